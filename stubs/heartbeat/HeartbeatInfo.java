// Stand-in for com.google.firebase.heartbeatinfo.HeartBeatInfo (renamed).
package heartbeat;

public interface HeartbeatInfo {
}
