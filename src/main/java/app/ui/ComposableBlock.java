package app.ui;

/** Restart block of PermissionScreensKt.infoCard (tag 15) with its stored arguments. */
public final class ComposableBlock implements J5.e_2 {
    public final l0.f_2 imageVector;
    public final String title;
    public final String description;
    public final String footnote;
    public final int changed;
    public final int tag;

    public ComposableBlock(l0.f_2 imageVector, String title, String description, String footnote, int changed, int tag) {
        this.imageVector = imageVector;
        this.title = title;
        this.description = description;
        this.footnote = footnote;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PermissionScreensKt.infoCard(this.imageVector, this.title, this.description, this.footnote, (N.p_2) p1, N.d_2.X(this.changed | 1));
        return u5.z_2.a;
    }
}
