// Stand-in for a Compose foundation pointer-input gesture detector (renamed; identity unresolved, a tap-gesture
// detector with R8's default mask). The Compose stand-in delivers no pointer events, so it returns at once.
package p;

public final class g1_2 {
    private g1_2() {}

    public static Object d(Object pointerInputScope, Object onDoubleTap, Object onTap, int defaults) {
        return kotlin.Unit.INSTANCE;
    }
}
