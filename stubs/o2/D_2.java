// Stand-in for a Coil compose default (renamed): b = the size resolver used when the layout gives none
// (the original size).
package o2;

public final class D_2 {
    public static final y2.e_2 b = new y2.e_2(null);
}
