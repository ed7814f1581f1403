// Stand-in for com.google.firebase.heartbeatinfo.DefaultHeartBeatController (renamed): hands out its storage.
package heartbeat;

import inject.ValueProvider;

public final class HeartbeatController implements HeartbeatInfo {
    public final ValueProvider storageProvider;

    public HeartbeatController(ValueProvider storageProvider) {
        this.storageProvider = storageProvider;
    }
}
