/*
 * Hands out the WhatsAppUndo serializer singleton, which history undo fields also use.
 */
package app.whatsapp;

public final class UndoCompanion {
    public final g6.a_2 serializer() {
        return WhatsAppUndoSerializer.INSTANCE;
    }
}
