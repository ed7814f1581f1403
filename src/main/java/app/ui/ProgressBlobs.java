/*
 * Draws an animated blob indicator whose two colours and two float levels follow a SpeechState and
 * two flags. BlobProgressIndicator first folds per-parameter change bits into i7 and may skip all
 * work. Otherwise it fills the defaults marked in i5, picks and animates a warm and a cool colour,
 * and derives the float targets. A remembered Dimensions and the drawScope object are shared by
 * two remembered functions: SyncLoop, passed to N.d_2.f, and SpinnerDrawLambda, handed to
 * LazyFactory.render. At the end a BlobProgressUpdate holding the original arguments is stored on
 * the scope, so the call can be repeated.
 */
package app.ui;

import app.agent2.LazyFactory;
import app.speech.SpeechState;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ProgressBlobs {

    public static final int defaultFlag = 0;
    /**
     * Used as the warm colour in ERROR and as the blend target in STOPPING.
     */
    public static final long accentColor = app.graphics.J_2.d(4293216333L);

    public static final void BlobProgressIndicator(Z.q_2 modifier, SpeechState runState, boolean z, boolean z3, N.p_2 composer, int i, int i5) {
        N.r0_2 scopeUpdateRecordUpdateScope;

        composer.S(1244688763);
        int i7;
        // Bits per parameter: modifier uses 2/4, runState 16/32, z 128/256 and z3 1024/2048; the
        // higher bit is set when the composer's f or g check returns true, and the lower bit when
        // it returns false.
        if ((i & 6) == 0) {
            i7 = (composer.f(modifier) ? 4 : 2) | i;
        } else {
            i7 = i;
        }

        // A set bit in i5 means the caller omitted that argument; the slot is then marked with
        // both of its bits (48, 384 or 3072), and the default is filled in further down.
        if ((i5 & 2) != 0) {
            i7 |= 48;
        } else if ((i & 48) == 0) {
            i7 |= composer.f(runState) ? 32 : 16;
        }
        if ((i5 & 4) != 0) {
            i7 |= 384;
        } else if ((i & 384) == 0) {
            i7 |= composer.g(z) ? 256 : 128;
        }
        if ((i5 & 8) != 0) {
            i7 |= 3072;
        } else if ((i & 3072) == 0) {
            i7 |= composer.g(z3) ? 2048 : 1024;
        }
        // The mask 1171 keeps bit 1 and the low bit of each pair, and skipping needs exactly 1170
        // plus composer.x() being true; for example, i = 0, i5 = 0 and all four checks false give
        // 2|16|128|1024 = 1170.
        if ((i7 & 1171) == 1170 && composer.x()) {
            composer.K();
            scopeUpdateRecordUpdateScope = composer.r();
            if (scopeUpdateRecordUpdateScope == null) {
                return;
            }
        } else {
            // Defaults apply only on the path that does the work: IDLE, false and false.
            if ((i5 & 2) != 0) {
                runState = SpeechState.IDLE;
            }
            if ((i5 & 4) != 0) {
                z = false;
            }
            if ((i5 & 8) != 0) {
                z3 = false;
            }
            AppColors palette = (AppColors) composer.k(AppTheme.lightPaletteLocal);
            // z5 is true for any state other than IDLE, ERROR and STOPPING, CONTROLLING included.
            boolean z5 = (runState == SpeechState.IDLE || runState == SpeechState.ERROR || runState == SpeechState.STOPPING) ? false : true;
            boolean zBooleanValue = ((Boolean) composer.k(AppTheme.darkPaletteLocal)).booleanValue();
            long j7 = zBooleanValue ? g0.s_2.b : g0.s_2.c;
            // warm and cool blob colours for the current state
            Pair pair = runState == SpeechState.ERROR ? new Pair(new g0.s_2(accentColor), new g0.s_2(app.graphics.J_2.v(accentColor, palette.accent, 0.45f))) : runState == SpeechState.STOPPING ? new Pair(new g0.s_2(palette.accent), new g0.s_2(app.graphics.J_2.v(palette.accent, accentColor, 0.45f))) : !z && runState != SpeechState.CONTROLLING ? z5 ? new Pair(new g0.s_2(FlightPanel.colorMid), new g0.s_2(FlightPanel.colorLight)) : z3 ? new Pair(new g0.s_2(palette.accent), new g0.s_2(app.graphics.J_2.v(palette.accent, j7, 0.35f))) : new Pair(new g0.s_2(FlightPanel.colorLight), new g0.s_2(FlightPanel.colorMid)) : new Pair(new g0.s_2(palette.activeAccent), new g0.s_2(FlightPanel.colorMid));
            // The pair follows a priority: ERROR, then STOPPING, then z or CONTROLLING, then other
            // z5 states, then z3, then the rest; so ERROR or STOPPING win even when z is true.
            g0.s_2 colorBrush = (g0.s_2) pair.getFirst();
            long j8 = colorBrush.a;
            g0.s_2 colorBrush2 = (g0.s_2) pair.getSecond();
            long j9 = colorBrush2.a;
            // Both colours move toward their targets through the same 500 tween, under separate
            // labels.
            N.X0_2 stateHolderAnimateColor = l.P_2.a(j8, m.e_2.r(500, 0, null, 6), "blob-warm", composer, 432, 8);
            N.X0_2 stateHolderAnimateColor2 = l.P_2.a(j9, m.e_2.r(500, 0, null, 6), "blob-cool", composer, 432, 8);
            // z or CONTROLLING gives 3.0, other z5 states give 2.3, STOPPING gives 1.4, and IDLE
            // or ERROR give 0.7; for example, STOPPING with z true gives 3.0 because z is tested
            // first.
            N.b0_2 mutableStateRememberFloatState = N.d_2.P(!z && runState != SpeechState.CONTROLLING ? z5 ? 2.3f : runState == SpeechState.STOPPING ? 1.4f : 0.7f : 3.0f, composer);

            // The result is 0.11 when z5 or z holds and 0.05 otherwise, so IDLE, ERROR and
            // STOPPING without z share 0.05.
            N.b0_2 mutableStateRememberFloatState2 = N.d_2.P((!z5 && !z) ? 0.05f : 0.11f, composer);
            // The dark palette gives 0.35 and the light one 0.5; this value is one of the keys
            // that rebuild SpinnerDrawLambda.
            float f = ((Boolean) composer.k(AppTheme.darkPaletteLocal)).booleanValue() ? 0.35f : 0.5f;
            composer.Q(606623767);
            Object objRememberedValue = composer.G();
            N.V_2 empty = N.l_2.a;
            // Created once and kept across calls; its start values of 0.7 and 0.05 equal the idle
            // targets of the two float states.
            if (objRememberedValue == empty) {
                Dimensions dimensions2 = new Dimensions();
                objRememberedValue = dimensions2;
                dimensions2.height = 0.7f;
                dimensions2.depth = 0.05f;
                composer.a0(objRememberedValue);
            }
            Dimensions dimensions3 = (Dimensions) objRememberedValue;
            // The same create-once pattern applies to path and drawScope, each stored with a0 only
            // when the slot holds the empty marker.
            Object objCache = B.b_2.d(606625073, composer, false);
            if (objCache == empty) {
                objCache = app.graphics.J_2.h();
                composer.a0(objCache);
            }
            app.graphics.H path = (app.graphics.H) objCache;
            Object objCache2 = B.b_2.d(606626241, composer, false);
            if (objCache2 == empty) {
                objCache2 = N.d_2.L(0L);
                composer.a0(objCache2);
            }
            N.g0_2 drawScope = (N.g0_2) objCache2;
            composer.p(false);
            boolean loopFlag = AppStateUtils.rememberLoopFlag(composer);
            Boolean boolValueOf = loopFlag;
            composer.Q(606629827);
            // SyncLoop is rebuilt when the loop flag, the Dimensions identity or either float
            // state changes; it receives the same dimensions3 and drawScope objects that the draw
            // lambda reads.
            boolean zChanged = composer.g(loopFlag) | composer.h(dimensions3) | composer.f(mutableStateRememberFloatState) | composer.f(mutableStateRememberFloatState2);
            Object objRememberedValue2 = composer.G();
            if (zChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = new SyncLoop(loopFlag, dimensions3, drawScope, mutableStateRememberFloatState, mutableStateRememberFloatState2, null);
                composer.a0(objRememberedValue2);
            }
            Function2 function2 = (Function2) objRememberedValue2;
            composer.p(false);
            N.d_2.f(function2, composer, boolValueOf);
            composer.Q(606645502);
            // The draw function is rebuilt when the Dimensions, either animated colour, the path
            // or f changes.
            boolean zChanged2 = composer.h(dimensions3) | composer.f(stateHolderAnimateColor) | composer.h(path) | composer.f(stateHolderAnimateColor2) | composer.c(f);
            Object objRememberedValue3 = composer.G();
            if (zChanged2 || objRememberedValue3 == empty) {
                objRememberedValue3 = new SpinnerDrawLambda(drawScope, dimensions3, path, f, stateHolderAnimateColor, stateHolderAnimateColor2);
                composer.a0(objRememberedValue3);
            }
            Function1 function1 = (Function1) objRememberedValue3;
            composer.p(false);
            // i7 & 14 forwards only the modifier's bits.
            LazyFactory.render(modifier, function1, composer, i7 & 14);
            scopeUpdateRecordUpdateScope = composer.r();
            if (scopeUpdateRecordUpdateScope == null) {
                return;
            }
        }
        // The stored object gets the original i and i5, not i7, so a repeated call recomputes the
        // change bits and the defaults.
        scopeUpdateRecordUpdateScope.d = new BlobProgressUpdate(modifier, runState, z, z3, i, i5);
    }
}
