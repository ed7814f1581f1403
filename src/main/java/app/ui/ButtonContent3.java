/*
 * Supplies thirty fixed pieces of button and list content behind one three-argument callback,
 * choosing the body by the int kind fixed at construction; the public constants are the shared
 * instances for kinds 0 to 29. Each body casts its first argument to a scope type, the second to
 * N.p_2 and the third to Number, then either calls K() on the N.p_2 or emits content whose label
 * is a String got from q6.b_2.K with a fixed integer id. Most bodies make one K.f4_2.b call, five
 * go through AppStateUtils.IconLabel, one calls AppStateUtils.ListItemContent and one makes three
 * calls in a row.
 */
package app.ui;

import app.miri.support.UiHelpersKt;
import app.theme.ColorTheme;

/**
 * Holds no state other than kind, so one instance can be reused for every call; because the
 * constructor is public and takes any int, a value outside 0 to 28 runs the default body.
 */
public final class ButtonContent3 implements I5.f_2 {
    /**
     * Each constant's kind equals its place in this list, 0 through 29; only that number decides
     * behaviour, so the names mean nothing to d, and swapping two constructor arguments swaps what
     * the constants draw.
     */
    public static final ButtonContent3 TextButtonStringA = new ButtonContent3(0);
    public static final ButtonContent3 TextButtonStringB = new ButtonContent3(1);
    public static final ButtonContent3 FilledTonalButtonString = new ButtonContent3(2);
    public static final ButtonContent3 TextButtonStringC = new ButtonContent3(3);
    public static final ButtonContent3 ButtonStringA = new ButtonContent3(4);
    public static final ButtonContent3 ButtonStringB = new ButtonContent3(5);
    public static final ButtonContent3 OutlinedButtonStringA = new ButtonContent3(6);
    public static final ButtonContent3 TextButtonStringD = new ButtonContent3(7);
    public static final ButtonContent3 TextButtonStringE = new ButtonContent3(8);
    public static final ButtonContent3 ButtonStringC = new ButtonContent3(9);
    public static final ButtonContent3 ButtonWithIconString = new ButtonContent3(10);
    public static final ButtonContent3 OutlinedButtonStringB = new ButtonContent3(11);
    public static final ButtonContent3 OutlinedButtonStringC = new ButtonContent3(12);
    public static final ButtonContent3 TextButtonStringF = new ButtonContent3(13);
    public static final ButtonContent3 TextButtonStringG = new ButtonContent3(14);
    public static final ButtonContent3 TextButtonStringH = new ButtonContent3(15);
    public static final ButtonContent3 TextButtonStringI = new ButtonContent3(16);
    public static final ButtonContent3 TextButtonStringJ = new ButtonContent3(17);
    public static final ButtonContent3 TextButtonStringK = new ButtonContent3(18);
    public static final ButtonContent3 TextButtonStringL = new ButtonContent3(19);
    public static final ButtonContent3 TextButtonStringM = new ButtonContent3(20);
    public static final ButtonContent3 ListItemContent = new ButtonContent3(21);
    public static final ButtonContent3 ButtonWithDividerContent = new ButtonContent3(22);
    public static final ButtonContent3 OutlinedButtonStringD = new ButtonContent3(23);
    public static final ButtonContent3 ButtonStringD = new ButtonContent3(24);
    public static final ButtonContent3 TextButtonStringN = new ButtonContent3(25);
    public static final ButtonContent3 ButtonStringE = new ButtonContent3(26);
    public static final ButtonContent3 ButtonStringF = new ButtonContent3(27);
    public static final ButtonContent3 ButtonStringG = new ButtonContent3(28);
    public static final ButtonContent3 TextButtonStringO = new ButtonContent3(29);
    /**
     * Read on every call of d to pick the branch; final, so an instance always runs the same body.
     */
    public final int kind;

    /**
     * Stores the kind without a range check; for example new ButtonContent3(42) behaves exactly
     * like TextButtonStringO, since both reach the default branch.
     */
    public ButtonContent3(int i) {
        this.kind = i;
    }

    /**
     * The arguments must match the branch: the first must be an s.m0_2, except for kind 21, which
     * needs a t.c_2; the second must be an N.p_2 and the third a Number, or a cast throws
     * ClassCastException, and a null third argument throws NullPointerException on intValue. Every
     * branch returns t5.z_2.a.
     */
    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                s.m0_2 buttonScope = (s.m0_2) obj;
                N.p_2 composer = (N.p_2) obj2;
                // The third argument is read as a bit set whose low bits the tests below examine;
                // any Number is accepted and narrowed with intValue.
                int intValue = ((Number) obj3).intValue();
                J5.l_2.e(buttonScope, "$this$TextButton");
                // 17 is binary 10001, so the test holds only when bit 0 is clear and bit 4 is set.
                // Flags 16 give 16, and if x() also returns true the body only calls K(); flags 17
                // give 17 and flags 0 give 0, so both emit the text.
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.K();
                } else {
                    // The first argument is the label String; every single-text body in this
                    // switch passes the same trailing arguments, so these bodies differ only in
                    // the id handed to q6.b_2.K and the receiver name checked above.
                    K.f4_2.b(q6.b_2.K(2131755012, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return t5.z_2.a;
            case 1:
                s.m0_2 buttonScope2 = (s.m0_2) obj;
                N.p_2 composer2 = (N.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                J5.l_2.e(buttonScope2, "$this$TextButton");
                if ((intValue2 & 17) == 16 && composer2.x()) {
                    composer2.K();
                } else {
                    // Same as kind 0 apart from the id, so the two constants emit different labels
                    // with otherwise identical arguments.
                    K.f4_2.b(q6.b_2.K(2131755015, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return t5.z_2.a;
            case 2:
                s.m0_2 buttonScope3 = (s.m0_2) obj;
                N.p_2 composer3 = (N.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                // Only kind 2 checks its receiver under the name FilledTonalButton; the body
                // otherwise has the same shape as kind 0.
                J5.l_2.e(buttonScope3, "$this$FilledTonalButton");
                if ((intValue3 & 17) == 16 && composer3.x()) {
                    composer3.K();
                } else {
                    K.f4_2.b(q6.b_2.K(2131755011, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return t5.z_2.a;
            case 3:
                s.m0_2 buttonScope4 = (s.m0_2) obj;
                N.p_2 composer4 = (N.p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                J5.l_2.e(buttonScope4, "$this$TextButton");
                // Unlike the plain text bodies, the IconLabel bodies first fill bits 1 and 2 when
                // both are clear: 4 if composer4.f(buttonScope4) returns true, 2 otherwise. Flags
                // 16 thus become 18 or 20, while flags that already carry 2 or 4 are left as they
                // are.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.f(buttonScope4) ? 4 : 2;
                }
                // 19 is binary 10011, so the K() path needs bit 0 clear and bits 1 and 4 set.
                // Continuing the example, 18 & 19 = 18 can take it, while 20 & 19 = 16 and 19 & 19
                // = 19 emit the content.
                if ((intValue4 & 19) == 18 && composer4.x()) {
                    composer4.K();
                } else {
                    // (intValue4 & 14) keeps bits 1 to 3 and | 48 adds bits 4 and 5, so flags 18
                    // become 2 | 48 = 50. This body passes null as the sixth argument with 24
                    // last, whereas kinds 4, 5 and 9 pass a g0.s_2 there with 8 last.
                    AppStateUtils.IconLabel(buttonScope4, false, UiHelpersKt.settingsIcon(), q6.b_2.K(2131755924, composer4), null, null, composer4, (intValue4 & 14) | 48, 24);
                }
                return t5.z_2.a;
            case 4:
                s.m0_2 buttonScope5 = (s.m0_2) obj;
                N.p_2 composer5 = (N.p_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                // Runs the same bit preparation as kind 3 but checks the receiver under the name
                // Button.
                J5.l_2.e(buttonScope5, "$this$Button");
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer5.f(buttonScope5) ? 4 : 2;
                }
                if ((intValue5 & 19) == 18 && composer5.x()) {
                    composer5.K();
                } else {
                    l0.f_2 spec = app.core.AppHelpers.buttonIcon();
                    String label = q6.b_2.K(2131755853, composer5);
                    // Reads the long field b of the K.g0_2 returned by composer5.k(K.i0_2.a) on
                    // each run, so the value follows whatever that call returns at that moment
                    // rather than being fixed in this class.
                    long color = ((K.g0_2) composer5.k(K.i0_2.a)).b;
                    // The scope passes through unchanged as the first argument, and (intValue5 &
                    // 14) | 48 forwards bits 1 to 3 of the prepared flags; for example, 20 becomes
                    // 4 | 48 = 52.
                    AppStateUtils.IconLabel(buttonScope5, false, spec, label, null, new g0.s_2(color), composer5, (intValue5 & 14) | 48, 8);
                }
                return t5.z_2.a;
            case 5:
                s.m0_2 buttonScope6 = (s.m0_2) obj;
                N.p_2 composer6 = (N.p_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                J5.l_2.e(buttonScope6, "$this$Button");
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer6.f(buttonScope6) ? 4 : 2;
                }
                if ((intValue6 & 19) == 18 && composer6.x()) {
                    composer6.K();
                } else {
                    // Kind 5 repeats kind 4 step for step; only the icon, taken from
                    // ActionIcons.primaryIcon(), and the id differ.
                    l0.f_2 spec2 = app.icons.ActionIcons.primaryIcon();
                    String label2 = q6.b_2.K(2131755856, composer6);
                    long color2 = ((K.g0_2) composer6.k(K.i0_2.a)).b;
                    AppStateUtils.IconLabel(buttonScope6, false, spec2, label2, null, new g0.s_2(color2), composer6, (intValue6 & 14) | 48, 8);
                }
                return t5.z_2.a;
            case 6:
                s.m0_2 buttonScope7 = (s.m0_2) obj;
                N.p_2 composer7 = (N.p_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                J5.l_2.e(buttonScope7, "$this$OutlinedButton");
                // Kind 6 is the first of four OutlinedButton bodies (6, 11, 12 and 23), all plain
                // text guarded by the mask-17 test.
                if ((intValue7 & 17) == 16 && composer7.x()) {
                    composer7.K();
                } else {
                    K.f4_2.b(q6.b_2.K(2131755708, composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                }
                return t5.z_2.a;
            case 7:
                s.m0_2 buttonScope8 = (s.m0_2) obj;
                N.p_2 composer8 = (N.p_2) obj2;
                int intValue8 = ((Number) obj3).intValue();
                J5.l_2.e(buttonScope8, "$this$TextButton");
                if ((intValue8 & 17) == 16 && composer8.x()) {
                    composer8.K();
                } else {
                    K.f4_2.b(q6.b_2.K(2131755950, composer8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                }
                return t5.z_2.a;
            case 8:
                s.m0_2 buttonScope9 = (s.m0_2) obj;
                N.p_2 composer9 = (N.p_2) obj2;
                int intValue9 = ((Number) obj3).intValue();
                J5.l_2.e(buttonScope9, "$this$TextButton");
                if ((intValue9 & 17) == 16 && composer9.x()) {
                    composer9.K();
                } else {
                    K.f4_2.b(q6.b_2.K(2131755953, composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                }
                return t5.z_2.a;
            case 9:
                s.m0_2 buttonScope10 = (s.m0_2) obj;
                N.p_2 composer10 = (N.p_2) obj2;
                int intValue10 = ((Number) obj3).intValue();
                J5.l_2.e(buttonScope10, "$this$Button");
                if ((intValue10 & 6) == 0) {
                    intValue10 |= composer10.f(buttonScope10) ? 4 : 2;
                }
                if ((intValue10 & 19) == 18 && composer10.x()) {
                    composer10.K();
                } else {
                    // Third body of the kind-4 pattern, with ActionIcons.secondaryIcon() as the
                    // icon and the same lookup for the g0.s_2 value.
                    l0.f_2 spec3 = app.icons.ActionIcons.secondaryIcon();
                    String label3 = q6.b_2.K(2131755755, composer10);
                    long color3 = ((K.g0_2) composer10.k(K.i0_2.a)).b;
                    AppStateUtils.IconLabel(buttonScope10, false, spec3, label3, null, new g0.s_2(color3), composer10, (intValue10 & 14) | 48, 8);
                }
                return t5.z_2.a;
            case 10:
                s.m0_2 buttonScope11 = (s.m0_2) obj;
                N.p_2 composer11 = (N.p_2) obj2;
                int intValue11 = ((Number) obj3).intValue();
                J5.l_2.e(buttonScope11, "$this$TextButton");
                if ((intValue11 & 6) == 0) {
                    intValue11 |= composer11.f(buttonScope11) ? 4 : 2;
                }
                if ((intValue11 & 19) == 18 && composer11.x()) {
                    composer11.K();
                } else {
                    // Identical to kind 3 except for the id: both use UiHelpersKt.settingsIcon(),
                    // a null sixth argument and 24 as the last argument.
                    AppStateUtils.IconLabel(buttonScope11, false, UiHelpersKt.settingsIcon(), q6.b_2.K(2131755854, composer11), null, null, composer11, (intValue11 & 14) | 48, 24);
                }
                return t5.z_2.a;
            case 11:
                s.m0_2 buttonScope12 = (s.m0_2) obj;
                N.p_2 composer12 = (N.p_2) obj2;
                int intValue12 = ((Number) obj3).intValue();
                J5.l_2.e(buttonScope12, "$this$OutlinedButton");
                if ((intValue12 & 17) == 16 && composer12.x()) {
                    composer12.K();
                } else {
                    K.f4_2.b(q6.b_2.K(2131755836, composer12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                }
                return t5.z_2.a;
            case 12:
                s.m0_2 buttonScope13 = (s.m0_2) obj;
                N.p_2 composer13 = (N.p_2) obj2;
                int intValue13 = ((Number) obj3).intValue();
                J5.l_2.e(buttonScope13, "$this$OutlinedButton");
                if ((intValue13 & 17) == 16 && composer13.x()) {
                    composer13.K();
                } else {
                    K.f4_2.b(q6.b_2.K(2131755787, composer13), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                }
                return t5.z_2.a;
            case 13:
                s.m0_2 buttonScope14 = (s.m0_2) obj;
                N.p_2 composer14 = (N.p_2) obj2;
                int intValue14 = ((Number) obj3).intValue();
                J5.l_2.e(buttonScope14, "$this$TextButton");
                if ((intValue14 & 17) == 16 && composer14.x()) {
                    composer14.K();
                } else {
                    K.f4_2.b(q6.b_2.K(2131755927, composer14), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                }
                return t5.z_2.a;
            case 14:
                s.m0_2 buttonScope15 = (s.m0_2) obj;
                N.p_2 composer15 = (N.p_2) obj2;
                int intValue15 = ((Number) obj3).intValue();
                J5.l_2.e(buttonScope15, "$this$TextButton");
                if ((intValue15 & 17) == 16 && composer15.x()) {
                    composer15.K();
                } else {
                    // Kinds 14, 16, 18 and 20 pass the same id, 2131755033, through identical
                    // bodies, so those four constants emit the same label; kinds 13, 15, 17 and 19
                    // each use their own id.
                    K.f4_2.b(q6.b_2.K(2131755033, composer15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                }
                return t5.z_2.a;
            case 15:
                s.m0_2 buttonScope16 = (s.m0_2) obj;
                N.p_2 composer16 = (N.p_2) obj2;
                int intValue16 = ((Number) obj3).intValue();
                J5.l_2.e(buttonScope16, "$this$TextButton");
                if ((intValue16 & 17) == 16 && composer16.x()) {
                    composer16.K();
                } else {
                    K.f4_2.b(q6.b_2.K(2131755792, composer16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                }
                return t5.z_2.a;
            case 16:
                s.m0_2 buttonScope17 = (s.m0_2) obj;
                N.p_2 composer17 = (N.p_2) obj2;
                int intValue17 = ((Number) obj3).intValue();
                J5.l_2.e(buttonScope17, "$this$TextButton");
                if ((intValue17 & 17) == 16 && composer17.x()) {
                    composer17.K();
                } else {
                    K.f4_2.b(q6.b_2.K(2131755033, composer17), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                }
                return t5.z_2.a;
            case 17:
                s.m0_2 buttonScope18 = (s.m0_2) obj;
                N.p_2 composer18 = (N.p_2) obj2;
                int intValue18 = ((Number) obj3).intValue();
                J5.l_2.e(buttonScope18, "$this$TextButton");
                if ((intValue18 & 17) == 16 && composer18.x()) {
                    composer18.K();
                } else {
                    K.f4_2.b(q6.b_2.K(2131755748, composer18), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                }
                return t5.z_2.a;
            case 18:
                s.m0_2 buttonScope19 = (s.m0_2) obj;
                N.p_2 composer19 = (N.p_2) obj2;
                int intValue19 = ((Number) obj3).intValue();
                J5.l_2.e(buttonScope19, "$this$TextButton");
                if ((intValue19 & 17) == 16 && composer19.x()) {
                    composer19.K();
                } else {
                    K.f4_2.b(q6.b_2.K(2131755033, composer19), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                }
                return t5.z_2.a;
            case 19:
                s.m0_2 buttonScope20 = (s.m0_2) obj;
                N.p_2 composer20 = (N.p_2) obj2;
                int intValue20 = ((Number) obj3).intValue();
                J5.l_2.e(buttonScope20, "$this$TextButton");
                if ((intValue20 & 17) == 16 && composer20.x()) {
                    composer20.K();
                } else {
                    K.f4_2.b(q6.b_2.K(2131755182, composer20), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                }
                return t5.z_2.a;
            case 20:
                s.m0_2 buttonScope21 = (s.m0_2) obj;
                N.p_2 composer21 = (N.p_2) obj2;
                int intValue21 = ((Number) obj3).intValue();
                J5.l_2.e(buttonScope21, "$this$TextButton");
                if ((intValue21 & 17) == 16 && composer21.x()) {
                    composer21.K();
                } else {
                    K.f4_2.b(q6.b_2.K(2131755033, composer21), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                }
                return t5.z_2.a;
            case 21:
                // Kind 21 is the only one that casts its first argument to t.c_2 and checks it
                // under the name item; passing an s.m0_2 here throws ClassCastException.
                t.c_2 lazyItemScope = (t.c_2) obj;
                N.p_2 composer22 = (N.p_2) obj2;
                int intValue22 = ((Number) obj3).intValue();
                J5.l_2.e(lazyItemScope, "$this$item");
                if ((intValue22 & 17) == 16 && composer22.x()) {
                    composer22.K();
                } else {
                    // The scope is not forwarded: ListItemContent receives only the constant 0 and
                    // the composer, and no mask-6 preparation precedes the mask-17 test.
                    AppStateUtils.ListItemContent(0, composer22);
                }
                return t5.z_2.a;
            case 22:
                s.m0_2 buttonScope22 = (s.m0_2) obj;
                N.p_2 composer23 = (N.p_2) obj2;
                int intValue23 = ((Number) obj3).intValue();
                J5.l_2.e(buttonScope22, "$this$Button");
                if ((intValue23 & 17) == 16 && composer23.x()) {
                    composer23.K();
                } else {
                    // Kind 22 makes three calls in this order: K.O0_2.b with the value from
                    // ColorTheme.icon() and 48, then s.e_2.b with the result of c_2.o applied to
                    // Z.n_2.a and 8, then the usual text call.
                    K.O0_2.b(ColorTheme.icon(), null, null, 0L, composer23, 48, 12);
                    s.e_2.b(composer23, androidx.compose.foundation.layout.c_2.o(Z.n_2.a, 8));
                    K.f4_2.b(q6.b_2.K(2131755245, composer23), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                }
                return t5.z_2.a;
            case 23:
                s.m0_2 buttonScope23 = (s.m0_2) obj;
                N.p_2 composer24 = (N.p_2) obj2;
                int intValue24 = ((Number) obj3).intValue();
                J5.l_2.e(buttonScope23, "$this$OutlinedButton");
                if ((intValue24 & 17) == 16 && composer24.x()) {
                    composer24.K();
                } else {
                    K.f4_2.b(q6.b_2.K(2131755185, composer24), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 131070);
                }
                return t5.z_2.a;
            case 24:
                s.m0_2 buttonScope24 = (s.m0_2) obj;
                N.p_2 composer25 = (N.p_2) obj2;
                int intValue25 = ((Number) obj3).intValue();
                J5.l_2.e(buttonScope24, "$this$Button");
                if ((intValue25 & 17) == 16 && composer25.x()) {
                    composer25.K();
                } else {
                    // Kinds 24 and 26 to 28 check the Button name yet emit text only, without the
                    // icon, the g0.s_2 lookup or the mask-6 step used by kinds 4, 5 and 9.
                    K.f4_2.b(q6.b_2.K(2131755103, composer25), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131070);
                }
                return t5.z_2.a;
            case 25:
                s.m0_2 buttonScope25 = (s.m0_2) obj;
                N.p_2 composer26 = (N.p_2) obj2;
                int intValue26 = ((Number) obj3).intValue();
                J5.l_2.e(buttonScope25, "$this$TextButton");
                if ((intValue26 & 17) == 16 && composer26.x()) {
                    composer26.K();
                } else {
                    K.f4_2.b(q6.b_2.K(2131755347, composer26), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 131070);
                }
                return t5.z_2.a;
            case 26:
                s.m0_2 buttonScope26 = (s.m0_2) obj;
                N.p_2 composer27 = (N.p_2) obj2;
                int intValue27 = ((Number) obj3).intValue();
                J5.l_2.e(buttonScope26, "$this$Button");
                if ((intValue27 & 17) == 16 && composer27.x()) {
                    composer27.K();
                } else {
                    K.f4_2.b(q6.b_2.K(2131755142, composer27), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 131070);
                }
                return t5.z_2.a;
            case 27:
                s.m0_2 buttonScope27 = (s.m0_2) obj;
                N.p_2 composer28 = (N.p_2) obj2;
                int intValue28 = ((Number) obj3).intValue();
                J5.l_2.e(buttonScope27, "$this$Button");
                if ((intValue28 & 17) == 16 && composer28.x()) {
                    composer28.K();
                } else {
                    K.f4_2.b(q6.b_2.K(2131755148, composer28), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 131070);
                }
                return t5.z_2.a;
            case 28:
                s.m0_2 buttonScope28 = (s.m0_2) obj;
                N.p_2 composer29 = (N.p_2) obj2;
                int intValue29 = ((Number) obj3).intValue();
                J5.l_2.e(buttonScope28, "$this$Button");
                if ((intValue29 & 17) == 16 && composer29.x()) {
                    composer29.K();
                } else {
                    K.f4_2.b(q6.b_2.K(2131755123, composer29), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 131070);
                }
                return t5.z_2.a;
            default:
                // Reached by kind 29, the last constant, and by any kind not matched above,
                // including negatives; it checks the TextButton name and emits the text for id
                // 2131755153.
                s.m0_2 buttonScope29 = (s.m0_2) obj;
                N.p_2 composer30 = (N.p_2) obj2;
                int intValue30 = ((Number) obj3).intValue();
                J5.l_2.e(buttonScope29, "$this$TextButton");
                if ((intValue30 & 17) == 16 && composer30.x()) {
                    composer30.K();
                } else {
                    K.f4_2.b(q6.b_2.K(2131755153, composer30), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 131070);
                }
                return t5.z_2.a;
        }
    }
}
