/*
 * Builds a display transformation: qualifying lines get (char) 8207 in front, and the rebuilt text
 * is paired with an OffsetMapper over the insertion offsets; when no line qualifies, the input
 * returns unchanged with M0.s_2.a.
 */
package app.ui;

import app.miri.support.OffsetMapper;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RtlTextTransformer implements M0.H {
    public static final RtlTextTransformer instance = new RtlTextTransformer();

    // Inserts a right-to-left mark before every right-to-left line that does not already start with one.
    @Override
    public final M0.F a(G0.f_2 annotatedText) {
        J5.l_2.e(annotatedText, "text");
        Object toolResIds = ToolCatalog.INSTANCE;
        String rawText = annotatedText.a;
        J5.l_2.e(rawText, "text");
        ArrayList offsets = new ArrayList();
        int position = 0;
        // Offsets are line starts in the original text: each line adds its length plus one for its
        // '\n', so "ab\ncd" yields starts 0 and 3.
        for (String line : (List<String>) R5.p_2.s0(rawText, new char[]{'\n'}, 0, 6)) {
            if (ToolCatalog.isRtlText(line) && !R5.p_2.u0(line, (char) 8207)) {
                offsets.add(Integer.valueOf(position));
            }
            position += line.length() + 1;
        }
        if (offsets.isEmpty()) {
            return new M0.F(annotatedText, M0.s_2.a);
        }
        G0.c_2 textBuilder = new G0.c_2();
        int start = 0;
        Iterator it = offsets.iterator();
        while (it.hasNext()) {
            int offset = ((Number) it.next()).intValue();
            // Offsets rise in order, so the slices are consecutive and each mark lands right
            // before its line.
            textBuilder.b(annotatedText.subSequence(start, offset));
            textBuilder.a.append((char) 8207);
            start = offset;
        }
        textBuilder.b(annotatedText.subSequence(start, rawText.length()));
        return new M0.F(textBuilder.e(), new OffsetMapper(offsets, annotatedText));
    }
}
