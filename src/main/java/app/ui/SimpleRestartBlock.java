package app.ui;

/**
 * Restart block of PermissionScreensKt for functions with only flags: tag 13 redraws
 * themedBackdrop, tag 12 connectHeader.
 */
public final class SimpleRestartBlock implements J5.e_2 {
    public final int changed;
    public final int tag;

    public SimpleRestartBlock(int changed, int tag) {
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        N.p_2 composer = (N.p_2) p1;
        int flags = N.d_2.X(this.changed | 1);
        if (this.tag == 12) {
            PermissionScreensKt.connectHeader(flags, composer);
        } else {
            PermissionScreensKt.themedBackdrop(flags, composer);
        }
        return u5.z_2.a;
    }
}
