/*
 * Carries a WhatsAppController field for refreshIfReady; invokeSuspend saves the result, sets the
 * top bit of label and calls refreshIfReady(this) again.
 */
package agent.phone.task;

public final class StateContinuation extends A5.c_2 {
  public WhatsAppController state;

  public Object result;

  public int label;

  public final WhatsAppController owner;

  public StateContinuation(WhatsAppController owner, A5.c_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label = this.label | Integer.MIN_VALUE;
    return this.owner.refreshIfReady(this);
  }
}
