package app.ui;

/**
 * Restart block of PermissionScreensKt holding three arguments: tag 19 redraws iconLabelCard,
 * tag 18 redraws permissionList, with the stored flags and bit 1 forced.
 */
public final class TripleArgBlock implements J5.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int tag;

    public TripleArgBlock(Object first, Object second, Object third, int changed, int tag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        N.p_2 composer = (N.p_2) p1;
        int flags = N.d_2.X(this.changed | 1);
        switch (this.tag) {
            case 18:
                PermissionScreensKt.permissionList((s.x_2) this.first, (java.util.ArrayList) this.second, (AgentUiActions) this.third, composer, flags);
                break;
            default:
                PermissionScreensKt.iconLabelCard((l0.f_2) this.first, (String) this.second, (Z.q_2) this.third, composer, flags);
                break;
        }
        return u5.z_2.a;
    }
}
