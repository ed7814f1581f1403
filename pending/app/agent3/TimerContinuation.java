/*
 * Saves the resume state for ScreenController2.evaluateJs. On resume it stores the result, sets
 * the label's sign bit and calls evaluateJs again with 0, itself and null.
 */
package app.agent3;

public final class TimerContinuation extends A5.c_2 {
   public Object result;
   public int label;
   public final ScreenController2 service;

   public TimerContinuation(ScreenController2 service, A5.c_2 completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.service.evaluateJs(0L, this, null);
   }
}
