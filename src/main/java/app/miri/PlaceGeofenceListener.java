package app.miri;

/**
 * Kind of place set whose geofences are registered; its constant name is logged once the
 * registration succeeds (UiActionLambda case 0). No given file names a constant, so none is
 * declared here.
 */
public enum PlaceGeofenceListener {
}
