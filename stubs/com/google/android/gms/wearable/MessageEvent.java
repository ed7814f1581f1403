// Stand-in for com.google.android.gms.wearable.MessageEvent: one message from a connected node.
package com.google.android.gms.wearable;

public interface MessageEvent {
    int getRequestId();
    String getPath();
    byte[] getData();
    String getSourceNodeId();
}
