// Stand-in for a Compose type (renamed); members as its callers use them.
package n;

public class u_2 extends border.Stroke {
    public u_2() {}
}
