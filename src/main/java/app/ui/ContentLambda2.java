/*
 * Holds five composable bodies in one class, and f picks one by kind: 0 draws today's and
 * tomorrow's calendar events through renderSection, 1 draws message cards, 2 draws reminders
 * grouped by day, 3 draws an indicator chosen by AgentStatus phase, and any other kind draws a
 * setup step page. The po and state fields carry captured values whose types depend on kind:
 * MyDaySnapshot and Context for 0, View and Context for 1, MyDaySnapshot and AgentUiActions for 2,
 * ThemeColors and SectionType for 3, AgentUiActions and AgentUiState otherwise. Every
 * composer.Q call with a fixed key is matched by a composer.p call on each path, and new branches
 * must keep that pairing.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.view.View;

import app.chat.ModifierExtensions;
import app.tasks.ActionDispatcher;
import app.voice.AgentStatus;
import app.voice.CalendarItem;
import app.voice.MessageItem;
import app.voice.MyDaySnapshot;
import app.voice.ReminderItem;
import app.voice.SectionType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ContentLambda2 implements J5.g_2 {
    /**
     * Selects the branch in f; it is not checked here, so any value other than 0 to 3 falls into
     * the setup-step branch.
     */
    public final int kind;
    /**
     * Both captured values are untyped and cast in f according to kind, so a wrong type only fails
     * with a ClassCastException when f runs.
     */
    public final Object po;
    public final Object state;

    public ContentLambda2(int kind, Object po, Object state) {
        this.kind = kind;
        this.po = po;
        this.state = state;
    }

    /**
     * Draws one day's calendar section. An empty events list closes the opening Q group and
     * returns with nothing drawn; otherwise a date header for snapshot.dayKey is drawn with the
     * tomorrow flag passed on, then one ContentCard per CalendarItem, and the raw list must hold
     * only CalendarItem elements or the loop cast throws.
     */
    public static final void renderSection(MyDaySnapshot snapshot, Context context, List events, boolean tomorrow, N.p_2 composer) {
        composer.Q(482082918);
        if (events.isEmpty()) {
            // The early return still calls p(false) so the Q call above stays matched.
            composer.p(false);
            return;
        }
        ComposeUtils.DateHeader(6, composer, snapshot.dayKey, tomorrow);
        for (CalendarItem event : (List<CalendarItem>) events) {
            // A null id decides below that the card gets no click action.
            Long eventId = event.eventId;
            // Attendees already named in the title are left out.
            ArrayList otherAttendees = new ArrayList<>();
            Iterator iterator = event.attendees.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                String attendee = (String) next;
                if (!S5.p_2.v0(event.title, attendee, false)) {
                    otherAttendees.add(next);
                }
            }
            List shownAttendees = v5.m_2.a1(otherAttendees, 3);
            boolean noAttendees = shownAttendees.isEmpty();
            J5.a_2 onClick = null;
            // An empty result is turned into null so attendeeText stays null instead of becoming
            // an empty string.
            if (noAttendees) {
                shownAttendees = null;
            }
            String attendeeText = shownAttendees != null ? v5.m_2.K0(shownAttendees, ", ", null, null, null, 62) : null;
            String subtitle = v5.m_2.K0(v5.l_2.R(new String[]{event.location, attendeeText}), " \u00b7 ", null, null, null, 62);
            // An empty subtitle becomes null, so the card receives null instead of an empty
            // string.
            if (subtitle.length() <= 0) {
                subtitle = null;
            }
            composer.Q(-98370533);
            // All-day events show a string resource; timed ones show hour and minute padded to two
            // digits, so hour 9 and minute 5 give "09:05".
            String time = event.allDay ? S3.u0.W(2131755053, composer)
                    : String.format("%02d:%02d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(event.hour), Integer.valueOf(event.minute)}, 2));
            composer.p(false);
            composer.Q(-98364004);
            // Only rescheduled events carry a badge; others pass null.
            String badge = event.rescheduled ? S3.u0.W(2131755110, composer) : null;
            composer.p(false);
            composer.Q(-98359989);
            // Without an eventId onClick stays null and the card has no click action, while the
            // surrounding Q/p pair is emitted either way.
            if (eventId != null) {
                composer.Q(-98359153);
                // The non-short-circuit | makes all three checks run on every pass. The value from
                // G is reused unless a check reports true or it is still the N.l_2.a marker, in
                // which case a new OpenEventAction is built and stored with a0.
                boolean inputsChanged = composer.h(context) | composer.f(eventId) | composer.h(event);
                Object remembered = composer.G();
                if (inputsChanged || remembered == N.l_2.a) {
                    remembered = new OpenEventAction(eventId, event, context, 3);
                    composer.a0(remembered);
                }
                onClick = (J5.a_2) remembered;
                composer.p(false);
            }
            composer.p(false);
            // Arguments are title, badge, subtitle, time and click action in that order; badge,
            // subtitle and onClick may each be null.
            ComposeUtils.ContentCard(event.title, badge, subtitle, time, onClick, composer, 0, 0);
        }
        // Closes the Q group opened at the start of the method, after the last card.
        composer.p(false);
    }

    @Override
    public final Object f(Object receiver, Object value, Object composerObject, Object changed) {
        switch (this.kind) {
            case 0:
                MyDaySnapshot shownSnapshot = (MyDaySnapshot) receiver;
                ((Boolean) value).booleanValue();
                N.p_2 composer = (N.p_2) composerObject;
                ((Number) changed).intValue();
                K5.l_2.e(shownSnapshot, "shown");
                // The event lists come from the receiver snapshot but the header day comes from
                // the captured po snapshot, so the two snapshots can differ.
                MyDaySnapshot snapshot = (MyDaySnapshot) this.po;
                Context context = (Context) this.state;
                // Today's section is drawn before tomorrow's, each with its own group, so an empty
                // list on either day draws nothing for that day.
                ContentLambda2.renderSection(snapshot, context, shownSnapshot.events, false, composer);
                ContentLambda2.renderSection(snapshot, context, shownSnapshot.tomorrowEvents, true, composer);
                return u5.z_2.a;
            case 1:
                MyDaySnapshot messageSnapshot = (MyDaySnapshot) receiver;
                ((Boolean) value).booleanValue();
                N.p_2 messageComposer = (N.p_2) composerObject;
                ((Number) changed).intValue();
                K5.l_2.e(messageSnapshot, "shown");
                List<MessageItem> messages = (List<MessageItem>) messageSnapshot.messages;
                for (MessageItem messageItem : messages) {
                    // Joins title and app with a middle dot, so title "Lunch?" and app "Chat" give
                    // "Lunch? · Chat".
                    String heading = messageItem.title + " \u00b7 " + messageItem.app;
                    ActionDispatcher dispatcher = null;
                    // A dispatcher is built only when notificationKey and postedAt are both
                    // present and the device runs API level 31 or higher; otherwise the card gets
                    // null and has no click action.
                    if (messageItem.notificationKey != null && messageItem.postedAt != null && Build.VERSION.SDK_INT >= 31) {
                        dispatcher = new ActionDispatcher((View) this.po, messageItem.notificationKey, messageItem.postedAt, (Context) this.state);
                    }
                    // The message text goes in the title slot and heading in the badge slot, with
                    // no subtitle or time.
                    ComposeUtils.ContentCard(messageItem.text, heading, null, null, dispatcher, messageComposer, 0, 12);
                }
                return u5.z_2.a;
            case 2:
                MyDaySnapshot reminderSnapshot = (MyDaySnapshot) receiver;
                ((Boolean) value).booleanValue();
                N.p_2 reminderComposer = (N.p_2) composerObject;
                ((Number) changed).intValue();
                K5.l_2.e(reminderSnapshot, "shown");
                // Reminders are grouped today (false) before tomorrow (true), and the filter over
                // reminderItems runs once per day.
                Boolean[] days = {Boolean.FALSE, Boolean.TRUE};
                for (Boolean day : (List<Boolean>) v5.n_2.d0(days)) {
                    boolean tomorrow = day;
                    reminderComposer.Q(977450763);
                    ArrayList dayReminders = new ArrayList();
                    Iterator iterator = reminderSnapshot.reminderItems.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((ReminderItem) next).tomorrow == tomorrow) {
                            dayReminders.add(next);
                        }
                    }
                    List<ReminderItem> reminders = dayReminders;
                    // A day with no reminders closes its outer Q group and draws nothing, not even
                    // a header.
                    if (reminders.isEmpty()) {
                        reminderComposer.p(false);
                    } else {
                        reminderComposer.Q(1417008376);
                        // The day header is shown only when some reminder has a time.
                        boolean anyTimed = false;
                        if (!reminders.isEmpty()) {
                            Iterator timedIterator = reminders.iterator();
                            while (timedIterator.hasNext()) {
                                if (((ReminderItem) timedIterator.next()).hour != null) {
                                    anyTimed = true;
                                    break;
                                }
                            }
                        }
                        if (anyTimed) {
                            // The header day comes from the captured po snapshot, not from the
                            // receiver.
                            ComposeUtils.DateHeader(0, reminderComposer, ((MyDaySnapshot) this.po).dayKey, tomorrow);
                        }
                        reminderComposer.p(false);
                        for (ReminderItem reminderItem : reminders) {
                            // Time text needs both hour and minute: hour 7 with minute 30 gives
                            // "07:30", and a missing part gives null.
                            String time = (reminderItem.hour == null || reminderItem.minute == null) ? null : String.format("%02d:%02d", Arrays.copyOf(new Object[]{reminderItem.hour, reminderItem.minute}, 2));
                            reminderComposer.Q(1417021659);
                            String routineId = reminderItem.routineId;
                            J5.a_2 onClick;
                            // Reminders without a routineId get no click action; otherwise an
                            // ItemClickAction is reused from G and rebuilt only when the actions
                            // object or routineId reports a change or nothing is stored yet.
                            if (routineId == null) {
                                onClick = null;
                            } else {
                                reminderComposer.Q(-1476801972);
                                AgentUiActions reminderActions = (AgentUiActions) this.state;
                                boolean inputsChanged = reminderComposer.h(reminderActions) | reminderComposer.f(routineId);
                                Object remembered = reminderComposer.G();
                                if (inputsChanged || remembered == N.l_2.a) {
                                    remembered = new ItemClickAction(reminderActions, routineId, 1);
                                    reminderComposer.a0(remembered);
                                }
                                onClick = (J5.a_2) remembered;
                                reminderComposer.p(false);
                            }
                            reminderComposer.p(false);
                            ComposeUtils.ContentCard(reminderItem.name, null, reminderItem.place, time, onClick, reminderComposer, 0, 2);
                        }
                        // Closes the per-day group opened before filtering.
                        reminderComposer.p(false);
                    }
                }
                return u5.z_2.a;
            case 3:
                l.k_2 contentScope = (l.k_2) receiver;
                AgentStatus status = (AgentStatus) value;
                N.p_2 statusComposer = (N.p_2) composerObject;
                ((Number) changed).intValue();
                K5.l_2.e(contentScope, "$this$AnimatedContent");
                K5.l_2.e(status, "p");
                // The branch follows the ordinal of status.phase, so reordering the phase enum
                // changes which indicator each phase shows, and an ordinal above 4 reaches the
                // throw.
                int ordinal = status.phase.ordinal();
                ThemeColors themeColors = (ThemeColors) this.po;
                // Ordinal 0 shows a string resource in the muted text color.
                if (ordinal == 0) {
                    statusComposer.Q(-562571364);
                    K.e4_2.b(S3.u0.W(2131755128, statusComposer), null, themeColors.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.m4_2) statusComposer.k(K.n4_2.a)).m, statusComposer, 0, 0, 65530);
                    statusComposer.p(false);
                } else {
                    Z.n_2 modifierCompanion = Z.n_2.a;
                    // Ordinal 1 draws K.s2_2.a with a modifier built from 18 and no text.
                    if (ordinal == 1) {
                        statusComposer.Q(1505831634);
                        K.s2_2.a(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 18), 0L, 2, 0L, 0, statusComposer, 390, 26);
                        statusComposer.p(false);
                    } else {
                        int count = status.count;
                        // Ordinal 2 builds a row and a box inside it; both run U, then
                        // l(nodeFactory) or d0, then policy, locals, hash and modifier, and the
                        // box repeats that sequence in the same order.
                        if (ordinal == 2) {
                            statusComposer.Q(-563736840);
                            Z.h_2 verticalAlignment = Z.b_2.r;
                            s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(6), verticalAlignment, statusComposer, 54);
                            int rowHash = statusComposer.P;
                            N.n0_2 rowLocals = statusComposer.m();
                            Z.q_2 rowModifier = Z.a_2.d(statusComposer, modifierCompanion);
                            x0.k_2.m_3.getClass();
                            x0.i_2 nodeFactory = x0.j_2.b;
                            statusComposer.U();
                            if (statusComposer.O_3) {
                                statusComposer.l(nodeFactory);
                            } else {
                                statusComposer.d0();
                            }
                            x0.h_2 setMeasurePolicy = x0.j_2.f;
                            N.d_2.V(setMeasurePolicy, statusComposer, rowPolicy);
                            x0.h_2 setLocals = x0.j_2.e;
                            N.d_2.V(setLocals, statusComposer, rowLocals);
                            x0.h_2 setHash = x0.j_2.g;
                            // l.a_2.p is skipped when O_3 is false and G already equals rowHash.
                            if (statusComposer.O_3 || !K5.l_2.a(statusComposer.G(), Integer.valueOf(rowHash))) {
                                l.a_2.p(rowHash, statusComposer, rowHash, setHash);
                            }
                            x0.h_2 setModifier = x0.j_2.d;
                            N.d_2.V(setModifier, statusComposer, rowModifier);
                            statusComposer.Q(-730450127);
                            // The count number is shown for every feature except WEATHER; the Q/p
                            // pair around it is emitted either way.
                            if (((SectionType) this.state) != SectionType.WEATHER) {
                                String countText = String.valueOf(count);
                                G0.M_2 countStyle = ((K.m4_2) statusComposer.k(K.n4_2.a)).i;
                                K.e4_2.b(countText, null, themeColors.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, statusComposer, 0, 0, 65530);
                            }
                            statusComposer.p(false);
                            // The badge modifier combines a clip, the value 22 and the accent
                            // color with 0.18f, while the icon inside uses the full accent color
                            // and 15.
                            Z.q_2 badgeModifier = androidx.compose.foundation.a_2.b(ModifierExtensions.clip(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 22), y.e_2.a), g0.s_2.b(0.18f, themeColors.accent), g0.J_2.a);
                            v0.H boxPolicy = s.r_2.e(Z.b_2.e, false);
                            int boxHash = statusComposer.P;
                            N.n0_2 boxLocals = statusComposer.m();
                            Z.q_2 boxModifier = Z.a_2.d(statusComposer, badgeModifier);
                            statusComposer.U();
                            if (statusComposer.O_3) {
                                statusComposer.l(nodeFactory);
                            } else {
                                statusComposer.d0();
                            }
                            N.d_2.V(setMeasurePolicy, statusComposer, boxPolicy);
                            N.d_2.V(setLocals, statusComposer, boxLocals);
                            if (statusComposer.O_3 || !K5.l_2.a(statusComposer.G(), Integer.valueOf(boxHash))) {
                                l.a_2.p(boxHash, statusComposer, boxHash, setHash);
                            }
                            N.d_2.V(setModifier, statusComposer, boxModifier);
                            K.O0_2.b(j2.f_2.G(), null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 15), themeColors.accent, statusComposer, 432, 0);
                            B.b_2.s(statusComposer, true, true, false);
                        } else if (ordinal == 3) {
                            // Ordinal 3 shows another string resource in the secondary text color.
                            statusComposer.Q(-562729929);
                            K.e4_2.b(S3.u0.W(2131755127, statusComposer), null, themeColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.m4_2) statusComposer.k(K.n4_2.a)).m, statusComposer, 0, 0, 65530);
                            statusComposer.p(false);
                        } else if (ordinal != 4) {
                            statusComposer.Q(1505831261);
                            statusComposer.p(false);
                            throw new C0.e_2();
                        } else {
                            statusComposer.Q(-563018508);
                            String countLabel;
                            // A count above zero, such as 3, is formatted into a resource string;
                            // zero or a negative count uses a fixed resource instead.
                            if (count > 0) {
                                statusComposer.Q(1505859943);
                                String formatted = S3.u0.X(2131755103, new Object[]{Integer.valueOf(count)}, statusComposer);
                                statusComposer.p(false);
                                countLabel = formatted;
                            } else {
                                countLabel = P1.a_2.i(statusComposer, 1505861911, 2131755076, statusComposer, false);
                            }
                            K.e4_2.b(countLabel, null, themeColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.m4_2) statusComposer.k(K.n4_2.a)).m, statusComposer, 0, 0, 65530);
                            statusComposer.p(false);
                        }
                    }
                }
                return u5.z_2.a;
            default:
                // The default branch draws a setup step page inside a column built with the same
                // set-up sequence as the status row, with 24 as the first and third padding values
                // and 20 as the fourth.
                l.k_2 pageScope = (l.k_2) receiver;
                SetupStep step = (SetupStep) value;
                N.p_2 stepComposer = (N.p_2) composerObject;
                ((Number) changed).intValue();
                K5.l_2.e(pageScope, "$this$AnimatedContent");
                K5.l_2.e(step, "shown");
                Z.q_2 fillModifier = s.e_2.i(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f));
                float horizontalPadding = 24;
                Z.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.o(fillModifier, horizontalPadding, 0.0f, horizontalPadding, 20, 2);
                Z.g_2 horizontalAlignment = Z.b_2.u;
                s.f_2 arrangementHolder = s.m_2.c;
                s.w_2 columnPolicy = s.v_2.a(arrangementHolder, horizontalAlignment, stepComposer, 48);
                int columnHash = stepComposer.P;
                N.n0_2 columnLocals = stepComposer.m();
                Z.q_2 columnModifier = Z.a_2.d(stepComposer, paddedModifier);
                x0.k_2.m_3.getClass();
                x0.i_2 columnFactory = x0.j_2.b;
                stepComposer.U();
                if (stepComposer.O_3) {
                    stepComposer.l(columnFactory);
                } else {
                    stepComposer.d0();
                }
                N.d_2.V(x0.j_2.f, stepComposer, columnPolicy);
                N.d_2.V(x0.j_2.e, stepComposer, columnLocals);
                x0.h_2 setColumnHash = x0.j_2.g;
                if (stepComposer.O_3 || !K5.l_2.a(stepComposer.G(), Integer.valueOf(columnHash))) {
                    l.a_2.p(columnHash, stepComposer, columnHash, setColumnHash);
                }
                N.d_2.V(x0.j_2.d, stepComposer, columnModifier);
                // Step ordinal 0 shows the settings screen with the captured actions, 1 shows the
                // status row with the captured state, 2 draws nothing inside the column, and any
                // other ordinal closes its group and throws C0.e_2.
                int stepOrdinal = step.ordinal();
                AgentUiActions stepActions = (AgentUiActions) this.po;
                if (stepOrdinal == 0) {
                    stepComposer.Q(91909032);
                    WeatherScreens.settingsScreen(stepActions, stepComposer, 0);
                    stepComposer.p(false);
                } else if (stepOrdinal == 1) {
                    stepComposer.Q(91910895);
                    WeatherScreens.statusRow((AgentUiState) this.state, stepActions, stepComposer, 0);
                    stepComposer.p(false);
                } else if (stepOrdinal != 2) {
                    stepComposer.Q(91907305);
                    stepComposer.p(false);
                    throw new C0.e_2();
                } else {
                    stepComposer.Q(91912960);
                    stepComposer.p(false);
                }
                // Runs after the step content on every path that does not throw.
                stepComposer.p(true);
                return u5.z_2.a;
        }
    }
}
