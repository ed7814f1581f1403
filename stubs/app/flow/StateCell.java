// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (invented name); update(expect, value) = updateState
package app.flow;

public interface StateCell extends kotlinx.coroutines.flow.MutableStateFlow {
    void update(Object expect, Object value);
}
