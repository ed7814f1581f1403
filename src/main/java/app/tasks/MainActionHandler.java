/*
 * Routes MainActivity's UI callbacks through one function object. The id fixed at construction
 * selects a switch branch in invoke. That branch casts the single argument to the type it expects
 * and forwards it to the activity, its AgentViewModel, or objects held by the view model's
 * container. Most branches return the shared unit value, while branches 9, 17 and 18 return a
 * computed value. File and routine actions capture any Throwable and report it as an error instead
 * of letting it escape. State changes either go to updateState as a transform or retry a
 * compare-and-set on uiState until it succeeds.
 */
package app.tasks;

import android.content.ActivityNotFoundException;
import app.ui.SetupStep;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import app.messages.InAppMessage;
import app.messages.MessageEvent;
import app.messages.MessageAction;
import app.messages.ShowOffersAction;
import app.messages.DismissAction;
import app.messages.RunCommandAction;
import app.messages.RateAppAction;
import app.messages.OpenUrlAction;
import accessibility.UiEvent;
import app.ui.ActionCards;
import app.ui.AgentUiState;
import app.ui.AppTheme;
import app.ui.WorkspaceFileItem;
import app.ui.DriveMode;
import app.ui.PanelType;
import app.voice.MyDaySnapshot;
import app.voice.BriefingRun;
import app.voice.ContactPickRequest;
import app.voice.MiriActionRunner;
import app.miri.ChoicePick;
import app.miri.ChoiceTool;
import app.voice.CalendarEventRequest;
import app.voice.WakeMode;
import app.whatsapp.FormatFunction;
import dev.dalmedor.app.MainActivity;
import dev.dalmedor.app.R;
import app.agent.MainViewModel;

/** Callbacks from MainActivity's UI, selected by {@code id}. */
public final class MainActionHandler implements I5.c_2 {
    /**
     * Fixed branch selector for invoke. Values 0 to 28 have their own case, and every other value
     * falls to the default branch, which deletes a routine.
     */
    public final int id;
    /**
     * Activity that every branch acts on. Its view model is fetched again on each call rather than
     * cached here.
     */
    public final MainActivity activity;

    public MainActionHandler(MainActivity mainActivity, int i) {
        this.id = i;
        this.activity = mainActivity;
    }

    /**
     * Runs the branch chosen by id with obj as its only argument. An obj of a different type than
     * that branch casts to fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        // Shared unit value returned by every branch that has no result of its own.
        u5.z_2 unit = u5.z_2.a;
        MainActivity mainActivity = this.activity;
        switch (this.id) {
            case 0:
                WorkspaceFileItem message = (WorkspaceFileItem) obj;
                int i = MainActivity.visibleActivityCount;
                K5.l_2.e(message, "item");
                // Opening is left entirely to the activity. Unlike branch 1, no failure capture
                // surrounds the call here.
                mainActivity.openAttachment(message);
                return unit;
            case 1:
                String str = (String) obj;
                int i2 = MainActivity.visibleActivityCount;
                K5.l_2.e(str, "link");
                Object result;
                try {
                    // Maps the link to a local path and wraps it in a ChatMessage, so the same
                    // openFile route as branch 0 is used.
                    String localFilePath = ActionCards.getLocalFilePath(str);
                    mainActivity.openAttachment(new WorkspaceFileItem(localFilePath, null, null, 14));
                    result = unit;
                } catch (Throwable th) {
                    // Any Throwable from the path lookup or from opening becomes a failure result
                    // instead of escaping invoke.
                    result = a1.d_2.h(th);
                }
                // Yields the captured Throwable, or null when opening succeeded.
                Throwable failure = u5.m_2.a(result);
                if (failure != null) {
                    MainViewModel viewModel = mainActivity.getViewModel();
                    String message2 = failure.getMessage();
                    // Exceptions without a message fall back to the localized cannot-open-file
                    // string, so reportError always receives text.
                    if (message2 == null) {
                        message2 = mainActivity.getString(R.string.err_cannot_open_file);
                        K5.l_2.d(message2, "getString(...)");
                    }
                    viewModel.showError(message2);
                }
                return unit;
            case 2:
                InAppMessage actionMessage = (InAppMessage) obj;
                int i3 = MainActivity.visibleActivityCount;
                K5.l_2.e(actionMessage, "message");
                // The action is marked OPENED before its target is handled, so the state changes
                // even if launching the target then fails.
                mainActivity.getViewModel().setConnectionInfo(actionMessage, MessageEvent.OPENED);
                MessageAction actionTarget = actionMessage.action;
                if (actionTarget instanceof OpenUrlAction) {
                    String str2 = ((OpenUrlAction) actionTarget).url;
                    try {
                        // The VIEW intent is restricted to a single package. If that package
                        // cannot handle it, ActivityNotFoundException shows a long toast instead
                        // of offering another app.
                        Uri parse = Uri.parse(str2);
                        mainActivity.startActivity(new Intent("android.intent.action.VIEW", parse).setPackage("com.android.chrome"));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(mainActivity, R.string.failed_open_url, 1).show();
                    }
                } else if (actionTarget.equals(ShowOffersAction.INSTANCE)) {
                    MainViewModel viewModel2 = mainActivity.getViewModel();
                    PanelType panelType = PanelType.MESSAGE;
                    // Opens the message panel asynchronously through the view model's task
                    // launcher.
                    viewModel2.launchTask(new OpenPanelCoroutine(viewModel2, panelType, null));
                } else if (actionTarget.equals(RunCommandAction.INSTANCE)) {
                    mainActivity.getViewModel().updateState((kotlin.jvm.functions.Function1) new UiEvent(16));
                } else if (actionTarget.equals(RateAppAction.INSTANCE)) {
                    // The store link is built from this app's own package name. It is tried first
                    // as a market URI for the store package, then as the https store page in the
                    // browser package. The toast appears only if both launches fail.
                    String packageName = mainActivity.getPackageName();
                    try {
                        K5.l_2.b(packageName);
                        Uri parse2 = Uri.parse("market://details?id=".concat(packageName));
                        mainActivity.startActivity(new Intent("android.intent.action.VIEW", parse2).setPackage("com.android.vending"));
                    } catch (ActivityNotFoundException e2) {
                        K5.l_2.b(packageName);
                        String concat = "https://play.google.com/store/apps/details?id=".concat(packageName);
                        K5.l_2.e(concat, "url");
                        try {
                            Uri parse3 = Uri.parse(concat);
                            mainActivity.startActivity(new Intent("android.intent.action.VIEW", parse3).setPackage("com.android.chrome"));
                        } catch (ActivityNotFoundException e3) {
                            Toast.makeText(mainActivity, R.string.failed_open_url, 1).show();
                        }
                    }
                } else {
                    // DismissAction does nothing. Any target other than the ones handled above
                    // throws.
                    if (!actionTarget.equals(DismissAction.INSTANCE)) {
                        throw new C0.e_2();
                    }
                }
                return unit;
            case 3:
                WorkspaceFileItem message3 = (WorkspaceFileItem) obj;
                int i4 = MainActivity.visibleActivityCount;
                K5.l_2.e(message3, "item");
                mainActivity.getClass();
                Object result2;
                try {
                    // resolveFileUri returns a pair of content Uri and MIME type. Flag 1 on the
                    // SEND intent is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
                    // read the stream.
                    kotlin.Pair resolveFileUri = mainActivity.fileUri(message3);
                    Uri uri = (Uri) resolveFileUri.getFirst();
                    String str3 = (String) resolveFileUri.getSecond();
                    Intent addFlags = new Intent("android.intent.action.SEND").setType(str3).putExtra("android.intent.extra.STREAM", uri).addFlags(1);
                    K5.l_2.d(addFlags, "addFlags(...)");
                    // The chooser makes the user pick the target app each time, titled with the
                    // share_file string.
                    mainActivity.startActivity(Intent.createChooser(addFlags, mainActivity.getString(R.string.share_file)));
                    result2 = unit;
                } catch (Throwable th2) {
                    result2 = a1.d_2.h(th2);
                }
                Throwable failure2 = u5.m_2.a(result2);
                if (failure2 != null) {
                    MainViewModel viewModel3 = mainActivity.getViewModel();
                    String message4 = failure2.getMessage();
                    // A message-less failure is reported with the share fallback string rather
                    // than an empty message.
                    if (message4 == null) {
                        message4 = mainActivity.getString(R.string.share_file_fallback_error);
                        K5.l_2.d(message4, "getString(...)");
                    }
                    viewModel3.showError(message4);
                }
                return unit;
            case 4:
                String str4 = (String) obj;
                int i5 = MainActivity.visibleActivityCount;
                K5.l_2.e(str4, "path");
                MainViewModel viewModel4 = mainActivity.getViewModel();
                // Saving runs as a background task via launchTask, with the path passed through
                // unchanged.
                viewModel4.launchTask(new SaveFileWithStatus(viewModel4, str4, null));
                return unit;
            case 5:
                CalendarEventRequest reminderRequest = (CalendarEventRequest) obj;
                int i6 = MainActivity.visibleActivityCount;
                K5.l_2.e(reminderRequest, "it");
                MainViewModel viewModel5 = mainActivity.getViewModel();
                // Reminder creation runs asynchronously in a launched coroutine. Branch 6 instead
                // hands the same request type to the runner's pending state.
                viewModel5.launchTask(new ReminderCoroutine(viewModel5, reminderRequest, null));
                return unit;
            case 6:
                CalendarEventRequest reminderRequest2 = (CalendarEventRequest) obj;
                int i7 = MainActivity.visibleActivityCount;
                K5.l_2.e(reminderRequest2, "it");
                MiriActionRunner miriActionRunner = mainActivity.getViewModel().appContainer.interactionController;
                miriActionRunner.getClass();
                // Delivers the reminder request into the runner's pendingReminderState, passing
                // null as the second argument.
                miriActionRunner.pendingReminderState.compareAndSet(reminderRequest2, null);
                return unit;
            case 7:
                ContactPickRequest contactPickRequest = (ContactPickRequest) obj;
                int i8 = MainActivity.visibleActivityCount;
                K5.l_2.e(contactPickRequest, "it");
                MiriActionRunner miriActionRunner2 = mainActivity.getViewModel().appContainer.interactionController;
                miriActionRunner2.getClass();
                // A picked contact is delivered into the runner's choiceState in the same way as
                // branch 6.
                miriActionRunner2.choiceState.compareAndSet(contactPickRequest, null);
                return unit;
            case 8:
                ChoicePick miriChoicePick = (ChoicePick) obj;
                int i9 = MainActivity.visibleActivityCount;
                K5.l_2.e(miriChoicePick, "it");
                ChoiceTool miriChoiceTool = mainActivity.getViewModel().appContainer.getSessionState();
                miriChoiceTool.getClass();
                // A choice pick goes to the pickState of the container's ChoiceTool.
                miriChoiceTool.pickState.i(miriChoicePick, null);
                return unit;
            case 9:
                AgentUiState agentUiState = (AgentUiState) obj;
                int i10 = MainActivity.visibleActivityCount;
                K5.l_2.e(agentUiState, "it");
                // Returns a new copy of the given state that carries the localized
                // create_briefcase string, leaving the remaining fields to copy$default. The
                // caller receives this state rather than unit.
                return AgentUiState.copy(agentUiState, null, null, null, null, null, null, null, null, null, null, null, 0, false,
                        false, null, false, null, null, null, false, null, false, null, false, null, false, false,
                        false, null, null, false, false, false, false, false, null, false, 0, false, null, null,
                        false, null, null, null, null, false, false, false, false, null, null, null, null, null,
                        false, false, false, null, null, false, false, null, null, null, null, null, null, null,
                        null, null, false, null, null, null, null, false, false, false, false, false, false, false,
                        null, null, null, null, null, mainActivity.getString(R.string.create_briefcase), null, null, null, false, null, null,
                        false, null, null, false, false, -1, -1, -1073741825, 1023);
            case 10:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i11 = MainActivity.visibleActivityCount;
                MainViewModel viewModel6 = mainActivity.getViewModel();
                // The boolean is wrapped in a state transform and applied through updateState.
                viewModel6.updateState((kotlin.jvm.functions.Function1) new StateTransformFunction(0, booleanValue));
                return unit;
            case 11:
                Integer num = (Integer) obj;
                num.getClass();
                int i12 = MainActivity.visibleActivityCount;
                MainViewModel viewModel7 = mainActivity.getViewModel();
                // The getClass call above makes a null argument fail immediately, before the index
                // reaches selectIndex.
                viewModel7.selectAssistant(num);
                return unit;
            case 12:
                int intValue = ((Number) obj).intValue();
                int i13 = MainActivity.visibleActivityCount;
                // Branches 12 to 18 act on the container's one browser (its state, or its hidden
                // page); the position names that browser in the list and is not needed.
                MainViewModel viewModel8 = mainActivity.getViewModel();
                viewModel8.appContainer.getBrowser().update((kotlin.jvm.functions.Function1) new FormatFunction(27));
                return unit;
            case 13:
                int intValue2 = ((Number) obj).intValue();
                int i14 = MainActivity.visibleActivityCount;
                // Stops that entry's session directly, instead of dispatching through browsing as
                // branches 12, 14 and 15 do.
                MainViewModel viewModel9 = mainActivity.getViewModel();
                viewModel9.appContainer.getBrowser().update(new app.agent3.TransformFunction(20));
                return unit;
            case 14:
                int intValue3 = ((Number) obj).intValue();
                int i15 = MainActivity.visibleActivityCount;
                MainViewModel viewModel10 = mainActivity.getViewModel();
                viewModel10.appContainer.getBrowser().update((kotlin.jvm.functions.Function1) new FormatFunction(26));
                return unit;
            case 15:
                int intValue4 = ((Number) obj).intValue();
                int i16 = MainActivity.visibleActivityCount;
                MainViewModel viewModel11 = mainActivity.getViewModel();
                viewModel11.appContainer.getBrowser().update((kotlin.jvm.functions.Function1) new FormatFunction(28));
                return unit;
            case 16:
                int intValue5 = ((Number) obj).intValue();
                int i17 = MainActivity.visibleActivityCount;
                // Reloads the session at that position.
                MainViewModel viewModel12 = mainActivity.getViewModel();
                android.webkit.WebView page = viewModel12.appContainer.getHiddenBrowser().frameView();
                if (page != null) page.reload();
                return unit;
            case 17:
                int intValue6 = ((Number) obj).intValue();
                int i18 = MainActivity.visibleActivityCount;
                MainViewModel viewModel13 = mainActivity.getViewModel();
                // Returns the session's snapshot to the caller instead of unit.
                return viewModel13.appContainer.getHiddenBrowser().currentBitmap();
            case 18:
                int intValue7 = ((Number) obj).intValue();
                int i19 = MainActivity.visibleActivityCount;
                MainViewModel viewModel14 = mainActivity.getViewModel();
                // Returns the session's current status field to the caller.
                return viewModel14.appContainer.getBrowser().getState();
            case 19:
                String str5 = (String) obj;
                int i20 = MainActivity.visibleActivityCount;
                K5.l_2.e(str5, "it");
                MainViewModel viewModel15 = mainActivity.getViewModel();
                // Capture begins and paused is set before the text is posted to events, so both
                // are already in place when the event is posted.
                viewModel15.beginVoiceCapture();
                viewModel15.paused = true;
                viewModel15.events.tryEmit(str5);
                return unit;
            case 20:
                SetupStep setupStep = (SetupStep) obj;
                int i21 = MainActivity.visibleActivityCount;
                K5.l_2.e(setupStep, "step");
                // The chosen setup step is applied as a state transform through updateState.
                mainActivity.getViewModel().updateState(new StepEvent(setupStep, 1));
                return unit;
            case 21:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int i22 = MainActivity.visibleActivityCount;
                // The agent service starts only when no plan is active and microphone permission
                // is granted; checkSelfPermission returns 0 for PERMISSION_GRANTED. The reconnect
                // request is sent in either case.
                if (!mainActivity.getViewModel().hasActivePlan() && a1.a_2.checkSelfPermission(mainActivity, "android.permission.RECORD_AUDIO") == 0) {
                    mainActivity.startAgentService();
                }
                mainActivity.getViewModel().requestReconnect(booleanValue2);
                return unit;
            case 22:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                int i23 = MainActivity.visibleActivityCount;
                // Here the service starts whenever microphone permission is granted, whether or
                // not a plan is active.
                if (a1.a_2.checkSelfPermission(mainActivity, "android.permission.RECORD_AUDIO") == 0) {
                    mainActivity.startAgentService();
                }
                MainViewModel viewModel16 = mainActivity.getViewModel();
                // Nothing is launched unless the current UI state holds a briefing.
                BriefingRun briefingRun = ((AgentUiState) viewModel16.uiState.getValue()).briefing;
                if (briefingRun != null) {
                    // True picks the view model's pendingRequest, while false replays the
                    // briefing's own snapshot. If the chosen data is null, or the briefing came
                    // from the car, no run starts.
                    MyDaySnapshot briefingData = booleanValue3 ? viewModel16.pendingRequest : briefingRun.snapshot;
                    if (briefingData != null && !briefingRun.fromCar) {
                        kotlinx.coroutines.Job job = viewModel16.statusJob;
                        // A new briefing starts only when no status job is active, so repeated
                        // calls during a run are ignored.
                        if (job == null || !job.isActive()) {
                            // Generation is bumped before launching and the new value is handed to
                            // the task. For example, generation 4 becomes 5 and the task receives
                            // 5. The live session is stopped first, and the returned job is stored
                            // so the next call sees it active.
                            long j = viewModel16.generation + 1;
                            viewModel16.generation = j;
                            viewModel16.stopLiveSession(true);
                            viewModel16.statusJob = viewModel16.launchTask(new BriefingCoroutine(viewModel16, j, briefingData, null));
                        }
                    }
                }
                return unit;
            case 23:
                String str6 = (String) obj;
                int i24 = MainActivity.visibleActivityCount;
                K5.l_2.e(str6, "id");
                MainViewModel viewModel17 = mainActivity.getViewModel();
                // Calendar state is refreshed before the id transform is queued.
                app.agent.MainViewModelCommandsKt.refreshRoutines(viewModel17);
                viewModel17.updateState(new main.RoutineUpdate(str6, 2));
                return unit;
            case 24:
                WakeMode wakeMode = (WakeMode) obj;
                int i25 = MainActivity.visibleActivityCount;
                K5.l_2.e(wakeMode, "mode");
                mainActivity.getClass();
                // Turning a wake mode on without microphone permission stores the wanted mode in
                // voiceMode and requests RECORD_AUDIO through calendarPermissionLauncher. OFF, or
                // any mode when permission is held, is applied at once through setVoiceMode.
                if (wakeMode != WakeMode.OFF && a1.a_2.checkSelfPermission(mainActivity, "android.permission.RECORD_AUDIO") != 0) {
                    mainActivity.setPendingWakeWordMode(wakeMode);
                    mainActivity.getExtraPermission().launch("android.permission.RECORD_AUDIO");
                } else {
                    mainActivity.setWakeWordMode(wakeMode);
                }
                MainViewModel viewModel18 = mainActivity.getViewModel();
                // Compare-and-set retry loop. It reads the current state, builds the next one, and
                // repeats if another writer changed uiState in between.
                while (true) {
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel18.uiState;
                    Object value = stateFlow.getValue();
                    AgentUiState agentUiState2 = (AgentUiState) value;
                    // Drive mode is rewritten only while a wake-word offer is present, with
                    // DRIVING mapping to CAR and every other mode to TRY. Without an offer, the
                    // unchanged state is written back.
                    if (agentUiState2.wakeWordOffer != null) {
                        DriveMode driveMode = wakeMode == WakeMode.DRIVING ? DriveMode.CAR : DriveMode.TRY;
                        agentUiState2 = AgentUiState.copy(agentUiState2, null, null, null, null, null, null, null, null, null, null, null, 0,
                                false, false, null, false, null, null, null, false, null, false, null, false, null,
                                false, false, false, driveMode, null, false, false,
                                false, false, false, null, false, 0, false, null, null, false, null, null, null,
                                null, false, false, false, false, null, null, null, null, null, false, false, false,
                                null, null, false, false, null, null, null, null, null, null, null, null, null,
                                false, null, null, null, null, false, false, false, false, false, false, false,
                                null, null, null, null, null, null, null, null, null, false, null, null, false,
                                null, null, false, false, -1073741825, -1, -1, 1023);
                    }
                    if (stateFlow.compareAndSet(value, agentUiState2)) {
                        // Bluetooth devices are refreshed only after the state swap succeeds, and
                        // only for DRIVING.
                        if (wakeMode == WakeMode.DRIVING) {
                            mainActivity.refreshBluetoothDevices();
                        }
                        return unit;
                    }
                }
            case 25:
                String str7 = (String) obj;
                int i26 = MainActivity.visibleActivityCount;
                K5.l_2.e(str7, "page");
                // Pending errors are cleared before the page is opened, even if opening then
                // fails.
                mainActivity.getViewModel().clearErrors();
                try {
                    Uri parse4 = Uri.parse(str7);
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", parse4).setPackage("com.android.chrome"));
                } catch (ActivityNotFoundException e4) {
                    Toast.makeText(mainActivity, R.string.failed_open_url, 1).show();
                }
                return unit;
            case 26:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                int i27 = MainActivity.visibleActivityCount;
                // The car audio choice is persisted under car_audio first, then mirrored into
                // uiState with the same retry loop as branch 24.
                MainViewModel viewModel19 = mainActivity.getViewModel();
                ((SharedPreferences) viewModel19.carModeStore.prefs).edit().putBoolean("car_audio", booleanValue4).apply();
                while (true) {
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow2 = viewModel19.uiState;
                    Object value2 = stateFlow2.getValue();
                    AgentUiState agentUiState4 = AgentUiState.copy((AgentUiState) value2, null, null, null, null, null, null, null, null, null, null, null,
                            0, false, false, null, false, null, null, null, false, null, false, null, false, null,
                            false, false, false, null, null, false, false, false, false, false, null, booleanValue4, 0,
                            false, null, null, false, null, null, null, null, false, false, false, false, null, null,
                            null, null, null, false, false, false, null, null, false, false, null, null, null, null,
                            null, null, null, null, null, false, null, null, null, null, false, false, false, false,
                            false, false, false, null, null, null, null, null, null, null, null, null, false, null,
                            null, false, null, null, false, false, -1, -129, -1, 1023);
                    if (stateFlow2.compareAndSet(value2, agentUiState4)) {
                        // Enabling car audio while bluetoothAllowed is false requests
                        // BLUETOOTH_CONNECT through exactAlarmLauncher. Disabling never triggers a
                        // request.
                        if (booleanValue4 && !((AgentUiState) mainActivity.getViewModel().uiState.getValue()).bluetoothAllowed) {
                            mainActivity.getRuntimePermissions().launch(new String[]{"android.permission.BLUETOOTH_CONNECT"});
                        }
                        return unit;
                    }
                }
            case 27:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                int i28 = MainActivity.visibleActivityCount;
                MainViewModel viewModel20 = mainActivity.getViewModel();
                // The recall setting is saved under chat_recall, then copied into uiState by the
                // loop below.
                viewModel20.uiPrefs.edit().putBoolean("chat_recall", booleanValue5).apply();
                while (true) {
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow3 = viewModel20.uiState;
                    Object value3 = stateFlow3.getValue();
                    AgentUiState agentUiState6 = AgentUiState.copy((AgentUiState) value3, null, null, null, null, null, null, null, null, null, null, null,
                            0, false, false, null, false, null, null, null, false, null, false, null, false, null,
                            false, false, false, null, null, false, false, false, false, false, null, false, 0,
                            booleanValue5, null, null, false, null, null, null, null, false, false, false, false, null,
                            null, null, null, null, false, false, false, null, null, false, false, null, null, null,
                            null, null, null, null, null, null, false, null, null, null, null, false, false, false,
                            false, false, false, false, null, null, null, null, null, null, null, null, null, false,
                            null, null, false, null, null, false, false, -1, -513, -1, 1023);
                    // The loop returns only once the swap succeeds. A concurrent change makes i
                    // return false, and the state is rebuilt from the fresh value.
                    if (stateFlow3.compareAndSet(value3, agentUiState6)) {
                        return unit;
                    }
                }
            case 28:
                app.ui.ThemeMode appTheme = (app.ui.ThemeMode) obj;
                int i29 = MainActivity.visibleActivityCount;
                K5.l_2.e(appTheme, "theme");
                MainViewModel viewModel21 = mainActivity.getViewModel();
                // The theme is stored by its enum name, so renaming an AppTheme constant changes
                // the saved key value.
                viewModel21.uiPrefs.edit().putString("app_theme", appTheme.name()).apply();
                while (true) {
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow4 = viewModel21.uiState;
                    Object value4 = stateFlow4.getValue();
                    AgentUiState agentUiState8 = AgentUiState.copy((AgentUiState) value4, null, null, null, null, null, null, null, null, null, null, null,
                            0, false, false, null, false, null, null, null, false, null, false, null, false, null,
                            false, false, false, null, null, false, false, false, false, false, null, false, 0, false,
                            appTheme, null, false, null, null, null, null, false, false, false, false, null, null, null,
                            null, null, false, false, false, null, null, false, false, null, null, null, null, null,
                            null, null, null, null, false, null, null, null, null, false, false, false, false, false,
                            false, false, null, null, null, null, null, null, null, null, null, false, null, null,
                            false, null, null, false, false, -1, -1025, -1, 1023);
                    if (stateFlow4.compareAndSet(value4, agentUiState8)) {
                        return unit;
                    }
                }
            default:
                // Any id outside 0 to 28 treats the argument as the id of a routine to delete.
                String str8 = (String) obj;
                int i30 = MainActivity.visibleActivityCount;
                K5.l_2.e(str8, "id");
                MainViewModel viewModel22 = mainActivity.getViewModel();
                AgentRuntime agentRuntime = viewModel22.appContainer;
                Object result3;
                try {
                    // The routine row is deleted before its schedule is cancelled. If the delete
                    // throws, cancel is skipped and the failure is reported.
                    agentRuntime.getRoutineScheduler().getRoutineStore().delete(str8);
                    agentRuntime.getRoutineScheduler().cancel(str8);
                    result3 = unit;
                } catch (Throwable th3) {
                    result3 = a1.d_2.h(th3);
                }
                Throwable failure3 = u5.m_2.a(result3);
                if (failure3 != null) {
                    String message5 = failure3.getMessage();
                    if (message5 == null) {
                        // Uses the view model's localized string for the fallback message, unlike
                        // the activity lookups in other branches.
                        message5 = viewModel22.getLocalizedString(R.string.err_automation_delete);
                    }
                    viewModel22.showError(message5);
                }
                // Calendar state is refreshed whether or not the deletion failed.
                app.agent.MainViewModelCommandsKt.refreshRoutines(viewModel22);
                return unit;
        }
    }
}
