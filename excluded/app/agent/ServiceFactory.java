/*
 * Acts as one zero-argument factory whose behaviour is picked by caseIndex, always working against
 * the AgentController it was given. Some cases build a new tool or service wired to that
 * controller: routine scheduling, web operators, voice, weather, drive time, screenshots, choices,
 * workspace and notifications. Others read a live value: the connection mode, engine status, a UI
 * preference, the active run or the choice state. Every call runs its case again, so building
 * cases return a new object each time and reading cases reflect the current state. The
 * web-operator cases hand the controller's own serviceFactory to each WebOperator they create.
 */
package app.agent;

import android.content.Context;
import android.provider.Settings;

import app.control.ApplicationController;
import app.agent.notify.AgentNotifications;
import app.refs.NullaryMethodReference;
import app.agent2.QueueProcessor;
import app.support.ToolLambda;
import app.miri.AndroidAutoWatcher;
import app.miri.ChoiceTool;
import app.miri.DriveTimeTool;
import app.miri.FullVersionOfferTool;
import app.miri.LocationResolver;
import app.tools.RoutineDefaults;
import app.miri.RoutineScheduler;
import app.miri.RoutineTool;
import app.miri.ScreenshotTool;
import app.miri.ShowcaseTool;
import app.miri.UnfinishedTurnTool;
import app.miri.VoiceTools;
import app.miri.WeatherClient;
import app.miri.WeatherTool;
import app.tools.WorkspaceTool;
import app.web.BrowserTools;
import app.agent3.WebOperator;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceFactory implements Function0 {
    /**
     * caseIndex must be fixed at construction; any value outside 0 to 28 falls to the default
     * branch, which reads the "screen_only" preference.
     */
    public final int caseIndex;
    public final AgentController state;

    public ServiceFactory(AgentController state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                Context context = state.app;
                context.getApplicationContext().getSharedPreferences("local_codex_switches", 0).getBoolean("heard", false);
                context.getApplicationContext().getSharedPreferences("local_codex_switches", 0).getBoolean("offered", true);
                return false;
            case 1:
                Context context2 = state.app;
                Object androidId;
                try {
                    // A throwable from the settings lookup is caught and treated the same as a
                    // missing id, so this case returns null rather than throwing.
                    androidId = Settings.Secure.getString(context2.getContentResolver(), "android_id");
                } catch (Throwable th) {
                    androidId = ResultKt.createFailure(th);
                }
                String str = (String) (androidId instanceof Result.Failure ? null : androidId);
                if (str != null) {
                    // The string returned by R5.p_2.E0 is what gets lowercased and checked.
                    String trimmed = R5.p_2.E0(str).toString();
                    if (trimmed != null) {
                        String lowered = trimmed.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
                        // Only a non-empty lowercase hex id is accepted.
                        if (lowered.length() > 0) {
                            for (int i = 0; i < lowered.length(); i++) {
                                char ch = lowered.charAt(i);
                                // ':' is the character after '9' and 'g' the one after 'f', so
                                // only 0-9 and a-f pass. For example, "A1B2" is returned as
                                // "a1b2", while "a1-z" returns null at the '-'.
                                if (('0' > ch || ch >= ':') && ('a' > ch || ch >= 'g')) {
                                    return null;
                                }
                            }
                            return lowered;
                        }
                    }
                }
                return null;
            case 2:
                // Each call creates a new scheduler bound to the controller's scope and app.
                return new RoutineScheduler(state, state.scope, state.app);
            case 3:
                AgentController controller = state;
                LocationResolver locationResolver = new LocationResolver(controller.app, controller.memory);
                Object routineToolCompanion = RoutineTool.Companion;
                // The store and the schedule, cancel and exactTiming references all come from
                // controller.routineScheduler(). A single LocationResolver serves both resolve and
                // area.
                return new RoutineTool(controller.routineScheduler().routineStore,
                        new UnaryMethodReference(1, controller.routineScheduler(), RoutineScheduler.class, "schedule", "schedule(Ldev/dalmedor/core/MiriRoutine;)V", 0, 1),
                        new UnaryMethodReference(1, controller.routineScheduler(), RoutineScheduler.class, "cancel", "cancel(Ljava/lang/String;)V", 0, 2),
                        new BinaryMethodReference(2, locationResolver, LocationResolver.class, "resolve", "resolve(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0),
                        new ControllerAction(controller, 17),
                        new UnaryMethodReference(1, locationResolver, LocationResolver.class, "area", "area(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 3),
                        new NullaryMethodReference(0, controller.routineScheduler(), RoutineScheduler.class, "exactTiming", "exactTiming()Z", 0, 5),
                        new RoutineStep(1, null),
                        RoutineDefaults.INSTANCE,
                        new RoutineCallback(2),
                        false,
                        new ToolLambda(4),
                        new ToolLambda(11));
            case 4:
                u5.u_2 emptyList = u5.u_2.a;
                AgentController fork = state;
                fork.getClass();
                Object webOperatorCompanion = WebOperator.Companion;
                Object browserToolsCompanion = BrowserTools.Companion;
                // This browser tool set is bound to the controller's shared web bridge, tabs and
                // browser session, unlike the per-snapshot sets built in case 19.
                BrowserTools browserTools = new BrowserTools(fork.browserConfig, fork.webBridge, null, null, null, fork.tabs, new ToolLambda(5), fork.browserSession, 60);
                return new WebOperator(fork.engine, browserTools, new ControllerAction(fork, 23), fork.serviceFactory, fork.webBridge, new ControllerCheck(fork, 2), new ToolLambda(5), fork.browserSession, emptyList, fork.webCallback, fork.webAction, 3984);
            case 5:
                AgentController controller2 = state;
                return new ApplicationController(controller2, controller2.app);
            case 6:
                AgentController controller3 = state;
                return new AndroidAutoWatcher(controller3, controller3.scope);
            case 7:
                Object voiceToolsCompanion = VoiceTools.Companion;
                AgentController controller4 = state;
                // The watcher is taken from the controller's autoWatcher holder when the tools are
                // built, not looked up again later.
                return new VoiceTools(controller4, (AndroidAutoWatcher) controller4.autoWatcher.getValue());
            case 8:
                Object unfinishedTurnToolCompanion = UnfinishedTurnTool.Companion;
                AgentController controller5 = state;
                return new UnfinishedTurnTool(new ControllerAction(controller5, 21));
            case 9:
                Object showcaseToolCompanion = ShowcaseTool.Companion;
                return new ShowcaseTool(state);
            case 10:
                state.routePolicy.getClass();
                // The getClass call fails with a NullPointerException if routePolicy is null. The
                // result is "high" only in REMOTE mode and null in every other mode.
                return ((ConnectionState) ((X5.V_2) state.connection.status.flow).getValue()).mode == BillingMode.REMOTE ? "high" : null;
            case 11:
                Object choiceToolCompanion = ChoiceTool.Companion;
                AgentController controller6 = state;
                return new ChoiceTool(controller6, new ControllerAction(controller6, 20));
            case 12:
                Object fullVersionOfferToolCompanion = FullVersionOfferTool.Companion;
                AgentController controller7 = state;
                return new FullVersionOfferTool(controller7, controller7.app);
            case 13:
                Object weatherToolCompanion = WeatherTool.Companion;
                AgentController controller8 = state;
                return new WeatherTool(controller8, new LocationResolver(controller8.app, controller8.memory), new WeatherClient());
            case 14:
                AgentController controller9 = state;
                LocationResolver driveResolver = new LocationResolver(controller9.app, controller9.memory);
                Object driveTimeToolCompanion = DriveTimeTool.Companion;
                return new DriveTimeTool(new LocationFetcher(driveResolver, null), new ConnectionStateCheck(controller9, null), new ConnectionStateSync(controller9, null));
            case 15:
                Object screenshotToolCompanion = ScreenshotTool.Companion;
                AgentController controller10 = state;
                return new ScreenshotTool(new ScreenshotTask(controller10, null), new ScreenshotFollowUp(controller10, null), new ControllerAction(controller10, 14), new ControllerAction(controller10, 15));
            case 16:
                return AgentNotifications.create(state.app);
            case 17:
                // Reports whether the connection is currently in LOCAL mode, read fresh on each
                // call.
                return ((ConnectionState) ((X5.V_2) state.connection.status.flow).getValue()).mode == BillingMode.LOCAL;
            case 18:
                return state.engine.status;
            case 19:
                AgentController controller11 = state;
                // subList(1, 4) takes the snapshots at indices 1, 2 and 3, skipping index 0. It
                // throws IndexOutOfBoundsException when webSnapshots has fewer than four entries.
                Iterable snapshots = controller11.webSnapshots.subList(1, 4);
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(snapshots, 10));
                for (StreamSnapshot snapshot : (Iterable<StreamSnapshot>) snapshots) {
                    Object operatorCompanion = WebOperator.Companion;
                    Object toolsCompanion = BrowserTools.Companion;
                    BrowserTools snapshotTools = new BrowserTools(controller11.browserConfig, null, null, null, null, snapshot.tabs, new ToolLambda(5), snapshot.session, 62);
                    // Each snapshot gets its own operator on that snapshot's tabs and session with
                    // no web bridge, and the list keeps snapshot order.
                    arrayList.add(new WebOperator(controller11.engine, snapshotTools, new ControllerAction(controller11, 19), controller11.serviceFactory, null, new ControllerCheck(controller11, 1), new ToolLambda(5), snapshot.session, null, controller11.webCallback, controller11.webAction, 20400));
                }
                return arrayList;
            case 20:
                // Gives the same answer as case 17: true only in LOCAL mode.
                return ((ConnectionState) ((X5.V_2) state.connection.status.flow).getValue()).mode == BillingMode.LOCAL;
            case 21:
                Object workspaceToolCompanion = WorkspaceTool.Companion;
                AgentController controller13 = state;
                return new WorkspaceTool(new ControllerAction(controller13, 18));
            case 22:
                return state.app.getSharedPreferences("ui", 0).getBoolean("web_look", false);
            case 23:
                return state.webState.current();
            case 24:
                // A missing "web_see" value comes back as "" rather than null.
                String string = state.app.getSharedPreferences("ui", 0).getString("web_see", null);
                return string == null ? "" : string;
            case 25:
                // Returns null when no "model" has been stored.
                return state.app.getSharedPreferences("ui", 0).getString("model", null);
            case 26:
                // Reads the same preference as case 25 and returns the same value.
                return state.app.getSharedPreferences("ui", 0).getString("model", null);
            case 27:
                QueueProcessor queueProcessor = state.runCoordinator;
                if (queueProcessor != null) {
                    return queueProcessor.activeRun();
                }
                // Reaching this point means runCoordinator was never set, and this call throws
                // UninitializedPropertyAccessException instead of returning.
                Intrinsics.throwUninitializedPropertyAccessException("runCoordinator");
                return null;
            case 28:
                ChoiceTool choiceTool = state.choiceTool();
                boolean changed;
                // Under the choice tool's lock, the answer is true only while a choice is pending
                // and the current key is non-null and differs from answeredKey. For example, a
                // pending choice with key "k2" and answered "k1" gives true, while a matching key
                // gives false.
                synchronized (choiceTool.lock) {
                    String key = (String) choiceTool.keySource.invoke();
                    changed = choiceTool.pending && key != null && !key.equals(choiceTool.answeredKey);
                }
                return changed;
            default:
                // Returns false when "screen_only" has never been stored.
                return state.app.getSharedPreferences("ui", 0).getBoolean("screen_only", false);
        }
    }
}
