// Stand-in for androidx.compose.runtime.State (invented name); implemented by N.StateImpl.
package app.node;

public interface StateHolder {
    Object getValue();
}
