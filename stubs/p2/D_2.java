// Stand-in for a Coil compose default under the second renaming map (see o2.D_2).
package p2;

public final class D_2 {
    public static final z2.e_2 b = new z2.e_2(null);
}
