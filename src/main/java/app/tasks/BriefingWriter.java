package app.tasks;

import app.voice.Chapter;
import app.voice.DayPart;
import app.voice.SectionType;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the spoken briefing (BriefingBuilder) as chapters: lines added after startSection belong
 * to that section, the lines before the first section form the opening chapter (no section). A
 * section without lines makes no chapter. a is the part of the day the briefing was made for.
 */
public final class BriefingWriter {
    public final Object a;
    public final ArrayList<Chapter> chapters = new ArrayList<>();
    public SectionType section;
    public final List<String> lines = new ArrayList<>();

    public BriefingWriter(DayPart dayPart) {
        this.a = dayPart;
    }

    public final void addLine(String line) {
        if (line == null || line.trim().isEmpty()) {
            return;
        }
        this.lines.add(line.trim());
    }

    /** Closes the current chapter and starts collecting lines for section. */
    public final void startSection(SectionType sectionType) {
        flush();
        this.section = sectionType;
    }

    /** Adds the closing line to the last chapter and returns all chapters. */
    public final ArrayList<Chapter> finish(String closing) {
        addLine(closing);
        flush();
        return this.chapters;
    }

    private void flush() {
        if (!this.lines.isEmpty()) {
            this.chapters.add(new Chapter(this.section, String.join(" ", this.lines)));
            this.lines.clear();
        }
    }
}
