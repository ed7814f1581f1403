/*
 * A file attached to the message being composed: its id, shown name, stored path, MIME type and
 * size in bytes. The view model creates one after copying the file into the session's attachment
 * folder and keeps the pending ones in AgentUiState.attachments; removal goes by id, the
 * document preview finds one by path, and the image checks read the MIME type.
 */
package app.ui;

public final class Attachment {
    public final String id;
    public final String name;
    /** Absolute path of the stored copy; null when nothing was stored. */
    public final String path;
    /** Null when the type is unknown. */
    public final String mimeType;
    public final long size;

    public Attachment(String id, String name, String path, String mimeType, long size) {
        J5.l_2.e(id, "id");
        J5.l_2.e(name, "name");
        this.id = id;
        this.name = name;
        this.path = path;
        this.mimeType = mimeType;
        this.size = size;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Attachment)) {
            return false;
        }
        Attachment that = (Attachment) other;
        return J5.l_2.a(this.id, that.id) && J5.l_2.a(this.name, that.name) && J5.l_2.a(this.path, that.path)
                && J5.l_2.a(this.mimeType, that.mimeType) && this.size == that.size;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31 + this.name.hashCode();
        result = result * 31 + (this.path == null ? 0 : this.path.hashCode());
        result = result * 31 + (this.mimeType == null ? 0 : this.mimeType.hashCode());
        return result * 31 + Long.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "Attachment(id=" + this.id + ", name=" + this.name + ", path=" + this.path + ", mimeType="
                + this.mimeType + ", size=" + this.size + ")";
    }
}
