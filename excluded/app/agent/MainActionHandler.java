/*
 * Turns one integer action id into a single UI operation on the main activity, so one class can
 * serve as the no-argument callback for many buttons and dialogs. Each instance fixes its id when
 * built, and invoke dispatches on it. Most branches forward to the activity's view model: they
 * apply state updates, launch coroutines, post UI events or start and stop the service. Other
 * branches open system settings screens, start activity-result launchers or edit shared
 * preferences directly. Any id not listed, including a negative one, runs the default branch,
 * which opens this app's details settings.
 */
package app.agent;

import agent.a11y.A11yAction;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import app.agent3.SettingsLabels;
import app.agent3.TransformFunction;
import app.miri.CarScreenOffer;
import app.miri.CarScreenStore;
import app.phrases.PhraseVariants$$ExternalSyntheticLambda0;
import app.ui.AgentUiState;
import app.ui.AppStateUtils;
import app.ui.PendingAttachment;
import app.update.website.LambdaSwitch;
import dev.dalmedor.app.MainActivity;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * The action id and the activity are its only state and both are final, so a separate instance is
 * needed for each distinct action.
 */
public final class MainActionHandler implements Function0 {
    public final int actionId;
    public final MainActivity activity;

    public MainActionHandler(MainActivity mainActivity, int actionId) {
        this.actionId = actionId;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0: {
                int visibleCount = MainActivity.visibleActivityCount;
                this.activity.viewModel().updateState(new A11yAction(19));
                return unit;
            }
            case 1: {
                int visibleCount = MainActivity.visibleActivityCount;
                // Posts to the shared uiEvents channel instead of changing state here, so the
                // effect happens wherever that channel is collected; case 3 posts the same event
                // type with 28 instead of 29.
                this.activity.viewModel().appContainer.uiEvents.post(new LambdaSwitch(29));
                return unit;
            }
            case 2: {
                int visibleCount = MainActivity.visibleActivityCount;
                // Cases 2 and 5 are the stop and start counterparts on the same service object
                // held by the app container.
                this.activity.viewModel().appContainer.service.stopWork();
                return unit;
            }
            case 3: {
                int visibleCount = MainActivity.visibleActivityCount;
                this.activity.viewModel().appContainer.uiEvents.post(new LambdaSwitch(28));
                return unit;
            }
            case 4: {
                int visibleCount = MainActivity.visibleActivityCount;
                this.activity.viewModel().appContainer.uiEvents.post(new TransformFunction(0));
                return unit;
            }
            case 5: {
                int visibleCount = MainActivity.visibleActivityCount;
                this.activity.viewModel().appContainer.service.startWork();
                return unit;
            }
            case 6: {
                int visibleCount = MainActivity.visibleActivityCount;
                // This is the only branch whose return value is not Unit; a caller using id 6 gets
                // whatever currentState() returns and has to cast it.
                return this.activity.viewModel().appContainer.service.currentState();
            }
            case 7: {
                int visibleCount = MainActivity.visibleActivityCount;
                AgentViewModel viewModel = this.activity.viewModel();
                // launchInScope runs the coroutine in the view model's scope, so invoke returns
                // before the emitted work finishes; cases 14 to 17 use the same pattern.
                viewModel.launchInScope(new AgentViewModel$emitCheckoutResult$1(viewModel, null));
                return unit;
            }
            case 8: {
                int visibleCount = MainActivity.visibleActivityCount;
                this.activity.viewModel().ensureStatusJob();
                return unit;
            }
            case 9: {
                int visibleCount = MainActivity.visibleActivityCount;
                this.activity.setLoading(false);
                return unit;
            }
            case 10: {
                int visibleCount = MainActivity.visibleActivityCount;
                this.activity.setLoading(true);
                return unit;
            }
            case 11: {
                int visibleCount = MainActivity.visibleActivityCount;
                MainActivity mainActivity = this.activity;
                // prepareSwitch runs synchronously before the coroutine is launched; cases 11 and
                // 12 differ only in wrapping the local or the remote pick body inside the shared
                // runPick coroutine.
                mainActivity.prepareSwitch();
                AgentViewModel viewModel = mainActivity.viewModel();
                AgentViewModel$pickLocal$1 pickLocal = new AgentViewModel$pickLocal$1(viewModel, null);
                viewModel.launchInScope(new AgentViewModel$runPick$1(pickLocal, viewModel, null));
                return unit;
            }
            case 12: {
                int visibleCount = MainActivity.visibleActivityCount;
                MainActivity mainActivity = this.activity;
                mainActivity.prepareSwitch();
                AgentViewModel viewModel = mainActivity.viewModel();
                AgentViewModel$pickRemote$1 pickRemote = new AgentViewModel$pickRemote$1(viewModel, null);
                viewModel.launchInScope(new AgentViewModel$runPick$1(pickRemote, viewModel, null));
                return unit;
            }
            case 13: {
                int visibleCount = MainActivity.visibleActivityCount;
                MainActivity mainActivity = this.activity;
                // Reads one snapshot of the UI state flow, so attachments added after this read
                // are not counted.
                List attachments = ((AgentUiState) ((StateFlow) mainActivity.viewModel().uiStateView.flow).getValue()).attachments;
                int uploadable = 0;
                if (!attachments.isEmpty()) {
                    Iterator iterator = attachments.iterator();
                    while (iterator.hasNext()) {
                        // Counts only attachments that AppStateUtils.isUploadable accepts; the
                        // negative check catches int overflow, which the Kotlin helper reports by
                        // throwing.
                        if (AppStateUtils.isUploadable((PendingAttachment) iterator.next()) && ++uploadable < 0) {
                            CollectionsKt.throwCountOverflow();
                        }
                    }
                }
                // at most four uploadable attachments
                int remaining = 4 - uploadable;
                // Example: with 1 uploadable attachment, remaining is 3 and is passed to the badge
                // launcher; with 4 or more, remaining is 0 or negative, so the error string is
                // shown instead.
                if (remaining > 0) {
                    mainActivity.badge.launch(Integer.valueOf(remaining), null);
                } else {
                    AgentViewModel viewModel = mainActivity.viewModel();
                    String string = mainActivity.getString(2131755264);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    viewModel.showError(string);
                }
                return unit;
            }
            case 14: {
                int visibleCount = MainActivity.visibleActivityCount;
                AgentViewModel viewModel = this.activity.viewModel();
                viewModel.launchInScope(new AgentViewModel$emitCheckoutReady$1(viewModel, null));
                return unit;
            }
            case 15: {
                int visibleCount = MainActivity.visibleActivityCount;
                AgentViewModel viewModel = this.activity.viewModel();
                viewModel.launchInScope(new AgentViewModel$emitCheckoutCanceled$1(viewModel, null));
                return unit;
            }
            case 16: {
                int visibleCount = MainActivity.visibleActivityCount;
                AgentViewModel viewModel = this.activity.viewModel();
                viewModel.launchInScope(new AgentViewModel$maybeRequestReviewIfNeeded$1(viewModel, null));
                return unit;
            }
            case 17: {
                int visibleCount = MainActivity.visibleActivityCount;
                AgentViewModel viewModel = this.activity.viewModel();
                viewModel.launchInScope(new AgentViewModel$refuseAi$2(viewModel, null));
                return unit;
            }
            case 18: {
                int visibleCount = MainActivity.visibleActivityCount;
                this.activity.viewModel().ensureOnboarding();
                return unit;
            }
            case 19: {
                int visibleCount = MainActivity.visibleActivityCount;
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "context");
                // Records that the disclosure was accepted by storing the literal "full:3"; apply
                // writes asynchronously.
                mainActivity.getApplicationContext().getSharedPreferences("a11y_disclosure", 0).edit()
                        .putString("accepted", "full".concat(":3")).apply();
                AgentViewModel viewModel = mainActivity.viewModel();
                // a11yWasOff is captured from the raw uiState before A11yAction(13) is applied, so
                // it reflects the connection state prior to this update.
                viewModel.a11yWasOff = !((AgentUiState) viewModel.uiState.getValue()).a11yStatus.connected;
                mainActivity.viewModel().updateState(new A11yAction(13));
                // Re-reads the state after the update, this time through uiStateView.
                AgentUiState state = (AgentUiState) ((StateFlow) mainActivity.viewModel().uiStateView.flow).getValue();
                if (!state.a11yStatus.connected) {
                    boolean hasAccess = state.permissions.hasAccess;
                    boolean connectedOnce = mainActivity.getApplicationContext().getSharedPreferences("a11y_unlock", 0)
                            .getBoolean("connected_once", false);
                    // When access is already granted but the service has never connected,
                    // A11yAction(14) is applied and settings are not opened; in every other case,
                    // including an already connected service, the accessibility settings screen is
                    // opened.
                    if (hasAccess && !connectedOnce) {
                        mainActivity.viewModel().updateState(new A11yAction(14));
                        return unit;
                    }
                }
                // refreshAccessibility runs only when startActivitySafely reports that the
                // settings screen was started.
                if (mainActivity.startActivitySafely(new Intent("android.settings.ACCESSIBILITY_SETTINGS"), true)) {
                    mainActivity.refreshAccessibility();
                }
                return unit;
            }
            case 20: {
                int visibleCount = MainActivity.visibleActivityCount;
                this.activity.viewModel().updateState(new A11yAction(9));
                return unit;
            }
            case 21: {
                int visibleCount = MainActivity.visibleActivityCount;
                this.activity.viewModel().updateState(new A11yAction(8));
                return unit;
            }
            case 22:
                // This case and case 27 skip the visibleActivityCount read; this one launches the
                // statusLine launcher with the default request as input.
                this.activity.statusLine.launch(AppStateUtils.DEFAULT_REQUEST, null);
                return unit;
            case 23: {
                int visibleCount = MainActivity.visibleActivityCount;
                this.activity.viewModel().updateState(new A11yAction(6));
                return unit;
            }
            case 24: {
                int visibleCount = MainActivity.visibleActivityCount;
                CarScreenStore carScreenStore = CarScreenStore.INSTANCE;
                Context context = this.activity;
                Intrinsics.checkNotNullParameter(context, "context");
                // The intent is limited to one action and package; resolveActivity returns null
                // when no installed app handles it, which sets data to null so the fallback toast
                // is shown.
                Intent data = new Intent("com.google.android.projection.gearhead.SETTINGS").setPackage("com.google.android.projection.gearhead");
                if (data.resolveActivity(context.getPackageManager()) == null) {
                    data = null;
                }
                if (data != null) {
                    Object result;
                    // Any exception from startActivity is captured as a Result failure instead of
                    // being thrown, so a failed start also falls through to the toast.
                    try {
                        context.startActivity(data);
                        result = unit;
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    if (!(result instanceof Result.Failure)) {
                        return unit;
                    }
                }
                // Reached when the target cannot be resolved or starting it threw; duration 1 is
                // Toast.LENGTH_LONG.
                Toast.makeText(context, 2131755072, 1).show();
                return unit;
            }
            case 25: {
                int visibleCount = MainActivity.visibleActivityCount;
                CarScreenStore carScreenStore = CarScreenStore.INSTANCE;
                MainActivity context = this.activity;
                Intrinsics.checkNotNullParameter(context, "context");
                // load is called first so that the store value read below reflects whatever load
                // sets.
                carScreenStore.load(context);
                MutableStateFlow store = CarScreenStore.store;
                CarScreenOffer current = (CarScreenOffer) store.getValue();
                boolean projected = current.projected;
                boolean seen = current.seen;
                int notices = current.notices;
                // Copies the current offer with the last constructor argument set to true,
                // matching the declined flag written to preferences below.
                CarScreenOffer carScreenOffer = new CarScreenOffer(notices, projected, seen, true);
                // The compare, write and set run under the CarScreenStore monitor, excluding other
                // code that synchronizes on it; when the value already equals the new offer,
                // nothing is written.
                synchronized (carScreenStore) {
                    if (!carScreenOffer.equals(store.getValue())) {
                        // Persists all four fields, so the preferences match the offer set into
                        // the store on the next line.
                        context.getApplicationContext().getSharedPreferences("miri_car_screen", 0).edit().putBoolean("projected", projected).putBoolean("seen", seen).putBoolean("declined", true).putInt("notices", notices).apply();
                        store.setValue(carScreenOffer);
                    }
                }
                // Cancels notification 108 and applies A11yAction(16) whether or not the offer
                // changed.
                context.getSystemService(NotificationManager.class).cancel(108);
                context.viewModel().updateState(new A11yAction(16));
                return unit;
            }
            case 26: {
                int visibleCount = MainActivity.visibleActivityCount;
                this.activity.viewModel().updateState(new A11yAction(10));
                return unit;
            }
            case 27:
                // The result of this permission request goes to the callback registered for
                // permissionRequester.
                this.activity.permissionRequester.launch("android.permission.BLUETOOTH_CONNECT", null);
                return unit;
            case 28: {
                int visibleCount = MainActivity.visibleActivityCount;
                MainActivity mainActivity = this.activity;
                // The grant state is sampled before leaving for settings; 0 is
                // PackageManager.PERMISSION_GRANTED.
                boolean isGranted = ContextCompat.checkSelfPermission(mainActivity, "android.permission.RECORD_AUDIO") == 0;
                // The hint is posted only when the app details screen opened and microphone
                // permission was not yet granted.
                if (mainActivity.startActivitySafely(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + mainActivity.getPackageName())), true) && !isGranted) {
                    Context applicationContext = mainActivity.getApplicationContext();
                    String string = applicationContext.getString(2131755827, applicationContext.getString(2131755046));
                    Intrinsics.checkNotNull(string);
                    // Posting to the main looper makes the lambda run on the main thread with the
                    // application context and the formatted string.
                    new Handler(Looper.getMainLooper()).post(new PhraseVariants$$ExternalSyntheticLambda0(6, applicationContext, string));
                }
                return unit;
            }
            default: {
                int visibleCount = MainActivity.visibleActivityCount;
                MainActivity mainActivity = this.activity;
                // Opens this app's details page through a package: URI and, on success, posts a
                // string formatted with the label from SettingsLabels.
                if (mainActivity.startActivitySafely(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + mainActivity.getPackageName())), true)) {
                    SettingsLabels settingsLabels = SettingsLabels.INSTANCE;
                    Object[] formatArgs = {settingsLabels.label(mainActivity)};
                    Context applicationContext = mainActivity.getApplicationContext();
                    // Arrays.copyOf yields the one-element varargs array that holds the label.
                    String string = applicationContext.getString(2131755832, Arrays.copyOf(formatArgs, 1));
                    Intrinsics.checkNotNull(string);
                    new Handler(Looper.getMainLooper()).post(new PhraseVariants$$ExternalSyntheticLambda0(6, applicationContext, string));
                }
                return unit;
            }
        }
    }
}
