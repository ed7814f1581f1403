/*
 * Own class: the agent's turn queue. Prompts wait here as QueuedTurns until the agent takes the
 * next one (nextAction); each session keeps the turns it was given (loadHistory), and answers to
 * pending decisions wait under their key until awaitDecision takes them. One mutex guards all of it;
 * each suspend function takes it, reads, and lets it go.
 */
package app.agent2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class AgentRepository {
    public final d6.a_2 mutex = new d6.a_2(false);
    private final ArrayDeque<QueuedTurn> queue = new ArrayDeque<>();
    private final Map<String, List<QueuedTurn>> history = new HashMap<>();
    private final Map<String, Object> decisions = new HashMap<>();

    /** Adds a turn at the end of the queue and to its session's history. */
    public final void enqueue(QueuedTurn turn) {
        synchronized (this) {
            this.queue.addLast(turn);
            List<QueuedTurn> turns = this.history.get(turn.sessionId);
            if (turns == null) {
                turns = new ArrayList<>();
                this.history.put(turn.sessionId, turns);
            }
            turns.add(turn);
        }
    }

    /** Records the answer to the decision under key, for awaitDecision. */
    public final void decide(String key, Object value) {
        synchronized (this) {
            this.decisions.put(key, value);
        }
    }

    /** Takes the next queued turn, or null when none waits. */
    public final Object nextAction(Continuation continuation) {
        ActionContinuation frame;
        if (continuation instanceof ActionContinuation && (((ActionContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ActionContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ActionContinuation(this, U5.Bridge.y5(continuation));
        }
        Object result = frame.result;
        AgentRepository client;
        d6.a_2 lock;
        if (frame.label == 0) {
            ResultKt.throwOnFailure(result);
            client = this;
            lock = this.mutex;
            frame.client = client;
            frame.serializer = lock;
            frame.label = 1;
            if (lock.lock(null, frame) == A5.a_2.COROUTINE_SUSPENDED) {
                return A5.a_2.COROUTINE_SUSPENDED;
            }
        } else if (frame.label == 1) {
            lock = frame.serializer;
            client = frame.client;
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            QueuedTurn session;
            synchronized (client) {
                session = client.queue.pollFirst();
            }
            frame.session = session;
            return session;
        } finally {
            lock.unlock(null);
        }
    }

    /** Takes the answer recorded for the decision key, or null when none came yet. */
    public final Object awaitDecision(String key, Continuation continuation) {
        DecisionContinuation frame;
        if (continuation instanceof DecisionContinuation && (((DecisionContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (DecisionContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DecisionContinuation(this, (A5.c_2) wrap(continuation));
        }
        Object result = frame.result;
        d6.a_2 lock;
        if (frame.label == 0) {
            ResultKt.throwOnFailure(result);
            lock = this.mutex;
            frame.key = key;
            frame.lock = lock;
            frame.label = 1;
            if (lock.lock(null, frame) == A5.a_2.COROUTINE_SUSPENDED) {
                return A5.a_2.COROUTINE_SUSPENDED;
            }
        } else if (frame.label == 1) {
            lock = frame.lock;
            key = frame.key;
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            synchronized (this) {
                frame.value = this.decisions.remove(key);
            }
            return frame.value;
        } finally {
            lock.unlock(null);
        }
    }

    /** The turns the session key was given, oldest first (empty when none). */
    public final Object loadHistory(String key, Continuation continuation) {
        HistoryContinuation frame;
        if (continuation instanceof HistoryContinuation && (((HistoryContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (HistoryContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new HistoryContinuation(this, (A5.c_2) wrap(continuation));
        }
        Object result = frame.result;
        d6.a_2 lock;
        if (frame.label == 0) {
            ResultKt.throwOnFailure(result);
            lock = this.mutex;
            frame.key = key;
            frame.lock = lock;
            frame.label = 1;
            if (lock.lock(null, frame) == A5.a_2.COROUTINE_SUSPENDED) {
                return A5.a_2.COROUTINE_SUSPENDED;
            }
        } else if (frame.label == 1) {
            lock = frame.lock;
            key = frame.key;
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            synchronized (this) {
                List<QueuedTurn> turns = this.history.get(key);
                frame.value = turns == null ? new ArrayList<QueuedTurn>() : new ArrayList<>(turns);
            }
            return frame.value;
        } finally {
            lock.unlock(null);
        }
    }

    /** The caller's frame as a ContinuationImpl; a plain continuation gets a pass-through frame. */
    private static Object wrap(Continuation continuation) {
        if (continuation instanceof A5.c_2) {
            return continuation;
        }
        return new A5.c_2(continuation) {
            @Override
            public Object invokeSuspend(Object obj) {
                return obj;
            }
        };
    }
}
