/*
 * Value type for a code block in markdown content, carrying the raw source, a language tag and the
 * text to display. Equality, hashing and toString all cover the three fields together.
 */
package app.ui;

public final class CodeBlock implements MarkdownBlock {
    public final String source;
    public final String language;
    public final CharSequence text;

    /**
     * Only source goes through J5.l_2.e with its own name; language and text are stored without
     * that check.
     */
    public CodeBlock(String source, String language, CharSequence text) {
        J5.l_2.e(source, "source");
        this.source = source;
        this.language = language;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodeBlock)) {
            return false;
        }
        CodeBlock codeBlock = (CodeBlock) obj;
        return J5.l_2.a(this.source, codeBlock.source) && J5.l_2.a(this.language, codeBlock.language) && J5.l_2.a(this.text, codeBlock.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode() + B.b_2.a(this.source.hashCode() * 31, 31, this.language);
    }

    @Override
    public final String toString() {
        return "Code(source=" + this.source + ", language=" + this.language + ", text=" + ((Object) this.text) + ")";
    }
}
