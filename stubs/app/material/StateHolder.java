// Stand-in for androidx.compose.material3.DrawerState under an invented name: the K.E0_2 stand-in.
package app.material;

public class StateHolder extends K.E0_2 {
    public StateHolder() {}
}
