// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (invented name)
package flow;

public interface ObservableValue extends kotlinx.coroutines.flow.MutableStateFlow {
}
