package app.ui;

import java.io.File;
import java.util.List;

/**
 * Lazy-row content of ModelSheetKt.FileList: one item per attachment, keyed by its id. A file
 * with a path shows as a card whose tap opens the preview and whose corner removes it; one
 * without a path shows its name, and a tap removes it.
 */
public final class AttachmentRowContent implements I5.c_2 {
    public final List attachments;
    public final I5.c_2 onRemove;
    public final N.b0_2 previewState;

    public AttachmentRowContent(List attachments, I5.c_2 onRemove, N.b0_2 previewState) {
        this.attachments = attachments;
        this.onRemove = onRemove;
        this.previewState = previewState;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        t.g_2 scope = (t.g_2) scopeArg;
        kotlin.jvm.functions.Function1 key = index -> ((Attachment) attachments.get((Integer) index)).id;
        kotlin.jvm.functions.Function4 item = (itemScope, indexArg, composerArg, changedArg) -> {
            Attachment attachment = (Attachment) attachments.get((Integer) indexArg);
            N.p_2 composer = (N.p_2) composerArg;
            I5.a_2 remove = () -> onRemove.invoke(attachment);
            if (attachment.path != null) {
                I5.a_2 preview = () -> {
                    previewState.setValue(attachment.path);
                    return t5.z_2.a;
                };
                ModelSheetKt.FileCard(attachment.name, new File(attachment.path), preview, remove, composer, 0);
            } else {
                ModelSheetKt.ClickableText(attachment.name, remove, composer, 0);
            }
            return t5.z_2.a;
        };
        scope.U(attachments.size(), key, null, item);
        return t5.z_2.a;
    }
}
