/*
 * Returns the String it is invoked with. invoke copies the job with the value attached and runs it
 * at once. A non-String argument fails the cast.
 */
package app.agent3;

public final class ReturnStringJob extends A5.i_2 implements I5.e_2 {
   public Object value;

   public ReturnStringJob(int arity, y5.c_2 completion) {
      super(arity, completion);
   }

   @Override
   public final y5.c_2 create(Object value, y5.c_2 completion) {
      // Copies always pass 2 as arity, whatever this instance received.
      ReturnStringJob job = new ReturnStringJob(2, completion);
      job.value = value;
      return job;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ReturnStringJob) this.create((String) value, (y5.c_2) completion)).invokeSuspend(t5.z_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Z1.c_2.w(result);
      return (String) this.value;
   }
}
