/*
 * Presents one of four two-argument functions as a java.util.function.BiFunction, picked by kind.
 */
package app.agent3;

import java.util.function.BiFunction;

public final class BinaryFunctionAdapter implements BiFunction {
    public final int kind;

    public BinaryFunctionAdapter(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object apply(Object p1, Object p2) {
        // Kinds 0 to 2 select a specific function; any other value falls to PlusLongFunctionAlt.
        switch (kind) {
            case 0 : return PlusFunction.INSTANCE.invoke(p1, p2);
            case 1 : return LongPlus.INSTANCE.invoke(p1, p2);
            case 2 : return PlusLongFunction.PLUS.invoke(p1, p2);
            default : return PlusLongFunctionAlt.PLUS.invoke(p1, p2);
        }
    }
}
