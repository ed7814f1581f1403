// Stand-in for kotlinx.coroutines.sync.Mutex (renamed): a(owner) = unlock(owner).
package d6;

public interface c_2 extends kotlinx.coroutines.sync.Mutex {
    default void a(Object owner) { unlock(owner); }
}
