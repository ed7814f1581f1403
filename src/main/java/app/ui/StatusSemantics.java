package app.ui;

/** Semantics of a statusItem row: read as the step title, the status prefix ("Done. ") and the row's second line. */
public final class StatusSemantics implements J5.c_2 {
    public final String title;
    public final String detail;
    public final String rawTitle;
    public final int tag;

    public StatusSemantics(String title, String detail, String rawTitle, int tag) {
        this.title = title;
        this.detail = detail;
        this.rawTitle = rawTitle;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object receiver) {
        String sub = this.rawTitle != null ? this.rawTitle : "";
        E0.v_2.e((E0.k_2) receiver, this.title + ". " + this.detail + sub);
        return u5.z_2.a;
    }
}
