package app.ui;

/**
 * Why the user reports an assistant reply, picked in the report sheet. code is what the
 * miri/report request sends as "reason".
 */
public enum ReportReason {
    INACCURATE("inaccurate"),
    UNHELPFUL("unhelpful"),
    HARMFUL("harmful"),
    OTHER("other");

    public final String code;

    ReportReason(String code) {
        this.code = code;
    }
}
