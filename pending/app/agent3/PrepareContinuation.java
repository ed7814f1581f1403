/*
 * Holds the state of the static WebOperator.prepare across suspensions in L$0 to L$3: a
 * WebOperator, a BrowserSessionScope, a U5.s_2 and a MiriCoordinator. invokeSuspend stores the
 * delivered value, sets the top bit of label and calls prepare again with owner, three nulls and
 * this continuation.
 */
package app.agent3;

import app.miri.support.MiriCoordinator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrepareContinuation extends ContinuationImpl {
   public WebOperator L$0;
   public BrowserSessionScope L$1;
   public U5.s_2 L$2;
   public MiriCoordinator L$3;
   public Object result;
   public int label;
   public final WebOperator owner;


   public PrepareContinuation(final WebOperator owner, final ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return WebOperator.prepare(this.owner, null, null, null, this);
   }
}
