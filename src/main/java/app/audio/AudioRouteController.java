/*
 * Chooses where call audio is played and keeps that choice current while started. start reads the
 * Bluetooth preference from routeCallback, sets started, runs updateRoute once and then registers
 * deviceCallback on a handler bound to the lazily created thread. stop undoes only what this
 * controller changed and unregisters. On SDK 31 and later the route is picked from the
 * communication devices by AudioDevicePriority; earlier releases toggle Bluetooth SCO and the
 * speakerphone. start, stop and updateRoute are synchronized on this controller, so they never
 * interleave.
 */
package app.audio;

import app.agent.AudioDevicePriority;
import app.agent.ProviderFactory;
import app.talvalix.text.LazyFactory;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AudioRouteController {

    public final AudioManager audioManager;
    public final BooleanProvider routeCallback;
    /**
     * Snapshot of routeCallback taken at each start; nothing in this class reads the source again
     * until the next start.
     */
    public boolean preferBluetooth;
    /**
     * Id of the device this controller last set with setCommunicationDevice, or null when it set
     * none; updateRoute skips the call when the chosen id matches, and stop clears the
     * communication device only when this is non-null.
     */
    public Integer preferredDeviceId;
    /**
     * True while this controller has turned SCO on in the pre-31 path, so SCO is stopped once in
     * updateRoute or stop rather than on every call.
     */
    public boolean scoOn;
    public boolean started;
    /**
     * Start time for the elapsed milliseconds printed by logRoute; reset on every start.
     */
    public long startNanos;
    public final u5.o_2 handlerThread;

    public final AudioDeviceChangeListener deviceCallback;

    public AudioRouteController(AudioManager audioManager, BooleanProvider onBluetoothChanged) {
        this.audioManager = audioManager;
        this.routeCallback = onBluetoothChanged;
        this.handlerThread = LazyFactory.create(new ProviderFactory(7));
        this.deviceCallback = new AudioDeviceChangeListener(this);
    }

    /**
     * Reports whether a device of a Bluetooth type is available. On SDK 31 and later it scans the
     * communication devices for the types logRoute names bluetooth (7 and 26); earlier it scans
     * getDevices(2) for type 7 only. Any exception goes to a1.d_2.h and is not rethrown.
     */
    public final boolean hasBluetoothDevice() {
        Object result;
        try {
            if (Build.VERSION.SDK_INT >= 31) {
                List<AudioDeviceInfo> devices = this.audioManager.getAvailableCommunicationDevices();
                K5.l_2.d(devices, "getAvailableCommunicationDevices(...)");
                if (!devices.isEmpty()) {
                    for (AudioDeviceInfo device : devices) {
                        int type = device.getType();
                        if (type == 7 || type == 26) {
                            return true;
                        }
                    }
                } else {
                    return false;
                }
            } else {
                AudioDeviceInfo[] devices2 = this.audioManager.getDevices(2);
                K5.l_2.d(devices2, "getDevices(...)");
                for (AudioDeviceInfo device2 : devices2) {
                    if (device2.getType() == 7) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable error) {
            result = a1.d_2.h(error);
        }
        // A failed lookup counts as a bluetooth device being present.
        return (Boolean) (result instanceof u5.l_2 ? true : result);
    }

    public final synchronized void start() {
        if (this.started) {
            return;
        }
        // started is set before updateRoute runs, because updateRoute returns at once unless
        // started is true.
        this.started = true;
        this.startNanos = System.nanoTime();
        this.preferBluetooth = (Boolean) this.routeCallback.invoke();

        updateRoute();
        // The handler uses the looper of the thread obtained from handlerThread, so device
        // callbacks are delivered on that thread rather than the caller's.
        Handler handler = new Handler(((HandlerThread) this.handlerThread.getValue()).getLooper());
        this.audioManager.registerAudioDeviceCallback(this.deviceCallback, handler);

    }

    /**
     * On SDK 31 and later it clears the communication device only if preferredDeviceId shows one
     * was set; earlier it stops SCO only if scoOn. Calling stop when not started does nothing.
     */
    public final synchronized void stop() {
        if (!this.started) {
            return;
        }
        this.started = false;
        this.audioManager.unregisterAudioDeviceCallback(this.deviceCallback);
        if (Build.VERSION.SDK_INT >= 31) {
            if (this.preferredDeviceId != null) {
                try {
                    this.audioManager.clearCommunicationDevice();
                } catch (Throwable error) {
                    a1.d_2.h(error);
                }
            }
        } else if (this.scoOn) {
            AudioManager audioManager = this.audioManager;
            // Each platform call has its own try, so a failure in stopBluetoothSco still lets
            // setBluetoothScoOn(false) run and scoOn be reset.
            try {
                audioManager.stopBluetoothSco();
            } catch (Throwable error) {
                a1.d_2.h(error);
            }
            try {
                audioManager.setBluetoothScoOn(false);
            } catch (Throwable error) {
                a1.d_2.h(error);
            }
            this.scoOn = false;
        }

        // Forgetting the id makes the next start set the device again even if the same one is
        // chosen.
        this.preferredDeviceId = null;
    }

    /**
     * Prints the route label for a device type and the milliseconds since start to standard error.
     * For example type 4 prints wired, 23 hearing-aid and 9 type9; an elapsed 1,500,000,000 ns
     * prints ms=1500.
     */
    public final void logRoute(int type) {
        String name;
        if (type == 2) {
            name = "phone";
        } else if (type == 3 || type == 4) {
            name = "wired";
        } else {
            if (type == 7 || type == 26) {
                name = "bluetooth";
            } else {
                name = type != 22 ?
                        type != 23 ? "type" + type
                                : "hearing-aid" : "wired";
            }

        }
        System.err.println("MiriTiming voice route=" + name + " ms=" + ((System.nanoTime() - this.startNanos) / 1000000));
    }

    public final synchronized void updateRoute() {
        if (!this.started) {
            return;
        }
        if (Build.VERSION.SDK_INT < 31) {
            AudioManager audioManager = this.audioManager;
            AudioDeviceInfo[] devices = audioManager.getDevices(2);
            K5.l_2.b(devices);
            int length = devices.length;
            int i = 0;
            boolean hasWired = false;
            boolean hasBluetooth = false;
            // Stops scanning early once both a wired type (3, 4 or 22) and type 7 have been seen,
            // since neither flag can change after that.
            while (i < length) {
                AudioDeviceInfo device = devices[i];
                int type = device.getType();
                if (v5.l_2.f0(new Integer[]{3, 4, 22}).contains(type)) {
                    hasWired = true;
                }
                if (device.getType() == 7) {
                    hasBluetooth = true;
                }
                if (hasWired && hasBluetooth) {
                    break;
                }
                i++;
            }
            // Bluetooth is used only when preferred, present and no wired device is attached;
            // preferBluetooth true with devices of type 3 and type 7 both present gives false.
            boolean useBluetooth = this.preferBluetooth && hasBluetooth && !hasWired;
            int routeType = 7;
            // SCO is started only when it becomes wanted and stopped only when it becomes
            // unwanted, so repeated calls with the same outcome make no SCO calls.
            if (!useBluetooth || this.scoOn) {
                if (!useBluetooth && this.scoOn) {
                    try {
                        audioManager.stopBluetoothSco();
                    } catch (Throwable error) {
                        a1.d_2.h(error);
                    }
                    try {
                        audioManager.setBluetoothScoOn(false);
                    } catch (Throwable error) {
                        a1.d_2.h(error);
                    }
                    this.scoOn = false;
                }
            } else {
                this.audioManager.startBluetoothSco();
                this.audioManager.setBluetoothScoOn(true);
                this.scoOn = true;
            }
            AudioManager audioManager2 = this.audioManager;
            boolean speakerOn = false;
            // The speakerphone is on only when neither a wired device nor Bluetooth is used.
            if (!hasWired && !useBluetooth) {
                speakerOn = true;
            }
            audioManager2.setSpeakerphoneOn(speakerOn);
            // The logged type is 7 for Bluetooth, 3 for wired, else 2; this path logs on every
            // call, even when nothing changed.
            if (!useBluetooth) {
                routeType = hasWired ? 3 : 2;
            }
            logRoute(routeType);
            return;
        }
        // SDK 31 and later: only devices whose AudioDevicePriority is under 100 become candidates.
        Iterable availableCommunicationDevices = this.audioManager.getAvailableCommunicationDevices();
        K5.l_2.d(availableCommunicationDevices, "getAvailableCommunicationDevices(...)");
        ArrayList candidates = new ArrayList();
        Iterator iterator = availableCommunicationDevices.iterator();
        while (iterator.hasNext()) {
            AudioDeviceInfo device = (AudioDeviceInfo) iterator.next();
            if (AudioDevicePriority.of(device.getType(), this.preferBluetooth) < 100) {
                candidates.add(device);
            }
        }
        AudioDeviceInfo current = this.audioManager.getCommunicationDevice();
        // The current device is kept only if its priority is under 10, there is at least one
        // candidate and its id is among the candidates; otherwise current becomes null and the
        // best candidate is chosen.
        if (current != null && (AudioDevicePriority.of(current.getType(), this.preferBluetooth) >= 10 || candidates.isEmpty())) {
            current = null;
        } else if (current != null) {
            Iterator currentIterator = candidates.iterator();
            while (true) {
                if (!currentIterator.hasNext()) {
                    current = null;
                    break;
                } else if (((AudioDeviceInfo) currentIterator.next()).getId() == current.getId()) {
                    break;
                }
            }
        }

        AudioDeviceInfo target = current;
        if (target == null) {
            // Pick the first candidate with the lowest priority value.
            Iterator candidateIterator = candidates.iterator();
            if (candidateIterator.hasNext()) {
                Object best = candidateIterator.next();
                if (candidateIterator.hasNext()) {
                    int priority = AudioDevicePriority.of(((AudioDeviceInfo) best).getType(), this.preferBluetooth);
                    do {
                        Object next = candidateIterator.next();
                        AudioDeviceInfo candidate = (AudioDeviceInfo) next;
                        int nextPriority = AudioDevicePriority.of(candidate.getType(), this.preferBluetooth);
                        // The strict comparison keeps the earlier device on ties; priorities 5, 3,
                        // 3 pick the second device.
                        if (priority > nextPriority) {
                            best = next;
                            priority = nextPriority;
                        }
                    } while (candidateIterator.hasNext());
                }
                target = (AudioDeviceInfo) best;
            }
        }
        AudioDeviceInfo device = target;
        // With no candidates and no kept device, nothing is changed.
        if (device != null) {
            int id = device.getId();
            Integer lastId = this.preferredDeviceId;
            // setCommunicationDevice is called only when the chosen id differs from the last one
            // set; on a false result preferredDeviceId stays as it was, so the next updateRoute
            // tries again.
            if (lastId == null || id != lastId.intValue()) {
                if (this.audioManager.setCommunicationDevice(device)) {
                    this.preferredDeviceId = Integer.valueOf(device.getId());
                    logRoute(device.getType());
                }
            }
        }
    }
}
