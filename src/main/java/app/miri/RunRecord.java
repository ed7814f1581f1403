/*
 * Holds one run's thread, run id, start time and foreground flag, plus done created at
 * construction; threadName and handled start unset and change later.
 */
package app.miri;

public final class RunRecord {
   public volatile String threadName;
   public boolean handled;
   public final String thread;
   public final String runId;
   public final long startedAt;
   public final boolean foreground;
   public final U5.t_2 done;

   public RunRecord(long startedAt, String thread, String runId, boolean foreground) {
      J5.l_2.e(thread, "thread");
      this.thread = thread;
      this.runId = runId;
      this.startedAt = startedAt;
      this.foreground = foreground;
      this.done = U5.D_2.b();
   }
}
