// Stand-in for Coil's DiskLruCache.Snapshot (renamed): one readable entry; close releases it.
package r2;

public final class c_2 implements java.io.Closeable {
    public final b_2 a;
    public c_2(b_2 entry) { this.a = entry; }
    public java.io.File b() { return a.b; }
    @Override public void close() {}
}
