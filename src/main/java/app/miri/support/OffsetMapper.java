package app.miri.support;

/**
 * Merged helper object whose role is fixed by kind. Kind 10 is a dictation transcript: committed
 * holds the text of the finished recognition rounds, partial the current round's hypothesis.
 */
public final class OffsetMapper {
    public final int kind;
    public Object committed;
    public Object partial;

    public OffsetMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Offset mapping of a text with one right-to-left mark inserted at each of offsets (positions
     * in the original text, ascending). Kind -1.
     */
    public java.util.List offsets;
    public Object text;

    public OffsetMapper(java.util.List offsets, Object text) {
        this.kind = -1;
        this.offsets = offsets;
        this.text = text;
    }

    /** An original offset moves right by one for every mark inserted at or before it. */
    public final int originalToTransformed(int offset) {
        int shift = 0;
        for (Object at : this.offsets) {
            if (((Number) at).intValue() <= offset) {
                shift++;
            }
        }
        return offset + shift;
    }

    /** A transformed offset moves left by one for every mark that lies before it. */
    public final int transformedToOriginal(int offset) {
        int shift = 0;
        int index = 0;
        for (Object at : this.offsets) {
            // The mark of entry index sits at its original offset plus the marks before it.
            if (((Number) at).intValue() + index < offset) {
                shift++;
            }
            index++;
        }
        return offset - shift;
    }

    /**
     * Commits text, or the pending partial when text is null, after the committed text with one
     * space between. The partial is cleared either way. Returns whether anything was committed.
     */
    public final boolean appendResult(String text) {
        String piece = text != null ? text : (String) this.partial;
        this.partial = null;
        if (piece == null || piece.trim().isEmpty()) {
            return false;
        }
        piece = piece.trim();
        String done = (String) this.committed;
        this.committed = (done == null || done.isEmpty()) ? piece : done + " " + piece;
        return true;
    }

    /** Commits text (or the pending partial when null) like appendResult, without the answer. */
    public final void update(String text) {
        appendResult(text);
    }

    /** Kind 12: an SVG path-data parser (Compose's PathParser); nodes holds the last parsed path. */
    public Object nodes;

    /** One parsed path command: its letter (upper case absolute, lower case relative) and numbers. */
    public static final class PathCommand {
        public final char command;
        public final float[] args;

        public PathCommand(char command, float[] args) {
            this.command = command;
            this.args = args;
        }
    }

    /**
     * Parses SVG path data into out, one PathCommand per command and argument group: "M0 0 5 5"
     * gives a move and an implicit line (l after m), "Z" a close with no numbers.
     */
    public final void parsePathData(String pathData, java.util.ArrayList out) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("([MmLlHhVvCcSsQqTtAaZz])|([-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?)")
                .matcher(pathData);
        char command = 0;
        java.util.ArrayList<Float> numbers = new java.util.ArrayList<>();
        while (true) {
            boolean found = m.find();
            if (!found || m.group(1) != null) {
                if (command != 0) {
                    addCommands(command, numbers, out);
                }
                if (!found) {
                    return;
                }
                command = m.group(1).charAt(0);
                numbers.clear();
            } else {
                numbers.add(Float.parseFloat(m.group(2)));
            }
        }
    }

    private static void addCommands(char command, java.util.List<Float> numbers, java.util.ArrayList out) {
        int arity = "MmLlTt".indexOf(command) >= 0 ? 2 : "HhVv".indexOf(command) >= 0 ? 1
                : "Cc".indexOf(command) >= 0 ? 6 : "SsQq".indexOf(command) >= 0 ? 4 : "Aa".indexOf(command) >= 0 ? 7 : 0;
        if (arity == 0) {
            out.add(new PathCommand(command, new float[0]));
            return;
        }
        for (int at = 0; at + arity <= numbers.size(); at += arity) {
            float[] args = new float[arity];
            for (int i = 0; i < arity; i++) {
                args[i] = numbers.get(at + i);
            }
            // Further pairs after a move are lines.
            char each = at > 0 && command == 'M' ? 'L' : at > 0 && command == 'm' ? 'l' : command;
            out.add(new PathCommand(each, args));
        }
    }
}
