/*
 * Every case takes the owner's lock before touching its job fields. Kind 0 removes the job from
 * pendingJobs, kind 1 clears currentJob, and any other kind removes the job from runningJobs. The
 * throwable argument is never used, and every case returns t5.z_2.a.
 */
package app.agent2;

/** Completion handler that forgets a finished job; kind picks which slot of the owner it clears. */
public final /* synthetic */ class CleanupCallback implements I5.c_2 {
    public final /* synthetic */ int kind;
    public final QueueProcessor owner;
    public final U5.z0 target;

    public /* synthetic */ CleanupCallback(QueueProcessor queueProcessor, U5.z0 job, int kind) {
        this.kind = kind;
        this.owner = queueProcessor;
        this.target = job;
    }

    @Override
    public final Object invoke(Object obj) {
        QueueProcessor queueProcessor;
        U5.z0 job;
        switch (this.kind) {
            case 0: {
                queueProcessor = this.owner;
                job = this.target;
                Throwable cause = (Throwable) obj;
                synchronized (queueProcessor.lock) {
                    queueProcessor.pendingJobs.remove(job);
                }
                return t5.z_2.a;
            }
            case 1: {
                queueProcessor = this.owner;
                job = this.target;
                Throwable cause = (Throwable) obj;
                synchronized (queueProcessor.lock) {
                    // The identity check ensures that a finishing job never clears a different job
                    // that has already replaced it as currentJob.
                    if (queueProcessor.currentJob == job) {
                        queueProcessor.currentJob = null;
                    }
                }
                return t5.z_2.a;
            }
            default: {
                queueProcessor = this.owner;
                job = this.target;
                Throwable cause = (Throwable) obj;
                synchronized (queueProcessor.lock) {
                    queueProcessor.runningJobs.remove(job);
                }
                return t5.z_2.a;
            }
        }
    }
}
