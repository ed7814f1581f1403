/*
 * Base generator: subclasses supply nextBits and nextInt2, and the float and bounded-int methods
 * build on them. Static setup picks impl. When E5.a_2.a is non-null and below 34, impl is a
 * ThreadLocalRandom wrapper. Otherwise it wraps java.util.concurrent.ThreadLocalRandom.
 */
package random;

public abstract class Random2 {
	public static final DefaultRandom Default = new DefaultRandom();
	public static final PlatformRandom impl;

	static {
		Integer version = E5.a_2.a;
		impl = version != null && version.intValue() < 34 ? new ThreadLocalRandom() : new PlatformRandom() { @Override public java.util.Random random() { return java.util.concurrent.ThreadLocalRandom.current(); } };
	}

	public abstract int nextBits(int i);

	public float nextFloat2() {
		// 24 random bits over 2^24 give a float in [0, 1); all ones gives 16777215/16777216.
		return nextBits(24) / 1.6777216E7f;
	}

	public abstract int nextInt2();

	public int nextIntBelow(int until) {
		return nextIntBounded(until);
	}

	public int nextIntBounded(int until) {
		if (until <= 0) {
			throw new IllegalArgumentException("Random range is empty: [0, " + until + ").");
		}
		if (until > 0 || until == Integer.MIN_VALUE) {
			// A power of two only needs low bits: until 8 gives nextBits(31-28) = nextBits(3), a
			// value in 0..7.
			if (((-until) & until) == until) {
				return nextBits(31 - Integer.numberOfLeadingZeros(until));
			}
			while (true) {
				int nextInt2 = nextInt2() >>> 1;
				int i = nextInt2 % until;
				// The sum overflows negative only for draws in the last partial block. Those draws
				// are rejected and retried, so every remainder is equally likely.
				if (((until - 1) + (nextInt2 - i)) >= 0) {
					return i;
				}
			}
		}
		while (true) {
			int nextInt22 = nextInt2();
			if (nextInt22 >= 0 && nextInt22 < until) {
				return nextInt22;
			}
		}
	}
}
