/*
 * Reads one of the session's Bluetooth preferences on demand: kind 0 invokes preferBluetooth and
 * any other kind preferBluetoothForCall, so each invoke returns a fresh value.
 */
package app.audio;

public final class BooleanProvider implements J5.a_2<Boolean> {
    public final int kind;
    public final VoiceSession session;

    public BooleanProvider(VoiceSession session, int kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final Boolean invoke() {
        int kind = this.kind;
        VoiceSession session = this.session;
        switch (kind) {
            case 0:
                return (Boolean) session.preferBluetooth.invoke();
            default:
                return (Boolean) session.preferBluetoothForCall.invoke();
        }
    }
}
