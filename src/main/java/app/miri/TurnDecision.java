package app.miri;

/** What the turn tracker decides about an open voice turn: keep it, wait for more, or close it. */
public enum TurnDecision {
    KEEP,
    WAIT,
    CLOSE
}
