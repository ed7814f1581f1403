// Stand-in for kotlinx.coroutines.sync.Semaphore (renamed): d() = release().
package e6;

public interface h_2 extends kotlinx.coroutines.sync.Semaphore {
    default void d() { release(); }
}
