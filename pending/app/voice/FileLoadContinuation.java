/*
 * Keeps PdfLoader.load's saved fields between suspensions. When resumed it stores the result, sets
 * the sign bit of stateBits and calls owner.load again with itself as the continuation.
 */
package app.voice;

import java.io.File;

public final class FileLoadContinuation extends B5.c_2 {
    public PdfLoader loader;
    public File file;
    public boolean flag;
    public final PdfLoader owner;
    public Object result;
    public int stateBits;

    public FileLoadContinuation(PdfLoader owner, z5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
