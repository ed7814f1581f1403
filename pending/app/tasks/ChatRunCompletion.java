/*
 * Resumption record for ChatRunner.complete: invokeSuspend keeps the resumed value in result, sets
 * label's top bit and reenters complete with null, false and this object. The checked exceptions
 * of complete pass straight through.
 */
package app.tasks;

import android.content.pm.PackageManager;

public final class ChatRunCompletion extends B5.c_2 {
    public Object result;
    public int label;
    public ChatRunner owner;
    public final ChatRunner runner;

    public ChatRunCompletion(ChatRunner chatRunner, B5.c_2 completion) {
        super(completion);
        this.runner = chatRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws A3.d_2, PackageManager.NameNotFoundException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.runner.complete(null, false, this);
    }
}
