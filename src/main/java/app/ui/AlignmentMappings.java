/*
 * Builds a lookup table sized to u6.c_2.values() and indexed by ordinal: ordinal 0 gives 1,
 * ordinal 2 gives 2, ordinal 1 gives 3, and any other slot stays 0.
 */
package app.ui;

/**
 * Maps the ordinals of {@code u6.c_2} to switch case numbers.
 */
public abstract class AlignmentMappings {
    public static final int[] $SwitchMap$u6$c_2;

    static {
        int[] mapping = new int[u6.c_2.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[1] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$u6$c_2 = mapping;
    }
}
