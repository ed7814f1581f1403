// Stand-in for a Compose type (renamed); members as its callers use them.
package M0;

public interface H {
    M0.F a(G0.f_2 p0);
}
