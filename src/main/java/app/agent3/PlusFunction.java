/*
 * Function reference that adds two numbers as ints; INSTANCE is the single shared copy, built with
 * arity 2 and the name "plus".
 */
package app.agent3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PlusFunction extends FunctionReferenceImpl implements Function2 {

	public Object invoke(Object p1, Object p2) {
		// Both arguments must be Numbers; longs and doubles are cut down by intValue, and the int
		// sum wraps on overflow.
		return ((Number) p1).intValue() + ((Number) p2).intValue();
	}

	public static final PlusFunction INSTANCE;

	public PlusFunction(final int arity, final Class owner, final String name, final String signature, final int flags) {

		super(arity, owner, name, signature, flags);
	}

	static {
		PlusFunction function = new PlusFunction(2, int.class, "plus", "plus(I)I", 0);
		INSTANCE = function;
	}
}
