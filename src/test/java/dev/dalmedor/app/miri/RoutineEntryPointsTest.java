package dev.dalmedor.app.miri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.agent.RoutineStore;
import app.talvalix.text.ConnectionInfo;
import app.talvalix.text.ConnectionOptions;
import app.talvalix.text.PlaceEventType;
import app.voice.CarMode;
import app.voice.DriveMode;
import app.miri.DriveState;

import com.google.android.gms.internal.location.zzek;

import dev.dalmedor.app.AgentApplication;

import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBluetoothDevice;

/** The routine entry points as Android starts them, each checked by its result. */
@RunWith(RobolectricTestRunner.class)
public class RoutineEntryPointsTest {
    private AgentApplication app;
    private RoutineStore store;

    @Before
    public void setUp() {
        app = (AgentApplication) RuntimeEnvironment.getApplication();
        // WorkManager as its startup initializer sets it up, on a synchronous task executor.
        Configuration config = new Configuration.Builder().setTaskExecutor(Runnable::run).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
        store = new RoutineStore(app);
    }

    private static ConnectionInfo routine(String id, PlaceEventType trigger, String at, boolean once, Long eventAt) {
        return new ConnectionInfo(id, "Pills " + id, trigger, "Take the pills " + id, at, Collections.emptySet(),
                trigger.isPlace() ? 32.8 : null, trigger.isPlace() ? 35.0 : null, trigger.isPlace() ? 150 : null,
                trigger.isPlace() ? "Home" : null, null, once, eventAt, false, true, null, true, null);
    }

    private boolean enqueued(String routineId) throws Exception {
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("miri-routine-" + routineId).get();
        return !infos.isEmpty() && infos.get(0).getTags().contains(MiriRoutineWorker.class.getName());
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(AlarmManager.class));
    }

    private ShadowAlarmManager.ScheduledAlarm alarmFor(String routineId) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            Intent saved = shadowOf(alarm.operation).getSavedIntent();
            if (Uri.fromParts("miri-routine", routineId, null).equals(saved.getData())) return alarm;
        }
        return null;
    }

    /** A stored routine this version cannot read (a trigger it does not know) is kept when another routine is saved. */
    @Test
    public void unreadableRoutineSurvivesASave() {
        app.getSharedPreferences("miri_routines", 0).edit().putString("routines", "[{\"id\":\"old\",\"trigger\":\"LATER\"}]").commit();
        store.save(routine("new", PlaceEventType.TIME, "07:30", false, null));
        String saved = app.getSharedPreferences("miri_routines", 0).getString("routines", "");
        assertTrue(saved, saved.contains("\"old\"") && saved.contains("\"new\""));
    }

    /** The alarm of routine r1 (data miri-routine:r1) queues its run as unique work. */
    @Test
    public void routineAlarmQueuesTheRoutineRun() throws Exception {
        new MiriRoutineAlarmReceiver().onReceive(app,
                new Intent().setClassName(app, MiriRoutineAlarmReceiver.class.getName()).setData(Uri.parse("miri-routine:r1")));

        assertTrue(enqueued("r1"));
    }

    /** The worker runs a due routine; a daily one gets its next alarm, a once-routine is deleted with its alarm. */
    @Test
    public void routineWorkerRunsTheRoutineThenReschedulesOrCancels() throws Exception {
        ZonedDateTime now = ZonedDateTime.now(ZoneId.systemDefault());
        ConnectionInfo daily = routine("daily", PlaceEventType.TIME, "07:30", false, null);
        ConnectionInfo once = routine("once", PlaceEventType.TIME, "23:59", true, now.plusHours(2).toInstant().toEpochMilli());
        store.save(daily);
        store.save(once);
        app.getGraph().getRoutines().schedule(once);
        assertNotNull(alarmFor("once"));

        app.getGraph().getRoutines().enqueueRoutineRun("daily");
        app.getGraph().getRoutines().enqueueRoutineRun("once");
        awaitFinished("daily");
        awaitFinished("once");

        ShadowAlarmManager.ScheduledAlarm next = alarmFor("daily");
        assertNotNull(next);
        ZonedDateTime expected = now.with(LocalTime.of(7, 30)).withSecond(0).withNano(0);
        if (!expected.isAfter(now)) expected = expected.plusDays(1);
        assertEquals(expected.toInstant().toEpochMilli(), next.getTriggerAtMs());
        assertNull(store.findRoutine("once"));
        assertNull(alarmFor("once"));
        List<String> texts = new ArrayList<>();
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            texts.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        }
        assertTrue(texts.toString(), texts.contains("Take the pills daily") && texts.contains("Take the pills once"));
    }

    private void awaitFinished(String routineId) throws Exception {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("miri-routine-" + routineId).get();
            if (!infos.isEmpty() && infos.get(0).getState().isFinished()) {
                assertEquals(WorkInfo.State.SUCCEEDED, infos.get(0).getState());
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("the routine work for " + routineId + " did not finish");
    }

    /** Boot sets the alarms again, granting the exact-alarm permission keeps them set, power fires CHARGING_STARTED. */
    @Test
    public void systemTriggersSwitchAlarmsAndFireCharging() throws Exception {
        store.save(routine("morning", PlaceEventType.TIME, "07:30", false, null));
        store.save(routine("charge", PlaceEventType.CHARGING_STARTED, null, false, null));
        MiriRoutineTriggerReceiver receiver = new MiriRoutineTriggerReceiver();
        assertNull(alarmFor("morning"));

        receiver.onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNotNull(alarmFor("morning"));

        receiver.onReceive(app, new Intent(AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED));
        assertNotNull(alarmFor("morning"));

        assertFalse(enqueued("charge"));
        receiver.onReceive(app, new Intent(Intent.ACTION_POWER_CONNECTED));
        assertTrue(enqueued("charge"));
        assertFalse(enqueued("morning"));
    }

    /** A geofence transition 1/2/4 fires ARRIVED/LEFT/STAYED, only for the routines of that kind named by the fences. */
    @Test
    public void geofenceTransitionsFireTheirPlaceEvents() throws Exception {
        String[] ids = {"arrive", "leave", "stay"};
        store.save(routine("arrive", PlaceEventType.ARRIVED, null, false, null));
        store.save(routine("leave", PlaceEventType.LEFT, null, false, null));
        store.save(routine("stay", PlaceEventType.STAYED, null, false, null));
        int[] transitions = {1, 2, 4};
        for (int t = 0; t < transitions.length; t++) {
            ArrayList<byte[]> fences = new ArrayList<>();
            for (String id : ids) fences.add(new zzek(id, transitions[t], 32.8, 35.0, 150f, -1L, 0).marshall());
            Intent event = new Intent()
                    .putExtra("com.google.android.location.intent.extra.transition", transitions[t])
                    .putExtra("com.google.android.location.intent.extra.geofence_list", fences);
            new MiriGeofenceReceiver().onReceive(app, event);
            for (int i = 0; i < ids.length; i++) {
                assertEquals("transition " + transitions[t] + " / " + ids[i], i <= t, enqueued(ids[i]));
            }
        }
    }

    /** A registered car connecting starts drive mode and fires CAR_CONNECTED. */
    @Test
    public void carConnectStartsDriveModeAndFiresCarConnected() throws Exception {
        shadowOf((Application) app).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        app.getSharedPreferences("miri_drive", 0).edit().putStringSet("car_devices", Set.of("00:11:22:33:44:55")).commit();
        store.save(routine("car", PlaceEventType.CAR_CONNECTED, null, false, null));
        store.save(routine("out", PlaceEventType.CAR_DISCONNECTED, null, false, null));

        // A device outside the car set changes nothing.
        BluetoothDevice other = ShadowBluetoothDevice.newInstance("00:11:22:33:44:99");
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, other));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((DriveState) DriveMode.stateHolder.getValue()).isActive());
        assertFalse(enqueued("car"));

        BluetoothDevice car = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, car));
        shadowOf(Looper.getMainLooper()).idle();

        DriveState drive = (DriveState) DriveMode.stateHolder.getValue();
        assertTrue(drive.isActive());
        assertEquals(CarMode.CAR, drive.reason);
        assertTrue(enqueued("car"));
        assertFalse(enqueued("out"));

        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, car));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((DriveState) DriveMode.stateHolder.getValue()).isActive());
        assertTrue(enqueued("out"));
    }

    /** A message more than 5 minutes late is not sent and its notice says so; an on-time one tells what the send did. */
    @Test
    public void scheduledSendNoticesTellWhatHappened() throws Exception {
        shadowOf((Application) app).grantPermissions("android.permission.SEND_SMS");
        long now = System.currentTimeMillis();
        for (String id : new String[]{"late", "due"}) {
            store.save(new ConnectionInfo(id, "Mum " + id, PlaceEventType.TIME, "send it", "23:59", Collections.emptySet(), null, null, null,
                    null, null, true, id.equals("late") ? now - 10 * 60_000L : now, false, false,
                    new ConnectionOptions("sms", "Mum", "+15555550100", "On my way"), true, null));
            app.getGraph().getRoutines().enqueueRoutineRun(id);
            awaitFinished(id);
        }

        List<String> texts = new ArrayList<>();
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            texts.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        }
        assertTrue(texts.toString(), texts.contains(app.getString(dev.dalmedor.app.R.string.message_bubble_error_text) + "\nMum: On my way"));
        assertTrue(texts.toString(), texts.contains("SMS sent to +15555550100"));
    }
}
