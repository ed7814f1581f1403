// Stand-in for an androidx.credentials direct Executor lambda (renamed): runs each task on the calling thread.
package h;

public final class a_2 implements java.util.concurrent.Executor {
    public final int a;
    public a_2(int kind) { this.a = kind; }
    @Override public void execute(Runnable command) { command.run(); }
}
