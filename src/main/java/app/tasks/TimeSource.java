/*
 * The clock a briefing player is given. The given files only store it (BriefingPlayer.timeSource)
 * and call none of its members, so it declares none.
 */
package app.tasks;

public interface TimeSource {
}
