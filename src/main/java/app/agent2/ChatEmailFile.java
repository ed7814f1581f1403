/*
 * Value object tying a file to a message id and its text, with equality, hashing and printing over
 * all three fields in that order.
 */
package app.agent2;

import app.text.StringBuilders;
import input.ExceptionUtil;
import java.io.File;

public final class ChatEmailFile {
    public final File file;
    public final String messageId;
    public final String text;

    /**
     * messageId and text go through J5.l_2.e but file does not. hashCode calls file.hashCode(), so
     * hashing a row needs a non-null file.
     */
    public ChatEmailFile(File file, String messageId, String text) {
        J5.l_2.e(messageId, "messageId");
        J5.l_2.e(text, "text");
        this.file = file;
        this.messageId = messageId;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatEmailFile)) {
            return false;
        }
        ChatEmailFile chatEmailFile = (ChatEmailFile) obj;
        if (!J5.l_2.a(this.file, chatEmailFile.file)) {
            return false;
        }
        if (!J5.l_2.a(this.messageId, chatEmailFile.messageId)) {
            return false;
        }
        return J5.l_2.a(this.text, chatEmailFile.text);
    }

    public final int hashCode() {
        // The file hash times 31 goes to ExceptionUtil.combineHash together with messageId, and
        // the hash of text is added last.
        return this.text.hashCode() + ExceptionUtil.combineHash(this.file.hashCode() * 31, 31, this.messageId);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ChatEmailFile(file=");
        sb.append(this.file);
        sb.append(", messageId=");
        sb.append(this.messageId);
        sb.append(", text=");
        return StringBuilders.appendToString(sb, this.text, ")");
    }
}
