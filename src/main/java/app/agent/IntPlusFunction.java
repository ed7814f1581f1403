/*
 * Two-argument function that reads both arguments through Number.intValue and returns their boxed
 * int sum; PLUS is the shared instance. Overflow wraps, so Integer.MAX_VALUE plus 1 gives
 * Integer.MIN_VALUE.
 */
package app.agent;

import J5.e_2;
import K5.j_2;

public final class IntPlusFunction extends j_2 implements kotlin.jvm.functions.Function2 {
    public static final IntPlusFunction PLUS = new IntPlusFunction(2, Integer.TYPE, "plus", "plus(I)I", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        return ((Number) obj2).intValue() + intValue;
    }

    public IntPlusFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
