// Stand-in for Coil's DiskLruCache.Entry (renamed): a = the key; its clean file under the cache directory.
package r2;

public final class b_2 {
    public final String a;
    public final java.io.File b;
    public b_2(String key, java.io.File file) { this.a = key; this.b = file; }
}
