// Stand-in for Markwon's SpannableBuilder (renamed): text plus the spans set on it.
package f5;

public class j_2 {
    public final StringBuilder a = new StringBuilder();
    public final java.util.List<Object[]> b = new java.util.ArrayList<>();
    /** append(char) */
    public j_2 a(char c) {
        a.append(c);
        return this;
    }

    /** setSpans(builder, spans, start, end): a span or an array of spans over start..end. */
    public static void c(j_2 builder, Object spans, int start, int end) {
        if (spans == null) {
            return;
        }
        if (spans instanceof Object[]) {
            for (Object span : (Object[]) spans) {
                c(builder, span, start, end);
            }
            return;
        }
        builder.b.add(new Object[]{spans, start, end});
    }
}
