// Stand-in for kotlinx.coroutines.sync.MutexImpl (renamed): the real MutexImpl, under the renamed names.
package d6;

public class a_2 extends kotlinx.coroutines.sync.MutexImpl implements U5.AnyMutex {
    public a_2(boolean locked) {
        super(locked);
    }

    @Override
    public void a(Object owner) {
        unlock(owner);
    }
}
