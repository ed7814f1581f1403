// Stand-in for androidx.emoji2 ConcurrencyHelpers thread factory (renamed): named background threads.
package A1;

public final class a_2 implements java.util.concurrent.ThreadFactory {
    public final String a;
    public a_2(String name) { this.a = name; }
    @Override public Thread newThread(Runnable r) {
        Thread t = new Thread(r, a);
        t.setPriority(Thread.MIN_PRIORITY + 0);
        return t;
    }
}
