/*
 * Each call styles the given TextView: font, pixel size, line spacing, colour, text direction,
 * alignment and gravity, then its text. The text is set again only when the view's tag does not
 * already hold this exact CharSequence. When isRtl is false, the text goes through the spanConfig
 * hooks before and after setText.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.Spanned;
import android.widget.TextView;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StyledTextBinder implements Function1 {
    public final Typeface typeface;
    public final float textSize;
    public final long textColor;
    public final boolean isRtl;
    public final u6.c_2 alignment;
    public final CharSequence text;
    public final f5.c_2 spanConfig;

    public StyledTextBinder(Typeface typeface, float textSize, long textColor, boolean isRtl, u6.c_2 alignment, CharSequence text, f5.c_2 spanConfig) {
        this.typeface = typeface;
        this.textSize = textSize;
        this.textColor = textColor;
        this.isRtl = isRtl;
        this.alignment = alignment;
        this.text = text;
        this.spanConfig = spanConfig;
    }

    @Override
    public final Object invoke(Object view) {
        TextView textView = (TextView) view;
        Intrinsics.checkNotNullParameter(textView, "view");
        u6.c_2 alignment = this.alignment;
        textView.setTypeface(this.typeface);
        // Unit 0 means pixels, so textSize is used as a raw pixel value. Line spacing then
        // multiplies the height by 1.25 with nothing added.
        textView.setTextSize(0, this.textSize);
        textView.setLineSpacing(0.0f, 1.25f);
        textView.setTextColor(app.graphics.J_2.E(this.textColor));
        boolean z = this.isRtl;
        textView.setTextDirection(z ? 3 : 2);
        // A non-null alignment sets text alignment 1, so the gravity chosen below applies. The
        // switch map turns its ordinal into case 1 (gravity 3, left), case 2 (5, right) or case 3
        // (1, horizontal center). A null alignment gives -1, and any unmapped ordinal also falls
        // to the default: left when isRtl is true, start otherwise.
        textView.setTextAlignment(alignment == null ? 2 : 1);
        int i = alignment == null ? -1 : AlignmentMappings.$SwitchMap$u6$c_2[alignment.ordinal()];
        if (i == 1) {
            textView.setGravity(3);
        } else if (i == 2) {
            textView.setGravity(5);
        } else if (i != 3) {
            textView.setGravity(z ? 3 : 8388611);
        } else {
            textView.setGravity(1);
        }
        Object tag = textView.getTag();
        CharSequence charSequence = this.text;
        // The tag holds the last CharSequence bound to this view and is compared by identity.
        // Binding the same object again skips setText, but an equal yet distinct object is set
        // again.
        if (tag != charSequence) {
            if (z) {
                textView.setText(charSequence);
            } else {
                // When isRtl is false the text must be a Spanned, or this cast throws. Each hook's
                // c runs before setText and each hook's a runs after it, both in list order.
                Spanned spanned = (Spanned) charSequence;
                f5.c_2 spanConfig = this.spanConfig;
                List hooks = spanConfig.d;
                for (f5.a_2 applyBefore : (List<f5.a_2>) hooks) {
                    applyBefore.c(textView, spanned);
                }
                textView.setText(spanned, spanConfig.a);
                for (f5.a_2 applyAfter : (List<f5.a_2>) hooks) {
                    applyAfter.a(textView);
                }
            }
            textView.setTag(charSequence);
        }
        return Unit.INSTANCE;
    }
}
