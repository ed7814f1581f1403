/*
 * Packs many unrelated one-argument callbacks into one class. kind, fixed at construction, selects
 * the branch, and start and end carry the two captured values, which each branch casts to its own
 * types. Kinds 6, 13, 16 and 17 return a computed value, and kind 16 may return null. All other
 * branches act only through side effects and return t5.z_2.a. Pairing a kind with captured values
 * of the wrong types fails with ClassCastException at the first cast.
 */
package app.miri;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import app.agent2.ActionPhrases;
import app.agent2.AppRouteStep;
import app.agent2.ChatMessage;
import app.agent2.Counter;
import app.agent2.Routine;
import app.agent3.Browsing;
import app.graphics.MessageBuilder;
import app.miri.agent.SwitchFunction;
import app.miri.support.MiriCoordinator;
import app.miri.support.UiHelpersKt;
import app.ui.AgentUiActions;
import app.ui.AppStateUtils;
import app.ui.ChatLayoutSlots;
import app.ui.SectionIcon;
import app.ui.ItemContent;
import app.ui.LabelledExample;
import app.ui.MultiLambda2;
import app.ui.PairedDevice;
import app.ui.TiltState;
import app.ui.TouchInterceptLayout;
import app.ui.WhatsAppUiState;
import app.update.website.LambdaSwitch;
import app.voice.ChannelHolder;
import app.voice.RealtimeChannelEvent;

import dev.dalmedor.app.R;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.checkout.DayPeriod;

public final class UiActionLambda implements I5.c_2 {

    public final int kind;

    public final Object start;

    public final Object end;

    public UiActionLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.start = obj;
        this.end = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The Void argument is unused. The branch nulls the static
                // MiriCoordinator.locationWarning and logs the size of the start list with the
                // listener's name, so three ids log "watching 3 places".
                ArrayList arrayList = (ArrayList) this.start;
                PlaceGeofenceListener placeGeofenceListener = (PlaceGeofenceListener) this.end;
                Void r1 = (Void) obj;
                MiriCoordinator.locationWarning = null;
                Log.i("MiriPlaces", "watching " + arrayList.size() + " places (" + placeGeofenceListener.name() + ")");
                return t5.z_2.a;
            case 1:
                Boolean bool = (Boolean) obj;
                // getClass throws NullPointerException for a null Boolean before the callback
                // runs. The callback receives the device's address, not the device.
                bool.getClass();
                ((AgentUiActions) this.start).onCarDeviceChanged.invoke(((PairedDevice) this.end).address, bool);
                return t5.z_2.a;
            case 2:
                SectionIcon choiceValue = (SectionIcon) obj;
                J5.l_2.e(choiceValue, "next");
                // u5.m_2.x0 is applied to the start list and the chosen SectionIcon. u5.m_2.o0
                // turns that result into one string with "," and SwitchFunction(23), and the
                // string becomes the end state's value.
                String strB = u5.m_2.o0(u5.m_2.x0((ArrayList) this.start, choiceValue), ",", null, null, new SwitchFunction(23), 30);
                ((N.b0_2) this.end).setValue(strB);
                return t5.z_2.a;
            case 3:
                Boolean bool2 = (Boolean) obj;
                // Applies the same null check as kind 1, then forwards the routine's id with the
                // new enabled value.
                bool2.getClass();
                ((AgentUiActions) this.start).onRoutineEnabledChanged.invoke(((Routine) this.end).id, bool2);
                return t5.z_2.a;
            case 4:
                // The same value goes to the slots' dockState and then to the end state, so both
                // hold it afterwards.
                f0.c_2 dockValue = (f0.c_2) obj;
                ((ChatLayoutSlots) this.start).dockState.setValue(dockValue);
                ((N.b0_2) this.end).setValue(dockValue);
                return t5.z_2.a;
            case 5:
                t.g_2 lazyRowScope = (t.g_2) obj;
                J5.l_2.e(lazyRowScope, "$this$LazyRow");
                // A fresh list is built on each call, holding only paths for which
                // AppStateUtils.isExcluded returns false. The count given to U is its size, and
                // that same list backs all three item callbacks; for example, three paths with one
                // excluded give a count of 2.
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : ((ChatMessage) this.start).attachmentPaths) {
                    if (!AppStateUtils.isExcluded((String) obj2)) {
                        arrayList2.add(obj2);
                    }
                }
                MultiLambda2 keyFunction = new MultiLambda2(5);
                lazyRowScope.U(arrayList2.size(), new B.x_2(22, keyFunction, arrayList2), new D.B0_2(2, arrayList2), new V.b_2(-632812321, new ItemContent(arrayList2, (I5.c_2) this.end), true));
                return t5.z_2.a;
            case 6:
                Context context = (Context) obj;
                J5.l_2.e(context, "context");
                AgentUiActions agentUiActions = (AgentUiActions) this.start;
                // The new layout gets the passed Context, while onShowBrowserPage receives the
                // layout with the Context captured in end. The layout itself is the branch's
                // result.
                TouchInterceptLayout touchInterceptLayout = new TouchInterceptLayout(context, agentUiActions.onTakeBrowser);
                agentUiActions.onShowBrowserPage.invoke(touchInterceptLayout, (Context) this.end);
                return touchInterceptLayout;
            case 7:
                float fFloatValue = ((Float) obj).floatValue();
                // n0.b_2.a runs only when L5.a_2.M gives different results for the new float and
                // the stored one. The store happens afterwards, so the check always sees the
                // previous value.
                if (L5.a_2.M(fFloatValue) != L5.a_2.M(((N.e0_2) this.end).h())) {
                    ((n0.b_2) ((n0.a_2) this.start)).a();
                }
                ((N.e0_2) this.end).i(fFloatValue);
                return t5.z_2.a;
            case 8:
                // Kinds 8 and 9 forward the argument, with the captured ChoicePick or
                // ContactPickRequest as the callback's first argument.
                String str2 = (String) obj;
                J5.l_2.e(str2, "it");
                ((AgentUiActions) this.start).onChooseOption.invoke((ChoicePick) this.end, str2);
                return t5.z_2.a;
            case 9:
                ChoiceOption choiceOption = (ChoiceOption) obj;
                J5.l_2.e(choiceOption, "it");
                ((AgentUiActions) this.start).onChooseContact.invoke((app.voice.ContactPickRequest) this.end, choiceOption);
                return t5.z_2.a;
            case 10:
                app.graphics.N_2 graphicsLayerScope = (app.graphics.N_2) obj;
                J5.l_2.e(graphicsLayerScope, "$this$graphicsLayer");
                ((N.g0_2) this.start).h();
                TiltState tiltState = (TiltState) ((I5.a_2) this.end).invoke();
                graphicsLayerScope.n(tiltState.originX);
                graphicsLayerScope.o(tiltState.originX);
                graphicsLayerScope.a(UiHelpersKt.coerceFloat(tiltState.originY, 0.0f, 1.0f));
                graphicsLayerScope.i(tiltState.spreadY);
                graphicsLayerScope.l(tiltState.spreadX);
                graphicsLayerScope.d(graphicsLayerScope.z.c() * 16.0f);
                graphicsLayerScope.g(2);
                return t5.z_2.a;
            case 11:
                i0.d_2 drawBehindScope = (i0.d_2) obj;
                J5.l_2.e(drawBehindScope, "$this$drawBehind");
                // Nothing is drawn when the supplied value is 0.01 or less. Otherwise the radius
                // is 1.05 times f0.f_2.c of the drawing size. Stop 0 uses a colour from g0.s_2.b
                // built from 0.6 times the value and the LabelledExample colour, and stop 1 uses
                // g0.s_2.f; a value of 0.5 passes 0.3.
                float fFloatValue2 = ((Number) ((I5.a_2) this.start).invoke()).floatValue();
                if (fFloatValue2 > 0.01f) {
                    float f = f0.f_2.c(drawBehindScope.f()) * 1.05f;
                    t5.j_2[] pairArr = new t5.j_2[2];
                    Float fValueOf = Float.valueOf(0.0f);
                    long jB = g0.s_2.b(fFloatValue2 * 0.6f, ((LabelledExample) this.end).color);
                    pairArr[0] = new t5.j_2(fValueOf, new g0.s_2(jB));
                    Float fValueOf2 = Float.valueOf(1.0f);
                    pairArr[1] = new t5.j_2(fValueOf2, new g0.s_2(g0.s_2.f));
                    i0.d_2.f0(drawBehindScope, MessageBuilder.radialGradient(pairArr, drawBehindScope.U(), f), f, 0L, 124);
                }
                return t5.z_2.a;
            case 12:
                long jLongValue = ((Long) obj).longValue();
                J5.w_2 longRef = (J5.w_2) this.start;
                // A stored timestamp of 0 means there was no earlier call, so the first call adds
                // nothing and only records its time. Later deltas are bounded by coerceLong to
                // 0..50,000,000 and divided by 1e9, so one step adds at most 0.05*0.22 = 0.011. A
                // delta of 16,000,000 adds 0.016*0.22 = 0.00352.
                long j = longRef.a;
                float fCoerceLong = j != 0 ? UiHelpersKt.coerceLong(jLongValue - j, 0L, 50000000L) / 1.0E9f : 0.0f;
                longRef.a = jLongValue;
                ((N.e0_2) this.end).i((fCoerceLong * 0.22f) + ((N.e0_2) this.end).h());
                return t5.z_2.a;
            case 13:
                double dDoubleValue = ((Double) obj).doubleValue();
                // The captured NumberFormat formats the double, and the result is inserted into
                // R.string.label_km_length from the captured Resources.
                return ((Resources) this.start).getString(R.string.label_km_length, ((NumberFormat) this.end).format(dDoubleValue));
            case 14:
                // Revoke fires only when the new Boolean is false and the state is not busy; a
                // true value or a busy state does nothing.
                if (!((Boolean) obj).booleanValue() && !((WhatsAppUiState) this.start).busy) {
                    ((AgentUiActions) this.end).onWhatsAppRevoke.invoke();
                }
                return t5.z_2.a;
            case 15:
                ((V5.d_2) this.start).c.removeCallbacks((Runnable) this.end);
                return t5.z_2.a;
            case 16: {
                // start holds the phrases and end the captured values. The branch returns a u5.p_2
                // of the counter, the steps to run and the match count. It returns null when no
                // phrase matches or when the values do not fit the steps' placeholders.
                Counter counter = (Counter) obj;
                J5.l_2.e(counter, "route");
                List list = (List) this.start;
                // Counts the phrases that match one of the route's patterns or keywords.
                int matchCount = 0;
                if (list == null || !list.isEmpty()) {
                    Iterator phraseIt = list.iterator();
                    while (phraseIt.hasNext()) {
                        String phrase = (String) phraseIt.next();
                        boolean matched = false;
                        List patterns = counter.patterns;
                        if (patterns == null || !patterns.isEmpty()) {
                            Iterator patternIt = patterns.iterator();
                            while (patternIt.hasNext()) {
                                // A phrase counts at most once. The first matching pattern ends
                                // the pattern scan, and keywords are checked only when no pattern
                                // matched.
                                if (ActionPhrases.matchesPhrase((String) patternIt.next(), phrase)) {
                                    matched = true;
                                    break;
                                }
                            }
                        }
                        if (!matched) {
                            List keywords = counter.keywords;
                            if (keywords != null && keywords.isEmpty()) {
                                continue;
                            }
                            Iterator keywordIt = keywords.iterator();
                            while (keywordIt.hasNext()) {
                                // Each keyword is compared with the phrase through J5.l_2.a after
                                // both go through ActionPhrases.normalize2.
                                if (J5.l_2.a(ActionPhrases.normalize2((String) keywordIt.next()), ActionPhrases.normalize2(phrase))) {
                                    matched = true;
                                    break;
                                }
                            }
                            if (!matched) {
                                continue;
                            }
                        }
                        // A count that overflows int is passed to u5.n_2.M, and then throw null
                        // raises NullPointerException.
                        if (++matchCount < 0) {
                            u5.n_2.M();
                            throw null;
                        }
                    }
                }
                // With phrases "call home" and "hello" where only the first matches, matchCount is
                // 1 and the steps are prepared; with no match at all the branch returns null.
                if (matchCount != 0) {
                    List list2 = (List) this.end;
                    J5.l_2.e(list2, "values");
                    List list3 = counter.steps;
                    ArrayList arrayList3 = new ArrayList();
                    Iterator it = list3.iterator();
                    while (it.hasNext()) {
                        AppRouteStep appRouteStep = (AppRouteStep) it.next();
                        // Each step contributes both its text and its label to the strings scanned
                        // for placeholders.
                        u5.s_2.S(arrayList3, u5.l_2.l0(new String[]{appRouteStep.text, appRouteStep.label}));
                    }
                    // Placeholder indices used by the steps' texts and labels.
                    ArrayList arrayList4 = new ArrayList();
                    Iterator it2 = arrayList3.iterator();
                    while (it2.hasNext()) {
                        u5.s_2.S(arrayList4, Q5.m_2.Q(Q5.m_2.N(R5.m_2.c(ActionPhrases.PLACEHOLDER_PATTERN, (String) it2.next()), new LambdaSwitch(8))));
                    }
                    // The set keeps distinct indices only, so an index used twice is checked once.
                    Set setO0 = u5.m_2.O0(arrayList4);
                    // Whether a "type" step carries literal text without placeholders.
                    boolean typesLiteralText = false;
                    if (!list3.isEmpty()) {
                        for (Object stepObj : list3) {
                            AppRouteStep step = (AppRouteStep) stepObj;
                            if (J5.l_2.a(step.action, "type")) {
                                String stepText = step.text;
                                if (stepText != null && !ActionPhrases.PLACEHOLDER_PATTERN.a(stepText)) {
                                    typesLiteralText = true;
                                    break;
                                }
                            }
                        }
                    }
                    // Without placeholders the steps are kept as they are, unless a type step has
                    // literal text and values were supplied; that case rejects the route.
                    if (setO0.isEmpty()) {
                        if (typesLiteralText && !list2.isEmpty()) {
                            list3 = null;
                        }
                    } else if (list2.size() == counter.parameters.size()) {
                        boolean inRange = true;
                        for (Object index : setO0) {
                            int intValue = ((Number) index).intValue();
                            if (intValue < 0 || intValue >= list2.size()) {
                                inRange = false;
                                break;
                            }
                        }
                        if (inRange) {
                            ArrayList arrayList5 = new ArrayList(u5.o_2.O(list3, 10));
                            for (Object stepObj : list3) {
                                AppRouteStep appRouteStep2 = (AppRouteStep) stepObj;
                                String str3 = appRouteStep2.text;
                                // Text and label are substituted separately through
                                // PLACEHOLDER_PATTERN.g with DayPeriod(2, values); a null text or
                                // label stays null.
                                String strG = str3 != null ? ActionPhrases.PLACEHOLDER_PATTERN.g(str3, new DayPeriod(2, list2)) : null;
                                String str4 = appRouteStep2.label;
                                String strG2 = str4 != null ? ActionPhrases.PLACEHOLDER_PATTERN.g(str4, new DayPeriod(2, list2)) : null;
                                // copy takes the new label before the new text.
                                arrayList5.add(AppRouteStep.copy(appRouteStep2, strG2, strG, 45));
                            }
                            list3 = arrayList5;
                        } else {
                            list3 = null;
                        }
                    } else {
                        list3 = null;
                    }
                    if (list3 != null) {
                        return new u5.p_2(counter, list3, Integer.valueOf(matchCount));
                    }
                }
                return null;
            }
            case 17:
                Browsing browsing = (Browsing) obj;
                J5.l_2.e(browsing, "it");
                // parentName is null when the end file has no parent. url, shown and canGoBack
                // carry over from the previous Browsing, and start is passed as the second
                // constructor argument.
                File parentFile = ((File) this.end).getParentFile();
                String parentName = parentFile != null ? parentFile.getName() : null;
                return new Browsing(true, (String) this.start, browsing.url, browsing.shown, browsing.canGoBack, parentName, 248);
            case 18:
                String str5 = (String) obj;
                J5.l_2.e(str5, "json");
                // The started flag is set before the event is posted. Every message, whether it
                // starts a session or not, is posted as a RealtimeChannelEvent tagged with the end
                // string.
                boolean sessionStarted = R5.p_2.U(str5, "\"type\":\"session.started\"", false);
                ChannelHolder channelHolder = (ChannelHolder) this.start;
                if (sessionStarted) {
                    channelHolder.sessionStarted.k(null, Boolean.TRUE);
                }
                channelHolder.events.q(new RealtimeChannelEvent((String) this.end, str5));
                return t5.z_2.a;
            default:
                // Passes the b field of the captured d6.b_2 to a on the d6.c_2 held in start.
                Object lockOwner = ((d6.b_2) this.end).b;
                ((d6.c_2) this.start).a(lockOwner);
                return t5.z_2.a;
        }
    }
}
