/*
 * Resumption point for WebOperator.answerPending that keeps no locals, only result and label. On
 * resume it calls answerPending again with null arguments and this continuation.
 */
package app.agent3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final WebOperator owner;


   public ActionContinuation(final WebOperator owner, final Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // Marks the top bit of label after the delivered value is stored and before the re-entry.
      this.label |= Integer.MIN_VALUE;
      return this.owner.answerPending(null, null, this);
   }
}
