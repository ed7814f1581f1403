/*
 * Forwards every generator call to Random2.impl. It has no fields, so the shared Default instance
 * draws from that platform-chosen source.
 */
package random;

import java.io.Serializable;

public final class DefaultRandom extends Random2 implements Serializable {
	@Override
	public final int nextBits(int bitCount) {
		return Random2.impl.nextBits(bitCount);
	}

	@Override
	public final float nextFloat2() {
		return Random2.impl.nextFloat2();
	}

	@Override
	public final int nextInt2() {
		return Random2.impl.nextInt2();
	}

	@Override
	public final int nextIntBelow(int until) {
		return Random2.impl.nextIntBelow(until);
	}

	@Override
	public final int nextIntBounded(int until) {
		return Random2.impl.nextIntBounded(until);
	}
}
