// Stand-in for a Compose type (renamed); members as its callers use them.
package n;

public class u_2 {
    public u_2() {}
}
