package app.ui;

import subscription.ImageQuota;

/**
 * Slots of the image-quota notice dialog (ModelSheetKt.TimestampRow). Kind 0 is the icon, 1 the
 * title, 2 the text (images used of the limit,
 * and the reset date when known). The buttons are DialogButtons.
 */
public final class QuotaNoticeContent implements I5.e_2 {
    public static final int ICON = 0;
    public static final int TITLE = 1;
    public static final int TEXT = 2;

    public final int kind;
    public final ImageQuota quota;
    public final String dateText;

    public QuotaNoticeContent(int kind, ImageQuota quota, String dateText) {
        this.kind = kind;
        this.quota = quota;
        this.dateText = dateText;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.K();
            return t5.z_2.a;
        }
        switch (kind) {
            case ICON:
                ComposerSingletons.upgradeIcon.invoke(composer, 0);
                break;
            case TITLE:
                text(q6.b_2.K(dev.dalmedor.app.R.string.image_limit_reached, composer), composer);
                break;
            default: {
                String used = quota.limit != null ? quota.used + " / " + quota.limit : String.valueOf(quota.used);
                text(dateText != null ? used + " \u00b7 " + dateText : used, composer);
                break;
            }
        }
        return t5.z_2.a;
    }

    private static void text(String value, N.p_2 composer) {
        K.f4_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
