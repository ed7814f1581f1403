/*
 * Answers one of many runtime queries, or performs one of many runtime actions, through a single
 * invoke method. The constructor stores an AgentRuntime and a kind number, and invoke switches on
 * that kind to read state, build a helper object or trigger an action on that runtime. The state
 * it reads includes the run coordinator, the voice session state, the drive-mode state flow and
 * the "ui" shared preferences. Each instance keeps one kind for its whole life, so callers choose
 * the behaviour at construction. Actions return t5.z_2.a; queries return a Boolean, String, File,
 * helper object or null.
 */
package app.agent;

import android.app.KeyguardManager;
import android.content.Intent;

import app.core.RunCoordinator;
import app.tasks.CodexBackendSelection;
import app.agent2.VoiceState;
import app.miri.AndroidAutoWatcher;
import app.voice.DriveMode;
import app.miri.DriveState;
import app.voice.WakeWordController;
import app.miri.VoiceHandOver;
import app.miri.VoiceJudge;
import app.miri.VoiceReplyHandler;
import dev.dalmedor.app.AgentApplication;
import dev.dalmedor.app.MainActivity;

import java.io.File;

public final class AppStateLambda implements I5.a_2 {
    /**
     * Chooses the branch taken in invoke; any value outside 0 to 28 lands in the default branch,
     * which answers the same question as kind 1.
     */
    public final int kind;
    /**
     * Every branch reads from or acts on this one runtime; nothing else is captured.
     */
    public final AgentRuntime runtime;

    public AppStateLambda(AgentRuntime agentRuntime, int i) {
        this.kind = i;
        this.runtime = agentRuntime;
    }

    @Override
    public final Object invoke() {
        AgentRuntime agentRuntime = this.runtime;
        t5.z_2 unit = t5.z_2.a;
        switch (this.kind) {
            case 0: {
                boolean locked;
                // Reports locked only when all three hold: the keyguard is locked, drive mode is
                // inactive and no run is in progress. For example, a locked phone while driving
                // yields false, and so does a locked phone with a run going.
                if (agentRuntime.application.getSystemService(KeyguardManager.class).isKeyguardLocked()
                        && !((DriveState) ((X5.V_2) DriveMode.stateFlow.a).getValue()).isActive()) {
                    RunCoordinator runCoordinator = agentRuntime.runCoordinator;
                    // The coordinator field can still be null here; J5.l_2.j is then given the
                    // field name and the next line throws, so this kind must not be invoked before
                    // the coordinator is assigned.
                    if (runCoordinator == null) {
                        J5.l_2.j("runCoordinator");
                        throw null;
                    }
                    locked = !runCoordinator.isRunning();
                } else {
                    locked = false;
                }
                return Boolean.valueOf(locked);
            }
            case 1:
                return Boolean.valueOf(((VoiceState) agentRuntime.voiceSession.getState().getValue()).isBusy());
            case 2: {
                // Status is cleared and all runs are cancelled before the voice session is looked
                // at, so the session stop below runs after the coordinator has been told to
                // cancel.
                agentRuntime.runtimeStatus.clear();
                RunCoordinator runCoordinator = agentRuntime.runCoordinator;
                if (runCoordinator == null) {
                    J5.l_2.j("runCoordinator");
                    throw null;
                }
                runCoordinator.cancelAll();
                // The stop job is handed to U5.D_2.y only when the voice session reports busy; an
                // idle session is left untouched.
                if (((VoiceState) agentRuntime.voiceSession.getState().getValue()).isBusy()) {
                    AgentRuntime$stopAll$1 stopJob = new AgentRuntime$stopAll$1(agentRuntime, null);
                    U5.D_2.y(agentRuntime.scope, null, null, stopJob, 3);
                }
                return unit;
            }
            case 3:
                // A missing car_audio entry counts as enabled, because the default passed is true.
                return Boolean.valueOf(agentRuntime.application.getApplicationContext()
                        .getSharedPreferences("miri_drive", 0).getBoolean("car_audio", true));
            case 4:
                return WakeWordController.isAndroidAutoConnected(agentRuntime.application);
            case 5:
                return new VoiceHandOver(agentRuntime, agentRuntime.scope);
            case 6:
                return new VoiceJudge(agentRuntime, agentRuntime.scope, (AndroidAutoWatcher) agentRuntime.watcher.getValue(), (VoiceHandOver) agentRuntime.getSensor().getValue());
            case 7:
                return new VoiceReplyHandler(agentRuntime, agentRuntime.scope);
            case 8: {
                RunCoordinator runCoordinator = agentRuntime.runCoordinator;
                if (runCoordinator == null) {
                    J5.l_2.j("runCoordinator");
                    throw null;
                }
                // Same result as kind 16: the value held in currentRun at this moment, possibly
                // null.
                return runCoordinator.currentRun.get();
            }
            case 9: {
                RunCoordinator runCoordinator = agentRuntime.runCoordinator;
                String runId;
                // Unlike kind 21, an unset coordinator is tolerated here and yields null instead
                // of a throw.
                if (runCoordinator != null) {
                    // The id is read while holding the coordinator's lock, so it is taken
                    // consistently with other code that synchronizes on the same lock.
                    synchronized (runCoordinator.lock) {
                        runId = runCoordinator.activeRunId;
                    }
                } else {
                    runId = null;
                }
                return runId;
            }
            case 10:
                try {
                    // The flags are passed as a raw number; any Throwable from startActivity goes
                    // to Z1.c_2.m, and the kind still returns unit (kind 14 is identical).
                    agentRuntime.application.startActivity(new Intent(agentRuntime.application, MainActivity.class).addFlags(268566528));
                } catch (Throwable th) {
                    Z1.c_2.m(th);
                }
                return unit;
            case 11:
                // True only when the selected mode is BillingMode.REMOTE; every other mode gives
                // false.
                return Boolean.valueOf(((CodexBackendSelection) agentRuntime.backend.getSelection().getValue()).mode == BillingMode.REMOTE);
            case 12:
                // Uses a different flag set from kinds 10 and 14 and has no catch, so a failure
                // from startActivity reaches the caller.
                agentRuntime.application.startActivity(new Intent(agentRuntime.application, MainActivity.class).addFlags(805306368));
                return unit;
            case 13: {
                // The value is null when the web_browser key was never written.
                String string = agentRuntime.application.getSharedPreferences("ui", 0).getString("web_browser", null);
                // Returns the negation of J5.l_2.a applied to the stored value and a fixed name.
                return Boolean.valueOf(!J5.l_2.a(string, "chrome"));
            }
            case 14:
                try {
                    agentRuntime.application.startActivity(new Intent(agentRuntime.application, MainActivity.class).addFlags(268566528));
                } catch (Throwable th2) {
                    Z1.c_2.m(th2);
                }
                return unit;
            case 15:
                // The boolean returned by tryEmit is not checked, so the caller learns nothing
                // about whether the signal was taken (kind 26 is identical).
                agentRuntime.commandChannel.tryEmit(unit);
                return unit;
            case 16: {
                RunCoordinator runCoordinator = agentRuntime.runCoordinator;
                if (runCoordinator == null) {
                    J5.l_2.j("runCoordinator");
                    throw null;
                }
                return runCoordinator.currentRun.get();
            }
            case 17: {
                AgentApplication application = agentRuntime.application;
                // Both location permissions must be granted; each check is compared with 0, the
                // granted result, and one missing permission gives false.
                return Boolean.valueOf(a1.a_2.checkSelfPermission(application, "android.permission.ACCESS_FINE_LOCATION") == 0 && a1.a_2.checkSelfPermission(application, "android.permission.ACCESS_BACKGROUND_LOCATION") == 0);
            }
            case 18:
                // Only builds the path under the backend's data directory; the directory is
                // neither created nor checked for existence.
                return new File(agentRuntime.backend.getPaths().dataDir(), ".agents/skills");
            case 19:
                // Null when no model was stored; kind 23 returns the same value.
                return agentRuntime.application.getSharedPreferences("ui", 0).getString("model", null);
            case 20: {
                RunCoordinator runCoordinator = agentRuntime.runCoordinator;
                if (runCoordinator == null) {
                    J5.l_2.j("runCoordinator");
                    throw null;
                }
                return Boolean.valueOf(runCoordinator.isRunning());
            }
            case 21: {
                RunCoordinator runCoordinator = agentRuntime.runCoordinator;
                if (runCoordinator == null) {
                    J5.l_2.j("runCoordinator");
                    throw null;
                }
                String runId;
                // Same locked read as kind 9, but here an unset coordinator throws first.
                synchronized (runCoordinator.lock) {
                    runId = runCoordinator.activeRunId;
                }
                return runId;
            }
            case 22:
                // Chat recall counts as on when the preference is absent.
                return Boolean.valueOf(agentRuntime.application.getSharedPreferences("ui", 0).getBoolean("chat_recall", true));
            case 23:
                return agentRuntime.application.getSharedPreferences("ui", 0).getString("model", null);
            case 24:
                // The runtime is cast to app.tasks.AgentRuntime, a class with the same simple name
                // in another package, before getAssistant is called.
                return ((app.tasks.AgentRuntime) agentRuntime).getAssistant();
            case 25: {
                RunCoordinator runCoordinator = agentRuntime.runCoordinator;
                if (runCoordinator == null) {
                    J5.l_2.j("runCoordinator");
                    throw null;
                }
                return Boolean.valueOf(runCoordinator.isRunning());
            }
            case 26:
                agentRuntime.commandChannel.tryEmit(unit);
                return unit;
            case 27:
                // Driving is checked first, so it is the reason reported even when the screen is
                // also closed; null means neither reason applies. Kind 28 computes the same
                // result.
                return ((DriveState) ((X5.V_2) DriveMode.stateFlow.a).getValue()).isActive() ? "the user is driving"
                        : !((Boolean) agentRuntime.listeningFlag.getValue()).booleanValue() ? "Miri's screen is not open" : null;
            case 28:
                return ((DriveState) ((X5.V_2) DriveMode.stateFlow.a).getValue()).isActive() ? "the user is driving"
                        : !((Boolean) agentRuntime.listeningFlag.getValue()).booleanValue() ? "Miri's screen is not open" : null;
            default:
                // Falls back to the voice-session busy check also used by kind 1.
                return Boolean.valueOf(((VoiceState) agentRuntime.voiceSession.getState().getValue()).isBusy());
        }
    }
}
