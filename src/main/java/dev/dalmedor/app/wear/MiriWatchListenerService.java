package dev.dalmedor.app.wear;

import app.agent.AgentRuntime;
import app.watch.WatchController;
import app.watch.WatchMessageHandler;

import android.util.Log;

import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;

import dev.dalmedor.app.AgentApplication;

/**
 * Receives the watch's data-layer messages on /miri/watch/... and hands each one, with its sender
 * node and payload, to WatchMessageHandler on the runtime's scope. One WatchController serves the
 * whole process, so a conversation started from the watch outlives this service's binding.
 */
public final class MiriWatchListenerService extends WearableListenerService
{
    public static final String PATH_PREFIX = "/miri/watch/";

    private static final Object lock = new Object();
    private static WatchController controller;

    /** The process-wide watch controller, built on first use from the application's runtime. */
    public static WatchController controllerFor(AgentApplication app) {
        synchronized (lock) {
            WatchController link = controller;
            if (link == null) {
                AgentRuntime graph = app.getGraph();
                link = new WatchController(graph, graph.scope, app);
                controller = link;
            }
            return link;
        }
    }

    @Override
    public final void onMessageReceived(MessageEvent messageEvent) {
        J5.l_2.e(messageEvent, "messageEvent");
        String path = messageEvent.getPath();
        // Only this app's watch paths are handled; anything else from the data layer is ignored.
        if (path == null || !path.startsWith(PATH_PREFIX)) {
            return;
        }
        String node = messageEvent.getSourceNodeId();
        byte[] body = messageEvent.getData();
        if (body == null) {
            body = new byte[0];
        }
        WatchController link = controllerFor((AgentApplication) getApplicationContext());
        Log.i("MiriWatch", "message " + path + " from " + node);
        U5.D_2.y(link.scope, null, null, new WatchMessageHandler(path, link, node, body, null), 3);
    }
}
