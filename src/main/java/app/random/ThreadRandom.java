/*
 * Supplies randomness from the calling thread's ThreadLocalRandom, so instances share no state;
 * e(bound) yields 0 to bound - 1 and throws IllegalArgumentException when bound is not positive.
 */
package app.random;

import K5.l_2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadRandom extends N5.a_2 {
    @Override
    public final int e(int bound) {
        ThreadLocalRandom tlr = ThreadLocalRandom.current();
        return tlr.nextInt(0, bound);
    }

    @Override
    public final Random f() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        l_2.d(current, "current(...)");
        return current;
    }
}
