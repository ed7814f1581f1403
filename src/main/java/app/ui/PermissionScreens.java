/*
 * Draws the agent app's setup and settings screens with Jetpack Compose. setupScreen reads the
 * saved step list and handles back presses and the one-off effects, then hands off to setupStep.
 * setupStep uses the step's ordinal to pick a step body, and each step body stacks settingsGroup
 * or sectionCard cards whose contents are the section functions below. Each section reads
 * AgentUiState fields and passes the callbacks stored in AgentUiActions to buttons and switches.
 * Permission sections find their PermissionItem in SetupComponents.permissionItems. Every function
 * folds its parameters into a dirty bit mask before drawing, and then stores a restart object
 * holding its original arguments in the scope that composer.r() returns.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.agent2.ModelOption;
import app.agent.PermissionItem;
import app.agent.PermissionKind;
import app.agent.PermissionStatus;
import app.agent.Requirement;
import app.agent2.Routine;
import app.agent2.RoutineRules;
import app.agent2.RuntimePhase;
import app.agent2.RuntimeStatus;
import app.agent2.UsageLimit;
import app.agent2.TokenUsage;
import subscription.SubscriptionStatus;
import app.common.InitialValue;
import app.common.StepBackHandler;
import app.home.InitialStepProvider;
import app.home.MirrorTransform;
import app.home.PairedCallback;
import app.tasks.BackendMode;
import app.home.SemanticsLabel;
import app.home.StateToggle;
import app.settings.BackgroundPermission;
import app.voice.WakeMode;
import app.settings.IndexedCallback;
import app.settings.IndexedContent;
import app.settings.VendorQuirks;
import app.system.AppInfo;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract and reached only through static members in the code shown, so nothing creates an
 * instance. The icon caches written below live in static fields of other holder classes, and they
 * are filled the first time an icon is needed.
 */
public abstract class PermissionScreens {
    /**
     * Six PermissionKind values in the order given here. PermissionKind.RUNTIME, which phaseStatus
     * looks up, is not among them. Any code that walks this list sees the kinds in exactly this
     * order.
     */
    public static final List SETUP_PERMISSION_KINDS = v5.n_2.d0(new PermissionKind[]{PermissionKind.SCREEN_CONTROL,
            PermissionKind.FLOATING_CONTROL, PermissionKind.NOTIFICATIONS, PermissionKind.NOTIFICATION_ACCESS,
            PermissionKind.MICROPHONE, PermissionKind.BACKGROUND_START});
    /**
     * A single card shape built once from the value 22. It is shared as the shape argument to
     * K.W3_2.a by sectionCard, settingsGroup and requirementsBanner, so changing it restyles all
     * three kinds of card at once.
     */
    public static final y.d_2 CARD_SHAPE = y.e_2.a(22);

    /**
     * Draws the statusLine for one permission kind. It searches the item list that
     * SetupComponents.permissionItems builds from state. If no item has the requested kind, it
     * draws nothing and returns early. Callers pass 0x30 in the kind field of changed, so
     * composer.f(kind) is not consulted for the kind field.
     */
    public static final void permissionItem(AgentUiState state, PermissionKind kind, N.p_2 composer, int changed) {
        composer.S(-51798598);
        // dirty holds a two-bit field for each parameter. The state field sits at 0x6 and gets 4
        // or 2 depending on composer.h(state). It is computed only when the caller left those bits
        // of changed at zero; otherwise the caller's bits are kept as they are.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when the masked value equals 18 (state field 2, kind field 16,
        // bit 1 clear) and composer.x() is true. Example: screenControlSection passes 2|0x30,
        // which masks to 2|0x10 = 18, so the body can be skipped. Passing 4|0x30 masks to 0x10, so
        // the body runs.
        if ((((changed & 0x30) == 0 ? dirty | (composer.f(kind) ? 32 : 16) : dirty) & 0x13) != 18 || !composer.x()) {
            // A linear search that stops at the first item whose kind matches. If permissionItems
            // ever returned two items of the same kind, only the earlier one would be drawn.
            Iterator iterator = SetupComponents.permissionItems(state).iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (((PermissionItem) candidate).kind != kind);
            PermissionItem item = (PermissionItem) candidate;
            // The early exit stores PermissionItemRestart with 0 as the last argument. The normal
            // end stores it with 1. Both store the same state, kind and changed.
            if (item == null) {
                N.t0_2 scope = composer.r();
                if (scope != null) {
                    scope.d = new PermissionItemRestart(state, kind, changed, 0);
                }
                return;
            }
            // The label resource comes from SetupComponents.statusLabel and the dot colour from
            // statusColor, both derived from the item's status. The detail text comes from
            // itemDetail on the whole item.
            PermissionStatus status = item.status;
            statusLine(S3.u0.W(SetupComponents.statusLabel(status), composer), SetupComponents.itemDetail(item, composer),
                    SetupComponents.statusColor(status, composer), composer, 0);
        } else {
            composer.K();
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new PermissionItemRestart(state, kind, changed, 1);
        }
    }

    /**
     * Shows a hint, then an open button and a dropdown listing state.presets. When the list is
     * empty it shows a different hint and nothing else. The expanded flag lives in a remembered
     * slot, so opening and closing the menu does not touch AgentUiState.
     */
    public static final void presetPicker(s.x_2 columnScope, AgentUiState state, AgentUiActions actions, N.p_2 composer, int changed) {
        composer.S(-341811312);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.h(state) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // The mask 0x91 looks at the state field (0x30), the actions field (0x180) and bit 1, but
        // not the columnScope field. Example: changed 0 with both composer.h calls false gives
        // 16|128 = 144, which equals 144, so the skip branch is taken when composer.x() is true.
        if ((((changed & 0x180) == 0 ? dirty | (composer.h(actions) ? 256 : 128) : dirty) & 0x91) == 144 && composer.x()) {
            composer.K();
        } else {
            composer.Q(1134132456);
            // An empty preset list ends the function here. The composer.p(false) call closes the
            // group opened by Q(1134132456) before returning, so the Q/p pairing holds on both
            // paths.
            if (state.reminderCalendars.isEmpty()) {
                hint(S3.u0.W(2131756011, composer), composer, 0);
                composer.p(false);
                N.t0_2 scope = composer.r();
                if (scope != null) {
                    scope.d = new SectionRestart(columnScope, state, actions, changed, 11);
                }
                return;
            }
            composer.p(false);
            hint(S3.u0.W(2131756010, composer), composer, 0);
            composer.Q(1134139680);
            // The slot holds N.l_2.a until it is first filled. The Boolean state starts false and
            // is created once, with no key, so it survives across calls to this function.
            Object cached = composer.G();
            N.W_2 empty = N.l_2.a;
            if (cached == empty) {
                cached = N.d_2.O(Boolean.FALSE, N.W_2.f);
                composer.a0(cached);
            }
            N.c0_2 expanded = (N.c0_2) cached;
            composer.p(false);
            Z.n_2 modifier = Z.n_2.a;
            // The sequence from the measure policy through the last N.d_2.V call repeats for every
            // Row, Column and Box in this file. The policy, local map and materialized modifier
            // are read first and then written through the x0.j_2 setters. The composite-key setter
            // runs only when composer.O_3 is set or the stored value differs.
            v0.H measurePolicy = s.r_2.e(Z.b_2.a, false);
            int compositeKey = composer.P;
            N.n0_2 localMap = composer.m();
            Z.q_2 materialized = Z.a_2.d(composer, modifier);
            x0.k_2.m_3.getClass();
            x0.i_2 factory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            N.d_2.V(x0.j_2.f, composer, measurePolicy);
            N.d_2.V(x0.j_2.e, composer, localMap);
            x0.h_2 setCompositeKey = x0.j_2.g;
            if (composer.O_3 || !K5.l_2.a(composer.G(), compositeKey)) {
                l.a_2.p(compositeKey, composer, compositeKey, setCompositeKey);
            }
            N.d_2.V(x0.j_2.d, composer, materialized);
            composer.Q(1345492944);
            Object openCached = composer.G();
            if (openCached == empty) {
                // The open and dismiss lambdas both wrap the same expanded state and are told
                // apart by the numbers 4 and 5. They are created once with no key, because
                // expanded itself never changes identity.
                openCached = new StateToggle(expanded, 4);
                composer.a0(openCached);
            }
            J5.a_2 onOpen = (J5.a_2) openCached;
            composer.p(false);
            K.Z0_2.j(onOpen, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), false, null, null, null, null, null, null,
                    V.c_2.b(-121080184, new StateLabel(state, 7), composer), composer, 805306422, 508);
            boolean isExpanded = (Boolean) expanded.getValue();
            composer.Q(1345509713);
            Object dismissCached = composer.G();
            if (dismissCached == empty) {
                dismissCached = new StateToggle(expanded, 5);
                composer.a0(dismissCached);
            }
            J5.a_2 onDismiss = (J5.a_2) dismissCached;
            composer.p(false);
            // The menu's visibility comes from expanded, read just above. PresetMenuContent
            // receives the same expanded state, so choosing an entry can close the menu through
            // it.
            K.p_2.a(isExpanded, onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                    V.c_2.b(-1843907781, new PresetMenuContent(state, actions, expanded, 0), composer), composer, 48, 48);
            composer.p(true);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionRestart(columnScope, state, actions, changed, 12);
        }
    }

    /**
     * Lists routine-related hints. An extra warning and an action button appear when any routine's
     * trigger reports needsPermission and state.routineHintHidden is false. An empty-list hint is
     * added at the end. The rows themselves are drawn by routineItems.
     */
    public static final void routineList(s.x_2 columnScope, AgentUiState agentUiState, AgentUiActions agentUiActions, N.p_2 composer, int changed) {
        composer.S(1259258712);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.h(agentUiState) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.h(agentUiActions) ? 256 : 128) : dirty) & 0x91) == 144 && composer.x()) {
            composer.K();
        } else {
            hint(S3.u0.W(2131756033, composer), composer, 0);
            composer.Q(-16665475);
            List routines = agentUiState.routines;
            check: {
                // The loop breaks out of the labelled block as soon as the iterator is exhausted.
                // The warning is therefore reached only after a routine whose
                // trigger.needsPermission() returns true. Example: three routines where only the
                // second needs a permission stops at the second and shows the warning.
                if (routines == null || !routines.isEmpty()) {
                    Iterator iterator = routines.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break check;
                        }
                    } while (!((Routine) iterator.next()).trigger.isPlace());
                    if (!agentUiState.locationAlways) {
                        // routineHintAlt chooses between two warning texts. Both are drawn with
                        // colour field w of the colour scheme and with typography style l.
                        String warning = S3.u0.W(agentUiState.locationWhileUsing ? 2131755991 : 2131755992, composer);
                        G0.M_2 style = ((K.m4_2) composer.k(K.n4_2.a)).l;
                        K.e4_2.b(warning, null, ((K.f0_2) composer.k(K.h0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, style, composer, 0, 0, 65530);
                        K.Z0_2.b(agentUiActions.onRequestLocation, androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F), false, null, null,
                                null, null, null, null, V.c_2.b(-1503245341, new StateLabel(agentUiState, 8), composer), composer, 805306416, 508);
                    }
                }
            }
            composer.p(false);
            // This check runs even when the warning block above was entered, but a non-empty list
            // never shows the empty hint.
            if (agentUiState.routines.isEmpty()) {
                hint(S3.u0.W(2131755963, composer), composer, 0);
            }
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionRestart(columnScope, agentUiState, agentUiActions, changed, 15);
        }
    }

    /**
     * Draws one row per routine: the title, schedule and description in a weighted column, then an
     * enabled switch and a delete button. The callbacks are rebuilt only when actions or that
     * routine changes.
     */
    public static final void routineItems(s.x_2 columnScope, List list, AgentUiActions agentUiActions, N.p_2 composer, int changed) {
        composer.S(1943127968);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.h(list) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.h(agentUiActions) ? 256 : 128) : dirty) & 0x91) == 144 && composer.x()) {
            composer.K();
        } else {
            Iterator iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index can be negative only after the counter has wrapped past Integer.MAX_VALUE.
                // In that case the loop calls v5.n_2.j0() and then throws.
                if (index < 0) {
                    v5.n_2.j0();
                    throw null;
                }
                Routine routine = (Routine) next;
                composer.Q(775499897);
                // A divider is drawn before every row except the first, so n routines get n-1
                // dividers. The divider colour is field B at 0.6 alpha.
                if (index > 0) {
                    K.Z0_2.g(null, 0.0F, g0.s_2.b(0.6F, ((K.f0_2) composer.k(K.h0_2.a)).B), composer, 0, 3);
                }
                composer.p(false);
                Z.h_2 centerVertically = Z.b_2.r;
                Z.n_2 modifier = Z.n_2.a;
                s.l0_2 rowPolicy = s.k0_2.b(s.m_2.a, centerVertically, composer, 48);
                int rowKey = composer.P;
                N.n0_2 rowLocals = composer.m();
                Z.q_2 rowModifier = Z.a_2.d(composer, modifier);
                x0.k_2.m_3.getClass();
                x0.i_2 factory = x0.j_2.b;
                composer.U();
                if (composer.O_3) {
                    composer.l(factory);
                } else {
                    composer.d0();
                }
                x0.h_2 setPolicy = x0.j_2.f;
                N.d_2.V(setPolicy, composer, rowPolicy);
                x0.h_2 setLocals = x0.j_2.e;
                N.d_2.V(setLocals, composer, rowLocals);
                x0.h_2 setCompositeKey = x0.j_2.g;
                if (composer.O_3 || !K5.l_2.a(composer.G(), rowKey)) {
                    l.a_2.p(rowKey, composer, rowKey, setCompositeKey);
                }
                x0.h_2 setModifier = x0.j_2.d;
                N.d_2.V(setModifier, composer, rowModifier);
                // The text column gets weight 1 with fill true, so the switch and delete button
                // keep their own widths and the column takes the rest of the row.
                Z.q_2 weighted = s.n0_2.a.a(modifier, 1.0F, true);
                s.w_2 columnPolicy = s.v_2.a(s.m_2.c, Z.b_2.t, composer, 0);
                int columnKey = composer.P;
                N.n0_2 columnLocals = composer.m();
                Z.q_2 columnModifier = Z.a_2.d(composer, weighted);
                composer.U();
                if (composer.O_3) {
                    composer.l(factory);
                } else {
                    composer.d0();
                }
                N.d_2.V(setPolicy, composer, columnPolicy);
                N.d_2.V(setLocals, composer, columnLocals);
                if (composer.O_3 || !K5.l_2.a(composer.G(), columnKey)) {
                    l.a_2.p(columnKey, composer, columnKey, setCompositeKey);
                }
                N.d_2.V(setModifier, composer, columnModifier);
                String title = routine.name;
                N.a1_2 typography = K.n4_2.a;
                K.e4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((K.m4_2) composer.k(typography)).i, composer, 0, 0, 65534);
                // The schedule line text comes from RoutineText.scheduleLabel and uses colour
                // field f. The description below uses colour field s, and both use typography
                // style l.
                String schedule = RoutineRules.describe(routine);
                G0.M_2 scheduleStyle = ((K.m4_2) composer.k(typography)).l;
                N.a1_2 colorScheme = K.h0_2.a;
                K.e4_2.b(schedule, null, ((K.f0_2) composer.k(colorScheme)).f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, scheduleStyle, composer, 0, 0, 65530);
                G0.M_2 descriptionStyle = ((K.m4_2) composer.k(typography)).l;
                long descriptionColor = ((K.f0_2) composer.k(colorScheme)).s;
                K.e4_2.b(routine.instruction, null, descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        descriptionStyle, composer, 0, 0, 65530);
                composer.p(true);
                composer.Q(945852299);
                // The | operator (not ||) makes sure both composer.h calls always run. A new
                // IndexedCallback(3, ...) is built only when one of them reports true or the slot
                // is still empty.
                boolean toggleChanged = composer.h(agentUiActions) | composer.h(routine);
                Object toggleCached = composer.G();
                N.W_2 empty = N.l_2.a;
                if (toggleChanged || toggleCached == empty) {
                    toggleCached = new IndexedCallback(3, agentUiActions, routine);
                    composer.a0(toggleCached);
                }
                J5.c_2 onToggle = (J5.c_2) toggleCached;
                composer.p(false);
                // The switch shows routine.enabled directly. Flipping it calls the cached
                // callback, which holds the actions and this routine.
                androidx.compose.material3.a_2.a(routine.enabled, onToggle, null, null, false, null, null, composer, 0);
                composer.Q(945855226);
                boolean deleteChanged = composer.h(agentUiActions) | composer.h(routine);
                Object deleteCached = composer.G();
                if (deleteChanged || deleteCached == empty) {
                    // PairedCallback(6, ...) is cached under the same rule as the toggle, keyed on
                    // actions and routine. Its result is passed as the delete button's click
                    // handler together with SetupSingletons.deleteRoutineIcon.
                    deleteCached = new PairedCallback(6, agentUiActions, routine);
                    composer.a0(deleteCached);
                }
                J5.a_2 onDelete = (J5.a_2) deleteCached;
                composer.p(false);
                K.Z0_2.h(onDelete, null, false, null, null, SetupSingletons.deleteRoutineIcon, composer, 196608, 30);
                composer.p(true);
                index = nextIndex;
            }
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RoutineItemsRestart(columnScope, list, agentUiActions, changed, 1);
        }
    }

    /**
     * Lays out the routine step as grouped cards. A focused routine, if any, comes first. Next
     * come two SectionContent groups (8 titled, 9 untitled). Last comes a group holding the
     * remaining routines, which is left out when none remain.
     */
    public static final void routineSection(AgentUiState state, AgentUiActions actions, N.p_2 composer, int changed) {
        composer.S(-467861499);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(actions) ? 32 : 16) : dirty) & 0x13) != 18 || !composer.x()) {
            Iterable routines = state.routines;
            K5.l_2.e(routines, "routines");
            Iterator iterator = routines.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!K5.l_2.a(((Routine) candidate).id, state.routineFocus));
            Routine focusedRt = (Routine) candidate;
            u5.j_2 split;
            // With no focused routine, the full list becomes the "others" list. Otherwise every
            // routine with the focused id is removed. Example: routines r1, r2, r3 with the focus
            // on r2 give the pair (r2, [r1, r3]).
            if (focusedRt == null) {
                split = new u5.j_2(null, routines);
            } else {
                ArrayList others = new ArrayList<>();
                for (Object element : routines) {
                    if (!K5.l_2.a(((Routine) element).id, focusedRt.id)) {
                        others.add(element);
                    }
                }
                split = new u5.j_2(focusedRt, others);
            }
            Routine rt = (Routine) split.a;
            List items2 = (List) split.b;
            composer.Q(-313585366);
            // The focused routine gets its own titled group, built by RoutineGroupContent with
            // index 0 and the single routine.
            if (rt != null) {
                settingsGroup(S3.u0.W(2131755892, composer), V.c_2.b(181435642, new RoutineGroupContent(0, rt, actions), composer), composer, 48, 0);
            }
            composer.p(false);
            settingsGroup(S3.u0.W(2131755895, composer), V.c_2.b(-1050088954, new SetupSectionContent(state, actions, 8), composer), composer, 48, 0);
            settingsGroup(null, V.c_2.b(294059631, new SetupSectionContent(state, actions, 9), composer), composer, 48, 1);
            // When only the focused routine existed, or the list is empty, the final group is
            // skipped. The restart is stored with 0 instead of 1.
            if (items2.isEmpty()) {
                N.t0_2 scope = composer.r();
                if (scope != null) {
                    scope.d = new StepRestart(state, actions, changed, 0);
                }
                return;
            }
            // The remaining routines are drawn through RoutineGroupContent with index 1 and the
            // list. This is the same class as the focused group, told apart by the first argument.
            settingsGroup(S3.u0.W(2131755896, composer), V.c_2.b(988706638, new RoutineGroupContent(1, items2, actions), composer), composer, 48, 0);
        } else {
            composer.K();
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new StepRestart(state, actions, changed, 1);
        }
    }

    /**
     * Shows the runtime phase and status message, a mode hint, a start button, an availability
     * hint, an optional progress bar, the last error, and a restart button. All of it comes from
     * state.runtimeStatus and related AgentUiState flags.
     */
    public static final void phaseStatus(s.x_2 columnScope, AgentUiState state, AgentUiActions actions, N.p_2 composer, int changed) {
        composer.S(-1364448543);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.h(state) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.h(actions) ? 256 : 128) : dirty) & 0x91) != 144 || !composer.x()) {
            RuntimePhase phase = state.runtimeStatus.phase;
            K5.l_2.e(phase, "phase");
            // The title is chosen by the phase's ordinal 0 to 4. Any other ordinal throws C0.e_2,
            // so adding a RuntimePhase value needs a new branch here.
            int ordinal = phase.ordinal();
            int titleRes;
            if (ordinal == 0) {
                titleRes = 2131756037;
            } else if (ordinal == 1) {
                titleRes = 2131756038;
            } else if (ordinal == 2) {
                titleRes = 2131756039;
            } else if (ordinal == 3) {
                titleRes = 2131756040;
            } else if (ordinal == 4) {
                titleRes = 2131756035;
            } else {
                throw new C0.e_2();
            }
            String stringResource = S3.u0.W(titleRes, composer);
            composer.Q(-1174672278);
            RuntimeStatus status = state.runtimeStatus;
            String message = status.message;
            composer.Q(-1174671730);
            RuntimePhase error = RuntimePhase.ERROR;
            // Only the ERROR phase rewrites the message, first through ErrorText.normalize and
            // then SetupComponents.errorText. Other phases show status.message unchanged.
            if (status.phase == error) {
                message = SetupComponents.errorText(ErrorText.normalize(message), composer);
            }
            composer.p(false);
            composer.p(false);
            PermissionKind runtimeKind = PermissionKind.RUNTIME;
            Iterator iterator = SetupComponents.permissionItems(state).iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (((PermissionItem) candidate).kind != runtimeKind);
            PermissionItem runtime = (PermissionItem) candidate;
            PermissionStatus runtimeStatus;
            // The dot colour comes from the RUNTIME permission item's status. If there is no such
            // item, or its status is null, PENDING's colour is used instead.
            if (runtime == null || (runtimeStatus = runtime.status) == null) {
                runtimeStatus = PermissionStatus.PENDING;
            }
            statusLine(stringResource, message, SetupComponents.statusColor(runtimeStatus, composer), composer, 0);
            BackendMode local = BackendMode.LOCAL;
            // One hint text is used when state.runtimeMode is RuntimeMode.LOCAL and another is
            // used for every other mode.
            hint(S3.u0.W(state.codexBackendMode == local ? 2131756036 : 2131756041, composer), composer, 0);
            s.j_2 spacing = s.m_2.g(8);
            Z.n_2 modifier = Z.n_2.a;
            Z.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            s.l0_2 rowPolicy = s.k0_2.b(spacing, Z.b_2.q, composer, 6);
            int rowKey = composer.P;
            N.n0_2 rowLocals = composer.m();
            Z.q_2 rowModifier = Z.a_2.d(composer, fullWidth);
            x0.k_2.m_3.getClass();
            x0.i_2 factory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            N.d_2.V(x0.j_2.f, composer, rowPolicy);
            N.d_2.V(x0.j_2.e, composer, rowLocals);
            x0.h_2 setCompositeKey = x0.j_2.g;
            if (composer.O_3 || !K5.l_2.a(composer.G(), rowKey)) {
                l.a_2.p(rowKey, composer, rowKey, setCompositeKey);
            }
            N.d_2.V(x0.j_2.d, composer, rowModifier);
            s.n0_2 rowScope = s.n0_2.a;
            composer.Q(-1396440972);
            composer.p(false);
            J5.a_2 onStart = actions.onPrepareRuntime;
            boolean starting = state.isPreparingRuntime;
            boolean available = state.managedServerAvailable;
            // Start is enabled only when the runtime is available, not already starting, and the
            // state is not busy. Example: available true, starting false, busy true leaves the
            // button disabled.
            boolean enabled = available && !starting && !state.isManagedAuthInProgress;
            K.Z0_2.j(onStart, rowScope.a(modifier, 1.0F, true), enabled, null, null, null, null, null, null,
                    V.c_2.b(-226709685, new StateLabel(state, 9), composer), composer, 805306368, 504);
            composer.p(true);
            // The hint under the start row depends only on runtimeAvailable, not on starting or
            // busy.
            hint(S3.u0.W(available ? 2131755965 : 2131756067, composer), composer, 0);
            composer.Q(-1174581038);
            Number progress = status.progress;
            // The progress bar appears only while status.progress is non-null. The provider lambda
            // is rebuilt only when composer.c reports that the float value changed.
            if (progress != null) {
                float floatValue = progress.floatValue();
                composer.Q(-1396367735);
                boolean valueChanged = composer.c(floatValue);
                Object cached = composer.G();
                if (valueChanged || cached == N.l_2.a) {
                    cached = new ProgressValue(floatValue);
                    composer.a0(cached);
                }
                J5.a_2 progressProvider = (J5.a_2) cached;
                composer.p(false);
                K.s2_2.b(progressProvider, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 0L, 0L, 0, 0.0F, null, composer, 48);
            }
            composer.p(false);
            composer.Q(-1174569430);
            String lastError = state.errorMessage;
            // state.lastError is shown with a fixed title and colour field w, in addition to the
            // phase message above.
            if (lastError != null) {
                statusLine(S3.u0.W(2131755962, composer), lastError, ((K.f0_2) composer.k(K.h0_2.a)).w, composer, 0);
            }
            composer.p(false);
            Z.q_2 restartModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            V.b_2 restartLabel = V.c_2.b(-1049399055, new StateLabel(state, 10), composer);
            // Restart is disabled only while the runtime is starting. Unlike Start, it ignores
            // busy and runtimeAvailable.
            K.Z0_2.b(actions.onPrepareRuntime, restartModifier, !starting, null, null, null, null, null, null, restartLabel, composer, 805306416, 504);
        } else {
            composer.K();
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionRestart(columnScope, state, actions, changed, 6);
        }
    }

    /**
     * Shows the screen-control permission status and a hint. When
     * state.screenControl.needsAttention() is true it adds a warning and a fix button. The main
     * screen-control button is always drawn.
     */
    public static final void screenControlSection(s.x_2 columnScope, AgentUiState state, AgentUiActions actions, N.p_2 composer, int changed) {
        composer.S(274040136);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.h(state) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // This function ORs the actions field in as its own step, unlike the single expression
        // used elsewhere. The result is the same dirty value.
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(actions) ? 256 : 128;
        }
        if ((dirty & 0x91) == 144 && composer.x()) {
            composer.K();
        } else {
            // dirty >> 3 & 0xe moves the state field from 0x30 down to 0x6, where permissionItem
            // expects it. Adding 0x30 fills the kind field. Example: state bits 32 become 4,
            // giving 4|0x30 = 52.
            permissionItem(state, PermissionKind.SCREEN_CONTROL, composer, dirty >> 3 & 0xe | 0x30);
            hint(S3.u0.W(2131756042, composer), composer, 0);
            composer.Q(-1407878644);
            boolean needsAttention = state.a11yStatus.isActive();
            Z.n_2 modifierCompanion = Z.n_2.a;
            if (needsAttention) {
                String warning = S3.u0.W(2131755874, composer);
                G0.M_2 style = ((K.m4_2) composer.k(K.n4_2.a)).l;
                K.e4_2.b(warning, null, ((K.f0_2) composer.k(K.h0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, style, composer, 0, 0, 65530);
                composer.Q(-1407864173);
                boolean actionsChanged = composer.h(actions);
                Object cached = composer.G();
                if (actionsChanged || cached == N.l_2.a) {
                    // ActionCallback(actions, 0) is rebuilt whenever composer.h(actions) is true.
                    // The fix button therefore always calls into the current actions object.
                    cached = new ActionCallback(actions, 0);
                    composer.a0(cached);
                }
                J5.a_2 onFix = (J5.a_2) cached;
                composer.p(false);
                K.Z0_2.l(onFix, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), false, null, null, null, null, null,
                        null, SetupSingletons.fixScreenControlLabel, composer, 805306416, 508);
            }
            composer.p(false);
            K.Z0_2.b(actions.onOpenAccessibilitySettings, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), false, null, null, null, null, null,
                    null, SetupSingletons.screenControlLabel, composer, 805306416, 508);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionRestart(columnScope, state, actions, changed, 7);
        }
    }

    /**
     * Draws a row with a weighted title and summary column and a trailing switch. Drawing is
     * driven entirely by the parameters, so bluetooth, car-link, routine and feature sections all
     * reuse it.
     */
    public static final void switchRow(s.x_2 columnScope, String title, String summary, boolean checked, J5.c_2 onCheckedChange, N.p_2 composer, int changed) {
        // K5.l_2.e is called on each reference parameter with its name before any composer work.
        // Passing null for these is outside the contract.
        K5.l_2.e(columnScope, "<this>");
        K5.l_2.e(title, "title");
        K5.l_2.e(summary, "summary");
        K5.l_2.e(onCheckedChange, "onCheckedChange");
        composer.S(134537307);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.f(title) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(summary) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(checked) ? 2048 : 1024;
        }
        // Here the fields are 0x30 for title, 0x180 for summary, 0xc00 for checked and 0x6000 for
        // onCheckedChange. Field 0x6 belongs to columnScope, which is never compared.
        int flags = (changed & 0x6000) == 0 ? dirty | (composer.h(onCheckedChange) ? 16384 : 8192) : dirty;
        // 9360 is 16|128|1024|8192, the lower value of every compared field. Any parameter that
        // produced the upper value forces the body to run.
        if ((flags & 0x2491) == 9360 && composer.x()) {
            composer.K();
        } else {
            Z.h_2 centerVertically = Z.b_2.r;
            Z.n_2 modifierCompanion = Z.n_2.a;
            s.l0_2 rowPolicy = s.k0_2.b(s.m_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            N.n0_2 rowLocals = composer.m();
            Z.q_2 rowModifier = Z.a_2.d(composer, modifierCompanion);
            x0.k_2.m_3.getClass();
            x0.i_2 factory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            x0.h_2 setPolicy = x0.j_2.f;
            N.d_2.V(setPolicy, composer, rowPolicy);
            x0.h_2 setLocals = x0.j_2.e;
            N.d_2.V(setLocals, composer, rowLocals);
            x0.h_2 setCompositeKey = x0.j_2.g;
            if (composer.O_3 || !K5.l_2.a(composer.G(), rowKey)) {
                l.a_2.p(rowKey, composer, rowKey, setCompositeKey);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.V(setModifier, composer, rowModifier);
            Z.q_2 weighted = s.n0_2.a.a(modifierCompanion, 1.0F, true);
            s.w_2 columnPolicy = s.v_2.a(s.m_2.c, Z.b_2.t, composer, 0);
            int columnKey = composer.P;
            N.n0_2 columnLocals = composer.m();
            Z.q_2 columnModifier = Z.a_2.d(composer, weighted);
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            N.d_2.V(setPolicy, composer, columnPolicy);
            N.d_2.V(setLocals, composer, columnLocals);
            if (composer.O_3 || !K5.l_2.a(composer.G(), columnKey)) {
                l.a_2.p(columnKey, composer, columnKey, setCompositeKey);
            }
            N.d_2.V(setModifier, composer, columnModifier);
            N.a1_2 typography = K.n4_2.a;
            // flags >> 3 & 0xe hands the title's field to the text call at position 0x6. Example:
            // title bits 32 become 4.
            K.e4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((K.m4_2) composer.k(typography)).i, composer, flags >> 3 & 0xe, 0, 65534);
            G0.M_2 summaryStyle = ((K.m4_2) composer.k(typography)).l;
            // flags >> 6 & 0xe moves the summary field from 0x180 to 0x6. Example: 256 becomes 4.
            K.e4_2.b(summary, null, ((K.f0_2) composer.k(K.h0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, summaryStyle, composer, flags >> 6 & 0xe, 0, 65530);
            composer.p(true);
            // flags >> 9 & 0x7e moves checked from 0xc00 to 0x6 and onCheckedChange from 0x6000 to
            // 0x30. Example: 2048 becomes 4 and 16384 becomes 32.
            androidx.compose.material3.a_2.a(checked, onCheckedChange, null, null, false, null, null, composer, flags >> 9 & 0x7e);
            composer.p(true);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SwitchRowRestart(columnScope, title, summary, checked, onCheckedChange, changed, 0);
        }
    }

    /**
     * Chooses the body for one setup step by the step's ordinal. Steps 0 to 8 call dedicated step
     * functions. Steps 9 to 15 each wrap a single SectionContent in an untitled settingsGroup.
     */
    public static final void setupStep(SetupStep step, AgentUiState state, AgentUiActions agentUiActions, J5.c_2 onStepCompleted, N.p_2 composer, int changed) {
        composer.S(1791638133);
        int changed1;
        if ((changed & 6) == 0) {
            changed1 = (composer.f(step) ? 4 : 2) | changed;
        } else {
            changed1 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed1 |= composer.h(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changed1 |= composer.h(agentUiActions) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changed1 |= composer.h(onStepCompleted) ? 2048 : 1024;
        }
        // The mask 0x493 checks the step, state, actions and callback fields. 1170 is
        // 2|16|128|1024, their lower values.
        if ((changed1 & 0x493) == 1170 && composer.x()) {
            composer.K();
        } else {
            int ordinal = step.ordinal();
            // Dispatch is by ordinal, not by name, so reordering SetupStep changes which body each
            // step gets. The same ordinals also drive stepTitle and statusItem.
            switch (ordinal) {
                case 0:
                    composer.Q(1736094881);
                    // changed1 >> 3 & 0x7e drops the step field and shifts state and actions into
                    // the callee's first two fields. Example: 32|256 becomes 4|32.
                    accountStep(state, agentUiActions, composer, changed1 >> 3 & 0x7e);
                    composer.p(false);
                    break;
                case 1:
                    composer.Q(1736097027);
                    generalStep(state, agentUiActions, composer, changed1 >> 3 & 0x7e);
                    composer.p(false);
                    break;
                case 2:
                    composer.Q(1736099111);
                    // The wider mask 0x3fe also carries the callback field: 2048 >> 3 gives 256,
                    // the third field of personalStep and audioStep.
                    personalStep(state, agentUiActions, onStepCompleted, composer, changed1 >> 3 & 0x3fe);
                    composer.p(false);
                    break;
                case 3: {
                    composer.Q(1736101554);
                    composer.Q(1736105263);
                    // The callback is rebuilt only when the onStepCompleted field holds exactly
                    // 2048, the upper value from composer.h. Otherwise the cached StepCallback(1,
                    // ...) is reused.
                    int callbackChanged = (changed1 & 0x1c00) != 2048 ? 0 : 1;
                    Object cached = composer.G();
                    if (callbackChanged != 0 || cached == N.l_2.a) {
                        cached = new StepCallback(1, onStepCompleted);
                        composer.a0(cached);
                    }
                    J5.a_2 onDone = (J5.a_2) cached;
                    composer.p(false);
                    SetupComponents.profileStep(state, agentUiActions, onDone, composer, changed1 >> 3 & 0x7e);
                    composer.p(false);
                    break;
                }
                case 4:
                    composer.Q(1736108161);
                    routineSection(state, agentUiActions, composer, changed1 >> 3 & 0x7e);
                    composer.p(false);
                    break;
                case 5:
                    composer.Q(1736110274);
                    SetupPages.extraStep(state, agentUiActions, composer, changed1 >> 3 & 0x7e);
                    composer.p(false);
                    break;
                case 6:
                    composer.Q(1736112327);
                    audioStep(state, agentUiActions, onStepCompleted, composer, changed1 >> 3 & 0x3fe);
                    composer.p(false);
                    break;
                case 7:
                    composer.Q(1736114659);
                    optionsStep(state, agentUiActions, composer, changed1 >> 3 & 0x7e);
                    composer.p(false);
                    break;
                case 8:
                    composer.Q(1736116931);
                    // notificationsStep takes state first and the callback second. State moves by
                    // >> 3 into 0xe, and the callback moves by >> 6 from 0xc00 into 0x70. Example:
                    // 2048 >> 6 gives 32.
                    notificationsStep(state, onStepCompleted, composer, changed1 >> 6 & 0x70 | changed1 >> 3 & 0xe);
                    composer.p(false);
                    break;
                case 9:
                    composer.Q(1736119088);
                    // The seven steps from ordinal 9 on differ only in the SectionContent index,
                    // 10 through 16. The trailing 1 makes settingsGroup drop its title.
                    settingsGroup(null, V.c_2.b(-579382931, new SetupSectionContent(state, agentUiActions, 10), composer), composer, 48, 1);
                    composer.p(false);
                    break;
                case 10:
                    composer.Q(1736121878);
                    settingsGroup(null, V.c_2.b(2099584441, new SetupSectionContent(state, agentUiActions, 11), composer), composer, 48, 1);
                    composer.p(false);
                    break;
                case 11:
                    composer.Q(1736124920);
                    settingsGroup(null, V.c_2.b(-2050973160, new SetupSectionContent(state, agentUiActions, 12), composer), composer, 48, 1);
                    composer.p(false);
                    break;
                case 12:
                    composer.Q(1736127925);
                    settingsGroup(null, V.c_2.b(-1906563465, new SetupSectionContent(state, agentUiActions, 13), composer), composer, 48, 1);
                    composer.p(false);
                    break;
                case 13:
                    composer.Q(1736131035);
                    settingsGroup(null, V.c_2.b(-1762153770, new SetupSectionContent(state, agentUiActions, 14), composer), composer, 48, 1);
                    composer.p(false);
                    break;
                case 14:
                    composer.Q(1736134035);
                    settingsGroup(null, V.c_2.b(-1617744075, new SetupSectionContent(state, agentUiActions, 15), composer), composer, 48, 1);
                    composer.p(false);
                    break;
                case 15:
                    composer.Q(1736136984);
                    settingsGroup(null, V.c_2.b(-1473334380, new SetupSectionContent(state, agentUiActions, 16), composer), composer, 48, 1);
                    composer.p(false);
                    break;
                // An unknown ordinal closes its group and throws C0.e_2. Nothing is drawn for it.
                default:
                    composer.Q(1736094737);
                    composer.p(false);
                    throw new C0.e_2();
            }
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new CallbackSectionRestart(step, state, agentUiActions, onStepCompleted, changed, 1);
        }
    }

    /**
     * Draws an optional title above a full-width tinted surface that holds content. It is used for
     * the main screen's cards and for step cards that need no settingsGroup styling.
     */
    public static final void sectionCard(String title, V.b_2 content, N.p_2 composer, int changed) {
        composer.S(480564387);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Here the title field sits at 0x6 and content at 0x30. 18 means both gave their lower
        // value.
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(content) ? 32 : 16) : dirty) & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            s.j_2 spacing = s.m_2.g(8);
            Z.n_2 modifierCompanion = Z.n_2.a;
            s.w_2 columnPolicy = s.v_2.a(spacing, Z.b_2.t, composer, 6);
            int columnKey = composer.P;
            N.n0_2 columnLocals = composer.m();
            Z.q_2 columnModifier = Z.a_2.d(composer, modifierCompanion);
            x0.k_2.m_3.getClass();
            x0.i_2 factory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            N.d_2.V(x0.j_2.f, composer, columnPolicy);
            N.d_2.V(x0.j_2.e, composer, columnLocals);
            x0.h_2 setCompositeKey = x0.j_2.g;
            if (composer.O_3 || !K5.l_2.a(composer.G(), columnKey)) {
                l.a_2.p(columnKey, composer, columnKey, setCompositeKey);
            }
            N.d_2.V(x0.j_2.d, composer, columnModifier);
            composer.Q(-1089115612);
            // The title is skipped when null, so callers such as audioStep pass null to get a
            // surface with no heading. The title is drawn with colour field a and style m,
            // indented 16 on the start side.
            if (title != null) {
                G0.M_2 style = ((K.m4_2) composer.k(K.n4_2.a)).m;
                long titleColor = ((K.f0_2) composer.k(K.h0_2.a)).a;
                K.e4_2.b(title, androidx.compose.foundation.layout.a_2.o(modifierCompanion, 16, 0.0F, 0.0F, 0.0F, 14), titleColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
            }
            composer.p(false);
            // The surface colour is colour field r at 0.5 alpha, the same tint settingsGroup uses,
            // so the two card kinds look alike.
            long surfaceColor = g0.s_2.b(0.5F, ((K.f0_2) composer.k(K.h0_2.a)).r);
            Z.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            V.b_2 body = V.c_2.b(540442228, new CardBody(content, 2), composer);
            K.W3_2.a(fullWidth, CARD_SHAPE, surfaceColor, 0L, 0.0F, 0.0F, null, body, composer, 12582966, 120);
            composer.p(true);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            // ValueRestart is built with the title, changed, the number 3 and content. Other
            // functions use the same class with numbers 1, 2, 4 and 5 and their own arguments.
            scope.d = new ValueRestart(title, changed, 3, content);
        }
    }

    /**
     * Builds the main screen from top to bottom. First come the account header, then an account
     * refresh effect and banner when an account exists, then the requirements banner. Three
     * section cards follow, then a final m3.b_2.i call.
     */
    public static final void mainContent(AgentUiState agentUiState, AgentUiActions agentUiActions, J5.c_2 onStepCompleted, N.p_2 composer, int changed) {
        composer.S(291931693);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(agentUiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(agentUiActions) ? 32 : 16;
        }
        int flags = (changed & 0x180) == 0 ? dirty | (composer.h(onStepCompleted) ? 256 : 128) : dirty;
        if ((flags & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            // The permission list is computed once here and shared by the requirements banner and
            // the "Miri" card, so both see the same items in a single pass.
            ArrayList objs = SetupComponents.permissionItems(agentUiState);
            composer.Q(-447260987);
            // The header callback is rebuilt only when the onStepCompleted field is exactly 256.
            int callbackChanged = (flags & 0x380) == 256 ? 1 : 0;
            Object cached = composer.G();
            N.W_2 empty = N.l_2.a;
            if (callbackChanged != 0 || cached == empty) {
                cached = new StepCallback(2, onStepCompleted);
                composer.a0(cached);
            }
            J5.a_2 onHeaderClick = (J5.a_2) cached;
            composer.p(false);
            // flags & 0xe passes only the state field. The header's onClick field is left at zero
            // for accountHeader to compute.
            accountHeader(agentUiState, onHeaderClick, composer, flags & 0xe);
            composer.Q(-447259668);
            // The refresh effect and account banner appear only when AccountComponents.hasAccount
            // is true. The effect object is rebuilt when composer.h(actions) reports a change.
            if (AccountComponents.hasAccount(agentUiState)) {
                u5.z_2 unit = u5.z_2.a;
                composer.Q(-447258009);
                boolean actionsChanged = composer.h(agentUiActions);
                Object effectCached = composer.G();
                if (actionsChanged || effectCached == empty) {
                    effectCached = new AccountRefreshEffect(agentUiActions, null);
                    composer.a0(effectCached);
                }
                J5.e_2 refreshEffect = (J5.e_2) effectCached;
                composer.p(false);
                N.d_2.f(refreshEffect, composer, unit);
                AccountComponents.accountBanner(agentUiState, agentUiActions, null, null, composer, flags & 0x7e, 12);
            }
            composer.p(false);
            // flags >> 3 & 0x70 moves the onStepCompleted field from 0x180 to 0x30, the banner's
            // second field. Example: 256 becomes 32. The banner's items field is left at zero.
            requirementsBanner(objs, onStepCompleted, composer, flags >> 3 & 0x70);
            sectionCard(S3.u0.W(2131755942, composer), V.c_2.b(1207486317, new StepCardContent(agentUiState, onStepCompleted, 2), composer), composer, 48);
            // StepCardContent, IndexedContent and SectionContent are each picked by their trailing
            // or leading index. The second card receives the same permission list built above.
            sectionCard("Miri", V.c_2.b(2033132886, new IndexedContent(3, agentUiState, onStepCompleted, objs, false), composer), composer, 48);
            sectionCard(S3.u0.W(2131755941, composer), V.c_2.b(-1180026123, new SetupSectionContent(agentUiState, agentUiActions, 17), composer), composer, 48);
            m3.b_2.i(null, composer, 0);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new CallbackStepRestart(agentUiState, agentUiActions, onStepCompleted, changed, 0);
        }
    }

    /**
     * Draws a tappable row for one setup step: a tinted icon badge, the step's title with the
     * title argument as a detail line, an optional recommended label, an optional status dot and a
     * chevron. The row's accessibility text is set from title and status.
     */
    public static final void statusItem(SetupStep iconType, String title, J5.c_2 onClick, PermissionStatus state, boolean achieved, N.p_2 composer, int changed, int changed1) {
        composer.S(175855701);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(iconType) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // Bit 8 of changed1 marks state as defaulted and bit 0x10 marks achieved as defaulted. In
        // each case the field is forced to its upper value, and the real default is applied inside
        // the body.
        int defaultState = changed1 & 8;
        PermissionStatus state2;
        if (defaultState != 0) {
            dirty |= 0xc00;
            state2 = state;
        } else if ((changed & 0xc00) == 0) {
            state2 = state;
            dirty |= composer.f(state) ? 2048 : 1024;
        } else {
            state2 = state;
        }
        int defaultAchieved = changed1 & 0x10;
        if (defaultAchieved != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(achieved) ? 16384 : 8192;
        }
        // 9362 is 2|16|128|1024|8192, the lower value of each of the five fields.
        if ((dirty & 0x2493) == 9362 && composer.x()) {
            composer.K();
        } else {
            String detail = null;
            // A defaulted state becomes null and a defaulted achieved becomes false. Example:
            // changed1 = 0x18 gives no status dot, no status text and no recommended label.
            if (defaultState != 0) {
                state2 = null;
            }
            if (defaultAchieved != 0) {
                achieved = false;
            }
            int stepFlags = dirty & 0xe;
            String stringResource = stepTitle(iconType, composer);
            if (state2 != null) {
                // The detail prefix is built by P1.a_2.j from the status label text and the
                // literal ". ". With a null state the detail is the empty string.
                detail = P1.a_2.j(S3.u0.W(SetupComponents.statusLabel(state2), composer), ". ");
            }
            if (detail == null) {
                detail = "";
            }
            composer.Q(-639994941);
            long accent;
            // Every SetupStep ordinal falls into one of three colour groups, fields a, f or m. The
            // badge background and the icon share that accent. An ordinal outside 0 to 15 throws
            // C0.e_2.
            switch (iconType.ordinal()) {
                case 0:
                case 1:
                case 3:
                case 6:
                case 12:
                case 15:
                    composer.Q(-2014714497);
                    accent = ((K.f0_2) composer.k(K.h0_2.a)).a;
                    composer.p(false);
                    break;
                case 2:
                case 5:
                case 7:
                case 9:
                case 10:
                case 14:
                    composer.Q(-2014708319);
                    accent = ((K.f0_2) composer.k(K.h0_2.a)).f;
                    composer.p(false);
                    break;
                case 4:
                case 8:
                case 11:
                case 13:
                    composer.Q(-2014702933);
                    accent = ((K.f0_2) composer.k(K.h0_2.a)).m;
                    composer.p(false);
                    break;
                default:
                    composer.Q(-2014720570);
                    composer.p(false);
                    throw new C0.e_2();
            }
            composer.p(false);
            Z.n_2 modifierCompanion = Z.n_2.a;
            Z.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            composer.Q(-437662118);
            // The click lambda is rebuilt when the iconType field is 4 or the onClick field is
            // 256. PairedCallback(5, ...) holds both, so the click reports which step was tapped.
            int clickChanged = (stepFlags == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object cached = composer.G();
            N.W_2 empty = N.l_2.a;
            if (clickChanged != 0 || cached == empty) {
                cached = new PairedCallback(5, onClick, iconType);
                composer.a0(cached);
            }
            J5.a_2 onRowClick = (J5.a_2) cached;
            composer.p(false);
            // The row fills the width, uses the cached click lambda, is given 64 in the c_2.g
            // call, and is padded 16 and 10.
            Z.q_2 rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.a_2.e(fullWidth,
                    false, null, null, onRowClick, 7), 64, 0.0F, 2), 16, 10);
            composer.Q(-437657765);
            // The accessibility lambda depends on the resolved title, the detail prefix and the
            // raw title argument. It is rebuilt when any of them changes.
            boolean semanticsChanged = composer.f(stringResource) | composer.f(detail) | (dirty & 0x70) == 32;
            Object semanticsCached = composer.G();
            if (semanticsChanged || semanticsCached == empty) {
                semanticsCached = new StatusSemantics(stringResource, detail, title, 0);
                composer.a0(semanticsCached);
            }
            J5.c_2 semantics = (J5.c_2) semanticsCached;
            composer.p(false);
            Z.q_2 semanticModifier = E0.m_2.b(rowModifier, false, semantics);
            Z.h_2 centerVertically = Z.b_2.r;
            s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(14), centerVertically, composer, 54);
            int rowKey = composer.P;
            N.n0_2 rowLocals = composer.m();
            Z.q_2 rowMaterialized = Z.a_2.d(composer, semanticModifier);
            x0.k_2.m_3.getClass();
            x0.i_2 factory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            x0.h_2 setPolicy = x0.j_2.f;
            N.d_2.V(setPolicy, composer, rowPolicy);
            x0.h_2 setLocals = x0.j_2.e;
            N.d_2.V(setLocals, composer, rowLocals);
            x0.h_2 setCompositeKey = x0.j_2.g;
            if (composer.O_3 || !K5.l_2.a(composer.G(), rowKey)) {
                l.a_2.p(rowKey, composer, rowKey, setCompositeKey);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.V(setModifier, composer, rowMaterialized);
            s.n0_2 rowScope = s.n0_2.a;
            // The badge is a 40-unit box clipped with y.e_2.a(13) and filled with the accent at
            // 0.16 alpha, so it stays a pale tint of the icon colour.
            Z.q_2 badgeModifier = androidx.compose.foundation.a_2.b(Z4.o5.I(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 40),
                    y.e_2.a(13)), g0.s_2.b(0.16F, accent), g0.J_2.a);
            v0.H boxPolicy = s.r_2.e(Z.b_2.e, false);
            int boxKey = composer.P;
            N.n0_2 boxLocals = composer.m();
            Z.q_2 boxMaterialized = Z.a_2.d(composer, badgeModifier);
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            N.d_2.V(setPolicy, composer, boxPolicy);
            N.d_2.V(setLocals, composer, boxLocals);
            if (composer.O_3 || !K5.l_2.a(composer.G(), boxKey)) {
                l.a_2.p(boxKey, composer, boxKey, setCompositeKey);
            }
            N.d_2.V(setModifier, composer, boxMaterialized);
            l0.f_2 icon;
            // Each step ordinal picks its own icon. Most come from getters elsewhere, while
            // ordinals 6 and 8 are built inline and stored in static fields so later rows reuse
            // them.
            switch (iconType.ordinal()) {
                case 0:
                    icon = j2.f_2.L();
                    break;
                case 1:
                    icon = p0.c_2.n();
                    break;
                case 2:
                    icon = m3.b_2.s();
                    break;
                case 3:
                    icon = M5.a_2.k();
                    break;
                case 4:
                    icon = r6.b_2.t();
                    break;
                case 5:
                    icon = r6.b_2.p();
                    break;
                case 6: {
                    // Built once and cached in the icon holder.
                    icon = M5.a_2.c;
                    if (icon != null) {
                        break;
                    }
                    // The icon is made of three filled paths added in order with identical fill
                    // and stroke arguments. The finished result is returned by builder.b().
                    l0.e_2 builder = new l0.e_2("Outlined.AutoAwesome", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = l0.G.a;
                    long black = g0.s_2.b;
                    g0.T_2 fill = new g0.T_2(black);
                    S4.m5_2 path = new S4.m5_2();
                    path.i(19.0F, 9.0F);
                    path.h(1.25F, -2.75F);
                    path.h(2.75F, -1.25F);
                    path.h(-2.75F, -1.25F);
                    path.h(-1.25F, -2.75F);
                    path.h(-1.25F, 2.75F);
                    path.h(-2.75F, 1.25F);
                    path.h(2.75F, 1.25F);
                    path.a();
                    l0.e_2.a(builder, path.a, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                    g0.T_2 fill2 = new g0.T_2(black);
                    S4.m5_2 path2 = new S4.m5_2();
                    path2.i(19.0F, 15.0F);
                    path2.h(-1.25F, 2.75F);
                    path2.h(-2.75F, 1.25F);
                    path2.h(2.75F, 1.25F);
                    path2.h(1.25F, 2.75F);
                    path2.h(1.25F, -2.75F);
                    path2.h(2.75F, -1.25F);
                    path2.h(-2.75F, -1.25F);
                    path2.a();
                    l0.e_2.a(builder, path2.a, "", fill2, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                    g0.T_2 fill3 = new g0.T_2(black);
                    S4.m5_2 path3 = B.b_2.e(11.5F, 9.5F, 9.0F, 4.0F);
                    path3.g(6.5F, 9.5F);
                    path3.g(1.0F, 12.0F);
                    path3.h(5.5F, 2.5F);
                    path3.g(9.0F, 20.0F);
                    path3.h(2.5F, -5.5F);
                    path3.g(17.0F, 12.0F);
                    path3.g(11.5F, 9.5F);
                    path3.a();
                    path3.i(9.99F, 12.99F);
                    path3.g(9.0F, 15.17F);
                    path3.h(-0.99F, -2.18F);
                    path3.g(5.83F, 12.0F);
                    path3.h(2.18F, -0.99F);
                    path3.g(9.0F, 8.83F);
                    path3.h(0.99F, 2.18F);
                    path3.g(12.17F, 12.0F);
                    path3.g(9.99F, 12.99F);
                    path3.a();
                    l0.e_2.a(builder, path3.a, "", fill3, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                    icon = builder.b();
                    M5.a_2.c = icon;
                    break;
                }
                case 7:
                    icon = j2.f_2.K();
                    break;
                case 8: {
                    // D3.b_2.j caches this icon the same way. Once it is set, every later call
                    // takes the early break and skips building.
                    icon = D3.b_2.j;
                    if (icon != null) {
                        break;
                    }
                    l0.e_2 builder = new l0.e_2("Outlined.Security", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = l0.G.a;
                    g0.T_2 fill = new g0.T_2(g0.s_2.b);
                    S4.m5_2 path = new S4.m5_2();
                    path.i(12.0F, 1.0F);
                    path.g(3.0F, 5.0F);
                    path.n(6.0F);
                    path.c(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
                    path.c(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F);
                    path.g(21.0F, 5.0F);
                    path.h(-9.0F, -4.0F);
                    path.a();
                    path.i(12.0F, 11.99F);
                    path.f(7.0F);
                    path.c(-0.53F, 4.12F, -3.28F, 7.79F, -7.0F, 8.94F);
                    path.g(12.0F, 12.0F);
                    path.g(5.0F, 12.0F);
                    path.g(5.0F, 6.3F);
                    path.h(7.0F, -3.11F);
                    path.n(8.8F);
                    path.a();
                    l0.e_2.a(builder, path.a, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                    icon = builder.b();
                    D3.b_2.j = icon;
                    break;
                }
                case 9:
                    icon = r6.b_2.m();
                    break;
                case 10:
                    icon = D3.b_2.D();
                    break;
                case 11:
                    icon = S3.u0.A();
                    break;
                case 12:
                    icon = S3.u0.z();
                    break;
                case 13:
                    icon = a.a_2.l();
                    break;
                case 14:
                    icon = b2.q_2.s();
                    break;
                case 15:
                    icon = r6.b_2.r();
                    break;
                default:
                    throw new C0.e_2();
            }
            // The icon is drawn at size 21 inside the 40-unit badge, tinted with the same accent
            // as the badge.
            K.O0_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 21), accent, composer, 432, 0);
            composer.p(true);
            Z.q_2 weighted = rowScope.a(modifierCompanion, 1.0F, true);
            s.w_2 columnPolicy = s.v_2.a(s.m_2.c, Z.b_2.t, composer, 0);
            int columnKey = composer.P;
            N.n0_2 columnLocals = composer.m();
            Z.q_2 columnMaterialized = Z.a_2.d(composer, weighted);
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            N.d_2.V(setPolicy, composer, columnPolicy);
            N.d_2.V(setLocals, composer, columnLocals);
            if (composer.O_3 || !K5.l_2.a(composer.G(), columnKey)) {
                l.a_2.p(columnKey, composer, columnKey, setCompositeKey);
            }
            N.d_2.V(setModifier, composer, columnMaterialized);
            N.a1_2 typography = K.n4_2.a;
            G0.M_2 titleStyle = ((K.m4_2) composer.k(typography)).i;
            K.e4_2.b(stringResource, null, 0L, M5.a_2.p(15), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer,
                    3072, 3120, 55286);
            G0.M_2 detailStyle = ((K.m4_2) composer.k(typography)).l;
            long detailColor;
            // Only BLOCKED changes the detail colour to field w. Every other status, and a null
            // status, uses field s.
            if (state2 == PermissionStatus.BLOCKED) {
                composer.Q(-783812212);
                detailColor = ((K.f0_2) composer.k(K.h0_2.a)).w;
            } else {
                composer.Q(-783811017);
                detailColor = ((K.f0_2) composer.k(K.h0_2.a)).s;
            }
            composer.p(false);
            // The heading line shows stepTitle(iconType), and the caller's title argument is the
            // smaller second line. The dirty >> 3 & 0xe shift passes the title's field to that
            // second text call.
            K.e4_2.b(title, null, detailColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, detailStyle, composer, dirty >> 3 & 0xe,
                    3120, 55290);
            composer.p(true);
            composer.Q(1911953723);
            // The label is shown when achieved is true and the step is not DONE, so a finished
            // step never shows it.
            if (achieved && state2 != PermissionStatus.DONE) {
                String recommended = S3.u0.W(2131755982, composer);
                G0.M_2 labelStyle = ((K.m4_2) composer.k(typography)).o;
                K.e4_2.b(recommended, null, ((K.f0_2) composer.k(K.h0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, labelStyle, composer, 0, 0, 65530);
            }
            composer.p(false);
            composer.Q(1911960674);
            // The dot appears only when a status is present. Its fourth argument is true only for
            // WORKING.
            if (state2 != null) {
                SetupComponents.statusDot(SetupComponents.statusColor(state2, composer), null, 0.0F, state2 == PermissionStatus.WORKING, composer, 0, 6);
            }
            composer.p(false);
            chevron(((K.f0_2) composer.k(K.h0_2.a)).s, composer, 0);
            composer.p(true);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            // The restart stores state2 and achieved after the defaults were applied, together
            // with the original changed1. The defaulted values are therefore null and false again
            // on the next use.
            scope.d = new StatusItemRestart(iconType, title, onClick, state2, achieved, changed, changed1);
        }
    }

    /**
     * Draws a coloured dot next to a column holding a title and a smaller detail line. Permission
     * items, the runtime phase, driving, service, car link and account sections all report their
     * state through it.
     */
    public static final void statusLine(String title, String detail, long color, N.p_2 composer, int changed) {
        K5.l_2.e(title, "title");
        K5.l_2.e(detail, "detail");
        composer.S(-526422177);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(detail) ? 32 : 16;
        }
        // The colour is a long, so its field comes from composer.e rather than composer.h or
        // composer.f. It sits at 0x180.
        int flags = (changed & 0x180) == 0 ? dirty | (composer.e(color) ? 256 : 128) : dirty;
        if ((flags & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            Z.h_2 top = Z.b_2.q;
            s.j_2 spacing = s.m_2.g(10);
            Z.n_2 modifierCompanion = Z.n_2.a;
            s.l0_2 rowPolicy = s.k0_2.b(spacing, top, composer, 54);
            int rowKey = composer.P;
            N.n0_2 rowLocals = composer.m();
            Z.q_2 rowModifier = Z.a_2.d(composer, modifierCompanion);
            x0.k_2.m_3.getClass();
            x0.i_2 factory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            x0.h_2 setPolicy = x0.j_2.f;
            N.d_2.V(setPolicy, composer, rowPolicy);
            x0.h_2 setLocals = x0.j_2.e;
            N.d_2.V(setLocals, composer, rowLocals);
            x0.h_2 setCompositeKey = x0.j_2.g;
            if (composer.O_3 || !K5.l_2.a(composer.G(), rowKey)) {
                l.a_2.p(rowKey, composer, rowKey, setCompositeKey);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.V(setModifier, composer, rowModifier);
            s.n0_2 rowScope = s.n0_2.a;
            // flags >> 6 & 0xe moves the colour's field from 0x180 to 0x6 for statusDot. The dot
            // is nudged down by 5 so it lines up with the first text line.
            SetupComponents.statusDot(color, androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0F, 5, 0.0F, 0.0F, 13), 0.0F, false, composer,
                    flags >> 6 & 0xe | 0x30, 12);
            Z.q_2 weighted = rowScope.a(modifierCompanion, 1.0F, true);
            s.w_2 columnPolicy = s.v_2.a(s.m_2.c, Z.b_2.t, composer, 0);
            int columnKey = composer.P;
            N.n0_2 columnLocals = composer.m();
            Z.q_2 columnModifier = Z.a_2.d(composer, weighted);
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            N.d_2.V(setPolicy, composer, columnPolicy);
            N.d_2.V(setLocals, composer, columnLocals);
            if (composer.O_3 || !K5.l_2.a(composer.G(), columnKey)) {
                l.a_2.p(columnKey, composer, columnKey, setCompositeKey);
            }
            N.d_2.V(setModifier, composer, columnModifier);
            // flags & 0xe passes the title's field. The added 0x30000 is a constant bit set for
            // that text call.
            K.e4_2.b(title, null, 0L, 0L, null, L0.y_2.n, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    flags & 0xe | 0x30000, 0, 131038);
            G0.M_2 detailStyle = ((K.m4_2) composer.k(K.n4_2.a)).l;
            K.e4_2.b(detail, null, ((K.f0_2) composer.k(K.h0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, detailStyle, composer, flags >> 3 & 0xe, 0, 65530);
            composer.p(true);
            composer.p(true);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            // StatusLineRestart stores changed first and the colour before the two strings, an
            // order that differs from the parameter list.
            scope.d = new StatusLineRestart(changed, color, title, detail);
        }
    }

    /**
     * Starts a billing refresh effect, shows the account banner, and adds a hint unless the
     * subscription's role is "owner". It then shows either the plan list for a free subscription,
     * a manage button for a paid one not from "payme", or nothing.
     */
    public static final void subscriptionSection(s.x_2 columnScope, AgentUiState agentUiState, AgentUiActions agentUiActions, N.p_2 composer, int changed) {
        composer.S(-1233824256);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.h(agentUiState) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(agentUiActions) ? 256 : 128;
        }
        if ((dirty & 0x91) == 144 && composer.x()) {
            composer.K();
        } else {
            u5.z_2 unit = u5.z_2.a;
            composer.Q(-277442159);
            boolean actionsChanged = composer.h(agentUiActions);
            Object cached = composer.G();
            String noRole = null;
            if (actionsChanged || cached == N.l_2.a) {
                // The effect object is rebuilt whenever composer.h(actions) is true. It is passed
                // to N.d_2.f with u5.z_2.a, the same object on every call.
                cached = new BillingRefreshEffect(agentUiActions, null);
                composer.a0(cached);
            }
            J5.e_2 refreshEffect = (J5.e_2) cached;
            composer.p(false);
            N.d_2.f(refreshEffect, composer, unit);
            // shifted moves the state and actions fields down by three. actionsFlags keeps only
            // the actions part at 0x30 for planList.
            int shifted = dirty >> 3;
            int actionsFlags = shifted & 0x70;
            AccountComponents.accountBanner(agentUiState, agentUiActions, null, null, composer, shifted & 0x7e, 12);
            PlansUiState billing = agentUiState.plans;
            SubscriptionStatus subscription = billing.subscription;
            composer.Q(-277433396);
            // A missing subscription leaves role as null, which does not equal "owner", so the
            // hint is shown when there is no subscription too.
            if (!K5.l_2.a(subscription != null ? subscription.source : noRole, "owner")) {
                hint(S3.u0.W(2131755837, composer), composer, 0);
            }
            composer.p(false);
            // The branches are tried in order. A subscription that is neither free nor paid, or a
            // paid one whose provider is "payme", falls through to the empty branch.
            if (subscription != null && subscription.isFree()) {
                composer.Q(-10294284);
                V.b_2 content = V.c_2.b(-2096977538, new StateLabel(agentUiState, 11), composer);
                AccountComponents.planList(billing.offers, agentUiActions, content, composer, actionsFlags | 0x180);
                composer.p(false);
            } else if (subscription != null && subscription.isPaid() && !K5.l_2.a(subscription.provider, "payme")) {
                composer.Q(-9958926);
                Z.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F);
                V.b_2 label = SetupSingletons.manageSubscriptionLabel;
                K.Z0_2.j(agentUiActions.onManageSubscription, fullWidth, false, null, null, null, null, null, null, label, composer, 805306416, 508);
                composer.p(false);
            } else {
                composer.Q(-9803244);
                composer.p(false);
            }
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionRestart(columnScope, agentUiState, agentUiActions, changed, 16);
        }
    }

    /**
     * Shows recent usage entries, or a hint when there are none, then a line of four totals (or a
     * fallback line when stats are absent), then a refresh button disabled while usage is loading.
     */
    public static final void usageSection(s.x_2 columnScope, AgentUiState agentUiState, AgentUiActions agentUiActions, N.p_2 composer, int changed) {
        composer.S(1808121592);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.h(agentUiState) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.h(agentUiActions) ? 256 : 128) : dirty) & 0x91) == 144 && composer.x()) {
            composer.K();
        } else {
            TokenUsage stats = agentUiState.tokenUsage;
            composer.Q(-230663251);
            List entries = agentUiState.usageLimits;
            // The filtered list is recomputed only when composer.f(entries) reports a change or
            // the slot is empty. Until then the timestamp passed to UsageCalculator.windowsAt stays the one from
            // the earlier computation.
            boolean entriesChanged = composer.f(entries);
            Object cached = composer.G();
            N.W_2 empty = N.l_2.a;
            if (entriesChanged || cached == empty) {
                // The current time is converted from milliseconds to whole seconds by integer
                // division. Example: 1,700,000,123,456 ms becomes 1,700,000,123.
                cached = usage.UsageCalculator.windowsAt(entries, System.currentTimeMillis() / 1000L);
                composer.a0(cached);
            }
            List list = (List) cached;
            composer.p(false);
            composer.Q(-230659315);
            // The empty hint is drawn when the filtered list is empty, even if
            // agentUiState.usageEntries itself has items.
            if (list.isEmpty()) {
                hint(S3.u0.W(2131755998, composer), composer, 0);
            }
            composer.p(false);
            composer.Q(-230656158);
            Iterator iteratorIterator = list.iterator();
            while (iteratorIterator.hasNext()) {
                SetupComponents.usageEntryRow(((app.agent2.UsageWindow) iteratorIterator.next()).limit, composer, 0);
            }
            composer.p(false);
            String stringResource;
            // With no stats, P1.a_2.i supplies the line, and it is given its own group key.
            if (stats == null) {
                stringResource = P1.a_2.i(composer, -230653526, 2131756066, composer, false);
            } else {
                composer.Q(1439741039);
                composer.Q(-230650802);
                Object formatCached = composer.G();
                if (formatCached == empty) {
                    // The integer formatter is created once per slot. It uses the default locale's
                    // grouping, so 12345 may appear as "12,345".
                    formatCached = NumberFormat.getIntegerInstance();
                    composer.a0(formatCached);
                }
                Object[] formatted = new Object[4];
                NumberFormat numberFormat = (NumberFormat) formatCached;
                composer.p(false);
                // The four values are formatted in the order today, week, month, total, matching
                // the placeholders of the resource text.
                formatted[0] = numberFormat.format(stats.total);
                formatted[1] = numberFormat.format(stats.input);
                formatted[2] = numberFormat.format(stats.output);
                formatted[3] = numberFormat.format(stats.cachedInput);
                stringResource = S3.u0.X(2131756065, formatted, composer);
                composer.p(false);
            }
            G0.M_2 style = ((K.m4_2) composer.k(K.n4_2.a)).l;
            K.e4_2.b(stringResource, null, ((K.f0_2) composer.k(K.h0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, 0, 0, 65530);
            J5.a_2 onRefresh = agentUiActions.onRefreshAccount;
            // Only usageLoading disables refresh. Pressing it again while loaded calls
            // agentUiActions.onRefreshUsage each time.
            boolean enabled = !agentUiState.isRefreshingAccount;
            K.Z0_2.j(onRefresh, androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F), enabled, null, null, null, null, null,
                    null, V.c_2.b(-701110458, new StateLabel(agentUiState, 12), composer), composer, 805306416, 504);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionRestart(columnScope, agentUiState, agentUiActions, changed, 8);
        }
    }

    /**
     * Shows a hint with "Miri" as its argument, then a row with a control bound to
     * state.ratePercent and the value as text. Changes go through a cached RateCallback.
     */
    public static final void rateSection(s.x_2 columnScope, AgentUiState state, AgentUiActions actions, N.p_2 composer, int changed) {
        composer.S(-646248592);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.h(state) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.h(actions) ? 256 : 128) : dirty) & 0x91) == 144 && composer.x()) {
            composer.K();
        } else {
            hint(S3.u0.X(2131756070, new Object[]{"Miri"}, composer), composer, 0);
            Z.h_2 centerVertically = Z.b_2.r;
            Z.n_2 modifierCompanion = Z.n_2.a;
            s.l0_2 rowPolicy = s.k0_2.b(s.m_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            N.n0_2 rowLocals = composer.m();
            Z.q_2 rowModifier = Z.a_2.d(composer, modifierCompanion);
            x0.k_2.m_3.getClass();
            x0.i_2 factory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            N.d_2.V(x0.j_2.f, composer, rowPolicy);
            N.d_2.V(x0.j_2.e, composer, rowLocals);
            x0.h_2 setCompositeKey = x0.j_2.g;
            if (composer.O_3 || !K5.l_2.a(composer.G(), rowKey)) {
                l.a_2.p(rowKey, composer, rowKey, setCompositeKey);
            }
            N.d_2.V(x0.j_2.d, composer, rowModifier);
            s.n0_2 rowScope = s.n0_2.a;
            float rate = state.voiceVolume;
            // The range built from 50 and 200 and the number 5 are passed straight to K.v3_2.b
            // next to the current rate.
            P5.d_2 range = new P5.d_2(50, 200);
            Z.q_2 modifierA = rowScope.a(modifierCompanion, 1.0F, true);
            composer.Q(-838072129);
            boolean actionsChanged = composer.h(actions);
            Object cached = composer.G();
            if (actionsChanged || cached == N.l_2.a) {
                // RateCallback(actions, 0) is rebuilt whenever composer.h(actions) is true, so it
                // always reaches the current actions.
                cached = new RateCallback(actions, 0);
                composer.a0(cached);
            }
            J5.c_2 onRateChange = (J5.c_2) cached;
            composer.p(false);
            K.v3_2.b(rate, onRateChange, modifierA, false, range, 5, null, null, null, composer, 196608, 456);
            // The text uses state.ratePercent read again at this point, not the rate local, with
            // the same value.
            String stringResource = S3.u0.X(2131756071, new Object[]{state.voiceVolume}, composer);
            G0.M_2 style = ((K.m4_2) composer.k(K.n4_2.a)).i;
            K.e4_2.b(stringResource, androidx.compose.foundation.layout.a_2.o(modifierCompanion, 12, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532);
            composer.p(true);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionRestart(columnScope, state, actions, changed, 10);
        }
    }

    /**
     * Shows the driving status, the mode selector, an always-on switch in ALWAYS mode,
     * background-start help when SetupComponents.needsBackgroundHelp is true, and a closing hint.
     */
    public static final void drivingSection(s.x_2 columnScope, AgentUiState state, AgentUiActions actions, N.p_2 composer, int changed) {
        composer.S(-944506926);
        int dirty;
        if ((changed & 6) == 0) {
            // Unlike the other sections, this one compares columnScope with composer.f. The mask
            // 0x93 therefore also includes the scope field, and 146 means all three fields gave
            // their lower values.
            dirty = (composer.f(columnScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(actions) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            String str = S3.u0.W(2131755956, composer);
            WakeMode mode = state.wakeWordMode;
            WakeMode off = WakeMode.OFF;
            boolean alwaysOn = state.wakeWordListening;
            // The checks run in order: OFF; driving active and detected; DRIVING mode split by
            // carLinkEnabled; then alwaysOnEnabled. Example: mode ALWAYS, not active, alwaysOn
            // true gives the fifth text, 2131756085.
            String detail = S3.u0.W(mode == off ? 2131755973
                    : SetupComponents.isDrivingActive(state) && state.driveActive ? 2131756090
                    : mode == WakeMode.DRIVING ? state.carAudio ? 2131756084 : 2131756089 : alwaysOn ? 2131756085 : 2131756094, composer);
            long color;
            // The colour is field f while SetupComponents.isDrivingActive is true and field s
            // otherwise. It does not depend on drivingDetected.
            if (SetupComponents.isDrivingActive(state)) {
                composer.Q(-2042785211);
                color = ((K.f0_2) composer.k(K.h0_2.a)).f;
            } else {
                composer.Q(-2042783892);
                color = ((K.f0_2) composer.k(K.h0_2.a)).s;
            }
            composer.p(false);
            statusLine(str, detail, color, composer, 0);
            drivingModeSelector(mode, actions.onWakeWordModeChanged, composer, 0);
            composer.Q(-2042780548);
            // The always-on switch exists only in ALWAYS mode. DRIVING and OFF never show it.
            if (mode == WakeMode.ALWAYS) {
                // The mask 0x38e keeps the scope field (0xe) and the actions field (0x380) in
                // place. It clears 0x70, because alwaysOnToggle's second field is a boolean it
                // computes itself.
                alwaysOnToggle(columnScope, alwaysOn, actions, composer, dirty & 0x38e);
            }
            composer.p(false);
            composer.Q(-2042774138);
            if (SetupComponents.needsBackgroundHelp(state)) {
                // The scope field is dropped, and state and actions move down to 0x6 and 0x30. The
                // trailing 4 makes backgroundStartHelp treat its boolean as defaulted, that is
                // false.
                backgroundStartHelp(state, actions, false, composer, dirty >> 3 & 0x7e, 4);
            }
            composer.p(false);
            hint(S3.u0.W(2131756083, composer), composer, 0);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionRestart(columnScope, state, actions, changed, 13);
        }
    }

    /**
     * Draws the always-on switch. Changes go through AlwaysOnCallback, which also receives the
     * Android Context and a remembered dialog flag. When that flag is true, a confirm dialog with
     * static title and text is shown.
     */
    public static final void alwaysOnToggle(s.x_2 columnScope, boolean enabled, AgentUiActions actions, N.p_2 composer, int changed) {
        composer.S(1729178068);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(columnScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(enabled) ? 32 : 16;
        }
        int flags = (changed & 0x180) == 0 ? dirty | (composer.h(actions) ? 256 : 128) : dirty;
        if ((flags & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Object[] noInputs = new Object[0];
            composer.Q(-1459137121);
            Object cached = composer.G();
            N.W_2 empty = N.l_2.a;
            if (cached == empty) {
                cached = new InitialValue(16);
                composer.a0(cached);
            }
            J5.a_2 initial = (J5.a_2) cached;
            composer.p(false);
            // The dialog flag comes from r6.b_2.A with no inputs and the cached InitialValue(16).
            // The callback and dismiss lambda both change it.
            N.c0_2 dialogVisible = (N.c0_2) r6.b_2.A(noInputs, null, initial, composer, 3072, 6);
            String stringResource = S3.u0.W(2131756088, composer);
            String stringResource2 = S3.u0.W(enabled ? 2131756087 : 2131756086, composer);
            composer.Q(-1459128003);
            // The callback is rebuilt when actions, the context or the dialog state object
            // changes, so it never keeps an old Context.
            boolean inputsChanged = composer.h(actions) | composer.h(context) | composer.f(dialogVisible);
            Object toggleCached = composer.G();
            if (inputsChanged || toggleCached == empty) {
                toggleCached = new AlwaysOnCallback(actions, context, dialogVisible, 0);
                composer.a0(toggleCached);
            }
            J5.c_2 onCheckedChange = (J5.c_2) toggleCached;
            composer.p(false);
            // flags << 6 & 0x1c00 moves the enabled field from 0x30 to switchRow's checked field.
            // Example: 32 << 6 = 2048, the value switchRow's own composer.g would produce.
            switchRow(columnScope, stringResource, stringResource2, enabled, onCheckedChange, composer, flags & 0xe | flags << 6 & 0x1c00);
            // The dialog stays shown until something sets the flag false. The dismiss lambda,
            // StateToggle number 8, is built once per dialog state object.
            if ((Boolean) dialogVisible.getValue()) {
                composer.Q(-1459115844);
                boolean visibleChanged = composer.f(dialogVisible);
                Object dismissCached = composer.G();
                if (visibleChanged || dismissCached == empty) {
                    dismissCached = new StateToggle(dialogVisible, 8);
                    composer.a0(dismissCached);
                }
                J5.a_2 onDismissRequest = (J5.a_2) dismissCached;
                composer.p(false);
                K.Z0_2.a(onDismissRequest, V.c_2.b(1443794273, new ConfirmButton(1, dialogVisible, actions), composer), null,
                        V.c_2.b(1513442147, new DismissButton(dialogVisible, 2), composer), null, SetupSingletons.alwaysOnDialogTitle,
                        SetupSingletons.alwaysOnDialogText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
            }
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new AlwaysOnToggleRestart(columnScope, enabled, actions, changed, 0);
        }
    }

    /**
     * Lays out three options in the fixed order ALWAYS, DRIVING, OFF. Each option pairs a mode
     * with its label, and IndexedContent receives the list, the current mode and the change
     * callback.
     */
    public static final void drivingModeSelector(WakeMode mode, J5.c_2 onDrivingFeatureChange, N.p_2 composer, int changed) {
        composer.S(762686133);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(mode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(onDrivingFeatureChange) ? 32 : 16) : dirty) & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            u5.j_2[] entries4 = new u5.j_2[3];
            WakeMode always = WakeMode.ALWAYS;
            String alwaysLabel = S3.u0.W(2131756073, composer);
            entries4[0] = new u5.j_2(always, alwaysLabel);
            WakeMode driving = WakeMode.DRIVING;
            String drivingLabel = S3.u0.W(2131756082, composer);
            entries4[1] = new u5.j_2(driving, drivingLabel);
            WakeMode off = WakeMode.OFF;
            // The OFF label uses the same resource id that drivingSection shows as its detail when
            // the mode is OFF, and that other sections use for a disabled state.
            String offLabel = S3.u0.W(2131755973, composer);
            entries4[2] = new u5.j_2(off, offLabel);
            List options = v5.n_2.d0(entries4);
            K.O2_2.b(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F), 0.0F,
                    V.c_2.b(-1113121088, new IndexedContent(options, mode, onDrivingFeatureChange, 4), composer), composer, 390);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ValueRestart(mode, changed, 5, onDrivingFeatureChange);
        }
    }

    /**
     * Shows a switch bound to featureEnabled, with a summary that follows the switch, then a hint
     * and a button wired to onFeatureAction.
     */
    public static final void featureToggleSection(s.x_2 columnScope, AgentUiState agentUiState, AgentUiActions agentUiActions, N.p_2 composer, int changed) {
        composer.S(813256766);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(columnScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(agentUiState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(agentUiActions) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            composer.Q(1375181710);
            String string2 = S3.u0.W(2131755983, composer);
            String string3 = S3.u0.W(agentUiState.webBrowserHidden ? 2131755985 : 2131755984, composer);
            J5.c_2 onToggle = agentUiActions.onWebBrowserHiddenChanged;
            // dirty & 0xe passes only the scope field. switchRow computes the title, summary,
            // checked and callback fields itself.
            switchRow(columnScope, string2, string3, agentUiState.webBrowserHidden, onToggle, composer, dirty & 0xe);
            composer.p(false);
            hint(S3.u0.W(2131756095, composer), composer, 0);
            Z.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F);
            V.b_2 label = SetupSingletons.featureActionLabel;
            K.Z0_2.j(agentUiActions.onClearBrowserData, fullWidth, false, null, null, null, null, null, null, label, composer, 805306416, 508);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionRestart(columnScope, agentUiState, agentUiActions, changed, 17);
        }
    }

    /**
     * Shows two titled settingsGroups, with SectionContent indices 18 and 19.
     */
    public static final void optionsStep(AgentUiState agentUiState, AgentUiActions agentUiActions, N.p_2 composer, int changed) {
        composer.S(685411860);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(agentUiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(agentUiActions) ? 32 : 16) : dirty) & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            settingsGroup(S3.u0.W(2131755891, composer), V.c_2.b(-489423915, new SetupSectionContent(agentUiState, agentUiActions, 18), composer), composer, 48, 0);
            settingsGroup(S3.u0.W(2131755898, composer), V.c_2.b(-1547789826, new SetupSectionContent(agentUiState, agentUiActions, 19), composer), composer, 48, 0);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new StepRestart(agentUiState, agentUiActions, changed, 3);
        }
    }

    /**
     * Maps a PermissionKind to the setup step that handles it, by ordinal. Ordinals 0 to 7 cover
     * RUNTIME, then ACCOUNT through BACKGROUND_START. Any other ordinal throws C0.e_2, so a new
     * PermissionKind needs a case here.
     */
    public static final SetupStep stepFor(PermissionKind kind) {
        SetupStep step;
        switch (kind.ordinal()) {
            case 0:
                step = SetupStep.RUNTIME;
                break;
            case 1:
                step = SetupStep.ACCOUNT;
                break;
            case 2:
                step = SetupStep.SCREEN_CONTROL;
                break;
            case 3:
                step = SetupStep.FLOATING_CONTROL;
                break;
            case 4:
                step = SetupStep.NOTIFICATIONS;
                break;
            case 5:
                step = SetupStep.NOTIFICATION_ACCESS;
                break;
            case 6:
                step = SetupStep.MICROPHONE;
                break;
            case 7:
                step = SetupStep.BACKGROUND_START;
                break;
            default:
                throw new C0.e_2();
        }
        return step;
    }

    /**
     * Opens and closes two empty nested groups and draws nothing. accountHeader calls it between
     * the email and the chevron.
     */
    public static final void trailingSlot(N.p_2 composer) {
        composer.Q(457061353);
        composer.Q(-1723612785);
        composer.p(false);
        composer.p(false);
    }

    /**
     * Returns the title text for a step, chosen by ordinal 0 to 15. An ordinal outside that range
     * throws C0.e_2. It is read inside its own group so callers can use it like any other text
     * lookup.
     */
    public static final String stepTitle(SetupStep step, N.p_2 composer) {
        composer.Q(1502380853);
        int titleRes;
        switch (step.ordinal()) {
            case 0:
                titleRes = 2131756017;
                break;
            case 1:
                titleRes = 2131756018;
                break;
            case 2:
                titleRes = 2131756022;
                break;
            case 3:
                titleRes = 2131756020;
                break;
            case 4:
                titleRes = 2131756028;
                break;
            case 5:
                titleRes = 2131756552;
                break;
            case 6:
                titleRes = 2131756021;
                break;
            case 7:
                titleRes = 2131756032;
                break;
            case 8:
                titleRes = 2131756027;
                break;
            case 9:
                titleRes = 2131756029;
                break;
            case 10:
                titleRes = 2131756030;
                break;
            case 11:
                titleRes = 2131756023;
                break;
            case 12:
                titleRes = 2131756026;
                break;
            case 13:
                titleRes = 2131756025;
                break;
            case 14:
                titleRes = 2131756024;
                break;
            case 15:
                titleRes = 2131756019;
                break;
            default:
                throw new C0.e_2();
        }
        String stringResource = S3.u0.W(titleRes, composer);
        composer.p(false);
        return stringResource;
    }

    /**
     * Draws the account card: a gradient background that is clickable as a whole, an avatar with
     * the account's initial or a default icon, the name and optional email, and a chevron. The
     * card carries a single accessibility description.
     */
    public static final void accountHeader(AgentUiState uiState, J5.a_2 onClick, N.p_2 composer, int changed) {
        composer.S(1682454577);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(onClick) ? 32 : 16) : dirty) & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            String accountName = uiState.managedUserDisplayName;
            composer.Q(-1166172117);
            // When accountName is null, signedIn chooses between two placeholder texts. A real
            // name is shown as is.
            String displayName = accountName == null ? S3.u0.W(uiState.managedUserSignedIn ? 2131755939 : 2131755970, composer) : accountName;
            composer.p(false);
            String email = uiState.managedUserEmail;
            // The description always has two arguments, with a missing email passed as "". The
            // same text is given to SemanticsLabel below.
            String description = S3.u0.X(2131755875, new Object[]{displayName, email == null ? "" : email}, composer);
            // The initial comes from accountName, falling back to the email. Example: name null,
            // email "sam@x" gives 'S'. If both are null, or S5.p_2.f1 returns an empty string,
            // there is no initial.
            String initialSource = uiState.managedUserDisplayName;
            if (initialSource == null) {
                initialSource = email;
            }
            Character initial;
            if (initialSource != null) {
                String trimmed = S5.p_2.f1(initialSource).toString();
                if (trimmed != null) {
                    Character firstChar;
                    if (trimmed.length() == 0) {
                        firstChar = null;
                    } else {
                        firstChar = trimmed.charAt(0);
                    }
                    if (firstChar != null) {
                        initial = Character.toUpperCase(firstChar.charValue());
                    } else {
                        initial = null;
                    }
                } else {
                    initial = null;
                }
            } else {
                initial = null;
            }
            // The two gradient stops are colour fields c and l_3, used in that order to build
            // g0.B_2.
            g0.s_2[] gradientColors = new g0.s_2[2];
            K.f0_2 colors = (K.f0_2) composer.k(K.h0_2.a);
            Z.n_2 modifierCompanion = Z.n_2.a;
            Z.q_2 clipped = Z4.o5.I(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), y.e_2.a(26));
            long primaryContainer = colors.c;
            gradientColors[0] = new g0.s_2(primaryContainer);
            gradientColors[1] = new g0.s_2(colors.l_3);
            List gradient = v5.n_2.d0(gradientColors);
            // The click is attached after the background, and the result is padded by 16.
            Z.q_2 cardModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.a(clipped,
                    new g0.B_2(gradient, 0L, 9187343241974906880L, 0), null, 6), false, null, null, onClick, 7), 16);
            composer.Q(-1166148429);
            boolean descriptionChanged = composer.f(description);
            Object cached = composer.G();
            if (descriptionChanged || cached == N.l_2.a) {
                // SemanticsLabel(description, 5) is rebuilt only when the description text
                // changes.
                cached = new SemanticsLabel(description, 5);
                composer.a0(cached);
            }
            J5.c_2 semantics = (J5.c_2) cached;
            composer.p(false);
            Z.q_2 semanticModifier = E0.m_2.b(cardModifier, false, semantics);
            Z.h_2 centerVertically = Z.b_2.r;
            s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(14), centerVertically, composer, 54);
            int rowKey = composer.P;
            N.n0_2 rowLocals = composer.m();
            Z.q_2 rowMaterialized = Z.a_2.d(composer, semanticModifier);
            x0.k_2.m_3.getClass();
            x0.i_2 factory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            x0.h_2 setPolicy = x0.j_2.f;
            N.d_2.V(setPolicy, composer, rowPolicy);
            x0.h_2 setLocals = x0.j_2.e;
            N.d_2.V(setLocals, composer, rowLocals);
            x0.h_2 setCompositeKey = x0.j_2.g;
            if (composer.O_3 || !K5.l_2.a(composer.G(), rowKey)) {
                l.a_2.p(rowKey, composer, rowKey, setCompositeKey);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.V(setModifier, composer, rowMaterialized);
            s.n0_2 rowScope = s.n0_2.a;
            // The avatar is a 52-unit box clipped with y.e_2.a and filled with colour field a.
            Z.q_2 avatarClip = Z4.o5.I(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 52), y.e_2.a);
            Y3.a_2 rectangle = g0.J_2.a;
            Z.q_2 avatarModifier = androidx.compose.foundation.a_2.b(avatarClip, colors.a, rectangle);
            v0.H boxPolicy = s.r_2.e(Z.b_2.e, false);
            int boxKey = composer.P;
            N.n0_2 boxLocals = composer.m();
            Z.q_2 boxMaterialized = Z.a_2.d(composer, avatarModifier);
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            N.d_2.V(setPolicy, composer, boxPolicy);
            N.d_2.V(setLocals, composer, boxLocals);
            if (composer.O_3 || !K5.l_2.a(composer.G(), boxKey)) {
                l.a_2.p(boxKey, composer, boxKey, setCompositeKey);
            }
            N.d_2.V(setModifier, composer, boxMaterialized);
            // The initial and the fallback icon use separate groups and the same colour field b,
            // so switching between them does not shift the rest of the row.
            if (initial != null) {
                composer.Q(542727254);
                String letter = initial.toString();
                G0.M_2 letterStyle = ((K.m4_2) composer.k(K.n4_2.a)).g;
                K.e4_2.b(letter, null, colors.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, letterStyle, composer, 0, 0,
                        65530);
                composer.p(false);
            } else {
                composer.Q(542858601);
                K.O0_2.b(j2.f_2.L(), null, null, colors.b, composer, 48, 4);
                composer.p(false);
            }
            composer.p(true);
            Z.q_2 weighted = rowScope.a(modifierCompanion, 1.0F, true);
            s.w_2 columnPolicy = s.v_2.a(s.m_2.g(2), Z.b_2.t, composer, 6);
            int columnKey = composer.P;
            N.n0_2 columnLocals = composer.m();
            Z.q_2 columnMaterialized = Z.a_2.d(composer, weighted);
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            N.d_2.V(setPolicy, composer, columnPolicy);
            N.d_2.V(setLocals, composer, columnLocals);
            if (composer.O_3 || !K5.l_2.a(composer.G(), columnKey)) {
                l.a_2.p(columnKey, composer, columnKey, setCompositeKey);
            }
            N.d_2.V(setModifier, composer, columnMaterialized);
            N.a1_2 typography = K.n4_2.a;
            G0.M_2 nameStyle = ((K.m4_2) composer.k(typography)).h;
            // Name and email share content colour d. The email uses it at 0.75 alpha to sit below
            // the name visually.
            K.e4_2.b(displayName, null, colors.d, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 0, 3120,
                    55290);
            composer.Q(1402998156);
            long contentColor = colors.d;
            if (email != null) {
                G0.M_2 emailStyle = ((K.m4_2) composer.k(typography)).l;
                K.e4_2.b(email, null, g0.s_2.b(0.75F, contentColor), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        emailStyle, composer, 0, 3120, 55290);
            }
            composer.p(false);
            trailingSlot(composer);
            composer.Q(1403007034);
            composer.p(false);
            composer.p(true);
            // The chevron uses the same content colour as the text, not the onSurface shade used
            // in statusItem.
            chevron(contentColor, composer, 0);
            composer.p(true);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ValueRestart(uiState, changed, 1, onClick);
        }
    }

    /**
     * Shows an account group only when AccountComponents.hasAccount is true, then always shows a
     * "Google" group.
     */
    public static final void accountStep(AgentUiState agentUiState, AgentUiActions agentUiActions, N.p_2 composer, int changed) {
        composer.S(-1960311556);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(agentUiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(agentUiActions) ? 32 : 16) : dirty) & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            composer.Q(737050586);
            if (AccountComponents.hasAccount(agentUiState)) {
                settingsGroup(S3.u0.W(2131755894, composer), V.c_2.b(-1995688254, new SetupSectionContent(agentUiState, agentUiActions, 0), composer), composer, 48, 0);
            }
            composer.p(false);
            // 54 is 48|6: the 6 fills the title field, so settingsGroup does not compare the
            // literal title.
            settingsGroup("Google", V.c_2.b(1752428285, new SetupSectionContent(agentUiState, agentUiActions, 1), composer), composer, 54, 0);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new StepRestart(agentUiState, agentUiActions, changed, 2);
        }
    }

    /**
     * Builds the setup screen. It reads the requested step list from a saved string, creates the
     * completion and back callbacks, starts four keyed effects, registers the back handler through
     * a2.x_2.c, and draws a full-size surface whose content is SetupScreenContent.
     */
    public static final void setupScreen(AgentUiState state, AgentUiActions actions, N.p_2 composer, int changed) {
        K5.l_2.e(state, "state");
        composer.S(1746404376);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(actions) ? 32 : 16) : dirty) & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            // The holder from a2.A_2.J is shared by the scroll effect and SetupScreenContent.
            n.v0_2 scopeHolder = a2.A_2.J(composer);
            Object[] noInputs = new Object[0];
            composer.Q(-1479376239);
            boolean stateChanged = composer.h(state);
            Object cached = composer.G();
            N.W_2 empty = N.l_2.a;
            if (stateChanged || cached == empty) {
                // InitialStepProvider(state, 7) is rebuilt whenever composer.h(state) is true, but
                // r6.b_2.A receives it as an initial-value provider.
                cached = new InitialStepProvider(state, 7);
                composer.a0(cached);
            }
            J5.a_2 initialValue = (J5.a_2) cached;
            composer.p(false);
            N.c0_2 accountState = (N.c0_2) r6.b_2.A(noInputs, null, initialValue, composer, 0, 6);
            // The saved value is a comma-separated list of step names.
            Iterable current = S5.p_2.T0((String) accountState.getValue(), new char[]{','}, 0, 6);
            ArrayList requested = new ArrayList<>();
            // Each part is matched exactly against SetupStep names, and parts with no match are
            // dropped. Example: "ACCOUNT,FOO,MICROPHONE" gives [ACCOUNT, MICROPHONE]. An empty
            // string yields no steps.
            for (String part : (Iterable<String>) current) {
                C5.b_2 entries = SetupStep.ENTRIES;
                entries.getClass();
                K5.b_2 iterator = new K5.b_2(entries, 7);
                Object candidate;
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = candidate = iterator.next();
                } while (!K5.l_2.a(((SetupStep) candidate).name(), part));
                SetupStep step = (SetupStep) match;
                if (step != null) {
                    requested.add(step);
                }
            }
            // current2 is derived from the parsed list by v5.m_2.N0. It is both the key of the
            // scroll effect and an argument to SetupScreenContent.
            SetupStep current2 = (SetupStep) v5.m_2.N0(requested);
            composer.Q(-1479361781);
            boolean newStep = composer.f(accountState) | composer.h(requested);
            Object completeCached = composer.G();
            if (newStep || completeCached == empty) {
                // IndexedCallback(2, ...) holds the parsed list and the saved string state. It is
                // rebuilt when either changes.
                completeCached = new IndexedCallback(2, requested, accountState);
                composer.a0(completeCached);
            }
            J5.c_2 onStepCompleted = (J5.c_2) completeCached;
            composer.p(false);
            composer.Q(-1479358563);
            boolean backChanged = composer.h(requested) | composer.h(state) | composer.h(actions) | composer.f(accountState);
            Object backCached = composer.G();
            if (backChanged || backCached == empty) {
                // StepBackHandler gets the same list and saved state plus state and actions. It is
                // stored before assignment and rebuilt whenever any of the four inputs changes.
                StepBackHandler handler = new StepBackHandler(requested, state, actions, accountState, 3);
                composer.a0(handler);
                backCached = handler;
            }
            J5.a_2 onBack = (J5.a_2) backCached;
            composer.p(false);
            composer.Q(-1479351999);
            boolean changedScopeHolder = composer.f(scopeHolder);
            Object scrollCached = composer.G();
            if (changedScopeHolder || scrollCached == empty) {
                // ScrollResetEffect is keyed by passing current2 to N.d_2.f.
                scrollCached = new ScrollResetEffect(scopeHolder, null);
                composer.a0(scrollCached);
            }
            J5.e_2 scrollEffect = (J5.e_2) scrollCached;
            composer.p(false);
            N.d_2.f(scrollEffect, composer, current2);
            composer.Q(-1479346766);
            boolean focusChanged = composer.h(state) | composer.f(accountState);
            Object focusCached = composer.G();
            if (focusChanged || focusCached == empty) {
                // RoutineFocusEffect is passed focusedRoutineId. PermissionResultEffect and
                // SettingsResultEffect below follow the same pattern with permissionResult and
                // settingsResult.
                focusCached = new RoutineFocusEffect(state, accountState, null);
                composer.a0(focusCached);
            }
            J5.e_2 focusEffect = (J5.e_2) focusCached;
            composer.p(false);
            N.d_2.f(focusEffect, composer, state.routineFocus);
            Boolean permissionResult = state.permissions.backgroundStart;
            composer.Q(-1479339861);
            boolean permissionChanged = composer.h(state) | composer.f(accountState);
            Object permissionCached = composer.G();
            if (permissionChanged || permissionCached == empty) {
                permissionCached = new PermissionResultEffect(state, accountState, null);
                composer.a0(permissionCached);
            }
            J5.e_2 permissionEffect = (J5.e_2) permissionCached;
            composer.p(false);
            N.d_2.f(permissionEffect, composer, permissionResult);
            Boolean settingsResult = state.permissions.lockScreenStart;
            composer.Q(-1479333909);
            boolean settingsChanged = composer.h(state) | composer.f(accountState);
            Object settingsCached = composer.G();
            if (settingsChanged || settingsCached == empty) {
                settingsCached = new SettingsResultEffect(state, accountState, null);
                composer.a0(settingsCached);
            }
            J5.e_2 settingsEffect = (J5.e_2) settingsCached;
            composer.p(false);
            N.d_2.f(settingsEffect, composer, settingsResult);
            // The width check is read once here and passed into SetupScreenContent.
            boolean wide = SetupComponents.isWideScreen(composer);
            a2.x_2.c(false, onBack, composer, 0);
            // The surface background comes from SetupTheme.backgroundColor, and its content colour
            // is field q.
            K.W3_2.a(androidx.compose.foundation.layout.c_2.c(Z.n_2.a, 1.0F), null, SetupTheme.backgroundColor(composer),
                    ((K.f0_2) composer.k(K.h0_2.a)).q, 0.0F, 0.0F, null,
                    V.c_2.b(-1546767267, new SetupScreenContent(scopeHolder, onBack, current2, requested, wide, state, actions, onStepCompleted), composer),
                    composer, 12582918, 114);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new StepRestart(state, actions, changed, 4);
        }
    }

    /**
     * Shows three theme options: LIGHT, DARK, SYSTEM. Each option is a pair of mode and (label,
     * icon). The light and dark icons are built on first use and stored in static fields.
     */
    public static final void themeSelector(ThemeMode theme, J5.c_2 onThemeChange, N.p_2 composer, int changed) {
        composer.S(-196094620);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(theme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(onThemeChange) ? 32 : 16) : dirty) & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            ThemeMode lightTheme = ThemeMode.LIGHT;
            String lightLabel = S3.u0.W(2131756062, composer);
            l0.f_2 lightIcon = p0.c_2.h;
            // The icon is built only while p0.c_2.h is null. It is then stored there, so later
            // calls reuse the same instance.
            if (lightIcon == null) {
                l0.e_2 builder = new l0.e_2("Outlined.LightMode", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = l0.G.a;
                g0.T_2 fill = new g0.T_2(g0.s_2.b);
                S4.m5_2 path = B.b_2.d(12.0F, 9.0F);
                path.c(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
                path.l(-1.35F, 3.0F, -3.0F, 3.0F);
                path.l(-3.0F, -1.35F, -3.0F, -3.0F);
                path.k(10.35F, 9.0F, 12.0F, 9.0F);
                path.i(12.0F, 7.0F);
                path.c(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                path.l(2.24F, 5.0F, 5.0F, 5.0F);
                path.l(5.0F, -2.24F, 5.0F, -5.0F);
                path.k(14.76F, 7.0F, 12.0F, 7.0F);
                path.g(12.0F, 7.0F);
                path.a();
                path.i(2.0F, 13.0F);
                path.h(2.0F, 0.0F);
                path.c(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.l(-0.45F, -1.0F, -1.0F, -1.0F);
                path.h(-2.0F, 0.0F);
                path.c(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.k(1.45F, 13.0F, 2.0F, 13.0F);
                path.a();
                path.i(20.0F, 13.0F);
                path.h(2.0F, 0.0F);
                path.c(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.l(-0.45F, -1.0F, -1.0F, -1.0F);
                path.h(-2.0F, 0.0F);
                path.c(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.k(19.45F, 13.0F, 20.0F, 13.0F);
                path.a();
                path.i(11.0F, 2.0F);
                path.n(2.0F);
                path.c(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.l(1.0F, -0.45F, 1.0F, -1.0F);
                path.m(2.0F);
                path.c(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.k(11.0F, 1.45F, 11.0F, 2.0F);
                path.a();
                path.i(11.0F, 20.0F);
                path.n(2.0F);
                path.c(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.l(1.0F, -0.45F, 1.0F, -1.0F);
                path.n(-2.0F);
                path.c(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.b(11.45F, 19.0F, 11.0F, 19.45F, 11.0F, 20.0F);
                path.a();
                path.i(5.99F, 4.58F);
                path.c(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                path.c(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                path.h(1.06F, 1.06F);
                path.c(0.39F, 0.39F, 1.03F, 0.39F, 1.41F, 0.0F);
                path.l(0.39F, -1.03F, 0.0F, -1.41F);
                path.g(5.99F, 4.58F);
                path.a();
                path.i(18.36F, 16.95F);
                path.c(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                path.c(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                path.h(1.06F, 1.06F);
                path.c(0.39F, 0.39F, 1.03F, 0.39F, 1.41F, 0.0F);
                path.c(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.41F);
                path.g(18.36F, 16.95F);
                path.a();
                path.i(19.42F, 5.99F);
                path.c(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.41F);
                path.c(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                path.h(-1.06F, 1.06F);
                path.c(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                path.l(1.03F, 0.39F, 1.41F, 0.0F);
                path.g(19.42F, 5.99F);
                path.a();
                path.i(7.05F, 18.36F);
                path.c(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.41F);
                path.c(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                path.h(-1.06F, 1.06F);
                path.c(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                path.l(1.03F, 0.39F, 1.41F, 0.0F);
                path.g(7.05F, 18.36F);
                path.a();
                l0.e_2.a(builder, path.a, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                lightIcon = builder.b();
                p0.c_2.h = lightIcon;
            }
            // Each option is nested as (mode, (label, icon)). IndexedContent receives the list of
            // three in this order together with the current theme.
            u5.j_2 lightEntry = new u5.j_2(lightLabel, lightIcon);
            u5.j_2 lightOption = new u5.j_2(lightTheme, lightEntry);
            ThemeMode darkTheme = ThemeMode.DARK;
            String darkLabel = S3.u0.W(2131756061, composer);
            l0.f_2 darkIcon = a.a_2.d;
            // a.a_2.d caches the dark icon the same way p0.c_2.h caches the light one.
            if (darkIcon == null) {
                l0.e_2 builder = new l0.e_2("Outlined.DarkMode", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = l0.G.a;
                g0.T_2 fill = new g0.T_2(g0.s_2.b);
                S4.m5_2 path = B.b_2.d(9.37F, 5.51F);
                path.b(9.19F, 6.15F, 9.1F, 6.82F, 9.1F, 7.5F);
                path.c(0.0F, 4.08F, 3.32F, 7.4F, 7.4F, 7.4F);
                path.c(0.68F, 0.0F, 1.35F, -0.09F, 1.99F, -0.27F);
                path.b(17.45F, 17.19F, 14.93F, 19.0F, 12.0F, 19.0F);
                path.c(-3.86F, 0.0F, -7.0F, -3.14F, -7.0F, -7.0F);
                path.b(5.0F, 9.07F, 6.81F, 6.55F, 9.37F, 5.51F);
                path.a();
                path.i(12.0F, 3.0F);
                path.c(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                path.l(4.03F, 9.0F, 9.0F, 9.0F);
                path.l(9.0F, -4.03F, 9.0F, -9.0F);
                path.c(0.0F, -0.46F, -0.04F, -0.92F, -0.1F, -1.36F);
                path.c(-0.98F, 1.37F, -2.58F, 2.26F, -4.4F, 2.26F);
                path.c(-2.98F, 0.0F, -5.4F, -2.42F, -5.4F, -5.4F);
                path.c(0.0F, -1.81F, 0.89F, -3.42F, 2.26F, -4.4F);
                path.b(12.92F, 3.04F, 12.46F, 3.0F, 12.0F, 3.0F);
                path.g(12.0F, 3.0F);
                path.a();
                l0.e_2.a(builder, path.a, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                darkIcon = builder.b();
                a.a_2.d = darkIcon;
            }
            u5.j_2[] options = new u5.j_2[3];
            options[0] = lightOption;
            u5.j_2 darkEntry = new u5.j_2(darkLabel, darkIcon);
            options[1] = new u5.j_2(darkTheme, darkEntry);
            ThemeMode systemTheme = ThemeMode.SYSTEM;
            String systemLabel = S3.u0.W(2131756063, composer);
            // The system icon comes from p0.c_2.r() rather than being built here.
            l0.f_2 systemIcon = p0.c_2.r();
            u5.j_2 systemEntry = new u5.j_2(systemLabel, systemIcon);
            options[2] = new u5.j_2(systemTheme, systemEntry);
            List optionList = v5.n_2.d0(options);
            K.O2_2.b(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F),
                    16, 10), 0.0F, V.c_2.b(-1772762321, new IndexedContent(optionList, theme, onThemeChange, 1), composer), composer, 390);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ValueRestart(theme, changed, 2, onThemeChange);
        }
    }

    /**
     * Shows three titled groups with SectionContent indices 2, 3 and 4. The third title is
     * formatted with "Miri", and the second group sits in its own Q/p group.
     */
    public static final void generalStep(AgentUiState agentUiState, AgentUiActions agentUiActions, N.p_2 composer, int changed) {
        composer.S(-1574688213);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(agentUiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(agentUiActions) ? 32 : 16) : dirty) & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            settingsGroup(S3.u0.W(2131755890, composer), V.c_2.b(1545443308, new SetupSectionContent(agentUiState, agentUiActions, 2), composer), composer, 48, 0);
            composer.Q(-1601847675);
            settingsGroup(S3.u0.W(2131756091, composer), V.c_2.b(-1211956623, new SetupSectionContent(agentUiState, agentUiActions, 3), composer), composer, 48, 0);
            composer.p(false);
            settingsGroup(S3.u0.X(2131756069, new Object[]{"Miri"}, composer), V.c_2.b(487077397, new SetupSectionContent(agentUiState, agentUiActions, 4), composer), composer, 48, 0);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new StepRestart(agentUiState, agentUiActions, changed, 5);
        }
    }

    /**
     * Draws a card listing the permission items that are not OPTIONAL and not DONE. The card is
     * tinted as a warning when any REQUIRED item is still open. When nothing is listed, nothing is
     * drawn.
     */
    public static final void requirementsBanner(ArrayList items, J5.c_2 onStepClick, N.p_2 composer, int changed) {
        composer.S(2057794299);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(onStepClick) ? 32 : 16) : dirty) & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            ArrayList arrayList1 = new ArrayList<>();
            // An item is listed when its requirement is anything but OPTIONAL and its status is
            // not DONE. Order follows the input list.
            for (Object element : items) {
                PermissionItem item = (PermissionItem) element;
                if (item.requirement != Requirement.OPTIONAL) {
                    PermissionStatus done = PermissionStatus.DONE;
                    if (item.status != done) {
                        arrayList1.add(element);
                    }
                }
            }
            // With no open non-optional items, the function ends before drawing. The restart is
            // stored with 0 instead of 1.
            if (arrayList1.isEmpty()) {
                N.t0_2 scope = composer.r();
                if (scope != null) {
                    scope.d = new RequirementsRestart(items, onStepClick, changed, 0);
                }
                return;
            }
            int requiredOpen;
            // requiredOpen counts only REQUIRED items that are not DONE. Example:
            // REQUIRED/PENDING, REQUIRED/DONE and OPTIONAL/PENDING count 1. The < 0 check trips
            // only on integer wrap.
            if (items.isEmpty()) {
                requiredOpen = 0;
            } else {
                requiredOpen = 0;
                for (PermissionItem item : (ArrayList<PermissionItem>) items) {
                    if (item.requirement == Requirement.REQUIRED) {
                        PermissionStatus done = PermissionStatus.DONE;
                        if (item.status != done && ++requiredOpen < 0) {
                            v5.n_2.i0();
                            throw null;
                        }
                    }
                }
            }
            long containerColor;
            // A count above zero uses container field y with a border of field w at 0.28 alpha.
            // Otherwise it uses field l_3 at 0.7 alpha with border field B. A listed non-optional
            // item that is not REQUIRED gives the second look.
            if (requiredOpen > 0) {
                composer.Q(-143420754);
                containerColor = ((K.f0_2) composer.k(K.h0_2.a)).y;
            } else {
                composer.Q(-143418702);
                containerColor = g0.s_2.b(0.7F, ((K.f0_2) composer.k(K.h0_2.a)).l_3);
            }
            composer.p(false);
            float borderWidth = 1;
            long borderColor;
            if (requiredOpen > 0) {
                composer.Q(-143415309);
                borderColor = g0.s_2.b(0.28F, ((K.f0_2) composer.k(K.h0_2.a)).w);
            } else {
                composer.Q(-143413682);
                borderColor = ((K.f0_2) composer.k(K.h0_2.a)).B;
            }
            composer.p(false);
            n.u_2 border = a1.d_2.a(borderWidth, borderColor);
            Z.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F);
            // ChecklistBody receives the filtered list, the required count and onStepClick, so it
            // can show the count and let items open their steps.
            V.b_2 body = V.c_2.b(130336470, new ChecklistBody(arrayList1, requiredOpen, 0, onStepClick), composer);
            K.W3_2.a(fullWidth, CARD_SHAPE, containerColor, 0L, 0.0F, 0.0F, border, body, composer, 12582966, 56);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RequirementsRestart(items, onStepClick, changed, 1);
        }
    }

    /**
     * Explains which background permissions need attention and shows a button wired to
     * onBackgroundStart. z chooses between all permissions and only the missing ones. The title
     * line appears only in the missing-only mode.
     */
    public static final void backgroundStartHelp(AgentUiState state, AgentUiActions actions, boolean z, N.p_2 composer, int changed, int changed1) {
        K5.l_2.e(state, "state");
        composer.S(1580942713);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(actions) ? 32 : 16;
        }
        // Bit 4 of changed1 marks z as defaulted. The field is then forced to 0x180, and z becomes
        // false inside the body.
        int defaultShowAll = changed1 & 4;
        if (defaultShowAll != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(z) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            if (defaultShowAll != 0) {
                z = false;
            }
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Iterable categories;
            if (z) {
                categories = SetupComponents.allBackgroundPermissions(state);
            } else {
                categories = SetupComponents.missingBackgroundPermissions(state);
            }
            composer.Q(1074389914);
            // Labels are rebuilt with D3.b_2.H whenever the context or the category collection
            // changes. The list is sized from v5.o_2.k0 on the categories and 10.
            boolean inputsChanged = composer.f(context) | composer.f(categories);
            Object cached = composer.G();
            if (inputsChanged || cached == N.l_2.a) {
                ArrayList newLabels = new ArrayList<>(v5.o_2.k0(categories, 10));
                cached = newLabels;
                for (BackgroundPermission permission : (Iterable<BackgroundPermission>) categories) {
                    newLabels.add(permission.label(context));
                }
                composer.a0(cached);
            }
            List list3 = (List) cached;
            composer.p(false);
            composer.Q(1074393702);
            if (!z) {
                K.e4_2.b(S3.u0.W(2131756080, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, ((K.m4_2) composer.k(K.n4_2.a)).i, composer, 0, 0, 65534);
            }
            composer.p(false);
            String stringResource;
            // With two or more labels, only the first two go into the text. Example: [A, B, C]
            // shows A and B. With one label or none, a single-argument text is used, with "" when
            // the list is empty.
            if (list3.size() > 1) {
                composer.Q(1074399167);
                Object[] formatted = new Object[2];
                formatted[0] = list3.get(0);
                formatted[1] = list3.get(1);
                stringResource = S3.u0.X(2131756079, formatted, composer);
                composer.p(false);
            } else {
                composer.Q(1074402373);
                String first = (String) v5.m_2.F0(list3);
                stringResource = S3.u0.X(2131756078, new Object[]{first == null ? "" : first}, composer);
                composer.p(false);
            }
            hint(stringResource, composer, 0);
            Z.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F);
            // BackgroundButtonLabel receives z, so the button label can differ between the two
            // modes.
            V.b_2 label = V.c_2.b(-1578269335, new BackgroundButtonLabel(0, z), composer);
            K.Z0_2.b(actions.onOpenBackgroundStart, fullWidth, false, null, null, null, null, null, null, label, composer, 805306416, 508);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new BackgroundHelpRestart(state, actions, z, changed, changed1, 0);
        }
    }

    /**
     * Shows the BACKGROUND_START status, then the help block. When no help is needed, z is true
     * and the help lists all permissions instead of the missing ones.
     */
    public static final void backgroundStartSection(s.x_2 columnScope, AgentUiState agentUiState, AgentUiActions agentUiActions, N.p_2 composer, int changed) {
        composer.S(359543653);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.h(agentUiState) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(agentUiActions) ? 256 : 128;
        }
        if ((dirty & 0x91) == 144 && composer.x()) {
            composer.K();
        } else {
            PermissionKind kind = PermissionKind.BACKGROUND_START;
            int shifted = dirty >> 3;
            // shifted & 0xe hands the state field to permissionItem, and 0x30 fills the kind
            // field. shifted & 0x7e passes both state and actions to the help block with no
            // defaults.
            permissionItem(agentUiState, kind, composer, shifted & 0xe | 0x30);
            backgroundStartHelp(agentUiState, agentUiActions, !SetupComponents.needsBackgroundHelp(agentUiState), composer, shifted & 0x7e, 0);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionRestart(columnScope, agentUiState, agentUiActions, changed, 4);
        }
    }

    /**
     * Shows a switch bound to quickToggleEnabled, whose summary changes with it, followed by a
     * hint.
     */
    public static final void quickToggleSection(s.x_2 columnScope, AgentUiState agentUiState, AgentUiActions agentUiActions, N.p_2 composer, int changed) {
        composer.S(-1893640300);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(columnScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(agentUiState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(agentUiActions) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            String stringResource = S3.u0.W(2131755937, composer);
            String stringResourceSI = S3.u0.W(agentUiState.chatRecall ? 2131755902 : 2131755973, composer);
            J5.c_2 onToggle = agentUiActions.onChatRecallChanged;
            switchRow(columnScope, stringResource, stringResourceSI, agentUiState.chatRecall, onToggle, composer, dirty & 0xe);
            hint(S3.u0.W(2131755900, composer), composer, 0);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionRestart(columnScope, agentUiState, agentUiActions, changed, 14);
        }
    }

    /**
     * Draws a chevron icon in the given colour. A graphics transform built from the layout
     * direction lets the same icon point the other way in right-to-left layouts.
     */
    public static final void chevron(long color, N.p_2 composer, int changed) {
        composer.S(-873079963);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            boolean rtl;
            // rtl is true only when composer.k(y0.d0_2.l) is the Rtl value of S0.k_2. Every other
            // direction counts as left-to-right.
            if (composer.k(y0.d0_2.l) == S0.k_2.Rtl) {
                rtl = true;
            } else {
                rtl = false;
            }
            l0.f_2 icon = m3.b_2.q();
            Z.n_2 modifierCompanion = Z.n_2.a;
            composer.Q(143701639);
            boolean rtlChanged = composer.g(rtl);
            Object cached = composer.G();
            if (rtlChanged || cached == N.l_2.a) {
                // MirrorTransform(1, rtl) is rebuilt only when composer.g(rtl) reports a change,
                // so flipping direction swaps the transform.
                cached = new MirrorTransform(1, rtl);
                composer.a0(cached);
            }
            J5.c_2 transform = (J5.c_2) cached;
            composer.p(false);
            // dirty << 9 & 0x1c00 moves the colour field from 0x6 to 0xc00 for the icon call.
            // Example: 4 << 9 = 2048.
            K.O0_2.b(icon, null, androidx.compose.ui.graphics.a_2.a(modifierCompanion, transform), color, composer, dirty << 9 & 0x1c00 | 0x30, 0);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ChevronRestart(color, changed, 0);
        }
    }

    /**
     * Shows two titled groups with SectionContent indices 5 and 6. Below them is an untitled
     * sectionCard whose StepCardContent(…, 0) receives onShowNativeAudio.
     */
    public static final void audioStep(AgentUiState agentUiState, AgentUiActions agentUiActions, J5.c_2 onShowNativeAudio, N.p_2 composer, int changed) {
        composer.S(-1430889327);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(agentUiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(agentUiActions) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.h(onShowNativeAudio) ? 256 : 128) : dirty) & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            settingsGroup(S3.u0.W(2131755893, composer), V.c_2.b(784119186, new SetupSectionContent(agentUiState, agentUiActions, 5), composer), composer, 48, 0);
            settingsGroup(S3.u0.W(2131755897, composer), V.c_2.b(-1449635589, new SetupSectionContent(agentUiState, agentUiActions, 6), composer), composer, 48, 0);
            sectionCard(null, V.c_2.b(-2051191343, new StepCardContent(agentUiState, onShowNativeAudio, 0), composer), composer, 54);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new CallbackStepRestart(agentUiState, agentUiActions, onShowNativeAudio, changed, 2);
        }
    }

    /**
     * Draws a button coloured with the error field. It opens a confirmation dialog whose confirm
     * button receives agentUiActions. The button is usable only for a signed-in account with no
     * pending deletion and no busy state.
     */
    public static final void dangerZone(s.x_2 columnScope, AgentUiState agentUiState, AgentUiActions agentUiActions, N.p_2 composer, int changed) {
        composer.S(1108714778);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.h(agentUiState) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.h(agentUiActions) ? 256 : 128) : dirty) & 0x91) == 144 && composer.x()) {
            composer.K();
        } else {
            Object[] noInputs = new Object[0];
            composer.Q(2131821517);
            Object cached = composer.G();
            N.W_2 empty = N.l_2.a;
            if (cached == empty) {
                cached = new InitialValue(17);
                composer.a0(cached);
            }
            J5.a_2 initial = (J5.a_2) cached;
            composer.p(false);
            N.c0_2 dialogVisible = (N.c0_2) r6.b_2.A(noInputs, null, initial, composer, 3072, 6);
            // Example: signedIn true, deletionPending true gives a disabled button whatever busy
            // is.
            boolean enabled = agentUiState.managedUserSignedIn && !agentUiState.isDeletingAccount && !agentUiState.isManagedAuthInProgress;
            Z.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F);
            s.g0_2 contentPadding = K.D_2.a;
            // K.D_2.e is given colour field w, the same field other sections use for warnings.
            K.C_2 buttonColors = K.D_2.e(((K.f0_2) composer.k(K.h0_2.a)).w, composer);
            composer.Q(2131823436);
            boolean visibleChanged = composer.f(dialogVisible);
            Object openCached = composer.G();
            if (visibleChanged || openCached == empty) {
                openCached = new StateToggle(dialogVisible, 9);
                composer.a0(openCached);
            }
            J5.a_2 onOpen = (J5.a_2) openCached;
            composer.p(false);
            K.Z0_2.l(onOpen, fullWidth, enabled, null, buttonColors, null, null, null, null, V.c_2.b(-2123597379, new StateLabel(agentUiState, 0), composer), composer,
                    805306416, 488);
            if ((Boolean) dialogVisible.getValue()) {
                composer.Q(2131844237);
                boolean dismissChanged = composer.f(dialogVisible);
                Object dismissCached = composer.G();
                if (dismissChanged || dismissCached == empty) {
                    dismissCached = new StateToggle(dialogVisible, 10);
                    composer.a0(dismissCached);
                }
                J5.a_2 onDismiss = (J5.a_2) dismissCached;
                composer.p(false);
                // The dialog uses SetupSingletons.dangerDialogTitle and dangerDialogText.
                // ConfirmButton(0, ...) and DismissButton(..., 0) both receive the dialog flag.
                K.Z0_2.a(onDismiss, V.c_2.b(-445875673, new ConfirmButton(0, dialogVisible, agentUiActions), composer), null,
                        V.c_2.b(-601856215, new DismissButton(dialogVisible, 0), composer), null, SetupSingletons.dangerDialogTitle,
                        SetupSingletons.dangerDialogText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
            }
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionRestart(columnScope, agentUiState, agentUiActions, changed, 20);
        }
    }

    /**
     * Wraps content in a full-width tinted card with an optional title passed on to GroupBody. Bit
     * 1 of changed1 marks the title as defaulted, which makes it null.
     */
    public static final void settingsGroup(String title, V.b_2 content, N.p_2 composer, int changed, int changed1) {
        composer.S(-926663068);
        // With bit 1 set, the title field is forced to 6, composer.f is never called on the title,
        // and the title becomes null in the body even if a value was passed.
        int defaultTitle = changed1 & 1;
        int dirty;
        String groupTitle;
        if (defaultTitle != 0) {
            dirty = changed | 6;
            groupTitle = title;
        } else if ((changed & 6) == 0) {
            groupTitle = title;
            dirty = changed | (composer.f(title) ? 4 : 2);
        } else {
            groupTitle = title;
            dirty = changed;
        }
        // The title field is at 0x6 and content at 0x30. 18 means both gave their lower value.
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(content) ? 32 : 16) : dirty) & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            if (defaultTitle != 0) {
                groupTitle = null;
            }
            long surfaceColor = g0.s_2.b(0.5F, ((K.f0_2) composer.k(K.h0_2.a)).r);
            Z.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F);
            // GroupBody(groupTitle, content, 0) draws the title inside the surface, unlike
            // sectionCard, which draws it above.
            V.b_2 body = V.c_2.b(1992823017, new GroupBody(groupTitle, content, 0), composer);
            K.W3_2.a(fullWidth, CARD_SHAPE, surfaceColor, 0L, 0.0F, 0.0F, null, body, composer, 12582966, 120);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            // GroupRestart stores groupTitle, which is null after defaulting, together with the
            // original changed1, so defaulting is applied again on the next use.
            scope.d = new GroupRestart(groupTitle, content, changed, changed1, 0);
        }
    }

    /**
     * Shows the service on/off status, a general hint, an extra hint while the service is
     * disabled, and a button wired to onServiceAction.
     */
    public static final void serviceSection(s.x_2 columnScope, AgentUiState agentUiState, AgentUiActions agentUiActions, N.p_2 composer, int changed) {
        composer.S(-1716899334);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.h(agentUiState) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.h(agentUiActions) ? 256 : 128) : dirty) & 0x91) == 144 && composer.x()) {
            composer.K();
        } else {
            // The title texts reuse the on and off resource ids shared with carLinkSection. The
            // colour is field f when enabled and s when disabled.
            String title = S3.u0.W(agentUiState.isDefaultAssistant ? 2131755974 : 2131755973, composer);
            boolean z = agentUiState.isDefaultAssistant;
            String detail = S3.u0.W(z ? 2131755911 : 2131755912, composer);
            long color;
            if (z) {
                composer.Q(-1539894947);
                color = ((K.f0_2) composer.k(K.h0_2.a)).f;
            } else {
                composer.Q(-1539893628);
                color = ((K.f0_2) composer.k(K.h0_2.a)).s;
            }
            composer.p(false);
            statusLine(title, detail, color, composer, 0);
            hint(S3.u0.W(2131755993, composer), composer, 0);
            composer.Q(-1539889640);
            if (!z) {
                hint(S3.u0.W(2131755906, composer), composer, 0);
            }
            composer.p(false);
            K.Z0_2.b(agentUiActions.onOpenAssistantSettings, androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F), false, null, null, null, null,
                    null, null, SetupSingletons.serviceActionLabel, composer, 805306416, 508);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionRestart(columnScope, agentUiState, agentUiActions, changed, 18);
        }
    }

    /**
     * Without the bluetooth permission, shows a hint and a request button. With it, shows a hint
     * for no paired devices or one switch row per paired device. A row is checked when its address
     * is in trustedDeviceAddresses.
     */
    public static final void bluetoothSection(s.x_2 columnScope, AgentUiState state, AgentUiActions actions, N.p_2 composer, int changed) {
        K5.l_2.e(columnScope, "<this>");
        K5.l_2.e(state, "state");
        composer.S(1282849590);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(columnScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(state) ? 32 : 16;
        }
        int flags = (changed & 0x180) == 0 ? dirty | (composer.h(actions) ? 256 : 128) : dirty;
        if ((flags & 0x93) == 146 && composer.x()) {
            composer.K();
        } else if (!state.bluetoothAllowed) {
            composer.Q(-1012186148);
            hint(S3.u0.W(2131755888, composer), composer, 0);
            Z.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F);
            V.b_2 permissionLabel = SetupSingletons.bluetoothPermissionLabel;
            K.Z0_2.b(actions.onRequestBluetooth, fillMaxWidth, false, null, null, null, null, null, null, permissionLabel, composer, 805306416, 508);
            composer.p(false);
        } else {
            List bluetoothDevices = state.pairedDevices;
            if (bluetoothDevices.isEmpty()) {
                composer.Q(-1011699014);
                hint(S3.u0.W(2131755967, composer), composer, 0);
                composer.p(false);
            } else {
                composer.Q(-1011603193);
                hint(S3.u0.W(2131755927, composer), composer, 0);
                // Each row's callback is cached inside its own Q/p group, so the slots are read in
                // device order. Reordering the list reorders which slot each device reads.
                for (PairedDevice device : (List<PairedDevice>) bluetoothDevices) {
                    String name = device.name;
                    String address = device.address;
                    // Trust is looked up by address, so two devices with the same address are
                    // checked or unchecked together.
                    boolean contains = state.carDevices.contains(address);
                    composer.Q(2050140209);
                    boolean inputsChanged = composer.h(actions) | composer.f(device);
                    Object cached = composer.G();
                    if (inputsChanged || cached == N.l_2.a) {
                        // IndexedCallback(1, actions, device) is rebuilt when actions or that
                        // device changes. The device is passed as the callback's own argument.
                        cached = new IndexedCallback(1, actions, device);
                        composer.a0(cached);
                    }
                    J5.c_2 onToggle = (J5.c_2) cached;
                    composer.p(false);
                    // flags & 0xe passes only the scope field, so switchRow compares the name,
                    // address, checked state and callback itself.
                    switchRow(columnScope, name, address, contains, onToggle, composer, flags & 0xe);
                }
                composer.p(false);
            }
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionRestart(columnScope, state, actions, changed, 0);
        }
    }

    /**
     * Shows car-link status, a hint that depends on driving mode, a vendor help card, and two
     * switches for car link and auto-start. onNameClick is invoked through the help card's
     * callback.
     */
    public static final void carLinkSection(s.x_2 columnScope, AgentUiState agentUiState, AgentUiActions agentUiActions, J5.c_2 onNameClick, N.p_2 composer, int changed) {
        composer.S(-816247422);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(columnScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(agentUiState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(agentUiActions) ? 256 : 128;
        }
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.h(onNameClick) ? 2048 : 1024) : dirty;
        if ((flags & 0x493) == 1170 && composer.x()) {
            composer.K();
        } else {
            boolean z = agentUiState.carAudio;
            int offRes = 2131755973;
            String stringResourceSI = S3.u0.W(z ? 2131755974 : 2131755973, composer);
            boolean active = agentUiState.driveStartedByAndroidAuto;
            boolean z4 = agentUiState.carAudio;
            // The checks run in order: active wins over pending, pending over enabled, enabled
            // over the fallback. Example: active false, pending true, enabled true shows
            // 2131755921.
            String stringResourceSI2 = S3.u0.W(active ? 2131755922 : agentUiState.carScreenOffer ? 2131755921 : z4 ? 2131755923 : 2131755918, composer);
            long color;
            if (z4) {
                composer.Q(-772716888);
                color = ((K.f0_2) composer.k(K.h0_2.a)).f;
            } else {
                composer.Q(-772715569);
                color = ((K.f0_2) composer.k(K.h0_2.a)).s;
            }
            composer.p(false);
            statusLine(stringResourceSI, stringResourceSI2, color, composer, 0);
            WakeMode off = WakeMode.OFF;
            // The hint depends only on whether drivingMode is OFF.
            hint(S3.u0.W(agentUiState.wakeWordMode == off ? 2131755930 : 2131755931, composer), composer, 0);
            composer.Q(-772699557);
            VendorQuirks quirks = VendorQuirks.INSTANCE;
            composer.p(false);
            composer.Q(-772695427);
            composer.p(false);
            composer.Q(-772690591);
            // StepCallback(0, onNameClick) is rebuilt only when the onNameClick field holds
            // exactly 2048.
            int callbackChanged = (flags & 0x1c00) == 2048 ? 1 : 0;
            Object cached = composer.G();
            if (callbackChanged != 0 || cached == N.l_2.a) {
                cached = new StepCallback(0, onNameClick);
                composer.a0(cached);
            }
            J5.a_2 onHelp = (J5.a_2) cached;
            composer.p(false);
            SetupComponents.vendorHelpCard(onHelp, composer, 0);
            String stringResourceSI4 = S3.u0.W(2131755928, composer);
            String stringResourceSI5 = S3.u0.W(z4 ? 2131755974 : offRes, composer);
            J5.c_2 onCarLinkToggle = agentUiActions.onCarAudioChanged;
            int scopeFlags = flags & 0xe;
            // Both switches receive only the scope field through scopeFlags and compute their
            // other fields themselves.
            switchRow(columnScope, stringResourceSI4, stringResourceSI5, agentUiState.carAudio, onCarLinkToggle, composer, scopeFlags);
            String autoStartTitle = S3.u0.W(2131755924, composer);
            String autoStartSummary = S3.u0.W(agentUiState.wakeWordLocked ? 2131755926 : 2131755925, composer);
            J5.c_2 onAutoStartToggle = agentUiActions.onWakeWordLockedChanged;
            switchRow(columnScope, autoStartTitle, autoStartSummary, agentUiState.wakeWordLocked, onAutoStartToggle, composer, scopeFlags);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new CallbackSectionRestart(columnScope, agentUiState, agentUiActions, onNameClick, changed, 0);
        }
    }

    /**
     * Shows an untitled group with IndexedContent(…, 2) holding onAddPersonalContext, then a
     * titled group with SectionContent index 7.
     */
    public static final void personalStep(AgentUiState agentUiState, AgentUiActions agentUiActions, J5.c_2 onAddPersonalContext, N.p_2 composer, int changed) {
        composer.S(-1936717166);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(agentUiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(agentUiActions) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.h(onAddPersonalContext) ? 256 : 128) : dirty) & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            settingsGroup(null, V.c_2.b(278291347, new IndexedContent(agentUiState, agentUiActions, onAddPersonalContext, 2), composer), composer, 48, 1);
            settingsGroup(S3.u0.W(2131755899, composer), V.c_2.b(-1955463428, new SetupSectionContent(agentUiState, agentUiActions, 7), composer), composer, 48, 0);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new CallbackStepRestart(agentUiState, agentUiActions, onAddPersonalContext, changed, 1);
        }
    }

    /**
     * Draws text in secondary colour field s with style l. Most sections use it for explanations
     * under their controls.
     */
    public static final void hint(String text, N.p_2 composer, int changed) {
        K5.l_2.e(text, "text");
        composer.S(-1182784544);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only the text field is compared. A value of 2 means it gave the lower result.
        if ((dirty & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            G0.M_2 style = ((K.m4_2) composer.k(K.n4_2.a)).l;
            K.e4_2.b(text, null, ((K.f0_2) composer.k(K.h0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, dirty & 0xe, 0, 65530);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new HintRestart(text, changed, 0);
        }
    }

    /**
     * Shows the FLOATING_CONTROL status, a hint, and a button wired to onFloatingControl whose
     * label StateLabel(…, 1) builds from state.
     */
    public static final void floatingControlSection(s.x_2 columnScope, AgentUiState agentUiState, AgentUiActions agentUiActions, N.p_2 composer, int changed) {
        composer.S(1285506786);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.h(agentUiState) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(agentUiActions) ? 256 : 128;
        }
        if ((dirty & 0x91) == 144 && composer.x()) {
            composer.K();
        } else {
            permissionItem(agentUiState, PermissionKind.FLOATING_CONTROL, composer, dirty >> 3 & 0xe | 0x30);
            hint(S3.u0.W(2131755938, composer), composer, 0);
            K.Z0_2.b(agentUiActions.onOpenOverlayPermission, androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F), false, null, null, null, null,
                    null, null, V.c_2.b(-1559790350, new StateLabel(agentUiState, 1), composer), composer, 805306416, 508);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionRestart(columnScope, agentUiState, agentUiActions, changed, 1);
        }
    }

    /**
     * Shows the account's name and email status line and a button that opens a confirm dialog. The
     * dialog's confirm button receives actions and a message text. The danger zone is added when
     * runtimeAvailable is true.
     */
    public static final void accountSection(s.x_2 columnScope, AgentUiState agentUiState, AgentUiActions actions, N.p_2 composer, int changed) {
        composer.S(-1212393432);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(columnScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(agentUiState) ? 32 : 16;
        }
        int flags = (changed & 0x180) == 0 ? dirty | (composer.h(actions) ? 256 : 128) : dirty;
        if ((flags & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            Object[] noInputs = new Object[0];
            composer.Q(-1827494753);
            Object cached = composer.G();
            N.W_2 empty = N.l_2.a;
            if (cached == empty) {
                cached = new InitialValue(15);
                composer.a0(cached);
            }
            J5.a_2 initial = (J5.a_2) cached;
            composer.p(false);
            N.c0_2 dialogVisible = (N.c0_2) r6.b_2.A(noInputs, null, initial, composer, 3072, 6);
            String stringResourceSI = S3.u0.W(2131756055, composer);
            String stringResourceS = S3.u0.W(2131756054, composer);
            String name = agentUiState.managedUserDisplayName;
            composer.Q(-1827486906);
            boolean signedIn = agentUiState.managedUserSignedIn;
            // A null accountName is replaced by one of two placeholders chosen by signedIn, the
            // same pair accountHeader uses.
            if (name == null) {
                name = S3.u0.W(signedIn ? 2131755939 : 2131755970, composer);
            }
            composer.p(false);
            composer.Q(-1827481180);
            String email = agentUiState.managedUserEmail;
            // A null email is replaced by one of two texts chosen by signedIn, so the detail line
            // is never empty here.
            if (email == null) {
                email = S3.u0.W(signedIn ? 2131756059 : 2131755940, composer);
            }
            composer.p(false);
            long color;
            // The status colour is field a when signed in and field w when signed out.
            if (signedIn) {
                composer.Q(-1827473875);
                color = ((K.f0_2) composer.k(K.h0_2.a)).a;
            } else {
                composer.Q(-1827472629);
                color = ((K.f0_2) composer.k(K.h0_2.a)).w;
            }
            composer.p(false);
            statusLine(name, email, color, composer, 0);
            // The dialog can be opened only for a signed-in account with no busy state.
            boolean z = signedIn && !agentUiState.isManagedAuthInProgress;
            Z.q_2 modifierD = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F);
            composer.Q(-1827465851);
            boolean labelChanged = composer.f(stringResourceSI);
            Object labelCached = composer.G();
            if (labelChanged || labelCached == empty) {
                // SemanticsLabel(…, 6) carries the message text as the button's accessibility
                // text. It is rebuilt only when that text changes.
                labelCached = new SemanticsLabel(stringResourceSI, 6);
                composer.a0(labelCached);
            }
            J5.c_2 semantics = (J5.c_2) labelCached;
            composer.p(false);
            Z.q_2 modifierB = E0.m_2.b(modifierD, false, semantics);
            composer.Q(-1827470977);
            boolean visibleChanged = composer.f(dialogVisible);
            Object openCached = composer.G();
            if (visibleChanged || openCached == empty) {
                openCached = new StateToggle(dialogVisible, 6);
                composer.a0(openCached);
            }
            J5.a_2 onEmailRowClick = (J5.a_2) openCached;
            composer.p(false);
            K.Z0_2.j(onEmailRowClick, modifierB, z, null, null, null, null, null, null, V.c_2.b(573341814, new StateLabel(agentUiState, 2), composer), composer,
                    805306368, 504);
            composer.Q(-1827452885);
            if ((Boolean) dialogVisible.getValue()) {
                composer.Q(-1827451616);
                boolean dismissChanged = composer.f(dialogVisible);
                Object dismissCached = composer.G();
                if (dismissChanged || dismissCached == empty) {
                    dismissCached = new StateToggle(dialogVisible, 7);
                    composer.a0(dismissCached);
                }
                J5.a_2 onDismiss = (J5.a_2) dismissCached;
                composer.p(false);
                // MessageConfirmButton receives the same message text as the accessibility label,
                // plus actions and the dialog flag.
                K.Z0_2.a(onDismiss, V.c_2.b(1527983413, new MessageConfirmButton(dialogVisible, actions, stringResourceS, 1), composer), null,
                        V.c_2.b(1372002871, new DismissButton(dialogVisible, 1), composer), null, SetupSingletons.accountDialogTitle,
                        SetupSingletons.accountDialogText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
            }
            composer.p(false);
            if (agentUiState.managedServerAvailable) {
                // flags & 0x3fe passes the scope, state and actions fields unchanged to
                // dangerZone.
                dangerZone(columnScope, agentUiState, actions, composer, flags & 0x3fe);
            }
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionRestart(columnScope, agentUiState, actions, changed, 19);
        }
    }

    /**
     * Draws a horizontal divider with start padding 70 and end padding 16, in colour field B at
     * 0.6 alpha. Any non-zero changed forces it to be drawn.
     */
    public static final void divider(int changed, N.p_2 composer) {
        composer.S(1334755598);
        if (changed == 0 && composer.x()) {
            composer.K();
        } else {
            K.Z0_2.g(androidx.compose.foundation.layout.a_2.o(Z.n_2.a, 70, 0.0F, 16, 0.0F, 10), 0.0F,
                    g0.s_2.b(0.6F, ((K.f0_2) composer.k(K.h0_2.a)).B), composer, 6, 2);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DividerRestart(changed, 1);
        }
    }

    /**
     * Shows the MICROPHONE status, a hint, and a button wired to onMicrophone whose label comes
     * from StateLabel(…, 3).
     */
    public static final void microphoneSection(s.x_2 columnScope, AgentUiState agentUiState, AgentUiActions agentUiActions, N.p_2 composer, int changed) {
        composer.S(1974746707);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.h(agentUiState) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(agentUiActions) ? 256 : 128;
        }
        if ((dirty & 0x91) == 144 && composer.x()) {
            composer.K();
        } else {
            permissionItem(agentUiState, PermissionKind.MICROPHONE, composer, dirty >> 3 & 0xe | 0x30);
            hint(S3.u0.W(2131755960, composer), composer, 0);
            K.Z0_2.b(agentUiActions.onOpenAppInfo, androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F), false, null, null, null, null,
                    null, null, V.c_2.b(-1184465341, new StateLabel(agentUiState, 3), composer), composer, 805306416, 508);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionRestart(columnScope, agentUiState, agentUiActions, changed, 3);
        }
    }

    /**
     * Shows the model area. An error dialog appears while a remembered error message is set. Then
     * come a loading row while models load, a model menu with an optional variant selector when
     * models exist, or a hint when none exist.
     */
    public static final void modelSection(s.x_2 columnScope, AgentUiState agentUiState, AgentUiActions actions, N.p_2 composer, int changed) {
        composer.S(1687571568);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.h(agentUiState) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.h(actions) ? 256 : 128) : dirty) & 0x91) == 144 && composer.x()) {
            composer.K();
        } else {
            composer.Q(1783773280);
            Object cached = composer.G();
            N.W_2 empty = N.l_2.a;
            N.W_2 structural = N.W_2.f;
            if (cached == empty) {
                // Two remembered states are created once: the menu's open flag, starting false,
                // and the error message, starting null.
                cached = N.d_2.O(Boolean.FALSE, structural);
                composer.a0(cached);
            }
            N.c0_2 mutableState = (N.c0_2) cached;
            Object errorCached = B.b_2.f(1783775144, composer, false);
            if (errorCached == empty) {
                errorCached = N.d_2.O(null, structural);
                composer.a0(errorCached);
            }
            N.c0_2 errorDialog = (N.c0_2) errorCached;
            composer.p(false);
            String errorMessage = (String) errorDialog.getValue();
            composer.Q(1783777291);
            // The dialog appears only while the message is non-null. ErrorDismissCallback is
            // rebuilt when actions changes, while the dismiss lambda StateToggle(…, 1) is built
            // once.
            if (errorMessage != null) {
                List effortOptions = agentUiState.availableModels;
                composer.Q(-1806709439);
                boolean changedActions = composer.h(actions);
                Object confirmCached = composer.G();
                if (changedActions || confirmCached == empty) {
                    confirmCached = new ErrorDismissCallback(0, errorDialog, actions);
                    composer.a0(confirmCached);
                }
                J5.a_2 onConfirm = (J5.a_2) confirmCached;
                Object dismissCached = B.b_2.f(-1806706477, composer, false);
                if (dismissCached == empty) {
                    dismissCached = new StateToggle(errorDialog, 1);
                    composer.a0(dismissCached);
                }
                J5.a_2 onDismiss = (J5.a_2) dismissCached;
                composer.p(false);
                ModelComponents.errorDialog(errorMessage, effortOptions, onConfirm, onDismiss, composer, 3072);
            }
            composer.p(false);
            boolean loading = agentUiState.isLoadingModels;
            Z.n_2 modifierCompanion = Z.n_2.a;
            // Loading takes priority over the model list. With no models and loading false, the
            // hint branch is used.
            if (loading) {
                composer.Q(-537180326);
                Z.h_2 centerVertically = Z.b_2.r;
                s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(8), centerVertically, composer, 54);
                int rowKey = composer.P;
                N.n0_2 rowLocals = composer.m();
                Z.q_2 rowModifier = Z.a_2.d(composer, modifierCompanion);
                x0.k_2.m_3.getClass();
                x0.i_2 factory = x0.j_2.b;
                composer.U();
                if (composer.O_3) {
                    composer.l(factory);
                } else {
                    composer.d0();
                }
                N.d_2.V(x0.j_2.f, composer, rowPolicy);
                N.d_2.V(x0.j_2.e, composer, rowLocals);
                x0.h_2 setCompositeKey = x0.j_2.g;
                if (composer.O_3 || !K5.l_2.a(composer.G(), rowKey)) {
                    l.a_2.p(rowKey, composer, rowKey, setCompositeKey);
                }
                N.d_2.V(x0.j_2.d, composer, rowModifier);
                s.n0_2 rowScope = s.n0_2.a;
                l0.f_2 tuneIcon = p0.c_2.l;
                // p0.c_2.l caches the icon built here, so later loading rows reuse it.
                if (tuneIcon == null) {
                    l0.e_2 builder = new l0.e_2("Outlined.Tune", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = l0.G.a;
                    g0.T_2 fill = new g0.T_2(g0.s_2.b);
                    S4.m5_2 path = new S4.m5_2();
                    path.i(3.0F, 17.0F);
                    path.n(2.0F);
                    path.f(6.0F);
                    path.n(-2.0F);
                    path.g(3.0F, 17.0F);
                    path.a();
                    path.i(3.0F, 5.0F);
                    path.n(2.0F);
                    path.f(10.0F);
                    path.g(13.0F, 5.0F);
                    path.g(3.0F, 5.0F);
                    path.a();
                    path.i(13.0F, 21.0F);
                    path.n(-2.0F);
                    path.f(8.0F);
                    path.n(-2.0F);
                    path.f(-8.0F);
                    path.n(-2.0F);
                    path.f(-2.0F);
                    path.n(6.0F);
                    path.f(2.0F);
                    path.a();
                    path.i(7.0F, 9.0F);
                    path.n(2.0F);
                    path.g(3.0F, 11.0F);
                    path.n(2.0F);
                    path.f(4.0F);
                    path.n(2.0F);
                    path.f(2.0F);
                    path.g(9.0F, 9.0F);
                    path.g(7.0F, 9.0F);
                    path.a();
                    path.i(21.0F, 13.0F);
                    path.n(-2.0F);
                    path.g(11.0F, 11.0F);
                    path.n(2.0F);
                    path.f(10.0F);
                    path.a();
                    path.i(15.0F, 9.0F);
                    path.f(2.0F);
                    path.g(17.0F, 7.0F);
                    path.f(4.0F);
                    path.g(21.0F, 5.0F);
                    path.f(-4.0F);
                    path.g(17.0F, 3.0F);
                    path.f(-2.0F);
                    path.n(6.0F);
                    path.a();
                    l0.e_2.a(builder, path.a, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                    tuneIcon = builder.b();
                    p0.c_2.l = tuneIcon;
                }
                // iconRow receives the row scope, true, the icon and the loading text.
                SetupComponents.iconRow(rowScope, true, tuneIcon, S3.u0.W(2131755957, composer), null, null, composer, 54, 24);
                composer.p(true);
                composer.p(false);
            } else if (!agentUiState.availableModels.isEmpty()) {
                composer.Q(-536734391);
                v0.H boxPolicy = s.r_2.e(Z.b_2.a, false);
                int boxKey = composer.P;
                N.n0_2 boxLocals = composer.m();
                Z.q_2 boxModifier = Z.a_2.d(composer, modifierCompanion);
                x0.k_2.m_3.getClass();
                x0.i_2 factory = x0.j_2.b;
                composer.U();
                if (composer.O_3) {
                    composer.l(factory);
                } else {
                    composer.d0();
                }
                N.d_2.V(x0.j_2.f, composer, boxPolicy);
                N.d_2.V(x0.j_2.e, composer, boxLocals);
                x0.h_2 setCompositeKey = x0.j_2.g;
                if (composer.O_3 || !K5.l_2.a(composer.G(), boxKey)) {
                    l.a_2.p(boxKey, composer, boxKey, setCompositeKey);
                }
                N.d_2.V(x0.j_2.d, composer, boxModifier);
                composer.Q(-1806689872);
                Object openCached = composer.G();
                if (openCached == empty) {
                    openCached = new StateToggle(mutableState, 2);
                    composer.a0(openCached);
                }
                J5.a_2 onOpen = (J5.a_2) openCached;
                composer.p(false);
                K.Z0_2.j(onOpen, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), false, null, null, null, null, null,
                        null, V.c_2.b(-1688435372, new StateLabel(agentUiState, 4), composer), composer, 805306422, 508);
                boolean booleanValue = (Boolean) mutableState.getValue();
                composer.Q(-1806675343);
                Object closeCached = composer.G();
                if (closeCached == empty) {
                    closeCached = new StateToggle(mutableState, 3);
                    composer.a0(closeCached);
                }
                J5.a_2 onClose = (J5.a_2) closeCached;
                composer.p(false);
                // ModelMenuContent receives both remembered states, so a selection can close the
                // menu or set the error message.
                K.p_2.a(booleanValue, onClose, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                        V.c_2.b(2079703169, new ModelMenuContent(agentUiState, actions, mutableState, errorDialog, 0), composer), composer, 48, 48);
                composer.p(true);
                // The selected model is the first option whose id equals selectedModelId under
                // K5.l_2.a. With no match, the variant selector is skipped.
                Iterator iteratorIterator = agentUiState.availableModels.iterator();
                Object candidate;
                do {
                    if (!iteratorIterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iteratorIterator.next();
                } while (!K5.l_2.a(((ModelOption) candidate).id, agentUiState.selectedModel));
                ModelOption selected = (ModelOption) candidate;
                // The selector and its hint appear only when ModelComponents.variants returns more
                // than one entry for the selected model.
                if (selected != null && ModelComponents.variants(selected).size() > 1) {
                    String stringResourceS = S3.u0.W(2131756003, composer);
                    G0.M_2 titleStyle = ((K.m4_2) composer.k(K.n4_2.a)).m;
                    long titleColor = ((K.f0_2) composer.k(K.h0_2.a)).s;
                    K.e4_2.b(stringResourceS, androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0F, 6, 0.0F, 0.0F, 13), titleColor, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65528);
                    J5.c_2 onReasoningEffortSelected = actions.onReasoningEffortSelected;
                    ModelComponents.variantSelector(selected, agentUiState.selectedReasoningEffort, onReasoningEffortSelected, composer, 0);
                    hint(S3.u0.W(2131756004, composer), composer, 0);
                }
                composer.p(false);
            } else {
                composer.Q(-536879564);
                hint(S3.u0.W(2131755961, composer), composer, 0);
                composer.p(false);
            }
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionRestart(columnScope, agentUiState, actions, changed, 9);
        }
    }

    /**
     * Shows NOTIFICATION_ACCESS status and a hint. When access is not granted and restricted is
     * true, it adds an app-info hint and an open-app-info button. A button wired to
     * onNotificationAccess is always drawn.
     */
    public static final void notificationAccessSection(s.x_2 columnScope, AgentUiState agentUiState, AgentUiActions agentUiActions, N.p_2 composer, int changed) {
        composer.S(-299486162);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.h(agentUiState) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(agentUiActions) ? 256 : 128;
        }
        if ((dirty & 0x91) == 144 && composer.x()) {
            composer.K();
        } else {
            permissionItem(agentUiState, PermissionKind.NOTIFICATION_ACCESS, composer, dirty >> 3 & 0xe | 0x30);
            hint(S3.u0.W(2131755971, composer), composer, 0);
            composer.Q(542648062);
            DevicePermissions access = agentUiState.permissions;
            boolean granted = access.notificationAccess;
            Z.n_2 modifierCompanion = Z.n_2.a;
            // The extra hint is formatted with the app label and the settings label from AppInfo,
            // both read with the current Context.
            if (!granted && access.installedFromFile) {
                Object[] args = new Object[2];
                Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                AppInfo appInfo = AppInfo.INSTANCE;
                args[0] = appInfo.label(context);
                args[1] = appInfo.settingsLabel(context);
                hint(S3.u0.X(2131756012, args, composer), composer, 0);
                K.Z0_2.l(agentUiActions.onOpenAppInfo, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), false, null, null, null, null,
                        null, null, SetupSingletons.openAppInfoLabel, composer, 805306416, 508);
            }
            composer.p(false);
            K.Z0_2.b(agentUiActions.onOpenNotificationAccess, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), false, null, null, null, null, null,
                    null, V.c_2.b(928089118, new StateLabel(agentUiState, 5), composer), composer, 805306416, 508);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionRestart(columnScope, agentUiState, agentUiActions, changed, 5);
        }
    }

    /**
     * Shows NOTIFICATIONS status, a hint, and a button wired to onNotifications whose label comes
     * from StateLabel(…, 6).
     */
    public static final void notificationsSection(s.x_2 columnScope, AgentUiState agentUiState, AgentUiActions actions, N.p_2 composer, int changed) {
        composer.S(-701815438);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.h(agentUiState) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(actions) ? 256 : 128;
        }
        if ((dirty & 0x91) == 144 && composer.x()) {
            composer.K();
        } else {
            permissionItem(agentUiState, PermissionKind.NOTIFICATIONS, composer, dirty >> 3 & 0xe | 0x30);
            hint(S3.u0.W(2131755972, composer), composer, 0);
            K.Z0_2.b(actions.onOpenNotificationSettings, androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F), false, null, null, null, null,
                    null, null, V.c_2.b(-162715294, new StateLabel(agentUiState, 6), composer), composer, 805306416, 508);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionRestart(columnScope, agentUiState, actions, changed, 2);
        }
    }

    /**
     * Shows a hint and an untitled card whose StepCardContent(…, 1) receives the state and the
     * result callback.
     */
    public static final void notificationsStep(AgentUiState state, J5.c_2 onPostNotificationsPermissionResult, N.p_2 composer, int changed) {
        composer.S(-1913756639);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(onPostNotificationsPermissionResult) ? 32 : 16) : dirty) & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            hint(S3.u0.W(2131755989, composer), composer, 0);
            // 54 fills both the title and content fields of sectionCard, so neither is compared.
            sectionCard(null, V.c_2.b(-1368005279, new StepCardContent(state, onPostNotificationsPermissionResult, 1), composer), composer, 54);
        }
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ValueRestart(state, changed, 4, onPostNotificationsPermissionResult);
        }
    }

    /** A line of body text under a settings card's content. */
    public static final void bodyText(String text, N.p_2 composer, int changed) {
        WeatherScreens.subtitle(text, composer, changed & 14);
    }
}
