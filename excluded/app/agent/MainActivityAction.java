/*
 * Bundles many one-argument UI callbacks into a single Function1, where the index fixed at
 * construction picks the branch that invoke runs. Each branch casts the argument to the type it
 * expects and forwards it to the activity's view model or that model's container: voice channels,
 * workspaces addressed by list position, settings saved to shared preferences and mirrored into
 * the UI state flow, connections, sessions, tasks and purchases. Cases 3, 11 and 12 return a
 * computed value; every other branch returns Unit. Settings branches update state with a read,
 * copy and compareAndSet loop, so a concurrent write makes the loop retry instead of being
 * overwritten.
 */
package app.agent;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;

import billing.PurchaseOffer;
import chat.ChatEvent;
import dev.dalmedor.app.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import screen.ScreenEvent;
import tasks.CallState;
import tasks.RunnerState;
import ui.AppTheme;
import ui.MenuItem;
import ui.UiAction;
import ui.UiState;
import ui.VoiceStyle;
import voice.ListenMode;
import voice.VoiceBridge;
import voice.VoiceCommand;
import voice.VoiceReply;
import voice.VoiceRequest;
import voice.VoiceSession;

public final class MainActivityAction implements Function1 {
   /**
    * Chooses the branch in invoke; any value without a case of its own falls to the default
    * branch, which treats the argument as a MenuItem.
    */
   public final int index;
   public final MainActivity activity;

   public MainActivityAction(MainActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object o) {
      Unit unit = Unit.INSTANCE;
      MainActivity activity = this.activity;
      switch (this.index) {
         case 0: {
            VoiceRequest request = (VoiceRequest) o;
            // Requests, replies and commands each go to their own channel. Requests and replies
            // use the bridge; commands use the container's voice session.
            VoiceBridge bridge = activity.getViewModel().container.voiceBridge;
            bridge.requests.send(request, null);
            return unit;
         }
         case 1: {
            VoiceReply reply = (VoiceReply) o;
            VoiceBridge bridge = activity.getViewModel().container.voiceBridge;
            bridge.replies.send(reply, null);
            return unit;
         }
         case 2: {
            VoiceCommand command = (VoiceCommand) o;
            VoiceSession session = activity.getViewModel().container.getVoiceSession();
            session.commands.send(command, null);
            return unit;
         }
         case 3: {
            UiState state = (UiState) o;
            // Nothing is stored here. The new state is built from the given one with a localized
            // string and returned to the caller, which decides where it goes.
            return UiState.copy(state, null, null, null, null, null, null, null, null, null, null, null, 0, false,
                  false, null, false, null, null, null, false, null, false, null, false, null, false, false,
                  false, null, null, false, false, false, false, false, null, false, 0, false, null, null,
                  false, null, null, null, null, false, false, null, null, false, false, false, null, null,
                  false, false, null, null, null, null, null, null, null, null, null, false, null, null, null,
                  null, false, false, false, false, false, false, false, null, null, null, null, null,
                  activity.getString(2131755467), null, null, null, false, null, null, false, null, null, false, -1,
                  -1, -33554433, 15);
         }
         case 4: {
            boolean enabled = (Boolean) o;
            activity.getViewModel().updateState(new FlagUpdate(0, enabled));
            return unit;
         }
         case 5: {
            Integer page = (Integer) o;
            // The boxed Integer is passed on unchanged, so null reaches selectPage as is.
            activity.getViewModel().selectPage(page);
            return unit;
         }
         case 6: {
            // Cases 6 to 12 use the argument as an index into the container's workspaces. A
            // position that is not in the list fails at get before any event is dispatched.
            int position = (Integer) o;
            ((Workspace) activity.getViewModel().container.workspaces.get(position)).screen.dispatch(new ScreenEvent(29));
            return unit;
         }
         case 7: {
            int position = (Integer) o;
            ((Workspace) activity.getViewModel().container.workspaces.get(position)).agent.stop();
            return unit;
         }
         case 8: {
            int position = (Integer) o;
            ((Workspace) activity.getViewModel().container.workspaces.get(position)).screen.dispatch(new ScreenEvent(28));
            return unit;
         }
         case 9: {
            int position = (Integer) o;
            ((Workspace) activity.getViewModel().container.workspaces.get(position)).screen.dispatch(new ChatEvent(0));
            return unit;
         }
         case 10: {
            int position = (Integer) o;
            ((Workspace) activity.getViewModel().container.workspaces.get(position)).agent.restart();
            return unit;
         }
         case 11: {
            int position = (Integer) o;
            // This branch and the next return the workspace agent's snapshot or status instead of
            // Unit, so callers can use this action as a getter.
            return ((Workspace) activity.getViewModel().container.workspaces.get(position)).agent.snapshot();
         }
         case 12: {
            int position = (Integer) o;
            return ((Workspace) activity.getViewModel().container.workspaces.get(position)).agent.status;
         }
         case 13: {
            String text = (String) o;
            MainViewModel viewModel = activity.getViewModel();
            // Pending input is cancelled before sending is set and the text is submitted, so the
            // new message does not run alongside an older input.
            viewModel.cancelInput();
            viewModel.sending = true;
            viewModel.composer.submit(text);
            return unit;
         }
         case 14: {
            SetupStep step = (SetupStep) o;
            activity.getViewModel().updateState(new StepUpdate(step, 1));
            return unit;
         }
         case 15: {
            ListenMode mode = (ListenMode) o;
            // Listening needs the microphone; ask first and apply the mode once granted.
            if (mode != ListenMode.OFF && ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") != 0) {
               // The mode is stored on the activity so it is still there when the permission
               // result comes back.
               activity.pendingListenMode = mode;
               activity.audioPermissionLauncher.launch("android.permission.RECORD_AUDIO", null);
            } else {
               activity.applyListenMode(mode);
            }

            MainViewModel viewModel = activity.getViewModel();
            MutableStateFlow uiState;
            Object current;
            UiState next;
            // Retry until the state update wins against concurrent writers.
            do {
               uiState = viewModel.uiState;
               current = uiState.getValue();
               next = (UiState) current;
               // With no voice overlay, next stays the same object as current, so compareAndSet
               // succeeds without changing anything. With an overlay, DRIVING selects the CAR
               // style and every other mode, OFF included, selects TRY.
               if (next.voiceOverlay != null) {
                  next = UiState.copy(next, null, null, null, null, null, null, null, null, null, null, null, 0,
                        false, false, null, false, null, null, null, false, null, false, null, false, null,
                        false, false, false, mode == ListenMode.DRIVING ? VoiceStyle.CAR : VoiceStyle.TRY, null, false,
                        false, false, false, false, null, false, 0, false, null, null, false, null, null,
                        null, null, false, false, null, null, false, false, false, null, null, false, false,
                        null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                        false, false, false, false, false, false, false, null, null, null, null, null, null,
                        null, null, null, false, null, null, false, null, null, false, -1073741825, -1, -1,
                        15);
               }
            } while (!uiState.compareAndSet(current, next));

            // Driving mode is entered after the state update, and even when the microphone request
            // above is still pending.
            if (mode == ListenMode.DRIVING) {
               activity.enterDrivingMode();
            }

            return unit;
         }
         case 16: {
            String page = (String) o;
            // The sheet is hidden before the launch is tried, so it stays hidden even when the
            // launch fails.
            activity.getViewModel().hideSheet();
            try {
               // The intent is limited to one browser package. If that package is missing,
               // startActivity throws ActivityNotFoundException and a long toast is shown instead.
               activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(page))
                     .setPackage("com.android.chrome"));
            } catch (ActivityNotFoundException e) {
               Toast.makeText(activity, 2131755727, 1).show();
            }

            return unit;
         }
         case 17: {
            boolean enabled = (Boolean) o;
            MainViewModel viewModel = activity.getViewModel();
            // The preference is written first with apply, which is asynchronous, and the UI state
            // flag is then set to match it.
            viewModel.settings.prefs.edit().putBoolean("car_audio", enabled).apply();
            MutableStateFlow uiState;
            Object value;
            do {
               uiState = viewModel.uiState;
               value = uiState.getValue();
            } while (!uiState.compareAndSet(value,
                  UiState.copy((UiState) value, null, null, null, null, null, null, null, null, null, null, null,
                  0, false, false, null, false, null, null, null, false, null, false, null, false, null,
                  false, false, false, null, null, false, false, false, false, false, null, enabled, 0,
                  false, null, null, false, null, null, null, null, false, false, null, null, false, false,
                  false, null, null, false, false, null, null, null, null, null, null, null, null, null,
                  false, null, null, null, null, false, false, false, false, false, false, false, null, null,
                  null, null, null, null, null, null, null, false, null, null, false, null, null, false, -1,
                  -129, -1, 15)));

            // The Bluetooth connect permission is requested only when the feature is being turned
            // on and the view model's state does not report it as granted yet.
            if (enabled && !((UiState) activity.getViewModel().state.getValue()).bluetoothGranted) {
               activity.bluetoothPermissionLauncher.launch("android.permission.BLUETOOTH_CONNECT", null);
            }

            return unit;
         }
         case 18: {
            boolean enabled = (Boolean) o;
            MainViewModel viewModel = activity.getViewModel();
            // Same pattern as car audio, but the value is saved under its own key in the view
            // model's preferences and written into a different field of the state.
            viewModel.preferences.edit().putBoolean("chat_recall", enabled).apply();
            MutableStateFlow uiState;
            Object value;
            do {
               uiState = viewModel.uiState;
               value = uiState.getValue();
            } while (!uiState.compareAndSet(value,
                  UiState.copy((UiState) value, null, null, null, null, null, null, null, null, null, null, null,
                  0, false, false, null, false, null, null, null, false, null, false, null, false, null,
                  false, false, false, null, null, false, false, false, false, false, null, false, 0,
                  enabled, null, null, false, null, null, null, null, false, false, null, null, false,
                  false, false, null, null, false, false, null, null, null, null, null, null, null, null,
                  null, false, null, null, null, null, false, false, false, false, false, false, false, null,
                  null, null, null, null, null, null, null, null, false, null, null, false, null, null, false,
                  -1, -513, -1, 15)));
            return unit;
         }
         case 19: {
            AppTheme theme = (AppTheme) o;
            MainViewModel viewModel = activity.getViewModel();
            // The theme is saved by enum name, so renaming a constant changes the stored string.
            viewModel.preferences.edit().putString("app_theme", theme.name()).apply();
            MutableStateFlow uiState;
            Object value;
            do {
               uiState = viewModel.uiState;
               value = uiState.getValue();
            } while (!uiState.compareAndSet(value,
                  UiState.copy((UiState) value, null, null, null, null, null, null, null, null, null, null, null,
                  0, false, false, null, false, null, null, null, false, null, false, null, false, null,
                  false, false, false, null, null, false, false, false, false, false, null, false, 0, false,
                  theme, null, false, null, null, null, null, false, false, null, null, false, false, false,
                  null, null, false, false, null, null, null, null, null, null, null, null, null, false, null,
                  null, null, null, false, false, false, false, false, false, false, null, null, null, null,
                  null, null, null, null, null, false, null, null, false, null, null, false, -1, -1025, -1,
                  15)));
            return unit;
         }
         case 20: {
            String id = (String) o;
            MainViewModel viewModel = activity.getViewModel();
            AppContainer container = viewModel.container;
            Throwable error = null;
            try {
               // The token is removed before the disconnect. Any Throwable from either call is
               // caught, so the refresh below runs in every case.
               container.getConnections().tokens.remove(id);
               container.getConnections().disconnect(id);
            } catch (Throwable e) {
               error = e;
            }

            if (error != null) {
               String message = error.getMessage();
               // If the error has no message, a fixed localized string is shown.
               viewModel.showMessage(message == null ? viewModel.string(2131755732) : message);
            }

            viewModel.refresh();
            return unit;
         }
         case 21: {
            String id = (String) o;
            MainViewModel viewModel = activity.getViewModel();
            // The chosen id goes into a separate private preferences file under its own key, then
            // the view model refreshes.
            viewModel.getContext().getSharedPreferences("miri_calendar", 0).edit().putString("chosen_id", id).apply();
            viewModel.refresh();
            return unit;
         }
         case 22: {
            boolean enabled = (Boolean) o;
            MainViewModel viewModel = activity.getViewModel();
            viewModel.launchIo(new ToggleJob(viewModel, enabled, null));
            return unit;
         }
         case 23: {
            boolean enabled = (Boolean) o;
            MainViewModel viewModel = activity.getViewModel();
            // Cases 22 and 23 do the same thing: both start a ToggleJob through launchIo.
            viewModel.launchIo(new ToggleJob(viewModel, enabled, null));
            return unit;
         }
         case 24: {
            String id = (String) o;
            MainViewModel viewModel = activity.getViewModel();
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            // Runs in the view model's scope on the IO dispatcher, so the job is cancelled when
            // the view model is cleared.
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SessionJob(viewModel, id, null));
            return unit;
         }
         case 25: {
            String id = (String) o;
            activity.getViewModel().container.getTaskRunner().select(id);
            return unit;
         }
         case 26: {
            String id = (String) o;
            MainViewModel viewModel = activity.getViewModel();
            AppContainer container = viewModel.container;
            // A session that is still running cannot be removed.
            if (Intrinsics.areEqual(((RunnerState) container.getTaskRunner().state.getValue()).sessionId, id)
                  && ((RunnerState) container.getTaskRunner().state.getValue()).isRunning()) {
               viewModel.showMessage(viewModel.string(2131756080));
            } else if (Intrinsics.areEqual(container.liveSession.sessionId.getValue(), id)
                  && ((CallState) container.liveCall.state.getValue()).isActive()) {
               viewModel.showMessage(viewModel.string(2131756009));
            } else {
               viewModel.launch(new RemoveSessionJob(viewModel, id, null));
            }

            return unit;
         }
         case 27: {
            UiAction action = (UiAction) o;
            MainViewModel viewModel = activity.getViewModel();
            viewModel.launch(new UiActionJob(viewModel, action, null));
            return unit;
         }
         case 28: {
            PurchaseOffer offer = (PurchaseOffer) o;
            MainViewModel viewModel = activity.getViewModel();
            // The activity is passed to the purchase job along with the offer, which is started
            // through launchUi.
            viewModel.launchUi(new PurchaseJob(viewModel, activity, offer, null));
            return unit;
         }
         default: {
            MenuItem item = (MenuItem) o;
            activity.onMenuItemSelected(item);
            return unit;
         }
      }
   }
}
