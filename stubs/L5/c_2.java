// Stand-in for kotlin.jvm.internal.markers.KMappedMarker (renamed).
package L5;

public interface c_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
