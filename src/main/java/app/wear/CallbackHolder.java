/*
 * Points at the same map as its PendingCallbacks, so both see every change.
 */
package app.wear;

import java.util.HashMap;

public final class CallbackHolder {

    public final HashMap callbacks;

    public CallbackHolder(PendingCallbacks callbacks) {
        this.callbacks = callbacks.callbacks;
    }
}
