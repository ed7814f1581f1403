/*
 * How a quick start from the home-screen widget begins: talking (voice conversation), dictating
 * into the composer, or typing. MainActivity reads the name from the QUICK_START extra.
 */
package app.input;

public enum VoiceMode {
    TALK,
    DICTATE,
    TYPE
}
