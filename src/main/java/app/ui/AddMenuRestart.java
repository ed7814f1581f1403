package app.ui;

/** Restart block of ModelPickerKt.addMenuButton with its stored arguments. */
public final class AddMenuRestart implements I5.e_2 {
    public final boolean enabled;
    public final J5.a_2 onFirstItem;
    public final J5.a_2 onSecondItem;
    public final J5.a_2 onThirdItem;
    public final notice.Announcement announcement;
    public final J5.a_2 onAnnouncement;
    public final int changed;

    public AddMenuRestart(boolean enabled, J5.a_2 onFirstItem, J5.a_2 onSecondItem, J5.a_2 onThirdItem,
            notice.Announcement announcement, J5.a_2 onAnnouncement, int changed) {
        this.enabled = enabled;
        this.onFirstItem = onFirstItem;
        this.onSecondItem = onSecondItem;
        this.onThirdItem = onThirdItem;
        this.announcement = announcement;
        this.onAnnouncement = onAnnouncement;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ModelPickerKt.addMenuButton(enabled, onFirstItem, onSecondItem, onThirdItem, announcement, onAnnouncement,
                (N.p_2) composer, N.d_2.X(changed | 1));
        return u5.z_2.a;
    }
}
