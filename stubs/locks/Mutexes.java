// Stand-in for kotlinx.coroutines.sync.MutexKt (invented name): create() = Mutex().
package locks;

public final class Mutexes {
    private Mutexes() {}

    public static e6.a_2 create() {
        return new e6.a_2(false);
    }
}
