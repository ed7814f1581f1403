// Part of the Compose stand-in: CompositionLocal behaviour shared by all its names.
package N;

public final class Locals {
    /** A composition local with a default (a Function0 factory, or a function of the composer). */
    public interface Local {
        Object defaultValue(p_2 composer);
    }

    static Object callDefault(Object factory) {
        if (factory instanceof kotlin.jvm.functions.Function0) return ((kotlin.jvm.functions.Function0<?>) factory).invoke();
        return factory;
    }
}
