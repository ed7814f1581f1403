// Stand-in for androidx.compose.material3.DrawerState under another invented name: the K.E0_2 stand-in.
package app.material;

public class PanelState extends StateHolder {
    public PanelState() {}
}
