// Stand-in for Coil's LocalPlatformContext under the second renaming map; the same local as o2.y_2.a.
package p2;

public final class y_2 {
    public static final o2.y_2 a = o2.y_2.a;
}
