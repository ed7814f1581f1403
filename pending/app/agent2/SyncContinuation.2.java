package app.agent2;

import java.io.Serializable;
import java.util.List;

public final class SyncContinuation extends A5.c_2 {
    public Object L$0;
    public Object L$1;
    public Serializable L$2;
    public String L$3;
    public List L$4;
    public String L$5;
    public Object L$6;
    public List L$7;
    public Object L$8;
    public Object L$9;
    public long J$0;
    public Object result;
    public int label;
    public final QueueProcessor this$0;

    public SyncContinuation(QueueProcessor processor, A5.c_2 completion) {
        super(completion);
        this.this$0 = processor;
    }

    /**
     * Saves the result, sets the top bit of label and calls sync again with zero and null
     * arguments. The state comes from this object's fields.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sync(0L, null, null, null, null, null, null, null, null, this);
    }
}
