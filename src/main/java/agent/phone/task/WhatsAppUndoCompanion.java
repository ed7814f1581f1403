/*
 * Gives WhatsAppUndo callers access to its shared serializer instance.
 */
package agent.phone.task;

public final class WhatsAppUndoCompanion {
        public WhatsAppUndoCompanion() {}

        public f6.a_2 serializer() { return WhatsAppUndoSerializer.INSTANCE; }
    }
