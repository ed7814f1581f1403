// Stand-in for com.google.android.gms.wearable.Wearable. The watch is a device that is not here: a
// test or the start hands the watch's messages in (handMessage), which makes that watch a connected
// node, and what the phone sends is recorded (sent); a send to a node that never spoke fails.
package com.google.android.gms.wearable;

import android.content.Context;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class Wearable {
    private Wearable() {}

    /** One message the phone sent to a watch. */
    public static final class Sent {
        public final String nodeId;
        public final String path;
        public final byte[] data;

        public Sent(String nodeId, String path, byte[] data) {
            this.nodeId = nodeId;
            this.path = path;
            this.data = data;
        }

        public String text() {
            return new String(data, java.nio.charset.StandardCharsets.UTF_8);
        }

        @Override
        public String toString() {
            return nodeId + " " + path + " " + text();
        }
    }

    /** One application's watches: those that handed a message in, and what the phone sent them. */
    static final class Watches {
        final List<Sent> sent = new ArrayList<>();
        final Set<String> connected = new HashSet<>();
    }

    private static final Map<Context, Watches> BY_APP = new WeakHashMap<>();

    private static Watches of(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (BY_APP) {
            Watches watches = BY_APP.get(app);
            if (watches == null) {
                watches = new Watches();
                BY_APP.put(app, watches);
            }
            return watches;
        }
    }

    public static y3.Y_2 getMessageClient(Context context) {
        return new y3.Y_2(context);
    }

    public static NodeClient getNodeClient(Context context) {
        return new NodeClient();
    }

    /** Hands the watch [nodeId]'s message on [path] to the app's listener service. */
    public static void handMessage(WearableListenerService service, final String nodeId, final String path, final byte[] data) {
        Watches watches = of(service);
        synchronized (watches) {
            watches.connected.add(nodeId);
        }
        service.onMessageReceived(new MessageEvent() {
            @Override public int getRequestId() { return 1; }
            @Override public String getPath() { return path; }
            @Override public byte[] getData() { return data; }
            @Override public String getSourceNodeId() { return nodeId; }
        });
    }

    /** What the phone sent to its watches, oldest first. */
    public static List<Sent> sent(Context context) {
        Watches watches = of(context);
        synchronized (watches) {
            return new ArrayList<>(watches.sent);
        }
    }

    /** The messages sent on [path], oldest first. */
    public static List<Sent> sentOn(Context context, String path) {
        List<Sent> out = new ArrayList<>();
        for (Sent s : sent(context)) if (s.path.equals(path)) out.add(s);
        return out;
    }

    /** Records a send; answers whether the node is there to take it. */
    public static boolean record(Context context, String nodeId, String path, byte[] data) {
        Watches watches = of(context);
        synchronized (watches) {
            watches.sent.add(new Sent(nodeId, path, data));
            return watches.connected.contains(nodeId);
        }
    }
}
