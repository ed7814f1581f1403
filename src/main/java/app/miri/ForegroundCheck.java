/*
 * Two-argument suspend lambda over a String: invoke builds a copy holding the value and runs its
 * body. The body throws ClassCastException when ServiceConstants.statusHolder has a non-null value
 * and otherwise returns false.
 */
package app.miri;

import agent.a11y.ServiceConstants;

public final class ForegroundCheck extends A5.i_2 implements I5.e_2 {
   public Object value;

   public ForegroundCheck(int arity, y5.c_2 completion) {
      super(arity, completion);
   }

   @Override
   public final y5.c_2 create(Object value, y5.c_2 completion) {
      ForegroundCheck check = new ForegroundCheck(2, completion);
      check.value = value;
      return check;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      ((ForegroundCheck) create((String) value, (y5.c_2) completion)).invokeSuspend(t5.z_2.a);
      // The body's result is discarded, so invoke returns Boolean.FALSE whenever the body does not
      // throw.
      return Boolean.FALSE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      z5.a_2 suspended = z5.a_2.COROUTINE_SUSPENDED;
      Z1.c_2.w(result);
      String text = (String) this.value;
      // A non-null status value from ServiceConstants always ends in ClassCastException.
      if (((X5.V_2) ServiceConstants.statusHolder.a).getValue() != null) {
         throw new ClassCastException();
      }
      return false;
   }
}
