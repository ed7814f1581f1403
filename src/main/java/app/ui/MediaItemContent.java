/*
 * Renders one row of a lazily built list of attachments, called with the item area, the row index,
 * the composer and a change bitmask. It looks the attachment up by index. When the attachment is a
 * local file with a path, it shows a file card with remembered preview and click actions.
 * Otherwise it shows clickable text with its own remembered click action. Every startReplaceGroup
 * is paired with an endGroup(false) in the same branch, so the composer's group stack stays
 * balanced on both paths.
 */
package app.ui;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import app.jvm.ArityLambda;
import kotlin.Unit;
import app.lazy.LazyItemArea;
import app.node.ComposerEmpty;
import app.node.EmptyMarker;
import app.node.NodeComposer;
import app.node.ObservableState;

/**
 * Captures the list, the open callback and the preview state once; invoke reads them but never
 * reassigns them.
 */
public final class MediaItemContent extends ArityLambda implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final Function1 onOpen;
    public final ObservableState previewState;

    public MediaItemContent(List list, Function1 function1, ObservableState mutableState3) {
        super(4);
        this.items = list;
        this.onOpen = function1;
        this.previewState = mutableState3;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        LazyItemArea $this$items = (LazyItemArea) p1;
        int index = ((Number) p2).intValue();
        NodeComposer $composer = (NodeComposer) p3;
        int changed = ((Number) p4).intValue();
        int dirty;
        // When the low two bits of changed are zero, the item area's state is unknown, so the
        // composer is asked and 4 (changed) or 2 (unchanged) is merged in.
        if ((changed & 6) == 0) {
            dirty = ($composer.changed($this$items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index status is merged the same way, as 32 or 16, when bits 0x30 are clear. Masking
        // with 0x93 gives 146 only when the area and the index are both unchanged (2 and 16), bit
        // 128 is set and bit 1 is clear; only then, and only while the composer is skipping, is
        // the row skipped.
        if ((((changed & 0x30) == 0 ? dirty | ($composer.changedInt(index) ? 32 : 16) : dirty) & 0x93) == 146 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // List.get throws IndexOutOfBoundsException if index falls outside the list.
            Attachment item = (Attachment) this.items.get(index);
            $composer.startReplaceGroup(1865293691);
            String path = item.path;
            boolean isFile = ButtonsKt.isLocalFile(item);
            EmptyMarker empty = ComposerEmpty.marker;
            Function1 onOpen = this.onOpen;
            if (isFile && path != null) {
                $composer.startReplaceGroup(-78374196);
                File file = new File(path);
                $composer.startReplaceGroup(-78372489);
                boolean invalid = $composer.changed(path);
                Object previewValue = $composer.rememberedValue();
                // The preview action is rebuilt when path changes, or on first composition when
                // the slot still holds the empty marker.
                if (invalid || previewValue == empty) {
                    previewValue = new DeferredAction(2, path, this.previewState);
                    $composer.updateRememberedValue(previewValue);
                }
                I5.a_2 onPreview = (I5.a_2) previewValue;
                $composer.endGroup(false);
                $composer.startReplaceGroup(-78371871);
                // Using | rather than || makes both changed calls run every time.
                boolean invalid2 = $composer.changed(onOpen) | $composer.changed(item);
                Object clickValue = $composer.rememberedValue();
                if (invalid2 || clickValue == empty) {
                    // The last argument is passed as 0 here and as 1 in the text branch, with the
                    // same onOpen and item.
                    clickValue = new SourceClickAction(onOpen, item, 0);
                    $composer.updateRememberedValue(clickValue);
                }
                I5.a_2 onClick = (I5.a_2) clickValue;
                $composer.endGroup(false);
                ModelSheetKt.FileCard(item.name, file, onPreview, onClick, (N.p_2) $composer, 0);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-78370399);
                $composer.startReplaceGroup(-78369407);
                boolean invalid2 = $composer.changed(onOpen) | $composer.changed(item);
                Object clickValue = $composer.rememberedValue();
                if (invalid2 || clickValue == empty) {
                    clickValue = new SourceClickAction(onOpen, item, 1);
                    $composer.updateRememberedValue(clickValue);
                }
                I5.a_2 onClick2 = (I5.a_2) clickValue;
                $composer.endGroup(false);
                ModelSheetKt.ClickableText(item.name, onClick2, (N.p_2) $composer, 0);
                $composer.endGroup(false);
            }
            $composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
