/*
 * Ties a file to the digest and size recorded when it was approved, so verify can refuse bytes
 * that changed since then. getDisplayName removes a leading UUID prefix from the stored name
 * before it is shown.
 */
package app.talvalix.text;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

/** A file approved for email, identified by its digest and size. */
public final class EmailFileRef {
    public final File file;
    public final String digest;
    public final long size;

    public EmailFileRef(File file, String digest, long size) {
        super();
        this.file = file;
        this.digest = digest;
        this.size = size;
    }

    /** File name without the leading UUID prefix (e.g. "foo.bin" from "<uuid>-foo.bin"), or the full name if nothing is left. */
    public String getDisplayName() {
        String raw = this.file.getName();
        // The pattern is anchored at the start and accepts only lowercase hex. A name with an
        // uppercase UUID, or with the UUID later in the name, is returned unchanged.
        String stripped = UUID_PREFIX.a.matcher(raw).replaceFirst("");
        // A name that is only the prefix, such as "<uuid>-", leaves nothing after stripping, so
        // the full name is shown instead.
        if (S5.p_2.H0(stripped)) {
            stripped = this.file.getName();
        }
        return stripped;
    }

    /** Confirm the bytes that will be emailed still match user approval. */
    public void verify() throws IOException, NoSuchAlgorithmException {
        // The checks run cheapest first: is it a regular file, then does the size match, and only
        // then does the digest from S3.u0.H match. Because || stops at the first failure, a size
        // mismatch never triggers hashing. Any mismatch throws.
        if (!this.file.isFile() || this.file.length() != this.size || !K5.l_2.a(S3.u0.H(this.file), this.digest)) {
            throw new IllegalStateException("The file changed or was deleted. Choose and approve it again.");
        }
    }

    /** The ref of a file attached in the chat at chatDir; a file outside that folder is refused. */
    public static EmailFileRef fromChat(File source, File chatDir) throws IOException, NoSuchAlgorithmException {
        File file = source.getCanonicalFile();
        File parent = file.getParentFile();
        if (parent == null || !file.isFile() || !parent.toPath().startsWith(chatDir.getCanonicalFile().toPath())) {
            throw new IllegalArgumentException("The file is not one attached in this chat");
        }
        return new EmailFileRef(file, (String) S3.u0.H(file), file.length());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("EmailFileRef(file=");
        sb.append(this.file);
        sb.append(", digest=");
        sb.append(this.digest);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        return Long.hashCode(this.size) + B.b_2.a(this.file.hashCode() * 31, 31, this.digest);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailFileRef)) {
            return false;
        }
        EmailFileRef other = (EmailFileRef) obj;
        if (!K5.l_2.a(this.file, other.file)) {
            return false;
        }
        if (!K5.l_2.a(this.digest, other.digest)) {
            return false;
        }
        if (this.size != other.size) {
            return false;
        }
        return true;
    }

    public static final S5.m_2 UUID_PREFIX = new S5.m_2("^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}-");
}
