/*
 * Immutable snapshot of a runtime phase, a message and an optional progress value, with
 * value-based equality, hashing and text form over all three. The constructor resolves defaults
 * from a bit mask, and progress is never set, so it stays null.
 */
package app.agent2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class RuntimeStatus {
  public final RuntimePhase phase;
  public final String message;
  public final Float progress;

  // Bits 1 and 2 of mask fall back to the default phase and message.
  public RuntimeStatus(RuntimePhase phase, String message, int mask) {
    // For example, mask 3 gives MISSING and "Runtime not ready" whatever arguments are passed,
    // while mask 0 keeps both arguments.
    RuntimePhase resolvedPhase = (mask & 1) != 0 ? RuntimePhase.MISSING : phase;
    String resolvedMessage = (mask & 2) != 0 ? "Runtime not ready" : message;
    // The null checks run after defaults are applied, so a null phase is accepted only when bit 1
    // replaces it.
    Intrinsics.checkNotNullParameter(resolvedPhase, "phase");
    Intrinsics.checkNotNullParameter(resolvedMessage, "message");
    this.phase = resolvedPhase;
    this.message = resolvedMessage;
    this.progress = null;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RuntimeStatus)) {
      return false;
    }
    RuntimeStatus other = (RuntimeStatus) obj;
    return this.phase == other.phase && Intrinsics.areEqual(this.message, other.message) && Intrinsics.areEqual(this.progress, other.progress);
  }

  public int hashCode() {
    // Combines phase and message with the usual multiplier of 31, then adds progress, counting 0
    // for null.
    int result = ((this.phase.hashCode() * 31) + this.message.hashCode()) * 31;
    Float progress = this.progress;
    return result + (progress == null ? 0 : progress.hashCode());
  }

  public final String toString() {
    RuntimePhase phase = this.phase;
    String message = this.message;
    Float progress = this.progress;
    StringBuilder sb = new StringBuilder("RuntimeStatus(phase=");
    sb.append(phase);
    sb.append(", message=");
    sb.append(message);
    sb.append(", progress=");
    sb.append(progress);
    sb.append(")");
    return sb.toString();
  }
}
