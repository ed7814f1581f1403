// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (invented name)
package flow;

public interface ObservableState extends kotlinx.coroutines.flow.MutableStateFlow {
}
