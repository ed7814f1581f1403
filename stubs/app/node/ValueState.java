// Stand-in for androidx.compose.runtime.State (invented name, as animate*AsState returns it); implemented by N.StateImpl.
package app.node;

public interface ValueState extends StateHolder {
}
