/*
 * Composes the main screen from the view model's UI state flow. On each pass it reads the current
 * AgentUiState and derives three flags: dark theme, "active" (a run in progress or a connected
 * voice session), and accessibility disclosure. Each flag is handed, together with a remembered
 * job keyed on that flag and the activity, to N.d_2.f. It then remembers callbacks built from the
 * voice controller state and the TTS speaking state, shows the action panel, and wraps the rest of
 * the content in the app theme. All remembered values live in the composer's slots, so the order
 * of these blocks must stay fixed.
 */
package app.tasks;

import app.talvalix.text.RetryFlag;
import app.talvalix.text.ConnectionState;
import app.ui.ActionCards;
import app.ui.AgentUiState;
import app.ui.AppTheme;
import dev.dalmedor.app.MainActivity;

public final class MainScreenContent implements J5.e_2 {
    public final MainActivity activity;

    public MainScreenContent(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        // For example, flags of 6 give 6 & 3 == 2; only in that case, and when composer.x() is
        // also true, the whole body is replaced by composer.K().
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            int i = MainActivity.visibleActivityCount;
            MainActivity mainActivity = this.activity;
            N.Z0_2 collectAsState = j2.f_2.A(mainActivity.getViewModel().getUiStateView(), composer);
            boolean isDark = AppTheme.isDarkTheme(((AgentUiState) collectAsState.getValue()).appTheme, composer);
            Boolean valueOf = Boolean.valueOf(isDark);
            // Every remembered block has the same shape: composer.Q with its own constant, a check
            // on the keys, composer.G to read the stored value, and a new object written with
            // composer.a0 when a key changed or the slot still holds the N.l_2.a marker, then
            // composer.p(false). Keep each Q paired with its p and in this order.
            composer.Q(-1508095598);
            // The single | instead of || calls both composer.h and composer.g on every pass, even
            // when the first already reports a change.
            boolean changed = composer.h(mainActivity) | composer.g(isDark);
            Object rememberedValue = composer.G();
            Object obj3 = N.l_2.a;
            if (changed || rememberedValue == obj3) {
                rememberedValue = new ActivityRefreshJob(mainActivity, null, isDark);
                composer.a0(rememberedValue);
            }
            composer.p(false);
            N.d_2.f((J5.e_2) rememberedValue, composer, valueOf);
            RetryFlag runState = ((AgentUiState) collectAsState.getValue()).runState;
            ConnectionState voiceState = ((AgentUiState) collectAsState.getValue()).voiceState;
            K5.l_2.e(runState, "run");
            K5.l_2.e(voiceState, "voice");
            // Either condition is enough: an idle run with a connected voice session still gives
            // true.
            boolean active = runState.isActive() || voiceState.isConnected();
            Boolean valueOf2 = Boolean.valueOf(active);
            composer.Q(-1508082727);
            boolean changed2 = composer.g(active) | composer.h(mainActivity);
            Object rememberedValue2 = composer.G();
            if (changed2 || rememberedValue2 == obj3) {
                rememberedValue2 = new KeepScreenOnJob(mainActivity, null, active);
                composer.a0(rememberedValue2);
            }
            composer.p(false);
            N.d_2.f((J5.e_2) rememberedValue2, composer, valueOf2);
            composer.Q(-1508075357);
            boolean changed3 = composer.h(mainActivity);
            Object rememberedValue3 = composer.G();
            if (changed3 || rememberedValue3 == obj3) {
                rememberedValue3 = new ActivityScreenEffect(mainActivity);
                composer.a0(rememberedValue3);
            }
            composer.p(false);
            // The key passed here is u5.z_2.a, the same unit object every time, so only the
            // remembered handler itself varies, and that only when the activity changes.
            N.d_2.c(u5.z_2.a, (J5.c_2) rememberedValue3, composer);
            N.c0_2 collectAsState2 = j2.f_2.A(mainActivity.getViewModel().appContainer.voiceController.level, composer);
            composer.Q(-1508063942);
            // This block is keyed on the collected state holder, not on its current value, so a
            // new ActionDispatcher is built only when the holder object changes.
            boolean changed4 = composer.f(collectAsState2);
            Object rememberedValue4 = composer.G();
            if (changed4 || rememberedValue4 == obj3) {
                rememberedValue4 = new ActionDispatcher(1, mainActivity, collectAsState2);
                composer.a0(rememberedValue4);
            }
            J5.a_2 actionCallback = (J5.a_2) rememberedValue4;
            composer.p(false);
            N.c0_2 collectAsState3 = j2.f_2.A(mainActivity.getViewModel().appContainer.listeningFlag.getSpeakingState(), composer);
            composer.Q(-1508057591);
            boolean changed5 = composer.f(collectAsState3);
            Object rememberedValue5 = composer.G();
            if (changed5 || rememberedValue5 == obj3) {
                rememberedValue5 = new StateSetter(collectAsState3, 0);
                composer.a0(rememberedValue5);
            }
            J5.a_2 actionCallback2 = (J5.a_2) rememberedValue5;
            composer.p(false);
            // True only while ActionCards.isFinished reports false for the current state and
            // the accessibility service is switched on in Android (a11yStatus.declaredEnabled).
            boolean showDisclosure = !ActionCards.isFinished((AgentUiState) collectAsState.getValue()) && ((AgentUiState) collectAsState.getValue()).a11yStatus.declaredEnabled;
            Boolean valueOf3 = Boolean.valueOf(showDisclosure);
            composer.Q(-1508045596);
            boolean changed6 = composer.g(showDisclosure) | composer.h(mainActivity);
            Object rememberedValue6 = composer.G();
            if (changed6 || rememberedValue6 == obj3) {
                rememberedValue6 = new AccessibilityDisclosureJob(mainActivity, null, showDisclosure);
                composer.a0(rememberedValue6);
            }
            composer.p(false);
            N.d_2.f((J5.e_2) rememberedValue6, composer, valueOf3);
            // MainActivity.createActions is called again on every pass; the two remembered
            // callbacks are passed along with its result.
            ActionCards.showPanel((AgentUiState) collectAsState.getValue(), mainActivity.actions(), actionCallback, actionCallback2, composer, 0);
            // The content lambda captures the activity and the collected state, so the themed
            // content re-reads the same flow that drives the flags above.
            AppTheme.ThemeContent(((AgentUiState) collectAsState.getValue()).appTheme, V.c_2.b(382442951, new app.agent.MainScreenContent(0, mainActivity, collectAsState), composer), composer, 48);
        }
        return u5.z_2.a;
    }
}
