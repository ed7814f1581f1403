// Stand-in for androidx.compose.runtime.(Mutable)State (renamed); implemented by N.StateImpl; passes as N.c0_2 (the same MutableState).
package N;

public interface b0_2 extends X0_2, app.node.MutableState, c0_2 {
    Object getValue();
    void setValue(Object value);

}
