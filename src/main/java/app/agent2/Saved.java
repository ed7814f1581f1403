/*
 * Serializable snapshot of a list of accounts and a long savedAt, whose serializer is
 * MailboxAccountBookSavedSerializer. The mask constructor is used for decoding and rejects input
 * lacking either field. The ArrayList and List constructors both store their arguments unchanged.
 */
package app.agent2;

import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Saved {
   public static final SavedCompanion Companion = new SavedCompanion();
   /**
    * Indexed like the descriptor's elements: entry 0 wraps MailboxAccountSerializer for the list,
    * and entry 1 is null for savedAt.
    */
   public static final f6.a_2[] childSerializers = {new j6.c_2(MailboxAccountSerializer.INSTANCE), null};
   public final List accounts;
   public final long savedAt;

   public Saved(int mask0, List accounts, long savedAt) {
      // Bit 1 is accounts and bit 2 is savedAt; a mask0 of 1 gives 1 & 3 = 1, so a missing savedAt
      // throws.
      if ((mask0 & 3) != 3) {
         PluginExceptionsKt.throwMissingFieldException(mask0, 3, MailboxAccountBookSavedSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.accounts = accounts;
         this.savedAt  = savedAt;
      }
   }

   public Saved(ArrayList accounts, long savedAt) {
      this.accounts = accounts;
      this.savedAt  = savedAt;
   }

   public Saved(List accounts, long savedAt) {
      this.accounts = accounts;
      this.savedAt  = savedAt;
   }

   public static KSerializer serializer() {
      return Companion.serializer();
   }

   @Override
   public final boolean equals(Object p0) {
      if (this == p0) return true;
      if (!(p0 instanceof Saved)) return false;
      Saved that = (Saved)p0;
      if (!Intrinsics.areEqual(this.accounts, that.accounts)) return false;
      if (this.savedAt != that.savedAt) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      // accounts is dereferenced here, so it must be non-null to hash.
      int result = this.accounts.hashCode();
      result = 31 * result + Long.hashCode(this.savedAt);
      return result;
   }

   @Override
   public final String toString() {
      return "Saved(accounts=" + this.accounts + ", savedAt=" + this.savedAt + ")";
   }
}
