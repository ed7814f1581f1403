/*
 * Immutable summary holding a message count, an optional first request and a list of loaded chats,
 * with value equality over all three.
 */
package app.agent2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ChatOutline {
   public final int messageCount;
   /**
    * May be null; equals and hashCode both accept null here, and hashCode counts it as 0.
    */
   public final String firstRequest;
   /**
    * Must be non-null, because hashCode calls loadedChats.hashCode() directly; equality defers to
    * List.equals, which compares elements in order.
    */
   public final List loadedChats;

   public ChatOutline(int messageCount, String firstRequest, List loadedChats) {
      this.messageCount = messageCount;
      this.firstRequest = firstRequest;
      this.loadedChats  = loadedChats;
   }

   @Override
   public final boolean equals(Object p0) {
      if (this == p0) return true;
      if (!(p0 instanceof ChatOutline)) return false;
      ChatOutline that = (ChatOutline)p0;
      if (this.messageCount != that.messageCount) return false;
      if (!Intrinsics.areEqual(this.firstRequest, that.firstRequest)) return false;
      if (!Intrinsics.areEqual(this.loadedChats, that.loadedChats)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      int result = Integer.hashCode(this.messageCount);
      result = 31 * result + (this.firstRequest == null ? 0 : this.firstRequest.hashCode());
      result = 31 * result + this.loadedChats.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      return "ChatOutline(messageCount=" + this.messageCount + ", firstRequest=" + this.firstRequest + ", loadedChats=" + this.loadedChats + ")";
   }
}
