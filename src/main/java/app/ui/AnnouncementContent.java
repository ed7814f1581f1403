package app.ui;

/** Title (kind 0) or body (kind 1) of the announcement dialog. */
public final class AnnouncementContent implements I5.e_2 {
    public final notice.Announcement announcement;
    public final int kind;

    public AnnouncementContent(notice.Announcement announcement, int kind) {
        this.announcement = announcement;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        N.p_2 composer = (N.p_2) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        String text = kind == 0 ? announcement.title : announcement.body;
        K.e4_2.b(text == null ? "" : text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131070);
        return u5.z_2.a;
    }
}
