// Stand-in for the play-services-tasks implementation of Task (zzw): completes once with a result,
// a failure or a cancellation, then calls each listener on its executor.
package com.google.android.gms.tasks;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

final class TaskImpl<TResult> extends Task<TResult> {
    private final Object lock = new Object();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    // ---- completion ----
    boolean trySetResult(TResult value) {
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            result = value;
        }
        flush();
        return true;
    }

    boolean trySetException(Exception e) {
        if (e == null) throw new NullPointerException("Exception must not be null");
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            exception = e;
        }
        flush();
        return true;
    }

    boolean trySetCanceled() {
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            canceled = true;
        }
        flush();
        return true;
    }

    private void flush() {
        List<Runnable> toRun;
        synchronized (lock) {
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) r.run();
    }

    private void whenDone(Executor executor, Runnable body) {
        Runnable dispatch = () -> executor.execute(body);
        boolean now;
        synchronized (lock) {
            now = complete;
            if (!now) pending.add(dispatch);
        }
        if (now) dispatch.run();
    }

    // ---- state ----
    @Override public boolean isComplete() { synchronized (lock) { return complete; } }
    @Override public boolean isCanceled() { synchronized (lock) { return canceled; } }
    @Override public boolean isSuccessful() { synchronized (lock) { return complete && !canceled && exception == null; } }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (canceled) throw new CancellationException("Task is already canceled.");
            if (exception != null) throw new RuntimeExecutionException(exception);
            return result;
        }
    }

    @Override
    public <X extends Throwable> TResult getResult(Class<X> type) throws X {
        synchronized (lock) {
            if (exception != null && type.isInstance(exception)) throw type.cast(exception);
        }
        return getResult();
    }

    @Override
    public Exception getException() {
        synchronized (lock) { return exception; }
    }

    // ---- listeners ----
    @Override public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> l) { return addOnSuccessListener(TaskExecutors.MAIN_THREAD, l); }
    @Override public Task<TResult> addOnSuccessListener(Activity a, OnSuccessListener<? super TResult> l) { return addOnSuccessListener(TaskExecutors.MAIN_THREAD, l); }
    @Override
    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> l) {
        whenDone(executor, () -> { if (isSuccessful()) l.onSuccess(getResult()); });
        return this;
    }

    @Override public Task<TResult> addOnFailureListener(OnFailureListener l) { return addOnFailureListener(TaskExecutors.MAIN_THREAD, l); }
    @Override public Task<TResult> addOnFailureListener(Activity a, OnFailureListener l) { return addOnFailureListener(TaskExecutors.MAIN_THREAD, l); }
    @Override
    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener l) {
        whenDone(executor, () -> { Exception e = getException(); if (e != null) l.onFailure(e); });
        return this;
    }

    @Override public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> l) { return addOnCompleteListener(TaskExecutors.MAIN_THREAD, l); }
    @Override public Task<TResult> addOnCompleteListener(Activity a, OnCompleteListener<TResult> l) { return addOnCompleteListener(TaskExecutors.MAIN_THREAD, l); }
    @Override
    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> l) {
        whenDone(executor, () -> l.onComplete(this));
        return this;
    }

    @Override public Task<TResult> addOnCanceledListener(OnCanceledListener l) { return addOnCanceledListener(TaskExecutors.MAIN_THREAD, l); }
    @Override
    public Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener l) {
        whenDone(executor, () -> { if (isCanceled()) l.onCanceled(); });
        return this;
    }

    // ---- chaining ----
    @Override public <R> Task<R> continueWith(Continuation<TResult, R> c) { return continueWith(TaskExecutors.MAIN_THREAD, c); }
    @Override
    public <R> Task<R> continueWith(Executor executor, Continuation<TResult, R> c) {
        TaskImpl<R> next = new TaskImpl<>();
        whenDone(executor, () -> {
            try {
                next.trySetResult(c.then(this));
            } catch (RuntimeExecutionException e) {
                next.trySetException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
            } catch (Exception e) {
                next.trySetException(e);
            }
        });
        return next;
    }

    @Override public <R> Task<R> continueWithTask(Continuation<TResult, Task<R>> c) { return continueWithTask(TaskExecutors.MAIN_THREAD, c); }
    @Override
    public <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> c) {
        TaskImpl<R> next = new TaskImpl<>();
        whenDone(executor, () -> {
            Task<R> inner;
            try {
                inner = c.then(this);
            } catch (RuntimeExecutionException e) {
                next.trySetException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                return;
            } catch (Exception e) {
                next.trySetException(e);
                return;
            }
            if (inner == null) {
                next.trySetException(new NullPointerException("Continuation returned null"));
                return;
            }
            inner.addOnCompleteListener(TaskExecutors.DIRECT, t -> copyInto(t, next));
        });
        return next;
    }

    @Override public <R> Task<R> onSuccessTask(SuccessContinuation<TResult, R> c) { return onSuccessTask(TaskExecutors.MAIN_THREAD, c); }
    @Override
    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> c) {
        TaskImpl<R> next = new TaskImpl<>();
        whenDone(executor, () -> {
            if (isCanceled()) { next.trySetCanceled(); return; }
            Exception failure = getException();
            if (failure != null) { next.trySetException(failure); return; }
            Task<R> inner;
            try {
                inner = c.then(getResult());
            } catch (Exception e) {
                next.trySetException(e);
                return;
            }
            if (inner == null) {
                next.trySetException(new NullPointerException("Continuation returned null"));
                return;
            }
            inner.addOnCompleteListener(TaskExecutors.DIRECT, t -> copyInto(t, next));
        });
        return next;
    }

    static <R> void copyInto(Task<R> from, TaskImpl<R> to) {
        if (from.isCanceled()) to.trySetCanceled();
        else if (from.getException() != null) to.trySetException(from.getException());
        else to.trySetResult(from.getResult());
    }
}
