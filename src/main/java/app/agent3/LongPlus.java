/*
 * Function2 that adds two Numbers as longs and returns the boxed sum, for example invoke(3, 4L)
 * gives 7L. INSTANCE is the shared instance.
 */
package app.agent3;

public final class LongPlus extends J5.j_2 implements kotlin.jvm.functions.Function2 {

    public static final LongPlus INSTANCE = new LongPlus(2, Long.TYPE, "plus", "plus(J)J", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are read through longValue, so a Double 2.9 counts as 2.
        long longValue = ((Number) obj).longValue();
        return Long.valueOf(((Number) obj2).longValue() + longValue);
    }

    public LongPlus(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
