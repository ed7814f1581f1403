/*
 * The answer to the stats request a voice connection makes once ICE reaches CONNECTED (kind 29):
 * the candidate pair that succeeded is logged with its round-trip time, nothing else changes.
 */
package app.stats;

import android.util.Log;

import org.webrtc.RTCStats;
import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;

public final class StatsCallback implements RTCStatsCollectorCallback {
    public final int kind;

    public StatsCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onStatsDelivered(RTCStatsReport report) {
        for (RTCStats stats : report.getStatsMap().values()) {
            if ("candidate-pair".equals(stats.getType()) && "succeeded".equals(stats.getMembers().get("state"))) {
                Log.i("PeerConnection", "connected via " + stats.getId() + ", rtt " + stats.getMembers().get("currentRoundTripTime"));
            }
        }
    }
}
