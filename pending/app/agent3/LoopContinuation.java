/*
 * Resumption point for CheckCoroutine.loop with no saved locals. invokeSuspend stores the
 * delivered value, sets the top bit of label and calls loop again with this object.
 */
package app.agent3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoopContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final CheckCoroutine owner;


   public LoopContinuation(final CheckCoroutine owner, final ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.loop(this);
   }
}
