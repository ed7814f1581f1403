/*
 * Ranks an output device type for call audio, lower is better, as the route pickers on SDK 31 and
 * later read it: a wired device (3, 4, 22) first, then Bluetooth (7, 26) when the user prefers it,
 * then a hearing aid, then the phone's speaker (2). 100 and above are never chosen (Bluetooth not
 * preferred, the earpiece and every other type); a current device under 10 is kept.
 */
package app.agent;

public final class AudioDevicePriority {
    private AudioDevicePriority() {
    }

    public static int of(int type, boolean preferBluetooth) {
        switch (type) {
            case 3:
            case 4:
            case 22:
                return 0;
            case 7:
            case 26:
                return preferBluetooth ? 1 : 100;
            case 23:
                return 2;
            case 2:
                return 10;
            default:
                return 100;
        }
    }
}
