/*
 * Returns the shared MailboxAccountBookSavedSerializer, which Saved.serializer() passes on as its
 * KSerializer.
 */
package app.agent2;

import kotlinx.serialization.KSerializer;

public final class SavedCompanion {
   public final KSerializer serializer() {
      return MailboxAccountBookSavedSerializer.INSTANCE;
   }
}
