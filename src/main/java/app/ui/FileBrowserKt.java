/*
 * Builds the workspace file browser as composable functions: FileListContent turns the state's
 * workspace file list into a cached listing, and hands it to a sheet through ModalSheetContent.
 * FileRow draws one entry: a tinted icon box, the name, and a details line of folder, size and
 * relative time, plus a menu button. CollapsibleSection draws a header row that shows a count and
 * a chevron turned by the expanded flag. Each function first compares its arguments against the
 * composer to decide whether its body can be bypassed, opens and closes nested layout nodes in
 * strict order, and finally stores a restart object carrying its arguments.
 */
package app.ui;

import android.content.Context;
import android.text.format.DateUtils;
import android.text.format.Formatter;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class FileBrowserKt {

    // Workspace configuration files that are listed with the hidden entries.
    public static final Set<String> hiddenFileNames = u5.E.i0(new String[]{"AGENTS.md", "preferences.json"});

    // Matches the UUID prefix that stored files carry in front of their original name.
    public static final R5.m_2 uuidPrefixRegex = new R5.m_2("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}-");

    /**
     * Lower-case extensions that FileListContent classifies as FileKind.TEXT; the lookup runs
     * after lower-casing, so "JSON" also matches.
     */
    public static final Set<String> textFileExtensions = u5.E.i0(new String[]{"md", "markdown", "txt", "log", "json", "yaml", "yml", "csv",
            "xml", "kt", "py", "js", "ts", "sh"});

    /**
     * Renders the clickable header row for a group of entries: a 40-unit box with an icon, a
     * weighted column with a count title and a subtitle, and a chevron whose description and
     * rotation follow expanded. onClick is attached through the row's clickable modifier, so the
     * whole row toggles. The caller owns the expanded flag; this function only reads it.
     */
    public static final void CollapsibleSection(int count, boolean expanded, I5.a_2 onClick, N.p_2 composer, int changed) {
        int dirty;
        composer.S(-1335902311);
        // Bits 2 and 4 of changed describe count. If the caller left both clear, the composer is
        // asked about count, and dirty records 4 when it reports a change or 2 when it does not.
        // Bits 16/32 do the same for expanded, and bits 128/256 for onClick.
        if ((changed & 6) == 0) {
            dirty = (composer.d(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(expanded) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // 147 is 128+16+2+1 and 146 is 128+16+2, so the test holds only when all three parameters
        // carry their "no change" bit and bit 1 is clear. Example: count, expanded and onClick all
        // report no change, giving dirty 2|16|128 = 146, so the body is bypassed when composer.x()
        // also holds.
        if ((dirty & 147) == 146 && composer.x()) {
            composer.K();
        } else {
            // The row fills the full width, with 60 passed as a size argument, and is padded by 20
            // horizontally. The clickable modifier is built before the padding, so the padded area
            // still reacts to taps.
            Z.n_2 modifier = Z.n_2.a;
            Z.q_2 clickableModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(modifier,
                    1.0F), 60, 0.0F, 2), false, null, null, onClick, 7);
            float horizontalPadding = 20;
            Z.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(clickableModifier, horizontalPadding, 6);
            Z.h_2 centerVertically = Z.b_2.r;
            float spacing = 12;
            s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(spacing), centerVertically, composer, 54);
            // rowHash and rowLocals are read before the node is opened because they are written
            // into the new node just below.
            int rowHash = composer.P;
            N.m0_2 rowLocals = composer.m();
            Z.q_2 rowModifier = Z.a_2.d(composer, paddedModifier);
            x0.k_2.m_3.getClass();
            x0.i_2 nodeFactory = x0.j_2.b;
            // Every U() here is closed later by p(true), in nested order. The row opens, the icon
            // box opens and closes, the text column opens and closes, the chevron is added, and
            // then the row closes. Moving any p(true) would attach later children to the wrong
            // node.
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            N.d_2.T(setMeasurePolicy, composer, rowPolicy);
            x0.h_2 setLocals = x0.j_2.e;
            N.d_2.T(setLocals, composer, rowLocals);
            x0.h_2 setHash = x0.j_2.g;
            // The hash setter runs on the composer.O_3 path, or when the value read back differs
            // from rowHash.
            if (composer.O_3 || !J5.l_2.a(composer.G(), rowHash)) {
                l.c_2.n(rowHash, composer, rowHash, setHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.T(setModifier, composer, rowModifier);
            s.n0_2 rowScope = s.n0_2.a;
            Z.q_2 boxSize = androidx.compose.foundation.layout.c_2.k(modifier, 40);
            N.Y0_2 localColors = AppTheme.localColors;
            Z.q_2 boxModifier = androidx.compose.foundation.a_2.b(boxSize, ((AppColors) composer.k(localColors)).iconBackground, y.e_2.a(spacing));
            v0.H boxPolicy = s.r_2.e(Z.b_2.e, false);
            int boxHash = composer.P;
            N.m0_2 boxLocals = composer.m();
            Z.q_2 boxNodeModifier = Z.a_2.d(composer, boxModifier);
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(setMeasurePolicy, composer, boxPolicy);
            N.d_2.T(setLocals, composer, boxLocals);
            if (composer.O_3 || !J5.l_2.a(composer.G(), boxHash)) {
                l.c_2.n(boxHash, composer, boxHash, setHash);
            }
            N.d_2.T(setModifier, composer, boxNodeModifier);
            K.O0_2.b(i2.f_2.I(), null, androidx.compose.foundation.layout.c_2.k(modifier, horizontalPadding), ((AppColors) composer.k(localColors)).iconTint, composer, 432,
                    0);
            // Closes the icon box, so the column that follows becomes a sibling inside the row.
            composer.p(true);
            // weight from the row scope lets the text column take the width left over after the
            // icon box and chevron.
            Z.q_2 weightedModifier = rowScope.a(modifier, true);
            s.w_2 columnPolicy = s.v_2.a(s.m_2.c, Z.b_2.t, composer, 0);
            int columnHash = composer.P;
            N.m0_2 columnLocals = composer.m();
            Z.q_2 columnModifier = Z.a_2.d(composer, weightedModifier);
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(setMeasurePolicy, composer, columnPolicy);
            N.d_2.T(setLocals, composer, columnLocals);
            if (composer.O_3 || !J5.l_2.a(composer.G(), columnHash)) {
                l.c_2.n(columnHash, composer, columnHash, setHash);
            }
            N.d_2.T(setModifier, composer, columnModifier);
            // The title string resource is formatted with count as its only argument.
            String title = q6.b_2.L(2131755099, new Object[]{count}, composer);
            long titleSize = q6.b_2.A(15);
            long titleLineHeight = q6.b_2.A(20);
            K.f4_2.b(title, null, ((K.g0_2) composer.k(K.i0_2.a)).q, titleSize, null, null, null, 0L, null, null, titleLineHeight, 0, false, 0, 0,
                    null, null, composer, 3072, 6, 130034);
            String subtitle = q6.b_2.K(2131755101, composer);
            long subtitleSize = q6.b_2.z(12.5);
            long subtitleLineHeight = q6.b_2.A(17);
            // The subtitle uses the secondary text color, which is read from the theme's AppColors
            // like the icon box background.
            K.f4_2.b(subtitle, null, secondaryTextColor(composer), subtitleSize, null, null, null, 0L, null, null, subtitleLineHeight, 2, false, 1, 0, null, null, composer, 3072,
                    3126, 119794);
            composer.p(true);
            l0.f_2 chevronIcon = a.a_2.v();
            // The content description switches between two string resources, so screen readers
            // hear a different label in each state, as the rotation below does visually.
            String chevronDescription = q6.b_2.K(expanded ? 2131755100 : 2131755102, composer);
            long chevronTint = secondaryTextColor(composer);
            // The chevron is turned upside down while the section is expanded.
            K.O0_2.b(chevronIcon, chevronDescription, Z1.A_2.W(modifier, expanded ? 180.0F : 0.0F), chevronTint, composer, 0, 0);
            composer.p(true);
        }
        // composer.r() may return null, and the restart object is stored only when a scope exists.
        // It carries the original changed value, not dirty, so a rerun recomputes the comparisons.
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SpacedContentLambda(count, changed, onClick, expanded);
        }
    }

    /**
     * Draws one file row. The kind picks both an accent color and an icon, the item supplies the
     * details text, and actions receives two cached click handlers: one for the row and one for
     * the trailing menu. now is passed in rather than read here, so every row in a list measures
     * age against the same instant.
     */
    public static final void FileRow(FileEntry entry, long now, AgentUiActions actions, N.p_2 composer, int changed) {
        int dirty;
        composer.S(1540440540);
        if ((changed & 6) == 0) {
            dirty = (composer.f(entry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.e(now) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(actions) ? 256 : 128;
        }
        // Same bypass test as in CollapsibleSection, with entry on bits 2/4, now on 16/32 and
        // actions on 128/256.
        if ((dirty & 147) == 146 && composer.x()) {
            composer.K();
        } else {
            // The Context comes from the composition locals and is needed only by Formatter for
            // the size text.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            String folder = entry.folder;
            // A folder that R5.p_2.g0 accepts is dropped, so it does not contribute an empty piece
            // to the details line.
            if (R5.p_2.g0(folder)) {
                folder = null;
            }
            WorkspaceFileItem item = entry.item;
            Number size = item.sizeBytes;
            // A missing size leaves sizeText null. Formatter.formatShortFileSize produces a short,
            // locale-aware string such as a value in kB for a 1536-byte file.
            String sizeText = size != null ? Formatter.formatShortFileSize(context, size.longValue()) : null;
            Number lastModified = item.modifiedAt;
            String modifiedText;
            if (lastModified != null) {
                // A timestamp of zero or below is treated the same as no timestamp, so no relative
                // time is shown for it.
                if (lastModified.longValue() <= 0L) {
                    lastModified = null;
                }
                if (lastModified != null) {
                    // The minimum resolution of 60000 ms means the span is reported in minutes at
                    // best. For example, a file changed 90 seconds before now is described in
                    // minutes, not seconds.
                    modifiedText = DateUtils.getRelativeTimeSpanString(lastModified.longValue(), now, 60000L).toString();
                } else {
                    modifiedText = null;
                }
            } else {
                modifiedText = null;
            }
            // The folder, size and time pieces go to u5.m_2.o0 with " · " as the separator. The
            // result may be empty, which the text column checks before drawing the details line.
            String details = u5.m_2.o0(u5.l_2.l0(new String[]{folder, sizeText, modifiedText}), " · ", null, null, null, 62);
            FileKind kind = entry.kind;
            long accentColor;
            // The accent color is chosen by the kind's ordinal. Each case is wrapped in its own
            // Q(...)/p(false) pair, with a distinct key per case. Ordinals 5 and 6 share the
            // iconTint color.
            switch (kind.ordinal()) {
                case 0:
                    composer.Q(1432853680);
                    accentColor = ((AppColors) composer.k(AppTheme.localColors)).imageAccent;
                    composer.p(false);
                    break;
                case 1:
                    composer.Q(1432855406);
                    accentColor = ((K.g0_2) composer.k(K.i0_2.a)).w;
                    composer.p(false);
                    break;
                case 2:
                    composer.Q(1432856814);
                    accentColor = ((AppColors) composer.k(AppTheme.localColors)).documentAccent;
                    composer.p(false);
                    break;
                case 3:
                    composer.Q(1432858255);
                    accentColor = ((AppColors) composer.k(AppTheme.localColors)).audioAccent;
                    composer.p(false);
                    break;
                case 4:
                    composer.Q(1432860028);
                    accentColor = ((K.g0_2) composer.k(K.i0_2.a)).m;
                    composer.p(false);
                    break;
                case 5:
                case 6:
                    composer.Q(1432861941);
                    accentColor = ((AppColors) composer.k(AppTheme.localColors)).iconTint;
                    composer.p(false);
                    break;
                default:
                    // The default case still closes its group before throwing, so the open and
                    // close calls stay balanced even on this path.
                    composer.Q(1432852302);
                    composer.p(false);
                    throw new C0.e_2();
            }
            Z.n_2 modifier = Z.n_2.a;
            Z.q_2 sizeModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 60,
                    0.0F, 2);
            // This block caches the row click handler. A new FileActionLambda with mode 0 is built
            // only when actions reports a change, when the entry bits equal 4, or when
            // composer.G() returns the N.l_2.a marker. Otherwise the handler stored earlier is
            // reused.
            composer.Q(458582779);
            boolean actionsChanged = composer.h(actions);
            // entryFlags keeps the bits of dirty that belong to entry. The value 4 means the
            // composer reported entry as changed, or the caller passed that bit in changed
            // directly.
            int entryFlags = dirty & 0xe;
            boolean invalid = actionsChanged | entryFlags == 4;
            Object cachedClick = composer.G();
            N.V_2 empty = N.l_2.a;
            if (invalid || cachedClick == empty) {
                cachedClick = new FileActionLambda(actions, entry, 0);
                composer.a0(cachedClick);
            }
            I5.a_2 onClick = (I5.a_2) cachedClick;
            composer.p(false);
            Z.q_2 clickableModifier = androidx.compose.foundation.a_2.e(sizeModifier, false, null, null, onClick, 7);
            float horizontalPadding = 20;
            float verticalPadding = 6;
            // The end padding is 8 rather than 20, which leaves less space after the trailing menu
            // button than before the icon box.
            Z.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.n(clickableModifier, horizontalPadding, verticalPadding, 8, verticalPadding);
            Z.h_2 centerVertically = Z.b_2.r;
            float spacing = 12;
            s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(spacing), centerVertically, composer, 54);
            int rowHash = composer.P;
            N.m0_2 rowLocals = composer.m();
            Z.q_2 rowModifier = Z.a_2.d(composer, paddedModifier);
            x0.k_2.m_3.getClass();
            x0.i_2 nodeFactory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            N.d_2.T(setMeasurePolicy, composer, rowPolicy);
            x0.h_2 setLocals = x0.j_2.e;
            N.d_2.T(setLocals, composer, rowLocals);
            x0.h_2 setHash = x0.j_2.g;
            if (composer.O_3 || !J5.l_2.a(composer.G(), rowHash)) {
                l.c_2.n(rowHash, composer, rowHash, setHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.T(setModifier, composer, rowModifier);
            s.n0_2 rowScope = s.n0_2.a;
            // The icon box background is the accent color at 0.14 alpha, clipped by the same
            // rounded shape used in CollapsibleSection, while the icon itself is drawn in the full
            // accent color.
            Z.q_2 boxModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.k(modifier, 40),
                    g0.s_2.b(0.14F, accentColor), y.e_2.a(spacing));
            v0.H boxPolicy = s.r_2.e(Z.b_2.e, false);
            int boxHash = composer.P;
            N.m0_2 boxLocals = composer.m();
            Z.q_2 boxNodeModifier = Z.a_2.d(composer, boxModifier);
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(setMeasurePolicy, composer, boxPolicy);
            N.d_2.T(setLocals, composer, boxLocals);
            if (composer.O_3 || !J5.l_2.a(composer.G(), boxHash)) {
                l.c_2.n(boxHash, composer, boxHash, setHash);
            }
            N.d_2.T(setModifier, composer, boxNodeModifier);
            // Each icon is built once and cached in its static field.
            l0.f_2 fileIcon;
            // This switch must use the same ordinal order as the color switch above. Cases 1 to 6
            // build icons named Outlined.PictureAsPdf, Outlined.Description, Outlined.AudioFile,
            // Outlined.VideoFile, Outlined.FolderZip and Outlined.InsertDriveFile, while case 0
            // takes its icon from L5.a_2.u().
            switch (kind.ordinal()) {
                case 0:
                    fileIcon = L5.a_2.u();
                    break;
                case 1:
                    {
                        fileIcon = p0.c_2.i;
                        if (fileIcon != null) {
                            break;
                        }
                        // On first use the vector is built on a 24 by 24 viewport, filled with one
                        // solid path, stored in the static field, and returned. Later rows read
                        // the stored value and skip the path commands.
                        l0.e_2 builder = new l0.e_2("Outlined.PictureAsPdf", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = l0.H.a;
                        app.graphics.T_2 fill = new app.graphics.T_2(g0.s_2.b);
                        l0.g_2 path = new l0.g_2();
                        path.h(20.0F, 2.0F);
                        path.f(8.0F, 2.0F);
                        path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.m(12.0F);
                        path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.e(12.0F);
                        path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.f(22.0F, 4.0F);
                        path.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        B.b_2.v(path, 20.0F, 16.0F, 8.0F, 16.0F);
                        path.f(8.0F, 4.0F);
                        path.e(12.0F);
                        path.m(12.0F);
                        path.a();
                        path.h(4.0F, 6.0F);
                        path.f(2.0F, 6.0F);
                        path.m(14.0F);
                        path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.e(14.0F);
                        path.m(-2.0F);
                        path.f(4.0F, 20.0F);
                        path.f(4.0F, 6.0F);
                        path.a();
                        path.h(16.0F, 12.0F);
                        path.f(16.0F, 9.0F);
                        path.c(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.e(-2.0F);
                        path.m(5.0F);
                        path.e(2.0F);
                        path.c(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.a();
                        path.h(14.0F, 9.0F);
                        path.e(1.0F);
                        path.m(3.0F);
                        path.e(-1.0F);
                        path.f(14.0F, 9.0F);
                        path.a();
                        path.h(18.0F, 11.0F);
                        path.e(1.0F);
                        path.m(-1.0F);
                        path.e(-1.0F);
                        path.f(18.0F, 9.0F);
                        path.e(1.0F);
                        path.f(19.0F, 8.0F);
                        path.e(-2.0F);
                        path.m(5.0F);
                        path.e(1.0F);
                        path.a();
                        path.h(10.0F, 11.0F);
                        path.e(1.0F);
                        path.c(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.f(12.0F, 9.0F);
                        path.c(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.f(9.0F, 8.0F);
                        path.m(5.0F);
                        path.e(1.0F);
                        path.m(-2.0F);
                        path.a();
                        path.h(10.0F, 9.0F);
                        path.e(1.0F);
                        path.m(1.0F);
                        path.e(-1.0F);
                        path.f(10.0F, 9.0F);
                        path.a();
                        // The finished path is added to the builder with full fill alpha, and
                        // builder.b() produces the icon that the next line caches.
                        l0.e_2.a(builder, path.a, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                        fileIcon = builder.b();
                        p0.c_2.i = fileIcon;
                        break;
                    }
                case 2:
                    {
                        fileIcon = i2.f_2.e;
                        if (fileIcon != null) {
                            break;
                        }
                        l0.e_2 builder = new l0.e_2("Outlined.Description", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = l0.H.a;
                        app.graphics.T_2 fill = new app.graphics.T_2(g0.s_2.b);
                        l0.g_2 path = new l0.g_2();
                        path.h(8.0F, 16.0F);
                        path.e(8.0F);
                        path.m(2.0F);
                        path.f(8.0F, 18.0F);
                        path.a();
                        path.h(8.0F, 12.0F);
                        path.e(8.0F);
                        path.m(2.0F);
                        path.f(8.0F, 14.0F);
                        path.a();
                        path.h(14.0F, 2.0F);
                        path.f(6.0F, 2.0F);
                        path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.m(16.0F);
                        path.c(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                        path.f(18.0F, 22.0F);
                        path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.f(20.0F, 8.0F);
                        path.g(-6.0F, -6.0F);
                        path.a();
                        path.h(18.0F, 20.0F);
                        path.f(6.0F, 20.0F);
                        path.f(6.0F, 4.0F);
                        path.e(7.0F);
                        path.m(5.0F);
                        path.e(5.0F);
                        path.m(11.0F);
                        path.a();
                        l0.e_2.a(builder, path.a, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                        fileIcon = builder.b();
                        i2.f_2.e = fileIcon;
                        break;
                    }
                case 3:
                    {
                        fileIcon = q6.b_2.b;
                        if (fileIcon != null) {
                            break;
                        }
                        l0.e_2 builder = new l0.e_2("Outlined.AudioFile", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = l0.H.a;
                        app.graphics.T_2 fill = new app.graphics.T_2(g0.s_2.b);
                        l0.g_2 path = new l0.g_2();
                        path.h(14.0F, 2.0F);
                        path.d(6.0F);
                        path.b(4.9F, 2.0F, 4.0F, 2.9F, 4.0F, 4.0F);
                        path.m(16.0F);
                        path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.e(12.0F);
                        path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.l(8.0F);
                        path.f(14.0F, 2.0F);
                        path.a();
                        path.h(6.0F, 20.0F);
                        path.l(4.0F);
                        path.e(7.0F);
                        path.m(5.0F);
                        path.e(5.0F);
                        path.m(11.0F);
                        path.d(6.0F);
                        path.a();
                        path.h(16.0F, 11.0F);
                        path.e(-4.0F);
                        path.m(3.88F);
                        path.c(-0.36F, -0.24F, -0.79F, -0.38F, -1.25F, -0.38F);
                        path.c(-1.24F, 0.0F, -2.25F, 1.01F, -2.25F, 2.25F);
                        path.c(0.0F, 1.24F, 1.01F, 2.25F, 2.25F, 2.25F);
                        path.j(13.0F, 17.99F, 13.0F, 16.75F);
                        path.l(13.0F);
                        path.e(3.0F);
                        path.l(11.0F);
                        path.a();
                        l0.e_2.a(builder, path.a, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                        fileIcon = builder.b();
                        q6.b_2.b = fileIcon;
                        break;
                    }
                case 4:
                    {
                        fileIcon = R3.u0.k;
                        if (fileIcon != null) {
                            break;
                        }
                        l0.e_2 builder = new l0.e_2("Outlined.VideoFile", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = l0.H.a;
                        app.graphics.T_2 fill = new app.graphics.T_2(g0.s_2.b);
                        l0.g_2 path = new l0.g_2();
                        path.h(14.0F, 2.0F);
                        path.d(6.0F);
                        path.b(4.9F, 2.0F, 4.0F, 2.9F, 4.0F, 4.0F);
                        path.m(16.0F);
                        path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.e(12.0F);
                        path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.l(8.0F);
                        path.f(14.0F, 2.0F);
                        path.a();
                        path.h(6.0F, 20.0F);
                        path.l(4.0F);
                        path.e(7.0F);
                        path.m(5.0F);
                        path.e(5.0F);
                        path.m(11.0F);
                        path.d(6.0F);
                        path.a();
                        path.h(14.0F, 14.0F);
                        path.g(2.0F, -1.06F);
                        path.m(4.12F);
                        path.f(14.0F, 16.0F);
                        path.m(1.0F);
                        path.c(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                        path.d(9.0F);
                        path.c(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.m(-4.0F);
                        path.c(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                        path.e(4.0F);
                        path.c(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                        path.l(14.0F);
                        path.a();
                        l0.e_2.a(builder, path.a, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                        fileIcon = builder.b();
                        R3.u0.k = fileIcon;
                        break;
                    }
                case 5:
                    {
                        fileIcon = p0.c_2.f;
                        if (fileIcon != null) {
                            break;
                        }
                        l0.e_2 builder = new l0.e_2("Outlined.FolderZip", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = l0.H.a;
                        app.graphics.T_2 fill = new app.graphics.T_2(g0.s_2.b);
                        l0.g_2 path = new l0.g_2();
                        path.h(20.0F, 6.0F);
                        path.e(-8.0F);
                        path.g(-2.0F, -2.0F);
                        path.d(4.0F);
                        path.b(2.9F, 4.0F, 2.01F, 4.9F, 2.01F, 6.0F);
                        path.f(2.0F, 18.0F);
                        path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.e(16.0F);
                        path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.l(8.0F);
                        path.b(22.0F, 6.9F, 21.1F, 6.0F, 20.0F, 6.0F);
                        path.a();
                        path.h(16.0F, 16.0F);
                        path.e(2.0F);
                        path.m(-2.0F);
                        path.e(-2.0F);
                        path.m(-2.0F);
                        path.e(2.0F);
                        path.m(-2.0F);
                        path.e(-2.0F);
                        path.l(8.0F);
                        path.e(4.0F);
                        path.m(10.0F);
                        path.e(-4.0F);
                        path.l(16.0F);
                        path.a();
                        path.h(16.0F, 16.0F);
                        path.e(-2.0F);
                        path.m(2.0F);
                        path.d(4.0F);
                        path.l(6.0F);
                        path.e(5.17F);
                        path.g(2.0F, 2.0F);
                        path.d(14.0F);
                        path.m(2.0F);
                        path.e(2.0F);
                        path.m(2.0F);
                        path.e(-2.0F);
                        path.m(2.0F);
                        path.e(2.0F);
                        path.l(16.0F);
                        path.a();
                        l0.e_2.a(builder, path.a, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                        fileIcon = builder.b();
                        p0.c_2.f = fileIcon;
                        break;
                    }
                case 6:
                    {
                        fileIcon = R3.u0.g;
                        if (fileIcon != null) {
                            break;
                        }
                        l0.e_2 builder = new l0.e_2("Outlined.InsertDriveFile", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = l0.H.a;
                        app.graphics.T_2 fill = new app.graphics.T_2(g0.s_2.b);
                        l0.g_2 path = new l0.g_2();
                        path.h(14.0F, 2.0F);
                        path.d(6.0F);
                        path.c(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                        path.f(4.0F, 20.0F);
                        path.c(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                        path.d(18.0F);
                        path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.l(8.0F);
                        path.g(-6.0F, -6.0F);
                        path.a();
                        path.h(6.0F, 20.0F);
                        path.l(4.0F);
                        path.e(7.0F);
                        path.m(5.0F);
                        path.e(5.0F);
                        path.m(11.0F);
                        path.d(6.0F);
                        path.a();
                        l0.e_2.a(builder, path.a, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                        fileIcon = builder.b();
                        R3.u0.g = fileIcon;
                        break;
                    }
                default:
                    throw new C0.e_2();
            }
            // The icon is drawn at size 20 inside the 40-unit box and tinted with accentColor, and
            // its content description is null.
            K.O0_2.b(fileIcon, null, androidx.compose.foundation.layout.c_2.k(modifier, horizontalPadding), accentColor, composer, 432, 0);
            composer.p(true);
            Z.q_2 weightedModifier = rowScope.a(modifier, true);
            s.w_2 columnPolicy = s.v_2.a(s.m_2.c, Z.b_2.t, composer, 0);
            int columnHash = composer.P;
            N.m0_2 columnLocals = composer.m();
            Z.q_2 columnModifier = Z.a_2.d(composer, weightedModifier);
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(setMeasurePolicy, composer, columnPolicy);
            N.d_2.T(setLocals, composer, columnLocals);
            if (composer.O_3 || !J5.l_2.a(composer.G(), columnHash)) {
                l.c_2.n(columnHash, composer, columnHash, setHash);
            }
            N.d_2.T(setModifier, composer, columnModifier);
            // The name is the display name from FileListContent, with the stored-name prefix
            // already removed.
            String displayName = entry.name;
            long nameSize = q6.b_2.A(15);
            long nameLineHeight = q6.b_2.A(20);
            K.f4_2.b(displayName, null, ((K.g0_2) composer.k(K.i0_2.a)).q, nameSize, null, null, null, 0L, null, null, nameLineHeight, 2, false, 1, 0,
                    null, null, composer, 3072, 3126, 119794);
            composer.Q(366728769);
            // When details is empty, the second text line is left out entirely, so the row shows
            // only the name.
            if (details.length() > 0) {
                long detailsSize = q6.b_2.z(12.5);
                long detailsLineHeight = q6.b_2.A(17);
                K.f4_2.b(details, null, secondaryTextColor(composer), detailsSize, null, null, null, 0L, null, null, detailsLineHeight, 2, false, 1, 0, null, null, composer,
                        3072, 3126, 119794);
            }
            composer.p(false);
            composer.p(true);
            // The menu handler is cached the same way as the row handler, but in its own group and
            // with FileActionLambda mode 1. Both handlers are rebuilt when entry or actions
            // change.
            composer.Q(-1145442917);
            boolean menuInvalid = composer.h(actions) | entryFlags == 4;
            Object cachedMenuClick = composer.G();
            if (menuInvalid || cachedMenuClick == empty) {
                cachedMenuClick = new FileActionLambda(actions, entry, 1);
                composer.a0(cachedMenuClick);
            }
            I5.a_2 onMenuClick = (I5.a_2) cachedMenuClick;
            composer.p(false);
            // The menu button receives onMenuClick, and its content is a lambda built from entry
            // that is kept under a fixed key.
            K.Z0_2.g(onMenuClick, null, false, null, null, V.c_2.b(1816569821, new ScreenContentLambda(entry, 10), composer), composer, 196608, 30);
            composer.p(true);
        }
        // The restart object repeats entry, now and actions together with the original changed
        // flags.
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new UpdateBlock(entry, now, actions, changed, 4);
        }
    }

    /**
     * Builds the workspace file sheet. It turns state.workspaceFiles into a WorkspaceListing of
     * visible and hidden entries and takes a single timestamp for relative times. It also keeps an
     * expanded flag for the hidden group. All three pass to ModalSheetContent, which draws inside
     * the sheet dismissed through actions.onCloseWorkspaceFiles.
     */
    public static final void FileListContent(AgentUiState state, AgentUiActions actions, N.p_2 composer, int changed) {
        int dirty;
        composer.S(-8938475);
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(actions) ? 32 : 16;
        }
        // This function has only two parameters, so the mask is 19 (16+2+1) and the unchanged
        // pattern is 18.
        if ((dirty & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            // The sheet state is created before any cached group opens, so it sits at the same
            // position on every pass.
            K.a3_2 sheetState = K.J1_2.f(6, 2, composer, true);
            composer.Q(1251848376);
            // The listing below is cached against this items object. It is rebuilt only when the
            // composer reports items as changed, or when nothing is stored yet.
            Iterable items = state.workspaceFiles;
            boolean itemsChanged = composer.f(items);
            Object cachedListing = composer.G();
            N.V_2 empty = N.l_2.a;
            if (itemsChanged || cachedListing == empty) {
                // Directories are not listed.
                ArrayList files = new ArrayList<>();
                for (Object item : items) {
                    if (!((WorkspaceFileItem) item).isDirectory) {
                        files.add(item);
                    }
                }
                int capacity = u5.o_2.O(files, 10);
                ArrayList entries = new ArrayList<>(capacity);
                for (WorkspaceFileItem file : (ArrayList<WorkspaceFileItem>) files) {
                    String normalizedPath = R5.w_2.N(file.path, '\\', '/');
                    String fileName = R5.p_2.y0(normalizedPath, '/', normalizedPath);
                    // Only the first match of uuidPrefixRegex is removed. For example, a stored
                    // name made of the 36-character UUID, a dash and "report.pdf" is shown as
                    // "report.pdf".
                    String displayName = uuidPrefixRegex.a.matcher(fileName).replaceFirst("");
                    // If stripping leaves a name that R5.p_2.g0 accepts, such as a stored name
                    // that is only the prefix, the full file name is shown instead.
                    if (R5.p_2.g0(displayName)) {
                        displayName = fileName;
                    }
                    String folder = R5.p_2.B0(normalizedPath, '/', "");
                    // The extension is lower-cased with Locale.ROOT, so "IMG.JPG" and "img.jpg"
                    // both classify as images regardless of the device locale.
                    String extension = R5.p_2.y0(fileName, '.', "").toLowerCase(Locale.ROOT);
                    FileKind fileKind;
                    // Extensions are checked in a fixed order: images, pdf, the text set, audio,
                    // video, archives. Anything left over, including a name with no extension,
                    // becomes OTHER. For example, "gz" reaches the archive check and becomes
                    // ARCHIVE, and "ts" is caught by the text set.
                    if (!extension.equals("png") && !extension.equals("jpg") && !extension.equals("jpeg") && !extension.equals("gif") && !extension.equals("webp") && !extension.equals("heic") && !extension.equals("bmp")) {
                        if (extension.equals("pdf")) {
                            fileKind = FileKind.PDF;
                        } else if (textFileExtensions.contains(extension)) {
                            fileKind = FileKind.TEXT;
                        } else if (!extension.equals("mp3") && !extension.equals("m4a") && !extension.equals("wav") && !extension.equals("ogg") && !extension.equals("opus") && !extension.equals("aac") && !extension.equals("flac")) {
                            if (!extension.equals("mp4") && !extension.equals("mov") && !extension.equals("mkv") && !extension.equals("webm") && !extension.equals("3gp")) {
                                if (!extension.equals("zip") && !extension.equals("tar") && !extension.equals("gz") && !extension.equals("7z") && !extension.equals("rar")) {
                                    fileKind = FileKind.OTHER;
                                } else {
                                    fileKind = FileKind.ARCHIVE;
                                }
                            } else {
                                fileKind = FileKind.VIDEO;
                            }
                        } else {
                            fileKind = FileKind.AUDIO;
                        }
                    } else {
                        fileKind = FileKind.IMAGE;
                    }
                    // Each FileEntry keeps the original item together with its display name,
                    // folder and kind, so later steps can still read item.path.
                    entries.add(new FileEntry(file, displayName, folder, fileKind));
                }
                // Dotfiles and workspace configuration files go to the hidden group.
                ArrayList hiddenEntries = new ArrayList<>();
                ArrayList visibleEntries = new ArrayList<>();
                for (Object entry : entries) {
                    String path = ((FileEntry) entry).item.path;
                    String normalizedPath = R5.w_2.N(path, '\\', '/');
                    String name = R5.p_2.y0(normalizedPath, '/', normalizedPath);
                    // The hidden test uses the raw file name, not the display name. A stored name
                    // with the UUID prefix in front of "AGENTS.md" therefore does not match
                    // hiddenFileNames and stays visible.
                    if (!R5.w_2.P(name, ".", false) && !hiddenFileNames.contains(name)) {
                        visibleEntries.add(entry);
                        continue;
                    }
                    hiddenEntries.add(entry);
                }
                // Visible and hidden entries are sorted with SortComparator using different
                // arguments, 1 and 0, and the two sorted lists form the cached WorkspaceListing.
                List visibleSorted = u5.m_2.C0(new SortComparator(1), visibleEntries);
                List hiddenSorted = u5.m_2.C0(new SortComparator(0), hiddenEntries);
                cachedListing = new WorkspaceListing(visibleSorted, hiddenSorted);
                composer.a0(cachedListing);
            }
            WorkspaceListing workspaceListing = (WorkspaceListing) cachedListing;
            composer.p(false);
            composer.Q(1251851180);
            // The timestamp is keyed on items as well. It is taken again only when the list
            // changes, so relative times stay fixed while the same list is shown.
            boolean itemsChangedForTime = composer.f(items);
            Object cachedTime = composer.G();
            if (itemsChangedForTime || cachedTime == empty) {
                cachedTime = System.currentTimeMillis();
                composer.a0(cachedTime);
            }
            long now = ((Number) cachedTime).longValue();
            composer.p(false);
            composer.Q(1251853809);
            // The hidden-group flag starts as false and is created only when nothing is stored
            // yet. It is not keyed on items, so it keeps its value when the file list refreshes.
            Object cachedExpanded = composer.G();
            if (cachedExpanded == empty) {
                cachedExpanded = N.d_2.M(Boolean.FALSE, N.V_2.f);
                composer.a0(cachedExpanded);
            }
            N.b0_2 hiddenExpanded = (N.b0_2) cachedExpanded;
            composer.p(false);
            // Container and content colors are read here and passed to the sheet together with the
            // content lambda that is kept under its fixed key.
            long containerColor = AppTheme.sheetColor(composer);
            long contentColor = ((K.g0_2) composer.k(K.i0_2.a)).q;
            V.b_2 sheetContent = V.c_2.b(776546098, new ModalSheetContent(state, workspaceListing, now, actions, hiddenExpanded), composer);
            // actions.onCloseWorkspaceFiles is the sheet's first argument, and sheetContent
            // receives the listing, now, actions and the expanded state built above.
            K.J1_2.a(actions.onCloseWorkspaceFiles, null, sheetState, 0.0F, null, containerColor, contentColor, 0.0F, 0L, null, null, null, sheetContent, composer, 0, 384, 3994);
        }
        // As in the other functions, the restart object keeps state, actions and the original
        // changed flags.
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposableRouter(state, actions, changed, 22);
        }
    }

    /**
     * Shared by both row functions so their details and subtitles use the same secondaryText color
     * from the AppColors in AppTheme.localColors.
     */
    public static final long secondaryTextColor(N.p_2 composer) {
        return ((AppColors) composer.k(AppTheme.localColors)).secondaryText;
    }
}
