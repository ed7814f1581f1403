/*
 * An action the voice screen offers (a chip or button the user taps); the screen's handler takes it
 * wrapped in a callback (ActionDispatcher kind 15).
 */
package app.voice;

public interface VoiceAction {
}
