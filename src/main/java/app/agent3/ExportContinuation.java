/*
 * Suspension frame for the static BrowserClient.exportEntries. It keeps a client, a LinkedHashMap,
 * two strings and a long across suspension points, and resuming re-enters exportEntries with this
 * frame.
 */
package app.agent3;

import java.util.LinkedHashMap;

public final class ExportContinuation extends A5.c_2 {
    public BrowserClient savedClient;

    public LinkedHashMap savedMap;

    public String savedString;

    public String savedString2;

    public Object result;

    public long savedLong;

    public int label;

    public ExportContinuation(y5.c_2 c) {
        super(c);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resumed call so the suspending method reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return BrowserClient.exportEntries(null, null, null, null, null, null, null, this);
    }
}
