package app.miri

import app.agent2.TokenUsage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal class PollUntilChanged(val state: Ref.ObjectRef<TokenUsage?>, val expected: TokenUsage) {
    // Checks every 50 ms until a usage other than the expected one has been recorded
    suspend fun run() {
        while (true) {
            val current = state.element
            // A null usage counts as unchanged, so this loop ends only on a change or
            // cancellation.
            if (current != null && current != expected) return
            delay(50)
        }
    }
}
