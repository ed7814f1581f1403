/*
 * Draws an animated panel on a canvas from a flight value, a playback phase, flags and three
 * callbacks. The draw function first builds change flags for its nine parameters and may skip all
 * work when none changed. Otherwise it keeps three long-lived objects across passes: a motion
 * state, buffers and a tick holder. A frame loop is rebuilt when the animation flag or the wrapped
 * phase, listening, running or level inputs change, and a draw action is rebuilt from the flight,
 * the callbacks and the theme colors. The static fields hold fixed colors and geometry constants.
 */
package app.ui;

import app.agent2.LazyFactory;
import app.agent2.PlaybackState2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class FlightPanel {
    public static final long colorLight;
    public static final long colorMid;
    public static final long colorDark;
    public static final float arcAngle;
    public static final float strokeWidth;

    static {
        int defaultValue = ColorPalette.defaultValue;
        long light = app.graphics.J_2.d(4291892923L);
        app.graphics.J_2.d(4279358941L);
        // colorLight and colorDark are built from the same argument to app.graphics.J_2.d, so both
        // hold the same value.
        colorLight = light;
        colorMid = app.graphics.J_2.d(4281772764L);
        long dark = app.graphics.J_2.d(4291892923L);
        app.graphics.J_2.d(4278233522L);
        colorDark = dark;
        arcAngle = 360;
        strokeWidth = 42;
    }

    public static final void drawPanel(
            Z.q_2 modifier,
            m.i0_2 flight,
            boolean running,
            PlaybackState2 phase,
            boolean listening,
            Function0<Unit> level,
            Function0<Unit> dock,
            Function0<Unit> stage,
            boolean showStage,
            N.p_2 composer,
            int i) {

        int i2;

        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(flight, "flight");
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(dock, "dock");
        Intrinsics.checkNotNullParameter(stage, "stage");

        composer.S(-2002285387);

        // Each parameter has its own bit slot in i. Only when a slot is zero does the composer
        // decide it, adding the higher bit when the value changed or the lower bit when it did
        // not, for example 32 or 16 for flight. Non-zero slots keep the caller's bits, because i
        // itself is copied into i2.
        if ((i & 6) == 0) {
            i2 = (composer.f(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }

        if ((i & 48) == 0) {
            i2 |= composer.f(flight) ? 32 : 16;
        }

        if ((i & 384) == 0) {
            i2 |= composer.g(running) ? 256 : 128;
        }

        if ((i & 3072) == 0) {
            i2 |= composer.f(phase) ? 2048 : 1024;
        }

        if ((i & 24576) == 0) {
            i2 |= composer.g(listening) ? 16384 : 8192;
        }

        if ((i & 196608) == 0) {
            i2 |= composer.h(level) ? 131072 : 65536;
        }

        if ((i & 1572864) == 0) {
            i2 |= composer.h(dock) ? 1048576 : 524288;
        }

        if ((i & 12582912) == 0) {
            i2 |= composer.h(stage) ? 8388608 : 4194304;
        }

        if ((i & 100663296) == 0) {
            i2 |= composer.g(showStage) ? 67108864 : 33554432;
        }

        // The mask keeps bit 0 and both bits of each parameter's lower state, so equality requires
        // every one of the nine parameters to report the lower bit, with bit 0 clear. If flight
        // contributed 32 instead of 16, bit 4 would be clear, the test would fail and the panel
        // would be recomputed.
        if ((38347923 & i2) == 38347922 && composer.x()) {
            composer.K();
        } else {
            composer.Q(-466565172);
            Object rememberedMotion = composer.G();
            N.V_2 empty = N.l_2.a;
            // The motion state, the buffers and the tick holder are each created only when the
            // composer returns the N.l_2.a sentinel, so one instance of each lives across passes.
            if (rememberedMotion == empty) {
                rememberedMotion = new RippleMotionState();
                composer.a0(rememberedMotion);
            }
            RippleMotionState rippleMotionState = (RippleMotionState) rememberedMotion;

            Object rememberedBuffers = B.b_2.d(-466563699, composer, false);
            if (rememberedBuffers == empty) {
                rememberedBuffers = new RippleBuffers();
                composer.a0(rememberedBuffers);
            }
            RippleBuffers rippleBuffers = (RippleBuffers) rememberedBuffers;

            Object rememberedTick = B.b_2.d(-466562252, composer, false);
            if (rememberedTick == empty) {
                rememberedTick = N.d_2.L(0L);
                composer.a0(rememberedTick);
            }
            N.g0_2 drawScope = (N.g0_2) rememberedTick;
            composer.p(false);

            boolean animate = AppStateUtils.shouldAnimate(composer);

            N.b0_2 phaseState = N.d_2.P(phase, composer);
            N.b0_2 listeningState = N.d_2.P(listening, composer);
            N.b0_2 runningState = N.d_2.P(running, composer);
            N.b0_2 levelState = N.d_2.P(level, composer);
            Boolean animateKey = animate;

            composer.Q(-466551872);
            // Phase, listening, running and level enter the loop only through their state holders,
            // so their changes reach the existing loop; the loop is rebuilt only when these
            // holders, the motion state or the animation flag change.
            boolean loopChanged = composer.g(animate) | composer.h(rippleMotionState) | composer.f(phaseState) | composer.f(listeningState) | composer.f(levelState) | composer.f(runningState);
            Object rememberedLoop = composer.G();
            if (loopChanged || rememberedLoop == empty) {
                rememberedLoop = new FrameLoop(
                        animate,
                        rippleMotionState,
                        drawScope,
                        phaseState,
                        listeningState,
                        levelState,
                        runningState,
                        null
                );
                composer.a0(rememberedLoop);
            }
            Function2 frameLoop = (Function2) rememberedLoop;
            composer.p(false);

            // The loop is handed over keyed on animateKey, so the key changes whenever
            // shouldAnimate flips.
            N.d_2.f(frameLoop, composer, animateKey);

            N.Y0_2 localColors = AppTheme.localColors;
            long stageColor = ((AppColors) composer.k(localColors)).voiceStage;
            long highlightColor = ((AppColors) composer.k(localColors)).voiceHighlight;

            composer.Q(-466531432);
            // The draw action is rebuilt when the motion state, the buffers or either color
            // changes, or when the flight, dock, stage or showStage slot in i2 holds exactly its
            // higher bit. For flight that means (i2 & 112) == 32.
            boolean drawChanged = composer.h(rippleMotionState) | composer.h(rippleBuffers) | ((i2 & 112) == 32) |
                    ((i2 & 3670016) == 1048576) | ((i2 & 29360128) == 8388608) | ((i2 & 234881024) == 67108864) |
                    composer.e(stageColor) | composer.e(highlightColor);

            Object rememberedDraw = composer.G();
            if (drawChanged || rememberedDraw == empty) {
                RippleDrawAction drawAction = new RippleDrawAction(drawScope, rippleMotionState, rippleBuffers, flight, dock, stage, showStage, stageColor, highlightColor);
                composer.a0(drawAction);
                rememberedDraw = drawAction;
            }
            Function1 onDraw = (Function1) rememberedDraw;
            composer.p(false);

            // Only the modifier's two flag bits (i2 & 14) are forwarded to the canvas call.
            LazyFactory.drawCanvas(
                    modifier,
                    onDraw,
                    composer,
                    i2 & 14
            );
        }

        N.r0_2 scope = composer.r();
        if (scope != null) {
            // The stored InputBarContent2 gets the same arguments and the caller's original i, not
            // the computed i2.
            scope.d = new InputBarContent2(modifier, flight, running, phase, listening, level, dock, stage, showStage, i);
        }
    }

    // Exponential smoothing factor for the given rate over the elapsed time.
    public static final float decayFactor(float rate, float elapsed) {
        // For rate 2 and elapsed 0.5 this gives 1 - e^-1, about 0.632. Elapsed 0 gives 0, large
        // elapsed values approach 1, and a negative product of rate and elapsed gives a negative
        // result.
        return 1.0f - ((float) Math.exp((-rate) * elapsed));
    }
}
