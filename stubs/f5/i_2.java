// Stand-in for Markwon's SpannableStringBuilderReversed (renamed): the rendered markdown text.
package f5;

public class i_2 extends android.text.SpannableStringBuilder {
    public i_2() {
    }

    public i_2(CharSequence text) {
        super(text);
    }
}
