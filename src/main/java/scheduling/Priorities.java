package scheduling;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.util.PriorityMapping;

public final class Priorities {

    private Priorities() {
    }

    /** The priority stored under this number in the event store. */
    public static Priority fromValue(int value) {
        return PriorityMapping.valueOf(value);
    }
}
