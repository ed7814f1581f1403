// Stand-in for kotlin.reflect.KVariance (renamed, build B; the kotlin enum is final).
package P5;

public enum i_2 {
    INVARIANT(kotlin.reflect.KVariance.INVARIANT),
    IN(kotlin.reflect.KVariance.IN),
    OUT(kotlin.reflect.KVariance.OUT);

    public final kotlin.reflect.KVariance real;

    i_2(kotlin.reflect.KVariance real) { this.real = real; }
}
