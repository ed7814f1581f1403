// Stand-in for com.google.android.gms.wearable.Wearable.WearableOptions (renamed): the API options, DEFAULT only.
package wearable;

public final class WearableOptions implements com.google.android.gms.common.api.e_2 {
    public static final WearableOptions DEFAULT = new WearableOptions();

    private WearableOptions() {}
}
