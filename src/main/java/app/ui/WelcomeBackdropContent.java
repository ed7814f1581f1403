/*
 * Draws the welcome screen into a centred column that fills the available size. The column holds a
 * banner row with a wrapper element, a spacer and a skip button shown until dismissed. Below it
 * come a pager whose pages come from ContentRenderer2, a page indicator, and a full-width button
 * labelled by SendButtonLabel. The pager position and the progress and colour state values are
 * read each time this content runs. The button's click action is a CallbackAction stored in the
 * composer and rebuilt only when isDismissed, onSkip, audioPlayer or the pager state changes.
 */
package app.ui;

/**
 * scrollState also serves as the pager state, so the pager, the indicator and the click action all
 * share one object.
 */
public final class WelcomeBackdropContent implements I5.f_2 {
    public final v.d_2 scrollState;
    public final boolean isDismissed;
    public final I5.a_2 onSkip;
    public final Z5.c_2 audioPlayer;
    public final long contentColor;
    /**
     * Its value is cast to g0.s_2, and that value's field a is passed to PageIndicator.
     */
    public final N.X0_2 progressState;
    /**
     * Its value's field a becomes the first colour argument of the button colours.
     */
    public final N.X0_2 colorState;
    public final boolean isActive;

    public WelcomeBackdropContent(v.d_2 scrollState, boolean isDismissed, I5.a_2 onSkip, Z5.c_2 audioPlayer, long contentColor, N.X0_2 progressState, N.X0_2 colorState, boolean isActive) {
        this.scrollState = scrollState;
        this.isDismissed = isDismissed;
        this.onSkip = onSkip;
        this.audioPlayer = audioPlayer;
        this.contentColor = contentColor;
        this.progressState = progressState;
        this.colorState = colorState;
        this.isActive = isActive;
    }

    @Override
    public final Object d(Object $this$WelcomeBackdrop, Object composerObject, Object it) {
        N.p_2 composer = (N.p_2) composerObject;
        int i = ((Number) it).intValue();
        J5.l_2.e($this$WelcomeBackdrop, "$this$WelcomeBackdrop");
        // Here the mask is 0x11 and the target is 16. When those bits equal 16 and composer.x()
        // returns true, only composer.K() runs.
        if ((i & 0x11) == 16 && composer.x()) {
            composer.K();
        } else {
            Z.q_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c(Z.n_2.a, 1.0f);
            Z.g_2 center = Z.b_2.u;
            s.w_2 measurePolicy = s.v_2.a(s.m_2.c, center, composer, 48);
            int compositeKeyHash = composer.P;
            N.m0_2 compositionContext = composer.m();
            Z.q_2 modifier = Z.a_2.d(composer, fillMaxSize);
            x0.k_2.m_3.getClass();
            x0.i_2 nodeFactory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            N.d_2.T(setMeasurePolicy, composer, measurePolicy);
            x0.h_2 setCompositionContext = x0.j_2.e;
            N.d_2.T(setCompositionContext, composer, compositionContext);
            x0.h_2 setCompositeKeyHash = x0.j_2.g;
            if (composer.O_3 || !J5.l_2.a(composer.G(), compositeKeyHash)) {
                l.c_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.T(setModifier, composer, modifier);
            Z.q_2 banner = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f);
            Z.q_2 bannerModifier = androidx.compose.foundation.layout.c_2.e(banner, 56);
            Z.q_2 bannerModifier2 = androidx.compose.foundation.layout.a_2.o(bannerModifier, 24, 0.0f, 8, 0.0f, 10);
            // The banner is a horizontal row with vertical alignment Z.b_2.r, unlike the centred
            // outer column.
            s.l0_2 slots = s.k0_2.b(s.m_2.a, Z.b_2.r, composer, 48);
            int compositeKeyHash2 = composer.P;
            N.m0_2 compositionContext2 = composer.m();
            Z.q_2 banner2 = Z.a_2.d(composer, bannerModifier2);
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(setMeasurePolicy, composer, slots);
            N.d_2.T(setCompositionContext, composer, compositionContext2);
            if (composer.O_3 || !J5.l_2.a(composer.G(), compositeKeyHash2)) {
                l.c_2.n(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            N.d_2.T(setModifier, composer, banner2);
            s.n0_2 intro = s.n0_2.a;
            IntroScreenKt.LtrWrapper(null, composer, 0, 1);
            // A spacer built from intro.a with true sits between the wrapper and the skip button.
            s.e_2.b(composer, intro.a(Z.n_2.a, true));
            composer.Q(-1095410032);
            // The skip button is drawn only while isDismissed is false. The composer.Q and
            // composer.p(false) around it run in both cases, so they stay balanced.
            if (!this.isDismissed) {
                K.Z0_2.k(this.onSkip, null, false, null, null, null, null, null, null, WelcomeSlots.slot1, composer, 805306368, 510);
            }
            composer.p(false);
            // Closes the banner row; the pager and everything after it go in the outer column.
            composer.p(true);
            Z.q_2 pagerModifier = androidx.compose.foundation.layout.c_2.d(s.x_2.c(Z.n_2.a), 1.0f);
            V.b_2 pageContent = V.c_2.b(-323368390, new ContentRenderer2(this.scrollState, 3), composer);
            v.E pagerState = this.scrollState;
            // The same scroll state is passed here as the pager's state and to ContentRenderer2,
            // so the pages and their content follow one position.
            Z4.G1_2.f(0.0f, 0, 0, 3072, null, composer, pageContent, null, pagerModifier, null, null, null, null, this.scrollState, null, false, false);
            s.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(Z.n_2.a, 24));
            // The page count comes from IntroScreenKt.phrases.size() and the current page from
            // pagerState.j(). Both are read each time this runs.
            IntroScreenKt.PageIndicator(IntroScreenKt.phrases.size(), pagerState.j(), ((g0.s_2) this.progressState.getValue()).a, composer, 0);
            s.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(Z.n_2.a, 24));
            composer.Q(-1891969203);
            // The bitwise | evaluates all four checks instead of stopping at the first one that
            // returns true.
            boolean changed = composer.g(this.isDismissed) | composer.f(this.onSkip) | composer.h(this.audioPlayer) | composer.f(pagerState);
            boolean z = this.isDismissed;
            Object remembered = composer.G();
            // A new CallbackAction is built when any input changed or when the stored value is
            // N.l_2.a. Otherwise the stored instance is reused, so the button keeps the same
            // callback object.
            if (changed || remembered == N.l_2.a) {
                // isDismissed is captured by value, so a change in dismissal takes effect only
                // through the rebuild above.
                Object value = new CallbackAction(3, this.onSkip, this.audioPlayer, pagerState, z);
                composer.a0(value);
                remembered = value;
            }
            I5.a_2 onClick = (I5.a_2) remembered;
            composer.p(false);
            Z.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f), 24, 0.0f, 2), 56);
            y.d_2 shape = y.e_2.a;
            s.g0_2 contentPadding = K.D_2.a;
            // The button colours use the current colorState value first and contentColor second.
            // The label gets isActive and isDismissed.
            K.Z0_2.b(onClick, buttonModifier, false, shape, K.D_2.a(((g0.s_2) this.colorState.getValue()).a, this.contentColor, 0L, 0L, composer, 12), null, null, null, null, V.c_2.b(2041104136, new SendButtonLabel(this.isActive, z), composer), composer, 805306416, 484);
            s.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(Z.n_2.a, 24));
            // Matches the outer column's composer.U(), closing the whole layout.
            composer.p(true);
        }
        return t5.z_2.a;
    }
}
