/*
 * An event of the realtime voice connection (Started, SdpAnswer, OutputAudio, LimitReached, UsageLimitFailure).
 */
package app.agent2;

public interface RealtimeEvent {
}
