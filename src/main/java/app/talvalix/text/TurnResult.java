package app.talvalix.text;

/** Outcome of a turn. */
public interface TurnResult {
}
