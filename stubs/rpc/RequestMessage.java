// Stand-in for the cloudmessaging request kinds (renamed): kind 1 expects a reply bundle (two-way), 0 is one-way.
package rpc;

import android.os.Bundle;

public final class RequestMessage extends app.paint.m_2 {
    public final int kind;

    public RequestMessage(int requestId, int what, Bundle data, int kind) {
        super(requestId, what, data);
        this.kind = kind;
    }
}
