// Stand-in for the Play services common Logger (renamed): e(message) logs at debug level under its tag.
package g3;

public class a_2 {
    public final String a;

    public a_2(String tag) {
        this.a = tag;
    }

    public void e(String message) {
        android.util.Log.d(a, message);
    }
}
