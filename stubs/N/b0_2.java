// Stand-in for androidx.compose.runtime.(Mutable)State (renamed); implemented by N.StateImpl.
package N;

public interface b0_2 extends X0_2, app.node.MutableState {
    Object getValue();
    void setValue(Object value);

}
