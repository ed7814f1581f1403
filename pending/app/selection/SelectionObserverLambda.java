/*
 * Callback with six arguments that maps two positions, both relative to the same layout
 * coordinates, to text offsets on owner. It then updates owner's flag from the first argument and
 * applies the selection. The Boolean it returns is applySelection's result.
 */
package app.selection;

public final class SelectionObserverLambda extends K5.m_2 implements J5.i_2 {
    public final ActionUndoInfo owner;

    public SelectionObserverLambda(ActionUndoInfo owner) {
        super(6);
        this.owner = owner;
    }

    @Override public final Object d(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        boolean booleanValue = ((Boolean) p1).booleanValue();
        v0.r_2 layoutCoordinates = (v0.r_2) p2;
        long value = ((f0.c_2) p3).a;
        long value2 = ((f0.c_2) p4).a;
        boolean booleanValue2 = ((Boolean) p5).booleanValue();
        StepProcessor textMeasurer = (StepProcessor) p6;
        ActionUndoInfo owner = this.owner;
        // Both positions are converted before updateFlag runs, and applySelection runs after it.
        // The selection is therefore applied with the flag from this call already stored.
        long textOffset = ActionUndoInfo.toTextOffset(owner, layoutCoordinates, value);
        long textOffset2 = ActionUndoInfo.toTextOffset(owner, layoutCoordinates, value2);
        owner.updateFlag(booleanValue);
        // The last two arguments, a flag and a StepProcessor, go straight to applySelection.
        return Boolean.valueOf(owner.applySelection(textOffset, textOffset2, booleanValue2, textMeasurer));
    }
}
