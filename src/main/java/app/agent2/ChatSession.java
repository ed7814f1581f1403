/*
 * Serializable chat session record with an id, a title, two long timestamps and an optional engine
 * thread id. ChatSessionSerializer collects the decoded fields into a bit mask and hands it to the
 * first constructor, which rejects data lacking any required field and leaves engineThreadId null
 * when it was absent. The second constructor takes every value as given.
 */
package app.agent2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ChatSession {
   public static final ChatSessionCompanion Companion = new ChatSessionCompanion();
   public final String id;
   public final String title;
   public final long createdAt;
   public final long updatedAt;
   public final String engineThreadId;

   public ChatSession(int seen, String id, String title, long createdAt, long updatedAt,
      String engineThreadId) {
      // Bits 1, 2, 4 and 8 mark id, title, createdAt and updatedAt, and all four must be set. For
      // example, seen = 7 lacks updatedAt, so 7 & 15 = 7 and the missing-field exception is thrown
      // with the descriptor naming the absent element.
      if ((seen & 15) != 15) {
         PluginExceptionsKt.throwMissingFieldException(seen, 15, ChatSessionSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.id        = id;
         this.title     = title;
         this.createdAt = createdAt;
         this.updatedAt = updatedAt;
         // Bit 16 is engineThreadId; when it is clear, the field becomes null and the parameter is
         // ignored.
         if ((seen & 16) == 0) {
            this.engineThreadId = null;
         } else {
            this.engineThreadId = engineThreadId;
         }

      }
   }

   public ChatSession(String id, String title, long createdAt, long updatedAt,
      String engineThreadId) {
      this.id             = id;
      this.title          = title;
      this.createdAt      = createdAt;
      this.updatedAt      = updatedAt;
      this.engineThreadId = engineThreadId;
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public final boolean equals(Object p0) {
      if (this == p0) return true;
      if (!(p0 instanceof ChatSession)) return false;
      ChatSession that = (ChatSession)p0;
      if (!Intrinsics.areEqual(this.id, that.id)) return false;
      if (!Intrinsics.areEqual(this.title, that.title)) return false;
      if (this.createdAt != that.createdAt) return false;
      if (this.updatedAt != that.updatedAt) return false;
      if (!Intrinsics.areEqual(this.engineThreadId, that.engineThreadId)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      // id and title are dereferenced here, so a session built with the second constructor must
      // have both non-null to be hashed.
      int result = this.id.hashCode();
      result = 31 * result + this.title.hashCode();
      result = 31 * result + Long.hashCode(this.createdAt);
      result = 31 * result + Long.hashCode(this.updatedAt);
      result = 31 * result + (this.engineThreadId == null ? 0 : this.engineThreadId.hashCode());
      return result;
   }

   @Override
   public final String toString() {
      return "ChatSession(id=" + this.id + ", title=" + this.title + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", engineThreadId=" + this.engineThreadId + ")";
   }
}
