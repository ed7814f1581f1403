// Stand-in for a Firebase-internal singleton default (renamed) that a merged container takes with its options.
package fallback;

public final class NoOpFallback {
    public static final NoOpFallback INSTANCE = new NoOpFallback();

    private NoOpFallback() {
    }
}
