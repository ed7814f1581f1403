// Stand-in for play-services-wearable's MessageClient implementation (renamed y3.Y_2). The watch is
// a device that is not there: every send is recorded (Wearable.sent); it reaches only a watch that handed
// a message in (Wearable.handMessage), and otherwise fails with TARGET_NODE_NOT_CONNECTED.
package y3;

import android.content.Context;
import com.google.android.gms.common.api.internal.A_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wearable.MessageClient;

public final class Y_2 extends MessageClient {
    public final Context context;

    public Y_2(Context context) {
        this.context = context;
    }

    @Override
    public Task<Integer> sendMessage(String nodeId, String path, byte[] data) {
        if (com.google.android.gms.wearable.Wearable.record(context, nodeId, path, data)) {
            return Tasks.forResult(1);
        }
        return Tasks.forException(new IllegalStateException("4000: TARGET_NODE_NOT_CONNECTED (" + nodeId + ")"));
    }

    public Task doRead(A_2 call) {
        if (call.call instanceof r4.u_2) {
            r4.u_2 send = (r4.u_2) call.call;
            return sendMessage(send.b, send.c, send.d);
        }
        return Tasks.forException(new IllegalStateException("17: API_UNAVAILABLE"));
    }
}
