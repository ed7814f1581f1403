package app.ui;

/**
 * The small pieces the choice card and the phone-control row draw: the status dot beside a name and
 * the button of one offered answer.
 */
public abstract class LoadingDotKt {

    /**
     * The status dot: the same dot AppStateUtils.statusDot draws, pulsing while loading. Default
     * bits: 2 modifier, 4 size, 8 loading.
     */
    public static final void LoadingDot(long color, Z.q_2 modifier, float size, boolean loading, N.p_2 composer, int changed, int defaults) {
        AppStateUtils.statusDot(color, modifier, size, loading, composer, changed, defaults);
    }

    /** One answer of a choice card: an outlined button showing the answer, which onClick picks. */
    public static final void OptionButton(String option, Z.q_2 modifier, I5.a_2 onClick, N.p_2 composer, int changed) {
        K.Z0_2.f(onClick, modifier, true, null, null, null, null, null, null, TextRows.label(-1803140111, option), composer, 805306368, 508);
    }
}
