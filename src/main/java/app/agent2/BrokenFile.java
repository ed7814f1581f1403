/*
 * Pairs a file with the reason it could not be used, as a value whose equality, hash and text all
 * come from those two fields.
 */
package app.agent2;

/** A file that could not be used, and the reason. */
public final class BrokenFile {

    public final String file;

    public final String reason;

    public BrokenFile(String file, String reason) {
        this.file = file;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BrokenFile)) return false;
        BrokenFile that = (BrokenFile) other;
        return J5.l_2.a(file, that.file)
            && J5.l_2.a(reason, that.reason);
    }

    @Override
    public int hashCode() {
        // Hash is file·31 + reason, so two objects equal by both fields hash alike; both fields
        // must be non-null here, as each is dereferenced.
        return file.hashCode() * 31 + reason.hashCode();
    }

    @Override
    public String toString() {
        return "Broken(file=" + file + ", reason=" + reason + ")";
    }
}
