/*
 * Coroutine body that counts the entries stored under one key in the store's pendingDialogs map
 * and completes with that count without ever suspending. invoke builds a fresh copy through create
 * and runs it at once with Unit, so each call reads the map as it is at that moment.
 */
package app.agent3;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MapSizeCounter extends SuspendLambda implements Function2 {
   public final HiddenBrowser store;
   public final String key;

   public MapSizeCounter(final HiddenBrowser hiddenBrowser,
      final String s,
      final Continuation completion) {
      super(2, completion);
      this.store = hiddenBrowser;
      this.key = s;
   }

   @Override
   public final Continuation create(final Object value, final Continuation completion) {
      return new MapSizeCounter(this.store, this.key, completion);
   }

   @Override
   public final Object invoke(final Object scope, final Object completion) {
      return (
         (MapSizeCounter)create(
            (CoroutineScope)scope, (Continuation)completion
         )
      ).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // A key with no map yields 0 instead of failing, while a stored value that is not a Map
      // throws ClassCastException here.
      final Map entries = (Map) this.store.pendingDialogs.get(this.key);
      int size;
      if (entries != null) {
         size = entries.size();
      } else {
         size = 0;
      }

      return new Integer(size);
   }
}
