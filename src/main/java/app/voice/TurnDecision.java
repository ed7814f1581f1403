package app.voice;

/** What the voice turn tracker decides about an open turn: keep it, wait for more, or close it. */
public enum TurnDecision {
    KEEP,
    WAIT,
    CLOSE
}
