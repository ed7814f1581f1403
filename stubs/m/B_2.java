// Stand-in for a Compose type (renamed); members as its callers use them.
package m;

public class B_2 {
    public static java.lang.Object d;
    public B_2() {}
}
