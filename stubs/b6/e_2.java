// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler (renamed; Dispatchers.Default): c = the
// instance. A dispatcher handing every task on to the real Dispatchers.Default.
package b6;

public class e_2 extends U5.DelegatingDispatcher {
    public static final e_2 c = new e_2();

    protected e_2() {
        super(kotlinx.coroutines.Dispatchers.getDefault());
    }
}
