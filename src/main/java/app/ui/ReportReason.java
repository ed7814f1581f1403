package app.ui;

/**
 * Why the user reports an assistant reply, picked in the report sheet. code is what the
 * miri/report request sends as "reason"; labelRes is the string the report form shows for it.
 */
public enum ReportReason {
    INACCURATE("inaccurate", 2131755281),
    UNHELPFUL("unhelpful", 2131755282),
    HARMFUL("harmful", 2131755283),
    OTHER("other", 2131755284);

    /** The reasons in declaration order, as the report form lists them. */
    public static final java.util.List<ReportReason> entries = java.util.List.of(values());

    public final String code;
    public final int labelRes;

    ReportReason(String code, int labelRes) {
        this.code = code;
        this.labelRes = labelRes;
    }
}
