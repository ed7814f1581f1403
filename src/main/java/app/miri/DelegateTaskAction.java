package app.miri;

import app.agent2.ToolResult;

/**
 * Coroutine body that ToolResultRecorder launches for a taken-over background run: delivers the
 * tool result as the voice reply (DelegateTaskActionKt.deliverDelegateOutcome, which hands the
 * arguments to VoiceReplyHandler.deliverReply).
 */
public final class DelegateTaskAction extends A5.i_2 implements I5.e_2 {
   public final VoiceReplyHandler handler;
   public final RunRecord run;
   public final String turn;
   public final String name;
   public final ToolResult result;
   public int label;

   public DelegateTaskAction(VoiceReplyHandler handler, RunRecord run, String turn, String name, ToolResult result, y5.c_2 completion) {
      super(2, completion);
      this.handler = handler;
      this.run = run;
      this.turn = turn;
      this.name = name;
      this.result = result;
   }

   @Override
   public final y5.c_2 create(Object value, y5.c_2 completion) {
      return new DelegateTaskAction(this.handler, this.run, this.turn, this.name, this.result, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DelegateTaskAction) create(scope, (y5.c_2) completion)).invokeSuspend(t5.z_2.a);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      z5.a_2 suspended = z5.a_2.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            Z1.c_2.w(outcome);
            this.label = 1;
            if (DelegateTaskActionKt.deliverDelegateOutcome(this.handler, this.run, this.turn, this.name, this.result, this) == suspended) {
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
