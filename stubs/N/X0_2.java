// Stand-in for androidx.compose.runtime.(Mutable)State (renamed); implemented by N.StateImpl; passes as app.node.StateHolder (State).
package N;

public interface X0_2 extends app.node.StateHolder {
    Object getValue();
    void setValue(Object value);

}
