/*
 * Holds the suspension state for BriefingWriter.writeSection, keeping two flags, a count, a writer
 * and several values. On resume it records the result, sets the top bit of state, and re-enters
 * writeSection with nulls, two false flags and itself.
 */
package app.tasks;

import java.io.Serializable;

public final class WriteSectionContinuation extends B5.c_2 {
    public boolean flag;
    public boolean flag2;
    public int count;
    public BriefingWriter writer;
    public Serializable name;
    public final BriefingWriter owner;
    public Object path;
    public Object result;
    public int state;
    public Object type;
    public Object value;

    public WriteSectionContinuation(BriefingWriter briefingWriter, B5.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = briefingWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.writeSection(null, null, null, false, false, null, this);
    }
}
