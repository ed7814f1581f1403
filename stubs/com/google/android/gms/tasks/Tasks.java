// Stand-in for com.google.android.gms.tasks.Tasks: ready-made tasks, call on an executor, await, whenAll.
package com.google.android.gms.tasks;

import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {}

    public static <T> Task<T> forResult(T result) {
        TaskImpl<T> t = new TaskImpl<>();
        t.trySetResult(result);
        return t;
    }

    public static <T> Task<T> forException(Exception e) {
        TaskImpl<T> t = new TaskImpl<>();
        t.trySetException(e);
        return t;
    }

    public static <T> Task<T> forCanceled() {
        TaskImpl<T> t = new TaskImpl<>();
        t.trySetCanceled();
        return t;
    }

    public static <T> Task<T> call(Callable<T> callable) {
        return call(TaskExecutors.MAIN_THREAD, callable);
    }

    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        TaskImpl<T> t = new TaskImpl<>();
        executor.execute(() -> {
            try {
                t.trySetResult(callable.call());
            } catch (Exception e) {
                t.trySetException(e);
            } catch (Throwable e) {
                t.trySetException(new RuntimeException(e));
            }
        });
        return t;
    }

    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        if (!task.isComplete()) {
            CountDownLatch latch = new CountDownLatch(1);
            task.addOnCompleteListener(TaskExecutors.DIRECT, t -> latch.countDown());
            latch.await();
        }
        return resultOf(task);
    }

    public static <T> T await(Task<T> task, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        if (!task.isComplete()) {
            CountDownLatch latch = new CountDownLatch(1);
            task.addOnCompleteListener(TaskExecutors.DIRECT, t -> latch.countDown());
            if (!latch.await(timeout, unit)) throw new TimeoutException("Timed out waiting for Task");
        }
        return resultOf(task);
    }

    private static <T> T resultOf(Task<T> task) throws ExecutionException {
        if (task.isSuccessful()) return task.getResult();
        if (task.isCanceled()) throw new CancellationException("Task is already canceled");
        throw new ExecutionException(task.getException());
    }

    public static Task<Void> whenAll(Task<?>... tasks) {
        return whenAll(tasks == null ? null : Arrays.asList(tasks));
    }

    public static Task<Void> whenAll(Collection<? extends Task<?>> tasks) {
        if (tasks == null || tasks.isEmpty()) return forResult(null);
        TaskImpl<Void> all = new TaskImpl<>();
        AtomicInteger left = new AtomicInteger(tasks.size());
        Exception[] failure = new Exception[1];
        boolean[] canceled = new boolean[1];
        for (Task<?> t : tasks) {
            if (t == null) throw new NullPointerException("null tasks are not accepted");
            @SuppressWarnings("unchecked")
            Task<Object> each = (Task<Object>) t;
            each.addOnCompleteListener(TaskExecutors.DIRECT, done -> {
                synchronized (failure) {
                    if (done.isCanceled()) canceled[0] = true;
                    else if (done.getException() != null && failure[0] == null) failure[0] = done.getException();
                }
                if (left.decrementAndGet() == 0) {
                    if (failure[0] != null) all.trySetException(new ExecutionException(failure[0]));
                    else if (canceled[0]) all.trySetCanceled();
                    else all.trySetResult(null);
                }
            });
        }
        return all;
    }
}
