package report;

/** One thread of a crash report: its name, importance and stack frames. */
public final class ThreadReport {

    private final String name;
    private final int importance;
    private final ReportList frames;

    public ThreadReport(String name, int importance, ReportList frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    public String getName() {
        return name;
    }

    public int getImportance() {
        return importance;
    }

    public ReportList getFrames() {
        return frames;
    }
}
