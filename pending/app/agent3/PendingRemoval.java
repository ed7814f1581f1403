/*
 * Drops one pending request from the activeNodes map of a ScreenController2. invoke makes a fresh
 * copy bound to the caller's completion, runs its body straight away and returns the unit value.
 */
package app.agent3;

public final class PendingRemoval extends A5.i_2 implements I5.e_2 {
   public final ScreenController2 service;
   public final int requestId;

   public PendingRemoval(ScreenController2 service, int requestId, y5.c_2 completion) {
      super(2, completion);
      this.service = service;
      this.requestId = requestId;
   }

   @Override
   public final y5.c_2 create(Object value, y5.c_2 completion) {
      return new PendingRemoval(this.service, this.requestId, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      PendingRemoval job = (PendingRemoval) this.create((U5.B_2) scope, (y5.c_2) completion);
      t5.z_2 unit = t5.z_2.a;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Z1.c_2.w(result);
      // The id is boxed to match the Integer keys that SendAskJob stores under its serial ids.
      this.service.activeNodes.remove(new Integer(this.requestId));
      return t5.z_2.a;
   }
}
