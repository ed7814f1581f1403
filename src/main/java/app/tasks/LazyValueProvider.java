/*
 * A no-argument provider whose kind picks one read or action on the owning AgentRuntime:
 * preference lookups, run coordinator status, voice and backend state, permission checks,
 * launching MainActivity, and building voice helpers. Most kinds only read state and return it
 * boxed, while kinds 12, 15, 16, 21 and 22 act and return u5.z_2.a. Every kind that uses
 * runCoordinator calls K5.l_2.j and throws when it is still null, except kind 10, which returns
 * null, so the others need the coordinator set first.
 */
package app.tasks;

import android.app.KeyguardManager;
import android.content.Intent;

import dev.dalmedor.app.AgentApplication;
import dev.dalmedor.app.MainActivity;

import java.io.File;

public final class LazyValueProvider implements J5.a_2 {
    public final int kind;
    public final AgentRuntime owner;

    public LazyValueProvider(AgentRuntime agentRuntime, int kind) {
        this.kind = kind;
        this.owner = agentRuntime;
    }

    @Override 
    public final Object invoke() {
        boolean result;
        switch (this.kind) {
            case 0:
                app.miri.ChoiceTool miriChoiceTool = this.owner.getSessionState();
                // The status is read and compared under the tool's lock so that awaitingChoice and
                // lastReply are seen together. The result is true only when a pick is pending
                // and the status is non-null and differs from the summary already shown.
                synchronized (miriChoiceTool.lock) {
                    String str = (String) miriChoiceTool.idGenerator.invoke();
                    result = miriChoiceTool.awaitingChoice && str != null && !str.equals(miriChoiceTool.lastReply);
                }
                return result;
            case 1:
                // Returns false when the preference was never stored.
                return Boolean.valueOf(this.owner.application.getSharedPreferences("ui", 0).getBoolean("screen_only", false));
            case 2: {
                AgentRuntime agentRuntime = this.owner;
                // True only when the device is locked, the wake word is off and no run is active;
                // the coordinator is consulted only when the first two conditions hold.
                if (((KeyguardManager) agentRuntime.application.getSystemService(KeyguardManager.class)).isKeyguardLocked()
                        && !((app.voice.WakeWordSettings) ((Y5.V_2) app.voice.WakeWordStore.settings.a).getValue()).isEnabled()) {
                    app.core.RunCoordinator runCoordinator = agentRuntime.runCoordinator;
                    if (runCoordinator == null) {
                        K5.l_2.j("runCoordinator");
                        throw null;
                    }
                    result = !runCoordinator.isRunning();
                } else {
                    result = false;
                }
                return result;
            }
            case 3: {
                Settings2 settings = (Settings2) ((Y5.V_2) this.owner.authTokens.state.a).getValue();
                // Returns null, not an empty token, when no settings are saved.
                if (settings == null) {
                    return null;
                }
                return settings.token;
            }
            case 4:
                return Boolean.valueOf(((app.talvalix.text.ConnectionState) ((Y5.V_2) this.owner.voiceController.state.a).getValue()).isActive());
            case 5:
                // Car audio counts as on when the preference was never set.
                return Boolean.valueOf(this.owner.application.getApplicationContext().getSharedPreferences("miri_drive", 0).getBoolean("car_audio", true));
            case 6:
                return Boolean.valueOf(app.voice.WakeWordController.isAndroidAutoConnected(this.owner.application));
            case 7:
                return new app.miri.VoiceHandOver(this.owner, this.owner.scope);
            case 8:
                // Each call builds a new VoiceJudge, with its own closer and the hand-over from the
                // owner's lazyWakeWord.
                return new app.miri.VoiceJudge(this.owner, this.owner.scope, new app.miri.AndroidAutoWatcher(this.owner, this.owner.scope), (app.miri.VoiceHandOver) this.owner.lazyWakeWord.getValue());
            case 9:
                return new app.miri.VoiceSession(this.owner, this.owner.scope);
            case 10: {
                app.core.RunCoordinator runCoordinator = this.owner.runCoordinator;
                String warning;
                // Unlike kind 20, a missing coordinator gives null here instead of throwing; the
                // warning is read under the coordinator's lock.
                if (runCoordinator != null) {
                    synchronized (runCoordinator.lock) {
                        warning = runCoordinator.lastRunWarning;
                    }
                } else {
                    warning = null;
                }
                return warning;
            }
            case 11: {
                AgentRuntime agentRuntime = this.owner;
                // True only when attachments are pending and no run is active.
                if (!agentRuntime.getQueue().isEmpty()) {
                    app.core.RunCoordinator runCoordinator = agentRuntime.runCoordinator;
                    if (runCoordinator == null) {
                        K5.l_2.j("runCoordinator");
                        throw null;
                    }
                    result = !runCoordinator.isRunning();
                } else {
                    result = false;
                }
                return result;
            }
            case 12: {
                AgentRuntime agentRuntime = this.owner;
                // A failed launch goes to a1.d_2.h and is not rethrown; kind 21 behaves the same,
                // while kind 16 uses different flags and lets a failure escape.
                try {
                    agentRuntime.application.startActivity(new Intent(agentRuntime.application, (Class<?>) MainActivity.class).addFlags(268566528));
                } catch (Throwable th) {
                    a1.d_2.h(th);
                }
                return u5.z_2.a;
            }
            case 13:
                return this.owner.workflowRunner.current();
            case 14:
                return Boolean.valueOf(((CodexBackendSelection) this.owner.backend.getSelection().getValue()).mode == BackendMode.REMOTE);
            case 15: {
                AgentRuntime agentRuntime = this.owner;
                // Signals the event channel, clears queued dispatches and cancels the run, in that
                // order; a FlushQueueJob is created and passed with the runtime scope only when
                // voice is active.
                agentRuntime.eventChannel.q(u5.z_2.a);
                agentRuntime.runDispatcher.clear();
                app.core.RunCoordinator runCoordinator = agentRuntime.runCoordinator;
                if (runCoordinator == null) {
                    K5.l_2.j("runCoordinator");
                    throw null;
                }
                runCoordinator.cancelRun();
                if (((app.talvalix.text.ConnectionState) ((Y5.V_2) agentRuntime.voiceController.state.a).getValue()).isActive()) {
                    FlushQueueJob flushJob = new FlushQueueJob(agentRuntime, null);
                    V5.D_2.y(agentRuntime.scope, null, null, flushJob, 3);
                }
                return u5.z_2.a;
            }
            case 16: {
                AgentRuntime agentRuntime = this.owner;
                agentRuntime.application.startActivity(new Intent(agentRuntime.application, (Class<?>) MainActivity.class).addFlags(805306368));
                return u5.z_2.a;
            }
            case 17: {
                app.core.RunCoordinator runCoordinator = this.owner.runCoordinator;
                if (runCoordinator == null) {
                    K5.l_2.j("runCoordinator");
                    throw null;
                }
                return runCoordinator.currentRun.get();
            }
            case 18:
                AgentApplication agentApplication = this.owner.application;
                // Both fine and background location must be granted; 0 is the granted result, so
                // if either is missing the answer is false.
                return Boolean.valueOf(a1.a_2.checkSelfPermission(agentApplication, "android.permission.ACCESS_FINE_LOCATION") == 0 && a1.a_2.checkSelfPermission(agentApplication, "android.permission.ACCESS_BACKGROUND_LOCATION") == 0);
            case 19:
                // Null when no model has been stored; kind 26 reads the same key.
                return this.owner.application.getSharedPreferences("ui", 0).getString("model", null);
            case 20: {
                app.core.RunCoordinator runCoordinator = this.owner.runCoordinator;
                if (runCoordinator == null) {
                    K5.l_2.j("runCoordinator");
                    throw null;
                }
                String warning;
                synchronized (runCoordinator.lock) {
                    warning = runCoordinator.lastRunWarning;
                }
                return warning;
            }
            case 21: {
                AgentRuntime agentRuntime = this.owner;
                try {
                    agentRuntime.application.startActivity(new Intent(agentRuntime.application, (Class<?>) MainActivity.class).addFlags(268566528));
                } catch (Throwable th) {
                    a1.d_2.h(th);
                }
                return u5.z_2.a;
            }
            case 22:
                this.owner.workflowEvents.q(u5.z_2.a);
                return u5.z_2.a;
            case 23: {
                app.core.RunCoordinator runCoordinator = this.owner.runCoordinator;
                if (runCoordinator == null) {
                    K5.l_2.j("runCoordinator");
                    throw null;
                }
                return runCoordinator.currentRun.get();
            }
            case 24: {
                app.core.RunCoordinator runCoordinator = this.owner.runCoordinator;
                if (runCoordinator == null) {
                    K5.l_2.j("runCoordinator");
                    throw null;
                }
                return Boolean.valueOf(runCoordinator.isRunning());
            }
            case 25:
                // The path of the skills folder under the workspace root; the File is only
                // constructed here, not created on disk.
                return new File(this.owner.backend.getPaths().dataDir(), ".agents/skills");
            case 26:
                return this.owner.application.getSharedPreferences("ui", 0).getString("model", null);
            case 27:
                // Chat recall counts as on when the preference was never set.
                return Boolean.valueOf(this.owner.application.getSharedPreferences("ui", 0).getBoolean("chat_recall", true));
            case 28:
                return this.owner.toolRegistry;
            default: {
                app.core.RunCoordinator runCoordinator = this.owner.runCoordinator;
                if (runCoordinator == null) {
                    K5.l_2.j("runCoordinator");
                    throw null;
                }
                // Like kind 24, the default reports whether a run is active.
                return Boolean.valueOf(runCoordinator.isRunning());
            }
        }
    }
}
