/*
 * Holds the resume value for AccessibilityTreeReader.awaitTree. invokeSuspend stores that value,
 * sets the top bit of labelBits, then calls awaitTree again with a null first argument and this
 * object.
 */
package agent.a11y;

public final class ResumeStateA extends A5.c_2
{
    public AccessibilityTreeReader owner;
    public long offset;
    public long length;
    public int labelBits;
    public Object result;
    public final AccessibilityTreeReader parent;

    public ResumeStateA(AccessibilityTreeReader parent, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return parent.awaitTree(null, this);
    }
}
