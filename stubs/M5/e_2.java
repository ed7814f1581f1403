// Stand-in for kotlin.random.Random.Default and the seeded generators of kotlin.random.RandomKt (renamed): a
// Random that hands each call on to a real kotlin Random. a = Random.Default; b() = nextFloat.
package M5;

public class e_2 extends d_2 {
    public static final e_2 a = new e_2(kotlin.random.Random.Default);

    public final kotlin.random.Random impl;

    public e_2(kotlin.random.Random impl) { this.impl = impl; }

    /** nextFloat */
    public float b() { return impl.nextFloat(); }

    @Override public int nextBits(int bitCount) { return impl.nextBits(bitCount); }
    @Override public int nextInt() { return impl.nextInt(); }
    @Override public int nextInt(int until) { return impl.nextInt(until); }
    @Override public int nextInt(int from, int until) { return impl.nextInt(from, until); }
    @Override public long nextLong() { return impl.nextLong(); }
    @Override public boolean nextBoolean() { return impl.nextBoolean(); }
    @Override public double nextDouble() { return impl.nextDouble(); }
    @Override public float nextFloat() { return impl.nextFloat(); }
    @Override public byte[] nextBytes(byte[] array, int fromIndex, int toIndex) { return impl.nextBytes(array, fromIndex, toIndex); }
}
