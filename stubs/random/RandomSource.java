// Stand-in for kotlin.random.Random (renamed): M5.Random / M5.d_2 are the same class.
package random;

public abstract class RandomSource extends kotlin.random.Random {
}
