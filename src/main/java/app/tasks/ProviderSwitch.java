/*
 * Maps a fixed case number to one value built from the owning AppComponent: a tool or controller
 * instance, a flag from shared preferences or listening state, a string, or a list of browser
 * sessions. One ProviderSwitch is made per case, and invoke() runs only the branch chosen by
 * caseIndex, reading the owner's fields at that moment. Several branches read the current value of
 * a state holder's flow, so the result reflects state at call time, not at construction. Branches
 * that build objects construct a new instance on every invoke(); any caching is up to whoever
 * holds the Function0.
 */
package app.tasks;

import accessibility.ArityLambda;
import android.provider.Settings;

import app.agent3.AgentHost;
import app.agent3.AgentHosts;
import app.agent.BrowserSessionConfig;
import app.platform.Notifier;
import app.core.RunCoordinator;
import app.selection.ExactTimingReference;
import app.voice.CurrentTimeMillisRef2;
import app.miri.FullVersionOfferTool;
import app.voice.ListeningStatusTool;
import app.miri.VoiceTools;
import app.miri.ScreenshotTool;
import app.voice.PlaceResolver;
import app.miri.WeatherTool;
import app.voice.RoutineScheduler;
import app.voice.RoutineTool;
import app.miri.ShowcaseTool;
import app.miri.DriveTimeTool;
import app.voice.WeatherClient;
import agent.phone.task.WhatsAppController;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ProviderSwitch implements Function0 {
    /**
     * Fixed at construction and selects the branch that invoke() runs; 0 to 28 have their own
     * cases, and any other value, negatives included, falls to the default branch.
     */
    public final int caseIndex;
    public final AgentRuntime owner;

    public ProviderSwitch(AgentRuntime appComponent, int i) {
        this.caseIndex = i;
        this.owner = appComponent;
    }

    @Override
    public final Object invoke() {
        Object objA;
        switch (this.caseIndex) {
            case 0:
                this.owner.application.getApplicationContext().getSharedPreferences("local_codex_switches", 0).getBoolean("heard", false);
                this.owner.application.getApplicationContext().getSharedPreferences("local_codex_switches", 0).getBoolean("offered", true);
                return Boolean.FALSE;
            case 1:
                try {
                    // Reads the Settings.Secure "android_id" value; anything thrown is caught so
                    // the branch can still end in a plain null.
                    objA = Settings.Secure.getString(this.owner.application.getContentResolver(), "android_id");
                } catch (Throwable th) {
                    objA = a1.d_2.h(th);
                }
                // A Result.Failure value is replaced by null, so only a string reaches the cast
                // below.
                if (objA instanceof Result.Failure) {
                    objA = null;
                }
                String str = (String) objA;
                if (str == null) {
                    return null;
                }
                String string = S5.p_2.f1(str).toString();
                if (string == null) {
                    return null;
                }
                // Locale.ROOT keeps the lowercasing independent of the device language, so the hex
                // check below sees the same letters on every device.
                Locale locale = Locale.ROOT;
                String strLowerCase = string.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(strLowerCase, "toLowerCase(...)");
                // An empty id yields null instead of an empty string.
                if (!(strLowerCase.length() > 0)) {
                    return null;
                }
                // Only lowercase hex digits are accepted
                int i = 0;
                // Accepts only '0'..'9' (below ':') and 'a'..'f' (below 'g'); for example "A1f"
                // lowercases to "a1f" and is returned, while "a1g" returns null at the 'g'.
                while (true) {
                    if (i >= strLowerCase.length()) {
                        return strLowerCase;
                    }
                    char cCharAt = strLowerCase.charAt(i);
                    if (('0' > cCharAt || cCharAt >= ':') && ('a' > cCharAt || cCharAt >= 'g')) {
                        return null;
                    }
                    i++;
                }
            case 2:
                this.owner.workflowEvents.q(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // Each call builds a new RoutineScheduler; case 4 gets its scheduler through
                // getRoutineScheduler() instead.
                return new RoutineScheduler(this.owner, this.owner.scope, this.owner.application);
            case 4:
                // One PlaceResolver serves both the resolve and the area references below, so
                // those two calls share it.
                PlaceResolver placeResolver = new PlaceResolver(this.owner.application, this.owner.contextProvider);
                AgentRuntime appComponent = this.owner;
                AgentRuntime appComponent2 = this.owner;
                RoutineScheduler routineScheduler = appComponent.getRoutineScheduler();
                Object dialogsTool = RoutineTool.definition;
                RoutineScheduler routineScheduler2 = appComponent.getRoutineScheduler();
                AgentRuntime appComponent3 = this.owner;
                // The bound method references give RoutineTool the scheduler's schedule, cancel
                // and exactTiming and the resolver's resolve and area, each with its JVM
                // descriptor; the clock comes from the scheduler as well.
                return new RoutineTool(routineScheduler.getStore(), new ActionDispatcher2(1, routineScheduler, RoutineScheduler.class, "schedule", "schedule(Ldev/dalmedor/core/MiriRoutine;)V", 0, 3), new ActionDispatcher2(1, routineScheduler2, RoutineScheduler.class, "cancel", "cancel(Ljava/lang/String;)V", 0, 4), new FunctionAdapter(2, placeResolver, PlaceResolver.class, "resolve", "resolve(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0), new LazyValueProvider(appComponent2, 18), new ActionDispatcher2(1, placeResolver, PlaceResolver.class, "area", "area(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 5), new ExactTimingReference(0, appComponent3.getRoutineScheduler(), RoutineScheduler.class, "exactTiming", "exactTiming()Z", 0, 5), new app.features.RoutineInteractionTask(this.owner.application, this.owner.getInteraction(), null), CurrentTimeMillisRef2.INSTANCE, (kotlin.jvm.functions.Function2) new RouteCallback(2), false, new ArityLambda(4), new ArityLambda(11));
            case 5:
                Object browserSessionInstance = AgentHost.Companion;
                Object browserSessionConfigInstance = BrowserSessionConfig.instance;
                // The owner's stateTracker and learningPolicy go to both the config and the
                // session, so the two see the same instances.
                return AgentHosts.create(this.owner.conversation, new BrowserSessionConfig(this.owner.toolRegistry, this.owner.learningPolicy, null, null, null, this.owner.getHiddenBrowser(), new ArityLambda(5), this.owner.stateTracker, 60), new LazyValueProvider(this.owner, 26), this.owner.onSessionEnd, this.owner.learningPolicy, new ValueSiteFunction(this.owner, 2), new ArityLambda(5), this.owner.stateTracker, v5.u_2.a, this.owner.sessionContext, this.owner.onSettingsChanged, 3984);
            case 6:
                return new WhatsAppController(this.owner, this.owner.application);
            case 7:
                return new app.miri.AndroidAutoWatcher(this.owner, this.owner.scope);
            case 8:
                // Unlike case 7, this reuses the SpeechLauncher held by lazyOverlay instead of
                // building a new one.
                Object speechLauncher = this.owner.lazyOverlay.getValue();
                Object listeningTool = VoiceTools.Companion;
                return new VoiceTools(this.owner, this.owner.getVoiceCloser());
            case 9:
                Object unfinishedTaskToolInstance = app.miri.UnfinishedTurnTool.UNFINISHED_TOOL;
                return new app.miri.UnfinishedTurnTool(new app.agent.AppStateLambda(this.owner, 21));
            case 10:
                // True unless the "ui" preference "web_browser" is exactly "chrome"; an unset
                // value (null) also gives true.
                return Boolean.valueOf(!Intrinsics.areEqual(this.owner.application.getSharedPreferences("ui", 0).getString("web_browser", null), "chrome"));
            case 11:
                Object showcaseToolInstance = ShowcaseTool.definition;
                return new ShowcaseTool(this.owner);
            case 12:
                Object miriChoiceToolInstance = app.miri.ChoiceTool.MIRI_CHOICE_TOOL;
                return new app.miri.ChoiceTool(this.owner, new app.agent.AppStateLambda(this.owner, 20));
            case 13:
                Object fullVersionOfferToolInstance = FullVersionOfferTool.offerSpec;
                return new FullVersionOfferTool(this.owner, this.owner.application);
            case 14:
                Object remoteCodexStateInstance = WeatherTool.Companion;
                return new WeatherTool(this.owner, new PlaceResolver(this.owner.application, this.owner.contextProvider), new WeatherClient());
            case 15:
                Object voiceCommandRouterInstance = DriveTimeTool.Companion;
                // Builds its own PlaceResolver, separate from the ones made in cases 4 and 14.
                return new app.agent.AgentRuntimeFunction(this.owner, 14).invoke();
            case 16:
                Object memoryToolInstance = ScreenshotTool.Companion;
                return new app.agent.AgentRuntimeFunction(this.owner, 15).invoke();
            case 17:
                return new Notifier(this.owner.application);
            case 18:
                // Case 21 returns the same test: true only while the listening state's mode is
                // LOCAL.
                return ((CodexBackendSelection) this.owner.backend.getSelection().getValue()).mode == BackendMode.LOCAL;
            case 19:
                AgentRuntime appComponent4 = this.owner;
                // getClass() only forces a NullPointerException when retryPolicy is null; its
                // result is not used.
                appComponent4.backend.getClass();
                // Yields "high" in REMOTE mode and null in every other mode.
                return ((CodexBackendSelection) appComponent4.backend.getSelection().getValue()).mode == BackendMode.REMOTE ? "high" : null;
            case 20:
                return this.owner.conversation.getThreadId();
            case 21:
                return ((CodexBackendSelection) this.owner.backend.getSelection().getValue()).mode == BackendMode.LOCAL;
            case 22:
                Settings2 settings2 = (Settings2) ((Y5.V_2) this.owner.authTokens.settingsState.flow).getValue();
                // A missing settings value gives null instead of failing.
                if (settings2 == null) {
                    return null;
                }
                return settings2.value;
            case 23:
                Object listeningStatusToolInstance = ListeningStatusTool.instance;
                return new ListeningStatusTool(new LazyValueProvider(this.owner, 25));
            case 24:
                return Boolean.valueOf(this.owner.application.getSharedPreferences("ui", 0).getBoolean("web_look", false));
            case 25:
                String string2 = this.owner.application.getSharedPreferences("ui", 0).getString("web_see", null);
                // An unset "web_see" preference is returned as an empty string, so callers never
                // get null here.
                return string2 == null ? "" : string2;
            case 26:
                return this.owner.application.getSharedPreferences("ui", 0).getString("model", null);
            case 27:
                return this.owner.application.getSharedPreferences("ui", 0).getString("model", null);
            case 28:
                RunCoordinator mailClient = this.owner.runCoordinator;
                if (mailClient != null) {
                    return mailClient.getState();
                }
                // Throws when runCoordinator has not been set; the return below is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("runCoordinator");
                return null;
            default:
                // The extra chat lanes at indices 1 to 3, as the Kotlin container gives them.
                return new app.agent.AgentRuntimeFunction(this.owner, 19).invoke();
        }
    }
}
