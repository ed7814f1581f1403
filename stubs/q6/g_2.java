// Stand-in for a play-services-location value ordered by its field a (renamed q6.g_2; identity uncertain).
package q6;

public final class g_2 {
    public final Comparable a;

    public g_2(Comparable a) {
        this.a = a;
    }
}
