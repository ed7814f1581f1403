package app.agent2;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * Works off the agent's queued texts for threads kept in a file store. Texts wait in a queue
 * guarded by one mutex and run one at a time through the runner; each reply is appended to the
 * thread's transcript file. Tool calls run through the tool runner, local approvals wait for their
 * decision, and the jobs started for the queue are tracked until they finish (CleanupCallback
 * forgets them).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class QueueProcessor {
    public final Object lock = new Object();
    /** Jobs launched to drain the queue that have not finished. */
    public final LinkedHashSet pendingJobs = new LinkedHashSet();
    /** The job that runs the current text, if any. */
    public U5.z0 currentJob;
    /** Tool-call jobs that are still running. */
    public final LinkedHashSet runningJobs = new LinkedHashSet();
    /** Named jobs; a newer job under the same name replaces the older one. */
    public final ConcurrentHashMap activeJobs = new ConcurrentHashMap();
    public final FileStore fileStore;
    public final d6.a_2 mutex = new d6.a_2(false);
    public final ArrayDeque queue = new ArrayDeque();
    /** Local approvals waiting for the user's decision, by id. */
    public final ConcurrentHashMap approvals = new ConcurrentHashMap();
    public final kotlinx.coroutines.CoroutineScope scope;
    /** suspend (Entry) -> reply text. */
    public final kotlin.jvm.functions.Function2 runner;
    /** suspend (tool name) -> tool result. */
    public final kotlin.jvm.functions.Function2 toolRunner;
    /** Hears of every queued entry. */
    public I5.c_2 onChange;

    public QueueProcessor(kotlinx.coroutines.CoroutineScope scope, File root, kotlin.jvm.functions.Function2 runner, kotlin.jvm.functions.Function2 toolRunner) {
        this.scope = scope;
        this.fileStore = new FileStore(root);
        this.runner = runner;
        this.toolRunner = toolRunner;
    }

    /** One queued text of a thread. */
    public static final class Entry {
        public final String threadId;
        public final Serializable turnId;
        public final String text;
        public final List images;
        public final String model;
        public final Object payload;
        public final List files;
        public final Object source;

        public Entry(String threadId, Serializable turnId, String text, List images, String model, Object payload, List files, Object source) {
            this.threadId = threadId;
            this.turnId = turnId;
            this.text = text;
            this.images = images;
            this.model = model;
            this.payload = payload;
            this.files = files;
            this.source = source;
        }
    }

    /** Per-thread directories under one root. */
    public static final class FileStore {
        public final File root;

        public FileStore(File root) {
            this.root = root;
        }

        /** The thread's directory, made when missing; characters outside [A-Za-z0-9_-] become '_'. */
        public final File threadDirectory(String threadId) {
            File dir = new File(new File(this.root, "threads"), threadId.replaceAll("[^A-Za-z0-9_-]", "_"));
            dir.mkdirs();
            return dir;
        }

        public final File transcript(String threadId) {
            return new File(threadDirectory(threadId), "transcript.txt");
        }
    }

    // ---- job tracking ----

    /** Launches a job that drains the queue; it is forgotten when it finishes (kind 0). */
    public final U5.z0 launchDrain() {
        U5.z0 job = U5.D_2.y(this.scope, null, kotlinx.coroutines.CoroutineStart.LAZY, new DrainBlock(this, null), 1);
        synchronized (this.lock) {
            this.pendingJobs.add(job);
        }
        job.invokeOnCompletion((kotlin.jvm.functions.Function1) new CleanupCallback(this, job, 0));
        job.start();
        return job;
    }

    /** Makes the job the current one; the slot is cleared when it finishes, unless replaced (kind 1). */
    public final void trackCurrent(U5.z0 job) {
        synchronized (this.lock) {
            this.currentJob = job;
        }
        job.invokeOnCompletion((kotlin.jvm.functions.Function1) new CleanupCallback(this, job, 1));
    }

    /** Tracks a running tool-call job until it finishes (any other kind). */
    public final void trackRunning(U5.z0 job) {
        synchronized (this.lock) {
            this.runningJobs.add(job);
        }
        job.invokeOnCompletion((kotlin.jvm.functions.Function1) new CleanupCallback(this, job, 2));
    }

    /** Tracks a named job: an older job of that name is cancelled; the name is dropped only while it still maps to this job. */
    public final void trackNamed(String name, U5.z0 job) {
        U5.z0 old = (U5.z0) this.activeJobs.put(name, job);
        if (old != null && old != job) {
            old.cancel((java.util.concurrent.CancellationException) null);
        }
        job.invokeOnCompletion(new NamedJobCleanup(this, name, job));
    }

    static final class NamedJobCleanup implements kotlin.jvm.functions.Function1 {
        final QueueProcessor owner;
        final String name;
        final U5.z0 job;

        NamedJobCleanup(QueueProcessor owner, String name, U5.z0 job) {
            this.owner = owner;
            this.name = name;
            this.job = job;
        }

        @Override
        public Object invoke(Object cause) {
            this.owner.activeJobs.remove(this.name, this.job);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The coroutine body of launchDrain: process(true). */
    static final class DrainBlock extends A5.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        final QueueProcessor owner;
        int label;

        DrainBlock(QueueProcessor owner, kotlin.coroutines.Continuation continuation) {
            super(2, continuation);
            this.owner = owner;
        }

        @Override
        public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
            return new DrainBlock(this.owner, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((DrainBlock) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label == 0) {
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                Object r = this.owner.process(true, this);
                return r == suspended ? suspended : r;
            }
            ResultKt.throwOnFailure(obj);
            return obj;
        }
    }

    // ---- suspend functions ----

    /**
     * Queues a text for the thread under the mutex, tells onChange, and starts a drain job. Returns
     * the entry.
     */
    public final Object enqueue(Object source, String threadId, Object images, String text, String model, A5.ContinuationImpl continuation) {
        EnqueueContinuation frame;
        if (continuation instanceof EnqueueContinuation && (((EnqueueContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (EnqueueContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new EnqueueContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        d6.a_2 mutex;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                J5.l_2.e(threadId, "threadId");
                J5.l_2.e(text, "text");
                frame.L$0 = source;
                frame.L$1 = threadId;
                frame.L$2 = images;
                frame.L$3 = text;
                frame.L$4 = model;
                frame.L$5 = this.onChange;
                mutex = this.mutex;
                frame.L$6 = mutex;
                frame.label = 1;
                if (mutex.lock(null, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                source = frame.L$0;
                threadId = frame.L$1;
                images = frame.L$2;
                text = frame.L$3;
                model = frame.L$4;
                mutex = frame.L$6;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        I5.c_2 listener = frame.L$5;
        Entry entry;
        try {
            entry = new Entry(threadId, null, text, images instanceof List ? (List) images : null, model, null, null, source);
            this.queue.addLast(entry);
        } finally {
            mutex.unlock(null);
        }
        if (listener != null) {
            listener.invoke(entry);
        }
        launchDrain();
        return entry;
    }

    /**
     * Takes the next entry under the mutex and runs it; with keepGoing, repeats until the queue is
     * empty. Returns whether an entry ran.
     */
    public final Object process(boolean keepGoing, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        ProcessContinuation frame;
        if (continuation instanceof ProcessContinuation && (((ProcessContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ProcessContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ProcessContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // step 3 locks the mutex, step 1 takes and runs the next entry, step 2 follows a run.
        int step;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.Z$0 = keepGoing;
                frame.L$0 = this;
                frame.L$1 = null;
                step = 3;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                step = 1;
                break;
            case 2:
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Throwable t) {
                    kotlinx.coroutines.sync.Mutex held = frame.L$2;
                    frame.L$2 = null;
                    held.unlock(null);
                    throw t;
                }
                step = 2;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            if (step == 3) {
                frame.L$2 = this.mutex;
                frame.label = 1;
                if (this.mutex.lock(null, frame) == suspended) {
                    return suspended;
                }
                step = 1;
            }
            if (step == 1) {
                kotlinx.coroutines.sync.Mutex mutex = frame.L$2;
                Object entry;
                try {
                    synchronized (this.lock) {
                        entry = this.queue.pollFirst();
                    }
                } catch (Throwable t) {
                    frame.L$2 = null;
                    mutex.unlock(null);
                    throw t;
                }
                if (entry == null) {
                    frame.L$2 = null;
                    mutex.unlock(null);
                    return Boolean.valueOf(frame.L$1 != null);
                }
                frame.L$1 = entry;
                frame.label = 2;
                Object streamed;
                try {
                    streamed = stream(entry, frame);
                } catch (Throwable t) {
                    frame.L$2 = null;
                    mutex.unlock(null);
                    throw t;
                }
                if (streamed == suspended) {
                    return suspended;
                }
                step = 2;
            }
            if (step == 2) {
                kotlinx.coroutines.sync.Mutex held = frame.L$2;
                frame.L$2 = null;
                held.unlock(null);
            }
            if (!frame.Z$0) {
                return Boolean.TRUE;
            }
            step = 3;
        }
    }

    /** Runs one queued entry; returns whether more entries wait. */
    public final Object processNext(Object unused, kotlin.coroutines.Continuation continuation) {
        ProcessNextContinuation frame;
        if (continuation instanceof ProcessNextContinuation && (((ProcessNextContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ProcessNextContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ProcessNextContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.label = 1;
                if (process(false, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        synchronized (this.lock) {
            return Boolean.valueOf(!this.queue.isEmpty());
        }
    }

    /**
     * Runs an entry through the runner and appends the reply, with the time it took, to the
     * thread's transcript. Returns the reply.
     */
    public final Object stream(Object entry, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        StreamContinuation frame;
        if (continuation instanceof StreamContinuation && (((StreamContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (StreamContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new StreamContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                Entry e = (Entry) entry;
                frame.L$0 = this;
                frame.L$1 = e;
                frame.L$2 = e.threadId;
                frame.J$0 = System.currentTimeMillis();
                FilesKt.appendText(this.fileStore.transcript(e.threadId), "user: " + e.text + "\n", Charsets.UTF_8);
                frame.label = 1;
                result = this.runner.invoke(e, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        String reply = String.valueOf(result);
        long tookMs = System.currentTimeMillis() - frame.J$0;
        FilesKt.appendText(this.fileStore.transcript(frame.L$2), "assistant (" + tookMs + " ms): " + reply + "\n", Charsets.UTF_8);
        return reply;
    }

    /** A snapshot of the queued entries, taken under the mutex. The argument is not used. */
    public final Object read(Object unused, A5.c_2 continuation) {
        ReadContinuation frame;
        if (continuation instanceof ReadContinuation && (((ReadContinuation) continuation).labelState & Integer.MIN_VALUE) != 0) {
            frame = (ReadContinuation) continuation;
            frame.labelState -= Integer.MIN_VALUE;
        } else {
            frame = new ReadContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.labelState) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.labelState = 1;
                if (this.mutex.lock(null, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            synchronized (this.lock) {
                return new java.util.ArrayList(this.queue);
            }
        } finally {
            this.mutex.unlock(null);
        }
    }

    /** Registers a local approval so that resolve can find it by id. */
    public final void addApproval(PendingLocalApproval approval) {
        this.approvals.put(approval.id, approval);
    }

    /**
     * Waits for the decision of the approval with this id; when it is approved, runs onResolved.
     * False when no such approval waits.
     */
    public final Object resolve(Object id, Object onResolved, A5.c_2 continuation) {
        ResolveContinuation frame;
        if (continuation instanceof ResolveContinuation && (((ResolveContinuation) continuation).labelState & Integer.MIN_VALUE) != 0) {
            frame = (ResolveContinuation) continuation;
            frame.labelState -= Integer.MIN_VALUE;
        } else {
            frame = new ResolveContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.labelState) {
            case 0: {
                ResultKt.throwOnFailure(result);
                PendingLocalApproval approval = (PendingLocalApproval) this.approvals.get(id);
                if (approval == null) {
                    return Boolean.FALSE;
                }
                frame.savedOwner = this;
                frame.savedContext = (kotlin.jvm.functions.Function0) onResolved;
                frame.labelState = 1;
                result = processApproval(approval, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        boolean approved = Boolean.TRUE.equals(result);
        if (approved && frame.savedContext != null) {
            frame.savedContext.invoke();
        }
        return Boolean.valueOf(approved);
    }

    /** Waits for the approval's decision, then forgets the approval. Returns the decision. */
    public final Object processApproval(PendingLocalApproval approval, A5.c_2 continuation) {
        SuspendStateMachine frame;
        if (continuation instanceof SuspendStateMachine && (((SuspendStateMachine) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendStateMachine) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendStateMachine(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.state = approval;
                frame.owner = this;
                frame.label = 1;
                result = approval.decision.await(frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                approval = frame.state;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.approvals.remove(approval.id, approval);
        return result;
    }

    /**
     * Runs one tool call through the tool runner and logs it, with the time it took, to the
     * store's tools.log. Returns the tool's result.
     */
    public final Object process(Object callId, Object toolName, A5.c_2 continuation) {
        RoutineContinuation frame;
        if (continuation instanceof RoutineContinuation && (((RoutineContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (RoutineContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new RoutineContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.engine = this;
                frame.timestamp = System.currentTimeMillis();
                frame.callId = (String) callId;
                frame.toolName = (String) toolName;
                frame.label = 1;
                result = this.toolRunner.invoke(toolName, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        long tookMs = System.currentTimeMillis() - frame.timestamp;
        this.fileStore.root.mkdirs();
        FilesKt.appendText(new File(this.fileStore.root, "tools.log"), frame.callId + " " + frame.toolName + " " + tookMs + " ms\n", Charsets.UTF_8);
        return result;
    }

    /**
     * Runs an entry at once, holding the mutex so no drain runs beside it, and records createdAt
     * as the thread's last sync. Returns the reply.
     */
    public final Object sync(long createdAt, String threadId, Serializable turnId, String text, List images, String model, Object payload, List files, Object source, A5.c_2 continuation) {
        SyncContinuation frame;
        if (continuation instanceof SyncContinuation && ((SyncContinuation) continuation).processor != null && (((SyncContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SyncContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SyncContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        d6.a_2 mutex;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                J5.l_2.e(threadId, "threadId");
                J5.l_2.e(text, "text");
                frame.L$0 = this;
                frame.L$1 = threadId;
                frame.L$2 = turnId;
                frame.L$3 = text;
                frame.L$4 = images;
                frame.L$5 = model;
                frame.L$6 = payload;
                frame.L$7 = files;
                frame.L$8 = source;
                frame.J$0 = createdAt;
                mutex = this.mutex;
                frame.L$9 = mutex;
                frame.label = 1;
                if (mutex.lock(null, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                mutex = (d6.a_2) frame.L$9;
                break;
            case 2:
                mutex = (d6.a_2) frame.L$9;
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Throwable t) {
                    mutex.unlock(null);
                    throw t;
                }
                return finishSync(frame, mutex, result);
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Entry entry = new Entry((String) frame.L$1, frame.L$2, frame.L$3, frame.L$4, frame.L$5, frame.L$6, frame.L$7, frame.L$8);
        frame.label = 2;
        try {
            result = stream(entry, frame);
        } catch (Throwable t) {
            mutex.unlock(null);
            throw t;
        }
        if (result == suspended) {
            return suspended;
        }
        return finishSync(frame, mutex, result);
    }

    private Object finishSync(SyncContinuation frame, d6.a_2 mutex, Object reply) {
        try {
            FilesKt.writeText(new File(this.fileStore.threadDirectory((String) frame.L$1), "last_sync"), String.valueOf(frame.J$0), Charsets.UTF_8);
        } finally {
            mutex.unlock(null);
        }
        return reply;
    }
}
