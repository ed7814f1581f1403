package app.voice;

/**
 * Marker interface with no members; WarnEvent implements it so timer events share one type.
 */
public interface TimerEvent {
}
