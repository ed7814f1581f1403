/*
 * Value pairing a reasoning effort setting with its description. Equality and the hash use both
 * strings.
 */
package app.agent2;

/**
 * Reasoning effort option with its description.
 */
public final class ReasoningEffortOption {
    public final String value;
    public final String description;

    /**
     * Only description is passed to J5.Intrinsics.e, but hashCode calls hashCode on both value and
     * description, so both are expected non-null.
     */
    public ReasoningEffortOption(String value, String description) {
        J5.Intrinsics.e(description, "description");
        this.value = value;
        this.description = description;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReasoningEffortOption)) {
            return false;
        }
        ReasoningEffortOption other = (ReasoningEffortOption) o;
        if (!J5.Intrinsics.areEqual(value, other.value)) {
            return false;
        }
        if (!J5.Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is value.hashCode() * 31 + description.hashCode(). For example, hashes of 2 and
        // 5 give 67.
        int result = value.hashCode() * 31;
        return description.hashCode() + result;
    }

    @Override
    public final String toString() {
        return O3.l_2.p(new StringBuilder("ReasoningEffortOption(value=").append(value).append(", description="), description, ")");
    }
}
