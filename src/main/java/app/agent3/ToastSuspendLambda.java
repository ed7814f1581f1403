/*
 * Coroutine body that shows a long toast with a fixed string resource through the owner's context,
 * then completes with Unit. invoke creates a fresh instance for each call, runs it at once and
 * returns Unit whatever the body returned.
 */
package app.agent3;

import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ToastSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ActionDependencies owner;


   public ToastSuspendLambda(final ActionDependencies owner, final Continuation completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final Continuation create(final Object value, final Continuation completion) {
      return new ToastSuspendLambda(this.owner, completion);
   }

   @Override
   public final Object invoke(final Object scope, final Object completion) {
      ToastSuspendLambda lambda = (ToastSuspendLambda)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Duration 1 is Toast.LENGTH_LONG. makeText needs a thread with a Looper, so the scope
      // running this must dispatch to one, such as the main thread.
      Toast.makeText(this.owner.context, 2131755525, 1).show();
      return Unit.INSTANCE;
   }
}
