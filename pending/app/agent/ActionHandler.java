/*
 * Turns a single-argument call into one of several bound operations, chosen by functionId, and
 * casts both the inherited receiver b and the argument to the types that operation expects. The
 * targets are the main view model (model and effort choice, attachments, offers, volume, browser
 * and lock preferences), the main activity (typed input, drive and wake-word modes, settings
 * screens, links), routine scheduling, place lookup, focus moves between a hosted view and its
 * host, and a few plain lookups. Most view-model cases first persist a preference or choice, then
 * publish a new AgentUiState through a retry loop on uiState. Cases with no natural result return
 * the object held in t5.z_2.a.
 */
package app.agent;

import accessibility.BaseAccessibilityService;
import agent.phone.task.Action;
import agent.phone.task.WhatsAppController;
import app.agent2.ModelInfo;
import app.agent2.ReasoningEffortOption;
import app.agent2.Routine;
import app.agent.SettingsLabels;
import app.codex.session.AgentRuntime;
import app.voice.CarMode;
import app.voice.DriveMode;
import app.voice.PlaceResolver;
import app.voice.WakeWordController;
import app.miri.RoutineScheduler;
import app.voice.WakeMode;
import app.miri.support.UiHelpersKt;
import app.offers.Offer;
import app.offers.OfferEventType;
import app.tasks.TaskRunnable;
import app.ui.AgentUiState;
import app.ui.AppStateUtils;
import app.ui.PendingAttachment;
import app.ui.ShowcaseRequest;
import app.voice.VolumeBroadcaster;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import dev.dalmedor.app.MainActivity;
import dev.dalmedor.app.miri.MiriWakeWordService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Each instance stands for one operation fixed at construction; invoke casts per case, so an
 * argument of the wrong type for the chosen id fails with ClassCastException.
 */
public final class ActionHandler extends J5.j_2 implements kotlin.jvm.functions.Function1 {
    // Selects which bound method reference this instance stands for.
    public final int functionId;

    /**
     * The constructor forwards its arguments to the superclass in a different order from the one
     * it receives them in (arity, flags, owner, receiver, name, signature). functionId is kept in
     * this class and read on every invoke.
     */
    public ActionHandler(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags, final int functionId) {
        super(arity, flags, owner, receiver, name, signature);
        this.functionId = functionId;
    }

    /**
     * Ids 1 and 19, 2 and 20, 3 and 21, and 27 and 28 run identical code, so each of those pairs
     * maps to the same operation.
     */
    @Override
    public final Object invoke(final Object o) {
        final int selector = this.functionId;
        final t5.z_2 unit = t5.z_2.a;
        final Object receiver = this.b;
        // The default label comes first in the source, but Java still checks every case label
        // before using it. Only ids with no case, such as negatives or values above 28, reach it.
        switch (selector) {
            default: {
                final I5.a_2 callback = (I5.a_2)o;
                // Works on the x0_3 collection of a y0.t_2 receiver, so whatever is added stays on
                // that receiver after this call returns.
                final P.d_2 pendingCallbacks = ((y0.t_2)receiver).x0_3;
                if (!pendingCallbacks.i(callback)) {
                    pendingCallbacks.b(callback);
                }
                return unit;
            }
            case 24: {
                final int direction = ((e0.b_2)o).a;
                final V0.o_2 focusNode = (V0.o_2)receiver;
                focusNode.getClass();
                final View view = V0.k_2.c(focusNode);
                // A view that already has focus, or contains it, short-circuits to e0.o_2.b
                // without consulting the focus owner.
                if (view.isFocused() || view.hasFocus()) {
                    return e0.o_2.b;
                }
                final e0.g_2 focusOwner = ((y0.t_2)x0.f_2.w(focusNode)).getFocusOwner();
                final View hostView = (View)x0.f_2.w(focusNode);
                // The outcome comes from e0.d_2.E, given the view, the direction mapped through
                // e0.d_2.J, and a rect built from the focus owner, the host and the view. True
                // gives e0.o_2.b and false gives e0.o_2.c.
                return e0.d_2.E(view, e0.d_2.J(direction), V0.k_2.b(focusOwner, hostView, view)) ? e0.o_2.b : e0.o_2.c;
            }
            case 23: {
                ((U5.j0_2)receiver).j((Throwable)o);
                return unit;
            }
            case 22: {
                // The argument is a string resource id. Resources.getString throws
                // Resources.NotFoundException when no string has that id.
                return ((Resources)receiver).getString(((Number)o).intValue());
            }
            case 21: {
                // The argument is handed to currentArea as its y5.c_2 parameter, and its result is
                // returned unchanged; case 3 does exactly the same.
                return ((PlaceResolver)receiver).currentArea((y5.c_2)o);
            }
            case 20: {
                // Same operation as case 2: the string goes straight to cancelRoutine on the
                // receiver.
                final String argument = (String)o;
                J5.l_2.e(argument, "p0");
                ((RoutineScheduler)receiver).cancelRoutine(argument);
                return unit;
            }
            // Same operation as case 1: the argument is cast to Routine and passed to
            // scheduleRoutine.
            case 19: {
                ((RoutineScheduler)receiver).scheduleRoutine((Routine)o);
                return unit;
            }
            case 18: {
                final Offer offer = (Offer)o;
                J5.l_2.e(offer, "p0");
                final MainViewModel mainViewModel = (MainViewModel)receiver;
                mainViewModel.getClass();
                // Dismissal goes straight to presentOffer with DISMISSED. It has none of the
                // shownOfferIds check that case 17 applies.
                mainViewModel.presentOffer(offer, OfferEventType.DISMISSED);
                return unit;
            }
            case 17: {
                final Offer offer = (Offer)o;
                J5.l_2.e(offer, "p0");
                final MainViewModel mainViewModel = (MainViewModel)receiver;
                mainViewModel.getClass();
                // The SHOWN event is launched only when add reports the offer id as newly added.
                // An offer shown again while its id is still in shownOfferIds records no second
                // event.
                if (mainViewModel.shownOfferIds.add(offer.id)) {
                    final OfferEventType shown = OfferEventType.SHOWN;
                    U5.D_2.y(androidx.lifecycle.V_2.i(mainViewModel), null, null, new OfferEventLambda(mainViewModel, offer, shown, null), 3);
                }
                return unit;
            }
            case 16: {
                final long longValue = ((Number)o).longValue();
                final X5.V_2 showcase = ((MainViewModel)receiver).appContainer.showcaseRequests;
                Object current;
                ShowcaseRequest showcaseRequest;
                // Each pass rereads the value and retries until showcase.i returns true for the
                // pair of read value and new value. When i refuses, the keep-or-clear decision is
                // remade from the latest value.
                do {
                    current = showcase.getValue();
                    showcaseRequest = (ShowcaseRequest)current;
                    // Only a request whose id equals the argument is cleared. With a current id of
                    // 5, argument 5 writes null, while argument 7 writes back the same request; a
                    // null request stays null.
                    if (showcaseRequest == null || showcaseRequest.id == longValue) {
                        showcaseRequest = null;
                    }
                } while (!showcase.i(current, showcaseRequest));
                return unit;
            }
            case 15: {
                final String attachmentId = (String)o;
                J5.l_2.e(attachmentId, "p0");
                final MainViewModel mainViewModel = (MainViewModel)receiver;
                mainViewModel.getClass();
                X5.V_2 uiState;
                Object value;
                AgentUiState agentUiState;
                ArrayList<PendingAttachment> list;
                // The list is rebuilt on every retry from the freshly read state, keeping each
                // attachment whose id differs. Every entry with the given id is dropped, and an
                // unknown id still yields a new list with the same contents.
                do {
                    uiState = mainViewModel.uiState;
                    value = uiState.getValue();
                    agentUiState = (AgentUiState)value;
                    final Iterable attachments = agentUiState.attachments;
                    list = new ArrayList<PendingAttachment>();
                    final Iterator iterator = attachments.iterator();
                    while (iterator.hasNext()) {
                        final Object next = iterator.next();
                        if (!((PendingAttachment)next).id.equals(attachmentId)) {
                            list.add((PendingAttachment)next);
                        }
                    }
                } while (!uiState.i(value,
                        AgentUiState.copy$default(agentUiState, null, null, null, null, list, null, null, null, null, null, null, 0, false,
                        false, null, false, null, null, null, false, null, false, null, false, null, false, false,
                        false, null, null, false, false, false, false, false, null, false, 0, false, null, null,
                        false, null, null, null, null, false, false, null, null, false, false, false, null, null,
                        false, false, null, null, null, null, null, null, null, null, null, false, null, null, null,
                        null, false, false, false, false, false, false, false, null, null, null, null, null, null,
                        null, null, null, false, null, null, false, null, null, false, -65, -1, -1, 15)));
                return unit;
            }
            case 14: {
                final String effort = (String)o;
                final MainViewModel mainViewModel = (MainViewModel)receiver;
                final X5.V_2 uiState = mainViewModel.uiState;
                final AgentUiState agentUiState = (AgentUiState)uiState.getValue();
                final String selectedModel = agentUiState.selectedModel;
                // With no selected model, or one missing from modelCatalog, the call ends without
                // saving or changing state.
                if (selectedModel == null) {
                    return unit;
                }
                final Iterator models = agentUiState.modelCatalog.iterator();
                Object found;
                while (true) {
                    if (!models.hasNext()) {
                        found = null;
                        break;
                    }
                    found = models.next();
                    if (J5.l_2.a(((ModelInfo)found).id, selectedModel)) {
                        break;
                    }
                }
                final ModelInfo model = (ModelInfo)found;
                if (model == null) {
                    return unit;
                }
                // The requested effort is kept only if the model lists an option with exactly that
                // value; otherwise null is saved. For example, options low and high with input
                // medium store null, and a null input or an empty option list also gives null.
                String chosenEffort = null;
                if (effort != null) {
                    final ArrayList efforts = model.reasoningEfforts;
                    if (!efforts.isEmpty()) {
                        final Iterator effortIterator = efforts.iterator();
                        while (effortIterator.hasNext()) {
                            if (((ReasoningEffortOption)effortIterator.next()).value.equals(effort)) {
                                chosenEffort = effort;
                                break;
                            }
                        }
                    }
                }
                // Saving happens before the state update and uses selectedModel from the first
                // read of uiState, not a reread value.
                mainViewModel.savePreferredModel(agentUiState.selectedModel, chosenEffort);
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.i(value,
                        AgentUiState.copy$default((AgentUiState)value, null, null, null, null, null, null, null, null, null, null,
                        null, 0, false, false, null, false, null, null, null, false, null, false, null, false,
                        null, false, false, false, null, null, false, false, false, false, false, null, false,
                        0, false, null, null, false, null, null, null, null, false, false, null, null, false,
                        false, false, null, null, false, false, null, null, null, null, null, chosenEffort, null, null,
                        null, false, null, null, null, null, false, false, false, false, false, false, false,
                        null, null, null, null, null, null, null, null, null, false, null, null, false, null,
                        null, false, -1, -1, -5, 15)));
                return unit;
            }
            case 13: {
                final MainViewModel mainViewModel = (MainViewModel)receiver;
                final String modelId = (String)o;
                J5.l_2.e(modelId, "p0");
                mainViewModel.getClass();
                final X5.V_2 uiState = mainViewModel.uiState;
                final Iterator models = ((AgentUiState)uiState.getValue()).modelCatalog.iterator();
                Object found;
                while (true) {
                    if (!models.hasNext()) {
                        found = null;
                        break;
                    }
                    found = models.next();
                    if (J5.l_2.a(((ModelInfo)found).id, modelId)) {
                        break;
                    }
                }
                final ModelInfo model = (ModelInfo)found;
                // A model found in the catalog but marked disabled is ignored entirely. An id
                // absent from the catalog is still saved and published, with a null effort.
                if (model == null || !model.disabled) {
                    String effort = null;
                    if (model != null) {
                        // uiState is read separately here, so the effort rests on the selected
                        // effort at this moment, not on the value the retry loop sees later.
                        effort = MainViewModel.resolveReasoningEffort(model, ((AgentUiState)uiState.getValue()).selectedReasoningEffort);
                    }
                    mainViewModel.savePreferredModel(modelId, effort);
                    Object value;
                    do {
                        value = uiState.getValue();
                    } while (!uiState.i(value,
                            AgentUiState.copy$default((AgentUiState)value, null, null, null, null, null, null, null, null, null, null,
                            null, 0, false, false, null, false, null, null, null, false, null, false, null, false,
                            null, false, false, false, null, null, false, false, false, false, false, null, false,
                            0, false, null, null, false, null, null, null, null, false, false, null, null, false,
                            false, false, null, null, false, false, null, null, null, null, modelId, effort, null, null, null,
                            false, null, null, null, null, false, false, false, false, false, false, false, null,
                            null, null, null, null, null, null, null, null, false, null, null, false, null, null,
                            false, -1, -1, -7, 15)));
                }
                return unit;
            }
            case 12: {
                final MainActivity mainActivity = (MainActivity)receiver;
                final String input = (String)o;
                J5.l_2.e(input, "p0");
                final int requestCode = MainActivity.REQUEST_CODE;
                mainActivity.handleInput(input);
                return unit;
            }
            case 11: {
                final MainViewModel mainViewModel = (MainViewModel)receiver;
                final Context application = mainViewModel.e();
                // The raw value passes through coerceInt with bounds 50 and 200 before use. It is
                // stored as an int and sent to the broadcaster divided by 100, so 150 becomes
                // 1.5f.
                final int volume = UiHelpersKt.coerceInt(((Number)o).intValue(), 50, 200);
                application.getApplicationContext().getSharedPreferences("ui", 0).edit().putInt("voice_volume", volume).apply();
                VolumeBroadcaster.setVolume(volume / 100.0f);
                X5.V_2 stateFlow;
                Object value;
                // The published volume is read back from the ui preferences, with a default of
                // 100, and coerced again rather than taken from volume. SharedPreferences apply
                // updates the in-memory values at once, so the reread sees the new number.
                do {
                    stateFlow = mainViewModel.uiState;
                    value = stateFlow.getValue();
                } while (!stateFlow.i(value,
                        AgentUiState.copy$default((AgentUiState)value, null, null, null, null, null, null, null, null, null, null, null,
                        0, false, false, null, false, null, null, null, false, null, false, null, false, null,
                        false, false, false, null, null, false, false, false, false, false, null, false,
                        UiHelpersKt.coerceInt(mainViewModel.e().getApplicationContext().getSharedPreferences("ui", 0)
                        .getInt("voice_volume", 100), 50, 200), false, null, null, false, null, null, null, null,
                        false, false, null, null, false, false, false, null, null, false, false, null, null, null,
                        null, null, null, null, null, null, false, null, null, null, null, false, false, false,
                        false, false, false, false, null, null, null, null, null, null, null, null, null, false,
                        null, null, false, null, null, false, -1, -257, -1, 15)));
                return unit;
            }
            case 10: {
                final MainActivity mainActivity = (MainActivity)receiver;
                final boolean booleanValue = ((Boolean)o).booleanValue();
                final int requestCode = MainActivity.REQUEST_CODE;
                final Application application = mainActivity.getViewModel().e();
                // True starts drive mode in MANUAL car mode and false stops it. Both calls use the
                // view model's application, not the activity.
                if (booleanValue) {
                    final DriveMode driveModeManager = DriveMode.INSTANCE;
                    DriveMode.start(application, CarMode.MANUAL);
                }
                else {
                    DriveMode.INSTANCE.stop(application, null);
                }
                // The wake-word service is started only when enabling and wakeWordActive reports
                // the current UI state as active. Disabling neither starts nor stops it here.
                if (booleanValue && ui.MainScreenStateKt.wakeWordActive((AgentUiState)mainActivity.getViewModel().getUiStateView().getValue())) {
                    final X5.V_2 serviceState = MiriWakeWordService.state;
                    WakeWordController.startWakeWordService(mainActivity);
                }
                return unit;
            }
            case 9: {
                final MainViewModel mainViewModel = (MainViewModel)receiver;
                final boolean locked = (boolean)o;
                // The lock flag is written to the wake-word store's preferences before the UI
                // state changes, so the stored value is ahead of the published one during the
                // loop.
                mainViewModel.wakeWordStore.prefs.edit().putBoolean("locked", locked).apply();
                X5.V_2 stateFlow;
                Object value;
                do {
                    stateFlow = mainViewModel.uiState;
                    value = stateFlow.getValue();
                } while (!stateFlow.i(value,
                        AgentUiState.copy$default((AgentUiState)value, null, null, null, null, null, null, null, null, null, null, null,
                        0, false, false, null, false, null, null, null, false, null, false, null, false, null,
                        locked, false, false, null, null, false, false, false, false, false, null, false, 0,
                        false, null, null, false, null, null, null, null, false, false, null, null, false, false,
                        false, null, null, false, false, null, null, null, null, null, null, null, null, null,
                        false, null, null, null, null, false, false, false, false, false, false, false, null, null,
                        null, null, null, null, null, null, null, false, null, null, false, null, null, false,
                        -134217729, -1, -1, 15)));
                return unit;
            }
            case 8: {
                final MainActivity mainActivity = (MainActivity)receiver;
                final WakeMode wakeWordMode = (WakeMode)o;
                J5.l_2.e(wakeWordMode, "p0");
                final int requestCode = MainActivity.REQUEST_CODE;
                mainActivity.getClass();
                // OFF is applied at once; any other mode needs RECORD_AUDIO. When
                // checkSelfPermission returns nonzero, the mode is parked in pendingWakeWordMode
                // and a permission request is launched instead of applying it.
                if (wakeWordMode != WakeMode.OFF
                        && a1.a_2.checkSelfPermission(mainActivity, "android.permission.RECORD_AUDIO") != 0) {
                    mainActivity.pendingWakeWordMode = wakeWordMode;
                    mainActivity.permissionLauncher.D("android.permission.RECORD_AUDIO", null);
                }
                else {
                    mainActivity.applyWakeWordMode(wakeWordMode);
                }
                return unit;
            }
            case 7: {
                final MainViewModel mainViewModel = (MainViewModel)receiver;
                final String sessionId = (String)o;
                J5.l_2.e(sessionId, "p0");
                mainViewModel.getClass();
                final X5.V_2 selectedSessionId = mainViewModel.selectedSessionId;
                selectedSessionId.getClass();
                // Sets selectedSessionId through its k method with null and the id. Nothing here
                // checks that the session exists.
                selectedSessionId.k(null, sessionId);
                return unit;
            }
            case 6: {
                final MainActivity mainActivity = (MainActivity)receiver;
                final AccessChoice accessChoice = (AccessChoice)o;
                J5.l_2.e(accessChoice, "p0");
                final int requestCode = MainActivity.REQUEST_CODE;
                mainActivity.getClass();
                // Ordinal 1 opens this app's details page, ordinals 0 and 2 share the
                // accessibility-settings path below, and any other ordinal throws C0.e_2.
                final int ordinal = accessChoice.ordinal();
                boolean opened;
                chooseSettings: {
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            opened = mainActivity.openSettings(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                                    Uri.parse("package:" + mainActivity.getPackageName())), true);
                            break chooseSettings;
                        }
                        if (ordinal != 2) {
                            throw new C0.e_2();
                        }
                    }
                    // The service's flattened component name is put both as a direct extra and
                    // inside a bundle under the show-fragment-args key, so a settings screen
                    // reading either place receives it.
                    final String component = new ComponentName(mainActivity, BaseAccessibilityService.class).flattenToString();
                    J5.l_2.d(component, "flattenToString(...)");
                    final Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS").putExtra(":settings:fragment_args_key", component);
                    final Bundle bundle = new Bundle();
                    bundle.putString(":settings:fragment_args_key", component);
                    final Intent putExtra = intent.putExtra(":settings:show_fragment_args", bundle);
                    J5.l_2.d(putExtra, "putExtra(...)");
                    opened = mainActivity.openSettings(putExtra, true);
                }
                // State is updated only if openSettings reported success; a failed open leaves the
                // stored choice as it was.
                if (opened) {
                    mainActivity.getViewModel().updateState(new AccessChoiceUpdate(accessChoice, 0));
                }
                // For ALLOW, a message filled with the restricted-settings title is posted to the
                // main looper through a TaskRunnable, and onSettingsOpened is not called.
                if (opened && accessChoice == AccessChoice.ALLOW) {
                    final Object[] elements = { SettingsLabels.INSTANCE.restrictedSettingsTitle(mainActivity) };
                    final Context applicationContext = mainActivity.getApplicationContext();
                    final String message = applicationContext.getString(2131755832, Arrays.copyOf(elements, 1));
                    J5.l_2.b(message);
                    new Handler(Looper.getMainLooper()).post(new TaskRunnable(6, applicationContext, message));
                }
                else if (opened) {
                    mainActivity.onSettingsOpened();
                }
                return unit;
            }
            case 5: {
                final MainViewModel mainViewModel = (MainViewModel)receiver;
                final boolean hidden = (boolean)o;
                // The browser preference is stored as the text hidden or chrome, while the UI
                // state receives the boolean itself.
                mainViewModel.e().getSharedPreferences("ui", 0).edit().putString("web_browser", hidden ? "hidden" : "chrome").apply();
                X5.V_2 stateFlow;
                Object value;
                do {
                    stateFlow = mainViewModel.uiState;
                    value = stateFlow.getValue();
                } while (!stateFlow.i(value,
                        AgentUiState.copy$default((AgentUiState)value, null, null, null, null, null, null, null, null, null, null, null,
                        0, false, hidden, null, false, null, null, null, false, null, false, null, false,
                        null, false, false, false, null, null, false, false, false, false, false, null, false, 0,
                        false, null, null, false, null, null, null, null, false, false, null, null, false, false,
                        false, null, null, false, false, null, null, null, null, null, null, null, null, null,
                        false, null, null, null, null, false, false, false, false, false, false, false, null, null,
                        null, null, null, null, null, null, null, false, null, null, false, null, null, false,
                        -32769, -1, -1, 15)));
                return unit;
            }
            case 4: {
                final MainActivity mainActivity = (MainActivity)receiver;
                final String url = (String)o;
                J5.l_2.e(url, "p0");
                final int requestCode = MainActivity.REQUEST_CODE;
                mainActivity.getClass();
                // The BROWSABLE category limits the match to activities that can be opened from a
                // link.
                final Intent addCategory = new Intent("android.intent.action.VIEW", Uri.parse(url)).addCategory("android.intent.category.BROWSABLE");
                J5.l_2.d(addCategory, "addCategory(...)");
                // Try Chrome first, then any browser; report failure if neither starts.
                Object result;
                try {
                    // new Intent(addCategory) copies the intent, so setPackage leaves the original
                    // without a package for the fallback attempt.
                    mainActivity.startActivity(new Intent(addCategory).setPackage("com.android.chrome"));
                    result = unit;
                }
                catch (final Throwable t) {
                    // A thrown error is stored in result as Z1.c_2.m(t) instead of escaping. A
                    // non-null t5.m_2.a(result) below is what triggers the next step.
                    result = Z1.c_2.m(t);
                }
                if (t5.m_2.a(result) != null) {
                    try {
                        mainActivity.startActivity(addCategory);
                        result = unit;
                    }
                    catch (final Throwable t) {
                        result = Z1.c_2.m(t);
                    }
                }
                // The view model message is shown only when both the Chrome attempt and the
                // general attempt failed.
                if (t5.m_2.a(result) != null) {
                    final MainViewModel viewModel = mainActivity.getViewModel();
                    final String message = mainActivity.getString(2131756022);
                    J5.l_2.d(message, "getString(...)");
                    viewModel.showMessage(message);
                }
                return unit;
            }
            case 3: {
                return ((PlaceResolver)receiver).currentArea((y5.c_2)o);
            }
            case 2: {
                final String argument = (String)o;
                J5.l_2.e(argument, "p0");
                ((RoutineScheduler)receiver).cancelRoutine(argument);
                return unit;
            }
            case 1: {
                ((RoutineScheduler)receiver).scheduleRoutine((Routine)o);
                return unit;
            }
            case 0: {
                // The argument is passed to run as its y5.c_2 parameter, and run's result is
                // returned unchanged.
                return ((CleanupWorker)receiver).run((y5.c_2)o);
            }
            case 25: {
                final int direction = ((e0.b_2)o).a;
                final V0.o_2 focusNode = (V0.o_2)receiver;
                focusNode.getClass();
                final View view = V0.k_2.c(focusNode);
                // Only a view that currently contains focus is handled; any other view gets
                // e0.o_2.b straight away.
                if (view.hasFocus()) {
                    final e0.g_2 focusOwner = ((y0.t_2)x0.f_2.w(focusNode)).getFocusOwner();
                    final View hostView = (View)x0.f_2.w(focusNode);
                    if (view instanceof ViewGroup) {
                        final Rect rect = V0.k_2.b(focusOwner, hostView, view);
                        final Integer focusDirection = e0.d_2.J(direction);
                        int intValue;
                        // When e0.d_2.J yields no direction, 130 is used, which is the value of
                        // View.FOCUS_DOWN.
                        if (focusDirection != null) {
                            intValue = focusDirection;
                        }
                        else {
                            intValue = 130;
                        }
                        final FocusFinder instance = FocusFinder.getInstance();
                        final View u = focusNode.u;
                        View next;
                        // With focusNode.u set, the search starts from that view; otherwise it
                        // starts from the rect. The same direction can therefore pick different
                        // targets.
                        if (u != null) {
                            next = instance.findNextFocus((ViewGroup)hostView, u, intValue);
                        }
                        else {
                            next = instance.findNextFocusFromRect((ViewGroup)hostView, rect, intValue);
                        }
                        // A candidate counts only if V0.k_2.a(view, next) holds. It then takes
                        // focus with the same direction and rect, and the method returns e0.o_2.c.
                        if (next != null && V0.k_2.a(view, next)) {
                            next.requestFocus(intValue, rect);
                            return e0.o_2.c;
                        }
                        // With no accepted candidate, focus moves to the host. A host that refuses
                        // focus throws IllegalStateException instead of leaving focus where it
                        // was.
                        if (!hostView.requestFocus()) {
                            throw new IllegalStateException("host view did not take focus");
                        }
                    }
                    else if (!hostView.requestFocus()) {
                        throw new IllegalStateException("host view did not take focus");
                    }
                }
                return e0.o_2.b;
            }
            case 28: {
                // Same as case 27: the number goes to labelFor through intValue, so a fractional
                // value is truncated.
                return ((AgentRuntime)receiver).labelFor(((Number)o).intValue());
            }
            case 27: {
                return ((AgentRuntime)receiver).labelFor(((Number)o).intValue());
            }
            case 26: {
                final WhatsAppController whatsAppController = (WhatsAppController)receiver;
                final Action action = (Action)o;
                J5.l_2.e(action, "p0");
                WhatsAppController.handleAction(whatsAppController, action);
                return unit;
            }
        }
    }
}
