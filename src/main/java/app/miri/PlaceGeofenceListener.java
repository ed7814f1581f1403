package app.miri;

/**
 * Kind of place set whose geofences are registered; its constant name is logged once the
 * registration succeeds (UiActionLambda case 0). The routine scheduler registers the place
 * routines' geofences as ROUTINES.
 */
public enum PlaceGeofenceListener {
    ROUTINES
}
