/*
 * Holds a file together with the digest and byte size recorded for it, so that the same file can
 * later be shown under a readable name and checked for changes. displayName removes a leading
 * UUID-and-dash prefix from the file name. verifyDigest recomputes the digest through FileDigests
 * and throws when the file is gone, resized or different; equals and hashCode cover all three
 * fields.
 */
package app.agent2;

import files.FileDigests;
import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class EmailFileRef {
    public final String digest;
    public final File file;
    public final long size;
    // A leading UUID followed by a dash.
    public static final Regex uuidPrefix = new Regex("^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}-");

    public EmailFileRef(File file, String digest, long size) {
        this.file = file;
        this.digest = digest;
        this.size = size;
    }

    /**
     * Strips at most one prefix, for example "0a1b2c3d-0000-0000-0000-000000000000-report.pdf"
     * gives "report.pdf". A name made only of the prefix would become blank, so the full name is
     * returned instead.
     */
    public final String displayName() {
        File file = this.file;
        String name = file.getName();
        String replaceFirst = uuidPrefix.replaceFirst(name, "");
        if (StringsKt.isBlank(replaceFirst)) {
            replaceFirst = file.getName();
        }
        return replaceFirst;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailFileRef)) {
            return false;
        }
        EmailFileRef emailFileRef = (EmailFileRef) obj;
        if (!Objects.equals(this.file, emailFileRef.file)) {
            return false;
        }
        if (!Objects.equals(this.digest, emailFileRef.digest)) {
            return false;
        }
        if (this.size == emailFileRef.size) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int result = (this.file.hashCode() * 31 + this.digest.hashCode()) * 31;
        return Long.hashCode(this.size) + result;
    }

    public final String toString() {
        return "EmailFileRef(file=" + this.file + ", digest=" + this.digest + ", size=" + this.size + ")";
    }

    /**
     * The conditions run cheapest first: the digest is computed only for an existing regular file
     * of the recorded length. Any mismatch throws IllegalStateException, while IOException and
     * NoSuchAlgorithmException from digesting pass straight to the caller.
     */
    public final void verifyDigest() throws IOException, NoSuchAlgorithmException {
        File file = this.file;
        if (file.isFile() && file.length() == this.size && Objects.equals(FileDigests.digestOf(file), this.digest)) {
            return;
        }
        throw new IllegalStateException("The file changed or was deleted. Choose and approve it again.");
    }
}
