/*
 * Reacts on behalf of a TaskVoiceController to values collected from two flows, and kind picks the
 * branch: kind 0 takes ConnectionState values and any other kind takes RetryFlag values. Both
 * branches act only while the controller's standby holds a value, and both can end it through
 * endStandby.
 */
package app.voice;

import app.talvalix.text.ConnectionState;
import app.talvalix.text.RetryFlag;
import app.talvalix.text.TaskPhase;

public final class StateWatcher implements Y5.g_2 {
    public final int kind;
    public final TaskVoiceController owner;

    public StateWatcher(TaskVoiceController taskVoiceController, int kind) {
        this.kind = kind;
        this.owner = taskVoiceController;
    }

    @Override
    public final Object b(Object obj, z5.c_2 continuation) {
        int i = this.kind;
        TaskVoiceController taskVoiceController = this.owner;
        switch (i) {
            case 0:
                ConnectionState connectionState = (ConnectionState) obj;
                Object standby = taskVoiceController.standby.getValue();
                u5.z_2 unit = u5.z_2.a;
                // While in standby, a closed connection sets voicePaused, and an open connection
                // ends the standby only once voicePaused has been set. An open state that arrives
                // before any closed one leaves the standby running, and voicePaused is never
                // cleared here.
                if (standby != null) {
                    if (!connectionState.isOpen()) {
                        taskVoiceController.voicePaused = true;
                    } else if (taskVoiceController.voicePaused) {
                        taskVoiceController.endStandby("a conversation opened");
                    }
                }
                return unit;
            default:
                RetryFlag retryFlag = (RetryFlag) obj;
                // end the standby once the task stops while no conversation is open
                if (taskVoiceController.standby.getValue() != null && retryFlag.phase == TaskPhase.STOPPING
                        && !((ConnectionState) ((Y5.V_2) taskVoiceController.service.chat.connectionState.a).getValue()).isOpen()) {
                    taskVoiceController.endStandby("the task was stopped");
                }
                return u5.z_2.a;
        }
    }
}
