/*
 * Agent event for an image produced in a turn. It is carried as base64 text with an optional path
 * where a copy was saved, and SaveGeneratedImage reads both to produce a file. Equality compares
 * all five strings, and hashCode treats only savedPath as optional.
 */
package app.agent2;

/**
 * Generated image given as base64 data and an optional saved path.
 */
public final class GeneratedImage implements AgentEvent {
    public final String threadId;
    public final String turnId;
    public final String itemId;
    public final String base64;
    public final String savedPath;

    /**
     * Nothing is checked here, but hashCode calls threadId.hashCode() directly, so threadId is
     * expected to be non-null.
     */
    public GeneratedImage(String threadId, String turnId, String itemId, String base64, String savedPath) {
        this.threadId = threadId;
        this.turnId = turnId;
        this.itemId = itemId;
        this.base64 = base64;
        this.savedPath = savedPath;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GeneratedImage)) {
            return false;
        }
        GeneratedImage other = (GeneratedImage) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(threadId, other.threadId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(turnId, other.turnId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(itemId, other.itemId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(base64, other.base64)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(savedPath, other.savedPath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds threadId, turnId, itemId and base64 through B.b_2.a with a factor of 31. savedPath
        // is added last, and a null path adds 0.
        int result = B.b_2.a(B.b_2.a(B.b_2.a(threadId.hashCode() * 31, 31, turnId), 31, itemId), 31, base64);
        String savedPath = this.savedPath;
        return result + (savedPath == null ? 0 : savedPath.hashCode());
    }

    @Override
    public final String toString() {
        // The whole base64 string goes into the text, so the result grows with the image size.
        return O3.l_2.p(new StringBuilder("GeneratedImage(threadId=").append(threadId).append(", turnId=").append(turnId)
                .append(", itemId=").append(itemId).append(", base64=").append(base64).append(", savedPath="), savedPath, ")");
    }
}
