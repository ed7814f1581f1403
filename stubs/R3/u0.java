// Stand-in for an R8-merged static holder (renamed): here the lazily built icon ImageVector caches of the compose
// icons (the "_icon" backing fields that each icon getter fills on first use).
package R3;

public class u0 {
    public static l0.f_2 b;
    public static l0.f_2 g;
    public static l0.f_2 k;
}
