/*
 * Unchecked error raised when a target account is not among the accounts found. The message lists
 * every seen account joined by a comma and a space with no length limit, and the list itself is
 * kept in accounts.
 */
package app.agent2;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccountNotFoundException extends IllegalStateException {
   public final List accounts;

   public AccountNotFoundException(String target, List seen) {
      super("Account " + target + " is not in Gmail on this phone. Accounts found: " + CollectionsKt.joinToString(seen, ", ", "", "", -1, "...", null));
      Intrinsics.checkNotNullParameter(target, "target");
      Intrinsics.checkNotNullParameter(seen, "seen");
      this.accounts = seen;
   }
}
