/*
 * Runs ScreenController2.teardown on its controller. invoke creates a copy bound to the given
 * completion, runs the body immediately and returns the unit value.
 */
package app.agent3;

public final class ReleaseResourcesJob extends A5.i_2 implements I5.e_2 {
   public final ScreenController2 service;

   public ReleaseResourcesJob(ScreenController2 service, y5.c_2 completion) {
      super(2, completion);
      this.service = service;
   }

   @Override
   public final y5.c_2 create(Object value, y5.c_2 completion) {
      return new ReleaseResourcesJob(this.service, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ReleaseResourcesJob job = (ReleaseResourcesJob) this.create((U5.B_2) scope, (y5.c_2) completion);
      t5.z_2 unit = t5.z_2.a;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Z1.c_2.w(result);
      // teardown is static and receives the controller as its argument.
      ScreenController2.teardown(this.service);
      return t5.z_2.a;
   }
}
