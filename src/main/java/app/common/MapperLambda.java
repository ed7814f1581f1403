package app.common;

/**
 * Small one-argument mappers the shrinker merged into one class, picked by kind. Kind 22 is the item
 * text of a selection joined into one stored line (ActionRunnable kind 0): the item's string form.
 */
public final class MapperLambda implements I5.c_2 {
    public final int kind;

    public MapperLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 22:
                return String.valueOf(item);
            default:
                throw new IllegalStateException("mapper kind " + this.kind + " has no body here");
        }
    }
}
