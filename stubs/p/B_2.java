// Stand-in for a Compose foundation drag-gesture detector configuration (renamed; identity unresolved): the
// orientation constant, a position ref, and the start/drag/end/cancel callbacks, kept as given.
package p;

public final class B_2 {
    public final A_2 a;
    public final Object b, c;
    public final z_2 d;
    public final Object e, f, g, h;

    public B_2(A_2 orientation, Object position, Object startSlop, z_2 onStart, Object onDrag, Object canDrag, Object onStop, Object onCancel) {
        this.a = orientation;
        this.b = position;
        this.c = startSlop;
        this.d = onStart;
        this.e = onDrag;
        this.f = canDrag;
        this.g = onStop;
        this.h = onCancel;
    }
}
