/*
 * A flow collector that stores the inverse of the second flag into the held state, but only when
 * the first flag is set and the third is not.
 */
package app.ui;

import app.node.MutableState;
import continuation.Continuation2;
import core.KeyValuePair;
import core.Unit;
import flow.FlowCollector;

public final class CollapseSync implements FlowCollector {
    public final MutableState target;

    public CollapseSync(MutableState target) {
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        KeyValuePair keyValuePair = (KeyValuePair) value;
        boolean first = ((Boolean) keyValuePair.first).booleanValue();
        boolean second = ((Boolean) keyValuePair.second).booleanValue();
        boolean third = ((Boolean) keyValuePair.third).booleanValue();
        // For example, (true, true, false) stores false. (true, false, true), or any triple whose
        // first flag is false, leaves the state unchanged. A null element throws while unboxing.
        if (first && !third) {
            this.target.setValue(Boolean.valueOf(!second));
        }
        return Unit.INSTANCE;
    }
}
