/*
 * Supplies the shared ChatSessionSerializer instance as ChatSession's KSerializer.
 */
package app.agent2;

import kotlinx.serialization.KSerializer;

public final class ChatSessionCompanion {
   public final KSerializer serializer() {
      return ChatSessionSerializer.INSTANCE;
   }
}
