// Stand-in for a Compose foundation gesture callback holder (renamed; identity unresolved): an R8-merged lambda
// class built with its kind and the wrapped function.
package p;

public final class z_2 {
    public final int a;
    public final Object b;

    public z_2(int kind, Object function) {
        this.a = kind;
        this.b = function;
    }
}
