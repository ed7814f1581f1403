/*
 * Helpers for reading document contents: extension sets for text and image files, byte decoding,
 * reduction of HTML or XML to plain text, a Word XML pass that turns layout tags into tabs and
 * newlines before stripping, and saving one image part with a JSON description.
 */
package app.voice;

import app.agent.JsonBuilderHelper;
import app.talvalix.text.WebTaskResult;
import java.io.File;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class DocumentText {
    public static final Set textExtensions = v5.l_2.f0(new String[]{"txt", "md", "markdown", "csv", "tsv", "json", "xml", "html", "htm", "log", "yaml", "yml", "ini", "srt", "vtt", "ics", "vcf"});
    public static final Set imageExtensions = v5.l_2.f0(new String[]{"jpg", "jpeg", "png", "webp", "gif", "heic", "heif", "bmp"});

    /**
     * A leading 0xFF 0xFE or 0xFE 0xFF (-1 -2 and -2 -1 as signed bytes) is skipped before the
     * rest is decoded. Arrays shorter than two bytes, empty ones included, always take the default
     * path.
     */
    public static String decodeText(byte[] bytes) {
        // UTF-16 byte order marks select the charset, otherwise the text is read with a leading BOM removed
        return (bytes.length < 2 || bytes[0] != -1 || bytes[1] != -2) ? (bytes.length < 2 || bytes[0] != -2 || bytes[1] != -1) ? S5.p_2.O0(new String(bytes, S5.a_2.a), "\ufeff") : new String(bytes, 2, bytes.length - 2, S5.a_2.b) : new String(bytes, 2, bytes.length - 2, S5.a_2.c);
    }

    /**
     * Tags are removed before entities are decoded, so an encoded &lt;b&gt; survives as the
     * literal text <b>. Lines are then rejoined through a per-line mapping, and any run of three
     * or more newlines shrinks to a single blank line.
     */
    public static String stripMarkup(String str) {
        Pattern tagPattern = Pattern.compile("<[^>]+>");
        K5.l_2.d(tagPattern, "compile(...)");
        String withoutTags = tagPattern.matcher(str).replaceAll("");
        K5.l_2.d(withoutTags, "replaceAll(...)");
        S5.m_2 entityRegex = new S5.m_2("&(#x[0-9A-Fa-f]+|#[0-9]+|lt|gt|amp|quot|apos);");
        MiriDispatchFunction entityDecoder = new MiriDispatchFunction(4);
        String decoded = entityRegex.g(withoutTags, entityDecoder);
        K5.l_2.e(decoded, "<this>");
        MiriDispatchFunction miriDispatchFunction = new MiriDispatchFunction(5);
        String joined = v5.m_2.K0(R5.m_2.X(new G5.o_2(decoded, 3)), "\n", null, null, miriDispatchFunction, 30);
        Pattern blankLinesPattern = Pattern.compile("\n{3,}");
        K5.l_2.d(blankLinesPattern, "compile(...)");
        K5.l_2.e(joined, "input");
        String collapsed = blankLinesPattern.matcher(joined).replaceAll("\n\n");
        K5.l_2.d(collapsed, "replaceAll(...)");
        return S5.p_2.f1(collapsed).toString();
    }

    /**
     * The return value of mkdirs is ignored. The JSON reply names the source file, the part out of
     * parts, and the saved picture path, and carries a hint to open it with view_image.
     */
    public static final WebTaskResult savePicture(File dir, File source, int part, int parts, byte[] bytes) {
        dir.mkdirs();
        String name = source.getName();
        K5.l_2.d(name, "getName(...)");
        int dotIndex = S5.p_2.K0(6, name, ".");
        if (dotIndex != -1) {
            name = name.substring(0, dotIndex);
            K5.l_2.d(name, "substring(...)");
        }
        File picture = new File(dir, S5.p_2.d1(80, name) + "-" + part + ".jpg");
        G5.m_2.Y(picture, bytes);
        l6.x_2 jsonObjectBuilder = new l6.x_2();
        JsonBuilderHelper.putString(jsonObjectBuilder, "file", source.getName());
        JsonBuilderHelper.putNumber(jsonObjectBuilder, "part", part);
        JsonBuilderHelper.putNumber(jsonObjectBuilder, "parts", parts);
        JsonBuilderHelper.putString(jsonObjectBuilder, "picture", picture.getPath());
        JsonBuilderHelper.putString(jsonObjectBuilder, "look", "with view_image");
        return new WebTaskResult(jsonObjectBuilder.a().toString(), null, false, null, 14);
    }

    public static String docxToText(String str) {
        // Order matters: a paragraph end right before a cell end is replaced first, so a cell
        // gives one tab instead of a newline and a tab. For example,
        // <w:p>a</w:p></w:tc><w:tc><w:p>b</w:p></w:tc></w:tr> ends up as a, tab, b, tab, newline
        // after tag removal.
        String cellParagraphs = S5.w_2.n0(str, "</w:p></w:tc>", "\t", false);
        String cells = S5.w_2.n0(cellParagraphs, "</w:tc>", "\t", false);
        String rows = S5.w_2.n0(cells, "</w:tr>", "\n", false);
        String paragraphs = S5.w_2.n0(rows, "</w:p>", "\n", false);
        String tabs = S5.w_2.n0(paragraphs, "<w:tab/>", "\t", false);
        String breaks = S5.w_2.n0(tabs, "<w:br/>", "\n", false);
        return stripMarkup(S5.w_2.n0(breaks, "<w:cr/>", "\n", false));
    }
}
