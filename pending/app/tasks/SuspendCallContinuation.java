/*
 * Saves the state of MainViewModel.refresh between suspensions. The iterator, current item, group
 * and flag are kept in fields so refresh can pick up where it paused. Resuming stores the result
 * and calls refresh again with null and false.
 */
package app.tasks;

import app.data.Item;
import app.data.ItemGroup;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.agent.MainViewModel;

public final class SuspendCallContinuation extends ContinuationImpl {
    public final MainViewModel outer;
    public MainViewModel owner;
    public Iterator itr;
    public Item element;
    public ItemGroup value;
    public boolean is;
    public Object result;
    public int label;

    public SuspendCallContinuation(MainViewModel mainViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which follows the Kotlin continuation convention for marking
        // a resumed call.
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.refresh(this.outer, null, false, this);
    }
}
