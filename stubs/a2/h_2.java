// Stand-in for androidx.work.Data (renamed). The real class is final, so this one holds a real Data (a) built
// from the same values and hands on to it: b(data) = Data.toByteArrayInternal (the size check of Data.Builder.build),
// b (field) = the class's log tag.
package a2;

public class h_2 {
    public static final String b = "WM-Data";
    public final androidx.work.Data a;

    public h_2(java.util.Map<String, ?> values) {
        this.a = new androidx.work.Data(values);
    }

    public static byte[] b(h_2 data) {
        return androidx.work.Data.toByteArrayInternal(data.a);
    }
}
