package app.ui;

import java.io.File;
import java.util.List;

/**
 * Lazy-list content under a shared name. Kind 3 (ModelPickerKt.attachmentList): one image card
 * per attachment; tapping a card selects it for preview, its corner button removes it. Kind 2 is
 * SettingsSectionContent's notifications toggle.
 */
public final class BriefingItem implements I5.c_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public BriefingItem(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        if (kind == 2) {
            // The notifications row's switch: StateTransformFunction kind 6 sets includeNotifications;
            // switching it on without notification access opens that access (third).
            boolean on = ((Boolean) receiver).booleanValue();
            ((J5.c_2) first).invoke(new app.tasks.StateTransformFunction(6, on));
            if (on && !((AgentUiState) second).permissions.notificationAccess) {
                ((J5.a_2) third).invoke();
            }
            return u5.z_2.a;
        }
        if (kind != 3) {
            throw new IllegalStateException("BriefingItem kind " + kind + " is not written yet");
        }
        List attachments = (List) first;
        ((t.g_2) receiver).U(attachments.size(), null, null, new Card(attachments, (J5.c_2) second, (N.c0_2) third));
        return u5.z_2.a;
    }

    /** The card of attachment index. */
    static final class Card implements kotlin.jvm.functions.Function4 {
        final List attachments;
        final J5.c_2 onRemove;
        final N.c0_2 selection;

        Card(List attachments, J5.c_2 onRemove, N.c0_2 selection) {
            this.attachments = attachments;
            this.onRemove = onRemove;
            this.selection = selection;
        }

        @Override
        public Object invoke(Object scope, Object index, Object composer, Object changed) {
            Attachment attachment = (Attachment) attachments.get(((Number) index).intValue());
            ModelPickerKt.imageCard(attachment.name, new File(attachment.path), new Select(selection, attachment.path),
                    new Remove(onRemove, attachment), (N.p_2) composer, 0);
            return u5.z_2.a;
        }
    }

    /** Selects a path for preview. */
    static final class Select implements I5.a_2 {
        final N.c0_2 selection;
        final String path;

        Select(N.c0_2 selection, String path) {
            this.selection = selection;
            this.path = path;
        }

        @Override
        public Object invoke() {
            selection.setValue(path);
            return u5.z_2.a;
        }
    }

    /** Removes one attachment. */
    static final class Remove implements I5.a_2 {
        final J5.c_2 onRemove;
        final Attachment attachment;

        Remove(J5.c_2 onRemove, Attachment attachment) {
            this.onRemove = onRemove;
            this.attachment = attachment;
        }

        @Override
        public Object invoke() {
            onRemove.invoke(attachment);
            return u5.z_2.a;
        }
    }
}
