/*
 * Resumption point for ActionDependencies.bindService, keeping an ActionDependencies and a
 * ComponentName in L$0 and L$1 across suspension. invokeSuspend stores the delivered value, sets
 * the top bit of label and calls bindService(false, this).
 */
package app.agent3;

import android.content.ComponentName;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceBindContinuation extends ContinuationImpl {
   public ActionDependencies L$0;
   public ComponentName L$1;
   public Object result;
   public int label;
   public final ActionDependencies owner;


   public ServiceBindContinuation(final ActionDependencies owner, final ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Whatever bindService returns, including COROUTINE_SUSPENDED, is reported to its
      // caller.
      return this.owner.bindService(false, this);
   }
}
