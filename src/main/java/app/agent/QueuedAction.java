package app.agent;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.Uri;

import java.io.File;
import java.net.Socket;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.miri.MiriPendingAction;
import app.miri.NativeActionHandler;
import app.miri.NetworkCallbackRelay;
import app.voice.DriveMode;
import app.miri.DriveState;
import app.voice.WakeMode;
import app.miri.ChoicePick;
import app.miri.ChoiceOption;
import app.voice.ContactPickRequest;
import app.agent2.AccountStatus;
import app.agent2.ChatMessage;
import app.agent2.AgentStatus;
import app.agent2.QueuedTurn;
import app.agent2.Routine;
import app.ui.AgentUiActions;
import app.ui.ThemeMode;
import app.ui.SectionIcon;
import app.agent2.ChatSession;
import app.ui.CodeBlock;
import app.ui.DocumentPreviewTarget;
import app.ui.PermissionRow;
import app.ui.PlanScreens;
import app.ui.UiSelection;
import app.ui.WorkspaceFileItem;
import subscription.PlanOffer;
import app.update.Downloading;
import app.update.WebsiteUpdateManifest;
import agent.phone.task.WhatsAppHistoryItem;
import app.overlay.OverlayTask;
import app.overlay.OverlayController;
import app.runtime.setup.SocketPump;
import app.sync2.ChatStore;

/**
 * A no-argument callback that runs one of several small actions, chosen by {@code kind},
 * on the captured {@code target} and {@code argument}.
 */
public final class QueuedAction implements I5.a_2 {
    /**
     * Selects the branch in invoke: values 0 through 28 each have their own case, and any other
     * value, negative ones included, falls to the default session-deletion branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so the constructor caller must pair it with the
     * type that kind expects; a mismatch surfaces as a ClassCastException from invoke.
     */
    public final Object target;
    public final Object argument;

    /**
     * Stores the three values unchanged, and invoke later reads them without any validation, so
     * any check on kind and argument types happens only when the branch's casts run.
     */
    public QueuedAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /** Unregisters {@code callback} from {@code manager} when invoked. */
    public QueuedAction(W5.t_2 scope, ConnectivityManager manager, NetworkCallbackRelay callback) {
        // Fixes the branch to the connectivity-unregister case, so invoking this instance removes
        // the given callback from the given manager.
        this.kind = 3;
        this.target = manager;
        this.argument = callback;
    }

    /**
     * Every branch that performs a side effect returns the value held in unit; only kinds 0, 2, 8
     * and 23 compute a distinct result for the caller.
     */
    @Override
    public final Object invoke() {
        t5.z_2 unit = t5.z_2.a;
        Object target = this.target;
        Object argument = this.argument;
        // Wrapping the whole switch lets checked exceptions such as FileNotFoundException from
        // openInputStream or IOException from getCanonicalFile leave invoke, whose signature
        // declares none.
        try {
            switch (kind) {
                case 0: {
                    ContentResolver resolver = (ContentResolver) target;
                    Uri uri = (Uri) argument;
                    // Android's openInputStream can return null in some provider failure cases, so
                    // callers must handle a null result as well as owning and closing the returned
                    // stream.
                    java.io.InputStream stream = (java.io.InputStream) resolver.openInputStream(uri);
                    return stream;
                }
                case 1:
                    {
                        NativeActionHandler handler = (NativeActionHandler) target;
                        MiriPendingAction pending = (MiriPendingAction) argument;
                        handler.completePending(pending.id, null);
                        return unit;
                    }
                case 2:
                    {
                        AppStateLambda get = (AppStateLambda) target;
                        AgentRuntime session = (AgentRuntime) argument;
                        // The three checks run in a fixed order and the first match wins, so an
                        // automation run during driving yields the automation message, not the
                        // driving one; unboxing throws NullPointerException if get returns null.
                        if (((Boolean) get.invoke()).booleanValue()) return "this run is the user's automation and nobody is at the screen: decide by the instruction, or say what is open";
                        if (((DriveState) ((X5.V_2) DriveMode.stateFlow.a).getValue()).isActive()) return "the user is driving: ask in words";
                        // A false listeningFlag gives the third message; when the session is
                        // listening and neither earlier check matched, the method returns null.
                        if (!((Boolean) session.listeningFlag.getValue()).booleanValue()) return "Miri's screen is not open: ask in words";
                        return null;
                    }
                case 3:
                    {
                        ConnectivityManager manager = (ConnectivityManager) target;
                        NetworkCallbackRelay listener = (NetworkCallbackRelay) argument;
                        try {
                            // Any failure from the unregister call is caught and passed to
                            // Z1.c_2.m, so invoking this case does not propagate an error from the
                            // manager.
                            manager.unregisterNetworkCallback(listener);
                        } catch (Throwable e) {
                            Z1.c_2.m(e);
                        }
                        return unit;
                    }
                case 4:
                    {
                        I5.c_2 onConfigured = (I5.c_2) target;
                        SectionIcon created = (SectionIcon) argument;
                        onConfigured.invoke(created);
                        return unit;
                    }
                case 5:
                    {
                        AgentUiActions actions = (AgentUiActions) target;
                        Routine routine = (Routine) argument;
                        actions.onRoutineDeleted.invoke(routine.id);
                        return unit;
                    }
                case 6:
                    {
                        I5.c_2 onConfigured = (I5.c_2) target;
                        ThemeMode created = (ThemeMode) argument;
                        onConfigured.invoke(created);
                        return unit;
                    }
                case 7:
                    {
                        I5.c_2 onConfigured = (I5.c_2) target;
                        WakeMode mode = (WakeMode) argument;
                        onConfigured.invoke(mode);
                        return unit;
                    }
                case 8:
                    {
                        t.w_2 agent = (t.w_2) target;
                        N.b0_2 available = (N.b0_2) argument;

                        // Objects.requireNonNull makes this branch throw NullPointerException when
                        // the available holder contains null rather than a Boolean.
                        return new t5.p_2(agent.i.b(), agent.c(), Objects.requireNonNull((Boolean) available.getValue()));
                    }
                case 9:
                    {
                        AgentUiActions actions = (AgentUiActions) target;
                        DocumentPreviewTarget target2 = (DocumentPreviewTarget) argument;
                        // Only the document's path is carried into the new file item; the other
                        // two fields are passed as null.
                        WorkspaceFileItem file = new WorkspaceFileItem(target2.path, null, null, 14);
                        actions.onShareWorkspaceFile.invoke(file);
                        return unit;
                    }
                case 10:
                    {
                        y0.g_2 clipboard = (y0.g_2) target;
                        ChatMessage message2 = (ChatMessage) argument;
                        G0.f_2 text = new G0.f_2(6, message2.text, null);
                        clipboard.a(text);
                        return unit;
                    }
                case 11:
                    {
                        AgentUiActions actions = (AgentUiActions) target;
                        QueuedTurn turn = (QueuedTurn) argument;
                        actions.onCancelQueued.invoke(turn.id);
                        return unit;
                    }
                case 12:
                    {
                        AgentUiActions actions = (AgentUiActions) target;
                        ChoicePick asked = (ChoicePick) argument;
                        actions.onDismissChoice.invoke(asked);
                        return unit;
                    }
                case 13:
                    {
                        I5.c_2 onConfigured = (I5.c_2) target;
                        ChoiceOption option = (ChoiceOption) argument;
                        onConfigured.invoke(option);
                        return unit;
                    }
                case 14:
                    {
                        AgentUiActions actions = (AgentUiActions) target;
                        ContactPickRequest asked = (ContactPickRequest) argument;
                        actions.onDismissContactPick.invoke(asked);
                        return unit;
                    }
                case 15:
                    {
                        y0.g_2 clipboard = (y0.g_2) target;
                        CodeBlock message2 = (CodeBlock) argument;
                        G0.f_2 text = new G0.f_2(6, message2.text, null);
                        clipboard.a(text);
                        return unit;
                    }
                case 16:
                    {
                        I5.c_2 onSelect = (I5.c_2) target;
                        ChatSession conversation = (ChatSession) argument;
                        onSelect.invoke(conversation.id);
                        return unit;
                    }
                case 17:
                    {
                        String offer = ((PlanOffer) target).productId;
                        app.graphics.B_2 gradientBrush = PlanScreens.gradientBrush;
                        N.b0_2 selectedSkuId = (N.b0_2) argument;
                        // The holder receives the offer's productId string, not the PlanOffer
                        // object itself.
                        selectedSkuId.setValue(offer);
                        return unit;
                    }
                case 18:
                    {
                        N.b0_2 error = (N.b0_2) argument;
                        error.setValue(((UiSelection) target));
                        return unit;
                    }
                case 19:
                    {
                        N.b0_2 error = (N.b0_2) argument;
                        error.setValue((String) target);
                        return unit;
                    }
                case 20:
                    {
                        AccountStatus state = (AccountStatus) target;
                        AgentUiActions actions = (AgentUiActions) argument;
                        // A null AccountStatus is handled like one without a login URL, so both
                        // lead to the plain onLogin callback; only a non-null URL takes the
                        // onOpenLogin path.
                        String loginUrl = state == null ? null : state.loginUrl;
                        if (loginUrl == null) 
                            actions.onLogin.invoke();
                         else 
                            actions.onOpenLogin.invoke(loginUrl);
                        return unit;
                    }
                case 21:
                    {
                        AgentUiActions actions = (AgentUiActions) target;
                        PermissionRow row = (PermissionRow) argument;
                        actions.onWhatsAppPermission.invoke(row.request);
                        return unit;
                    }
                case 22:
                    {
                        AgentUiActions actions = (AgentUiActions) target;
                        WhatsAppHistoryItem item = (WhatsAppHistoryItem) argument;
                        actions.onWhatsAppUndo.invoke(item.id);
                        return unit;
                    }
                case 23:
                    {
                        WebsiteUpdateManifest m = (WebsiteUpdateManifest) target;
                        long total = m.size;
                        Downloading p = (Downloading) argument;
                        // Gives the download fraction, for example 50 bytes done of 200 gives
                        // 0.25f; a size of zero or below returns 0f instead of dividing, and done
                        // above size can exceed 1.
                        return total > 0L ? ((float) p.done / total) : 0f;
                    }
                case 24:
                    {
                        OverlayController controller = (OverlayController) target;
                        AgentStatus state = (AgentStatus) argument;
                        // Any previously posted task is cancelled and the field cleared first, so
                        // at most one delayed task from this branch is pending on the handler at a
                        // time.
                        if (controller.pendingTask != null) {
                            controller.handler.removeCallbacks(controller.pendingTask);
                        }
                        controller.pendingTask = null;
                        String text = state.text;
                        controller.lastText = text;
                        // The flag is read and reset in one step, so only the first status update
                        // after a request can show text; later updates without a new request hide
                        // the overlay.
                        boolean dirty = controller.awaitingResult;
                        controller.awaitingResult = false;
                        if (!dirty) {
                            controller.hideOverlay();
                        } else if (controller.suspended) {
                            controller.hideOverlay();
                        } else {
                            controller.show(text);
                            // If show did not leave the overlay visible, it is hidden again and no
                            // follow-up task is scheduled.
                            if (!controller.isShown()) {
                                controller.hideOverlay();
                            } else {
                                // The new task is kept in pendingTask so a later status update can
                                // cancel it before its 350 millisecond delay elapses.
                                controller.pendingTask = new OverlayTask(controller, 0);
                                controller.handler.postDelayed(controller.pendingTask, 350L);
                            }
                        }
                        return unit;
                    }
                case 25:
                    {
                        String state = (String) argument;
                        // When R5.p_2.g0 reports true for the incoming text, the fixed label Ready
                        // is used instead, and that replacement is what gets recorded in lastText
                        // and shown.
                        if (R5.p_2.g0(state)) state = "Ready";
                        OverlayController controller = (OverlayController) target;
                        controller.lastText = state;
                        controller.show(state);
                        return unit;
                    }
                case 26:
                    {
                        SocketPump tunnel = (SocketPump) target;
                        Socket id = (Socket) argument;
                        // The finally block runs whether handle returns or throws, so the socket
                        // always leaves the tracked set and is closed.
                        try {
                            tunnel.handle(id);
                        } finally {
                            tunnel.sockets.remove(id);
                            try {
                                // Errors from close are caught here so they cannot replace an
                                // exception already thrown by handle.
                                id.close();
                            } catch (Throwable e) {
                                Z1.c_2.m(e);
                            }
                        }
                        return unit;
                    }
                case 27:
                    {
                        ChatStore store = (ChatStore) target;
                        SQLiteDatabase open = store.db;
                        ContentValues values = new ContentValues();
                        Object[] arr = new Object[2];
                        ChatMessage message = (ChatMessage) argument;
                        // These columns copy the message fields one to one; attachments are stored
                        // separately as serialized text below.
                        values.put("id", message.id);
                        String sessionId = message.sessionId;
                        values.put("session", sessionId);
                        values.put("role", message.role);
                        values.put("text", message.text);
                        // The session's updated time is taken from the message's createdAt, not
                        // the current clock, so inserting an older message can move the session's
                        // timestamp backwards.
                        long now = message.createdAt;
                        values.put("created", Long.valueOf(now));
                        values.put("state", message.state);
                        k6.c_2 codec = k6.c_2.d;
                        int ignored = P5.h_2.c;
                        // Type List<String> for serializing the attachment paths
                        J5.D_2 s = J5.y_2.b(String.class);
                        // Builds the runtime type List<String> with an invariant String argument
                        // so the codec can look up the serializer for the attachment path list.
                        P5.h_2 p = new P5.h_2(P5.i_2.INVARIANT, s);
                        J5.f_2 list = J5.y_2.a(List.class);
                        List p2 = Collections.singletonList(p);
                        J5.y_2.a.getClass();
                        values.put("attachments", codec.b(Z4.i2_2.v(codec.b, new J5.D_2(list, p2)), message.attachmentPaths));
                        // insertOrThrow raises SQLException on failure, which skips the session
                        // update and change notification because these steps are not wrapped in a
                        // transaction.
                        open.insertOrThrow("messages", null, values);
                        arr[0] = Long.valueOf(now);
                        arr[1] = sessionId;
                        store.db.execSQL("UPDATE sessions SET updated=? WHERE id=?", arr);
                        // Listeners for this session are notified only after both the insert and
                        // the session update have completed.
                        store.notifyChanged(sessionId);
                        return unit;
                    }
                case 28:
                    {
                        java.util.ArrayList turns = (java.util.ArrayList) argument;
                        ChatStore store = (ChatStore) target;
                        SQLiteDatabase open = store.db;
                        // Clearing and refilling the queue in one transaction means a failing
                        // insert rolls back everything, leaving the previous run_queue rows
                        // intact.
                        open.beginTransaction();
                        try {
                            // Deleting every row first makes the table mirror the given list
                            // exactly; an empty list leaves the table empty.
                            open.delete("run_queue", null, null);
                            int i = 0;
                            Iterator it = turns.iterator();
                            while (it.hasNext()) {
                                Object o = it.next();
                                int j = i + 1;
                                if (i < 0) {
                                    u5.n_2.N();
                                    throw null;
                                }
                                QueuedTurn turn = (QueuedTurn) o;
                                ContentValues values = new ContentValues();
                                // Positions follow the list's iteration order starting at 0, so
                                // three turns get positions 0, 1 and 2.
                                values.put("position", Integer.valueOf(i));
                                k6.c_2 codec = k6.c_2.d;
                                values.put("payload", codec.b(Z4.i2_2.v(codec.b, J5.y_2.b(QueuedTurn.class)), turn));
                                // Each turn is stored whole as a serialized QueuedTurn payload
                                // alongside its position.
                                open.insertOrThrow("run_queue", null, values);
                                i = j;
                            }
                            open.setTransactionSuccessful();
                        } finally {
                            open.endTransaction();
                        }
                        return unit;
                    }
                default:
                    {
                        ChatStore store = (ChatStore) target;
                        String id2 = (String) argument;
                        // The session file's parent directory is the one later handed to F5.m_2.w
                        // after the database rows are gone.
                        File sessionFile = store.sessionFile(id2);
                        File parent = sessionFile.getParentFile();
                        J5.l_2.b(parent);
                        // The session directory must sit directly under the store's root
                        boolean child = J5.l_2.a(parent.getCanonicalFile().getParentFile(), store.rootDir.getCanonicalFile());
                        // Failing the containment check throws before any rows are deleted,
                        // leaving the database and files untouched.
                        if (!child) throw new IllegalArgumentException("Failed requirement.");
                        SQLiteDatabase open = store.db;
                        open.beginTransaction();
                        try {
                            String[] undoEntry = new String[1];
                            undoEntry[0] = id2;
                            // Messages and the session row are deleted together, so either both
                            // disappear or, if either delete throws, neither does.
                            open.delete("messages", "session=?", undoEntry);
                            String[] undoArgs = new String[1];
                            undoArgs[0] = id2;
                            open.delete("sessions", "id=?", undoArgs);
                            open.setTransactionSuccessful();
                        } finally {
                            open.endTransaction();
                        }
                        F5.m_2.w(parent);
                        // The session's flow is removed from the map, and only if one existed is
                        // it given the empty list value through k.
                        X5.D_2 flow = (X5.D_2) store.sessionFlows.remove(id2);
                        if (flow != null) {
                            u5.u_2 list = u5.u_2.a;
                            ((X5.V_2) flow).k(null, list);
                        }
                        // Passing null here, unlike the single-session notifications in the insert
                        // branch, is what this branch uses after removing a whole session.
                        store.notifyChanged(null);
                        return unit;
                    }
            }
        } catch (Throwable err) {
            // Rethrows the caught Throwable unchanged, checked or not, so callers see the original
            // exception type and stack trace.
            throw rethrow(err);
        }
    }

    /**
     * Relies on generic erasure: the cast to T is unchecked at run time, letting a checked
     * exception be thrown without being declared or wrapped, while the RuntimeException return
     * type lets callers write throw rethrow(err).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
