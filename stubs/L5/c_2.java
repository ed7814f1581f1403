// Stand-in for kotlin.jvm.internal.markers.KMappedMarker (renamed). K4
package L5;

public interface c_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
