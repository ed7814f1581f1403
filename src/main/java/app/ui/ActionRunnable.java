/*
 * Runs one UI or storage action chosen by kind, takes no arguments and returns t5.z_2.a. The
 * actions are closing settings or saving a selection, choosing a calendar, starting a job,
 * submitting typed text, opening plans, toggling voice, subscribing, forwarding a pending item,
 * copying text, journaling an action run, and renaming a chat session. The three generic slots
 * read, state and target mean different things for each kind and are cast back in each case.
 * Whoever builds an instance must put the types the chosen case expects into each slot.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;

import app.agent2.ActionRequest;
import app.agent2.ActionState;
import app.agent3.ActionDependencies;
import app.agent3.TimingMerge;
import app.agent3.TimingMergeFunction;
import app.common.MapperLambda;
import app.runtime.RunGuard;
import app.sync2.ChatStore;
import subscription.PlanOffer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Kinds 0 through 9 each have their own case, and every other value, including a negative one,
 * falls through to the session rename.
 */
public final class ActionRunnable implements I5.a_2 {
    public final int kind;
    public final Object read;
    public final Object state;
    public final Object target;

    /**
     * Always kind 3: state takes the text callback, read takes the visibility flag and target
     * takes the text state.
     */
    public ActionRunnable(I5.c_2 action, N.b0_2 visibleState, N.b0_2 inputState) {
        this.kind = 3;
        this.state = action;
        this.read = visibleState;
        this.target = inputState;
    }

    /**
     * Always kind 7: read holds the pending item state and target holds the text passed along with
     * it.
     */
    public ActionRunnable(N.b0_2 selectionState, I5.e_2 action, N.b0_2 inputState) {
        this.kind = 7;
        this.read = selectionState;
        this.state = action;
        this.target = inputState;
    }

    /**
     * Puts the actions object in target, which kinds 0, 1, 4, 5 and 6 cast to AgentUiActions.
     */
    public ActionRunnable(AgentUiActions viewModel, Object state2, N.b0_2 read2, int type) {
        this.kind = type;
        this.target = viewModel;
        this.state = state2;
        this.read = read2;
    }

    /**
     * The caller picks kind here, and a wrong type in a slot shows up only as a ClassCastException
     * when invoke reaches that case.
     */
    public ActionRunnable(Object state2, Object target2, Object read2, int type) {
        this.kind = type;
        this.state = state2;
        this.target = target2;
        this.read = read2;
    }

    // kind selects which of the actions below this runnable performs
    @Override
    public final Object invoke() {
        t5.z_2 value = t5.z_2.a;
        switch (this.kind) {
            case 0:
                ArrayList selected = (ArrayList) this.state;
                // An empty selection closes settings and stores nothing. Otherwise the list goes
                // through u5.m_2.e0(1, ...), is made into one string with "," separators and each
                // element mapped by MapperLambda(22), and is stored in read.
                if (selected.isEmpty()) {
                    ((AgentUiActions) this.target).onCloseSettings.invoke();
                } else {
                    String joined = u5.m_2.o0(u5.m_2.e0(1, selected), ",", null, null, new MapperLambda(22), 30);
                    ((N.b0_2) this.read).setValue(joined);
                }
                break;
            case 1:
                N.b0_2 needCalendarState = (N.b0_2) this.read;
                List permissionTypes = PermissionScreensKt.permissionTypes;
                // The calendar flag is cleared before the chosen option's id is handed to
                // onReminderCalendarSelected.
                needCalendarState.setValue(Boolean.FALSE);
                AgentUiActions state2 = (AgentUiActions) this.target;
                state2.onReminderCalendarSelected.invoke(((CalendarOption) this.state).id);
                break;
            case 2:
                U5.D_2.y((Z5.c_2) this.state, null, null, new SetTrueAfterJob((K.E0_2) this.target, (N.b0_2) this.read, null), 3);
                break;
            case 3:
                N.b0_2 inputTextState = (N.b0_2) this.read;
                // Resets the flag in read first, then sends the text from target, after R5.p_2.E0
                // and toString, to the callback; the text is not checked for emptiness.
                inputTextState.setValue(Boolean.FALSE);
                String clipboardLabel = (String) ((N.b0_2) this.target).getValue();
                var input = R5.p_2.E0(clipboardLabel).toString();
                I5.c_2 action = (I5.c_2) this.state;
                action.invoke(input);
                return value;
            case 4:
                ((N.b0_2) this.read).setValue(null);
                ((I5.a_2) this.state).invoke();
                // Clears read and runs the callback in state before opening plans with
                // LOCKED_MODEL as the source.
                AgentUiActions state3 = (AgentUiActions) this.target;
                PlanSource model = PlanSource.LOCKED_MODEL;
                state3.onOpenPlans.invoke(model);
                break;
            case 5:
                // While the run state is active the voice toggle is not called; only the flag in
                // read is raised.
                if (((AgentUiState) this.state).runState.isActive()) {
                    ((N.b0_2) this.read).setValue(Boolean.TRUE);
                } else {
                    ((AgentUiActions) this.target).onVoiceToggle.invoke();
                }
                break;
            // The flag in read is lowered before onSubscribe receives the offer held in state.
            case 6:
                ((N.b0_2) this.read).setValue(Boolean.FALSE);
                ((AgentUiActions) this.target).onSubscribe.invoke((PlanOffer) this.state);
                return value;
            case 7:
                PendingItem text = (PendingItem) ((N.b0_2) this.read).getValue();
                // Nothing happens when no pending item is set; otherwise the item and the current
                // text in target go to the two-argument callback.
                if (text != null) {
                    String first = (String) ((N.b0_2) this.target).getValue();
                    ((I5.e_2) this.state).invoke(text, first);
                }
                break;
            case 8:
                String body_ = (String) this.target;
                // The flag in read is set only after the clipboard call returns, so a call that
                // throws leaves the flag unchanged.
                G0.f_2 clipText = new G0.f_2(6, body_, null);
                y0.g_2 clipboard = (y0.g_2) (y0.b0_2) this.state;
                clipboard.a(clipText);
                ((N.b0_2) this.read).setValue(Boolean.TRUE);
                return value;
            case 9:
                ActionRequest request = (ActionRequest) this.read;
                ActionDependencies deps = (ActionDependencies) this.state;
                Map timings = deps.timings;
                String actionId = deps.actionId;
                ((RunGuard) deps.guard).checkNotCancelled(actionId);
                long started = SystemClock.elapsedRealtime();
                try {
                    deps.journal.write(ActionDependencies.journalEntry(request, ActionState.RUNNING, "Running"));
                } finally {
                    // Record how long writing the journal entry took
                    Long elapsed = SystemClock.elapsedRealtime() - started;
                    TimingMerge merge = TimingMerge.instance;
                    // Because this sits in finally, the elapsed time is merged under "journal"
                    // even when the write throws, and TimingMergeFunction combines it with any
                    // earlier value.
                    timings.merge("journal", elapsed, new TimingMergeFunction());
                }
                ((J5.t_2) this.target).a = true;
                return value;
            default:
                final ChatStore store = (ChatStore) this.state;
                SQLiteDatabase writableSQLiteDatabase = store.database;
                String conversationId = (String) this.read;
                String title = (String) this.target;
                // The title goes through R5.p_2.E0 and then R5.p_2.C0 with 80, and when R5.p_2.g0
                // accepts the result, "New chat" is stored instead.
                String cleanedTitle = R5.p_2.C0(80, R5.p_2.E0(title).toString());
                if (R5.p_2.g0(cleanedTitle)) {
                    cleanedTitle = "New chat";
                }
                // The title and id are bound as parameters rather than spliced into the SQL, and
                // refresh(null) runs only after the update.
                writableSQLiteDatabase.execSQL("UPDATE sessions SET title=? WHERE id=?", new String[]{cleanedTitle, conversationId});
                store.refresh(null);
                break;
        }
        return value;
    }
}
