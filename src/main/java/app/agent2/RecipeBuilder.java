/*
 * Turns a recorded Trace2 into a WebRecipe whose steps carry {{name}} placeholders where the
 * user's values appeared, and picks, among a site's recorded traces, the recipe that a new set of
 * values can drive. buildRecipe walks a trace's steps once, folding "back" steps, repeats and
 * revisited pages into a short step list, and derives up to three page shortcuts from the
 * addresses visited. The substitution helpers share one rule: sortedParams fixes which values are
 * tried and in what order, and literalPattern matches each value only as a whole word, ignoring
 * case. findRecipe rebuilds recipes from at most ten completed traces and maps the given values
 * onto each recipe's parameters in stages. It drops recipes that cannot be replayed with those
 * values and returns the one with the fewest steps.
 */
package app.agent2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.range.IntRange;
import app.range.MatchRange;
import app.runtime.IndexedFunction;
import app.sequence.MatchIterable;
import app.sequence.MatchIterator;
import app.sequence.MatchSequence;
import app.sequence.Sequences;
import app.text.Logger;
import app.text.MatchResult;
import app.text.RegexOption;
import app.text.StringBuilders;
import app.text.StringUtils;
import app.text.StringUtils2;
import app.agent2.LambdaSwitch;
import kotlin.collections.ArraysKt;
import app.util.ArrayUtil;
import app.util.CollectionUtil;
import app.util.CollectionUtils;
import kotlin.comparisons.ComparisonsKt;
import input.ExceptionUtil;
import app.util.FailureResult;
import app.util.HashCombiner;
import app.util.ListFactory;
import app.util.MapUtils;
import app.util.Pair;
import app.util.ResultUtils;
import app.util.SetOps;
import java.net.URLEncoder;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Builds replayable recipes from recorded traces, with concrete values replaced by named
 * placeholders, and picks the recorded recipe that fits a given set of values.
 */
public abstract class RecipeBuilder {
    /**
     * Matches a placeholder as the helpers below write it: a word name in double braces,
     * optionally followed by one "|..." part and one "|word" part. Examples are {{name}},
     * {{name|url}} and {{name|format|language}}.
     */
    public static final Logger PLACEHOLDER_PATTERN = new Logger("\\{\\{\\w+(?:\\|[^|\\}]+)?(?:\\|\\w+)?\\}\\}");
    /**
     * Any single digit; used to tell whether a label holds numbers.
     */
    public static final Logger DIGIT_PATTERN = new Logger("\\d");

    /**
     * Turns a trace's steps into recipe steps with concrete values replaced by placeholders.
     * Steps that did not end ok are left out and noted on the next kept step. Returns null when
     * the trace has no site or no usable step.
     */
    public static WebRecipe buildRecipe(Trace2 trace) {
        // A trace without a site yields no recipe, and nothing else about it is examined.
        Intrinsics.checkNotNullParameter(trace, "trace");
        String site = trace.site;
        if (site == null) {
            return null;
        }

        // Blank parameter values are dropped first, so they are never substituted into text and
        // never count as recorded.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) trace.params.entrySet()) {
            if (!StringUtils.isBlank(entry.getValue())) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        // keep only the first parameter of each value, compared trimmed and case-insensitively
        HashSet<String> seenValues = new HashSet<>();
        ArrayList<Map.Entry<String, String>> distinctEntries = new ArrayList<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String valueModel = StringUtils.trim(entry.getValue()).toString();
            Locale locale = Locale.ROOT;
            // Values are lower-cased with the root locale so the comparison does not depend on the
            // device language. Example: with from="Paris" and to=" paris ", only from is kept, so
            // each value is replaced by exactly one placeholder name.
            if (seenValues.add(ExceptionUtil.toLowerCase(locale, "ROOT", valueModel, locale, "toLowerCase(...)"))) {
                distinctEntries.add(entry);
            }
        }
        // The map is sized from the distinct entry count through MapUtils and is never smaller
        // than 16. Its insertion order is kept, and it later becomes the order of the recipe's
        // parameter names.
        int validCapacity = MapUtils.getValueCount(CollectionUtil.getSizeOrDefault(distinctEntries, 10));
        int cap = validCapacity < 16 ? 16 : validCapacity;
        LinkedHashMap<String, String> recorded = new LinkedHashMap<>(cap);
        for (Map.Entry<String, String> entry : distinctEntries) {
            recorded.put(entry.getKey(), entry.getValue());
        }

        // steps is the recipe under construction and may shrink as later steps arrive; fails holds
        // notes on failed steps until the next step that is kept.
        ArrayList<RecipeStep> steps = new ArrayList<>();
        ArrayList<String> fails = new ArrayList<>();
        List traceSteps = trace.actions;
        for (Step step : (List<Step>) traceSteps) {
            // Only the outcome "ok" counts as done; any other outcome, null included, turns the
            // step into a failure note.
            boolean ok = Intrinsics.areEqual(step.outcome, "ok");
            String text = step.label;
            String stepTarget = step.role;
            String action = step.action;
            if (!ok) {
                // At most three notes are kept between two kept steps, and later failures in that
                // stretch are dropped. Example: a failed click on a button labelled Pay now gives
                // the note: click button "Pay now" did not work here. With outcome "uncertain" the
                // ending is "may not have worked here" instead. Labels are cut to 60 characters.
                if (fails.size() < 3) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(action);
                    if (stepTarget != null) {
                        builder.append(' ');
                        builder.append(stepTarget);
                    }
                    if (text != null) {
                        builder.append(" \"");
                        builder.append(StringUtils.truncate(60, text));
                        builder.append('"');
                    }
                    fails.add(builder.append(Intrinsics.areEqual(step.outcome, "uncertain") ? " may not have worked here" : " did not work here").toString());
                }
            } else if (Intrinsics.areEqual(action, "back")) {
                if (!steps.isEmpty()) {
                    steps.remove(ListFactory.lastIndex(steps));
                }
            } else if (!Intrinsics.areEqual(action, "scroll")) {
                // A click or type without a target role ends the whole walk, not just this step,
                // so every later step of the trace is ignored.
                if (SetOps.toSet(new String[]{"click", "type"}).contains(action) && stepTarget == null) {
                    break;
                }
                // replayMatch is the host and path the step led to when that differs from where it
                // started, so the replay has a page to expect. It is never set for "open", whose
                // destination is its own URL.
                String host = hostAndPath(step.urlBefore);
                String pageUrl = step.urlAfter;
                String pageHost = hostAndPath(pageUrl);
                String replayMatch = (pageHost == null || pageHost.equals(host) || Intrinsics.areEqual(action, "open")) ? null : pageHost;
                Logger placeholderPattern = PLACEHOLDER_PATTERN;
                String value = step.text;
                RecipeStep recipeStep = null;
                switch (action) {
                    case "search": {
                        // A search without text produces no step.
                        if (value == null) {
                            break;
                        }
                        // Example: the query "hotels in Paris" with city=Paris becomes "hotels in
                        // {{city}}".
                        String query = fillPlaceholders(value, recorded);
                        recipeStep = new RecipeStep("search", null, null, query, null, null, null, false, 502);
                        break;
                    }
                    case "open": {
                        String openUrl_ = step.url;
                        if (openUrl_ == null) {
                            break;
                        }
                        // Every URL spelling of each parameter value inside the address becomes
                        // {{name|url}}.
                        String openUrl = substituteUrls(openUrl_, recorded);
                        if (openUrl == null) {
                            break;
                        }
                        String openReplayMatch;
                        // An address that starts with a placeholder had its host taken from a
                        // parameter. The expected path then comes from the open URL if the landed
                        // page's substituted address does not start with a placeholder. Otherwise
                        // it comes from the landed host with URL placeholders. In every other case
                        // the open step expects no path.
                        if (StringUtils.startsWith(openUrl, "{{", false) && pageUrl != null) {
                            if (!StringUtils.startsWith(substituteUrls(pageUrl, recorded), "{{", false)) {
                                openReplayMatch = hostAndPath(openUrl);
                            } else if (pageHost != null) {
                                openReplayMatch = substituteUrls(pageHost, recorded);
                            } else {
                                openReplayMatch = null;
                            }
                        } else {
                            openReplayMatch = null;
                        }
                        recipeStep = new RecipeStep("open", null, openUrl, null, null, null, openReplayMatch, false, 442);
                        break;
                    }
                    case "type":
                    case "click": {
                        if (stepTarget == null) {
                            break;
                        }
                        // A missing label counts as empty text, which further down gives a target
                        // with no label.
                        String sig = text;
                        if (sig == null) {
                            sig = "";
                        }

                        // replace the first phrase of each parameter found in the text by its placeholder
                        String sig_ = sig;
                        // Each parameter replaces at most its first match. The search runs from
                        // the start of the text as already changed by the parameters before it in
                        // sortedParams order.
                        for (Pair pair : (List<Pair>) sortedParams(recorded)) {
                            String name = (String) pair.first;
                            String paramValue = (String) pair.second;

                            Object parsedResult;
                            try {
                                // A value that parses as an ISO date is looked for in every
                                // DATE_FORMATS spelling, each paired with a placeholder naming
                                // that format and language. Any other value is looked for as
                                // written, with a plain {{name}} placeholder.
                                parsedResult = LocalDate.parse(paramValue);
                            } catch (Throwable e) {
                                parsedResult = ResultUtils.createFailure(e);
                            }
                            // A parse failure is wrapped as a FailureResult and then read as "not
                            // a date".
                            if (parsedResult instanceof FailureResult) {
                                parsedResult = null;
                            }
                            LocalDate parsed = (LocalDate) parsedResult;
                            Iterable phrases;
                            if (parsed == null) {
                                phrases = LazyFactory.listOf(new Pair(paramValue, ExceptionUtil.wrap("{{", name, "}}")));
                            } else {
                                ArrayList datePhrases = new ArrayList<>(CollectionUtil.getSizeOrDefault(DATE_FORMATS, 10));
                                for (Pair formatPair : (List<Pair>) DATE_FORMATS) {
                                    String format = (String) formatPair.first;
                                    String language = (String) formatPair.second;
                                    String formatted = parsed.format(DateTimeFormatter.ofPattern(format, Locale.forLanguageTag(language)));
                                    String placeholder = StringBuilders.concatThree(HashCombiner.concatParts("{{", name, "|", format, "|"), language, "}}");
                                    datePhrases.add(new Pair(formatted, placeholder));
                                }
                                phrases = datePhrases;
                            }

                            // Phrases are tried in list order and the first one found anywhere in
                            // the label wins. A date format listed earlier therefore takes
                            // precedence over a later one that also appears in the text.
                            Pair found = null;
                            for (Object phraseObj : phrases) {
                                Pair phrasePair = (Pair) phraseObj;
                                MatchResult match = literalPattern((String) phrasePair.first).find(0, sig_);
                                if (match != null) {
                                    found = new Pair(match.range(), phrasePair.second);
                                    break;
                                }
                            }
                            if (found != null) {
                                MatchRange range = (IntRange) found.first;
                                String phrase_ = (String) found.second;
                                Intrinsics.checkNotNullParameter(sig_, "<this>");
                                Intrinsics.checkNotNullParameter(phrase_, "replacement");
                                // The match range is inclusive, so its end is moved one past the
                                // last index for replaceRange. Example: in "to Paris" with
                                // city=Paris the match is 3..7, characters 3 up to 8 are replaced,
                                // and the result is "to {{city}}".
                                int lastIndex = range.last + 1;
                                sig_ = StringUtils.replaceRange(sig_, range.first, lastIndex, phrase_).toString();
                            }
                        }

                        // The target keeps the label only up to the end of its last placeholder.
                        // Example: "Hotels in {{city}} from 120" gives the label "Hotels in
                        // {{city}}" with match "prefix"; when the placeholder ends the text, the
                        // match is "exact".
                        MatchIterator placeholderMatches = new MatchIterator(Logger.findAll(placeholderPattern, sig_));
                        Object lastMatch;
                        if (!placeholderMatches.hasNext()) {
                            lastMatch = null;
                        } else {
                            lastMatch = placeholderMatches.next();
                            while (placeholderMatches.hasNext()) {
                                lastMatch = placeholderMatches.next();
                            }
                        }
                        MatchResult last = (MatchResult) lastMatch;
                        Integer lastEnd = last != null ? Integer.valueOf(last.range().last + 1) : null;

                        String targetMatch = "prefix";
                        String fieldLabel = step.resourceId;
                        int occurrence = step.occurrence;
                        RecipeTarget target;
                        if (lastEnd != null) {
                            String substring = sig_.substring(0, lastEnd.intValue());
                            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                            if (lastEnd.intValue() >= sig_.length()) {
                                targetMatch = "exact";
                            }
                            // (0x19 & 4) is 0, so the match mode is targetMatch as chosen just
                            // above.
                            target = new RecipeTarget(occurrence, stepTarget, substring, (0x19 & 4) != 0 ? "exact" : targetMatch, fieldLabel);
                        } else {
                            // without a placeholder, the text up to its first digit is matched as a prefix
                            MatchResult firstDigit = DIGIT_PATTERN.find(0, sig);
                            String partialSig;
                            if (firstDigit != null) {
                                partialSig = sig.substring(0, firstDigit.range().first);
                                Intrinsics.checkNotNullExpressionValue(partialSig, "substring(...)");
                            } else {
                                partialSig = sig;
                            }
                            // The digit-free start is used only if it has at least six characters
                            // and a digit actually followed. Example: "Reserve 2 rooms" gives the
                            // prefix "Reserve " (8 characters). "Go 5" gives "Go " (3 characters),
                            // so the whole text is used instead.
                            if (partialSig.length() >= 6 && partialSig.length() < sig.length()) {
                                target = new RecipeTarget(occurrence, stepTarget, partialSig, (0x19 & 4) != 0 ? "exact" : "prefix", fieldLabel);
                            } else {
                                // (0x1d & 4) is 4, so this whole-text label is always matched as
                                // "exact"; an empty label becomes null.
                                target = new RecipeTarget(occurrence, stepTarget, sig.length() == 0 ? null : sig, (0x1d & 4) != 0 ? "exact" : null, fieldLabel);
                            }
                        }
                        // The typed value gets plain placeholders. navigates is true only for
                        // submitted typing that left the page it started on.
                        String filledValue = value != null ? fillPlaceholders(value, recorded) : null;
                        boolean navigates = action.equals("type") && Intrinsics.areEqual(step.submit, Boolean.TRUE) && replayMatch != null;
                        recipeStep = new RecipeStep(step.action, target, null, filledValue, step.submit, step.direction, replayMatch, navigates, 260);
                        break;
                    }
                    default:
                        break;
                }

                // Each kept step receives the failure notes gathered since the previous kept step,
                // and fails is replaced by a new list for the next stretch.
                if (recipeStep != null) {
                    RecipeStep unique = new RecipeStep(recipeStep.action, recipeStep.target, recipeStep.url, recipeStep.text,
                            recipeStep.submit, recipeStep.direction, recipeStep.expectPath, recipeStep.retry,
                            CollectionUtils.toMutableList(fails));
                    fails = new ArrayList<>();

                    // a long click text with digits cannot be replayed; stop the recipe here
                    if (unique.action.equals("click") && unique.target != null) {
                        String clickText = unique.target.label;
                        if (clickText != null && !StringUtils.startsWith(clickText, "{{", false) && clickText.length() > 60 && DIGIT_PATTERN.containsMatch(clickText)) {
                            // This break leaves the step loop, so neither this step nor any later
                            // one is added.
                            break;
                        }
                    }
                    if (unique.action.equals("open")) {
                        // Scans backwards for the latest "open" already in the recipe; lastOpenIdx
                        // stays -1 when there is none.
                        ListIterator<RecipeStep> it2 = steps.listIterator(steps.size());
                        int lastOpenIdx;
                        while (true) {
                            if (!it2.hasPrevious()) {
                                lastOpenIdx = -1;
                                break;
                            }
                            if (Intrinsics.areEqual(it2.previous().action, "open")) {
                                lastOpenIdx = it2.nextIndex();
                                break;
                            }
                        }

                        // opening a page that a step since the last open already reached replaces those steps
                        String openUrl = unique.url;
                        // Placeholders in the open URL are replaced by "x" before its host and
                        // path are taken for the comparison below.
                        String openHost = hostAndPath(openUrl != null ? placeholderPattern.replace(openUrl, "x") : null);
                        if (openHost != null) {
                            List<RecipeStep> sincePage = (List<RecipeStep>) CollectionUtils.drop(steps, lastOpenIdx + 1);
                            if (!sincePage.isEmpty()) {
                                boolean reached = false;
                                for (RecipeStep earlier : sincePage) {
                                    if (Intrinsics.areEqual(earlier.expectPath, openHost)) {
                                        reached = true;
                                        break;
                                    }
                                }
                                if (reached) {
                                    // Removes everything from the last open onwards, or the whole
                                    // recipe when there was no open. Example: [open A, click
                                    // expecting B] followed by an open of B empties the list, and
                                    // open B is then added alone.
                                    while (steps.size() > Math.max(lastOpenIdx, 0)) {
                                        steps.remove(ListFactory.lastIndex(steps));
                                    }
                                }
                            }
                        }
                    }

                    // A step whose action, target, text and URL equal the previous step's replaces
                    // it. Of two opens in a row, only the later is kept.
                    RecipeStep lastStep = (RecipeStep) CollectionUtils.lastOrNull(steps);
                    if (lastStep != null
                            && (actionKey(lastStep).equals(actionKey(unique)) || Intrinsics.areEqual(lastStep.action, "open") && Intrinsics.areEqual(unique.action, "open"))) {
                        steps.remove(ListFactory.lastIndex(steps));
                    }
                    steps.add(unique);
                }
            }
        }
        // If every step was dropped or skipped, the trace gives no recipe.
        if (steps.isEmpty()) {
            return null;
        }
        List paramNames = CollectionUtils.toList(recorded.keySet());

        // Shortcuts look only at pages reached by successful steps, each address once, in
        // first-seen order.
        ArrayList<Step> okSteps = new ArrayList<>();
        for (Step step : (List<Step>) traceSteps) {
            if (Intrinsics.areEqual(step.outcome, "ok")) {
                okSteps.add(step);
            }
        }
        ArrayList<String> pageUrls = new ArrayList<>();
        for (Step step : okSteps) {
            String pageUrl = step.urlAfter;
            if (pageUrl != null) {
                pageUrls.add(pageUrl);
            }
        }

        // pages whose address holds parameter values become shortcuts
        ArrayList<Pair> shortcutList = new ArrayList<>();
        int index = 0;
        // index is the page's position among the distinct addresses; it travels in the pair so the
        // sort below can use it.
        for (Object urlObj : CollectionUtils.distinct(pageUrls)) {
            int nextIndex = index + 1;
            String url = (String) urlObj;
            if (!url.contains("://")) {
                url = "https://".concat(url);
            }
            ArrayList<Pair> matching = new ArrayList<>();
            for (Pair pair : (List<Pair>) sortedParams(recorded)) {
                List<String> variantList = textVariants((String) pair.second);
                if (variantList.isEmpty()) {
                    continue;
                }
                // A parameter counts for this page if any one of its URL spellings appears as a
                // whole word in the address.
                for (String variant : variantList) {
                    Intrinsics.checkNotNull(variant);
                    if (literalPattern(variant).containsMatch(url)) {
                        matching.add(pair);
                        break;
                    }
                }
            }
            ArrayList<String> names = new ArrayList<>(CollectionUtil.getSizeOrDefault(matching, 10));
            for (Pair pair : matching) {
                names.add((String) pair.first);
            }
            List shortcutParams = CollectionUtils.toList(names);

            Pair entry;
            // A page that holds no parameter value gives no shortcut.
            if (shortcutParams.isEmpty()) {
                entry = null;
            } else {
                String shortcutUrl = RecipeBuilder.substituteUrls(url, recorded);
                RecipeShortcut shortcutCtx = new RecipeShortcut(shortcutUrl, shortcutParams);
                entry = new Pair(Integer.valueOf(index), shortcutCtx);
            }
            if (entry != null) {
                shortcutList.add(entry);
            }
            index = nextIndex;
        }

        // The pairs are ordered with the LambdaSwitch/SortComparator ordering. Only the shortcuts
        // are then kept, equal ones merged, and at most three go into the recipe.
        List sortedList = CollectionUtils.sortedWith(new LambdaSwitch(new SortComparator(11), 8), shortcutList);
        ArrayList<RecipeShortcut> shortcuts = new ArrayList<>(CollectionUtil.getSizeOrDefault(sortedList, 10));
        for (Pair pair : (List<Pair>) sortedList) {
            shortcuts.add((RecipeShortcut) pair.second);
        }
        List distinctListTaken = CollectionUtils.take(CollectionUtils.distinct(shortcuts), 3);
        // The trace's start time becomes learnedFrom, which findRecipe uses both to block recipes
        // and to break ties.
        long learnedFrom = trace.startedAt;
        return new WebRecipe(1, site, paramNames, recorded, steps, distinctListTaken, learnedFrom, 1);
    }

    public static String lettersOnly(String t) {
        // Lower-cases with the root locale and keeps only letters, so "Check-in Date" becomes
        // "checkindate". findRecipe compares parameter names in this form.
        String lettersOnly = t;
        Locale locale = Locale.ROOT;
        String text_ = ExceptionUtil.toLowerCase(locale, "ROOT", lettersOnly, locale, "toLowerCase(...)");
        StringBuilder buf = new StringBuilder();
        int length = text_.length();
        for (int i = 0; i < length; i++) {
            char cur = text_.charAt(i);
            if (Character.isLetter(cur)) {
                buf.append(cur);
            }
        }
        return buf.toString();
    }

    /** The ways a value may appear inside a URL, at least two characters long. */
    public static List textVariants(String raw) {
        // Example: "New York" gives "New+York", "New%20York" and "New York". The two raw
        // replacements repeat the encoded spellings and are merged by distinct, and any spelling
        // shorter than two characters is dropped.
        try {
            String[] variants = {
                    URLEncoder.encode(raw, "UTF-8"),
                    StringUtils2.replace(URLEncoder.encode(raw, "UTF-8"), "+", "%20", false),
                    StringUtils2.replace(raw, " ", "+", false),
                    StringUtils2.replace(raw, " ", "%20", false), raw};
            List list = ListFactory.listOf(variants);
            List length = new ArrayList();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (((String) next).length() >= 2) {
                    length.add(next);
                }
            }
            return CollectionUtils.distinct(length);
        } catch (Throwable thrown) {
            // URLEncoder.encode with a charset name declares a checked exception; sneakyThrow
            // rethrows whatever was caught without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public static List actionKey(RecipeStep step) {
        // Two steps are treated as the same step when these four parts are equal; buildRecipe and
        // findRecipe both compare steps through this list.
        return ListFactory.listOf(step.action, step.target, step.text, step.url);
    }

    public static final boolean sameValueKind(WebRecipe recipe, LinkedHashMap values, String param, String valueKey) {
        // A missing recorded value counts as "" and so as not a date. Only the date / not-date
        // split is compared, so a number may fill a text parameter and the reverse.
        String recordedValue = (String) recipe.recorded.get(param);
        return valueKind(recordedValue == null ? "" : recordedValue).equals("date") == valueKind((String) MapUtils.getValue(valueKey, values)).equals("date");
    }

    public static String valueKind(String value) {
        Object parsed;
        try {
            // Only the trimmed ISO form parses as a date. Other examples: "12" and " 007 " are
            // numbers, while "4.5", "-3" and a blank value are text.
            parsed = LocalDate.parse(StringUtils.trim(value).toString());
        } catch (Throwable e) {
            parsed = ResultUtils.createFailure(e);
        }
        if (!(parsed instanceof FailureResult)) {
            return "date";
        }
        if (!StringUtils.isBlank(value)) {
            String trimmed = StringUtils.trim(value).toString();
            int i = 0;
            while (true) {
                if (i >= trimmed.length()) {
                    return "number";
                }
                if (!Character.isDigit(trimmed.charAt(i))) {
                    break;
                }
                i++;
            }
        }
        return "text";
    }

    /** Moves the value under {@code fromKey} into {@code into} as {@code key}. */
    public static void moveParam(LinkedHashMap into, LinkedHashMap from, LinkedHashSet used, ArrayList to, String key, String fromKey) {
        // fromKey must be present in from, or the null check fails. Afterwards the given value has
        // left the pool, its key is marked used, and the recipe parameter key no longer waits for
        // a value.
        Object value = from.remove(fromKey);
        Intrinsics.checkNotNull(value);
        into.put(key, value);
        used.add(fromKey);
        to.remove(key);
    }

    /** Name and trimmed value of each parameter, leaving out empty values and single digits. */
    public static List sortedParams(LinkedHashMap params) {
        // Values are trimmed before filtering, and the result is ordered by SortComparator(12);
        // every substitution helper follows that order. Example: {a=" Paris ", n="7", e=""} keeps
        // only (a, "Paris"), because "7" is a single digit and "" is empty; a single letter is
        // kept.
        Set<Map.Entry> entries = params.entrySet();
        List list = new ArrayList(CollectionUtil.getSizeOrDefault(entries, 10));
        for (Map.Entry entry : entries) {
            Object key = entry.getKey();
            String value = StringUtils.trim((String) entry.getValue()).toString();
            list.add(new Pair(key, value));
        }
        List length = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            String other = (String) ((Pair) next).second;
            if (other.length() < 2 && (other.length() <= 0 || Character.isDigit(other.charAt(0)))) {
                continue;
            }
            length.add(next);
        }
        return CollectionUtils.sortedWith(new SortComparator(12), length);
    }

    public static String substituteUrls(String url, LinkedHashMap params) {
        // Each spelling of each value is replaced in turn, so later parameters see the address as
        // already changed by earlier ones.
        for (Pair pair : (List<Pair>) sortedParams(params)) {
            String name = (String) pair.first;
            String phrase = (String) pair.second;
            for (String variant : (List<String>) textVariants(phrase)) {
                Intrinsics.checkNotNull(variant);
                url = literalPattern(variant).replace(url, ("{{" + name + "|url}}"));
            }
        }
        return url;
    }

    public static String fillPlaceholders(String result, LinkedHashMap params) {
        Intrinsics.checkNotNullParameter(result, "text");
        // Unlike substituteUrls, each value is matched only as written (trimmed), and the
        // placeholder carries no suffix.
        for (Pair pair : (List<Pair>) sortedParams(params)) {
            String name = (String) pair.first;
            result = literalPattern((String) pair.second).replace(result, ("{{" + name + "}}"));
        }
        return result;
    }

    /** Case-insensitive pattern for the literal text, not touching a letter or digit on either side. */
    public static Logger literalPattern(String literal) {
        // Quoting keeps regex characters in the value literal. The look-arounds make "Paris" match
        // in "to Paris," but not in "Parisian".
        Intrinsics.checkNotNullParameter(literal, "literal");
        String quote = Pattern.quote(literal);
        Intrinsics.checkNotNullExpressionValue(quote, "quote(...)");
        RegexOption option = RegexOption.IGNORE_CASE;
        return new Logger("(?<![\\p{L}\\p{N}])" + quote + "(?![\\p{L}\\p{N}])", option);
    }

    /**
     * Each pair is a DateTimeFormatter pattern and a language tag. buildRecipe tries them in this
     * order and uses the first whose formatted date appears in the label, so full forms listed
     * first win over shorter ones. The two "he" patterns quote a literal character before the
     * month.
     */
    public static final List DATE_FORMATS = ListFactory.listOf(
            new Pair("EEEE, MMMM d, yyyy", "en"),
            new Pair("EEEE, d MMMM yyyy", "en"),
            new Pair("EEEE d MMMM yyyy", "en"),
            new Pair("EEEE, d '\u05d1'MMMM yyyy", "he"),
            new Pair("d '\u05d1'MMMM yyyy", "he"),
            new Pair("MMMM d, yyyy", "en"),
            new Pair("d MMMM yyyy", "en"),
            new Pair("EEE, MMM d, yyyy", "en"),
            new Pair("EEE d MMM yyyy", "en"),
            new Pair("EEE, MMM d", "en"),
            new Pair("EEE d MMM", "en"),
            new Pair("MMM d, yyyy", "en"),
            new Pair("d MMM yyyy", "en"),
            new Pair("MMMM d", "en"),
            new Pair("d MMMM", "en"),
            new Pair("yyyy-MM-dd", "en"));

    public static Set placeholderNames(List<RecipeStep> steps) {
        // Collects each step's URL, text and target label, runs PLACEHOLDER_PATTERN over each and
        // maps every match through IndexedFunction(16). findRecipe checks parameter names against
        // the resulting set to tell which parameters the steps use.
        List texts = new ArrayList();
        for (RecipeStep step : steps) {
            RecipeTarget recipeTarget = step.target;
            String targetText = recipeTarget != null ? recipeTarget.label : null;
            ArrayUtil.addAll(texts, ArraysKt.filterNotNull(new String[]{step.url, step.text, targetText}));
        }
        List list = new ArrayList();
        for (String text : (List<String>) texts) {
            MatchSequence mapped = Sequences.map(Logger.findAll(PLACEHOLDER_PATTERN, text), new IndexedFunction(16));
            Iterator iterator = ((MatchIterable) mapped.source).iterator();
            while (iterator.hasNext()) {
                list.add(((Function1) mapped.transformer).invoke(iterator.next()));
            }
        }
        return CollectionUtils.toSet(list);
    }

    /** Host and path of a URL without scheme, "www.", query, fragment and trailing slashes. */
    public static String hostAndPath(String url) {
        if (url == null) {
            return null;
        }
        String noScheme = StringUtils.removePrefix(StringUtils.substringAfter(url, "://", url), "www.");
        String noQuery = StringUtils.substringBefore(noScheme, '?', noScheme);
        String result = StringUtils.trimTrailing(StringUtils.substringBefore(noQuery, '#', noQuery), '/');

        if (result == null || result.length() <= 0) {
            return null;
        }
        return result;
    }

    public static RecipeMatch findRecipe(ArrayList<Trace2> potentials, String site, Map<String, String> values, Set<String> optional) {
        Intrinsics.checkNotNullParameter(site, "site");
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(optional, "optional");
        // With no values there is nothing to fill, so no recipe is looked up.
        if (values.isEmpty()) {
            return null;
        }
        // Children are replays of another trace that were stopped (replayStop set) or never began
        // ("not_done" with no actions).
        List<Trace2> children = new ArrayList<>();
        for (Trace2 trace2 : potentials) {
            if (trace2.replayedFrom != null && (trace2.replayStop != null || Intrinsics.areEqual(trace2.status, "not_done") && trace2.actions.isEmpty())) {
                children.add(trace2);
            }
        }

        // the first steps each child's parent did up to where the child went on
        List<Pair> parentPrefixes = new ArrayList<>();
        // The parent is the trace whose startedAt equals the child's replayedFrom. A child with no
        // parent found, or whose parent yields no recipe, adds no prefix.
        for (Trace2 child : children) {
            Trace2 parent = null;
            for (Trace2 candidate : potentials) {
                Long parentId = child.replayedFrom;
                if (parentId != null && candidate.startedAt == parentId.longValue()) {
                    parent = candidate;
                    break;
                }
            }
            WebRecipe parentRecipe;
            Pair pair;
            if (parent != null && (parentRecipe = buildRecipe(parent)) != null) {
                Long childId = child.startedAt;
                int count = child.replayed + 1;
                // count is replayed + 1; take returns fewer keys when the parent recipe is
                // shorter.
                List prefixSteps = CollectionUtils.take(parentRecipe.steps, count);
                List keys = new ArrayList(CollectionUtil.getSizeOrDefault(prefixSteps, 10));
                for (RecipeStep step : (List<RecipeStep>) prefixSteps) {
                    keys.add(actionKey(step));
                }
                pair = new Pair(childId, keys);
            } else {
                pair = null;
            }
            if (pair != null) {
                parentPrefixes.add(pair);
            }
        }

        // Candidates are completed traces of the same site that have both parameters and actions.
        // After sorting with SortComparator(10), only the first ten are rebuilt.
        List traces = new ArrayList();
        for (Trace2 trace2 : potentials) {
            if (Intrinsics.areEqual(trace2.status, "completed") && Intrinsics.areEqual(trace2.site, site) && !trace2.params.isEmpty() && !trace2.actions.isEmpty()) {
                traces.add(trace2);
            }
        }
        List sorted = CollectionUtils.sortedWith(new SortComparator(10), traces);
        List<RecipeMatch> results = new ArrayList<>();
        for (Trace2 trace : (List<Trace2>) CollectionUtils.take(sorted, 10)) {
            WebRecipe recipe = buildRecipe(trace);
            RecipeMatch matched = null;
            if (recipe != null) {
                List<RecipeStep> steps = recipe.steps;
                List paths = new ArrayList(CollectionUtil.getSizeOrDefault(steps, 10));
                for (RecipeStep step : steps) {
                    paths.add(RecipeBuilder.actionKey(step));
                }
                // a recipe no newer than a child trace whose parent began the same way is left out
                boolean blocked = false;
                for (Pair prefixPair : parentPrefixes) {
                    long childId = ((Number) prefixPair.first).longValue();
                    List prefix = (List) prefixPair.second;
                    // Example: a child with startedAt 500 and a two-key prefix blocks every recipe
                    // with learnedFrom at most 500 whose first two steps have those keys. A recipe
                    // learned after 500 is not blocked.
                    if (recipe.learnedFrom <= childId && CollectionUtils.take(paths, prefix.size()).equals(prefix)) {
                        blocked = true;
                        break;
                    }
                }
                if (!blocked) {
                    List<String> recipeParams = (List<String>) recipe.params;
                    Map<String, String> recorded = (Map<String, String>) recipe.recorded;
                    // usable lists recipe parameters still waiting for a value and available the
                    // given non-blank values not yet used. values2 holds the filled parameters and
                    // assigned the given keys consumed; moveParam updates all four together.
                    ArrayList<String> usable = CollectionUtils.toArrayList(recipeParams);
                    LinkedHashMap<String, String> buf = new LinkedHashMap<>();
                    for (Map.Entry<String, String> entry : values.entrySet()) {
                        if (!StringUtils.isBlank(entry.getValue())) {
                            buf.put(entry.getKey(), entry.getValue());
                        }
                    }
                    LinkedHashMap<String, String> available = MapUtils.toMap(buf);
                    LinkedHashMap<String, String> values2 = new LinkedHashMap<>();
                    LinkedHashSet<String> assigned = new LinkedHashSet<>();
                    Set stepPlaceholders = placeholderNames(steps);

                    // same name and kind of value
                    for (String key : (List<String>) CollectionUtils.toMutableList(usable)) {
                        // Stage one: a given key equal to a parameter name fills it when both
                        // values are dates or both are not.
                        if (available.containsKey(key) && RecipeBuilder.sameValueKind(recipe, available, key, key)) {
                            RecipeBuilder.moveParam(values2, available, assigned, usable, key, key);
                        }
                    }
                    // names whose letters contain one another
                    for (String key_ : (List<String>) CollectionUtils.toMutableList(usable)) {
                        // Stage two: names with fewer than three letters are not compared.
                        // Example: the parameter "check_in" ("checkin") and the given
                        // "checkInDate" ("checkindate") match because one starts with the other. A
                        // pair is taken only when exactly one given key matches.
                        String keyLetters = RecipeBuilder.lettersOnly(key_);
                        if (keyLetters.length() < 3) {
                            keyLetters = null;
                        }
                        if (keyLetters == null) {
                            continue;
                        }
                        List<String> matches = new ArrayList<>();
                        for (String candidate : available.keySet()) {
                            String candLetters = RecipeBuilder.lettersOnly(candidate);
                            if (candLetters.length() >= 3 && (StringUtils.startsWith(candLetters, keyLetters, false) || StringUtils.startsWith(keyLetters, candLetters, false))
                                    && RecipeBuilder.sameValueKind(recipe, available, key_, candidate)) {
                                matches.add(candidate);
                            }
                        }
                        String matchedKey = (String) CollectionUtils.singleOrNull(matches);
                        if (matchedKey != null) {
                            RecipeBuilder.moveParam(values2, available, assigned, usable, key_, matchedKey);
                        }
                    }
                    // what is left, paired by kind of value when the counts agree
                    for (String kind : ListFactory.listOf(new String[]{"date", "number", "text"})) {
                        List<String> list3 = new ArrayList<>();
                        for (String key : available.keySet()) {
                            // A given value's kind comes from the value itself; a parameter's kind
                            // comes from its recorded value, and a parameter with no recorded
                            // value belongs to no kind.
                            if (RecipeBuilder.valueKind((String) MapUtils.getValue(key, available)).equals(kind)) {
                                list3.add(key);
                            }
                        }
                        List<String> list4 = new ArrayList<>();
                        for (String param : usable) {
                            String recordedValue = recorded.get(param);
                            if (Intrinsics.areEqual(recordedValue != null ? RecipeBuilder.valueKind(recordedValue) : null, kind)) {
                                list4.add(param);
                            }
                        }
                        // If the parameters the steps use are exactly as many as the given values
                        // of this kind, only they are paired; otherwise every waiting parameter of
                        // the kind is considered.
                        List<String> listStep = new ArrayList<>();
                        for (String step_ : list4) {
                            if (stepPlaceholders.contains(step_)) {
                                listStep.add(step_);
                            }
                        }
                        List<String> list5 = listStep.size() == list3.size() ? listStep : null;
                        if (list5 == null) {
                            list5 = list4;
                        }
                        // The two lists are sorted with their LambdaSwitch orderings before
                        // zipping, so those orderings decide which value fills which parameter.
                        if (!list5.isEmpty() && list5.size() == list3.size() && (list5.size() <= 1 || Intrinsics.areEqual(kind, "date"))) {
                            List sortedUsable = CollectionUtils.sortedWith(new LambdaSwitch(recipe, 6), list5);
                            List sortedAvailable = CollectionUtils.sortedWith(new LambdaSwitch(available, 7), list3);
                            for (Pair pair32 : (List<Pair>) CollectionUtils.zip(sortedUsable, sortedAvailable)) {
                                RecipeBuilder.moveParam(values2, available, assigned, usable, (String) pair32.first, (String) pair32.second);
                            }
                        }
                    }
                    // values given twice count as used
                    List<String> duplicates = new ArrayList<>();
                    // A leftover value equal, after trimming and ignoring case, to one already
                    // filled is taken as the same value given under another name.
                    for (String key : available.keySet()) {
                        for (String filledValue : values2.values()) {
                            if (StringUtils2.equalsIgnoreCase(StringUtils.trim(filledValue).toString(),
                                    StringUtils.trim((String) MapUtils.getValue(key, available)).toString(), true)) {
                                duplicates.add(key);
                                break;
                            }
                        }
                    }
                    // Keys are removed after the scan so available is not changed while it is
                    // being iterated.
                    for (String key : duplicates) {
                        available.remove(key);
                        assigned.add(key);
                    }

                    RecipeMatch matched2;
                    fit:
                    {
                        // The fit fails if a leftover given value is not optional, or if a
                        // parameter used by the steps still has no value.
                        for (String key : available.keySet()) {
                            if (!optional.contains(key)) {
                                matched2 = null;
                                break fit;
                            }
                        }
                        for (String param : usable) {
                            if (stepPlaceholders.contains(param)) {
                                matched2 = null;
                                break fit;
                            }
                        }
                        // Only parameters no step uses remain at this point, and they keep their
                        // recorded values.
                        for (String requiredKey : usable) {
                            String recordedValue = recorded.get(requiredKey);
                            if (recordedValue != null) {
                                values2.put(requiredKey, recordedValue);
                            }
                        }
                        matched2 = new RecipeMatch(recipe, values2, assigned);
                    }

                    // only a recipe that opens a page and uses a given value in its steps is taken
                    if (matched2 != null) {
                        Map values3 = matched2.values;
                        Set stepPlaceholders2 = RecipeBuilder.placeholderNames(steps);
                        RecipeStep firstStep = (RecipeStep) CollectionUtils.firstOrNull(steps);
                        // Only recipes that start with "open" and have parameters are considered,
                        // and at least one parameter must appear in the steps.
                        if (Intrinsics.areEqual(firstStep != null ? firstStep.action : null, "open") && !recipeParams.isEmpty()) {
                            boolean usedInSteps = false;
                            for (String param : recipeParams) {
                                if (stepPlaceholders2.contains(param)) {
                                    usedInSteps = true;
                                    break;
                                }
                            }
                            if (usedInSteps) {
                                boolean keep = true;
                                // A parameter absent from the steps must be a non-date whose
                                // filled value equals the recorded one after trimming. No step
                                // holds a placeholder through which a different value could go.
                                for (String param : recipeParams) {
                                    if (!stepPlaceholders2.contains(param)) {
                                        String recordedOrEmpty = recorded.get(param);
                                        if (recordedOrEmpty == null) {
                                            recordedOrEmpty = "";
                                        }
                                        if (!RecipeBuilder.valueKind(recordedOrEmpty).equals("date")) {
                                            String givenValue = (String) values3.get(param);
                                            String given = givenValue != null ? StringUtils.trim(givenValue).toString() : null;
                                            String recordedValue = recorded.get(param);
                                            if (Intrinsics.areEqual(given, recordedValue != null ? StringUtils.trim(recordedValue).toString() : null)) {
                                                continue;
                                            }
                                        }
                                        keep = false;
                                        break;
                                    }
                                }
                                if (keep) {
                                    // Every type and search step must enter a value that starts
                                    // with a placeholder; a recipe that types fixed text is
                                    // dropped.
                                    List<RecipeStep> typed = new ArrayList<>();
                                    for (RecipeStep step2 : steps) {
                                        if (SetOps.toSet(new String[]{"type", "search"}).contains(step2.action)) {
                                            typed.add(step2);
                                        }
                                    }
                                    for (RecipeStep typedStep : typed) {
                                        String value = typedStep.text;
                                        if (value != null && StringUtils.startsWith(value, "{{", false)) {
                                            continue;
                                        }
                                        keep = false;
                                        break;
                                    }
                                    if (keep) {
                                        matched = matched2;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (matched != null) {
                results.add(matched);
            }
        }

        // fewest steps first, then the most recently learned
        Iterator<RecipeMatch> it13 = results.iterator();
        // Keeps the match with the fewest steps, and on equal counts the one with the larger
        // learnedFrom. On a full tie the earlier result stays, since only a positive cost
        // switches.
        RecipeMatch bestMatch;
        if (!it13.hasNext()) {
            bestMatch = null;
        } else {
            bestMatch = it13.next();
            while (it13.hasNext()) {
                RecipeMatch next3 = it13.next();
                int cost = ComparisonsKt.compareValues(Integer.valueOf(bestMatch.recipe.steps.size()), Integer.valueOf(next3.recipe.steps.size()));
                if (cost == 0) {
                    cost = ComparisonsKt.compareValues(Long.valueOf(next3.recipe.learnedFrom), Long.valueOf(bestMatch.recipe.learnedFrom));
                }
                if (cost > 0) {
                    bestMatch = next3;
                }
            }
        }
        if (bestMatch == null) {
            return null;
        }
        // The returned recipe is the best one with its last constructor field set to the number of
        // recipes that matched.
        int size = results.size();
        WebRecipe best = bestMatch.recipe;
        WebRecipe counted = new WebRecipe(best.version, best.site, best.params, best.recorded, best.steps, best.shortcuts, best.learnedFrom, size);
        return new RecipeMatch(counted, bestMatch.values, bestMatch.used);
    }

    /**
     * Casting to the type variable lets a checked exception pass undeclared and unwrapped. The
     * RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
