/*
 * Maps ToolKind ordinals to case numbers: ordinals 1, 2 and 3 keep their values, ordinal 0 becomes
 * 4, and any other ordinal stays 0.
 */
package app.miri;

public abstract class ToolKindSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ToolKind.values().length];
        $EnumSwitchMapping$0 = iArr;
        iArr[1] = 1;
        iArr[2] = 2;
        iArr[3] = 3;
        iArr[0] = 4;
    }
}
