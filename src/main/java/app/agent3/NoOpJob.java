/*
 * Does nothing when run. invoke builds a copy, runs its empty body and returns null rather than
 * the unit value. The argument must be the unit value, or the cast fails.
 */
package app.agent3;

public final class NoOpJob extends A5.i_2 implements I5.e_2 {

   public NoOpJob(int arity, y5.c_2 completion) {
      super(arity, completion);
   }

   @Override
   public final y5.c_2 create(Object value, y5.c_2 completion) {
      return new NoOpJob(2, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      ((NoOpJob) this.create((kotlin.Unit) value, (y5.c_2) completion)).invokeSuspend(t5.z_2.a);
      return null;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Z1.c_2.w(result);
      return null;
   }
}
