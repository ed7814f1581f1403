/*
 * Two-argument suspend lambda whose invoke builds a fresh instance from the completion and runs
 * its body. Both methods end in throw null, which raises NullPointerException, so neither returns
 * a value.
 */
package app.miri;

public final class NeverReturningTask extends A5.i_2 implements I5.e_2 {
   public NeverReturningTask(int arity, y5.c_2 completion) {
      super(arity, completion);
   }

   @Override
   public final y5.c_2 create(Object value, y5.c_2 completion) {
      return new NeverReturningTask(2, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((NeverReturningTask) create((U5.B_2) scope, (y5.c_2) completion)).invokeSuspend(t5.z_2.a);
      throw null;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      z5.a_2 suspended = z5.a_2.COROUTINE_SUSPENDED;
      Z1.c_2.w(result);
      // the body never completes normally
      throw null;
   }
}
