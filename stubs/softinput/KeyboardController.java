// Stand-in for a Compose type (renamed); members as its callers use them.
package softinput;

public class KeyboardController {
    public android.view.View hostView;
    public android.view.View targetView;
    public KeyboardController() {}
}
