// Stand-in for kotlin.random.AbstractPlatformRandom / FallbackThreadLocalRandom (renamed, build B): a kotlin
// Random over a java.util.Random given by f() (impl; here one per thread). b() = nextFloat, e(until) = nextInt(until).
package N5;

public class a_2 extends kotlin.random.Random {
    private static final ThreadLocal<java.util.Random> LOCAL = ThreadLocal.withInitial(java.util.Random::new);

    /** getImpl */
    public java.util.Random f() { return LOCAL.get(); }

    /** nextFloat */
    public float b() { return f().nextFloat(); }

    /** nextInt(until) */
    public int e(int until) { return f().nextInt(until); }

    @Override public int nextBits(int bitCount) { return f().nextInt() >>> (32 - bitCount) & (-bitCount >> 31); }
    @Override public int nextInt() { return f().nextInt(); }
    @Override public int nextInt(int until) { return e(until); }
    @Override public long nextLong() { return f().nextLong(); }
    @Override public boolean nextBoolean() { return f().nextBoolean(); }
    @Override public double nextDouble() { return f().nextDouble(); }
    @Override public float nextFloat() { return b(); }
}
