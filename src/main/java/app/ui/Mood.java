package app.ui;

/** The orb's mood; ordinals 0 to 2 set its target warmth 0.3, 0.22 and 0.1 and its spin. */
public enum Mood {
    CURIOUS,
    CALM,
    SPEAKING
}
