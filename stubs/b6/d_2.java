// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler (renamed; Dispatchers.IO): c = the
// instance. A dispatcher handing every task on to the real Dispatchers.IO.
package b6;

public class d_2 extends U5.DelegatingDispatcher  {
    public static final d_2 c = new d_2();

    protected d_2() {
        super(kotlinx.coroutines.Dispatchers.getIO());
    }
}
