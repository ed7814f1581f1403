/*
 * Gives WhatsAppHistoryItem callers access to its shared serializer instance.
 */
package agent.phone.task;

public final class WhatsAppHistoryItemCompanion {
        public WhatsAppHistoryItemCompanion() {}

        public f6.a_2 serializer() { return WhatsAppHistoryItemSerializer.INSTANCE; }
    }
