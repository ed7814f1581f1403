// Stand-in for two renamed kotlin classes merged under one name (build B): kotlin.ranges.IntRange (the same class
// as O5.h_2; new h_2(first, last, step), f = contains) and kotlin.reflect.KTypeProjection (new h_2(variance, type),
// c = its companion's star marker).
package P5;

public class h_2 extends f_2 {
    public static final int c = 0;

    public final i_2 variance;
    public final kotlin.reflect.KType type;

    public h_2(int first, int last, int step) {
        super(first, last, step);
        this.variance = null;
        this.type = null;
    }

    /** KTypeProjection(variance, type) */
    public h_2(i_2 variance, kotlin.reflect.KType type) {
        super(1, 0, 1);
        this.variance = variance;
        this.type = type;
    }

    /** the real kotlin.reflect.KTypeProjection of a type projection */
    public kotlin.reflect.KTypeProjection toReal() {
        return variance == null ? kotlin.reflect.KTypeProjection.star
                : new kotlin.reflect.KTypeProjection(variance.real, type);
    }
}
