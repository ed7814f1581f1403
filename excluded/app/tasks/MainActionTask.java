/*
 * Runs one of 29 user actions against MainActivity and its view model, chosen by the integer code
 * fixed when the task is built. Most codes forward a UiEvent to updateState, hand a FormatFunction
 * to the container's requestQueue, or start a coroutine job through launchTask. A few do more work
 * in place: checking the attachment limit, recording the accessibility disclosure and opening
 * system settings, or resuming a briefing. Every branch except 9 returns the shared unit value, so
 * callers that only trigger an action can ignore the result.
 */
package app.tasks;

import accessibility.UiEvent;
import app.audio.VoiceSession;
import app.talvalix.text.ConnectionPhase;
import app.talvalix.text.ConnectionState;
import app.ui.ActionCards;
import app.ui.AgentUiState;
import app.ui.Attachment;
import app.voice.BriefingRun;
import app.voice.PlaybackPhase;
import app.whatsapp.FormatFunction;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import dev.dalmedor.app.MainActivity;
import dev.dalmedor.app.R;

import java.util.List;

/**
 * One instance is bound to a single action code; invoke runs that code's branch each time it is
 * called, reading fresh state from the activity on every call.
 */
public final class MainActionTask implements J5.a_2 {
    public final int action;
    public final MainActivity activity;

    public MainActionTask(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Used only by case 16, where it counts the image attachments already present.
        int count = 0;
        // Returned by every branch except case 9, which returns the dispatcher's pending result
        // instead.
        u5.z_2 unit = u5.z_2.a;
        MainActivity activity = this.activity;
        switch (this.action) {
            case 0:
                int count2 = MainActivity.visibleActivityCount;
                MainViewModel viewModel = activity.getViewModel();
                viewModel.updateState(new UiEvent(18));
                return unit;
            case 1:
                int count3 = MainActivity.visibleActivityCount;
                MainViewModel viewModel2 = activity.getViewModel();
                viewModel2.updateState(new UiEvent(20));
                return unit;
            case 2:
                int count4 = MainActivity.visibleActivityCount;
                MainViewModel viewModel3 = activity.getViewModel();
                viewModel3.updateState(new UiEvent(9));
                return unit;
            case 3:
                int count5 = MainActivity.visibleActivityCount;
                MainViewModel viewModel4 = activity.getViewModel();
                viewModel4.updateState(new UiEvent(15));
                return unit;
            case 4:
                int count6 = MainActivity.visibleActivityCount;
                MainViewModel viewModel5 = activity.getViewModel();
                viewModel5.container.requestQueue.enqueue(new FormatFunction(27));
                return unit;
            case 5:
                int count7 = MainActivity.visibleActivityCount;
                MainViewModel viewModel6 = activity.getViewModel();
                viewModel6.container.requestDispatcher.acceptPending();
                return unit;
            case 6:
                int count8 = MainActivity.visibleActivityCount;
                MainViewModel viewModel7 = activity.getViewModel();
                viewModel7.container.requestQueue.enqueue(new FormatFunction(26));
                return unit;
            case 7:
                int count9 = MainActivity.visibleActivityCount;
                MainViewModel viewModel8 = activity.getViewModel();
                viewModel8.container.requestQueue.enqueue(new FormatFunction(28));
                return unit;
            case 8:
                int count10 = MainActivity.visibleActivityCount;
                MainViewModel viewModel9 = activity.getViewModel();
                viewModel9.container.requestDispatcher.dismissPending();
                return unit;
            // This is the only branch whose result carries data, so a caller using this code must
            // read the returned object rather than discard it.
            case 9:
                int count11 = MainActivity.visibleActivityCount;
                MainViewModel viewModel10 = activity.getViewModel();
                return viewModel10.container.requestDispatcher.pendingResult();
            case 10:
                int count12 = MainActivity.visibleActivityCount;
                MainViewModel viewModel11 = activity.getViewModel();
                // The trailing null passed to this job and to the other coroutine jobs below is
                // the same for all of them; launchTask receives the job object itself and starts
                // it.
                ComposeUtils job = new ComposeUtils(viewModel11, null);
                viewModel11.launchTask(job);
                return unit;
            case 11:
                int count13 = MainActivity.visibleActivityCount;
                MainViewModel viewModel12 = activity.getViewModel();
                viewModel12.refresh();
                return unit;
            // Codes 12 and 13 differ only in the boolean passed to restartRefresh.
            case 12:
                int count14 = MainActivity.visibleActivityCount;
                activity.restartRefresh(false);
                return unit;
            case 13:
                int count15 = MainActivity.visibleActivityCount;
                activity.restartRefresh(true);
                return unit;
            // Codes 14 and 15 first ask for notification permission and then start their coroutine
            // inside a LaunchCoroutine wrapper, which receives both the inner job and the view
            // model.
            case 14:
                int count16 = MainActivity.visibleActivityCount;
                activity.requestNotificationPermissionOnLaunch();
                MainViewModel viewModel23 = activity.getViewModel();
                ConnectPrepCoroutine inner = new ConnectPrepCoroutine(viewModel23, null);
                LaunchCoroutine wrapper = new LaunchCoroutine(inner, viewModel23, null);
                viewModel23.launchTask(wrapper);
                return unit;
            case 15:
                int count17 = MainActivity.visibleActivityCount;
                activity.requestNotificationPermissionOnLaunch();
                MainViewModel viewModel24 = activity.getViewModel();
                StartCoroutine inner2 = new StartCoroutine(viewModel24, null);
                LaunchCoroutine wrapper2 = new LaunchCoroutine(inner2, viewModel24, null);
                viewModel24.launchTask(wrapper2);
                return unit;
            // Counts the images among the current attachments and lets the user add up to four in
            // total. For example, with one image already attached, remaining is 3 and that number
            // is passed to cameraPermissionLauncher; with four images, remaining is 0 and the
            // attachment_limit_reached message is reported as an error instead.
            case 16:
                int count18 = MainActivity.visibleActivityCount;
                List<Attachment> list = ((AgentUiState) ((Y5.V_2) activity.getViewModel().uiStateFlow.a).getValue()).attachments;
                if (list == null || !list.isEmpty()) {
                    for (Attachment attachment : list) {
                        if (ActionCards.isImageAttachment(attachment)) {
                            count++;
                            // The count can only turn negative through int overflow; that branch
                            // calls v5.n_2.i0 and then throws instead of continuing with a wrong
                            // count.
                            if (count < 0) {
                                v5.n_2.i0();
                                throw null;
                            }
                        }
                    }
                }
                // Attachments that are not images do not count toward the limit of four.
                int remaining = 4 - count;
                if (remaining > 0) {
                    Integer countObj = remaining;
                    activity.cameraPermissionLauncher.v(countObj, null);
                } else {
                    MainViewModel viewModel25 = activity.getViewModel();
                    String message = activity.getString(R.string.attachment_limit_reached);
                    K5.l_2.d(message, "getString(...)");
                    viewModel25.reportError(message);
                }
                return unit;
            case 17:
                int count19 = MainActivity.visibleActivityCount;
                MainViewModel viewModel13 = activity.getViewModel();
                ReloadCoroutine job2 = new ReloadCoroutine(viewModel13, null);
                viewModel13.launchTask(job2);
                return unit;
            case 18:
                int count20 = MainActivity.visibleActivityCount;
                MainViewModel viewModel14 = activity.getViewModel();
                SyncCoroutine job3 = new SyncCoroutine(viewModel14, null);
                viewModel14.launchTask(job3);
                return unit;
            case 19:
                int count21 = MainActivity.visibleActivityCount;
                MainViewModel viewModel15 = activity.getViewModel();
                AssistantSession job4 = new AssistantSession(viewModel15, null);
                viewModel15.launchTask(job4);
                return unit;
            case 20:
                int count22 = MainActivity.visibleActivityCount;
                MainViewModel viewModel16 = activity.getViewModel();
                PollCoroutine job5 = new PollCoroutine(viewModel16, null);
                viewModel16.launchTask(job5);
                return unit;
            case 21:
                int count23 = MainActivity.visibleActivityCount;
                MainViewModel viewModel17 = activity.getViewModel();
                viewModel17.retry();
                return unit;
            // Records the disclosure acceptance as "full:3" under the key "accepted". Because
            // apply writes asynchronously, the code does not wait for the write to finish before
            // it goes on.
            case 22:
                int count24 = MainActivity.visibleActivityCount;
                K5.l_2.e(activity, "context");
                Context context = activity.getApplicationContext();
                SharedPreferences prefs = context.getSharedPreferences("a11y_disclosure", 0);
                Editor editor = prefs.edit();
                String token = "full";
                editor.putString("accepted", token.concat(":3")).apply();
                MainViewModel viewModel18 = activity.getViewModel();
                // hasPending is set true exactly when the accessibility service is not yet enabled
                // at this moment.
                viewModel18.hasPending = !((AgentUiState) viewModel18.uiState.getValue()).a11yStatus.enabled;
                activity.getViewModel().updateState(new UiEvent(13));
                // The state is read again after event 13 is posted, so the checks below use the
                // updated value.
                AgentUiState current = (AgentUiState) ((Y5.V_2) activity.getViewModel().uiStateFlow.a).getValue();
                if (!current.a11yStatus.enabled) {
                    boolean usagePermission = current.permissions.usageAccess;
                    Context context2 = activity.getApplicationContext();
                    SharedPreferences unlockPrefs = context2.getSharedPreferences("a11y_unlock", 0);
                    boolean unlockedOnce = unlockPrefs.getBoolean("connected_once", false);
                    // With usage access granted but the unlock preference never marked
                    // connected_once, the code posts event 14 and returns without opening system
                    // settings. In every other case it falls through to the settings screen.
                    if (usagePermission && !unlockedOnce) {
                        activity.getViewModel().updateState(new UiEvent(14));
                        return unit;
                    }
                }
                String action = "android.settings.ACCESSIBILITY_SETTINGS";
                Intent intent = new Intent(action);
                // The usage-access hint is shown only if the accessibility settings activity
                // actually started.
                boolean started = activity.tryStartActivity(intent, true);
                if (started) {
                    activity.showUsageAccessHint();
                }
                return unit;
            case 23:
                int count25 = MainActivity.visibleActivityCount;
                MainViewModel viewModel19 = activity.getViewModel();
                viewModel19.updateState(new UiEvent(12));
                return unit;
            case 24:
                int count26 = MainActivity.visibleActivityCount;
                MainViewModel viewModel20 = activity.getViewModel();
                viewModel20.updateState(new UiEvent(7));
                return unit;
            // Unlike the other branches, this one does not read visibleActivityCount; it passes
            // the supported MIME types straight to the attachment picker.
            case 25:
                activity.attachmentPickerLauncher.v(ActionCards.supportedMimeTypes, null);
                return unit;
            case 26:
                int count27 = MainActivity.visibleActivityCount;
                MainViewModel viewModel21 = activity.getViewModel();
                viewModel21.updateState(new UiEvent(11));
                return unit;
            case 27:
                int count28 = MainActivity.visibleActivityCount;
                activity.showAppSettingsHint();
                return unit;
            // Starts the agent service every time. The briefing is acted on only when one exists
            // and its phase is SPEAKING or DONE; in any other phase, or with no briefing, nothing
            // else happens.
            case 28:
                int count29 = MainActivity.visibleActivityCount;
                activity.startAgentService();
                MainViewModel viewModel22 = activity.getViewModel();
                Y5.V_2 state = viewModel22.uiState;
                BriefingRun briefing = ((AgentUiState) state.getValue()).briefing;
                if (briefing != null) {
                    PlaybackPhase[] terminalPhases = new PlaybackPhase[]{PlaybackPhase.SPEAKING, PlaybackPhase.DONE};
                    List phases = v5.l_2.f0(terminalPhases);
                    if (phases.contains(briefing.phase)) {
                        // Incrementing generation and then stopping the live session and clearing
                        // pendingRequest happen before the state update, so the briefing is no
                        // longer tied to the old session when the state is rewritten.
                        long generation = viewModel22.generation;
                        viewModel22.generation = generation + 1;
                        viewModel22.stopLiveSession(false);
                        viewModel22.pendingRequest = null;
                        // The loop exits only when state.i(expect, next) returns true. Otherwise
                        // it rereads the current value and builds the copy again, so a change made
                        // by another writer in between is not overwritten with a stale copy.
                        while (true) {
                            Object expect = state.getValue();
                            Object next = AgentUiState.copy((AgentUiState) expect, null, null, null, null, null, null, null, null, null, null, null, 0, false, false, null, false, null, null, null, false, null, false, null, false, null, false, false, false, null, null, false, false, false, false, false, null, false, 0, false, null, null, false, null, null, null, null, false, false, false, false, null, null, null, null, null, null, false, false, false, null, null, false, false, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, false, false, false, false, false, false, null, null, null, null, null, null, null, null, null, false, null, null, false, null, null, false, false, -1, -8388609, -1, 1023);
                            if (state.i(expect, next)) {
                                break;
                            }
                        }
                        AppComponent container = viewModel22.container;
                        Y5.V_2 connState = (Y5.V_2) container.voiceController.state.a;
                        boolean active = ((ConnectionState) connState.getValue()).isActive();
                        // If the voice connection is active and not in its STOPPING phase, the
                        // code only unmutes it and returns, and no new speak job is started.
                        if (active) {
                            VoiceSession voiceController = container.voiceController;
                            Y5.V_2 stateFlow = (Y5.V_2) voiceController.state.a;
                            ConnectionState cs = (ConnectionState) stateFlow.getValue();
                            ConnectionPhase phase = cs.phase;
                            if (phase != ConnectionPhase.STOPPING) {
                                voiceController.setMuted(false);
                                return unit;
                            }
                        }
                        // Reached when there is no usable voice connection, including while it is
                        // stopping; the briefing captured before the state rewrite is passed to
                        // the new job.
                        SpeakCoroutine job6 = new SpeakCoroutine(viewModel22, briefing, null);
                        viewModel22.launchTask(job6);
                        return unit;
                    }
                    return unit;
                }
                return unit;
            // Any code outside 0 to 28 lands here and requests READ_CALENDAR through
            // locationPermissionLauncher.
            default:
                String[] permissions = new String[]{"android.permission.READ_CALENDAR"};
                activity.locationPermissionLauncher.v(permissions, null);
                return unit;
        }
    }
}
