/*
 * Chooses where voice audio is routed and keeps following device changes while active. start reads
 * the Bluetooth preference from the FlagSupplier, routes once, then registers a device callback
 * whose handler runs on the looper of the HandlerThread held in the lazy field; each device add or
 * remove calls updateRoute again. Below API 31, routing toggles Bluetooth SCO and the
 * speakerphone; from API 31 it picks a communication device, and a lower LazyFactory.priorityOf
 * value wins. start, stop and updateRoute are synchronized because the callback thread and callers
 * share active, scoOn and communicationDeviceId.
 */
package app.voice;

import app.agent2.LazyFactory;

import app.agent3.ServiceFactory;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import results.ResultUtils;
import strings.StringBuilders;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AudioRouteManager {
    public final AudioManager audioManager;
    public final FlagSupplier listener;
    public final Lazy handlerThread;
    public final AudioDeviceChangeListener deviceCallback;
    /**
     * Makes start and stop run once per cycle, and makes updateRoute a no-op while inactive.
     */
    public boolean active;
    public boolean scoOn;
    public boolean preferBluetooth;
    /**
     * The id of the device last accepted by setCommunicationDevice; it is null until then and
     * after stop, so the next start sets a device again.
     */
    public Integer communicationDeviceId;
    /**
     * Set in start; logRoute reports the milliseconds elapsed since this time.
     */
    public long startNanos;

    public AudioRouteManager(AudioManager audioManager, FlagSupplier listener) {
        this.audioManager = audioManager;
        this.listener = listener;
        this.handlerThread = LazyFactory.lazy(new ServiceFactory(4));
        this.deviceCallback = new AudioDeviceChangeListener(this);
    }

    /**
     * Returns whether a Bluetooth voice device is listed: below API 31 among getDevices(2), and
     * from API 31 among the available communication devices, where type 26 also counts.
     */
    public final boolean hasBluetoothDevice() {
        Object result;
        AudioDeviceInfo[] devices;
        List availableDevices;
        Object obj;
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            AudioManager audioManager = this.audioManager;
            boolean z = false;
            if (sdkInt < 31) {
                devices = audioManager.getDevices(2);
                Intrinsics.checkNotNullExpressionValue(devices, "getDevices(...)");
                // 7: Bluetooth SCO
                for (AudioDeviceInfo audioDeviceInfo : devices) {
                    if (audioDeviceInfo.getType() == 7) {
                        z = true;
                        break;
                    }
                }
            } else {
                availableDevices = audioManager.getAvailableCommunicationDevices();
                Intrinsics.checkNotNullExpressionValue(availableDevices, "getAvailableCommunicationDevices(...)");
                Iterator iterator = availableDevices.iterator();
                // 7: Bluetooth SCO, 26: BLE headset
                while (true) {
                    if (iterator.hasNext()) {
                        obj = iterator.next();
                        if (((AudioDeviceInfo)obj).getType() == 7 || ((AudioDeviceInfo)obj).getType() == 26) {
                            break;
                        }
                    }
                    else {
                        obj = null;
                        break;
                    }
                }
                z = obj != null;
            }
            result = Boolean.valueOf(z);
        } catch (Throwable th) {
            result = ResultUtils.createFailure(th);
        }
        // on failure, assume a Bluetooth device is present
        if (result instanceof Result.Failure) result = Boolean.TRUE;
        return ((Boolean)result);
    }

    /**
     * Undoes start by unregistering the callback and releasing the route it set. From API 31 the
     * communication device is cleared only if one was set; below API 31, SCO is stopped only if
     * updateRoute turned it on. Each teardown call is wrapped on its own, so a failure in one
     * still lets the next run.
     */
    public final synchronized void stop() {
        if (!this.active) return;
        this.active = false;
        this.audioManager.unregisterAudioDeviceCallback(deviceCallback);
        if (Build.VERSION.SDK_INT >= 31) {
            if (communicationDeviceId != null) {
                try {
                    audioManager.clearCommunicationDevice();
                } catch (Throwable th) {
                    ResultUtils.createFailure(th);
                }
            }
        } else if (this.scoOn) {
            AudioManager audioManager = this.audioManager;
            try {
                audioManager.stopBluetoothSco();
            } catch (Throwable th) {
                ResultUtils.createFailure(th);
            }
            try {
                audioManager.setBluetoothScoOn(false);
            } catch (Throwable th2) {
                ResultUtils.createFailure(th2);
            }
            this.scoOn = false;
        }
        this.communicationDeviceId = null;
    }

    /**
     * Prints the route label and the time since start to stderr; types 3, 4 and 22 all print as
     * wired. Example: 250,900,000 ns after start, type 7 prints route=bluetooth ms=250, because
     * integer division drops the fraction.
     */
    public final void logRoute(int type) {
        String route;
        switch (type) {
            case 2:
                route = "phone";
                break;
            case 3: case 4:
                route = "wired";
                break;
            case 7: case 26:
                route = "bluetooth";
                break;
            case 22:
                route = "wired";
                break;
            case 23:
                route = "hearing-aid";
                break;
            default:
                route = StringBuilders.describe(type, "type");
                break;
        }
        System.err.println("MiriTiming voice route=" + route + " ms=" + (System.nanoTime() - this.startNanos) / 1000000L);
    }

    /**
     * Selects the route for the current devices; it is called by start and by the device callback,
     * and does nothing while inactive.
     */
    public final synchronized void updateRoute() {
        if (!active) return;
        if (Build.VERSION.SDK_INT < 31) {
            AudioManager audioManager = this.audioManager;
            AudioDeviceInfo[] devices = audioManager.getDevices(2);
            Intrinsics.checkNotNull(devices);
            int length = devices.length;
            boolean z = false;
            // i ends as a flag rather than an index: 1 if a wired device was found and 0
            // otherwise.
            int i = 0;
            // 3, 4, 22: wired headset, wired headphones, USB headset
            while (true) {
                if (i >= length) {
                    i = 0;
                    break;
                }
                if (u5.E.i0(new Integer[]{3, 4, 22}).contains(devices[i].getType())) {
                    i = 1;
                    break;
                }
                i++;
            }
            int bluetooth = 0;
            // Bluetooth is chosen only when preferred and no wired device is present, so a wired
            // device always takes precedence.
            if (this.preferBluetooth && i == 0) {
                for (AudioDeviceInfo audioDeviceInfo : devices) {
                    if (audioDeviceInfo.getType() == 7) {
                        bluetooth = 1;
                        break;
                    }
                }
            }
            // SCO is switched only when its state changes, as tracked in scoOn, so repeated
            // updates don't restart it.
            if (bluetooth != 0 && !this.scoOn) {
                this.audioManager.startBluetoothSco();
                this.audioManager.setBluetoothScoOn(true);
                this.scoOn = true;
            } else if (bluetooth == 0 && this.scoOn) {
                AudioManager audioManager2 = this.audioManager;
                try {
                    audioManager2.stopBluetoothSco();
                } catch (Throwable th) {
                    ResultUtils.createFailure(th);
                }
                try {
                    audioManager2.setBluetoothScoOn(false);
                } catch (Throwable th2) {
                    ResultUtils.createFailure(th2);
                }
                this.scoOn = false;
            }
            AudioManager audioManager3 = this.audioManager;
            // The speakerphone is on only when neither a wired device nor Bluetooth is in use.
            if (i == 0 && bluetooth == 0) z = true;
            audioManager3.setSpeakerphoneOn(z);
            // Passes a representative type so the log reads bluetooth, wired or phone.
            logRoute(bluetooth != 0 ? 7 : i != 0 ? 3 : 2);
            return;
        }
        Iterable communicationDevices = this.audioManager.getAvailableCommunicationDevices();
        Intrinsics.checkNotNullExpressionValue(communicationDevices, "getAvailableCommunicationDevices(...)");
        // Devices ranked 100 or more by priorityOf are excluded entirely.
        List iterableFiltered = new ArrayList();
        for (Object obj : communicationDevices) {
            if (LazyFactory.priorityOf(((AudioDeviceInfo)obj).getType(), this.preferBluetooth) < 100) ((ArrayList)iterableFiltered).add(obj);
        }
        List listFilter = iterableFiltered;
        AudioDeviceInfo audioDeviceInfo4Current = this.audioManager.getCommunicationDevice();
        // keep the current device only if it has a top priority and is still available
        if (audioDeviceInfo4Current != null) {
            boolean stillAvailable = false;
            // Example: a current device ranked 5 that is still listed is kept even if another
            // ranks 1; if it ranked 20, it would be dropped and a device chosen again.
            if (LazyFactory.priorityOf(audioDeviceInfo4Current.getType(), this.preferBluetooth) < 10 && !listFilter.isEmpty()) {
                for (Object obj : listFilter) {
                    if (((AudioDeviceInfo)obj).getId() == audioDeviceInfo4Current.getId()) {
                        stillAvailable = true;
                        break;
                    }
                }
            }
            if (!stillAvailable) audioDeviceInfo4Current = null;
        }
        // otherwise take the device with the lowest priority value
        if (audioDeviceInfo4Current == null) {
            Object best = null;
            Iterator iterator = listFilter.iterator();
            if (iterator.hasNext()) {
                best = iterator.next();
                if (iterator.hasNext()) {
                    int bestPriority = LazyFactory.priorityOf(((AudioDeviceInfo)best).getType(), this.preferBluetooth);
                    do {
                        Object candidate = iterator.next();
                        int priority = LazyFactory.priorityOf(((AudioDeviceInfo)candidate).getType(), this.preferBluetooth);
                        // The strict comparison keeps the first of several equally ranked devices:
                        // with priorities 30, 5, 5, the second device is picked.
                        if (bestPriority > priority) {
                            best = candidate;
                            bestPriority = priority;
                        }
                    } while (iterator.hasNext());
                }
            }
            audioDeviceInfo4Current = (AudioDeviceInfo)best;
        }
        // An empty filtered list leaves the route unchanged.
        if (audioDeviceInfo4Current != null) {
            int id = audioDeviceInfo4Current.getId();
            Integer num = this.communicationDeviceId;
            // setCommunicationDevice is called only when the choice differs from the last accepted
            // id. The id and the log are updated only when the call returns true, so a refused
            // device is tried again on the next update.
            if ((num == null || id != num.intValue()) && this.audioManager.setCommunicationDevice(audioDeviceInfo4Current)) {
                this.communicationDeviceId = Integer.valueOf(audioDeviceInfo4Current.getId());
                logRoute(audioDeviceInfo4Current.getType());
            }
        }
    }

    /**
     * The first route is set before the device callback is registered.
     */
    public final synchronized void start() {
        if (this.active) return;
        this.active = true;
        this.startNanos = System.nanoTime();
        // The preference is read once per start, so a change takes effect only after stop and
        // start again.
        this.preferBluetooth = (Boolean)this.listener.invoke();
        updateRoute();
        this.audioManager.registerAudioDeviceCallback(this.deviceCallback, new Handler(((HandlerThread)this.handlerThread.getValue()).getLooper()));
    }
}
