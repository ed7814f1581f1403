// Stand-in for the Markwon theme value holder under a second renamed name (see Q3.l_2); only the
// type is used (ConfigAction hands it to q5.a_2).
package R3;

public class l_2 extends Q3.l_2 {
    public l_2(int b) {
        super(b);
    }

    // Coil's strong memory cache merged into this name: i(key, bitmap, extras, size) = set; entries are kept in order of use.
    private final java.util.LinkedHashMap<Object, Object[]> entries = new java.util.LinkedHashMap<>(16, 0.75f, true);

    public void i(w2.a_2 key, android.graphics.Bitmap bitmap, java.util.Map extras, int size) {
        entries.put(key, new Object[]{bitmap, extras, size});
    }
}
