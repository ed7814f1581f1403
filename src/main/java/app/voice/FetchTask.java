/*
 * Holds one fetch's creation time, thread name, source and retry flag, plus a job; resolvedUrl is
 * volatile so a write on one thread is visible elsewhere.
 */
package app.voice;

public final class FetchTask {

    public final long timestamp;
    public final String threadName;
    public final boolean retryable;
    public final String source;
    public boolean resolved;
    public volatile String resolvedUrl;
    public final V5.t_2 job;

    public FetchTask(long timestamp, String thread, String source, boolean retryable) {
        K5.l_2.e(thread, "thread");
        this.threadName = thread;
        this.source = source;
        this.timestamp = timestamp;
        this.retryable = retryable;

        this.job = V5.D_2.a();

    }
}
