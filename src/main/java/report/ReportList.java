package report;

import java.util.Collections;
import java.util.List;

/** A report's list of entries (a thread's frames), fixed once built. */
public final class ReportList {

    private final List<Object> items;

    public ReportList(List<Object> items) {
        this.items = Collections.unmodifiableList(items);
    }

    public List<Object> getItems() {
        return items;
    }
}
