// Stand-in for a Compose type (renamed); members as its callers use them.
package z;

public interface i0_2 {
    void a();
    void b();
    void c(long p0);
    void d();
    void e(long p0);
    void onCancel();
}
