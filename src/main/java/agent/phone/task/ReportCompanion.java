package agent.phone.task;

/**
 * Returns the shared ReportSerializer so callers can read and write Report values.
 */
public final class ReportCompanion {
   public final f6.a_2 serializer() {
      return ReportSerializer.INSTANCE;
   }
}
