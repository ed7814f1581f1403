package app.ui;

/**
 * The switch map the compiler builds for a switch over ContentKind: each kind's ordinal maps to its
 * case number, counted from 1 in the enum's order.
 */
public final class ContentPhaseMap {
    public static final int[] $SwitchMap$app$ui$ContentKind;

    static {
        ContentKind[] kinds = ContentKind.values();
        int[] map = new int[kinds.length];
        for (int index = 0; index < kinds.length; index++) {
            map[kinds[index].ordinal()] = index + 1;
        }
        $SwitchMap$app$ui$ContentKind = map;
    }

    private ContentPhaseMap() {
    }
}
