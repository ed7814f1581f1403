/*
 * The kind is fixed when the object is built, so each instance always calls the same target. Kind
 * 0 gives the int sum of a and b. Any value other than 0, 1 or 2, negatives included, goes to
 * ProfilePreferences.
 */
package app.agent;

import java.util.function.BiFunction;

/** Dispatches (a, b) to one of four binary function references, chosen by kind. */
public final class ReflectiveBiFunction implements BiFunction {
    public final int kind;

    public ReflectiveBiFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object a, Object b) {
        switch (kind) {
            case 0: return IntPlusFunction.PLUS.invoke(a, b);
            case 1: return FeedItemFetch.INSTANCE.invoke(a, b);
            case 2: return LengthLimits.INSTANCE.invoke(a, b);
            default: return ProfilePreferences.INSTANCE.invoke(a, b);
        }
    }
}
