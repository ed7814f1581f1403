/*
 * Resumption frame for MiriActionRunner.scheduleSend: it stores the resumed value, sets the sign
 * bit of state and re-enters scheduleSend with null and zero arguments plus itself.
 */
package app.voice;

public final class ChoiceContinuation extends B5.c_2 {
    public MiriActionRunner session;
    public Object result;
    public final MiriActionRunner owner;
    public int state;

    public ChoiceContinuation(MiriActionRunner owner, B5.c_2 c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return owner.scheduleSend(null, 0, null, null, this);
    }
}
