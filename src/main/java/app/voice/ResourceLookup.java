package app.voice;

/**
 * Turns a briefing section into its spoken label for BriefingBuilder.sourceLabels: the section's
 * title string through the resolver (a string-resource lookup), or the English source name
 * where the section has no title string.
 */
public final class ResourceLookup implements kotlin.jvm.functions.Function1<Object, CharSequence> {
    public final int kind;
    public final J5.c_2 resolver;

    public ResourceLookup(int kind, J5.c_2 resolver) {
        this.kind = kind;
        this.resolver = resolver;
    }

    @Override
    public final CharSequence invoke(Object obj) {
        SectionType section = (SectionType) obj;
        if (section.labelRes == 0) {
            return BriefingBuilder.sourceNameEnglish(section.key);
        }
        return (String) this.resolver.invoke(section.labelRes);
    }
}
