/*
 * Abstract base for zero-arity coroutine bodies that start without a parent continuation.
 */
package app.voice;

public abstract class BaseCoroutine extends B5.i_2 implements J5.c_2 {
    protected BaseCoroutine() {
        super(0, null);
    }
}
