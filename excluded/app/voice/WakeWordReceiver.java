/*
 * Broadcast receiver that keeps the wake-word service's power state current. Each broadcast reads
 * device power through VoiceUtils.readPower and publishes it into service.powerState. Every kind
 * except 0 also replaces the service's power refresh job, so the job the service tracks always
 * belongs to the latest broadcast.
 */
package app.voice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.common.VoiceUtils;
import app.flow.StateCell;
import app.tasks.TaskHandle;
import app.tasks.TaskLauncher;
import dev.dalmedor.app.miri.MiriWakeWordService;

public final class WakeWordReceiver extends BroadcastReceiver {
   /**
    * Set at construction. 0 selects publish-only handling, and any other value also restarts the
    * refresh job.
    */
   public final int kind;

   public final MiriWakeWordService service;

   public WakeWordReceiver(MiriWakeWordService service, int kind) {
      super();
      this.kind = kind;
      this.service = service;
   }

   // Kind 0 only publishes the current power state; other kinds also restart the refresh task.
   @Override
   public final void onReceive(Context context, Intent intent) {
      switch (this.kind) {
         case 0: {
            MiriWakeWordService service = this.service;
            StateCell powerState = service.powerState;
            PowerState power = VoiceUtils.readPower(service);
            powerState.update(null, power);
            return;
         }
         default: {
            MiriWakeWordService service = this.service;
            TaskHandle job = service.powerJob;
            // The old handle is cancelled before a new job is launched, so service.powerJob only
            // ever refers to the job this receiver started last.
            if (job != null) {
               job.cancel(null);
            }

            PowerState power = VoiceUtils.readPower(service);
            StateCell powerState = service.powerState;
            powerState.update(null, power);
            PowerRefreshTask task = new PowerRefreshTask(service, null);
            service.powerJob = TaskLauncher.launch(service.scope, null, null, task, 3);
            return;
         }
      }
   }
}
