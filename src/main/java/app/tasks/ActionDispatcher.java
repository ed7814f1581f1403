/*
 * Many small no-argument UI and system callbacks share this one class. kind picks the branch in
 * invoke, and target and argument hold the two values that branch casts and uses, so each kind
 * must be built with values of the matching types or invoke throws ClassCastException. Most
 * branches forward an item, id or value to a handler and return u5.z_2.a. A few return data
 * instead, such as an input stream, a progress fraction or a reason string. Any throwable from a
 * branch leaves invoke unchanged through sneakyThrow.
 */
package app.tasks;

import app.agent.ForegroundLaunch;
import subscription.PlanOffer;
import app.agent2.AccountStatus;
import app.agent2.ChatMessage;
import app.talvalix.text.ConnectionInfo;
import app.agent2.QueuedTurn;
import app.agent2.AgentStatus;
import app.overlay.OverlayController;
import app.overlay.OverlayTask;
import app.ui.AgentUiActions;
import app.ui.AppTheme;
import app.ui.DocumentPreviewTarget;
import app.ui.UiSelection;
import app.ui.SectionIcon;
import app.ui.ShowcaseRequest;
import app.ui.CodeBlock;
import app.ui.PlanScreens;
import app.ui.PermissionRow;
import app.ui.WorkspaceFileItem;
import app.update.Downloading;
import app.update.UpdatePhase;
import app.update.WebsiteUpdateManifest;
import app.voice.BriefingPlayer;
import app.voice.BriefingPlayerState;
import app.voice.ContactPickRequest;
import app.voice.DriveMode;
import app.voice.MiriActionRunner;
import app.miri.ChoicePick;
import app.voice.NetworkWatcher;
import app.voice.Option;
import app.voice.PendingAction;
import app.voice.VoiceAction;
import app.voice.WakeMode;
import app.voice.WakeWordSettings;
import agent.phone.task.WhatsAppHistoryItem;

import android.app.ActivityOptions;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import dev.dalmedor.app.MainActivity;
import dev.dalmedor.app.R;

public final class ActionDispatcher implements J5.a_2 {
    public final Object argument;
    public final int kind;
    public final Object target;

    public ActionDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes kind 4 and stores only the manager and the callback to unregister.
     */
    public ActionDispatcher(X5.t_2 parent, ConnectivityManager connectivityManager, NetworkWatcher networkWatcher) {
        this.kind = 4;
        this.target = connectivityManager;
        this.argument = networkWatcher;
    }

    /**
     * Fixes kind 12 with the view and the context.
     */
    public ActionDispatcher(View view, String str, Long l, Context context) {
        this.kind = 12;
        this.target = view;
        this.argument = context;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    // Returns the stream itself, so closing it falls to the caller; a
                    // FileNotFoundException passes out through the outer catch.
                    return ((ContentResolver) this.target).openInputStream((Uri) this.argument);
                case 1: {
                    Object found = null;
                    Float progress = null;
                    MainActivity mainActivity = (MainActivity) this.target;
                    N.Z0_2 mutableState = (N.c0_2) this.argument;
                    int activityCount = MainActivity.visibleActivityCount;
                    BriefingPlayer briefingPlayer = app.agent.MainViewModelCommandsKt.getLiveSession(mainActivity.getViewModel());
                    // The live player's progress wins whenever a session exists and its progress
                    // is non-null; otherwise the value held in argument's state is returned.
                    if (briefingPlayer != null) {
                        progress = briefingPlayer.player.progress;
                        found = progress;
                    }
                    if (found != null) {
                        return Float.valueOf(progress.floatValue());
                    }
                    return Float.valueOf(((Number) mutableState.getValue()).floatValue());
                }
                case 2: {
                    String id = ((PendingAction) this.argument).id;
                    ((MiriActionRunner) this.target).resolveChoice(id, null);
                    return u5.z_2.a;
                }
                case 3:
                    // Returns the reason the user cannot be asked on screen, checked in this
                    // order: an automation run first, then driving, then Miri's screen being
                    // closed. The result is null when none of the three holds.
                    if (((Boolean) ((LazyValueProvider) this.target).invoke()).booleanValue()) {
                        return "this run is the user's automation and nobody is at the screen: decide by the instruction, or say what is open";
                    }
                    if (((WakeWordSettings) ((Y5.V_2) DriveMode.stateFlow.a).getValue()).isDriving()) {
                        return "the user is driving: ask in words";
                    }
                    if (!((Boolean) ((AgentRuntime) this.argument).isMiriScreenOpen.getValue()).booleanValue()) {
                        return "Miri's screen is not open: ask in words";
                    }
                    return null;
                case 4: {
                    ConnectivityManager connectivityManager = (ConnectivityManager) this.target;
                    NetworkWatcher networkWatcher = (NetworkWatcher) this.argument;
                    try {
                        // Any throwable here, such as the IllegalArgumentException for a callback
                        // that is not registered, goes to a1.d_2.h instead of out of invoke, so a
                        // repeated teardown does not escape.
                        connectivityManager.unregisterNetworkCallback(networkWatcher);
                    } catch (Throwable th) {
                        a1.d_2.h(th);
                    }
                    return u5.z_2.a;
                }
                // Kinds 5, 7, 8, 18 and 21 only pass argument, or its request id, to the function
                // in target.
                case 5:
                    ((J5.c_2) this.target).invoke((SectionIcon) this.argument);
                    return u5.z_2.a;
                // Kinds 6, 16, 26 and 27 pass an id or field of the item in argument to the
                // matching AgentUiActions handler.
                case 6:
                    ((AgentUiActions) this.target).onRoutineDeleted.invoke(((ConnectionInfo) this.argument).id);
                    return u5.z_2.a;
                case 7:
                    ((J5.c_2) this.target).invoke((AppTheme) this.argument);
                    return u5.z_2.a;
                case 8:
                    ((J5.c_2) this.target).invoke((WakeMode) this.argument);
                    return u5.z_2.a;
                case 9: {
                    t.w_2 state = (t.w_2) this.target;
                    // Builds a new u5.p_2 on each call from two reads of state and a copy of the
                    // Boolean in argument's state.
                    return new u5.p_2(state.i.c(), state.d(), Boolean.valueOf(((Boolean) ((N.c0_2) this.argument).getValue()).booleanValue()));
                }
                // Wraps the file path in a new ChatMessage before sharing it.
                case 10:
                    ((AgentUiActions) this.target).onShareWorkspaceFile.invoke(new WorkspaceFileItem(((DocumentPreviewTarget) this.argument).path, null, null, 14));
                    return u5.z_2.a;
                case 11: {
                    // Kinds 11 and 20 wrap the entry's text in G0.f_2 and hand it to the target's
                    // a.
                    G0.f_2 annotatedText = new G0.f_2(6, ((ChatMessage) this.argument).text, null);
                    ((y0.g_2) (y0.a0_2) this.target).a(annotatedText);
                    return u5.z_2.a;
                }
                case 12: {
                    View view = (View) this.target;
                    Context context = (Context) this.argument;
                    // Whatever the view's state, this branch ends by showing the
                    // browser-unavailable toast.
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 34) {
                        ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(sdkInt >= 36 ? 4 : 1).toBundle();
                    }
                    if (view.isShown() && view.hasWindowFocus()) {
                        // Read only for the side effect of loading ForegroundLaunch.
                        int launchFlag = ForegroundLaunch.flag;
                    }
                    Toast.makeText(context, R.string.error_browser_unavailable, 0).show();
                    return u5.z_2.a;
                }
                case 13: {
                    u5.z_2 unit = u5.z_2.a;
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse((String) this.target));
                    Context context2 = (Context) this.argument;
                    Object result;
                    // The outcome of startActivity is kept in result so the toast check can run
                    // after the try: unit, or whatever a1.d_2.h returns for the throwable. A
                    // failed start, such as having no app for the link, never leaves invoke.
                    try {
                        context2.startActivity(intent);
                        result = unit;
                    } catch (Throwable th2) {
                        result = a1.d_2.h(th2);
                    }
                    if (u5.m_2.a(result) != null) {
                        Toast.makeText(context2, R.string.error_browser_unavailable, 0).show();
                    }
                    return unit;
                }
                // Seeks back ten seconds: a position of 25000 ms gives 15000. For 4000 ms, the
                // value -6000 goes through D3.b_2.m with 0L before reaching onSeekBriefing.
                case 14:
                    ((AgentUiActions) this.target).onSeekBriefing.invoke(Long.valueOf(D3.b_2.m(((BriefingPlayerState) this.argument).positionMs - 10000L, 0L)));
                    return u5.z_2.a;
                case 15: {
                    // The VoiceAction is wrapped in a K5.B_2, and that wrapper, not the action
                    // itself, goes to the function in target.
                    K5.B_2 callback = new K5.B_2((VoiceAction) this.argument, 7);
                    ((J5.c_2) this.target).invoke(callback);
                    return u5.z_2.a;
                }
                case 16:
                    ((AgentUiActions) this.target).onCancelQueued.invoke(((QueuedTurn) this.argument).id);
                    return u5.z_2.a;
                case 17:
                    ((AgentUiActions) this.target).onDismissChoice.invoke((ChoicePick) this.argument);
                    return u5.z_2.a;
                case 18:
                    ((J5.c_2) this.target).invoke((Option) this.argument);
                    return u5.z_2.a;
                case 19:
                    ((AgentUiActions) this.target).onDismissContactPick.invoke((ContactPickRequest) this.argument);
                    return u5.z_2.a;
                case 20: {
                    G0.f_2 annotatedText2 = new G0.f_2(6, ((CodeBlock) this.argument).text, null);
                    ((y0.g_2) (y0.a0_2) this.target).a(annotatedText2);
                    return u5.z_2.a;
                }
                case 21:
                    ((J5.c_2) this.target).invoke(((ShowcaseRequest) this.argument).requestId);
                    return u5.z_2.a;
                case 22: {
                    // Kinds 22, 23 and 24 store a value from target into the state in argument;
                    // for 22 that value is the track id.
                    String trackId = ((PlanOffer) this.target).productId;
                    app.graphics.B_2 primary = PlanScreens.gradientBrush;
                    ((N.c0_2) this.argument).setValue(trackId);
                    return u5.z_2.a;
                }
                case 23:
                    ((N.c0_2) this.argument).setValue((UiSelection) this.target);
                    return u5.z_2.a;
                case 24:
                    ((N.c0_2) this.argument).setValue((String) this.target);
                    return u5.z_2.a;
                case 25: {
                    AccountStatus account = (AccountStatus) this.target;
                    AgentUiActions actions = (AgentUiActions) this.argument;
                    String loginUrl;
                    // An account with a loginUrl opens that page; a null account or a missing URL
                    // falls back to the plain login action.
                    if (account != null && (loginUrl = account.loginUrl) != null) {
                        actions.onOpenLogin.invoke(loginUrl);
                        return u5.z_2.a;
                    }
                    actions.onLogin.invoke();
                    return u5.z_2.a;
                }
                case 26:
                    ((AgentUiActions) this.target).onWhatsAppPermission.invoke(((PermissionRow) this.argument).request);
                    return u5.z_2.a;
                case 27:
                    ((AgentUiActions) this.target).onWhatsAppUndo.invoke(((WhatsAppHistoryItem) this.argument).id);
                    return u5.z_2.a;
                case 28: {
                    long total = ((WebsiteUpdateManifest) this.target).size;
                    // Download progress as done / size, so 512 of 2048 gives 0.25. A size of 0 or
                    // less returns 0 and avoids dividing by zero. argument must be a Downloading,
                    // or the cast throws ClassCastException.
                    return total > 0 ? Float.valueOf(((Downloading) ((UpdatePhase) this.argument)).done / ((float) total)) : Float.valueOf(0.0f);
                }
                default: {
                    OverlayController overlayController = (OverlayController) this.target;
                    OverlayTask pendingTask = overlayController.pendingTask;
                    Handler handler = overlayController.handler;
                    // A delayed task from an earlier result is removed before the field is
                    // cleared, so that task cannot run after this result.
                    if (pendingTask != null) {
                        handler.removeCallbacks(pendingTask);
                    }
                    overlayController.pendingTask = null;
                    String text = ((AgentStatus) this.argument).text;
                    overlayController.lastText = text;
                    // awaitingResult is read and cleared together, so a second result in a row
                    // goes straight to finish.
                    boolean awaiting = overlayController.awaitingResult;
                    overlayController.awaitingResult = false;
                    if (!awaiting) {
                        overlayController.hideOverlay();
                        return u5.z_2.a;
                    } else if (overlayController.suspended) {
                        overlayController.hideOverlay();
                        return u5.z_2.a;
                    } else {
                        // The overlay finishes at once unless a result was awaited, it was not
                        // cancelled and it is still visible after showResult; only then is an
                        // OverlayTask scheduled.
                        overlayController.show(text);
                        if (!overlayController.isShown()) {
                            overlayController.hideOverlay();
                            return u5.z_2.a;
                        }
                        OverlayTask delayedTask = new OverlayTask(overlayController, 0);
                        // The task is stored in pendingTask before posting so the next result can
                        // remove it; it runs after 350 ms.
                        overlayController.pendingTask = delayedTask;
                        handler.postDelayed(delayedTask, 350L);
                        return u5.z_2.a;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without the compiler asking for it to be declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
