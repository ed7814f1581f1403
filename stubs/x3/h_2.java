// Stand-in for play-services-wearable's Feature constants (renamed x3.h_2); b = the messaging feature.
package x3;

public final class h_2 {
    public static final b3.c_2 b = new b3.c_2("wearable_services", 1L);

    private h_2() {}
}
