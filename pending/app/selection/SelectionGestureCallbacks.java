/*
 * Drag callbacks for one selection handle, driving either an ActionUndoInfo (kind 0) or a
 * KeywordQuery (kind 1). d marks which handle is dragged and records its position, and for kind 0
 * c also stores the drag origin. e folds each movement into an accumulated delta and applies the
 * selection again. a, b and onCancel end the drag by clearing the handle state. e reads the origin
 * and delta that c (kind 0) or d (kind 1) set, so one of those must run before any movement
 * arrives.
 */
package app.selection;

import z.M_2;
import z.Y_2;
import z.i0_2;
import z.y0_2;

public final class SelectionGestureCallbacks implements i0_2 {
    /**
     * 0 drives an ActionUndoInfo and 1 a KeywordQuery, depending on which constructor was used.
     */
    public final int kind;
    /**
     * Chooses anchor a or b, SelectionStart or SelectionEnd, and which handle applySelection
     * moves.
     */
    public final boolean isStartHandle;
    public final Object target;

    public SelectionGestureCallbacks(KeywordQuery keywordQuery, boolean z) {
        this.kind = 1;
        this.target = keywordQuery;
        this.isStartHandle = z;
    }

    public SelectionGestureCallbacks(boolean z, ActionUndoInfo actionUndoInfo) {
        this.kind = 0;
        this.isStartHandle = z;
        this.target = actionUndoInfo;
    }

    private final void onReset() {
    }

    private final void onDrag(long j) {
    }

    @Override public final void onCancel() {
        switch (this.kind) {
            case 0: {
                ActionUndoInfo actionUndoInfo = (ActionUndoInfo) this.target;
                // s is set before p() runs, and then handle type p and position q are cleared. For
                // kind 1 a cancel does nothing.
                actionUndoInfo.s = true;
                actionUndoInfo.p();
                actionUndoInfo.p.setValue(null);
                actionUndoInfo.q.setValue(null);
                break;
            }
            default:
                break;
        }
    }

    @Override public final void d() {
        SelectionSpan selection;
        switch (this.kind) {
            case 0: {
                ActionUndoInfo actionUndoInfo = (ActionUndoInfo) this.target;
                boolean z = this.isStartHandle;
                // Proceeds only when this handle's position (n for start, o for end) is set and a
                // selection exists. Otherwise nothing changes.
                if ((z ? (f0.c_2) actionUndoInfo.n.getValue() : (f0.c_2) actionUndoInfo.o.getValue()) != null && (selection = actionUndoInfo.e()) != null) {
                    SelectionAnchor selectionAnchor = z ? selection.a : selection.b;
                    // Looks up the selectable that owns this anchor by its c id. If the selectable
                    // or its layout coordinates are missing, state is left untouched here, whereas
                    // c throws in both cases.
                    Selectable selectable = (Selectable) actionUndoInfo.a.c.e(selectionAnchor.c);
                    if (selectable != null) {
                        v0.r_2 layoutCoordinates = selectable.c();
                        if (layoutCoordinates != null) {
                            long handlePosition = selectable.a(selection, z);
                            // q and p are only published when a2.A_2.x is false for the handle
                            // position.
                            if (!a2.A_2.x(handlePosition)) {
                                long localOffset = MessageInfo.a(handlePosition);
                                // The offset is converted from the selectable's coordinates
                                // through actionUndoInfo.j().m before it is stored in q.
                                long converted = actionUndoInfo.j().m(layoutCoordinates, localOffset);
                                actionUndoInfo.q.setValue(new f0.c_2(converted));
                                actionUndoInfo.p.setValue(z ? M_2.SelectionStart : M_2.SelectionEnd);
                                // s goes false before p(), the opposite of the ending callbacks.
                                actionUndoInfo.s = false;
                                actionUndoInfo.p();
                                break;
                            }
                        }
                    }
                }
                break;
            }
            default: {
                boolean z2 = this.isStartHandle;
                M_2 handleType = z2 ? M_2.SelectionStart : M_2.SelectionEnd;
                KeywordQuery keywordQuery = (KeywordQuery) this.target;
                keywordQuery.o.setValue(handleType);
                // The handle offset from i(z2) passes through MessageInfo.a and then the layout
                // result. If the state or the layout result is null, o stays set but nothing else
                // changes.
                long localOffset = MessageInfo.a(keywordQuery.i(z2));
                Y_2 state = keywordQuery.d;
                if (state != null) {
                    y0_2 layoutResult = state.d();
                    if (layoutResult != null) {
                        long j = keywordQuery.l = layoutResult.e(localOffset);
                        keywordQuery.p.setValue(new f0.c_2(j));
                        // Resets the accumulated delta n and sets q to -1, so the next e measures
                        // from the new origin l.
                        keywordQuery.n = 0L;
                        keywordQuery.q = -1;
                        Y_2 state2 = keywordQuery.d;
                        if (state2 != null) {
                            state2.q.setValue(Boolean.TRUE);
                        }
                        // The drag start calls p(false); the ending callbacks call p(true).
                        keywordQuery.p(false);
                        break;
                    }
                }
                break;
            }
        }
    }

    @Override public final void e(long j) {
        switch (this.kind) {
            case 0: {
                ActionUndoInfo actionUndoInfo = (ActionUndoInfo) this.target;
                // Movement is ignored while c() is null.
                if (actionUndoInfo.c() != null) {
                    N.j0_2 state = actionUndoInfo.m;
                    long j2 = ((f0.c_2) state.getValue()).a;
                    long j3 = j2;
                    long j4 = j;
                    // m collects the drag so far: its old value combined with this movement j
                    // through f0.c_2.i.
                    long dragDelta = f0.c_2.i(j3, j4);
                    state.setValue(new f0.c_2(dragDelta));
                    N.j0_2 state2 = actionUndoInfo.l;
                    long newPosition = f0.c_2.i(((f0.c_2) state2.getValue()).a, ((f0.c_2) state.getValue()).a);
                    // If applySelection accepts the candidate, l moves there and m goes back to
                    // zero. If it rejects, m keeps growing, so later movements still count from
                    // the last accepted position.
                    if (actionUndoInfo.applySelection(newPosition, ((f0.c_2) state2.getValue()).a, this.isStartHandle, StepProcessors.g)) {
                        state2.setValue(new f0.c_2(newPosition));
                        state.setValue(new f0.c_2(0L));
                        break;
                    }
                }
                break;
            }
            default: {
                KeywordQuery keywordQuery = (KeywordQuery) this.target;
                // Kind 1 has no accept step. n takes in every movement, and the position combined
                // from l and n is published to p before the selection is recomputed.
                keywordQuery.n = f0.c_2.i(keywordQuery.n, j);
                long newPosition = f0.c_2.i(keywordQuery.l, keywordQuery.n);
                keywordQuery.p.setValue(new f0.c_2(newPosition));
                M0.z_2 layout = keywordQuery.j();
                f0.c_2 dragPosition = keywordQuery.g();
                K5.l_2.b(dragPosition);
                // Recomputes the selection for this handle from the layout and the position just
                // stored. Unlike kind 0, nothing here depends on the result.
                KeywordQuery.a(keywordQuery, layout, dragPosition.a, false, this.isStartHandle, StepProcessors.g, true);
                keywordQuery.p(false);
                break;
            }
        }
    }

    /**
     * Kind 0 only: stores the handle's converted position as the drag origin l and sets the delta
     * m to zero. Kind 1 ignores this call.
     */
    @Override public final void c(long point) {
        switch (this.kind) {
            case 0: {
                ActionUndoInfo actionUndoInfo = (ActionUndoInfo) this.target;
                if (actionUndoInfo.c() != null) {
                    SelectionSpan selection = actionUndoInfo.e();
                    K5.l_2.b(selection);
                    boolean z = this.isStartHandle;
                    SelectionAnchor selectionAnchor = z ? selection.a : selection.b;
                    Object found = actionUndoInfo.a.c.e(selectionAnchor.c);
                    if (found == null) {
                        // Unlike d, a missing selectable or missing layout coordinates is treated
                        // here as a broken invariant and throws.
                        throw new IllegalStateException("SelectionRegistrar should contain the current selection's selectableIds");
                    }
                    Selectable selectable = (Selectable) found;
                    v0.r_2 info = selectable.c();
                    if (info == null) {
                        throw new IllegalStateException("Current selectable should have layout coordinates.");
                    }
                    long handlePosition = selectable.a(selection, z);
                    // When a2.A_2.x holds for the handle position, l and m keep their earlier
                    // values.
                    if (!a2.A_2.x(handlePosition)) {
                        long localOffset = MessageInfo.a(handlePosition);
                        long converted = actionUndoInfo.j().m(info, localOffset);
                        N.j0_2 state = actionUndoInfo.l;
                        state.setValue(new f0.c_2(converted));
                        N.j0_2 state2 = actionUndoInfo.m;
                        state2.setValue(new f0.c_2(0L));
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Ends the drag. Kind 0 sets s and clears p and q, as onCancel does. Kind 1 clears o and p and
     * then calls p(true).
     */
    @Override public final void a() {
        switch (this.kind) {
            case 0: {
                ActionUndoInfo actionUndoInfo = (ActionUndoInfo) this.target;
                actionUndoInfo.s = true;
                actionUndoInfo.p();
                actionUndoInfo.p.setValue(null);
                actionUndoInfo.q.setValue(null);
                break;
            }
            default: {
                KeywordQuery keywordQuery = (KeywordQuery) this.target;
                keywordQuery.o.setValue(null);
                keywordQuery.p.setValue(null);
                keywordQuery.p(true);
                break;
            }
        }
    }

    /**
     * Has the same effect as a for both kinds.
     */
    @Override public final void b() {
        switch (this.kind) {
            case 0: {
                ActionUndoInfo actionUndoInfo = (ActionUndoInfo) this.target;
                actionUndoInfo.s = true;
                actionUndoInfo.p();
                actionUndoInfo.p.setValue(null);
                actionUndoInfo.q.setValue(null);
                break;
            }
            default: {
                KeywordQuery keywordQuery = (KeywordQuery) this.target;
                keywordQuery.o.setValue(null);
                keywordQuery.p.setValue(null);
                keywordQuery.p(true);
                break;
            }
        }
    }
}
