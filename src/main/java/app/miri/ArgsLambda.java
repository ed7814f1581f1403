/*
 * Adapts one of four UI functions to a two-argument callback. invoke casts its first argument to
 * N.p_2, unboxes and discards the Integer second argument, and calls the function chosen by kind
 * with the stored text, the stored owner callback, that N.p_2 and N.d_2.X applied to flags with
 * its low bit set. Instances hold nothing beyond their four constructor values.
 */
package app.miri;

import app.core.AppHelpers;
import app.ui.WeatherScreens;
import app.ui.IntroScreenKt;
import app.ui.ModelSheetKt;

public final class ArgsLambda implements I5.e_2 {

    public final int kind;

    public final String text;

    public final I5.a_2 owner;

    public final int flags;

    public ArgsLambda(String str, I5.a_2 function0, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.owner = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        ((Integer) obj2).intValue();
        // Kind 0 picks SubtitleText, 1 picks ClickableText and 2 picks actionButton; every other
        // value, negative ones included, falls through to HintCard.
        switch (this.kind) {
            case 0:
                // flags | 1 always sets bit 0, so 6 becomes 7 while 7 stays 7.
                int iX = N.d_2.X(this.flags | 1);
                String str = this.text;
                I5.a_2 function0 = this.owner;
                AppHelpers.SubtitleText(str, function0, composer, iX);
                return t5.z_2.a;
            case 1:
                int iX2 = N.d_2.X(this.flags | 1);
                String str2 = this.text;
                I5.a_2 function02 = this.owner;
                ModelSheetKt.ClickableText(str2, function02, composer, iX2);
                return t5.z_2.a;
            case 2:
                int iX3 = N.d_2.X(this.flags | 1);
                String str3 = this.text;
                I5.a_2 function03 = this.owner;
                WeatherScreens.actionButton(str3, function03, composer, iX3);
                return t5.z_2.a;
            default:
                int iX4 = N.d_2.X(this.flags | 1);
                String str4 = this.text;
                I5.a_2 function04 = this.owner;
                IntroScreenKt.HintCard(str4, function04, composer, iX4);
                return t5.z_2.a;
        }
    }
}
