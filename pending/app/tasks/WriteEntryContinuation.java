/*
 * Holds the suspension state for the static BriefingWriter.writeEntry, keeping a writer, name,
 * path and type. On resume it records the result, sets the top bit of state, and calls writeEntry
 * with the owner, null and itself.
 */
package app.tasks;

public final class WriteEntryContinuation extends B5.c_2 {
    public BriefingWriter writer;
    public String name;
    public final BriefingWriter owner;
    public String path;
    public String type;
    public Object result;
    public int state;

    public WriteEntryContinuation(BriefingWriter briefingWriter, z5.c_2 continuation) {
        super(continuation);
        this.owner = briefingWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return BriefingWriter.writeEntry(this.owner, null, this);
    }
}
