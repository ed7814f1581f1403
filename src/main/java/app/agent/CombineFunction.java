/*
 * Adds two Long values: the combining step of the timing totals that browser sessions keep per
 * phase ("journal", ...). MergeFunction hands Map.merge on to it.
 */
package app.agent;

public class CombineFunction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final CombineFunction INSTANCE = new CombineFunction();

    protected CombineFunction() {
    }

    /** The sum of the old total and the newly measured milliseconds. */
    public final long combine(long total, long elapsed) {
        return total + elapsed;
    }

    @Override
    public final Object invoke(Object total, Object elapsed) {
        return Long.valueOf(combine(((Number) total).longValue(), ((Number) elapsed).longValue()));
    }
}
