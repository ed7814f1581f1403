/*
 * Holds resume state for VoiceSession.stopConversation: invokeSuspend stores the result, ORs the
 * sign bit into label, and calls stopConversation(false, this) again with itself.
 */
package app.audio;

public final class ListenContinuation extends B5.c_2 {
  public Object savedValue;
  public Object savedState;
  public e6.a_2 savedFlow;
  public boolean savedFlag;
  public int label;
  public Object result;
  public VoiceSession cachedTarget;
  public final VoiceSession owner;

  public ListenContinuation(final VoiceSession owner, final B5.c_2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.stopConversation(false, this);
  }
}
