/*
 * One callback type serves twenty unrelated one-argument handlers, chosen by caseId at
 * construction. Each case casts first, second and the invoke argument to its own types, so a
 * caller must pair the right case number with the right captured objects or the casts fail at call
 * time. The handlers cover geofence logging, forwarding UI choices to AgentUiActions, drag and
 * animation state, drawing, number formatting, route phrase matching, browsing state and voice
 * session events. Cases 7, 14, 17 and 18 return a computed value; the rest return u5.z_2.a.
 */
package app.voice;

import app.agent3.Browsing;
import app.voice.RealtimeChannelEvent;
import app.audio.VoiceSession;
import app.checkout.DayPeriod;
import app.talvalix.text.ActionPhraseMatcher;
import app.talvalix.text.ChatMessage;
import app.talvalix.text.ConnectionInfo;
import app.agent2.Counter;
import app.agent2.AppRouteStep;
import app.miri.support.MiriCoordinator;
import app.ui.ActionCards;
import app.ui.AgentUiActions;
import app.ui.ItemContent;
import app.ui.ChatLayoutSlots;
import app.ui.TouchInterceptLayout;
import app.ui.ExamplePrompt;
import app.ui.PairedDevice;
import app.ui.Particle;
import app.ui.SectionIcon;
import app.ui.WhatsAppUiState;
import app.whatsapp.FormatFunction;
import app.miri.PlaceGeofenceListener;
import dev.dalmedor.app.R;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PlacesCallback implements J5.c_2 {
    /**
     * Selects the branch in invoke: values 0 to 19 each have their own case, and any other value
     * falls to the default branch.
     */
    public final int caseId;
    /**
     * Captured at construction; their types depend on caseId and are cast inside each case.
     */
    public final Object first;
    public final Object second;

    public PlacesCallback(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0: {
                ArrayList places = (ArrayList) this.first;
                PlaceGeofenceListener category = (PlaceGeofenceListener) this.second;
                // Runs once addGeofences reports success: clears the pending registration marker,
                // then logs how many places are watched and the category name.
                MiriCoordinator.locationWarning = null;
                Log.i("MiriPlaces", "watching " + places.size() + " places (" + category.name() + ")");
                return u5.z_2.a;
            }
            case 1: {
                Boolean checked = (Boolean) obj;
                AgentUiActions agentUiActions = (AgentUiActions) this.first;
                PairedDevice pairedDevice = (PairedDevice) this.second;
                agentUiActions.onCarDeviceChanged.invoke(pairedDevice.address, checked);
                return u5.z_2.a;
            }
            case 2: {
                SectionIcon next = (SectionIcon) obj;
                K5.l_2.e(next, "next");
                // Combines the list captured in first with the picked icon, joins the items with
                // commas through MiriDispatchFunction(10), and writes that string into the state held in
                // second.
                String joined = v5.m_2.K0(v5.m_2.T0((ArrayList) this.first, next), ",", null, null, (kotlin.jvm.functions.Function1) new MiriDispatchFunction(10), 30);
                ((N.c0_2) this.second).setValue(joined);
                return u5.z_2.a;
            }
            case 3: {
                Boolean checked = (Boolean) obj;
                AgentUiActions agentUiActions = (AgentUiActions) this.first;
                ConnectionInfo connectionInfo = (ConnectionInfo) this.second;
                agentUiActions.onRoutineEnabledChanged.invoke(connectionInfo.id, checked);
                return u5.z_2.a;
            }
            case 4: {
                f0.c_2 offset = (f0.c_2) obj;
                ((ChatLayoutSlots) this.first).dockState.setValue(offset);
                ((N.c0_2) this.second).setValue(offset);
                return u5.z_2.a;
            }
            case 5: {
                t.g_2 lazyRowScope = (t.g_2) obj;
                K5.l_2.e(lazyRowScope, "$this$LazyRow");
                ChatMessage message = (ChatMessage) this.first;
                ArrayList attachments = new ArrayList();
                for (Object attachment : message.attachments) {
                    if (!ActionCards.isImageFile((String) attachment)) {
                        attachments.add(attachment);
                    }
                }
                // Hands the filtered count and list to the row builder, with AttachmentItemContent
                // receiving the list and the callback captured in second.
                lazyRowScope.a0(attachments.size(), new B.w_2(22, new MiriDispatchFunction(22), attachments), new D.B0_2(2, attachments), new V.b_2(-632812321, new ItemContent(attachments, (J5.c_2) this.second), true));
                return u5.z_2.a;
            }
            case 6: {
                J5.c_2 transform = (J5.c_2) obj;
                // Applies the given transform to the config in second and sends the result to
                // onBriefingConfigChange, so the caller supplies a change rather than a finished
                // config.
                K5.l_2.e(transform, "transform");
                ((AgentUiActions) this.first).onBriefingConfigChange.invoke(transform.invoke((DailyBriefingConfig) this.second));
                return u5.z_2.a;
            }
            case 7: {
                Context context = (Context) obj;
                K5.l_2.e(context, "context");
                // Builds the view from the argument's context and reports it to onViewCreated with
                // the context captured in second; the same view is returned to the caller.
                TouchInterceptLayout embeddedView = new TouchInterceptLayout(context, ((AgentUiActions) this.first).onTakeBrowser);
                ((AgentUiActions) this.first).onShowBrowserPage.invoke(embeddedView, (Context) this.second);
                return embeddedView;
            }
            case 8: {
                float value = ((Float) obj).floatValue();
                N.f0_2 progress = (N.f0_2) this.second;
                // Haptic tick whenever the rounded value changes
                if (M5.a_2.G(value) != M5.a_2.G(progress.h())) {
                    ((n0.b_2) this.first).a();
                }
                // The new value is stored only after the comparison above, so the next call
                // compares against this one.
                progress.i(value);
                return u5.z_2.a;
            }
            case 9: {
                String text = (String) obj;
                K5.l_2.e(text, "it");
                ((AgentUiActions) this.first).onChooseOption.invoke((app.miri.ChoicePick) this.second, text);
                return u5.z_2.a;
            }
            case 10: {
                Option option = (Option) obj;
                K5.l_2.e(option, "it");
                ((AgentUiActions) this.first).onChooseContact.invoke((ContactPickRequest) this.second, option);
                return u5.z_2.a;
            }
            case 11: {
                g0.N_2 layer = (g0.N_2) obj;
                K5.l_2.e(layer, "$this$graphicsLayer");
                ((N.h0_2) this.first).h();
                // The particle is fetched from the supplier on every layer update, after the state
                // in first is read through h().
                Particle particle = (Particle) ((J5.a_2) this.second).invoke();
                layer.m(particle.scale);
                layer.n(particle.scale);
                layer.b(D3.b_2.q(particle.targetY, 0.0f, 1.0f));
                layer.i(particle.offsetX);
                layer.k(particle.offsetY);
                layer.d(layer.z.a() * 16.0f);
                layer.g(2);
                return u5.z_2.a;
            }
            case 12: {
                i0.d_2 drawScope = (i0.d_2) obj;
                K5.l_2.e(drawScope, "$this$drawBehind");
                float intensity = ((Number) ((J5.a_2) this.first).invoke()).floatValue();
                // Nothing is drawn at an intensity of 0.01 or below, so a fading glow stops
                // drawing before it reaches zero.
                if (intensity > 0.01f) {
                    // The radius is 1.05 times what f0.f_2.c gives for the draw size. The centre
                    // stop is built from intensity * 0.6 and the prompt's colour, and the edge
                    // stop uses g0.s_2.f; for intensity 0.5 the centre stop uses 0.3.
                    float radius = f0.f_2.c(drawScope.f()) * 1.05f;
                    u5.j_2[] stops = new u5.j_2[2];
                    stops[0] = new u5.j_2(Float.valueOf(0.0f), new g0.s_2(g0.s_2.b(intensity * 0.6f, ((ExamplePrompt) this.second).accentColor)));
                    stops[1] = new u5.j_2(Float.valueOf(1.0f), new g0.s_2(g0.s_2.f));
                    i0.d_2.d0(drawScope, Y3.a_2.u(stops, drawScope.U(), radius), radius, 0L, 124);
                }
                return u5.z_2.a;
            }
            case 13: {
                long frameNanos = ((Long) obj).longValue();
                K5.w_2 lastFrame = (K5.w_2) this.first;
                long previousNanos = lastFrame.a;
                long maxStep = 50000000L;
                // A stored value of 0 marks the first frame, which adds no time. Otherwise the gap
                // since the last frame goes to D3.b_2.t with bounds 0 and 50,000,000 ns and is
                // divided by 1e9 to get seconds.
                float elapsedSeconds = previousNanos == 0L ? 0.0f : D3.b_2.t(frameNanos - previousNanos, 0L, maxStep) / 1.0E9f;
                lastFrame.a = frameNanos;
                N.f0_2 phase = (N.f0_2) this.second;
                // Phase grows by 0.22 per second of elapsed time; a 16,666,667 ns gap gives about
                // 0.0167 s and adds about 0.0037.
                phase.i((0.22f * elapsedSeconds) + phase.h());
                return u5.z_2.a;
            }
            case 14: {
                double value = ((Double) obj).doubleValue();
                Resources resources = (Resources) this.first;
                String formatted = ((NumberFormat) this.second).format(value);
                // Formats the value with the NumberFormat in second and inserts the text into the
                // number_short string from the resources in first; that string is the result.
                return resources.getString(R.string.number_short, formatted);
            }
            case 15: {
                // Hides only on a false flag, and only when the state in first is not persistent.
                if (!((Boolean) obj).booleanValue() && !((WhatsAppUiState) this.first).busy) {
                    ((AgentUiActions) this.second).onWhatsAppRevoke.invoke();
                }
                return u5.z_2.a;
            }
            // Calls removeCallbacks on the c field of first with the object in second; the invoke
            // argument is not used.
            case 16: {
                ((W5.d_2) this.first).c.removeCallbacks((Runnable) this.second);
                return u5.z_2.a;
            }
            case 17: {
                // Scores a route against the captured phrases. It returns the route with its
                // actions filled from the captured values plus the match count, or null when no
                // phrase matches or the values cannot fill the actions.
                Counter route = (Counter) obj;
                K5.l_2.e(route, "route");
                List phrases = (List) this.first;
                // Counts the phrases that match one of the route's patterns or keywords
                int matchCount;
                if (phrases != null && phrases.isEmpty()) {
                    matchCount = 0;
                } else {
                    Iterator phraseIterator = phrases.iterator();
                    matchCount = 0;
                    nextPhrase:
                    while (phraseIterator.hasNext()) {
                        String phrase = (String) phraseIterator.next();
                        S5.m_2 matcherPattern = ActionPhraseMatcher.emptyPattern;
                        List patterns = route.patterns;
                        matched:
                        {
                            noPatternMatched:
                            {
                                // A phrase counts when any route pattern matches it through
                                // matchesPattern. With no patterns, or when none match, it can
                                // still count if a keyword equals the phrase after both are
                                // normalized.
                                if (patterns == null || !patterns.isEmpty()) {
                                    Iterator patternIterator = patterns.iterator();
                                    do {
                                        if (!patternIterator.hasNext()) {
                                            break noPatternMatched;
                                        }
                                    } while (!ActionPhraseMatcher.matchesPhrase((String) patternIterator.next(), phrase));
                                    break matched;
                                }
                            }
                            List keywords = route.keywords;
                            if (keywords != null && keywords.isEmpty()) {
                                continue;
                            }
                            Iterator keywordIterator = keywords.iterator();
                            do {
                                if (!keywordIterator.hasNext()) {
                                    continue nextPhrase;
                                }
                            } while (!K5.l_2.a(ActionPhraseMatcher.normalizeText((String) keywordIterator.next()), ActionPhraseMatcher.normalizeText(phrase)));
                        }
                        // Each phrase is counted at most once, however many patterns or keywords
                        // match it. A count that overflows to a negative value leaves through
                        // v5.n_2.i0 and a throw instead of returning.
                        if (++matchCount < 0) {
                            v5.n_2.i0();
                            throw null;
                        }
                    }
                }
                if (matchCount == 0) {
                    return null;
                }
                List values = (List) this.second;
                K5.l_2.e(values, "values");
                ArrayList templates = new ArrayList();
                List actions = route.steps;
                Iterator actionIterator = actions.iterator();
                while (actionIterator.hasNext()) {
                    // Both the text and the value of every action are gathered as templates, so
                    // placeholders in either are found.
                    String[] texts = new String[2];
                    AppRouteStep action = (AppRouteStep) actionIterator.next();
                    texts[0] = action.text;
                    texts[1] = action.label;
                    v5.s_2.o0(templates, v5.l_2.R(texts));
                }
                // Placeholder indexes referenced by the action templates
                ArrayList indexes = new ArrayList();
                Iterator templateIterator = templates.iterator();
                S5.m_2 pattern;
                while (true) {
                    boolean hasNext = templateIterator.hasNext();
                    pattern = ActionPhraseMatcher.emptyPattern;
                    if (!hasNext) {
                        break;
                    }
                    // Scans each template with ActionPhraseMatcher.emptyPattern and maps each hit
                    // through FormatFunction(5) to an index; pattern still holds that matcher
                    // after the loop, for the type check below.
                    v5.s_2.o0(indexes, R5.m_2.X(R5.m_2.U(S5.m_2.c(pattern, (String) templateIterator.next()), new FormatFunction(5))));
                }
                Set indexSet = v5.m_2.k1(indexes);
                boolean hasUnmatchedType = false;
                if (!actions.isEmpty()) {
                    for (AppRouteStep typeAction : (List<AppRouteStep>) actions) {
                        // An action keyed "type" whose non-null text fails pattern.a marks an
                        // unmatched type; one such action ends the scan.
                        if (K5.l_2.a(typeAction.action, "type")) {
                            String typeText = typeAction.text;
                            if (typeText != null && !pattern.a(typeText)) {
                                hasUnmatchedType = true;
                                break;
                            }
                        }
                    }
                }
                resolved:
                {
                    invalid:
                    {
                        // With no placeholders, the actions are kept unchanged, unless an
                        // unmatched type exists and values is non-empty, which gives null. With
                        // placeholders, values must have exactly as many entries as
                        // route.parameters, and every index must lie within the values list; two
                        // values allow indexes 0 and 1, but index 2 gives null.
                        if (indexSet.isEmpty()) {
                            if (!hasUnmatchedType || values.isEmpty()) {
                                break resolved;
                            }
                        } else if (values.size() == route.parameters.size()) {
                            Iterable indexIterable = (Iterable) indexSet;
                            if (!(indexIterable instanceof Collection) || !((Collection) indexIterable).isEmpty()) {
                                for (Number number : (Iterable<Number>) indexIterable) {
                                    int index = number.intValue();
                                    if (index >= 0 && index < values.size()) {
                                        continue;
                                    }
                                    break invalid;
                                }
                            }
                            // Fills placeholders in each action's text and value through
                            // CaseMapper(2, values), leaves null fields null, and copies the
                            // action with RouteAction.copy using mask 45.
                            ArrayList filledActions = new ArrayList(v5.o_2.k0(actions, 10));
                            for (AppRouteStep fillAction : (List<AppRouteStep>) actions) {
                                String text = fillAction.text;
                                String filledText;
                                if (text != null) {
                                    filledText = ActionPhraseMatcher.emptyPattern.g(text, new DayPeriod(2, values));
                                } else {
                                    filledText = null;
                                }
                                String value = fillAction.label;
                                String filledValue;
                                if (value != null) {
                                    filledValue = ActionPhraseMatcher.emptyPattern.g(value, new DayPeriod(2, values));
                                } else {
                                    filledValue = null;
                                }
                                filledActions.add(AppRouteStep.copy(fillAction, filledValue, filledText, 45));
                            }
                            actions = filledActions;
                            break resolved;
                        }
                    }
                    // Reached on an out-of-range index, a value count that differs from the
                    // parameter count, or an unmatched type with non-empty values.
                    actions = null;
                }
                if (actions == null) {
                    return null;
                }
                return new u5.p_2(route, actions, Integer.valueOf(matchCount));
            }
            case 18: {
                Browsing browsingState = (Browsing) obj;
                K5.l_2.e(browsingState, "it");
                File parentFile = ((File) this.second).getParentFile();
                String folderName = parentFile != null ? parentFile.getName() : null;
                String text = (String) this.first;
                boolean enabled = browsingState.shown;
                String label = browsingState.url;
                // Builds a new state with true as its first flag and the captured text, carries
                // label, enabled and visible over from the argument, adds the parent folder name,
                // and passes mask 248.
                return new Browsing(true, text, label, enabled, browsingState.canGoBack, folderName, 248);
            }
            case 19: {
                String json = (String) obj;
                K5.l_2.e(json, "json");
                // The raw JSON text and the "type":"session.started" marker go to S5.p_2.v0; when
                // it returns true, the sessionStarted flow is set to TRUE.
                boolean sessionStarted = S5.p_2.v0(json, "\"type\":\"session.started\"", false);
                VoiceSession voiceSession = (VoiceSession) this.first;
                if (sessionStarted) {
                    Y5.V_2 startedFlow = voiceSession.sessionStarted;
                    Boolean started = Boolean.TRUE;
                    startedFlow.k(null, started);
                }
                // Every message, with or without the start marker, is emitted into events as a
                // RealtimeChannelEvent tagged with the string in second.
                voiceSession.events.q(new RealtimeChannelEvent((String) this.second, json));
                return u5.z_2.a;
            }
            default: {
                // Any caseId outside 0 to 19 ends here: the b field of second is passed to a on
                // first.
                Object owner = ((e6.b_2) this.second).b;
                ((e6.c_2) this.first).a(owner);
                return u5.z_2.a;
            }
        }
    }
}
