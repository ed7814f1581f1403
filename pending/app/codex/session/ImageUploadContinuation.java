/*
 * Holds resume state for AgentRuntime.uploadImages. invokeSuspend stores the resumed value and
 * calls uploadImages again with six nulls, so any earlier input can only come from fields such as
 * file, files and callback.
 */
package app.codex.session;

import I5.c_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.File;
import java.util.List;

public final class ImageUploadContinuation extends ContinuationImpl {
    public AgentRuntime agent;
    public File file;
    public String recap;
    public String memory;
    public List files;
    public String name;
    public c_2 callback;
    public Object result;
    public int label;
    public final AgentRuntime runtime;

    public ImageUploadContinuation(AgentRuntime agentRuntime, ContinuationImpl completion) {
        super(completion);
        this.runtime = agentRuntime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.runtime.uploadImages(null, null, null, null, null, null, this);
    }
}
