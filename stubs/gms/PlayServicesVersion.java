// Stand-in for a cached Play services version value (invented name gms.PlayServicesVersion).
package gms;

public final class PlayServicesVersion {
    public static int cached = -1;

    private PlayServicesVersion() {}
}
