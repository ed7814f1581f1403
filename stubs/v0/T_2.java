// Stand-in for androidx.compose.ui.layout.Placeable (renamed): a = width, b = height (pixels).
package v0;

public class T_2 {
    public int a;
    public int b;
    public T_2() {}
}
