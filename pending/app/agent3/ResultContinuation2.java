/*
 * Holds the saved locals and resume state for BrowserTaskRunner.finish across a suspension. On
 * resume it stores the result and calls finish again, with every other argument null and itself
 * passed last.
 */
package app.agent3;

public final class ResultContinuation2 extends A5.c_2 {
   public AgentHost host;
   public U5.s_2 jobs;
   public boolean savedFlag;
   public boolean otherSavedFlag;
   public Object result;
   public int label;

   public ResultContinuation2(y5.c_2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed before re-entering the suspend function.
      this.label |= Integer.MIN_VALUE;
      return BrowserTaskRunner.finish(null, null, null, null, null, null, this);
   }
}
