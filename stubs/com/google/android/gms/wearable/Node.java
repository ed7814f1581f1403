// Stand-in for com.google.android.gms.wearable.Node.
package com.google.android.gms.wearable;

public interface Node {
    String getId();
    String getDisplayName();
    boolean isNearby();
}
