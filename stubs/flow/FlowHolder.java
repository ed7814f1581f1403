// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (invented name)
package flow;

public interface FlowHolder extends kotlinx.coroutines.flow.MutableStateFlow {
}
