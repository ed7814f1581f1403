/*
 * Runs one of many small jobs through a single Runnable: the constructor stores an integer kind
 * and a payload, and run() switches on kind, casts the payload to the type that branch expects and
 * does that job. The jobs include folding queued keyboard commands into one show, hide or restart,
 * mixing queued sound cues into stereo blocks, reporting changed semantics text to a
 * content-capture session, starting a constraint-gated delegate worker, writing pending values to
 * storage, and loading a font with its metadata. Some branches build new instances of this class,
 * such as kind 17 to show the soft input on a focused view and kind 19 to cancel constraint
 * tracking. Every kind must be paired with its payload type, or the cast in run() throws
 * ClassCastException. Any kind outside 0 to 25 falls to the default branch, which treats the
 * payload as a font loader.
 */
package app.tasks2;

import actions.Action;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;
import android.service.voice.VoiceInteractionSession;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;
import app.work.ConstraintTrackingWorker;

import app.agent.VoiceSessionController;

import app.agent3.Checks;
import app.agent3.SafeParcelReader;

import app.ui.ActiveSound;
import app.ui.ShowcaseBeat;
import app.ui.ShowcaseCue;
import app.ui.SoundEffects;
import app.ui.SoundPlayer;

import app.audio.SpeechRecognizerController;

import assist.AssistantSession;

import app.callbacks.ResultObserver;

import capturecompat.AutofillIds;
import capturecompat.CaptureCompat;
import capturecompat.CaptureSession;

import common.AnnotatedText;
import common.StateTable;

import app.watch2.WorkConstraintsTracker;

import contentcapture.CaptureCoordinator;

import coroutines.ChatViewModel;
import coroutines.TaskDispatcher;

import enums.EnumList;

import selector.SelectorException;

import eventstore.SQLiteEventStore;

import execution.StatementExecutor;

import executors.DirectExecutor;

import fetch.FontFetcher;

import fontload.FontLoader;

import fonts.FontInfo;

import futures.CancelledState;
import futures.ListenableResult;
import futures.SettableResult;

import app.dispatch.DispatchHolder;

import host.DeferredRunner;
import host.Learner;

import input.TextInputCommand;
import input.TextInputSession;

import kotlinutil.IndexedIterator;
import kotlinutil.Intrinsics;

import lang.FailureResult;
import lang.LazyValue;

import launch.ProcessLauncher;

import listeners.DelegatingSuccessListener;

import logging.LogTags;

import messaging.PendingIntentRequest;

import metadata.FlatTable;

import model.InputCoordinator;
import model.WorkSpecQueries;
import model.WorkSpecRecord;

import operations.PendingOperation;

import persist.KeyValueMap;
import persist.ValueWriter;

import platform.FrameTicker;
import platform.HistoryStore;
import platform.PageSnapshot;
import platform.SemanticsChecker;

import queues.TaskQueue;

import routing.ToolRouter;

import selector.SelectorRequest;

import semantics.SemanticsItem;
import semantics.SemanticsKey;
import semantics.SemanticsKeys;
import semantics.SemanticsReceiver;

import softinput.InsetsControlListener;
import softinput.KeyboardController;

import input.ExceptionUtil;

import tables.PinnedPositionHintBar;

import trackers.ConstraintTrackers;

import typeface.TypefaceBuilder;

import util.CollectionUtils;

import vector.ObjectVector;

import workcore.ComparisonHelper;
import workcore.DelegateWorker;
import workcore.FailureOutcome;
import workcore.ResultUtils;
import workcore.RetryOutcome;
import workcore.WorkLogger;
import workcore.WorkerCreator;

import workimpl.WorkManagerCore;

import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). The process constructor sets 15, and any value without its own
     * case, negative ones included, runs the font-loading default branch.
     */
    public final int kind;
    /**
     * The single object each branch casts and works on. Its required type is fixed by kind: 15
     * needs a Process, 17 a View, 2 a TextInputSession.
     */
    public final Object payload;

    /**
     * Only the process is kept. Kind 15 makes run() block until the process exits and then log its
     * exit code.
     */
    public TaskRunnable(ProcessLauncher launcher, Process process) {
        this.kind = 15;
        this.payload = process;
    }

    /**
     * General constructor. The caller must pass a payload whose type matches the branch that kind
     * selects.
     */
    public TaskRunnable(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Kind 5. Reads and clears the pending mark under the reference's own monitor, so two runs
     * cannot both take the same value. The write happens afterwards, outside the lock. For
     * example, a reference marked with "abc" is unmarked and written once under key; a second run
     * finds it unmarked and writes nothing.
     */
    private final void deliverMarkedReference() {
        StatementExecutor statementExecutor = (StatementExecutor) this.payload;
        String value = null;
        boolean marked = false;
        // Holding the monitor makes isMarked, getReference and set act as one step, so no other
        // thread that locks the same reference can mark a new value between the check and the
        // clear.
        synchronized ((AtomicMarkableReference) statementExecutor.pendingValue) {
            if (((AtomicMarkableReference) statementExecutor.pendingValue).isMarked()) {
                String reference = (String) ((AtomicMarkableReference) statementExecutor.pendingValue).getReference();
                ((AtomicMarkableReference) statementExecutor.pendingValue).set(reference, false);
                value = reference;
                marked = true;
            }
        }
        // The writer is called after the monitor is released, so a slow write does not hold up
        // threads waiting on the reference.
        if (marked) {
            ((ValueWriter) statementExecutor.target).writeValue((String) statementExecutor.key, value);
        }
    }

    /**
     * Kind 6. Takes an immutable copy of the marked map, clears the mark and hands the copy to the
     * owner's writer along with the store's mode. pendingTask is reset to null before the snapshot
     * is taken, so the snapshot covers every change made before that reset.
     */
    private final void deliverSnapshot() {
        SQLiteEventStore eventStore = (SQLiteEventStore) this.payload;
        ((AtomicReference) eventStore.pendingTask).set(null);
        Map map = null;
        synchronized (eventStore) {
            if (((AtomicMarkableReference) eventStore.markedMap).isMarked()) {
                KeyValueMap current = (KeyValueMap) ((AtomicMarkableReference) eventStore.markedMap).getReference();
                synchronized (current) {
                    // The entries are copied while holding the map's monitor and then wrapped as
                    // unmodifiable, so later edits to entries cannot change what the writer
                    // receives.
                    map = Collections.unmodifiableMap(new HashMap<>(current.entries));
                }
                AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) eventStore.markedMap;
                // Clears only the mark and keeps the same map object as the reference.
                atomicMarkableReference.set((KeyValueMap) atomicMarkableReference.getReference(), false);
            }
        }
        // map stays null when the reference was not marked, and then nothing is written.
        if (map != null) {
            StatementExecutor owner = (StatementExecutor) eventStore.owner;
            ((ValueWriter) owner.target).writeMap((String) owner.key, map, eventStore.mode);
        }
    }

    /**
     * Kind 18. Starts the delegate worker named in the input data when its constraints hold. The
     * steps run in order: stop if already cancelled, read the class name, create the delegate,
     * load its work spec, start constraint tracking, check the constraints, then start the
     * delegate. Each early exit settles the worker's future: a missing name, delegate or spec
     * gives a failure, and unmet constraints give a retry.
     */
    private final void delegateWork() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.payload;
        Intrinsics.checkNotNullParameter(worker, "this$0");
        // If the future already holds a cancelled state, nothing runs and no outcome is set.
        if (worker.future.value instanceof CancelledState) {
            return;
        }
        Object obj = worker.mWorkerParams.b.a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        String className = obj instanceof String ? (String) obj : null;
        WorkLogger logger = WorkLogger.get();
        Intrinsics.checkNotNullExpressionValue(logger, "get()");
        // Both a missing name and an empty one end with a failure outcome.
        if (className == null || className.length() == 0) {
            logger.error(LogTags.TAG, "No worker to delegate to.");
            SettableResult future = worker.future;
            Intrinsics.checkNotNullExpressionValue(future, "future");
            future.set(new FailureOutcome());
            return;
        }
        WorkerCreator workerCreator = worker.mWorkerParams.f;
        Context context = worker.mAppContext;
        WorkerParameters workerParameters = worker.workerParameters;
        workerCreator.getClass();
        // The created delegate is stored on the worker before the null check, so a null result
        // leaves delegate null on the worker as well.
        worker.delegate = WorkerCreator.createWorker(context, className, workerParameters);
        DelegateWorker delegate = worker.delegate;
        if (delegate == null) {
            logger.debug(LogTags.TAG, "No worker to delegate to.");
            SettableResult future = worker.future;
            Intrinsics.checkNotNullExpressionValue(future, "future");
            future.set(new FailureOutcome());
            return;
        }
        WorkManagerCore workManager = WorkManagerCore.getInstance(worker.mAppContext);
        WorkSpecQueries workSpecQueries = workManager.workDatabase.workSpecDao();
        String idString = worker.mWorkerParams.a.toString();
        Intrinsics.checkNotNullExpressionValue(idString, "id.toString()");
        // The spec is looked up by the worker's id string; no stored spec means the work cannot be
        // checked and fails.
        WorkSpecRecord workSpec = workSpecQueries.getWorkSpec(idString);
        if (workSpec == null) {
            SettableResult future = worker.future;
            Intrinsics.checkNotNullExpressionValue(future, "future");
            future.set(new FailureOutcome());
            return;
        }
        ConstraintTrackers trackers = workManager.trackers;
        Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
        ToolRouter toolRouter = new ToolRouter(trackers);
        TaskDispatcher dispatcher = workManager.workTaskExecutor.taskCoroutineDispatcher;
        Intrinsics.checkNotNullExpressionValue(dispatcher, "workManagerImpl.workTask…r.taskCoroutineDispatcher");
        ChatViewModel startTracking = WorkConstraintsTracker.startTracking(toolRouter, workSpec, dispatcher, worker);
        // Registers a kind-19 task with a direct executor, so constraint tracking is cancelled on
        // whichever thread completes the future. Failure, retry or the delegate's result all end
        // tracking this way.
        worker.future.addListener(new TaskRunnable(startTracking, 19), new DirectExecutor());
        // Constraints are checked once, at start. Unmet constraints produce a retry outcome rather
        // than a failure.
        if (!toolRouter.areAllConstraintsMet(workSpec)) {
            String tag = LogTags.TAG;
            logger.debug(tag, "Constraints not met for delegate " + className + ". Requesting retry.");
            SettableResult future = worker.future;
            Intrinsics.checkNotNullExpressionValue(future, "future");
            future.set(new RetryOutcome());
            return;
        }
        String tag = LogTags.TAG;
        logger.debug(tag, "Constraints met for delegate ".concat(className));
        try {
            DelegateWorker delegateWorker = worker.delegate;
            Intrinsics.checkNotNull(delegateWorker);
            ListenableResult startWork = delegateWorker.startWork();
            Intrinsics.checkNotNullExpressionValue(startWork, "delegate!!.startWork()");
            // The delegate's own result future gets a listener built from this worker and that
            // future. Registering it is the last step of the normal path.
            startWork.addListener(new app.tasks.TaskRunnable(24, worker, startWork), worker.mWorkerParams.d);
        } catch (Throwable th) {
            String errorTag = LogTags.TAG;
            String message = ExceptionUtil.concat("Delegated worker ", className, " threw exception in startWork.");
            // The stack trace is logged only when the logger's level is 3 or lower, 3 being the
            // value of Android's Log.DEBUG.
            if (logger.level <= 3) {
                Log.d(errorTag, message, th);
            }
            synchronized (worker.f) {
                if (worker.n) {
                    logger.debug(errorTag, "Constraints were unmet, Retrying.");
                    SettableResult future = worker.future;
                    Intrinsics.checkNotNullExpressionValue(future, "future");
                    future.set(new RetryOutcome());
                } else {
                    SettableResult future = worker.future;
                    Intrinsics.checkNotNullExpressionValue(future, "future");
                    future.set(new FailureOutcome());
                }
            }
        }
    }

    /**
     * Kind 21. Joins every queued string, each followed by the separator, and stores the result
     * under key. For items "a" and "b" with separator "," the stored value is "a,b," with a
     * trailing separator; an empty deque stores "".
     */
    private final void persistJoinedStrings() {
        StateTable stateTable = (StateTable) this.payload;
        // Holding the deque's monitor while iterating stops other code that locks the same deque
        // from changing it during the join.
        synchronized ((ArrayDeque) stateTable.items) {
            SharedPreferences.Editor editor = ((SharedPreferences) stateTable.preferences).edit();
            String key = (String) stateTable.key;
            StringBuilder sb = new StringBuilder();
            for (String str : (ArrayDeque<String>) stateTable.items) {
                sb.append(str);
                sb.append((String) stateTable.separator);
            }
            // commit() writes synchronously and blocks this thread until the value is stored.
            editor.putString(key, sb.toString()).commit();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                // Kind 0 hands the collector to its static collect method.
                VoiceStateCollector.collect((VoiceStateCollector) obj);
                return;
            case 1:
                ((Activity) obj).moveTaskToBack(true);
                return;
            case 2: {
                // Kind 2 folds all queued commands into at most one restart decision and one
                // visibility decision. Ordinal 0 sets restart TRUE and visible TRUE. Ordinal 1
                // sets restart FALSE and visible FALSE. Ordinals 2 and 3 set visible only while
                // restart is not FALSE. Trace: ordinal 1 followed by ShowKeyboard leaves visible
                // FALSE; ordinal 0 followed by ShowKeyboard leaves restart TRUE and visible TRUE.
                TextInputSession inputSession = (TextInputSession) obj;
                // The session's pending flush is cleared before the commands are read, so the
                // session no longer refers to this run.
                inputSession.pendingFlush = null;
                ObjectVector commands = inputSession.commands;
                Boolean restartInput = null;
                Boolean keyboardVisible = null;
                if (commands.size > 0) {
                    Object[] items = commands.items;
                    int index = 0;
                    do {
                        TextInputCommand command = (TextInputCommand) items[index];
                        int ordinal = command.ordinal();
                        // Ordinals other than 0 to 3 match no branch and change neither decision.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if ((ordinal == 2 || ordinal == 3) && !Intrinsics.areEqual(restartInput, Boolean.FALSE)) {
                                    keyboardVisible = Boolean.valueOf(command == TextInputCommand.ShowKeyboard);
                                }
                            } else {
                                restartInput = Boolean.FALSE;
                                keyboardVisible = restartInput;
                            }
                        } else {
                            restartInput = Boolean.TRUE;
                            keyboardVisible = restartInput;
                        }
                        index++;
                    } while (index < commands.size);
                }
                // The queue is emptied after folding, so each flush applies only the net result of
                // the commands seen so far.
                commands.clear();
                boolean restartNow = Intrinsics.areEqual(restartInput, Boolean.TRUE);
                InputCoordinator inputCoordinator = inputSession.inputHost;
                // restart TRUE restarts input before the keyboard is shown or hidden. restart
                // FALSE restarts it afterwards at the end of this case, so both values restart
                // input but in a different order.
                if (restartNow) {
                    ((InputMethodManager) ((LazyValue) inputCoordinator.secondary).getValue()).restartInput((View) inputCoordinator.primary);
                }
                if (keyboardVisible != null) {
                    if (keyboardVisible.booleanValue()) {
                        KeyboardController keyboardController = (KeyboardController) ((DispatchHolder) inputCoordinator.tertiary).value;
                        View view = keyboardController.hostView;
                        if (view != null && Build.VERSION.SDK_INT < 33) {
                            ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
                        }
                        // With a host view, the keyboard is shown through the window's insets
                        // controller.
                        WindowInsetsController windowInsetsController = view != null ? view.getWindowInsetsController() : null;
                        if (windowInsetsController != null) {
                            windowInsetsController.show(WindowInsets.Type.ime());
                        }
                        // An editor view, or one in edit mode, takes focus itself. Any other view
                        // defers to whatever is focused in its root, and the root's content view
                        // is the last fallback.
                        View view2 = keyboardController.targetView;
                        if (view2 != null) {
                            View focus;
                            if (!view2.isInEditMode() && !view2.onCheckIsTextEditor()) {
                                focus = view2.getRootView().findFocus();
                            } else {
                                view2.requestFocus();
                                focus = view2;
                            }
                            if (focus == null) {
                                focus = view2.getRootView().findViewById(android.R.id.content);
                            }
                            // showSoftInput is posted as kind 17 to the focused view's queue
                            // rather than called here. It is posted only when that view's window
                            // has focus.
                            if (focus != null && focus.hasWindowFocus()) {
                                focus.post(new TaskRunnable(focus, 17));
                            }
                        }
                    } else {
                        KeyboardController keyboardController2 = (KeyboardController) ((DispatchHolder) inputCoordinator.tertiary).value;
                        View view3 = keyboardController2.hostView;
                        WindowInsetsController windowInsetsController2 = view3 != null ? view3.getWindowInsetsController() : null;
                        if (windowInsetsController2 != null) {
                            // The flag is passed to a listener that is added and removed around
                            // the hide. If the flag is still false right after adding, the
                            // keyboard is also hidden through the input manager using the host
                            // view's window token.
                            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                            InsetsControlListener insetsListener = new InsetsControlListener(atomicBoolean);
                            windowInsetsController2.addOnControllableInsetsChangedListener(insetsListener);
                            if (!atomicBoolean.get() && view3 != null) {
                                ((InputMethodManager) view3.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view3.getWindowToken(), 0);
                            }
                            windowInsetsController2.removeOnControllableInsetsChangedListener(insetsListener);
                            // Hiding through the controller happens whatever the flag says. The
                            // input-manager hide above is only an extra step.
                            windowInsetsController2.hide(WindowInsets.Type.ime());
                        } else {
                            // Without an insets controller, the keyboard is hidden through the
                            // target view's window token alone.
                            View view4 = keyboardController2.targetView;
                            if (view4 != null) {
                                ((InputMethodManager) view4.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view4.getWindowToken(), 0);
                            }
                        }
                    }
                }
                // The restart for the FALSE case runs after the keyboard has been hidden.
                if (Intrinsics.areEqual(restartInput, Boolean.FALSE)) {
                    ((InputMethodManager) ((LazyValue) inputCoordinator.secondary).getValue()).restartInput((View) inputCoordinator.primary);
                    return;
                }
                return;
            }
            case 3: {
                PendingOperation operation = (PendingOperation) obj;
                operation.getClass();
                ((TaskQueue) operation.queue).enqueue(new DelegatingSuccessListener(operation, 7));
                return;
            }
            case 4: {
                // Kind 4. Any Throwable from hide() is caught and turned into a failure value
                // rather than rethrown, so the thread that runs this task is not interrupted by
                // it.
                VoiceInteractionSession voiceSession = (AssistantSession) obj;
                try {
                    voiceSession.hide();
                    return;
                } catch (Throwable th) {
                    ResultUtils.createFailure(th);
                    return;
                }
            }
            case 5:
                deliverMarkedReference();
                return;
            case 6:
                deliverSnapshot();
                return;
            case 7: {
                // Kind 7. Pre-renders sound cues into the player's cache and starts the track.
                // Then it loops while running is set: it drains the queue into active sounds,
                // mixes up to 512 stereo frames, soft-clips them and writes the 1024 interleaved
                // floats.
                SoundPlayer soundPlayer = (SoundPlayer) obj;
                soundPlayer.getClass();
                float[] mix = new float[1024];
                ArrayList activeSounds = new ArrayList();
                try {
                    EnumList entries = ShowcaseCue.entries;
                    entries.getClass();
                    IndexedIterator cues = new IndexedIterator(entries, 6);
                    while (cues.hasNext()) {
                        ShowcaseCue cue = (ShowcaseCue) cues.next();
                        int ordinal = cue.ordinal();
                        // Number of variants rendered per cue ordinal: 1 and 9 give 2, 4 and 5
                        // give 12, and every other ordinal gives 1. For example, ordinal 4 renders
                        // variants 0 to 11.
                        int variants = ordinal != 1 ? ordinal != 9 ? (ordinal == 4 || ordinal == 5) ? 12 : 1 : 2 : 2;
                        for (int variant = 0; variant < variants; variant++) {
                            ShowcaseBeat showcaseBeat = new ShowcaseBeat(cue, variant, 0, 0.0f, null, false, 60);
                            soundPlayer.cache.put(showcaseBeat, SoundEffects.renderEffect(showcaseBeat));
                            // POINT cues are also cached with note 0 and the variant as the pitch,
                            // the same shape of key that the lookup below builds for POINT beats.
                            if (cue == ShowcaseCue.POINT) {
                                ShowcaseBeat pointBeat = new ShowcaseBeat(cue, 0, variant, 0.0f, null, false, 56);
                                soundPlayer.cache.put(pointBeat, SoundEffects.renderEffect(pointBeat));
                            }
                        }
                    }
                    soundPlayer.track.play();
                    // running is checked once per written block, so clearing it stops playback
                    // after at most one more block. Any exception also ends the loop.
                    while (soundPlayer.running) {
                        while (true) {
                            // All queued beats are taken before mixing, so beats queued while a
                            // block is being written start in the next block.
                            ShowcaseBeat queuedBeat = (ShowcaseBeat) soundPlayer.queue.poll();
                            if (queuedBeat != null) {
                                ShowcaseCue pointCue = ShowcaseCue.POINT;
                                ShowcaseCue queuedCue = queuedBeat.cue;
                                // POINT beats always use note 0, and other cues fold the note
                                // modulo 12. Note 14 becomes 2, and a negative note keeps a
                                // negative remainder.
                                int note = queuedCue == pointCue ? 0 : queuedBeat.note % 12;
                                int pitch = queuedBeat.pitch;
                                ShowcaseBeat cacheKey = new ShowcaseBeat(queuedCue, note, pitch, 0.0f, null, false, 56);
                                HashMap cache = soundPlayer.cache;
                                Object rendered = cache.get(cacheKey);
                                // A cache miss renders the key once and stores it, so a later beat
                                // with the same key reuses the samples.
                                if (rendered == null) {
                                    rendered = SoundEffects.renderEffect(cacheKey);
                                    cache.put(cacheKey, rendered);
                                }
                                float[] samples = (float[]) rendered;
                                // An empty render is never added, so it cannot occupy a slot in
                                // the mix.
                                if (samples.length != 0) {
                                    activeSounds.add(new ActiveSound(samples, queuedBeat));
                                }
                            } else {
                                Arrays.fill(mix, 0, 1024, 0.0f);
                                Iterator it = activeSounds.iterator();
                                while (it.hasNext()) {
                                    ActiveSound activeSound = (ActiveSound) it.next();
                                    // Each sound adds at most 512 frames per block. A 1300-sample
                                    // sound plays 512, 512 and then 276 frames, and is removed
                                    // after the third block.
                                    int min = Math.min(512, activeSound.samples.length - activeSound.position);
                                    // Constant-power pan: the angle is (pan + 1) times pi over 4,
                                    // and each gain is scaled by the square root of 2. Pan 0 gives
                                    // angle pi/4 and gains of 1.0 on both sides; pan -1 gives left
                                    // about 1.414 and right 0.
                                    double angle = (activeSound.pan() + 1.0f) * 3.1415927f / 4.0f;
                                    float left = (float) Math.cos(angle) * 1.4142135f;
                                    float right = (float) Math.sin(angle) * 1.4142135f;
                                    for (int frame = 0; frame < min; frame++) {
                                        float sample = activeSound.samples[activeSound.position + frame];
                                        // Frames are interleaved, with left at even indices and
                                        // right at the following odd index.
                                        int leftIndex = frame * 2;
                                        mix[leftIndex] = sample * left + mix[leftIndex];
                                        int rightIndex = leftIndex + 1;
                                        mix[rightIndex] = sample * right + mix[rightIndex];
                                    }
                                    activeSound.position += min;
                                    if (activeSound.position >= activeSound.samples.length) {
                                        it.remove();
                                    }
                                }
                                // soft clipping
                                for (int index = 0; index < 1024; index++) {
                                    // x / (|x| + 1) keeps every sample strictly between -1 and 1
                                    // while keeping its sign: 1 becomes 0.5, 3 becomes 0.75 and -1
                                    // becomes -0.5.
                                    mix[index] = mix[index] / (Math.abs(mix[index]) + 1.0f);
                                }
                                soundPlayer.track.write(mix, 0, 1024, 0);
                                // Leaves the drain loop after one block, so the outer loop checks
                                // running again.
                                break;
                            }
                        }
                    }
                } catch (Exception ignored) {
                    // any playback error ends the loop
                } finally {
                    // A failure in pause or flush is caught, so release below still runs.
                    try {
                        soundPlayer.track.pause();
                        soundPlayer.track.flush();
                    } catch (Throwable th) {
                        ResultUtils.createFailure(th);
                    }
                    // Being in the finally block, release runs after a normal stop and after any
                    // exception in setup or playback.
                    soundPlayer.track.release();
                }
                return;
            }
            case 8:
                ((Action) obj).invoke();
                return;
            case 9:
                ((Action) obj).invoke();
                return;
            case 10: {
                // Kind 10. When the worker's future is cancelled, the coroutine job is cancelled
                // as well; otherwise nothing happens.
                CoroutineWorker coroutineWorker = (CoroutineWorker) obj;
                Intrinsics.checkNotNullParameter(coroutineWorker, "this$0");
                if (coroutineWorker.getFuture$work_runtime_ktx_release().isCancelled()) {
                    coroutineWorker.getJob$work_runtime_ktx_release().cancel(null);
                    return;
                }
                return;
            }
            case 11: {
                ProcessLifecycleOwner lifecycleOwner = (ProcessLifecycleOwner) obj;
                Intrinsics.checkNotNullParameter(lifecycleOwner, "this$0");
                // ON_PAUSE is sent only when nothing is resumed. ON_STOP is sent only after a
                // pause was sent and nothing is started, and stopSent is recorded after that
                // dispatch. The counters and flags are private to the real owner, which does both
                // steps in these two calls.
                lifecycleOwner.dispatchPauseIfNeeded$lifecycle_process_release();
                lifecycleOwner.dispatchStopIfNeeded$lifecycle_process_release();
                return;
            }
            case 12: {
                // Kind 12 runs the pending runnable once and then clears it, so running this task
                // again does nothing. If the runnable throws, pending is not cleared.
                DeferredRunner deferredRunner = (DeferredRunner) obj;
                Intrinsics.checkNotNullParameter(deferredRunner, "this$0");
                Runnable runnable = deferredRunner.pending;
                if (runnable != null) {
                    runnable.run();
                    deferredRunner.pending = null;
                    return;
                }
                return;
            }
            case 13:
                // Kind 13 hands the learner to its static process method.
                Learner.process((Learner) obj);
                return;
            case 14: {
                // Kind 14 reports text changes to content capture. It compares each current
                // semantics node with the snapshot from the previous run, reports new or changed
                // first text entries, then rebuilds the snapshots and the root snapshot for the
                // next run.
                CaptureCoordinator captureCoordinator = (CaptureCoordinator) obj;
                // When capture is disabled, nothing runs and checkScheduled keeps its value.
                if (captureCoordinator.isEnabled()) {
                    FrameTicker frameTicker = captureCoordinator.view;
                    // Layout runs first so the semantics tree read below reflects the current
                    // frame.
                    frameTicker.measureAndLayout(true);
                    captureCoordinator.updateStructure(frameTicker.getSemanticsOwner().rootNode(), captureCoordinator.previousRoot);
                    captureCoordinator.updateChildren(frameTicker.getSemanticsOwner().rootNode(), captureCoordinator.previousRoot);
                    PinnedPositionHintBar currentNodes = captureCoordinator.currentNodes();
                    // The node table keeps its keys in a flat array and its slot state in longs, 8
                    // one-byte slots per long; a slot byte below 128 marks an occupied slot. A
                    // group whose test equals the mask constant holds no occupied slot and is
                    // skipped whole.
                    int[] keys = currentNodes.keys;
                    long[] metadata = currentNodes.metadata;
                    // With a metadata array of length 1, lastGroup is -1 and no group is scanned.
                    int lastGroup = metadata.length - 2;
                    PinnedPositionHintBar previousNodes = captureCoordinator.previousNodes;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            if (((((~slots) << 7) & slots) & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Full groups scan 8 slots and the last group scans 7. For
                                // lastGroup 2, groups 0 and 1 get 8 - 0 and group 2 gets 8 - 1,
                                // because only group == lastGroup gives a non-negative complement
                                // whose top bit is set.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 255) < 128) {
                                        int nodeKey = keys[(group << 3) + slot];
                                        PageSnapshot previousSnapshot = (PageSnapshot) previousNodes.get(nodeKey);
                                        HistoryStore historyStore = (HistoryStore) currentNodes.get(nodeKey);
                                        SemanticsItem node = historyStore != null ? historyStore.node : null;
                                        // Each occupied key must map to a node; a missing one
                                        // fails with "no value for specified key".
                                        if (node == null) {
                                            Checks.fail("no value for specified key");
                                            throw null;
                                        }
                                        SemanticsReceiver semanticsReceiver = node.config;
                                        int nodeId = node.id;
                                        LinkedHashMap properties = semanticsReceiver.properties;
                                        // A node with no previous snapshot is new, so its text is
                                        // reported whatever its value.
                                        if (previousSnapshot == null) {
                                            Iterator iterator = semanticsReceiver.iterator();
                                            while (iterator.hasNext()) {
                                                Object key = ((Map.Entry) iterator.next()).getKey();
                                                SemanticsKey textKey = SemanticsKeys.TEXT;
                                                if (Intrinsics.areEqual(key, textKey)) {
                                                    List list = (List) properties.get(textKey);
                                                    // The first text entry is used. A missing list or
                                                    // entry gives String.valueOf(null), which is "null".
                                                    String text = String.valueOf(list != null
                                                            ? (AnnotatedText) CollectionUtils.firstOrNull(list) : null);
                                                    CaptureSession captureSession = captureCoordinator.session;
                                                    // Without a capture session, no change is reported.
                                                    if (captureSession != null) {
                                                        ContentCaptureSession contentCaptureSession = captureSession.contentSession;
                                                        // The capture id is built from the session view's id
                                                        // and the node id. A null id fails with "Invalid
                                                        // content capture ID".
                                                        AutofillId autofillId = CaptureCompat.newAutofillId(contentCaptureSession, AutofillIds.toAutofillId(captureSession.view), nodeId);
                                                        if (autofillId == null) {
                                                            Checks.fail("Invalid content capture ID");
                                                            throw null;
                                                        }
                                                        CaptureCompat.notifyTextChanged(contentCaptureSession, autofillId, text);
                                                    }
                                                }
                                            }
                                        } else {
                                            Iterator iterator = semanticsReceiver.iterator();
                                            while (iterator.hasNext()) {
                                                SemanticsKey key = (SemanticsKey) ((Map.Entry) iterator.next()).getKey();
                                                SemanticsKey textKey = SemanticsKeys.TEXT;
                                                if (Intrinsics.areEqual(key, textKey)) {
                                                    List previousList = (List) previousSnapshot.config.properties.get(textKey);
                                                    AnnotatedText annotatedText = previousList != null
                                                            ? (AnnotatedText) CollectionUtils.firstOrNull(previousList) : null;
                                                    List currentList = (List) properties.get(textKey);
                                                    AnnotatedText annotatedText2 = currentList != null
                                                            ? (AnnotatedText) CollectionUtils.firstOrNull(currentList) : null;
                                                    // Only a difference in the first text entry is
                                                    // reported: "a" changing to "b" is sent, while "a"
                                                    // staying "a" is not.
                                                    if (!Intrinsics.areEqual(annotatedText, annotatedText2)) {
                                                        String text = String.valueOf(annotatedText2);
                                                        CaptureSession captureSession = captureCoordinator.session;
                                                        if (captureSession != null) {
                                                            ContentCaptureSession contentCaptureSession = captureSession.contentSession;
                                                            AutofillId autofillId = CaptureCompat.newAutofillId(contentCaptureSession, AutofillIds.toAutofillId(captureSession.view), nodeId);
                                                            if (autofillId == null) {
                                                                Checks.fail("Invalid content capture ID");
                                                                throw null;
                                                            }
                                                            CaptureCompat.notifyTextChanged(contentCaptureSession, autofillId, text);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Shifts the next slot's byte into the low 8 bits.
                                    slots >>= 8;
                                }
                                // Fewer than 8 slots means the last group was just scanned, so the
                                // walk ends.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The previous snapshots are rebuilt from the current nodes, so the next run
                    // compares against the state seen now.
                    previousNodes.clear();
                    PinnedPositionHintBar latestNodes = captureCoordinator.currentNodes();
                    int[] latestKeys = latestNodes.keys;
                    Object[] latestValues = latestNodes.values;
                    long[] latestMetadata = latestNodes.metadata;
                    int lastLatestGroup = latestMetadata.length - 2;
                    if (lastLatestGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = latestMetadata[group];
                            if (((((~slots) << 7) & slots) & (-9187201950435737472L)) != -9187201950435737472L) {
                                int slotCount = 8 - ((~(group - lastLatestGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 255) < 128) {
                                        int index = (group << 3) + slot;
                                        int nodeKey = latestKeys[index];
                                        SemanticsItem node = ((HistoryStore) latestValues[index]).node;
                                        PinnedPositionHintBar snapshotNodes = captureCoordinator.currentNodes();
                                        // Each snapshot pairs the node with a fresh currentNodes()
                                        // result.
                                        previousNodes.set(nodeKey, new PageSnapshot(node, snapshotNodes));
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastLatestGroup) {
                                break;
                            } else {
                                group++;
                            }
                        }
                    }
                    SemanticsItem rootNode = frameTicker.getSemanticsOwner().rootNode();
                    PinnedPositionHintBar rootNodes = captureCoordinator.currentNodes();
                    // Stored so the next run's structure and child updates compare against this
                    // root.
                    captureCoordinator.previousRoot = new PageSnapshot(rootNode, rootNodes);
                    // The flag is cleared only after a complete enabled pass, so a later change
                    // can schedule another check.
                    captureCoordinator.checkScheduled = false;
                    return;
                }
                return;
            }
            case 15: {
                // Kind 15 blocks this thread until the process ends. An interruption or other
                // Throwable becomes a failure value, and in that case nothing is logged.
                Process process = (Process) obj;
                Object result;
                try {
                    result = process.waitFor();
                } catch (Throwable th) {
                    result = ResultUtils.createFailure(th);
                }
                Integer exitCode = (Integer) (result instanceof FailureResult ? null : result);
                if (exitCode != null) {
                    Log.w("AndroidRuntimeHost", "Codex app-server exited code=" + exitCode.intValue());
                    return;
                }
                return;
            }
            case 16:
                ((SpeechRecognizerController) obj).stop(true);
                return;
            case 17: {
                // Kind 17, posted by kind 2, asks the input manager to show the soft keyboard for
                // this view with no flags.
                View view5 = (View) obj;
                ((InputMethodManager) view5.getContext().getSystemService("input_method")).showSoftInput(view5, 0);
                return;
            }
            case 18:
                delegateWork();
                return;
            case 19:
                ((ChatViewModel) obj).cancel(null);
                return;
            case 20: {
                ResultObserver resultObserver = (ResultObserver) obj;
                Intrinsics.checkNotNullParameter(resultObserver, "$callback");
                // Kind 20 completes the callback with a null result.
                resultObserver.onResult(null);
                return;
            }
            case 21:
                persistJoinedStrings();
                return;
            case 22: {
                // Kind 22 logs the intent's action and then completes the request's task source
                // with null.
                PendingIntentRequest request = (PendingIntentRequest) obj;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                request.taskSource.trySetResult(null);
                return;
            }
            case 23:
                ((SelectorRequest) obj).callback().onError(new SelectorException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.", 3));
                return;
            case 24: {
                FrameTicker frameTicker2 = (FrameTicker) obj;
                // Kind 24. The scheduled flag is cleared before dispatch, so a new hover exit can
                // be scheduled while this event is handled. The pending event must be a hover exit
                // (masked action 10), otherwise an IllegalStateException is thrown.
                frameTicker2.hoverExitScheduled = false;
                MotionEvent motionEvent = frameTicker2.pendingHoverEvent;
                Intrinsics.checkNotNull(motionEvent);
                if (motionEvent.getActionMasked() != 10) {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                }
                frameTicker2.handleMotionEvent(motionEvent);
                return;
            }
            case 25: {
                // Kind 25 runs layout and then the semantics check, each in its own trace section.
                // The finally blocks keep the sections balanced if either step throws, and
                // checkScheduled is cleared only when both succeed.
                SemanticsChecker semanticsChecker = (SemanticsChecker) obj;
                Trace.beginSection("measureAndLayout");
                try {
                    semanticsChecker.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    semanticsChecker.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                semanticsChecker.checkScheduled = false;
                return;
            }
            default: {
                // Default kind. Fetches a font, builds a typeface and reads its metadata from the
                // mapped file, then reports the result to the loader's callback. Every failure
                // goes to onFailed, and cleanUp runs on both paths.
                FontLoader fontLoader = (FontLoader) obj;
                synchronized (fontLoader.lock) {
                    // With no callback set, nothing is fetched. The check runs under the lock
                    // shared with the reporting steps below.
                    if (fontLoader.callback == null) {
                        return;
                    }
                }
                try {
                    FontInfo fontInfo = fontLoader.fetchFont();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (fontLoader.lock) {
                            // the lock is only acquired and released here
                        }
                    }
                    // Any non-zero result code, 2 included, throws and is reported through
                    // onFailed. Code 1 gives "fetchFonts result is not OK. (1)".
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    VoiceSessionController voiceSessionController;
                    try {
                        // The trace sections nest: the metadata section closes first, then the
                        // typeface section, both in finally blocks.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontFetcher fontFetcher = fontLoader.fetcher;
                        Context context = fontLoader.context;
                        fontFetcher.getClass();
                        Typeface typeface = TypefaceBuilder.build(context, new FontInfo[]{fontInfo});
                        MappedByteBuffer buffer = SafeParcelReader.mapFile(fontLoader.context, fontInfo.uri);
                        // A null buffer or null typeface fails the load with "Unable to open
                        // file.".
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            FlatTable table = Checks.readMetadata(buffer);
                            voiceSessionController = new VoiceSessionController(typeface, table);
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock. If it is null by now, the built
                    // result is not delivered.
                    synchronized (fontLoader.lock) {
                        ComparisonHelper comparisonHelper = fontLoader.callback;
                        if (comparisonHelper != null) {
                            comparisonHelper.onLoaded(voiceSessionController);
                        }
                    }
                    fontLoader.cleanUp();
                } catch (Throwable th) {
                    synchronized (fontLoader.lock) {
                        ComparisonHelper comparisonHelper2 = fontLoader.callback;
                        if (comparisonHelper2 != null) {
                            comparisonHelper2.onFailed(th);
                        }
                    }
                    fontLoader.cleanUp();
                }
                return;
            }
        }
    }
}
