/*
 * Sends one ask message through a port and registers the pending result for it. It takes the next
 * serial from the ScreenController2 and stores pending under that id in activeNodes. It then lets
 * configure fill a builder, adds the id under ask, and posts the built text. The id is returned
 * whether or not posting succeeded.
 */
package app.agent3;

public final class SendAskJob extends A5.i_2 implements I5.e_2 {
   public Object scope;
   public final ScreenController2 service;
   public final U5.t_2 pending;
   public final Y1.e_2 port;
   public final I5.c_2 configure;

   public SendAskJob(ScreenController2 service, U5.t_2 pending, Y1.e_2 port, I5.c_2 configure, y5.c_2 completion) {
      super(2, completion);
      this.service = service;
      this.pending = pending;
      this.port = port;
      this.configure = configure;
   }

   @Override
   public final y5.c_2 create(Object value, y5.c_2 completion) {
      SendAskJob job = new SendAskJob(this.service, this.pending, this.port, this.configure, completion);
      job.scope = value;
      return job;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SendAskJob) this.create((U5.B_2) scope, (y5.c_2) completion)).invokeSuspend(t5.z_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Z1.c_2.w(result);
      ScreenController2 service = this.service;
      // The serial is incremented before use, so the first id is 1. For example, serial 4 gives id
      // 5 and leaves serial at 5.
      int id = service.serial + 1;
      service.serial = id;
      Integer key = new Integer(id);
      // The entry is stored before anything is posted, so it is already in the map if sending then
      // fails.
      service.activeNodes.put(key, this.pending);
      Y1.e_2 port = this.port;
      I5.c_2 configure = this.configure;

      try {
         k6.x_2 builder = new k6.x_2();
         configure.invoke(builder);
         Z1.y_2.x(builder, "ask", new Integer(id));
         String message = builder.a().toString();
         if (!Y1.i_2.c.a()) {
            throw Y1.i_2.a();
         }
         port.a.postMessage(message);
      } catch (Throwable error) {
         Z1.c_2.m(error);
      }

      return new Integer(id);
   }
}
