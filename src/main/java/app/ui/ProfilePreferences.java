package app.ui;

/**
 * Button content bound to one expanded state (ToggleContentLambda's toggle button): kind 2 reads
 * "Show less" while the state holds true and "Show more" while it holds false.
 */
public final class ProfilePreferences implements I5.f_2 {
    public final N.c0_2 state;
    public final int kind;

    public ProfilePreferences(N.c0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object composerObject, Object changedObject) {
        N.p_2 composer = (N.p_2) composerObject;
        if ((((Number) changedObject).intValue() & 17) == 16 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        boolean expanded = ActionCards.isExpanded(this.state);
        N.Emit.text(composer, q6.b_2.K(expanded ? dev.dalmedor.app.R.string.label_content_label_4 : dev.dalmedor.app.R.string.label_content_label_3, composer), null);
        return u5.z_2.a;
    }
}
