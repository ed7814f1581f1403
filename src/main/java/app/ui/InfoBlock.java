package app.ui;

/** Section body of PermissionScreensKt.infoCard (tag 4): icon, title, description, footnote. */
public final class InfoBlock implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final l0.f_2 imageVector;
    public final String title;
    public final String description;
    public final String footnote;
    public final int tag;

    public InfoBlock(l0.f_2 imageVector, String title, String description, String footnote, int tag) {
        this.imageVector = imageVector;
        this.title = title;
        this.description = description;
        this.footnote = footnote;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object scope, Object p1, Object p2) {
        N.p_2 composer = (N.p_2) p1;
        TextRows.icon(this.imageVector, composer);
        TextRows.title(this.title, composer);
        TextRows.body(this.description, composer);
        TextRows.body(this.footnote, composer);
        return u5.z_2.a;
    }
}
