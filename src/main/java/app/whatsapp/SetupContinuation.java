/*
 * Carries what the controller's runWebTask needs across suspension: tool, arguments, browser
 * session, directory and saved state. On resume it stores the result, sets the top bit of state
 * and re-enters runWebTask with null for both leading parameters, passing itself so those fields
 * are available there.
 */
package app.whatsapp;

import agent.phone.task.WhatsAppController;

import app.agent.BrowserSession;
import continuation.ContinuationRef;
import coroutineimpl.ContinuationBase;
import json.JsonMap;

import java.io.File;

public final class SetupContinuation extends ContinuationBase {
    public Object savedState;
    public JsonMap arguments;
    public String tool;
    public BrowserSession session;
    public File directory;
    public Object result;
    public final WhatsAppController this$0;
    public int state;

    public SetupContinuation(WhatsAppController whatsAppController, ContinuationRef continuation) {
        super(continuation);
        this.this$0 = whatsAppController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.runWebTask(null, null, this);
    }
}
