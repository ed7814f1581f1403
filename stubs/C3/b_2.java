// Stand-in for a Compose type (renamed); members as its callers use them. h is kotlin.io.ByteStreamsKt.copyTo
// (InputStream.copyTo(out, bufferSize)), merged under the same name.
package C3;

public class b_2 {
    public static l0.f_2 i = new app.vector.ButtonSpec();
    public static l0.f_2 j = new app.vector.ButtonSpec();
    public b_2() {}
    public static L0.F b(int p0, java.lang.Object p1, int p2) { return new L0.F(); }
    public static long h(java.io.InputStream in, java.io.OutputStream out, int bufferSize) { return kotlin.io.ByteStreamsKt.copyTo(in, out, bufferSize); }
    public static l0.f_2 l() { return new l0.f_2(); }
    public static l0.f_2 n() { return new l0.f_2(); }
}
