/*
 * Saves the state of GmailTool.discardDrafts across a suspension: the tool, two counters and the
 * label. On resume it calls discardDrafts again with itself.
 */
package app.agent3;

public final class ProcessContinuation extends A5.c_2 {
   public GmailTool current;
   public int index;
   public int first;
   public Object result;
   public int label;
   public final GmailTool owner;

   public ProcessContinuation(GmailTool owner, A5.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.discardDrafts(this);
   }
}
