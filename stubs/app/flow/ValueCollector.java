// Stand-in for kotlinx.coroutines.flow.FlowCollector (invented name).
package app.flow;

public interface ValueCollector extends kotlinx.coroutines.flow.FlowCollector {
}
