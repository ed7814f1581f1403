/*
 * What fires a routine: a time, the car's Bluetooth connecting or disconnecting, the phone
 * starting to charge, or arriving at, leaving or staying at a place (the geofence transitions).
 * The order is read by ordinal (the briefing's reminder wording), and name().lowercase() is the
 * tool schema's trigger text ("car_connected", "arrived", ...).
 */
package app.talvalix.text;

public enum PlaceEventType {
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
}
