/*
 * Suspend function that completes at once with the Pair it was invoked with. create stores the
 * argument in L$0 on a new instance, and invokeSuspend returns it cast back to Pair without
 * suspending.
 */
package app.agent3;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PairSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object L$0;

   public PairSuspendLambda(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(final Object value, final Continuation completion) {
      PairSuspendLambda lambda = new PairSuspendLambda(2, completion);
      lambda.L$0 = value;
      return lambda;
   }

   @Override
   public final Object invoke(final Object pair, final Object completion) {
      // A non-Pair argument fails here with ClassCastException. Each call works on a fresh
      // instance, so this instance's L$0 is not touched by the call.
      return ((PairSuspendLambda)create((Pair)pair, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      return (Pair)this.L$0;
   }
}
