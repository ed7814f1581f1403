/*
 * Builds the generator on a java.util.Random that subclasses supply through random().
 */
package random;

import java.util.Random;

public abstract class PlatformRandom extends Random2 {
	public abstract Random random();

	@Override
	public final int nextBits(int bitCount) {
		int value = random().nextInt();
		// Keeps the top bitCount bits. The mask (-bitCount)>>31 is all ones for 1..32 and zero for
		// 0, so bitCount 8 gives value>>>24 and bitCount 0 gives 0.
		return (-bitCount) >> 31 & (value >>> (32 - bitCount));
	}

	@Override
	public final float nextFloat2() {
		return random().nextFloat();
	}

	@Override
	public final int nextInt2() {
		return random().nextInt();
	}

	@Override
	public final int nextIntBelow(int until) {
		return random().nextInt(until);
	}
}
