// Stand-in for kotlin.random.Random (renamed package). M5.d_2 is the same class under its shrunk name.
package M5;

public abstract class Random extends random.RandomSource {
}
