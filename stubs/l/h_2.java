// Stand-in for a Compose type (renamed); members as its callers use them.
package l;

public class h_2 {
    public static l.h_2 b = new l.h_2();
    public h_2() {}
}
