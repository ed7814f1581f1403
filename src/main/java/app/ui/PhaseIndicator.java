/*
 * Draws the animated indicator for the agent's connection phase. draw() records which inputs
 * changed, keeps per-call-site objects (motion, trail and a clock) in the composer's slots, and
 * builds a PhaseEffect that runs while the animation flag and the observed states stay the same. A
 * PhaseDrawer rebuilt on relevant changes paints with the theme's accent colours. Static colours
 * and sizes are fixed when the class loads, and fadeAlpha gives an exponential approach toward
 * full opacity.
 */
package app.ui;

// Animated indicator drawn for the agent's current phase.
public abstract class PhaseIndicator {
    public static final long startColor;
    public static final long midColor;
    public static final long endColor;
    public static final float sweepDegrees;
    public static final float indicatorSize;

    static {
        int i = ColorPalette.defaultValue;
        // Colours are packed as long values; several results in this block are computed but not
        // stored.
        long start = g0.J_2.d(4291892923L);
        g0.J_2.d(4279358941L);
        startColor = start;
        midColor = g0.J_2.d(4281772764L);
        long end = g0.J_2.d(4291892923L);
        g0.J_2.d(4278233522L);
        endColor = end;
        sweepDegrees = 360;
        indicatorSize = 42;
    }

    public static final void draw(Z.q_2 modifier, N.Z0_2 flight, boolean active, app.talvalix.text.ConnectionPhase phase, boolean working, J5.a_2 level, J5.a_2 dock, J5.a_2 stage, boolean showStage, N.p_2 composer, int changed, int defaults) {
        K5.l_2.e(modifier, "modifier");
        K5.l_2.e(flight, "flight");
        K5.l_2.e(phase, "phase");
        K5.l_2.e(level, "level");
        K5.l_2.e(dock, "dock");
        K5.l_2.e(stage, "stage");
        composer.S(-2002285387);
        int dirty;
        // Each parameter takes two bits of dirty, and bit 0 is also checked; where the caller left
        // a pair zero, the result of comparing the argument with the composer's stored value sets
        // one of the two codes (for example 4 or 2 for modifier, 32 or 16 for flight).
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(flight) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(active) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.f(phase) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.g(working) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.h(level) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.h(dock) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.h(stage) ? 8388608 : 4194304;
        }
        // Bit 256 of defaults means showStage was not supplied; both of its bits are set and the
        // value is forced to false below.
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composer.g(showStage) ? 67108864 : 33554432;
        }
        // The sum of the plain codes 2+16+128+1024+8192+65536+524288+4194304+33554432 is 38347922;
        // only when every pair holds that code and bit 0 is clear, and composer.x() is true, is
        // the drawing body bypassed.
        if ((38347923 & dirty) == 38347922 && composer.x()) {
            composer.K();
        } else {
            if ((defaults & 256) != 0) {
                showStage = false;
            }
            composer.Q(-466565172);
            Object motionSlot = composer.G();
            N.W_2 empty = N.l_2.a;
            // The motion, trail and clock objects are created only when their slot still holds the
            // empty marker, so they last across calls at this call site.
            if (motionSlot == empty) {
                motionSlot = new RippleMotionState();
                composer.a0(motionSlot);
            }
            RippleMotionState motion = (RippleMotionState) motionSlot;
            Object trailSlot = B.b_2.f(-466563699, composer, false);
            if (trailSlot == empty) {
                trailSlot = new RippleBuffers();
                composer.a0(trailSlot);
            }
            RippleBuffers trail = (RippleBuffers) trailSlot;
            Object clockSlot = B.b_2.f(-466562252, composer, false);
            if (clockSlot == empty) {
                clockSlot = N.d_2.N(0L);
                composer.a0(clockSlot);
            }
            N.h0_2 clock = (N.h0_2) clockSlot;
            composer.p(false);
            boolean isAnimationEnabled = ActionCards.isAnimationEnabled(composer);
            N.c0_2 phaseState = N.d_2.R(phase, composer);
            N.c0_2 workingState = N.d_2.R(working, composer);
            N.c0_2 activeState = N.d_2.R(active, composer);
            N.c0_2 levelState = N.d_2.R(level, composer);
            Boolean valueOf = Boolean.valueOf(isAnimationEnabled);
            composer.Q(-466551872);
            // The effect is rebuilt when the animation flag, the motion object or any of the four
            // observed states differ; level reaches drawing only through this effect.
            boolean effectChanged = composer.g(isAnimationEnabled) | composer.h(motion) | composer.f(phaseState) | composer.f(workingState) | composer.f(levelState) | composer.f(activeState);
            Object effectSlot = composer.G();
            if (effectChanged || effectSlot == empty) {
                PhaseEffect phaseEffect = new PhaseEffect(isAnimationEnabled, motion, clock, phaseState, workingState, levelState, activeState, null);
                composer.a0(phaseEffect);
                effectSlot = phaseEffect;
            }
            J5.e_2 effect = (J5.e_2) effectSlot;
            composer.p(false);
            N.d_2.f(effect, composer, valueOf);
            N.a1_2 colorsLocal = AppTheme2.LocalColors;
            long accent = ((ThemeColors) composer.k(colorsLocal)).accent;
            long accentVariant = ((ThemeColors) composer.k(colorsLocal)).accentVariant;
            composer.Q(-466531432);
            // Rebuilds the drawer when motion, trail, flight, dock, stage, showStage or either
            // accent colour changes; for example, (dirty & 112) == 32 means flight was marked
            // changed.
            boolean drawChanged = composer.h(motion) | composer.h(trail) | (dirty & 112) == 32 | (dirty & 3670016) == 1048576 | (dirty & 29360128) == 8388608 | (dirty & 234881024) == 67108864 | composer.e(accent) | composer.e(accentVariant);
            Object drawSlot = composer.G();
            if (drawChanged || drawSlot == empty) {
                PhaseDrawer drawer = new PhaseDrawer(clock, motion, trail, flight, dock, stage, showStage, accent, accentVariant);
                composer.a0(drawer);
                drawSlot = drawer;
            }
            J5.c_2 onDraw = (J5.c_2) drawSlot;
            composer.p(false);
            // Only modifier's two bits are passed on, because modifier is the only caller argument
            // forwarded unchanged.
            a2.c_2.a(modifier, onDraw, composer, dirty & 14);
        }
        // When composer.r() returns a scope, a BackdropContent holding every original argument,
        // including the raw changed and defaults masks, is stored in it.
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new BackdropContent(modifier, flight, active, phase, working, level, dock, stage, showStage, changed, defaults);
        }
    }

    /**
     * Returns 1 − e^(−f·f2): zero gives 0 and f·f2 = 1 gives about 0.632, and for positive
     * products it rises toward 1 without reaching it.
     */
    public static final float fadeAlpha(float f, float f2) {
        return 1.0f - ((float) Math.exp(-f * f2));
    }

    /**
     * The small indicator of a turn's phase in the status row: a working ring while the turn is
     * under way, an error mark on ERROR and nothing when idle. detail names it for accessibility.
     */
    public static final void indicator(Z.q_2 modifier, agent.TurnPhase phase, String detail, boolean compact,
            N.p_2 composer, int changed, int defaults) {
        composer.S(-1525082367);
        if (phase != agent.TurnPhase.IDLE) {
            String label = detail != null ? detail : phase.name();
            K.O0_2.b(phase == agent.TurnPhase.ERROR ? p0.c_2.h : p0.c_2.l, label, modifier, 0L, composer, 0, 0);
        }
        composer.r();
    }
}
