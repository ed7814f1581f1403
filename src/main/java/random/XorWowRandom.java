/*
 * Xorwow generator: five state words advanced by xorshift steps, plus a counter stepped by 362437
 * and added to each output. nextBits keeps the top bits of one output and returns 0 for a count of
 * 0.
 */
package random;

import java.io.Serializable;

public final class XorWowRandom extends Random2 implements Serializable {
	public int counter;
	public int s0;
	public int s1;
	public int s2;
	public int s3;
	public int s4;

	@Override
	public final int nextBits(int bitCount) {
		int nextInt2 = nextInt2();
		return (-bitCount) >> 31 & (nextInt2 >>> (32 - bitCount));
	}

	@Override
	public final int nextInt2() {
		int i = this.s0;
		int i2 = i ^ (i >>> 2);
		this.s0 = this.s1;
		this.s1 = this.s2;
		this.s2 = this.s3;
		int i3 = this.s4;
		this.s3 = i3;
		int i4 = i2 ^ (i2 << 1);
		this.s4 = (i3 ^ (i3 << 4)) ^ i4;
		int i5 = this.counter;
		int i6 = i5 + 362437;
		this.counter = i6;
		return this.s4 + i6;
	}
}
