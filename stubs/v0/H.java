// Stand-in for a Compose type (renamed); members as its callers use them.
package v0;

public interface H {
    v0.I b(v0.J_2 p0, java.util.List p1, long p2);
}
