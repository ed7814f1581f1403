// Stand-in for com.google.android.gms.cloudmessaging.Rpc (renamed): sends a request to Play services' Instance ID
// service. Play services is not installed here, so a send fails with MISSING_INSTANCEID_SERVICE.
package rpc;

import android.content.Context;
import android.os.Bundle;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import gms.MessengerInfo;
import java.io.IOException;

public final class TaskSender {
    public static int initCount;

    public final Context context;
    public final MessengerInfo messengerInfo;

    public TaskSender(Context context) {
        this.context = context;
        this.messengerInfo = new MessengerInfo(context);
    }

    public Task send(Bundle data) {
        if (messengerInfo.getServiceState() == 0) {
            return Tasks.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
        }
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
