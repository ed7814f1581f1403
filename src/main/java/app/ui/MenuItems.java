package app.ui;

/**
 * Items of the composer's add menu: take a photo, attach photos, attach a file and, when there is
 * one, the announcement. Each item closes the menu before running its callback.
 */
public final class MenuItems implements kotlin.jvm.functions.Function3 {
    public final J5.a_2 onFirstItem;
    public final J5.a_2 onSecondItem;
    public final J5.a_2 onThirdItem;
    public final notice.Announcement announcement;
    public final J5.a_2 onAnnouncement;
    public final N.c0_2 expanded;

    public MenuItems(J5.a_2 onFirstItem, J5.a_2 onSecondItem, J5.a_2 onThirdItem, notice.Announcement announcement,
            J5.a_2 onAnnouncement, N.c0_2 expanded) {
        this.onFirstItem = onFirstItem;
        this.onSecondItem = onSecondItem;
        this.onThirdItem = onThirdItem;
        this.announcement = announcement;
        this.onAnnouncement = onAnnouncement;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        N.p_2 composer = (N.p_2) composerObject;
        if ((((Number) changedObject).intValue() & 17) == 16 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        item(2131755223, onFirstItem, 0, composer);
        item(2131755224, onSecondItem, 1, composer);
        item(2131755225, onThirdItem, 2, composer);
        if (announcement != null && announcement.title != null) {
            K.p_2.b(new V.b_2(3, new Label(announcement.title), false), new Close(expanded, onAnnouncement), null, null,
                    null, true, null, null, null, composer, 0, 500);
        }
        return u5.z_2.a;
    }

    private void item(int labelRes, J5.a_2 action, int key, N.p_2 composer) {
        K.p_2.b(new V.b_2(key, new Label(S3.u0.W(labelRes, composer)), false), new Close(expanded, action), null, null,
                null, true, null, null, null, composer, 0, 500);
    }

    /** Closes the menu, then runs the item's action. */
    static final class Close implements I5.a_2 {
        final N.c0_2 expanded;
        final J5.a_2 action;

        Close(N.c0_2 expanded, J5.a_2 action) {
            this.expanded = expanded;
            this.action = action;
        }

        @Override
        public Object invoke() {
            ModelPickerKt.setExpanded(expanded, false);
            action.invoke();
            return u5.z_2.a;
        }
    }

    /** An item's text. */
    static final class Label implements kotlin.jvm.functions.Function2 {
        final String text;

        Label(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            K.e4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    (N.p_2) composer, 0, 0, 131070);
            return u5.z_2.a;
        }
    }
}
