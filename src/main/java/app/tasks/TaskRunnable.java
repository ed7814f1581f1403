/*
 * Carries one of many small deferred actions as a Runnable, chosen by an integer kind and fed by
 * two untyped slots, target and argument. Each branch of run() casts both slots to the types its
 * kind expects, so whoever builds an instance must pair the kind with matching objects. The
 * actions range from crash-report bookkeeping and future completion to audio capture, a backoff
 * reconnect loop and UI work such as toasts and the soft keyboard. Any shared state lives in the
 * target objects, and several branches take that object's own lock before touching it. Kinds 11,
 * 13, 15 and 24 delegate to private helpers; any kind outside 0–27 falls through to response
 * dispatch.
 */
package app.tasks;

import app.agent.RemoteCodexProcess;
import app.miri.WakeWordAudioMonitor;
import app.miri.WakeWordRecorder;
import app.assistant.support.ProgressInfo2;
import app.assistant.support.ResultHolder;
import app.async.CancelledValue;
import app.async.ResultFuture;
import app.callbacks.CreateError;
import app.callbacks.ResultObserver;
import app.callbacks.SessionResult;
import app.concurrent.FutureState;
import app.concurrent.ResultCompleter;
import app.crash.AsyncTasks;
import app.crash.CrashContext;
import app.crash.CrashHandler;
import app.crash.CrashSession;
import app.crash.SessionWriter;
import app.events.EventBus;
import app.events.EventListener;
import app.events.EventToken;
import app.events.Subscription;
import app.init.Job;
import app.init.Priority;
import app.init.PriorityHolder;
import app.init.Scheduler;
import app.jobs.IndexedRunnable;
import app.listeners.ListenerHost;
import app.overlay.OverlayController;
import app.provider.ProvidedValue;
import app.provider.ValueCallback;
import app.reports.ReportMetadata;
import app.produce.ResultProducer;
import app.responses.ResponseDispatcher;
import app.result.FailureResult;
import app.result.ResultBox;
import app.result.ResultUtils;
import app.result.SuccessResult;
import app.startup.HandlerFactory;
import app.startup.StartupTask;
import app.state.StateHolder;
import app.storage.StateRestorer;
import app.storage.StateStore;
import kotlinx.coroutines.CancellableContinuation;
import app.sync.Deferred;
import app.threads.PendingResult;
import app.threads.ThreadSettings;
import app.tokens.TokenHolder;
import app.tracking.TrackingListener;
import app.ui.ViewBinder;
import app.ui.ViewHost;
import app.ui.ViewModel;
import app.upload.ReportQueue;
import app.audio.AudioChunkBuffer;
import app.work.WorkMessages;
import app.work.WorkOutcome;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.profileinstaller.ProfileInstallerInitializer;
import app.work.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.microsoft.cognitiveservices.speech.KeywordRecognizer;
import com.microsoft.cognitiveservices.speech.audio.AudioConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); target and argument are cast per branch, so a mismatched
     * pairing fails with ClassCastException only when the task runs.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * General constructor; the caller is responsible for giving target and argument the types the
     * chosen kind casts them to.
     */
    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Builds a kind-12 task whose run() closes the keyword recognizer first and then the audio
     * config.
     */
    public TaskRunnable(WakeWordAudioMonitor wakeWordAudioMonitor, KeywordRecognizer keywordRecognizer, AudioConfig audioConfig) {
        this.kind = 12;
        this.target = keywordRecognizer;
        this.argument = audioConfig;
    }

    /**
     * Kind 11: merges a map of custom keys into the report metadata held by the crash handler's
     * custom-key holder, then publishes it.
     */
    private final void commitBatch() {
        CrashContext crashContext = (CrashContext) this.target;
        HashMap allCustomKeys = (HashMap) this.argument;
        CrashHandler crashHandler = crashContext.handler;
        StateHolder stateHolder = (StateHolder) crashHandler.reportWriter.customKeys;
        // Merging and re-marking happen under the holder's lock, so a concurrent merge cannot
        // interleave between the merge and the mark.
        synchronized (stateHolder) {
            ((ReportMetadata) stateHolder.state.getReference()).merge(allCustomKeys);
            stateHolder.state.set(stateHolder.state.getReference(), true);
        }
        // Publishing runs after the lock is released, so the holder's lock is not held while
        // publish() runs.
        stateHolder.publish();
    }

    /**
     * Kind 13: pumps audio from the session's recorder into a backlog buffer until told to stop,
     * then stops the session.
     */
    private final void readAudioLoop() {
        int read;
        WakeWordRecorder wakeWordSession = (WakeWordRecorder) this.target;
        AudioChunkBuffer audioBacklog = (AudioChunkBuffer) this.argument;
        // Each read asks for at most 320 samples; only the count actually read is appended.
        short[] audioBuffer = new short[320];
        AudioRecord audioRecord;
        // The recorder is read once under the session lock; a null recorder skips the loop
        // entirely and goes straight to stop().
        synchronized (wakeWordSession) {
            audioRecord = wakeWordSession.recorder;
        }
        while (audioRecord != null) {
            // The loop ends when the session's active flag is true or read() returns a negative
            // error code; a read of zero still appends zero samples and loops again.
            if (wakeWordSession.active || (read = audioRecord.read(audioBuffer, 0, 320)) < 0) {
                break;
            }
            audioBacklog.append(audioBuffer, read);
        }
        // Runs on every exit from the loop, including the null-recorder case.
        wakeWordSession.stop();
    }

    /**
     * Kind 15: delivers a progress event to every registered listener with the second argument
     * false.
     */
    private final void notifyListeners() {
        EventBus eventBus = (EventBus) this.target;
        ProgressInfo2 event = (ProgressInfo2) this.argument;
        // Listeners are called while the bus lock is held, so a listener that blocks also holds up
        // anything else waiting on that lock.
        synchronized (eventBus.lock) {
            ArrayList listeners = eventBus.listeners;
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                ((EventListener) listeners.get(i)).onProgress(event, false);
            }
        }
    }

    /**
     * Kind 24: completes the worker's result future, choosing between a fresh SuccessResult and
     * the supplied outcome.
     */
    private final void completeFuture() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
        WorkOutcome workOutcome = (WorkOutcome) this.argument;
        Intrinsics.checkNotNullParameter(worker, "this$0");
        // Under a lock on worker.f, worker.n decides which of the two completions worker.o
        // receives.
        synchronized (worker.f) {
            if (worker.n) {
                ResultFuture future = worker.o;
                Intrinsics.checkNotNullExpressionValue(future, "future");
                String str = WorkMessages.MESSAGE;
                future.finish(new SuccessResult());
            } else {
                worker.o.complete(workOutcome);
            }
        }
    }

    /**
     * Dispatches on kind; every branch returns, so exactly one action runs per call.
     */
    @Override
    public final void run() {
        int action = this.kind;
        // Used only by kind 10 to decide whether a new value differs from the stored one.
        boolean unchanged = false;

        switch (action) {
            // Kind 0: stores a provided value once and hands it to the pending callback.
            case 0:
                ScreenController screenController = (ScreenController) this.target;
                ProvidedValue provided = (ProvidedValue) this.argument;
                // A second call finds provided already set and throws instead of delivering again.
                if (screenController.provided != ScreenController.UNSET) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ValueCallback callback;
                // The callback is taken and cleared in the same locked step that stores the value,
                // so it is handed over exactly once.
                synchronized (screenController) {
                    callback = screenController.pendingCallback;
                    screenController.pendingCallback = null;
                    screenController.provided = provided;
                }
                // Delivery happens outside the lock, so the callback runs without the controller
                // locked.
                callback.deliver(provided);
                return;
            // Kind 1: queues a value in pending until the merged collection exists, after which
            // its resolved value is added directly.
            case 1:
                CountMerger merger = (CountMerger) this.target;
                ProvidedValue value = (ProvidedValue) this.argument;
                synchronized (merger) {
                    if (merger.merged == null) {
                        merger.pending.add(value);
                    } else {
                        merger.merged.add(value.get());
                    }
                }
                return;
            // Kind 2: applies the thread priority and, if present, the StrictMode policy to the
            // current thread before running the wrapped Runnable on it.
            case 2:
                ThreadSettings threadSettings = (ThreadSettings) this.target;
                android.os.Process.setThreadPriority(threadSettings.priority);
                StrictMode.ThreadPolicy strictMode = threadSettings.policy;
                if (strictMode != null) {
                    StrictMode.setThreadPolicy(strictMode);
                }
                ((Runnable) this.argument).run();
                return;
            // Kind 3: runs the callable and completes the pending result with its value, or fails
            // the completer if it throws.
            case 3:
                Callable callable = (Callable) this.target;
                ResultCompleter resultCompleter = (ResultCompleter) this.argument;
                try {
                    Object computed = callable.call();
                    PendingResult pending = (PendingResult) resultCompleter.pending;
                    pending.getClass();
                    // a null result is stored as the NULL marker
                    Object stored = computed == null ? FutureState.NULL : computed;
                    // The compare-and-set succeeds only while the pending result is still unset,
                    // so a result set earlier by another path wins and completion listeners are
                    // not triggered twice.
                    if (FutureState.HELPER.casValue(pending, null, stored)) {
                        FutureState.complete(pending);
                    }
                    return;
                } catch (Exception exception) {
                    resultCompleter.fail(exception);
                    return;
                }
            // Kind 4: schedules a StartupTask on the main looper after a randomised delay.
            case 4:
                ((ProfileInstallerInitializer) this.target).getClass();
                Handler handler = HandlerFactory.create(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999 and the delay below falls
                // between 5000 and 5999 ms.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                StartupTask startupTask = new StartupTask((Context) this.argument, 0);
                handler.postDelayed(startupTask, nextInt + 5000);
                return;
            // Kind 5: retries the remote connection with exponential backoff until it resumes, is
            // closed, or runs out of time.
            case 5:
                RemoteCodexProcess connection = (RemoteCodexProcess) this.target;
                Exception cause = (Exception) this.argument;
                connection.getClass();
                long nanoTime = System.nanoTime();
                try {
                    // Each round sleeps before trying, so sleeps go 500, 1000, 2000, 4000, 8000 ms
                    // and then stay at 8000.
                    long millis = 500;
                    while (connection.open.get()) {
                        // Stops retrying once 100000 ms (100 s) have passed since the loop began,
                        // or as soon as open reads false.
                        if ((System.nanoTime() - nanoTime) / 1000000 >= 100000) {
                            break;
                        }
                        Thread.sleep(millis);
                        millis = Math.min(millis * 2, 8000);
                        Object failure;
                        try {
                            Function0 tokenSupplier = connection.listener;
                            Intrinsics.checkNotNull(tokenSupplier);
                            // The supplier's return value is cast to String, and anything it
                            // throws is captured as a failure value instead of escaping.
                            failure = (String) tokenSupplier.invoke();
                        } catch (Throwable t) {
                            failure = ResultUtils.toFailure(t);
                        }
                        Throwable tokenError = ResultBox.exceptionOf(failure);
                        if (tokenError != null) {
                            Long elapsed = Long.valueOf((System.nanoTime() - nanoTime) / 1000000);
                            String simpleName = tokenError.getClass().getSimpleName();
                            Log.w("OrbitRemote", "attempt at " + elapsed + " ms: no token (" + simpleName + ")");
                        }
                        // A failed call and a null token both end as null here, so either one
                        // leads to another backoff round.
                        if (failure instanceof FailureResult) {
                            failure = null;
                        }
                        String token = (String) failure;
                        if (token == null) {
                            continue;
                        }
                        // The fresh future is published on the connection before openSocket runs
                        // and cleared after the wait below.
                        CompletableFuture outcome = new CompletableFuture<>();
                        connection.reconnectFuture = outcome;
                        Long resumeAt;
                        synchronized (connection.stateLock) {
                            resumeAt = connection.receivedCount;
                        }
                        // Resumes from the received count read under stateLock, so the count is
                        // read consistently with other updates made under that lock.
                        connection.openSocket(token, resumeAt);
                        Object outcomeResult;
                        try {
                            // Waits at most 20000 ms; a timeout or any other throwable from get()
                            // becomes a failure value.
                            outcomeResult = (Integer) outcome.get(20000L, TimeUnit.MILLISECONDS);
                        } catch (Throwable t) {
                            outcomeResult = ResultUtils.toFailure(t);
                        }
                        // Failure values map to status -1, which falls into the retry path below.
                        if (outcomeResult instanceof FailureResult) {
                            outcomeResult = -1;
                        }
                        Integer status = (Integer) outcomeResult;
                        connection.reconnectFuture = null;
                        Log.i("OrbitRemote", "attempt at " + ((System.nanoTime() - nanoTime) / 1000000) + " ms: outcome " + status);
                        // Status 0 logs the recovery time and returns without calling finish; 410
                        // finishes with an error chained to the original cause; any other status,
                        // including -1, loops again.
                        if (status == null || status.intValue() != 0) {
                            if (status == null || status.intValue() != 410) {
                                continue;
                            }
                            connection.finish(1, new IllegalStateException("The connection to the Orbit server dropped and could not resume", cause));
                            return;
                        } else {
                            Log.i("OrbitRemote", "back after " + ((System.nanoTime() - nanoTime) / 1000000) + " ms");
                            return;
                        }
                    }
                    // Reached when the time budget runs out or open turns false; the connection is
                    // finished with an error wrapping the original cause.
                    connection.finish(1, new IllegalStateException("The connection to the Orbit server dropped", cause));
                    return;
                } catch (InterruptedException e) {
                    connection.finish(1, cause);
                    return;
                } finally {
                    // Cleared on every exit path, including runtime exceptions.
                    connection.reconnectThread = null;
                }
            // Kind 6: shows the message as a toast; duration 1 is Toast.LENGTH_LONG.
            case 6:
                Context context = (Context) this.target;
                String message = (String) this.argument;
                Toast.makeText(context, message, 1).show();
                return;
            // Kind 7: reports the job as finished with wantsReschedule false.
            case 7:
                int ignored = JobInfoSchedulerService.a;
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.argument, false);
                return;
            // Kind 8: finalizes the handler's session with Boolean.FALSE and the string argument.
            case 8:
                Boolean flag = Boolean.FALSE;
                CrashHandler crashHandler = (CrashHandler) this.target;
                crashHandler.finalizeSession(flag, (String) this.argument);
                return;
            // Kind 9: records a throwable as a non-fatal event for the current session, attributed
            // to the thread running this task.
            case 9:
                CrashContext crashContext = (CrashContext) this.target;
                Throwable error = (Throwable) this.argument;
                CrashHandler sessionHandler = crashContext.handler;
                Thread currentThread = Thread.currentThread();
                sessionHandler.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                CrashSession crashSession = sessionHandler.session;
                // A session marked closed skips the write silently; a null session still proceeds.
                if (crashSession == null || !crashSession.closed.get()) {
                    // Integer division drops milliseconds, e.g. 12345678 ms becomes 12345 s.
                    long timestampSeconds = currentTimeMillis / 1000;
                    String currentSessionId = sessionHandler.currentSessionId();
                    // Without a current session id there is nowhere to write, so it logs a warning
                    // and returns.
                    if (currentSessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                        return;
                    } else {
                        SessionWriter sessionWriter = sessionHandler.nonFatalWriter;
                        sessionWriter.getClass();
                        String logMessage = "Persisting non-fatal event for session ".concat(currentSessionId);
                        // Level 2 is Log.VERBOSE, so the message is built into a log call only
                        // when verbose logging is enabled for the tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", logMessage, null);
                        }
                        sessionWriter.writeNonFatal(error, currentThread, currentSessionId, "error", timestampSeconds, false);
                        return;
                    }
                } else {
                    return;
                }
            // Kind 10: stores a new value, capped at 1024 by ReportMetadata.truncate, and queues a
            // write only when it differs from the last one.
            case 10:
                CrashContext keyContext = (CrashContext) this.target;
                String newValue = (String) this.argument;
                SessionWriter reportWriter = keyContext.handler.reportWriter;
                reportWriter.getClass();
                String truncated = ReportMetadata.truncate(1024, newValue);
                synchronized (reportWriter.lastValue) {
                    String previous = (String) reportWriter.lastValue.getReference();
                    // Two nulls count as unchanged; a null replacing a non-null value counts as a
                    // change and is stored.
                    if (truncated == null) {
                        if (previous == null) {
                            unchanged = true;
                        }
                    } else {
                        unchanged = truncated.equals(previous);
                    }
                    if (unchanged) {
                        return;
                    }
                    // Store and mark happen under the lock; the write task (IndexedRunnable with
                    // index 5) is posted to the writer's queue after the lock is released.
                    reportWriter.lastValue.set(truncated, true);
                }
                ((AsyncTasks) reportWriter.tasks).queue.post(new IndexedRunnable(reportWriter, 5));
                return;
            // Kind 11 delegates to commitBatch().
            case 11:
                commitBatch();
                return;
            // Kind 12: each resource is closed in its own try, so a failure closing the recognizer
            // still lets the audio config close; failures are swallowed.
            case 12:
                KeywordRecognizer keywordRecognizer = (KeywordRecognizer) this.target;
                AudioConfig audioConfig = (AudioConfig) this.argument;
                try {
                    keywordRecognizer.close();
                } catch (Throwable t) {
                    ResultUtils.toFailure(t);
                }
                try {
                    audioConfig.close();
                    return;
                } catch (Throwable t) {
                    ResultUtils.toFailure(t);
                    return;
                }
            // Kind 13 delegates to readAudioLoop(), which blocks this thread for as long as audio
            // is read.
            case 13:
                readAudioLoop();
                return;
            // Kind 14: re-enqueues the holder's job at HIGHEST priority with the scheduler, then
            // releases a waiting thread through the latch.
            case 14:
                ReportQueue reportQueue = (ReportQueue) this.target;
                reportQueue.getClass();
                try {
                    PriorityHolder holder = reportQueue.holder;
                    Priority priority = Priority.HIGHEST;
                    Job job = ((Job) holder.job).withPriority(priority);
                    Scheduler.getInstance().queue.enqueue(job, 1);
                } catch (Exception e) {
                    // failures are ignored; the latch is released either way
                }
                ((CountDownLatch) this.argument).countDown();
                return;
            // Kind 15 delegates to notifyListeners().
            case 15:
                notifyListeners();
                return;
            // Kind 16: propagates cancellation from a subscription to its inner future.
            case 16:
                Subscription subscription = (Subscription) this.target;
                ResultFuture inner = (ResultFuture) this.argument;
                // Only a cancelled state cancels the inner future (with interruption); any other
                // state leaves it untouched.
                if (subscription.state.value instanceof CancelledValue) {
                    inner.cancel(true);
                    return;
                }
                return;
            // Kind 17: creates a binder linking the model to the host and registers it with the
            // host's listeners.
            case 17:
                ViewHost viewHost = (ViewHost) this.target;
                ViewModel model = (ViewModel) this.argument;
                int hostId = ViewHost.ID;
                ViewBinder viewBinder = new ViewBinder(model, viewHost);
                viewHost.listeners.register(viewBinder);
                return;
            // Kind 18: restores the state store from the given sparse array.
            case 18:
                StateRestorer.restore((StateStore) this.target, (LongSparseArray) this.argument);
                return;
            // Kind 19: resumes the waiting continuation with the loaded typeface.
            case 19:
                Typeface typeface = (Typeface) this.argument;
                ((CancellableContinuation) ((ResultHolder) this.target).continuation).resumeWith(typeface);
                return;
            // Kind 20: finishes the token in the holder's session store with code 3.
            case 20:
                TokenHolder tokenHolder = (TokenHolder) this.target;
                Intrinsics.checkNotNullParameter(tokenHolder, "this$0");
                EventToken eventToken = (EventToken) this.argument;
                Intrinsics.checkNotNullParameter(eventToken, "$token");
                tokenHolder.sessionStore.finish(eventToken, 3);
                return;
            // Kind 21: asks the input method manager to show the soft keyboard for the edit text.
            case 21:
                OverlayController overlayController = (OverlayController) this.target;
                EditText editText = (EditText) this.argument;
                Object systemService = overlayController.context.getSystemService("input_method");
                InputMethodManager manager;
                // If the service is missing or not an InputMethodManager, the keyboard request is
                // simply skipped.
                if (systemService instanceof InputMethodManager) {
                    manager = (InputMethodManager) systemService;
                } else {
                    manager = null;
                }
                if (manager != null) {
                    // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                    manager.showSoftInput(editText, 1);
                    return;
                }
                return;
            // Kind 22: passes the host's event to each tracking listener in list order.
            case 22:
                Iterable listenersList = (List) this.target;
                ListenerHost host = (ListenerHost) this.argument;
                Intrinsics.checkNotNullParameter(listenersList, "$listenersList");
                Intrinsics.checkNotNullParameter(host, "this$0");
                Iterator it = listenersList.iterator();
                while (it.hasNext()) {
                    ((TrackingListener) it.next()).onTrack(host.event);
                }
                return;
            // Kind 23: completes the future from the supplier unless the deferred state is already
            // cancelled.
            case 23:
                Deferred deferred = (Deferred) this.target;
                ResultFuture pendingFuture = (ResultFuture) this.argument;
                // When cancelled, the supplier is never called and the future is cancelled with
                // interruption instead.
                if (!(deferred.state.value instanceof CancelledValue)) {
                    pendingFuture.complete(deferred.supplier.get());
                    return;
                } else {
                    pendingFuture.cancel(true);
                    return;
                }
            // Kind 24 delegates to completeFuture().
            case 24:
                completeFuture();
                return;
            // Kind 25: turns the exception into a CreateError carrying only its message, which may
            // be null, and reports it to the observer.
            case 25:
                ResultObserver errorObserver = (ResultObserver) this.target;
                Exception exception = (Exception) this.argument;
                Intrinsics.checkNotNullParameter(errorObserver, "$callback");
                Intrinsics.checkNotNullParameter(exception, "$e");
                errorObserver.onResult(new CreateError(exception.getMessage()));
                return;
            // Kind 26: passes the argument to the observer unchanged; a null argument fails the
            // not-null check first.
            case 26:
                ResultObserver observer = (ResultObserver) this.target;
                Object result = this.argument;
                Intrinsics.checkNotNullParameter(observer, "$callback");
                Intrinsics.checkNotNullParameter(result, "$exception");
                observer.onResult(result);
                return;
            // Kind 27: resolves the task source with the producer's result, or with the exception
            // it throws.
            case 27:
                TaskCompletionSource<Object> source = (TaskCompletionSource<Object>) this.argument;
                ResultProducer producer = (ResultProducer) this.target;
                try {
                    source.setResult(producer.produce());
                    return;
                } catch (Exception e) {
                    source.setException(e);
                    return;
                }
            // Any kind outside 0–27 lands here and forwards the response to the dispatcher's
            // current callback.
            default:
                ResponseDispatcher responseDispatcher = (ResponseDispatcher) this.target;
                Intrinsics.checkNotNullParameter(responseDispatcher, "this$0");
                SessionResult response = (SessionResult) this.argument;
                Intrinsics.checkNotNullParameter(response, "$response");
                responseDispatcher.getCallback().onResult(response);
                return;
        }
    }
}
