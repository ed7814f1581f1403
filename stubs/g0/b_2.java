// Stand-in for androidx.compose.ui.graphics.AndroidCanvas (renamed): a Compose canvas over a native android.graphics.Canvas (field a).
package g0;

public class b_2 extends q_2 {
    public android.graphics.Canvas a = new android.graphics.Canvas();

    public b_2() {}
}
