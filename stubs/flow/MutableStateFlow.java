// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (invented name)
package flow;

public interface MutableStateFlow extends kotlinx.coroutines.flow.MutableStateFlow {
}
