// Stand-in for androidx.compose.runtime.MutableState (invented name); implemented by N.StateImpl.
package app.node;

public interface MutableState {
    Object getValue();
    void setValue(Object value);

}
