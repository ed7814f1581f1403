package app.ui;

/** Surface body of settingsGroup: the optional group title, then the group's column content. */
public final class GroupBody implements J5.e_2 {
    public final String title;
    public final V.b_2 content;
    public final int tag;

    public GroupBody(String title, V.b_2 content, int tag) {
        this.title = title;
        this.content = content;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        N.p_2 composer = (N.p_2) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 3) == 2 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        if (this.title != null) {
            TextRows.title(this.title, composer);
        }
        this.content.invoke(s.x_2.a, composer, Integer.valueOf(6));
        return u5.z_2.a;
    }
}
