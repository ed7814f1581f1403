/*
 * Stateless singleton three-argument f_2 that ignores its inputs and always returns null.
 */
package coroutines;

import J5.f_2;

public final class NoOpCombiner implements f_2 {
    public static final NoOpCombiner INSTANCE = new NoOpCombiner();

    @Override
    public final Object e(Object one, Object two, Object three) {
        return null;
    }
}
