/*
 * The remapping function given to Map.merge for timing totals: it adds the new value to the old
 * one through CombineFunction.
 */
package app.agent;

import java.util.function.BiFunction;

public class MergeFunction implements BiFunction<Object, Object, Object> {
    @Override
    public final Object apply(Object total, Object elapsed) {
        return CombineFunction.INSTANCE.invoke(total, elapsed);
    }
}
