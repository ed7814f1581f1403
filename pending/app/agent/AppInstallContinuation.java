/*
 * Resume frame for the static ReplayEngine.appInstall that keeps a string and an int. Resuming
 * stores the value, flags label's sign bit and calls appInstall again.
 */
package app.agent;

public final class AppInstallContinuation extends B5.c_2 {
    public String L$0;
    public int I$0;
    public int label;
    public Object result;

    public AppInstallContinuation(z5.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ReplayEngine.appInstall(null, null, null, null, null, null, false, this);
    }
}
