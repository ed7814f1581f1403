/*
 * Static text helpers for documents: decodeText picks a charset from the byte-order mark,
 * htmlToText and docxXmlToText reduce markup to text lines, and saveImagePart writes one page
 * picture to a cache file and describes it in a tool reply.
 */
package app.miri;

import app.agent2.ToolResult;
import app.miri.agent.SwitchFunction;
import app.support.JsonBuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlinx.serialization.json.JsonObjectBuilder;

import java.io.File;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Helpers that turn document bytes and markup into plain text, and that save a document's
 * page pictures for the tools.
 */
public abstract class DocumentText {

    /**
     * Entries are lower-case and carry no leading dot.
     */
    public static final Set textExtensions = u5.E.i0(new String[]{"txt", "md", "markdown", "csv", "tsv", "json", "xml", "html", "htm", "log", "yaml", "yml", "ini", "srt", "vtt", "ics", "vcf"});

    public static final Set imageExtensions = u5.E.i0(new String[]{"jpg", "jpeg", "png", "webp", "gif", "heic", "heif", "bmp"});

    public static final String decodeText(byte[] data) {
        return (data.length < 2 || data[0] != ((byte) 255) || data[1] != ((byte) 254)) ? (data.length < 2 || data[0] != ((byte) 254) || data[1] != ((byte) 255)) ? R5.p_2.n0(new String(data, Charsets.UTF_8), "\ufeff") : new String(data, 2, data.length - 2, Charsets.UTF_16BE) : new String(data, 2, data.length - 2, Charsets.UTF_16LE);
    }

    public static final String htmlToText(String html) {
        // Tags are removed before entities are matched, so escaped markup such as &lt;b&gt; is not
        // touched by the tag pattern.
        String noTags = Pattern.compile("<[^>]+>").matcher(html).replaceAll("");
        String decoded = new Regex("&(#x[0-9A-Fa-f]+|#[0-9]+|lt|gt|amp|quot|apos);").replace(noTags, (kotlin.jvm.functions.Function1) new SwitchFunction(17));
        // Runs of three or more newlines shrink to a single blank line, e.g. "a\n\n\n\nb" becomes
        // "a\n\nb".
        return R5.p_2.E0(Pattern.compile("\n{3,}").matcher(u5.m_2.o0(Q5.m_2.Q(new F5.o_2(decoded, 3)), "\n", null, null, new SwitchFunction(18), 30)).replaceAll("\n\n")).toString();
    }

    public static final ToolResult saveImagePart(File cacheDir, File target, int part, int parts, byte[] bytes) {
        cacheDir.mkdirs();
        String base = target.getName();
        Intrinsics.checkNotNullExpressionValue(base, "getName(...)");
        // Only the part before the found dot is kept, so report.pdf and report.docx yield the same
        // picture name for the same part number.
        int dot = R5.p_2.j0(6, base, ".");
        if (dot != -1) {
            base = base.substring(0, dot);
            Intrinsics.checkNotNullExpressionValue(base, "substring(...)");
        }
        String str = R5.p_2.C0(80, base) + "-" + part + ".jpg";
        File out = new File(cacheDir, str);
        F5.m_2.D(out, bytes);
        JsonObjectBuilder jsonObjectBuilderA = new JsonObjectBuilder();
        JsonBuilderHelper.putString(jsonObjectBuilderA, "file", target.getName());
        JsonBuilderHelper.putNumber(jsonObjectBuilderA, "part", part);
        JsonBuilderHelper.putNumber(jsonObjectBuilderA, "parts", parts);
        JsonBuilderHelper.putString(jsonObjectBuilderA, "picture", out.getPath());
        JsonBuilderHelper.putString(jsonObjectBuilderA, "look", "with view_image");
        String string = jsonObjectBuilderA.build().toString();
        return new ToolResult(string, null, false, null, 14);
    }

    public static final String docxXmlToText(String xml) {
        String stripped = xml;
        // The combined "</w:p></w:tc>" pair is handled first, before "</w:tc>" and "</w:p>" on
        // their own; the result then goes through htmlToText.
        String stripped2 = R5.w_2.M(stripped, "</w:p></w:tc>", "\t", false);
        String stripped3 = R5.w_2.M(stripped2, "</w:tc>", "\t", false);
        String stripped4 = R5.w_2.M(stripped3, "</w:tr>", "\n", false);
        String stripped5 = R5.w_2.M(stripped4, "</w:p>", "\n", false);
        String stripped6 = R5.w_2.M(stripped5, "<w:tab/>", "\t", false);
        String stripped7 = R5.w_2.M(stripped6, "<w:br/>", "\n", false);
        String stripped8 = R5.w_2.M(stripped7, "<w:cr/>", "\n", false);
        return htmlToText(stripped8);
    }
}
