package agent.phone.task;

/**
 * Returns the shared HeldTapSerializer so callers can read and write HeldTap values.
 */
public final class HeldTapCompanion {
   public final f6.a_2 serializer() {
      return HeldTapSerializer.INSTANCE;
   }
}
