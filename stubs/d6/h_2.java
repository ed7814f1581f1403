// Stand-in for kotlinx.coroutines.sync.Semaphore (renamed): d() = release().
package d6;

public interface h_2 extends kotlinx.coroutines.sync.Semaphore {
    default void d() { release(); }
}
