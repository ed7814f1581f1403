// Stand-in for the cloudmessaging MessengerIpcClient connection (renamed l_2). Play services is not
// installed here, so the service cannot be bound: d takes each request and fails it at once.
package app.paint;

import java.io.IOException;

public class l_2 {
    public final Object client;

    public l_2(Object client) {
        this.client = client;
    }

    /** enqueue: true when the connection took the request. */
    public synchronized boolean d(m_2 request) {
        request.b.trySetException(new IOException("MISSING_INSTANCEID_SERVICE"));
        return true;
    }
}
