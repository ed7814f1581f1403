package app.ui;

/**
 * What the composer's main button does. Order matters: the button picks its label and handler by
 * ordinal (0 voice, 1 send, 2 steer, 3 stop).
 */
public enum ComposerButtonKind {
    VOICE,
    SEND,
    STEER,
    STOP
}
