/*
 * Gives WhatsAppHistoryItem's serializer, which WhatsAppStateStore wraps as a list for history.
 */
package app.whatsapp;

import agent.phone.task.WhatsAppHistoryItemSerializer;

import agent.phone.task.WhatsAppHistoryItem;

public final class HistoryItemCompanion {
    public final f6.a_2 serializer() {
        return WhatsAppHistoryItemSerializer.INSTANCE;
    }
}
