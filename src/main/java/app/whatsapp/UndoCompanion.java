/*
 * Hands out the WhatsAppUndo serializer singleton, which history undo fields also use.
 */
package app.whatsapp;

import agent.phone.task.WhatsAppUndoSerializer;

import agent.phone.task.WhatsAppUndo;

public final class UndoCompanion {
    public final f6.a_2 serializer() {
        return WhatsAppUndoSerializer.INSTANCE;
    }
}
