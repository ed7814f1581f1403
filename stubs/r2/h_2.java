// Stand-in for Coil's RealDiskCache.RealSnapshot (renamed): wraps a DiskLruCache snapshot.
package r2;

public final class h_2 implements java.io.Closeable {
    public final c_2 a;
    public h_2(c_2 snapshot) { this.a = snapshot; }
    public java.io.File getData() { return a.b(); }
    @Override public void close() { a.close(); }
}
