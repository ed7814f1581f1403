/*
 * Holds the suspension state for BriefingWriter.write, keeping a writer, name and path. On resume
 * it saves the result, sets the top bit of state, and re-enters write with two nulls and itself.
 */
package app.tasks;

public final class WriteContinuation extends B5.c_2 {
    public BriefingWriter writer;
    public String name;
    public final BriefingWriter owner;
    public String path;
    public Object result;
    public int state;

    public WriteContinuation(BriefingWriter briefingWriter, B5.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = briefingWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.write(null, null, this);
    }
}
