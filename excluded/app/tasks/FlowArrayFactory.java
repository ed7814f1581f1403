/*
 * Supplies a new FlowItem array sized to the flows array on each call, all slots null, for
 * FlowMergeEmitter's kind 0 combine.
 */
package app.tasks;

import app.model.FlowItem;

/** Creates the value array, one slot per combined flow. */
public final class FlowArrayFactory implements J5.a_2 {
    public final Y5.f_2[] flows;

    public FlowArrayFactory(Y5.f_2[] flowArr) {
        this.flows = flowArr;
    }

    @Override
    public final Object invoke() {
        return new FlowItem[this.flows.length];
    }
}
