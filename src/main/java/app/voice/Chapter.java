/*
 * Pairs a possibly null section type with its text. withText builds a new chapter with the same
 * source and replacement text, leaving the original untouched. equals compares source by reference
 * and text by value. hashCode is the text hash plus 31 times the source hash, with a null source
 * counting as 0.
 */
package app.voice;

public final class Chapter {
    public final SectionType source;
    public final String text;

    public Chapter(SectionType sectionType, String text) {
        K5.l_2.e(text, "text");
        this.source = sectionType;
        this.text = text;
    }

    public static Chapter withText(Chapter chapter, String text) {
        SectionType sectionType = chapter.source;
        K5.l_2.e(text, "text");
        return new Chapter(sectionType, text);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Chapter)) {
            return false;
        }
        Chapter chapter = (Chapter) other;
        return this.source == chapter.source && K5.l_2.a(this.text, chapter.text);
    }

    @Override
    public final int hashCode() {
        SectionType sectionType = this.source;
        return this.text.hashCode() + ((sectionType == null ? 0 : sectionType.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Chapter(source=" + this.source + ", text=" + this.text + ")";
    }
}
