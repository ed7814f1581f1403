/*
 * How a tool action ended up, as recorded in ActionResult and the call journal: still running,
 * completed, failed, handed off to another app, waiting for the user to pick a choice, opened in
 * front of the user, or unknown. Serialized by constant name under the serial name
 * "dev.dalmedor.core.ActionState".
 */
package app.agent2;

public enum ActionState {
    RUNNING,
    COMPLETED,
    FAILED,
    HANDED_OFF,
    AWAITING_CHOICE,
    OPENED,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private f6.a_2 serializer;

        Companion() {}

        /** The enum's serializer, made once. */
        public final synchronized f6.a_2 serializer() {
            if (serializer == null) {
                serializer = new serialization.EnumEntryList("dev.dalmedor.core.ActionState", ActionState.values());
            }
            return serializer;
        }
    }
}
