package app.miri;

import dev.dalmedor.app.miri.MiriWakeWordService;

/**
 * Coroutine body that WakeWordListener launches on the service scope: runs the wake-word
 * supervisor (WakeWordSupervisorKt.wakeWordSupervisor) in the launched coroutine's scope.
 */
public final class WakeWordSupervisor extends A5.i_2 implements I5.e_2 {
   public final MiriWakeWordService service;
   public Object scope;
   public int label;

   public WakeWordSupervisor(MiriWakeWordService service, y5.c_2 completion) {
      super(2, completion);
      this.service = service;
   }

   @Override
   public final y5.c_2 create(Object value, y5.c_2 completion) {
      WakeWordSupervisor supervisor = new WakeWordSupervisor(this.service, completion);
      supervisor.scope = value;
      return supervisor;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((WakeWordSupervisor) create(scope, (y5.c_2) completion)).invokeSuspend(t5.z_2.a);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      z5.a_2 suspended = z5.a_2.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            Z1.c_2.w(outcome);
            this.label = 1;
            if (WakeWordSupervisorKt.wakeWordSupervisor((kotlinx.coroutines.CoroutineScope) this.scope, this.service, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            Z1.c_2.w(outcome);
            break;
         default:
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      return t5.z_2.a;
   }
}
