// Stand-in for kotlin.collections.SetsKt (renamed): build(SetBuilder), the end of buildSet { }.
package app.sets;

public final class SetBuilders {
    private SetBuilders() {}

    /** build: turns the builder read-only and returns it as the set. */
    public static <E> app.collections.builders.SetBuilder<E> build(app.collections.builders.SetBuilder<E> builder) {
        builder.build();
        return builder;
    }
}
