// Stand-in for androidx.compose.runtime.State (renamed): the State stand-in N.X0_2 under this name; N.StateImpl
// implements it.
package ui.state;

public interface ObservedState extends N.X0_2 {
}
