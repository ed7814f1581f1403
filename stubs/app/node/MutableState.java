// Stand-in for androidx.compose.runtime.MutableState (invented name); implemented by N.StateImpl.
package app.node;

public interface MutableState extends StateHolder {
    Object getValue();
    void setValue(Object value);

}
