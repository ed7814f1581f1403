/*
 * Resumption object for CleanupWorker.signInWithGoogle: invokeSuspend stores the resumed result,
 * sets the top bit of label and re-enters that method with itself, while current and label keep
 * the state saved across suspensions.
 */
package app.agent;

import android.content.pm.PackageManager;

import app.paint.SignInException;

public final class SignInContinuation extends A5.c_2 {
    public final CleanupWorker owner;
    public CleanupWorker current;
    public Object result;
    public int label;

    public SignInContinuation(CleanupWorker _this, A5.c_2 continuation) {
        super(continuation);
        this.owner = _this;
    }

    @Override
    public final Object invokeSuspend(Object result) throws SignInException, PackageManager.NameNotFoundException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.signInWithGoogle(null, false, this);
    }
}
