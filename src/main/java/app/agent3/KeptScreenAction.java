package app.agent3;

/** What becomes of the kept screen at the unlock: opened, offered through the launcher, or dropped as too old. */
public enum KeptScreenAction {
    OPEN,
    OFFER,
    DROP
}
