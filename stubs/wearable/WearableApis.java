// Stand-in for com.google.android.gms.wearable.Wearable.API (renamed): the Wearable API descriptor.
package wearable;

public final class WearableApis {
    public static final com.google.android.gms.common.api.i_2 API =
            new com.google.android.gms.common.api.i_2("Wearable.API", null, new com.google.android.gms.common.api.h_2());

    private WearableApis() {}
}
