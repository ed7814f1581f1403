/*
 * Carries fields for a PhoneActionHandler.handleRequest call; invokeSuspend stores the incoming
 * result, sets the top bit of label and calls handleRequest again with null and itself.
 */
package agent.phone.task;

public final class ClockContinuation extends A5.c_2 {
   public PhoneActionHandler handler;
   public String key;
   public Object result;
   public int label;
   public final PhoneActionHandler owner;

   public ClockContinuation(PhoneActionHandler owner, A5.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label = this.label | Integer.MIN_VALUE;
      return this.owner.handleRequest(null, this);
   }
}
