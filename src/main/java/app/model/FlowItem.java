/*
 * The value type of the flows that FlowMergeEmitter's kind 0 combines; FlowArrayFactory makes the
 * array of them, one slot per flow. Those values are the browsing states (the combined list goes to
 * the collector that takes a new browsing list, and ChainRunner's list step reads them as
 * app.agent3.Browsing). Its callers use no members, so it declares none.
 */
package app.model;

public interface FlowItem {
}
