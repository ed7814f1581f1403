/*
 * Shared three-argument function object that builds a Pair from its first two arguments and
 * ignores the third.
 */
package app.voice;

import kotlin.jvm.functions.Function3;
import K5.a_2;
import u5.Pair;
import u5.p_2;

public final class ResultPairBuilder extends a_2 implements kotlin.jvm.functions.Function3 {
    public static final ResultPairBuilder INSTANCE = new ResultPairBuilder(3, Pair.class, "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4);

    public ResultPairBuilder(int arity, Class owner, String signature, int flags) {
        super(arity, owner, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        // Casts fail with ClassCastException unless first is a p_2 and second a Boolean, or they
        // are null.
        return new Pair((p_2) first, (Boolean) second);
    }
}
