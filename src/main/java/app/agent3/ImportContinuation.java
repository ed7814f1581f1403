/*
 * Suspension frame for BrowserClient.importEntries. It holds the many locals that importEntries
 * keeps across suspension points: a k6.w_2 value, two strings, a flag, two longs, two ints,
 * thirteen object slots, three Serializables, a t5.j_2 value and an iterator. Resuming re-enters
 * importEntries with this frame.
 */
package app.agent3;

import java.io.Serializable;
import java.util.Iterator;

public final class ImportContinuation extends A5.c_2 {
    public k6.w_2 savedJson;

    public String savedString;

    public boolean savedFlag;

    public long savedLong;

    public long savedLong2;

    public int savedInt;

    public int savedInt2;

    public Object result;

    public int label;

    public Object savedObject;

    public Object savedObject2;

    public Object savedObject3;

    public Object savedObject4;

    public Object savedObject5;

    public Serializable savedSerializable;

    public Object savedObject6;

    public Object savedObject7;

    public Object savedObject8;

    public Object savedObject9;

    public Serializable savedSerializable2;

    public Object savedObject10;

    public Object savedObject11;

    public Object savedObject12;

    public Serializable savedSerializable3;

    public t5.j_2 savedPair;

    /**
     * Keeps a loop's position, so after resuming the loop continues with the next element rather
     * than starting over.
     */
    public Iterator savedIterator;

    public String savedString2;

    public Object savedObject13;

    public final BrowserClient browserClient;

    public ImportContinuation(BrowserClient browserClient, y5.c_2 c) {
        super(c);
        this.browserClient = browserClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resumed call so the suspending method reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.browserClient.importEntries(null, null, false, this);
    }
}
