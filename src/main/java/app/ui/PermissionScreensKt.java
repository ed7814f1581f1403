/*
 * Builds the screens that guide a user through granting device permissions and connecting the
 * agent, using the state in AgentUiState and the callbacks in AgentUiActions. permissionsScreen
 * and setupContent are the entry points. setupContent branches on the connection flags to
 * syncStatusCard, to advancedContent, or to its own layout. Both setupContent and advancedContent
 * turn permissionItems into a list of rows still to grant, which permissionList draws. Every
 * drawing method follows the same order: fold per-argument change bits into the incoming int, then
 * either call composer.K() or emit its layout, and finally store its arguments in a block on
 * composer.r(). Click handlers and effects are rebuilt only when their inputs report a change or
 * nothing is stored yet, and vector icons are built once and kept in static fields.
 */
package app.ui;

import android.os.Build;
import android.text.format.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import subscription.SubscriptionStatus;
import components.ClickActions;
import components.IconLabelContent;
import agent.phone.task.WhatsAppPhoneState;
import agent.phone.task.WhatsAppHistoryItem;
import model.TextPatterns;

/**
 * Holds only static members: two shared constants and the drawing functions, which call one
 * another and keep no state of their own apart from the icon vectors cached in fields of other
 * classes.
 */
public abstract class PermissionScreensKt {

    /**
     * Plan names that count as paid. advancedContent tests the plan of
     * agentUiState.voiceFocus.subscription against this set to get hasPaidPlan, passing null as
     * the plan when there is no subscription. The result hides the upgrade button when true.
     */
    public static final Set paidPlans;
    /** The permission kinds the setup list shows (the same list PermissionScreens keeps). */
    public static final List permissionTypes = PermissionScreens.SETUP_PERMISSION_KINDS;
    /**
     * Shared accent color, built once from a packed constant. connectHeader, syncStatusCard and
     * advancedContent pass it with 0.14 to g0.s_2.b for their badge circles, and placeholderCard
     * passes it with 0.12 for its card. It is also used unchanged for the start-sync button colors
     * and for the advanced header's dot.
     */
    public static final long borderColor;

    static {
        paidPlans = v5.l_2.f0(new String[]{"plus", "pro", "staff"});
        borderColor = g0.J_2.d(4280669030L);
    }

    /**
     * Draws an icon-and-label card through K.W3_2.a, with a 16 corner shape and theme color field
     * p. The low bit slots of i cover imageVector (2/4), label (16/32) and modifier (128/256). A
     * slot the caller already filled is kept; an empty one is filled from composer.f. Worked: i =
     * 0 with all three answers false gives 2|16|128 = 146, and 146 & 147 = 146, so composer.x()
     * then decides whether composer.K() is called instead of drawing.
     */
    public static final void iconLabelCard(l0.f_2 imageVector, String label, Z.q_2 modifier, N.p_2 composer, int i) {
        composer.S(-9090998);
        int iChangedInstance;
        if ((i & 6) == 0) {
            iChangedInstance = (composer.f(imageVector) ? 4 : 2) | i;
        } else {
            iChangedInstance = i;
        }
        if ((i & 48) == 0) {
            iChangedInstance |= composer.f(label) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            iChangedInstance |= composer.f(modifier) ? 256 : 128;
        }
        // Bit 1 is inside the 147 mask but must be clear, so a caller that sets bit 1 always
        // forces the drawing branch, whatever composer.x() returns.
        if ((iChangedInstance & 147) == 146 && composer.x()) {
            composer.K();
        } else {
            // The flags argument forwards only the modifier slot. Shifting right by 6 moves bits
            // 128/256 down to 2/4, 0xe keeps them, and 0xc00000 is added. Example: a modifier
            // answered true sets 256; 256 >> 6 = 4, 4 & 0xe = 4, so 0xc00004 is passed.
            K.W3_2.a(modifier, y.e_2.a(16), ((K.f0_2) composer.k(K.h0_2.a)).p, 0L, 0.0F, 0.0F, null,
                    V.c_2.b(930112271, new IconLabelContent(14, imageVector, label), composer), composer,
                    iChangedInstance >> 6 & 0xe | 0xc00000, 120);
        }
        // Runs after both branches. The original arguments and the original i, not
        // iChangedInstance, go into a TripleArgBlock with tag 19 stored in field d of the scope.
        // When composer.r() returns null, nothing is stored.
        N.t0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new TripleArgBlock(imageVector, label, modifier, i, 19);
        }
    }

    /**
     * Draws one task as a row: a weighted column holding the title and a status-and-time subtitle,
     * then a result button for done tasks that have a result. The task slot uses bits 2/4 through
     * composer.f, and actionList uses 16/32 through composer.h. The skip test masks with 19 and
     * needs exactly 18, that is, both slots at their low value and bit 1 clear.
     */
    public static final void taskStatusRow(WhatsAppHistoryItem task, AgentUiActions actionList, N.p_2 composer, int i) {
        composer.S(323290505);
        int iChangedInstance;
        if ((i & 6) == 0) {
            iChangedInstance = (composer.f(task) ? 4 : 2) | i;
        } else {
            iChangedInstance = i;
        }
        // dirty keeps the caller's actionList bits when (i & 48) is non-zero and otherwise adds 32
        // or 16. It is kept as a separate variable because the click handler below reads dirty &
        // 0xe to learn whether task changed.
        int dirty = (i & 48) == 0 ? iChangedInstance | (composer.h(actionList) ? 32 : 16) : iChangedInstance;
        if ((dirty & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            Z.h_2 centerVertically = Z.b_2.r;
            Z.n_2 modifierCompanion = Z.n_2.a;
            s.l0_2 rowPolicy = s.k0_2.b(s.m_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            N.n0_2 rowLocals = composer.m();
            Z.q_2 rowModifier = Z.a_2.d(composer, modifierCompanion);
            x0.i_2 constructor = x0.j_2.b;
            // Every layout node in this file is set up in the same order. First composer.U(). Then
            // composer.l with the constructor when composer.O_3 is true, or composer.d0()
            // otherwise. Then the setters for measure policy, locals, hash and modifier, where the
            // hash setter runs only when O_3 is true or the stored value differs from the node's
            // hash. Each such node is later closed by exactly one composer.p(true).
            composer.U();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            N.d_2.V(setMeasurePolicy, composer, rowPolicy);
            x0.h_2 setLocals = x0.j_2.e;
            N.d_2.V(setLocals, composer, rowLocals);
            x0.h_2 setHash = x0.j_2.g;
            if (composer.O_3 || !K5.l_2.a(composer.G(), rowHash)) {
                l.a_2.p(rowHash, composer, rowHash, setHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.V(setModifier, composer, rowModifier);
            // The text column gets weight 1.0 with the true flag. It is the row's only weighted
            // child; the optional result button after it carries no weight.
            Z.q_2 columnWeight = s.n0_2.a.a(modifierCompanion, 1.0F, true);
            s.w_2 columnPolicy = s.v_2.a(s.m_2.c, Z.b_2.t, composer, 0);
            int columnHash = composer.P;
            N.n0_2 columnLocals = composer.m();
            Z.q_2 columnModifier = Z.a_2.d(composer, columnWeight);
            composer.U();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            N.d_2.V(setMeasurePolicy, composer, columnPolicy);
            N.d_2.V(setLocals, composer, columnLocals);
            if (composer.O_3 || !K5.l_2.a(composer.G(), columnHash)) {
                l.a_2.p(columnHash, composer, columnHash, setHash);
            }
            N.d_2.V(setModifier, composer, columnModifier);
            String title = task.text;
            N.a1_2 typographyLocal = K.n4_2.a;
            // The title uses typography field k with default color and no other overrides. Only
            // the last flags value, 65534, differs from the subtitle call below, which also passes
            // a color and its own style.
            K.e4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((K.m4_2) composer.k(typographyLocal)).k, composer, 0, 0, 65534);
            String status = task.state;
            int statusRes;
            // Maps the four known status strings to their own label resources. Any other value,
            // including an empty string, takes the default resource. A String switch calls
            // hashCode, so a null task.state would throw a NullPointerException here; callers
            // must supply a non-null status.
            switch (status) {
                case "undone":
                    statusRes = 2131756535;
                    break;
                case "unknown":
                    statusRes = 2131756536;
                    break;
                case "done":
                    statusRes = 2131756533;
                    break;
                case "waiting":
                    statusRes = 2131756537;
                    break;
                default:
                    statusRes = 2131756534;
                    break;
            }
            // The label comes from S3.u0.W, which receives the chosen resource and the composer,
            // so each status reads its own text.
            String statusLabel = S3.u0.W(statusRes, composer);
            // The time part is the span from task.at to now with a minimum resolution of
            // 60000 ms, one minute, so units below minutes are never shown. Example: a done task
            // updated five minutes ago reads as the done label, a middle dot, then a
            // five-minutes-ago phrase.
            long currentTimeMillis = System.currentTimeMillis();
            String subtitle = statusLabel + " \u00b7 "
                    + DateUtils.getRelativeTimeSpanString(task.at, currentTimeMillis, 60000L);
            G0.M_2 subtitleStyle = ((K.m4_2) composer.k(typographyLocal)).l;
            long subtitleColor;
            // Only the exact status done takes theme color field f. Every other status, including
            // values the switch sends to its default, uses field s, the same muted field this file
            // uses for descriptions and body text.
            if (status.equals("done")) {
                composer.Q(586252635);
                subtitleColor = ((K.f0_2) composer.k(K.h0_2.a)).f;
            } else {
                composer.Q(586253954);
                subtitleColor = ((K.f0_2) composer.k(K.h0_2.a)).s;
            }
            // Closes whichever of the two color groups opened above. Each branch opens its own
            // group key, so the two colors occupy different groups.
            composer.p(false);
            K.e4_2.b(subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    subtitleStyle, composer, 0, 0, 65530);
            composer.p(true);
            composer.Q(1359917046);
            // Finished tasks with a result get a button to open it.
            if (task.undo != null && status.equals("done")) {
                composer.Q(1359920086);
                // invalid is true when composer.h reports a change in actionList, or when the task
                // slot in dirty equals 4. Example: dirty = 4|16 gives dirty & 0xe = 4, so a new
                // ClickActions(27, actionList, task) replaces any stored handler even if
                // actionList is unchanged.
                boolean invalid = composer.h(actionList) | (dirty & 0xe) == 4;
                Object onClick = composer.G();
                // N.l_2.a is the marker for an empty stored slot. The identity test means the
                // first pass always builds the handler; later passes cast and use whatever
                // composer.G() returned, unless invalid is true.
                if (invalid || onClick == N.l_2.a) {
                    onClick = new ClickActions(27, actionList, task);
                    composer.a0(onClick);
                }
                J5.a_2 openResult = (J5.a_2) onClick;
                composer.p(false);
                // Every task row receives the same static
                // PermissionSingletons.viewResultButtonContent, so only the handler differs from
                // row to row.
                K.Z0_2.l(openResult, null, false, null, null, null, null, null, null,
                        PermissionSingletons.viewResultButtonContent, composer, 805306368, 510);
            }
            // Each Q opened in this method meets one p(false) and each U() one p(true). This call
            // ends Q(1359917046), and the next call ends the outer row.
            composer.p(false);
            composer.p(true);
        }
        N.t0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            // ItemBlock gets the task, the original i, tag 19 and actionList. syncStatusCard uses
            // the same class with its own state and tag 18.
            recomposeScope.d = new ItemBlock(task, i, 19, actionList);
        }
    }

    /**
     * Draws a full-width bordered card whose body is a CardBlock carrying the icon, the texts, the
     * callback and the button text. There are five slots: imageVector 2/4, title 16/32, subtitle
     * 128/256 and buttonText 1024/2048, all through composer.f, and actionCallback 8192/16384
     * through composer.h. imageVector and subtitle can be null, because permissionsScreen passes
     * null for each.
     */
    public static final void actionCard(l0.f_2 imageVector, String title, String subtitle, String buttonText, J5.a_2 actionCallback, N.p_2 composer, int i) {
        int iChangedInstance;
        composer.S(953692560);
        if ((i & 6) == 0) {
            iChangedInstance = i | (composer.f(imageVector) ? 4 : 2);
        } else {
            iChangedInstance = i;
        }
        if ((i & 48) == 0) {
            iChangedInstance |= composer.f(title) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            iChangedInstance |= composer.f(subtitle) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            iChangedInstance |= composer.f(buttonText) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            iChangedInstance |= composer.h(actionCallback) ? 16384 : 8192;
        }
        // 9363 = 8192+1024+128+16+2+1, and 9362 is the same sum without bit 1. The skip test holds
        // only when every slot sits at its low value and bit 1 is clear.
        if ((iChangedInstance & 9363) == 9362 && composer.x()) {
            composer.K();
        } else {
            // The shape uses 20 here, as in themedBackdrop and placeholderCard, while
            // iconLabelCard uses 16.
            y.d_2 shape = y.e_2.a(20);
            N.a1_2 colorsLocal = K.h0_2.a;
            long containerColor = ((K.f0_2) composer.k(colorsLocal)).p;
            // The border has width 1 and takes its color from 0.35 applied to theme color field a,
            // the same field that tints permission row icons.
            n.u_2 border = a1.d_2.a(1, g0.s_2.b(0.35F, ((K.f0_2) composer.k(colorsLocal)).a));
            Z.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F);
            // SemanticsBlock(22) has no inputs, so it is built only when composer.G() returns the
            // empty marker and is never rebuilt after that.
            composer.Q(-25339613);
            Object semantics = composer.G();
            if (semantics == N.l_2.a) {
                semantics = new SemanticsBlock(22);
                composer.a0(semantics);
            }
            J5.c_2 semanticsBlock = (J5.c_2) semantics;
            composer.p(false);
            // The semantics block is passed to E0.m_2.b with false, wrapping the full-width
            // modifier, before K.W3_2.a draws the card with the border and container color.
            K.W3_2.a(E0.m_2.b(fillWidth, false, semanticsBlock), shape, containerColor, 0L, 0.0F, 0.0F, border,
                    V.c_2.b(1027499115, new CardBlock(imageVector, title, subtitle, actionCallback, buttonText, 1), composer),
                    composer, 12582912, 56);
        }
        N.t0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new ActionBlock(imageVector, title, subtitle, buttonText, actionCallback, i);
        }
    }

    /**
     * Puts an InfoBlock inside Sections.section with a null title argument. There are four slots:
     * imageVector, title, description and footnote at 2/4, 16/32, 128/256 and 1024/2048. The skip
     * test holds only when the value masked with 1171 equals 1170.
     */
    public static final void infoCard(l0.f_2 imageVector, String title, String description, String footnote, N.p_2 composer, int i) {
        int iChangedInstance;
        composer.S(-1045308241);
        if ((i & 6) == 0) {
            iChangedInstance = i | (composer.f(imageVector) ? 4 : 2);
        } else {
            iChangedInstance = i;
        }
        if ((i & 48) == 0) {
            iChangedInstance |= composer.f(title) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            iChangedInstance |= composer.f(description) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            iChangedInstance |= composer.f(footnote) ? 2048 : 1024;
        }
        if ((iChangedInstance & 1171) == 1170 && composer.x()) {
            composer.K();
        } else {
            // InfoBlock receives the four arguments and tag 4. A null footnote is passed through
            // to it unchanged.
            Sections.section(null, V.c_2.b(-1914490162, new InfoBlock(imageVector, title, description, footnote, 4), composer),
                    composer, 48, 1);
        }
        N.t0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposableBlock(imageVector, title, description, footnote, i, 15);
        }
    }

    /**
     * Draws the given PermissionItem rows in order. Each row has an icon, a title, a description
     * and a grant button, with a divider before every row except the first. Only list (16/32) and
     * actionList (128/256) get slot bits, both through composer.h. columnScope gets no bits and is
     * only handed to the TripleArgBlock at the end.
     */
    public static final void permissionList(s.x_2 columnScope, ArrayList list, AgentUiActions actionList, N.p_2 composer, int i) {
        int iChangedInstance;
        composer.S(-295824278);
        if ((i & 48) == 0) {
            iChangedInstance = i | (composer.h(list) ? 32 : 16);
        } else {
            iChangedInstance = i;
        }
        if ((i & 384) == 0) {
            iChangedInstance |= composer.h(actionList) ? 256 : 128;
        }
        // 145 = 128+16+1 and 144 = 128+16. With both slots low and bit 1 clear, composer.x()
        // decides whether the rows are skipped.
        if ((iChangedInstance & 145) == 144 && composer.x()) {
            composer.K();
        } else {
            int i2 = 0;
            // i2 counts rows from 0, and i3 holds the next index. An empty list draws nothing, not
            // even a divider. The negative check can be reached only if the int counter wraps; in
            // that case v5.n_2.j0() runs and the throw follows.
            for (Object element : list) {
                int i3 = i2 + 1;
                if (i2 < 0) {
                    v5.n_2.j0();
                    throw null;
                }
                PermissionItem item = (PermissionItem) element;
                composer.Q(543347419);
                // Divider between consecutive rows.
                if (i2 > 0) {
                    // The divider takes theme color field B at 0.6. With a single missing
                    // permission, i2 never exceeds 0, so no divider is drawn.
                    K.Z0_2.g(null, 0.0F, g0.s_2.b(0.6F, ((K.f0_2) composer.k(K.h0_2.a)).B), composer, 0, 3);
                }
                composer.p(false);
                Z.h_2 centerVertically = Z.b_2.r;
                s.j_2 spacing = s.m_2.g(12);
                Z.n_2 modifierCompanion = Z.n_2.a;
                // Each row spaces its children by 12 and aligns them with Z.b_2.r. The flags value
                // 54 passed here differs from the 48 used in taskStatusRow.
                s.l0_2 rowPolicy = s.k0_2.b(spacing, centerVertically, composer, 54);
                int rowHash = composer.P;
                N.n0_2 rowLocals = composer.m();
                Z.q_2 rowModifier = Z.a_2.d(composer, modifierCompanion);
                x0.i_2 constructor = x0.j_2.b;
                composer.U();
                if (composer.O_3) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                x0.h_2 setMeasurePolicy = x0.j_2.f;
                N.d_2.V(setMeasurePolicy, composer, rowPolicy);
                x0.h_2 setLocals = x0.j_2.e;
                N.d_2.V(setLocals, composer, rowLocals);
                x0.h_2 setHash = x0.j_2.g;
                if (composer.O_3 || !K5.l_2.a(composer.G(), rowHash)) {
                    l.a_2.p(rowHash, composer, rowHash, setHash);
                }
                x0.h_2 setModifier = x0.j_2.d;
                N.d_2.V(setModifier, composer, rowModifier);
                s.n0_2 rowScope = s.n0_2.a;
                l0.f_2 icon = item.icon;
                // The icon is 22 across and tinted with theme color field a; it sits before the
                // weighted text column.
                Z.q_2 iconSize = androidx.compose.foundation.layout.c_2.k(modifierCompanion, 22);
                N.a1_2 colorsLocal = K.h0_2.a;
                K.O0_2.b(icon, null, iconSize, ((K.f0_2) composer.k(colorsLocal)).a, composer, 432, 0);
                Z.q_2 columnWeight = rowScope.a(modifierCompanion, 1.0F, true);
                s.w_2 columnPolicy = s.v_2.a(s.m_2.c, Z.b_2.t, composer, 0);
                int columnHash = composer.P;
                N.n0_2 columnLocals = composer.m();
                Z.q_2 columnModifier = Z.a_2.d(composer, columnWeight);
                composer.U();
                if (composer.O_3) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                N.d_2.V(setMeasurePolicy, composer, columnPolicy);
                N.d_2.V(setLocals, composer, columnLocals);
                if (composer.O_3 || !K5.l_2.a(composer.G(), columnHash)) {
                    l.a_2.p(columnHash, composer, columnHash, setHash);
                }
                N.d_2.V(setModifier, composer, columnModifier);
                // titleRes and descriptionRes are resolved through S3.u0.W. The title uses
                // typography field i. The description uses field l with color field s.
                String title = S3.u0.W(item.titleRes, composer);
                N.a1_2 typographyLocal = K.n4_2.a;
                K.e4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((K.m4_2) composer.k(typographyLocal)).i, composer, 0, 0, 65534);
                String description = S3.u0.W(item.descriptionRes, composer);
                G0.M_2 descriptionStyle = ((K.m4_2) composer.k(typographyLocal)).l;
                K.e4_2.b(description, null, ((K.f0_2) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530);
                composer.p(true);
                composer.Q(1476141761);
                // The grant handler is rebuilt when composer.h reports actionList changed, when
                // composer.f reports the item changed, or when nothing is stored. ClickActions(26,
                // actionList, item) binds this row's own item; the tag 26 differs from
                // taskStatusRow's 27.
                boolean invalid = composer.h(actionList) | composer.f(item);
                Object onClick = composer.G();
                if (invalid || onClick == N.l_2.a) {
                    onClick = new ClickActions(26, actionList, item);
                    composer.a0(onClick);
                }
                J5.a_2 requestPermission = (J5.a_2) onClick;
                composer.p(false);
                K.Z0_2.f(requestPermission, null, false, null, null, null, null, null, null,
                        PermissionSingletons.grantButtonContent, composer, 805306368, 510);
                composer.p(true);
                // Advancing i2 only at the end of the body is what makes i2 > 0 true from the
                // second row on.
                i2 = i3;
            }
        }
        N.t0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            // The stored block keeps columnScope, the list, actionList and the original i with tag
            // 18, so it holds exactly the inputs this method received.
            recomposeScope.d = new TripleArgBlock(columnScope, list, actionList, i, 18);
        }
    }

    /**
     * Draws a full-width card with a 20 corner shape, filled with one of two packed color
     * constants. Its BackdropContent(3, isDark) body receives the same choice. Here i itself is
     * the skip input: only i == 0 lets composer.x() decide on composer.K(). setupContent always
     * calls it with 0.
     */
    public static final void themedBackdrop(int i, N.p_2 composer) {
        composer.S(998852312);
        if (i == 0 && composer.x()) {
            composer.K();
        } else {
            // A dim theme color selects the dark container.
            boolean isDark;
            // The test is strict: a value of exactly 0.5 from g0.J_2.w for theme field n gives the
            // light choice.
            if (g0.J_2.w(((K.f0_2) composer.k(K.h0_2.a)).n) < 0.5F) {
                isDark = true;
            } else {
                isDark = false;
            }
            y.d_2 shape = y.e_2.a(20);
            // isDark picks which of the two constants goes to g0.J_2.d, the same call that builds
            // borderColor.
            long containerColor = g0.J_2.d(isDark ? 4278916122L : 4293913314L);
            K.W3_2.a(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F), shape, containerColor, 0L, 0.0F, 0.0F, null,
                    V.c_2.b(1763298781, new BackdropBody(3, isDark), composer), composer, 12582918, 120);
        }
        N.t0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            // SimpleRestartBlock gets i and tag 13; connectHeader uses the same class with tag 12.
            recomposeScope.d = new SimpleRestartBlock(i, 13);
        }
    }

    /**
     * Draws a centered column. Its first child is a row with the app image in a tinted circle, a
     * link icon, and an account icon on Brushes.accentBrush; a centered headline and body text
     * follow. The only slot check asks composer.g(false), a constant, and only when (i & 6) is 0.
     * setupContent passes 6, which skips that call, and 6 & 3 = 2 leaves the skip decision to
     * composer.x().
     */
    public static final void connectHeader(int i, N.p_2 composer) {
        composer.S(-251919436);
        if ((((i & 6) == 0 ? (composer.g(false) ? 4 : 2) | i : i) & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            Z.n_2 modifierCompanion = Z.n_2.a;
            Z.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            float top;
            // top and bottom share one value, 4, and go to a_2.o with flag 5 on the full-width
            // modifier; the start and end arguments are 0.
            float bottom = top = 4;
            Z.q_2 padded = androidx.compose.foundation.layout.a_2.o(fillWidth, 0.0F, top, 0.0F, bottom, 5);
            Z.g_2 centerHorizontally = Z.b_2.u;
            // spacing 10 is used by both the column and the inner row, so changing it changes both
            // gaps.
            float spacing = 10;
            s.w_2 columnPolicy = s.v_2.a(s.m_2.g(spacing), centerHorizontally, composer, 54);
            int columnHash = composer.P;
            N.n0_2 columnLocals = composer.m();
            Z.q_2 columnModifier = Z.a_2.d(composer, padded);
            x0.i_2 constructor = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            N.d_2.V(setMeasurePolicy, composer, columnPolicy);
            x0.h_2 setLocals = x0.j_2.e;
            N.d_2.V(setLocals, composer, columnLocals);
            x0.h_2 setHash = x0.j_2.g;
            if (composer.O_3 || !K5.l_2.a(composer.G(), columnHash)) {
                l.a_2.p(columnHash, composer, columnHash, setHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.V(setModifier, composer, columnModifier);
            Z.h_2 centerVertically = Z.b_2.r;
            s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(spacing), centerVertically, composer, 54);
            int rowHash = composer.P;
            N.n0_2 rowLocals = composer.m();
            Z.q_2 rowModifier = Z.a_2.d(composer, modifierCompanion);
            composer.U();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            N.d_2.V(setMeasurePolicy, composer, rowPolicy);
            N.d_2.V(setLocals, composer, rowLocals);
            if (composer.O_3 || !K5.l_2.a(composer.G(), rowHash)) {
                l.a_2.p(rowHash, composer, rowHash, setHash);
            }
            N.d_2.V(setModifier, composer, rowModifier);
            // Both end circles are 56 across. The first uses borderColor at 0.14 and the second,
            // below, uses Brushes.accentBrush, so the two sides match in size.
            Z.q_2 badgeSize = androidx.compose.foundation.layout.c_2.k(modifierCompanion, 56);
            long badgeColor = g0.s_2.b(0.14F, borderColor);
            y.d_2 circle = y.e_2.a;
            Z.q_2 badgeBackground = androidx.compose.foundation.a_2.b(badgeSize, badgeColor, circle);
            Z.i_2 center = Z.b_2.e;
            v0.H badgePolicy = s.r_2.e(center, false);
            int badgeHash = composer.P;
            N.n0_2 badgeLocals = composer.m();
            Z.q_2 badgeModifier = Z.a_2.d(composer, badgeBackground);
            composer.U();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            N.d_2.V(setMeasurePolicy, composer, badgePolicy);
            N.d_2.V(setLocals, composer, badgeLocals);
            if (composer.O_3 || !K5.l_2.a(composer.G(), badgeHash)) {
                l.a_2.p(badgeHash, composer, badgeHash, setHash);
            }
            N.d_2.V(setModifier, composer, badgeModifier);
            // The same constant goes to D3.b_2.J in syncStatusCard and advancedContent, drawn
            // there at 36 and 24 and here at 30, always with the unspecified tint g0.s_2.g.
            k0.b_2 appIcon = D3.b_2.J(2131230764, composer);
            long unspecified = g0.s_2.g;
            K.O0_2.a(appIcon, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 30), unspecified, composer, 3120);
            composer.p(true);
            // The link icon sits directly in the row between the two circles, at size 20 with the
            // muted color field s.
            l0.f_2 linkIcon = j2.f_2.F();
            N.a1_2 colorsLocal = K.h0_2.a;
            long mutedColor = ((K.f0_2) composer.k(colorsLocal)).s;
            K.O0_2.b(linkIcon, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 20), mutedColor, composer, 432, 0);
            // This circle's background comes from a brush rather than a color, passed to
            // androidx.compose.foundation.a_2.a with flag 4 in place of the color call used for
            // the first circle.
            Z.q_2 brushBackground = androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.c_2.k(modifierCompanion, 56), Brushes.accentBrush, circle, 4);
            v0.H brushPolicy = s.r_2.e(center, false);
            int brushHash = composer.P;
            N.n0_2 brushLocals = composer.m();
            Z.q_2 brushModifier = Z.a_2.d(composer, brushBackground);
            composer.U();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            N.d_2.V(setMeasurePolicy, composer, brushPolicy);
            N.d_2.V(setLocals, composer, brushLocals);
            if (composer.O_3 || !K5.l_2.a(composer.G(), brushHash)) {
                l.a_2.p(brushHash, composer, brushHash, setHash);
            }
            N.d_2.V(setModifier, composer, brushModifier);
            l0.f_2 accountIcon = p0.c_2.r();
            long onAccentColor = ((K.f0_2) composer.k(colorsLocal)).b;
            K.O0_2.b(accountIcon, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 28), onAccentColor, composer, 48, 0);
            // The first p(true) closes the brush circle and the second closes the row, so the
            // headline and body are placed directly in the column.
            composer.p(true);
            composer.p(true);
            String headline = S3.u0.W(2131756483, composer);
            // The Q(962559782) group wraps only the headline style lookup. The body sits in a
            // second group, Q(962561667), which is closed after it. Headline and body both pass
            // R0.i_2(3); the headline uses typography field f and the body field k with color
            // field s.
            composer.Q(962559782);
            N.a1_2 typographyLocal = K.n4_2.a;
            G0.M_2 headlineStyle = ((K.m4_2) composer.k(typographyLocal)).f;
            composer.p(false);
            K.e4_2.b(headline, null, 0L, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0, false, 0, 0, null,
                    headlineStyle, composer, 0, 0, 65022);
            composer.Q(962561667);
            String body = S3.u0.W(2131756482, composer);
            G0.M_2 bodyStyle = ((K.m4_2) composer.k(typographyLocal)).k;
            K.e4_2.b(body, null, ((K.f0_2) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L,
                    0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65018);
            composer.p(false);
            // Closes the outer column, balancing the first U() of this method.
            composer.p(true);
        }
        N.t0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new SimpleRestartBlock(i, 12);
        }
    }

    /**
     * Shows at most one prompt card. It shows the notifications-off card when
     * isNotificationPromptNeeded returns true; otherwise an allow card when the connection is
     * enabled and neither dismissed nor snoozed; otherwise nothing. agentUiState uses slot 2/4 and
     * actionList 16/32, both through composer.h, and the skip test masks with 19 against 18.
     */
    public static final void permissionsScreen(AgentUiState agentUiState, AgentUiActions actionList, N.p_2 composer, int i) {
        int iChangedInstance;
        composer.S(-802427495);
        if ((i & 6) == 0) {
            iChangedInstance = i | (composer.h(agentUiState) ? 4 : 2);
        } else {
            iChangedInstance = i;
        }
        if ((i & 48) == 0) {
            iChangedInstance |= composer.h(actionList) ? 32 : 16;
        }
        if ((iChangedInstance & 19) == 18 && composer.x()) {
            composer.K();
        } else if (isNotificationPromptNeeded(agentUiState)) {
            composer.Q(1793203243);
            // The notifications-off vector is built on first use and stored in a.a_2.h. Every
            // later call finds it non-null and uses the stored vector without running the path
            // commands again.
            l0.f_2 notificationsOff = a.a_2.h;
            if (notificationsOff == null) {
                l0.e_2 imageVectorBuilder = new l0.e_2("Outlined.NotificationsOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFill = l0.G.a;
                g0.T_2 solidColor = new g0.T_2(g0.s_2.b);
                S4.m5_2 pathBuilder = B.b_2.d(12.0F, 22.0F);
                pathBuilder.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                pathBuilder.f(-4.0F);
                pathBuilder.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                pathBuilder.a();
                pathBuilder.i(12.0F, 6.5F);
                pathBuilder.c(2.49F, 0.0F, 4.0F, 2.02F, 4.0F, 4.5F);
                pathBuilder.n(0.1F);
                pathBuilder.h(2.0F, 2.0F);
                pathBuilder.g(18.0F, 11.0F);
                pathBuilder.c(0.0F, -3.07F, -1.63F, -5.64F, -4.5F, -6.32F);
                pathBuilder.g(13.5F, 4.0F);
                pathBuilder.c(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                pathBuilder.l(-1.5F, 0.67F, -1.5F, 1.5F);
                pathBuilder.n(0.68F);
                pathBuilder.c(-0.24F, 0.06F, -0.47F, 0.15F, -0.69F, 0.23F);
                pathBuilder.h(1.64F, 1.64F);
                pathBuilder.c(0.18F, -0.02F, 0.36F, -0.05F, 0.55F, -0.05F);
                B.b_2.t(pathBuilder, 5.41F, 3.35F, 4.0F, 4.76F);
                pathBuilder.h(2.81F, 2.81F);
                pathBuilder.b(6.29F, 8.57F, 6.0F, 9.74F, 6.0F, 11.0F);
                pathBuilder.n(5.0F);
                pathBuilder.h(-2.0F, 2.0F);
                pathBuilder.n(1.0F);
                pathBuilder.f(14.24F);
                pathBuilder.h(1.74F, 1.74F);
                pathBuilder.h(1.41F, -1.41F);
                pathBuilder.g(5.41F, 3.35F);
                pathBuilder.a();
                pathBuilder.i(16.0F, 17.0F);
                pathBuilder.g(8.0F, 17.0F);
                pathBuilder.n(-6.0F);
                pathBuilder.c(0.0F, -0.68F, 0.12F, -1.32F, 0.34F, -1.9F);
                pathBuilder.g(16.0F, 16.76F);
                pathBuilder.g(16.0F, 17.0F);
                pathBuilder.a();
                l0.e_2.a(imageVectorBuilder, pathBuilder.a, "", solidColor, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                notificationsOff = imageVectorBuilder.b();
                a.a_2.h = notificationsOff;
            }
            // The card gets no subtitle and the flags value 384, which marks the subtitle slot as
            // given, so actionCard does not ask composer.f about the null. Its button runs
            // actionList.onOpenNotificationSettings.
            actionCard(notificationsOff, S3.u0.W(2131756450, composer), null, S3.u0.W(2131756449, composer),
                    actionList.onOpenNotificationSettings, composer, 384);
            composer.p(false);
        } else {
            // Both the state and its status are read once here, and the allow branch below uses
            // the same references.
            WhatsAppUiState whatsAppState = agentUiState.whatsapp;
            WhatsAppPhoneState connectionStatus = whatsAppState.phone;
            // All three conditions are needed. Example: enabled true, dismissed false and snoozed
            // true take the empty branch below, as does any state with enabled false.
            if (connectionStatus.feature && !connectionStatus.inviteRetired && !connectionStatus.joinedHere) {
                composer.Q(1793480321);
                u5.z_2 unit = u5.z_2.a;
                composer.Q(1304783410);
                // PermissionPromptEffect depends only on actionList and is rebuilt when composer.h
                // reports that actionList changed. It is passed to N.d_2.f with the constant
                // u5.z_2.a, which is the same on every pass.
                boolean zChanged = composer.h(actionList);
                Object objRememberedValue = composer.G();
                if (zChanged || objRememberedValue == N.l_2.a) {
                    objRememberedValue = new PermissionPromptEffect(actionList, null);
                    composer.a0(objRememberedValue);
                }
                J5.e_2 effect = (J5.e_2) objRememberedValue;
                composer.p(false);
                N.d_2.f(effect, composer, unit);
                boolean paired = whatsAppState.phone.linked;
                J5.a_2 actionCallback = () -> actionList.onWhatsAppAllow.invoke(Boolean.TRUE);
                // paired chooses between two sets of title, subtitle and button strings. Both
                // cards call actionList.onWhatsAppAllow and pass flags 6, so the null icon is
                // never checked through composer.f.
                if (paired) {
                    composer.Q(1793662105);
                    actionCard(null, S3.u0.W(2131756497, composer), S3.u0.W(2131756445, composer), S3.u0.W(2131756444, composer), actionCallback, composer, 6);
                    composer.p(false);
                } else {
                    composer.Q(1793884716);
                    actionCard(null, S3.u0.W(2131756448, composer), S3.u0.W(2131756447, composer), S3.u0.W(2131756446, composer), actionCallback, composer, 6);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                // An empty group is kept on this path too, so every outcome opens exactly one Q
                // group at this point and closes it.
                composer.Q(1794112659);
                composer.p(false);
            }
        }
        N.t0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            // ScreenBlock tag 17 belongs to this method. setupContent uses 16, 18 and 20 for its
            // exits, and advancedContent uses 19.
            recomposeScope.d = new PermissionScreenRestart(agentUiState, actionList, i, 17);
        }
    }

    /**
     * Shown by setupContent while not paired. It draws a centered header with the app image in a
     * 64 circle, two infoCards, a full-width start button bound to actionList.onStartSync, a hint
     * line and a help button. whatsAppState uses slot 2/4 and actionList 16/32, both through
     * composer.h.
     */
    public static final void syncStatusCard(WhatsAppUiState whatsAppState, AgentUiActions actionList, N.p_2 composer, int i) {
        int iChangedInstance;
        composer.S(-1939454040);
        if ((i & 6) == 0) {
            iChangedInstance = i | (composer.h(whatsAppState) ? 4 : 2);
        } else {
            iChangedInstance = i;
        }
        if ((i & 48) == 0) {
            iChangedInstance |= composer.h(actionList) ? 32 : 16;
        }
        if ((iChangedInstance & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            // lastSyncRequestAt is read once; the recent test, the effect argument and the hint
            // all use this copy.
            long requestedAt = whatsAppState.linkOpenedAt;
            // Whether a sync was requested within the last ten minutes.
            boolean recentlyRequested = requestedAt > 0L && System.currentTimeMillis() - requestedAt < 600000L;
            composer.Q(843923094);
            // SyncTimeoutEffect holds both whatsAppState and actionList, so a change to either, as
            // reported by composer.h, rebuilds it.
            boolean zChanged = composer.h(whatsAppState) | composer.h(actionList);
            Object objRememberedValue = composer.G();
            N.W_2 empty = N.l_2.a;
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new SyncTimeoutEffect(whatsAppState, actionList, null);
                composer.a0(objRememberedValue);
            }
            J5.e_2 effect = (J5.e_2) objRememberedValue;
            composer.p(false);
            // The effect is passed to N.d_2.f with requestedAt boxed as a Long, so each new
            // request time is a different argument from the previous pass.
            N.d_2.f(effect, composer, Long.valueOf(requestedAt));
            Z.n_2 modifierCompanion = Z.n_2.a;
            Z.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            float top;
            float bottom = top = 4;
            Z.q_2 padded = androidx.compose.foundation.layout.a_2.o(fillWidth, 0.0F, top, 0.0F, bottom, 5);
            Z.g_2 centerHorizontally = Z.b_2.u;
            s.w_2 columnPolicy = s.v_2.a(s.m_2.g(10), centerHorizontally, composer, 54);
            int columnHash = composer.P;
            N.n0_2 columnLocals = composer.m();
            Z.q_2 columnModifier = Z.a_2.d(composer, padded);
            x0.i_2 constructor = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            N.d_2.V(setMeasurePolicy, composer, columnPolicy);
            x0.h_2 setLocals = x0.j_2.e;
            N.d_2.V(setLocals, composer, columnLocals);
            x0.h_2 setHash = x0.j_2.g;
            if (composer.O_3 || !K5.l_2.a(composer.G(), columnHash)) {
                l.a_2.p(columnHash, composer, columnHash, setHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.V(setModifier, composer, columnModifier);
            Z.q_2 badgeSize = androidx.compose.foundation.layout.c_2.k(modifierCompanion, 64);
            // accentColor is borderColor. It tints the badge at 0.14 and is the first color passed
            // to K.D_2.a for the start button, with g0.s_2.c as the second.
            long accentColor = borderColor;
            Z.q_2 badgeBackground = androidx.compose.foundation.a_2.b(badgeSize, g0.s_2.b(0.14F, accentColor), y.e_2.a);
            v0.H badgePolicy = s.r_2.e(Z.b_2.e, false);
            int badgeHash = composer.P;
            N.n0_2 badgeLocals = composer.m();
            Z.q_2 badgeModifier = Z.a_2.d(composer, badgeBackground);
            composer.U();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            N.d_2.V(setMeasurePolicy, composer, badgePolicy);
            N.d_2.V(setLocals, composer, badgeLocals);
            if (composer.O_3 || !K5.l_2.a(composer.G(), badgeHash)) {
                l.a_2.p(badgeHash, composer, badgeHash, setHash);
            }
            N.d_2.V(setModifier, composer, badgeModifier);
            k0.b_2 appIcon = D3.b_2.J(2131230764, composer);
            long unspecified = g0.s_2.g;
            K.O0_2.a(appIcon, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 36), unspecified, composer, 3504);
            composer.p(true);
            String headline = S3.u0.W(2131756493, composer);
            N.a1_2 typographyLocal = K.n4_2.a;
            G0.M_2 headlineStyle = ((K.m4_2) composer.k(typographyLocal)).f;
            K.e4_2.b(headline, null, 0L, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0, false, 0, 0, null,
                    headlineStyle, composer, 0, 0, 65022);
            String body = S3.u0.W(2131756486, composer);
            G0.M_2 bodyStyle = ((K.m4_2) composer.k(typographyLocal)).k;
            N.a1_2 colorsLocal = K.h0_2.a;
            K.e4_2.b(body, null, ((K.f0_2) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L,
                    0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65018);
            composer.p(true);
            // The first infoCard has a null footnote and flags 3072 (1024|2048), which mark its
            // footnote slot as given. The second card has no preset bits and is the only one with
            // a footnote; its title reuses the resource of connectHeader's headline.
            infoCard(r6.b_2.p(), S3.u0.W(2131756488, composer), S3.u0.W(2131756487, composer), null, composer, 3072);
            infoCard(p0.c_2.r(), S3.u0.W(2131756483, composer), S3.u0.W(2131756491, composer), S3.u0.W(2131756492, composer), composer, 0);
            J5.a_2 onWhatsAppJoin = actionList.onWhatsAppJoin;
            // The start button stays disabled while whatsAppState.busy is true; it is 52 high and
            // full width.
            boolean enabled = !whatsAppState.busy;
            Z.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), 52);
            s.g0_2 defaultPadding = K.D_2.a;
            // SyncButtonContent(whatsAppState, 0) draws the button's content from the state.
            // setupContent and advancedContent pass the same class with tags 1 and 2.
            K.Z0_2.b(onWhatsAppJoin, buttonModifier, enabled, null, K.D_2.a(accentColor, g0.s_2.c, 0L, 0L, composer, 12), null, null,
                    null, null, V.c_2.b(-1621253224, new SyncButtonContent(whatsAppState, 0), composer), composer, 805306416, 488);
            // recentlyRequested chooses between two hint texts. The hint is full width, uses
            // typography field l and color field s, and passes the same R0.i_2(3) argument as the
            // header texts.
            String hint = S3.u0.W(recentlyRequested ? 2131756494 : 2131756489, composer);
            G0.M_2 hintStyle = ((K.m4_2) composer.k(typographyLocal)).l;
            long hintColor = ((K.f0_2) composer.k(colorsLocal)).s;
            K.e4_2.b(hint, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), hintColor, 0L, null, null, null,
                    0L, null, new R0.i_2(3), 0L, 0, false, 0, 0, null, hintStyle, composer, 48, 0, 65016);
            composer.Q(843991372);
            boolean helpChanged = composer.h(actionList);
            Object helpRemembered = composer.G();
            if (helpChanged || helpRemembered == empty) {
                // ActionClick with tag 18 binds actionList for the help button. advancedContent
                // and setupContent use tags 19, 20 and 21 with the same class.
                helpRemembered = new ActionClick(actionList, 18);
                composer.a0(helpRemembered);
            }
            J5.a_2 helpClick = (J5.a_2) helpRemembered;
            composer.p(false);
            K.Z0_2.l(helpClick, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), false, null, null, null,
                    null, null, null, PermissionSingletons.helpButtonContent, composer, 805306416, 508);
        }
        N.t0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new ItemBlock(whatsAppState, i, 18, actionList);
        }
    }

    /**
     * Draws a full-width card tinted with borderColor at 0.12, whose PlaceholderBlock body gets
     * noTasks and actionList. noTasks is checked through composer.g as a boolean at 2/4, and
     * actionList through composer.h at 16/32. setupContent passes tasks.isEmpty(), so an empty
     * task list gives true.
     */
    public static final void placeholderCard(boolean noTasks, AgentUiActions actionList, N.p_2 composer, int i) {
        int iChangedInstance;
        composer.S(-1774611577);
        if ((i & 6) == 0) {
            iChangedInstance = i | (composer.g(noTasks) ? 4 : 2);
        } else {
            iChangedInstance = i;
        }
        if ((i & 48) == 0) {
            iChangedInstance |= composer.h(actionList) ? 32 : 16;
        }
        if ((iChangedInstance & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            y.d_2 shape = y.e_2.a(20);
            long containerColor = g0.s_2.b(0.12F, borderColor);
            K.W3_2.a(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F), shape, containerColor, 0L, 0.0F, 0.0F, null,
                    V.c_2.b(1144874508, new PlaceholderBlock(noTasks, actionList), composer), composer, 12583302, 120);
        }
        N.t0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposableWrapper(noTasks, actionList, i, 2);
        }
    }

    /**
     * Main setup flow. After starting SetupEffect it branches. Not paired: syncStatusCard, then
     * return. Paired in advanced mode but not connected: advancedContent, then return. Otherwise
     * it draws the header or placeholder, a status section or backdrop, the info and toggle
     * sections, the missing permissions, the connect and dismiss buttons when not connected, and
     * the tasks section. Each early return stores its own ScreenBlock because the shared store at
     * the end is never reached.
     */
    public static final void setupContent(AgentUiState agentUiState, AgentUiActions actionList, N.p_2 composer, int i) {
        composer.S(931339053);
        int iChangedInstance;
        if ((i & 6) == 0) {
            iChangedInstance = (composer.h(agentUiState) ? 4 : 2) | i;
        } else {
            iChangedInstance = i;
        }
        // dirty keeps the full slot bits so they can be forwarded. dirty & 0x70 keeps bits 16, 32
        // and 64 for syncStatusCard and placeholderCard, whose actionList slot is also 16/32.
        // dirty & 0x7e keeps both slots without bit 1 for advancedContent. Example: dirty = 4|32 =
        // 36 forwards 32 and 36.
        int dirty = (i & 48) == 0 ? iChangedInstance | (composer.h(actionList) ? 32 : 16) : iChangedInstance;
        if ((dirty & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            WhatsAppUiState whatsAppState = agentUiState.whatsapp;
            WhatsAppPhoneState connectionStatus = whatsAppState.phone;
            u5.z_2 unit = u5.z_2.a;
            // SetupEffect depends only on actionList, and like PermissionPromptEffect it goes to
            // N.d_2.f with the constant unit argument.
            composer.Q(879050593);
            boolean zChanged = composer.h(actionList);
            Object objRememberedValue = composer.G();
            N.W_2 empty = N.l_2.a;
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new SetupEffect(actionList, null);
                composer.a0(objRememberedValue);
            }
            J5.e_2 effect = (J5.e_2) objRememberedValue;
            composer.p(false);
            N.d_2.f(effect, composer, unit);
            composer.Q(879054959);
            if (!connectionStatus.linked) {
                // Only the actionList bits are forwarded, because syncStatusCard's first argument
                // is whatsAppState, not agentUiState. Its 2/4 slot arrives empty and is computed
                // there.
                syncStatusCard(whatsAppState, actionList, composer, dirty & 0x70);
                // Closes Q(879054959) before returning, so open and close calls stay paired on
                // this exit as well.
                composer.p(false);
                N.t0_2 recomposeScope = composer.r();
                if (recomposeScope != null) {
                    recomposeScope.d = new PermissionScreenRestart(agentUiState, actionList, i, 16);
                }
                return;
            }
            composer.p(false);
            composer.Q(879060937);
            boolean advancedMode = connectionStatus.decided;
            boolean connected = connectionStatus.allowed;
            // Example: advancedMode true with connected false routes here, while advancedMode true
            // with connected true falls through to the standard layout below.
            if (advancedMode && !connected) {
                // The slots line up with advancedContent's own (agentUiState 2/4, actionList
                // 16/32), so dirty & 0x7e forwards them unchanged.
                advancedContent(agentUiState, actionList, composer, dirty & 0x7e);
                composer.p(false);
                N.t0_2 recomposeScope = composer.r();
                if (recomposeScope != null) {
                    recomposeScope.d = new PermissionScreenRestart(agentUiState, actionList, i, 18);
                }
                return;
            }
            composer.p(false);
            // showExtra comes from r6.b_2.A with an empty inputs array and the StyledText(11)
            // provider. The provider has no inputs, so it is built only when the stored slot is
            // empty.
            Object[] inputs = new Object[0];
            composer.Q(879068124);
            Object initialRemembered = composer.G();
            if (initialRemembered == empty) {
                initialRemembered = new StyledText(11);
                composer.a0(initialRemembered);
            }
            J5.a_2 initialValue = (J5.a_2) initialRemembered;
            composer.p(false);
            N.c0_2 showExtra = (N.c0_2) r6.b_2.A(inputs, null, initialValue, composer, 3072, 6);
            // When connected, the stored extendedAccess flag decides which permissions are listed;
            // before that, the local showExtra value decides. Example: connected false with
            // showExtra true makes permissionItems receive true, so the contacts and call_phone
            // rows are built.
            boolean extended = connected ? connectionStatus.calls : ((Boolean) showExtra.getValue()).booleanValue();
            List tasks = connectionStatus.history;
            // connected selects placeholderCard, which gets the forwarded actionList bits;
            // otherwise connectHeader is called with 6, which marks its single slot as given.
            if (connected) {
                composer.Q(879071806);
                placeholderCard(tasks.isEmpty(), actionList, composer, dirty & 0x70);
            } else {
                composer.Q(879073856);
                connectHeader(6, composer);
            }
            composer.p(false);
            // With a connection, a SectionContent(9) section receives whatsAppState and
            // actionList. Without one, themedBackdrop is drawn with i = 0.
            if (connected) {
                composer.Q(879075755);
                Sections.section(null, V.c_2.b(-1791656294, new WhatsAppSectionContent(9, whatsAppState, actionList), composer), composer, 48, 1);
                composer.p(false);
            } else {
                composer.Q(879083156);
                themedBackdrop(0, composer);
                composer.p(false);
            }
            // The info section appears in every layout that reaches this point, with a title and
            // the static PermissionSingletons.infoSectionContent.
            Sections.section(S3.u0.W(2131756443, composer), PermissionSingletons.infoSectionContent, composer, 48, 0);
            // ToggleSectionContent receives extended, the status, the state, actionList and
            // showExtra itself rather than only its value.
            Sections.section(null, V.c_2.b(-1301862633,
                    new ToggleSectionContent(extended, connectionStatus, whatsAppState, actionList, showExtra), composer), composer, 48, 1);
            Set grantedPermissions = whatsAppState.granted;
            // permissionItems builds every applicable row. The loop keeps that order and drops
            // rows whose granted flag is true. Example: with notifications, overlay and location
            // granted but not background_location, the missing list starts with the location row.
            ArrayList items = permissionItems(grantedPermissions, extended);
            ArrayList missing = new ArrayList<>();
            for (Object element : items) {
                if (!((PermissionItem) element).granted) {
                    missing.add(element);
                }
            }
            composer.Q(879134177);
            // An empty missing list omits the whole section, title included.
            if (!missing.isEmpty()) {
                Sections.section(S3.u0.W(2131756526, composer), V.c_2.b(44186553, new PermissionListContent(missing, actionList, 0), composer),
                        composer, 48, 0);
            }
            composer.p(false);
            composer.Q(879139311);
            // The warning and the connect and dismiss buttons appear only before a connection
            // exists; once connected, this block is left empty.
            if (!connected) {
                boolean notificationsGranted = grantedPermissions.contains("notifications");
                composer.Q(879141673);
                Z.n_2 modifierCompanion = Z.n_2.a;
                if (!notificationsGranted) {
                    String warning = S3.u0.W(2131756504, composer);
                    G0.M_2 warningStyle = ((K.m4_2) composer.k(K.n4_2.a)).l;
                    long warningColor = ((K.f0_2) composer.k(K.h0_2.a)).w;
                    K.e4_2.b(warning, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 4, 0.0F, 2), warningColor, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, warningStyle, composer, 48, 0, 65528);
                }
                composer.p(false);
                // canConnect needs notifications granted and busy false. Example: notifications
                // granted while busy gives a disabled button; without notifications the warning
                // text is shown as well and the button stays disabled.
                boolean busy = whatsAppState.busy;
                boolean canConnect = notificationsGranted && !busy;
                Z.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), 52);
                composer.Q(879149675);
                // ToggleClick(9) is rebuilt when composer.h reports actionList changed, when
                // composer.f reports showExtra changed, or when nothing is stored. It receives
                // showExtra together with actionList.
                boolean connectChanged = composer.h(actionList) | composer.f(showExtra);
                Object connectRemembered = composer.G();
                if (connectChanged || connectRemembered == empty) {
                    connectRemembered = new ToggleClick(9, showExtra, actionList);
                    composer.a0(connectRemembered);
                }
                J5.a_2 connectClick = (J5.a_2) connectRemembered;
                composer.p(false);
                K.Z0_2.b(connectClick, buttonModifier, canConnect, null, null, null, null, null, null,
                        V.c_2.b(-954784089, new SyncButtonContent(whatsAppState, 1), composer), composer, 805306416, 504);
                // The dismiss button is drawn only while status.dismissed is false, stays enabled
                // unless busy, and runs ActionClick tag 21.
                if (!connectionStatus.inviteRetired) {
                    boolean enabled = !busy;
                    Z.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                    composer.Q(879165948);
                    boolean dismissChanged = composer.h(actionList);
                    Object dismissRemembered = composer.G();
                    if (dismissChanged || dismissRemembered == empty) {
                        dismissRemembered = new ActionClick(actionList, 21);
                        composer.a0(dismissRemembered);
                    }
                    J5.a_2 dismissClick = (J5.a_2) dismissRemembered;
                    composer.p(false);
                    K.Z0_2.l(dismissClick, fillWidth, enabled, null, null, null, null, null, null,
                            PermissionSingletons.dismissButtonContent, composer, 805306416, 504);
                }
            }
            composer.p(false);
            // The tasks section appears when connected, even with no tasks, and also when tasks
            // exist without a connection.
            if (connected || !tasks.isEmpty()) {
                Sections.section(S3.u0.W(2131756485, composer), V.c_2.b(-579095049, new WhatsAppSectionContent(8, connectionStatus, actionList), composer),
                        composer, 48, 0);
            }
        }
        // Reached only by the standard layout and the skip path; the two early exits stored their
        // own blocks with tags 16 and 18.
        N.t0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new PermissionScreenRestart(agentUiState, actionList, i, 20);
        }
    }

    /**
     * Advanced setup for a paired but not connected device. It draws a header row with a badge and
     * a check dot, a plan section built from hasPaidPlan, a toggle section over a local boolean
     * state, the missing permissions, a connect button, an upgrade button for plans outside
     * paidPlans, and a dismiss button. The slots match setupContent: agentUiState 2/4 and
     * actionList 16/32, both through composer.h.
     */
    public static final void advancedContent(AgentUiState agentUiState, AgentUiActions actionList, N.p_2 composer, int i) {
        int iChangedInstance;
        composer.S(1308348906);
        if ((i & 6) == 0) {
            iChangedInstance = i | (composer.h(agentUiState) ? 4 : 2);
        } else {
            iChangedInstance = i;
        }
        if ((i & 48) == 0) {
            iChangedInstance |= composer.h(actionList) ? 32 : 16;
        }
        if ((iChangedInstance & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            WhatsAppUiState whatsAppState = agentUiState.whatsapp;
            Object[] objArr = new Object[0];
            composer.Q(-575781639);
            Object objRememberedValue = composer.G();
            N.W_2 empty = N.l_2.a;
            if (objRememberedValue == empty) {
                objRememberedValue = new StyledText(10);
                composer.a0(objRememberedValue);
            }
            J5.a_2 initialValue = (J5.a_2) objRememberedValue;
            composer.p(false);
            // mutableState starts from the StyledText(10) provider. Its Boolean value is what
            // permissionItems receives as includeCommunication, so the contacts and call_phone
            // rows are built only while it is true.
            N.c0_2 mutableState = (N.c0_2) r6.b_2.A(objArr, null, initialValue, composer, 3072, 6);
            SubscriptionStatus subscription = agentUiState.plans.subscription;
            // hasPaidPlan feeds FlagContent(5, hasPaidPlan) in the first section and decides
            // whether the upgrade button is drawn.
            boolean hasPaidPlan = v5.m_2.x0(paidPlans, subscription != null ? subscription.planId : null);
            Z.n_2 companion = Z.n_2.a;
            Z.q_2 modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            float topPadding;
            // warningPadding and topPadding share the value 4. The first pads the notifications
            // warning and the second the top of the header row.
            float warningPadding = topPadding = 4;
            Z.q_2 padded = androidx.compose.foundation.layout.a_2.o(modifierFillMaxWidth, 0.0F, topPadding, 0.0F, 0.0F, 13);
            Z.h_2 centerVertically = Z.b_2.r;
            // f = 12 is both the header row's spacing and the check icon's size, so changing it
            // changes both.
            float f = 12;
            s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(f), centerVertically, composer, 54);
            int rowHash = composer.P;
            N.n0_2 rowLocals = composer.m();
            Z.q_2 rowModifier = Z.a_2.d(composer, padded);
            x0.i_2 nodeConstructor = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(nodeConstructor);
            } else {
                composer.d0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            N.d_2.V(setMeasurePolicy, composer, rowPolicy);
            x0.h_2 setLocals = x0.j_2.e;
            N.d_2.V(setLocals, composer, rowLocals);
            x0.h_2 setHash = x0.j_2.g;
            if (composer.O_3 || !K5.l_2.a(composer.G(), rowHash)) {
                l.a_2.p(rowHash, composer, rowHash, setHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.V(setModifier, composer, rowModifier);
            // badgeDp 44 sizes both the outer box and the tinted circle inside it. The circle
            // therefore fills the box, and the dot below is aligned within the same 44 area
            // through boxScope.
            float badgeDp = 44;
            Z.q_2 boxSize = androidx.compose.foundation.layout.c_2.k(companion, badgeDp);
            v0.H boxPolicy = s.r_2.e(Z.b_2.a, false);
            int boxHash = composer.P;
            N.n0_2 boxLocals = composer.m();
            Z.q_2 boxModifier = Z.a_2.d(composer, boxSize);
            composer.U();
            if (composer.O_3) {
                composer.l(nodeConstructor);
            } else {
                composer.d0();
            }
            N.d_2.V(setMeasurePolicy, composer, boxPolicy);
            N.d_2.V(setLocals, composer, boxLocals);
            if (composer.O_3 || !K5.l_2.a(composer.G(), boxHash)) {
                l.a_2.p(boxHash, composer, boxHash, setHash);
            }
            N.d_2.V(setModifier, composer, boxModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            Z.q_2 badgeSize = androidx.compose.foundation.layout.c_2.k(companion, badgeDp);
            long accentColor = borderColor;
            long badgeColor = g0.s_2.b(0.14F, accentColor);
            y.d_2 circle = y.e_2.a;
            Z.q_2 badgeBackground = androidx.compose.foundation.a_2.b(badgeSize, badgeColor, circle);
            Z.i_2 center = Z.b_2.e;
            v0.H badgePolicy = s.r_2.e(center, false);
            int badgeHash = composer.P;
            N.n0_2 badgeLocals = composer.m();
            Z.q_2 badgeModifier = Z.a_2.d(composer, badgeBackground);
            composer.U();
            if (composer.O_3) {
                composer.l(nodeConstructor);
            } else {
                composer.d0();
            }
            N.d_2.V(setMeasurePolicy, composer, badgePolicy);
            N.d_2.V(setLocals, composer, badgeLocals);
            if (composer.O_3 || !K5.l_2.a(composer.G(), badgeHash)) {
                l.a_2.p(badgeHash, composer, badgeHash, setHash);
            }
            N.d_2.V(setModifier, composer, badgeModifier);
            k0.b_2 appIcon = D3.b_2.J(2131230764, composer);
            long unspecified = g0.s_2.g;
            K.O0_2.a(appIcon, null, androidx.compose.foundation.layout.c_2.k(companion, 24), unspecified, composer, 3504);
            composer.p(true);
            // The dot is 18 across, aligned through boxScope with Z.b_2.p, and filled with
            // accentColor. It holds the check icon at size f in color g0.s_2.c.
            Z.q_2 dotBackground = androidx.compose.foundation.a_2.b(
                    boxScope.a(androidx.compose.foundation.layout.c_2.k(companion, 18), Z.b_2.p), accentColor, circle);
            v0.H dotPolicy = s.r_2.e(center, false);
            int dotHash = composer.P;
            N.n0_2 dotLocals = composer.m();
            Z.q_2 dotModifier = Z.a_2.d(composer, dotBackground);
            composer.U();
            if (composer.O_3) {
                composer.l(nodeConstructor);
            } else {
                composer.d0();
            }
            N.d_2.V(setMeasurePolicy, composer, dotPolicy);
            N.d_2.V(setLocals, composer, dotLocals);
            if (composer.O_3 || !K5.l_2.a(composer.G(), dotHash)) {
                l.a_2.p(dotHash, composer, dotHash, setHash);
            }
            N.d_2.V(setModifier, composer, dotModifier);
            l0.f_2 checkIcon = j2.f_2.G();
            long dotIconColor = g0.s_2.c;
            K.O0_2.b(checkIcon, null, androidx.compose.foundation.layout.c_2.k(companion, f), dotIconColor, composer, 3504, 0);
            // These p(true) calls close the dot, then the outer box. The title text follows in the
            // row, and the row is closed after it.
            composer.p(true);
            composer.p(true);
            K.e4_2.b(S3.u0.W(2131756540, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((K.m4_2) composer.k(K.n4_2.a)).h, composer, 0, 0, 65534);
            composer.p(true);
            Sections.section(null, V.c_2.b(439166985, new FlagContent(5, hasPaidPlan), composer), composer, 48, 1);
            Sections.section(null, V.c_2.b(-841899840, new StateContent(mutableState, 4), composer), composer, 48, 1);
            // (Boolean) mutableState.getValue() is unboxed for the boolean parameter, so a null
            // value would throw a NullPointerException here.
            ArrayList items = permissionItems(whatsAppState.granted, (Boolean) mutableState.getValue());
            ArrayList missing = new ArrayList<>();
            for (Object element : items) {
                if (!((PermissionItem) element).granted) {
                    missing.add(element);
                }
            }
            composer.Q(-575715938);
            if (!missing.isEmpty()) {
                Sections.section(S3.u0.W(2131756526, composer), V.c_2.b(211671268, new PermissionListContent(missing, actionList, 1), composer),
                        composer, 48, 0);
            }
            composer.p(false);
            // The rule matches setupContent: without notifications the warning is shown, and
            // canConnect below is false.
            boolean notificationsGranted = whatsAppState.granted.contains("notifications");
            composer.Q(-575709534);
            if (!notificationsGranted) {
                String warning = S3.u0.W(2131756504, composer);
                G0.M_2 warningStyle = ((K.m4_2) composer.k(K.n4_2.a)).l;
                long warningColor = ((K.f0_2) composer.k(K.h0_2.a)).w;
                K.e4_2.b(warning, androidx.compose.foundation.layout.a_2.m(companion, warningPadding, 0.0F, 2), warningColor, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, warningStyle, composer, 48, 0, 65528);
            }
            composer.p(false);
            boolean busy = whatsAppState.busy;
            boolean canConnect = notificationsGranted && !busy;
            Z.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.d(companion, 1.0F), 52);
            composer.Q(-575701784);
            // ToggleClick(8) carries mutableState and actionList and is rebuilt when either
            // reports a change. The button's content is SyncButtonContent(whatsAppState, 2).
            boolean connectChanged = composer.h(actionList) | composer.f(mutableState);
            Object connectRemembered = composer.G();
            if (connectChanged || connectRemembered == empty) {
                connectRemembered = new ToggleClick(8, mutableState, actionList);
                composer.a0(connectRemembered);
            }
            J5.a_2 connectClick = (J5.a_2) connectRemembered;
            composer.p(false);
            K.Z0_2.b(connectClick, buttonModifier, canConnect, null, null, null, null, null, null,
                    V.c_2.b(486782426, new SyncButtonContent(whatsAppState, 2), composer), composer, 805306416, 504);
            composer.Q(-575690601);
            // Only users without a paid plan see the upgrade button, which runs ActionClick tag 19
            // and shows PermissionSingletons.upgradeButtonContent.
            if (!hasPaidPlan) {
                composer.Q(-575689716);
                boolean upgradeChanged = composer.h(actionList);
                Object upgradeRemembered = composer.G();
                if (upgradeChanged || upgradeRemembered == empty) {
                    upgradeRemembered = new ActionClick(actionList, 19);
                    composer.a0(upgradeRemembered);
                }
                J5.a_2 upgradeClick = (J5.a_2) upgradeRemembered;
                composer.p(false);
                K.Z0_2.l(upgradeClick, androidx.compose.foundation.layout.c_2.d(companion, 1.0F), false, null, null, null, null,
                        null, null, PermissionSingletons.upgradeButtonContent, composer, 805306416, 508);
            }
            composer.p(false);
            // As in setupContent, dismissal hides this button. Here it uses ActionClick tag 20 and
            // PermissionSingletons.advancedDismissButtonContent instead of tag 21 and the other
            // content.
            if (!whatsAppState.phone.inviteRetired) {
                boolean enabled = !busy;
                Z.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
                composer.Q(-575683303);
                boolean dismissChanged = composer.h(actionList);
                Object dismissRemembered = composer.G();
                if (dismissChanged || dismissRemembered == empty) {
                    dismissRemembered = new ActionClick(actionList, 20);
                    composer.a0(dismissRemembered);
                }
                J5.a_2 dismissClick = (J5.a_2) dismissRemembered;
                composer.p(false);
                K.Z0_2.l(dismissClick, fillWidth, enabled, null, null, null, null, null, null,
                        PermissionSingletons.advancedDismissButtonContent, composer, 805306416, 504);
            }
        }
        N.t0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new PermissionScreenRestart(agentUiState, actionList, i, 19);
        }
    }

    // Builds the permission rows; entries that do not apply on this device or setting are left out.
    public static final ArrayList permissionItems(Set grantedPermissions, boolean includeCommunication) {
        // Each row is keyed by a permission string and marked granted when grantedPermissions
        // contains that key; location is the exception, as it checks background_location. Rows
        // come out in a set order: notifications, overlay, location, calendar, exact_alarm,
        // contacts, call_phone. includeCommunication decides the last two. An empty set yields
        // every applicable row as not granted.
        boolean notificationsGranted = grantedPermissions.contains("notifications");
        l0.f_2 notificationsIcon = M5.a_2.m();
        PermissionItem notifications = new PermissionItem("notifications", 2131756520, 2131756521, notificationsGranted, "notifications", notificationsIcon);
        boolean overlayGranted = grantedPermissions.contains("overlay");
        // The layers vector is built once and stored in m3.b_2.j. The location and contacts
        // vectors below follow the same pattern with r6.b_2.g and M5.a_2.d.
        l0.f_2 layersIcon = m3.b_2.j;
        if (layersIcon == null) {
            l0.e_2 imageVectorBuilder = new l0.e_2("Outlined.Layers", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultFill = l0.G.a;
            long black = g0.s_2.b;
            g0.T_2 solidColor = new g0.T_2(black);
            S4.m5_2 pathBuilder = new S4.m5_2();
            pathBuilder.i(11.99F, 18.54F);
            pathBuilder.h(-7.37F, -5.73F);
            pathBuilder.g(3.0F, 14.07F);
            pathBuilder.h(9.0F, 7.0F);
            pathBuilder.h(9.0F, -7.0F);
            pathBuilder.h(-1.63F, -1.27F);
            pathBuilder.a();
            pathBuilder.i(12.0F, 16.0F);
            pathBuilder.h(7.36F, -5.73F);
            pathBuilder.g(21.0F, 9.0F);
            pathBuilder.h(-9.0F, -7.0F);
            pathBuilder.h(-9.0F, 7.0F);
            pathBuilder.h(1.63F, 1.27F);
            pathBuilder.g(12.0F, 16.0F);
            pathBuilder.a();
            pathBuilder.i(12.0F, 4.53F);
            pathBuilder.g(17.74F, 9.0F);
            pathBuilder.g(12.0F, 13.47F);
            pathBuilder.g(6.26F, 9.0F);
            pathBuilder.g(12.0F, 4.53F);
            pathBuilder.a();
            l0.e_2.a(imageVectorBuilder, pathBuilder.a, "", solidColor, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
            layersIcon = imageVectorBuilder.b();
            m3.b_2.j = layersIcon;
        }
        PermissionItem overlay = new PermissionItem("overlay", 2131756522, 2131756523, overlayGranted, "overlay", layersIcon);
        // granted reflects background_location alone, while the fifth argument chosen below
        // depends on location. Example: {"location"} gives granted false with request
        // background_location. An empty set gives request location. background_location without
        // location gives granted true with request location.
        boolean backgroundLocationGranted = grantedPermissions.contains("background_location");
        // Foreground location has to be granted before background location is requested.
        String locationRequest = grantedPermissions.contains("location") ? "background_location" : "location";
        l0.f_2 locationIcon = r6.b_2.g;
        if (locationIcon == null) {
            l0.e_2 imageVectorBuilder = new l0.e_2("Outlined.LocationOn", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultFill = l0.G.a;
            long black = g0.s_2.b;
            g0.T_2 solidColor = new g0.T_2(black);
            S4.m5_2 pathBuilder = B.b_2.d(12.0F, 2.0F);
            pathBuilder.b(8.13F, 2.0F, 5.0F, 5.13F, 5.0F, 9.0F);
            pathBuilder.c(0.0F, 5.25F, 7.0F, 13.0F, 7.0F, 13.0F);
            pathBuilder.l(7.0F, -7.75F, 7.0F, -13.0F);
            pathBuilder.c(0.0F, -3.87F, -3.13F, -7.0F, -7.0F, -7.0F);
            pathBuilder.a();
            pathBuilder.i(7.0F, 9.0F);
            pathBuilder.c(0.0F, -2.76F, 2.24F, -5.0F, 5.0F, -5.0F);
            pathBuilder.l(5.0F, 2.24F, 5.0F, 5.0F);
            pathBuilder.c(0.0F, 2.88F, -2.88F, 7.19F, -5.0F, 9.88F);
            pathBuilder.b(9.92F, 16.21F, 7.0F, 11.85F, 7.0F, 9.0F);
            pathBuilder.a();
            l0.e_2.a(imageVectorBuilder, pathBuilder.a, "", solidColor, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
            // A second path, built from an explicit node list with its own color, is added to the
            // same builder before the vector is finished and stored.
            g0.T_2 dotColor = new g0.T_2(black);
            ArrayList nodes = new ArrayList<>(32);
            nodes.add(new l0.n_2(12.0F, 9.0F));
            nodes.add(new l0.v_2(-2.5F, 0.0F));
            nodes.add(new l0.r_2(2.5F, 2.5F, 0.0F, true, true, 5.0F, 0.0F));
            nodes.add(new l0.r_2(2.5F, 2.5F, 0.0F, true, true, -5.0F, 0.0F));
            l0.e_2.a(imageVectorBuilder, nodes, "", dotColor, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
            locationIcon = r6.b_2.g = imageVectorBuilder.b();
        }
        PermissionItem location = new PermissionItem("location", 2131756518, 2131756519, backgroundLocationGranted, locationRequest, locationIcon);
        boolean calendarGranted = grantedPermissions.contains("calendar");
        l0.f_2 calendarIcon = S3.u0.w();
        PermissionItem calendar = new PermissionItem("calendar", 2131756512, 2131756513, calendarGranted, "calendar", calendarIcon);
        S5.m_2 pattern = TextPatterns.pattern;
        PermissionItem exactAlarm;
        // When the check on Build.MANUFACTURER is true, exactAlarm stays null and no such row is
        // built; on other devices it is built with its own granted flag.
        if (S5.w_2.j0(Build.MANUFACTURER, "samsung", true)) {
            exactAlarm = null;
        } else {
            boolean exactAlarmGranted = grantedPermissions.contains("exact_alarm");
            l0.f_2 alarmIcon = b2.q_2.k();
            exactAlarm = new PermissionItem("exact_alarm", 2131756516, 2131756517, exactAlarmGranted, "exact_alarm", alarmIcon);
        }
        PermissionItem contacts;
        // With includeCommunication false, both contacts and callPhone stay null. setupContent
        // passes extended here, and advancedContent passes its local toggle value.
        if (!includeCommunication) {
            contacts = null;
        } else {
            boolean contactsGranted = grantedPermissions.contains("contacts");
            l0.f_2 contactsIcon = M5.a_2.d;
            if (contactsIcon == null) {
                l0.e_2 imageVectorBuilder = new l0.e_2("Outlined.Contacts", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFill = l0.G.a;
                long black = g0.s_2.b;
                g0.T_2 solidColor = new g0.T_2(black);
                S4.m5_2 pathBuilder = B.b_2.e(20.0F, 4.0F, 4.0F, 4.0F);
                pathBuilder.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                pathBuilder.n(12.0F);
                pathBuilder.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                pathBuilder.f(16.0F);
                pathBuilder.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                pathBuilder.g(22.0F, 6.0F);
                pathBuilder.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                B.b_2.t(pathBuilder, 20.0F, 18.0F, 4.0F, 18.0F);
                pathBuilder.g(4.0F, 6.0F);
                pathBuilder.f(16.0F);
                pathBuilder.n(12.0F);
                pathBuilder.a();
                pathBuilder.i(4.0F, 0.0F);
                pathBuilder.f(16.0F);
                pathBuilder.n(2.0F);
                pathBuilder.g(4.0F, 2.0F);
                pathBuilder.a();
                pathBuilder.i(4.0F, 22.0F);
                pathBuilder.f(16.0F);
                pathBuilder.n(2.0F);
                pathBuilder.g(4.0F, 24.0F);
                pathBuilder.a();
                pathBuilder.i(12.0F, 12.0F);
                pathBuilder.c(1.38F, 0.0F, 2.5F, -1.12F, 2.5F, -2.5F);
                pathBuilder.k(13.38F, 7.0F, 12.0F, 7.0F);
                pathBuilder.k(9.5F, 8.12F, 9.5F, 9.5F);
                pathBuilder.k(10.62F, 12.0F, 12.0F, 12.0F);
                pathBuilder.a();
                pathBuilder.i(12.0F, 8.5F);
                pathBuilder.c(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                pathBuilder.l(-0.45F, 1.0F, -1.0F, 1.0F);
                pathBuilder.l(-1.0F, -0.45F, -1.0F, -1.0F);
                pathBuilder.l(0.45F, -1.0F, 1.0F, -1.0F);
                pathBuilder.a();
                pathBuilder.i(17.0F, 15.99F);
                pathBuilder.b(17.0F, 13.9F, 13.69F, 13.0F, 12.0F, 13.0F);
                pathBuilder.l(-5.0F, 0.9F, -5.0F, 2.99F);
                pathBuilder.g(7.0F, 17.0F);
                pathBuilder.f(10.0F);
                pathBuilder.n(-1.01F);
                pathBuilder.a();
                pathBuilder.i(8.81F, 15.5F);
                pathBuilder.c(0.61F, -0.52F, 2.03F, -1.0F, 3.19F, -1.0F);
                pathBuilder.c(1.17F, 0.0F, 2.59F, 0.48F, 3.2F, 1.0F);
                pathBuilder.g(8.81F, 15.5F);
                pathBuilder.a();
                l0.e_2.a(imageVectorBuilder, pathBuilder.a, "", solidColor, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                contactsIcon = M5.a_2.d = imageVectorBuilder.b();
            }
            contacts = new PermissionItem("contacts", 2131756514, 2131756515, contactsGranted, "contacts", contactsIcon);
        }
        PermissionItem callPhone;
        if (!includeCommunication) {
            callPhone = null;
        } else {
            boolean callPhoneGranted = grantedPermissions.contains("call_phone");
            l0.f_2 phoneIcon = a.a_2.j();
            callPhone = new PermissionItem("call_phone", 2131756524, 2131756525, callPhoneGranted, "call_phone", phoneIcon);
        }
        // The array sets the row order and holds null for rows not built. setupContent and
        // advancedContent iterate the ArrayList returned by v5.l_2.R and cast each element to
        // PermissionItem.
        return v5.l_2.R(new PermissionItem[]{notifications, overlay, location, calendar, exactAlarm, contacts, callPhone});
    }

    /**
     * True only when the connection is enabled and connected and "notifications" is missing from
     * grantedPermissions; permissionsScreen then shows the notifications-off card before any other
     * prompt. Example: enabled and connected with an empty set gives true, while not connected
     * gives false even without notifications.
     */
    /** Section card as PermissionsScreenKt calls it: the same card as Sections.section. */
    public static final void sectionBlock(String title, Object content, app.node.UiComposer composer, int changed, int defaults) {
        Sections.section(title, (V.b_2) content, (N.p_2) composer, changed, defaults);
    }

    public static final boolean isNotificationPromptNeeded(AgentUiState agentUiState) {
        WhatsAppUiState whatsAppState = agentUiState.whatsapp;
        WhatsAppPhoneState connectionStatus = whatsAppState.phone;
        return connectionStatus.feature && connectionStatus.allowed && !whatsAppState.granted.contains("notifications");
    }

    // ---- summary rows of the settings group (SettingsContent case 2) ----

    /** The top of the settings summary group: an empty slot kept for the group's layout. */
    public static final void groupHeader(app.node.Composer composer) {
        N.p_2 c = (N.p_2) composer;
        c.Q(-1408325113);
        c.p(false);
    }

    /**
     * One summary row: the section's title over its summary, with the status of the section when
     * given; a tap hands the section to onOpen. The flag (every caller leaves it false) is unused.
     */
    public static final void sectionRow(SettingsSectionType section, String summary, app.functions.Function1 onOpen,
            app.agent2.SetupState status, boolean flag, app.node.Composer composer, int changed, int defaults) {
        N.p_2 c = (N.p_2) composer;
        c.S(-1408325114);
        String title;
        switch (section) {
            case CODEX:
                title = "Agent";
                break;
            case WORKSPACE:
                title = "Workspace";
                break;
            default:
                title = "Permissions";
                break;
        }
        kotlin.jvm.functions.Function0<Object> onClick = () -> {
            onOpen.invoke(section);
            return t5.z_2.a;
        };
        N.ComposeNode row = N.Emit.container(c, "SettingsRow", onClick, null, null, (I5.e_2) (inner, ch) -> {
            N.Emit.text(inner, title, null);
            if (summary != null && !summary.isEmpty()) {
                N.Emit.text(inner, summary, null);
            }
            return t5.z_2.a;
        });
        if (status != null) {
            row.props.put("status", status.name());
        }
        c.r();
    }

    /**
     * One permission row of the settings group: the type over its summary, with its setup state
     * when given; a tap hands the type to onClick. ActionLambda2 kind 0 is its restart block.
     */
    public static final void itemRow(PermissionType type, String summary, I5.c_2 onClick, app.agent2.SetupState state,
            boolean optional, N.p_2 composer, int changed, int defaults) {
        composer.S(-1408325115);
        N.ComposeNode row = N.Emit.container(composer, "SettingsRow", (kotlin.jvm.functions.Function0<Object>) () -> {
            onClick.invoke(type);
            return t5.z_2.a;
        }, null, null, (I5.e_2) (inner, ch) -> {
            N.Emit.text(inner, type.name(), null);
            if (summary != null && !summary.isEmpty()) {
                N.Emit.text(inner, summary, null);
            }
            return t5.z_2.a;
        });
        if (state != null) {
            row.props.put("status", state.name());
        }
        row.props.put("optional", optional);
        N.t0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new ActionLambda2(type, summary, onClick, state, optional, changed, defaults);
        }
    }

    /** The title of a permission entry. */
    public static final String typeLabel(PermissionItem item, N.p_2 composer) {
        return q6.b_2.K(item.titleRes, composer);
    }

    /** The line between two summary rows. */
    public static final void sectionDivider(int changed, app.node.Composer composer) {
        AppStateUtils.OptionDivider(changed, (N.p_2) composer);
    }

    /** The setup step that handles a permission kind (PermissionScreens.stepFor). */
    public static final SetupStep permissionKind(app.agent.PermissionKind kind) {
        return PermissionScreens.stepFor(kind);
    }

    /** The title of a setup step (PermissionScreens.stepTitle). */
    public static final String permissionTitle(SetupStep step, app.node.Composer composer) {
        return PermissionScreens.stepTitle(step, (N.p_2) composer);
    }
    /** The gap above a settings group's first row; a gap only, nothing is drawn. */
    public static final void spacer(N.p_2 composer) {
    }

    /** The line between two rows of a settings group; see PermissionScreens.divider. */
    public static final void divider(int changed, N.p_2 composer) {
        PermissionScreens.divider(changed, composer);
    }

    /** The row type of a setup permission: the type of the same name. */
    public static final PermissionType toPermissionType(app.agent.PermissionKind kind) {
        return PermissionType.valueOf(kind.name());
    }
}
