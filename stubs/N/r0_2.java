// Stand-in for two renamed runtime classes under one name: RecomposeScopeImpl (field d, via t0_2) and
// ProvidedValue (local, value), as the two renaming maps use it.
package N;

public class r0_2 extends t0_2 implements p0_2 {
    public final Object local;
    public final Object value;
    public r0_2() { this(null, null); }
    public r0_2(Object local, Object value) { this.local = local; this.value = value; }
    public java.lang.Object d;
}
