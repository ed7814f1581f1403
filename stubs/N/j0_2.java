// Stand-in for androidx.compose.runtime.(Mutable)State (renamed); implemented by N.StateImpl.
package N;

public interface j0_2 {
    Object getValue();
    void setValue(Object value);

}
