// Glue (not a renamed class): every renamed/invented name of kotlinx.coroutines.sync.Mutex.
package U5;

public interface AnyMutex extends d6.c_2, e6.c_2 {
    @Override
    default void a(Object owner) {
        unlock(owner);
    }
}
