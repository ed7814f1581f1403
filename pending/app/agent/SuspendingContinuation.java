/*
 * Continuation that stores the result it is resumed with, sets the sign bit of state, and calls
 * MainViewModel.connectSession again with itself as the continuation.
 */
package app.agent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
   public MainViewModel viewModel;
   public Object result;
   public int state;
   public final MainViewModel owner;

   public SuspendingContinuation(MainViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return MainViewModel.connectSession(this.owner, this);
   }
}
