/*
 * Keeps the state of GmailTool.listAccounts across a suspension: the current tool, a LinkedHashSet
 * named seen, a loop index and the label. On resume it records the result and calls listAccounts
 * again with itself.
 */
package app.agent3;

import java.util.LinkedHashSet;

public final class SetContinuation extends A5.c_2 {
   public GmailTool current;
   public LinkedHashSet seen;
   public int index;
   public Object result;
   public int label;
   public final GmailTool owner;

   public SetContinuation(GmailTool owner, A5.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.listAccounts(this);
   }
}
