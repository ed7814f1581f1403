/*
 * Suspension frame for the static BrowserClient.saveEntries. It keeps a client, a
 * WorkspaceGateway, a LinkedHashMap, two strings, a list, an object, two longs and an int across
 * suspension points, and resuming re-enters saveEntries with this frame as its continuation.
 */
package app.agent3;

import app.agent2.WorkspaceGateway;

import java.util.LinkedHashMap;
import java.util.List;

public final class SaveContinuation extends A5.c_2 {
    public BrowserClient savedClient;

    public WorkspaceGateway savedGateway;

    public LinkedHashMap savedMap;

    public String savedString;

    public String savedString2;

    public List savedList;

    public Object savedObject;

    public long savedLong;

    public long savedLong2;

    public int savedInt;

    public Object result;

    public int label;

    public SaveContinuation(y5.c_2 c) {
        super(c);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resumed call so the suspending method reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return BrowserClient.saveEntries(null, null, null, null, null, null, null, this);
    }
}
