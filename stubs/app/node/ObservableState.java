// Stand-in for androidx.compose.runtime.MutableState (invented name, as mutableStateOf's result is cast); implemented by N.StateImpl.
package app.node;

public interface ObservableState extends MutableState {
}
