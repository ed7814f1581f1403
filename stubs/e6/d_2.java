// Stand-in for kotlinx.coroutines.sync.MutexKt (renamed): a() = Mutex().
package e6;

public final class d_2 {
    private d_2() {}

    public static e6.a_2 a() {
        return new e6.a_2(false);
    }
}
