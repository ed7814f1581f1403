// Stand-in for a Compose type (renamed); members as its callers use them.
package U;

public class b_2 {
    public static U.b_2 a = new U.b_2();
    public b_2() {}
}
