/*
 * Holds a value and a label for PhoneActionHandler.runSafely; invokeSuspend stores the result,
 * sets the top bit of label and calls runSafely(null, this) again.
 */
package agent.phone.task;

public final class StoreContinuation extends A5.c_2 {
   public Object value;
   public int label;
   public final PhoneActionHandler owner;

   public StoreContinuation(PhoneActionHandler owner, A5.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.label = this.label | Integer.MIN_VALUE;
      return this.owner.runSafely(null, this);
   }
}
