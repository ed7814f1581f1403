/*
 * Holds an int table with one slot per UiKind constant, all starting at zero.
 */
package app.ui;

public abstract class EnumSwitchMap {
  public static final int[] $SwitchMap$app$ui$UiKind = new int[UiKind.values().length];
}
