/*
 * Zero-argument function reference to System.currentTimeMillis, shared through the static
 * clockMillis so that callers can take the clock as a Function0; invoke returns the current time
 * boxed as a Long.
 */
package app.agent2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillisCall extends FunctionReferenceImpl implements Function0 {
   public static final CurrentTimeMillisCall clockMillis =
      new CurrentTimeMillisCall(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

   public CurrentTimeMillisCall(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      return System.currentTimeMillis();
   }
}
