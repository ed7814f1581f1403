// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder (invented name); s.d_2 extends it. No window
// here, so its insets are none.
package app.layout;

public class InsetsHolder {
    public java.lang.Object contentInsets;
    public static java.util.WeakHashMap holders;
    public InsetsHolder() {}
}
