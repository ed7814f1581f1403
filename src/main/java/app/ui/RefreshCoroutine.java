/*
 * A suspend lambda that reports the captured in-app message to actions.onInAppMessageShown when it
 * runs. It finishes in one step and never suspends.
 */
package app.ui;

import A5.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.messages.InAppMessage;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import y5.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AgentUiActions actions;
   public final InAppMessage refreshParams;

   public RefreshCoroutine(AgentUiActions actions, InAppMessage refreshParams, Continuation continuation) {
      super(2, continuation);
      this.actions = actions;
      this.refreshParams = refreshParams;
   }

   /**
    * Makes a fresh instance per start with the same captured actions and message; the value
    * argument is not used.
    */
   public final Continuation create(Object value, Continuation continuation) {
      return new RefreshCoroutine(this.actions, this.refreshParams, continuation);
   }

   /**
    * Runs the body at once on a fresh instance and returns Unit whatever invokeSuspend returns.
    */
   public final Object invoke(Object scope, Object continuation) {
      RefreshCoroutine coroutine = (RefreshCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // rethrows if the incoming result is a failure
      Z1.c_2.w(result);
      this.actions.onInAppMessageShown.invoke(this.refreshParams);
      return Unit.INSTANCE;
   }
}
