/*
 * Renders the main screen for a MainActivity, reading the view model's uiState and deriving three
 * flags from it: darkTheme from the app theme setting, keepScreenOn from run and voice state, and
 * showDisclosure from onboarding and accessibility status. Each flag is the key for a matching
 * action object built for the activity, and an ActionHandler3 is added under a constant key. Two
 * StateUpdater callbacks for the primary and secondary store flows go to AppStateUtils.AppScreen,
 * then AppTheme.ThemeContent wraps a MainScreenContent.
 */
package app.agent;

import app.agent2.RunState;
import app.agent2.VoiceState;
import app.ui.AgentUiState;
import app.ui.AppStateUtils;
import app.ui.AppTheme;
import dev.dalmedor.app.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MainScreenContent2 implements Function2 {
    public final MainActivity activity;

    public MainScreenContent2(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
            N.p_2 composer = (N.p_2) obj;
            int changedFlags = ((Number) obj2).intValue();
            // The body runs when the low two bits of changedFlags are not 2 or composer.x()
            // returns false; e.g. flags 6 with x() true take the else branch and call composer.K()
            // instead.
            if ((changedFlags & 3) != 2 || !composer.x()) {
                MainActivity mainActivity = this.activity;
                N.X0_2 uiState = p0.c_2.i(mainActivity.getViewModel().uiState, composer);
                boolean darkTheme = AppTheme.isDarkTheme(((AgentUiState) uiState.getValue()).appTheme, composer);

                composer.Q(-1508167054);
                boolean themeChanged = composer.h(mainActivity) | composer.g(darkTheme);
                Object themeEffect = composer.G();
                // A new ActivityFlagUpdater is made only when the check on the activity or
                // darkTheme reports a change, or when composer.G() gives the N.l_2.a marker;
                // otherwise the earlier object is reused. The two flag blocks below follow the
                // same pattern.
                if (themeChanged || themeEffect == N.l_2.a) {
                    themeEffect = new ActivityFlagUpdater(mainActivity, (Continuation) null, darkTheme);
                    composer.a0(themeEffect);
                }
                composer.p(false);
                N.d_2.f((Function2) themeEffect, composer, Boolean.valueOf(darkTheme));

                RunState runState = ((AgentUiState) uiState.getValue()).runState;
                VoiceState voiceState = ((AgentUiState) uiState.getValue()).voiceState;
                Intrinsics.e(runState, "run");
                Intrinsics.e(voiceState, "voice");
                // Either part working keeps the screen on; e.g. an inactive run with busy voice
                // still gives true.
                boolean keepScreenOn = runState.isActive() || voiceState.isBusy();

                composer.Q(-1508154183);
                boolean screenChanged = composer.g(keepScreenOn) | composer.h(mainActivity);
                Object screenEffect = composer.G();
                if (screenChanged || screenEffect == N.l_2.a) {
                    screenEffect = new KeepScreenOnAction(mainActivity, (Continuation) null, keepScreenOn);
                    composer.a0(screenEffect);
                }
                composer.p(false);
                N.d_2.f((Function2) screenEffect, composer, Boolean.valueOf(keepScreenOn));

                composer.Q(-1508146813);
                boolean activityChanged = composer.h(mainActivity);
                Object disposableEffect = composer.G();
                if (activityChanged || disposableEffect == N.l_2.a) {
                    disposableEffect = new ActionHandler3(mainActivity, 5);
                    composer.a0(disposableEffect);
                }
                composer.p(false);
                // Unlike the flag-keyed actions, this one is keyed by the constant Unit.INSTANCE
                // and is rebuilt only when the activity check reports a change.
                N.d_2.c(Unit.INSTANCE, (Function1) disposableEffect, composer);

                N.b0_2 primaryState = p0.c_2.i(mainActivity.getViewModel().appContainer.primaryStore.flow, composer);
                composer.Q(-1508135423);
                boolean primaryChanged = composer.f(primaryState);
                Object primaryCallback = composer.G();
                // Index 0 ties this StateUpdater to the primary store's holder and index 1 below
                // to the secondary; each is remade only when its own holder changes.
                if (primaryChanged || primaryCallback == N.l_2.a) {
                    primaryCallback = new StateUpdater(primaryState, 0);
                    composer.a0(primaryCallback);
                }
                I5.a_2 function0 = (I5.a_2) primaryCallback;
                composer.p(false);

                N.b0_2 secondaryState = p0.c_2.i(mainActivity.getViewModel().appContainer.secondaryStore.flow, composer);
                composer.Q(-1508129847);
                boolean secondaryChanged = composer.f(secondaryState);
                Object secondaryCallback = composer.G();
                if (secondaryChanged || secondaryCallback == N.l_2.a) {
                    secondaryCallback = new StateUpdater(secondaryState, 1);
                    composer.a0(secondaryCallback);
                }
                I5.a_2 function02 = (I5.a_2) secondaryCallback;
                composer.p(false);

                // True only outside onboarding with accessibility enabled; during onboarding it
                // stays false whatever a11yStatus says.
                boolean showDisclosure = !AppStateUtils.isOnboarding((AgentUiState) uiState.getValue()) && ((AgentUiState) uiState.getValue()).a11yStatus.enabled;

                composer.Q(-1508117852);
                boolean disclosureChanged = composer.g(showDisclosure) | composer.h(mainActivity);
                Object disclosureEffect = composer.G();
                if (disclosureChanged || disclosureEffect == N.l_2.a) {
                    disclosureEffect = new ShowDisclosureAction(mainActivity, (Continuation) null, showDisclosure);
                    composer.a0(disclosureEffect);
                }
                composer.p(false);
                N.d_2.f((Function2) disclosureEffect, composer, Boolean.valueOf(showDisclosure));

                AppStateUtils.AppScreen((AgentUiState) uiState.getValue(), MainActivity.screenActions(mainActivity), function0, function02, composer, 0);
                AppTheme.ThemeContent(((AgentUiState) uiState.getValue()).appTheme, V.c_2.b(382442951, new MainScreenContent(0, mainActivity, uiState), composer), composer, 48);
            } else {
                composer.K();
            }
        return Unit.INSTANCE;
    }
}
