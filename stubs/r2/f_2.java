// Stand-in for Coil's DiskLruCache (renamed): one file per key under a directory; h = get (a snapshot of a
// committed entry, or null). Callers lock on the cache itself.
package r2;

public class f_2 {
    public final java.io.File a;

    public f_2(java.io.File directory) {
        this.a = directory;
        directory.mkdirs();
    }

    public synchronized java.io.File file(String key) { return new java.io.File(a, key + ".0"); }

    public synchronized c_2 h(String key) {
        java.io.File f = file(key);
        return f.isFile() ? new c_2(new b_2(key, f)) : null;
    }

    public synchronized boolean remove(String key) { return file(key).delete(); }
}
