package app.ui;

import android.content.Context;

import app.voice.BriefingBuilder;
import app.voice.SectionType;

/**
 * Turns a briefing section into its shown name for MessageContentLambda.joinNames: the section's
 * title string from the context, or the English source name where the section has no title string
 * (the rule ResourceLookup applies for the spoken briefing).
 */
public final class SourceNameLambda implements kotlin.jvm.functions.Function1<Object, CharSequence> {
    public final int kind;
    public final Context context;

    public SourceNameLambda(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final CharSequence invoke(Object obj) {
        SectionType section = (SectionType) obj;
        if (section.labelRes == 0) {
            return BriefingBuilder.sourceNameEnglish(section.key);
        }
        return this.context.getString(section.labelRes);
    }
}
