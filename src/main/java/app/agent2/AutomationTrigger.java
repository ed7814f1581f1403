/*
 * What fires a routine: a time, the car's Bluetooth connecting or disconnecting, the phone
 * starting to charge, or arriving at, leaving or staying at a place. The same constants, in the
 * same order, as app.talvalix.text.PlaceEventType. Serialized by constant name under the serial
 * name "dev.dalmedor.core.MiriTrigger".
 */
package app.agent2;

public enum AutomationTrigger {
    TIME,
    CAR_CONNECTED,
    CAR_DISCONNECTED,
    CHARGING_STARTED,
    ARRIVED,
    LEFT,
    STAYED;

    /** The triggers that belong to a place (a geofence around it). */
    public final boolean isPlace() {
        return this == ARRIVED || this == LEFT || this == STAYED;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private f6.a_2 serializer;

        Companion() {}

        /** The enum's serializer, made once. */
        public final synchronized f6.a_2 serializer() {
            if (serializer == null) {
                serializer = new serialization.EnumEntryList("dev.dalmedor.core.MiriTrigger", AutomationTrigger.values());
            }
            return serializer;
        }
    }
}
