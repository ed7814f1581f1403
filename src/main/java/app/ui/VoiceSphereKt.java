package app.ui;

import app.sphere.SphereState;

/**
 * The voice sphere as BriefingSphere draws it: a sphere in the given state, scaled by the scale
 * holder, reading the voice level; tapping it calls the wrapped tap.
 */
public final class VoiceSphereKt {
    private VoiceSphereKt() {
    }

    public static final void VoiceSphere(Z.q_2 modifier, N.f0_2 scale, boolean interactive, SphereState sphereState,
            boolean compact, J5.a_2 level, J5.a_2 onTap, J5.a_2 onLongTap, boolean muted, N.p_2 composer, int changed,
            int defaults) {
        composer.S(-1218822331);
        Object tap = interactive ? onTap : null;
        N.Emit.leaf(composer, "Sphere", String.valueOf(sphereState), N.Ui.clickable(modifier, tap));
        composer.p(false);
    }
}
