/*
 * Empty marker type that FoundMatch and MissingScreen implement, so either result can be handled
 * through one type.
 */
package app.agent2;

public interface ScreenMatch {

}
