/*
 * Filters one day's snapshot against the user's stored briefing index and produces the next index.
 * invokeSuspend loads the index from the repository's dailyStore and keeps it only if it fits the
 * snapshot. It then works out which stored item keys carry over. Next it passes events, reminders,
 * mails, messages, weather and news headlines through DigestFilter, using the same hash method
 * reference, carried key set and stored key set in every call. create only copies the four inputs
 * onto a fresh instance, and invoke runs that instance at once.
 */
package app.tasks;

import app.voice.BriefingComparison;
import app.voice.BriefingIndex;
import app.voice.BriefingStore;
import app.voice.MailItem;
import app.voice.MessageItem;
import app.voice.MyDaySnapshot;
import app.voice.NewsSection;
import app.voice.ReminderItem;
import app.voice.SourceKind;
import app.voice.WeatherBrief;

import app.talvalix.text.LazyFactory;
import app.digest.DigestFilter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import app.agent.MainViewModel;

/**
 * Builds the filtered day snapshot together with the updated briefing index.
 */
public final class DigestBuilder extends B5.i_2 implements J5.e_2 {
    public final MainViewModel repository;
    public final String userId;
    public final MyDaySnapshot snapshot;
    /**
     * A kind found in this set loses its stored keys unless the snapshot lists its key in
     * includedKinds or extraKinds. A kind absent from this set always carries its keys over.
     */
    public final Set enabledTypes;

    public DigestBuilder(MainViewModel repository, String userId, MyDaySnapshot snapshot,
                  Set enabledTypes,
                  z5.c_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.userId = userId;
        this.snapshot = snapshot;
        this.enabledTypes = enabledTypes;
    }

    @Override
    public final z5.c_2 create(Object obj,
                               z5.c_2 continuation) {
        return new DigestBuilder(
                this.repository, this.userId, this.snapshot, this.enabledTypes, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DigestBuilder) create((V5.B_2) obj, (z5.c_2) obj2)).invokeSuspend(u5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A5.a_2 count = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        BriefingStore briefingStore = this.repository.dailyStore;
        Set set = this.enabledTypes;
        String str = this.snapshot.dayKey;
        // May return null; then no stored index is used and the filtered snapshot is not returned.
        BriefingIndex load = briefingStore.loadOwned(this.userId, str);
        // Bound reference to this store's hash(String) returning String, handed to every
        // DigestFilter call below.
        MethodRef functionReference = new MethodRef(
                1, briefingStore, BriefingStore.class, "hash", "hash(Ljava/lang/String;)Ljava/lang/String;", 0, 25);
        long j = this.snapshot.sn;
        // A stored index only counts for the same day and when it is not newer than the snapshot.
        BriefingIndex index = null;
        // The time test is strict: with sn 1200, a stored at of 1200 or 1000 keeps the index,
        // while 1300 discards it as if nothing were stored.
        if (load != null && K5.l_2.a(load.day, str) && !(load.at > j)) {
            index = load;
        }
        Set set2 = index != null ? index.items : null;
        // After this fallback set2 is never null, so the loops below iterate it without a check.
        if (set2 == null) {
            set2 = v5.w_2.a;
        }
        // Stored items ("kind:...") are carried over for every kind that is not excluded.
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        K5.b_2 it2 = new K5.b_2(SourceKind.entries, 7);
        while (it2.hasNext()) {
            SourceKind next = (SourceKind) it2.next();
            // Example: a kind present in enabledTypes whose key appears in neither list is
            // skipped, so none of its stored keys reach linkedHashSet.
            if (!set.contains(next) || this.snapshot.includedKinds.contains(next.key)
                    || this.snapshot.extraKinds.contains(next.key)) {
                for (Object item : set2) {
                    if (S5.w_2.q0((String) item, next.key.concat(":"), false)) {
                        linkedHashSet.add(item);
                    }
                }
            }
        }
        ArrayList allEvents = v5.m_2.S0(this.snapshot.todayEvents, this.snapshot.tomorrowEvents);
        // Built once over both days' events and shared by the today and tomorrow filters.
        Map eventIndex = LazyFactory.buildIndex(new N.Y0_2(allEvents));
        // linkedHashSet is the same object later stored in the new index, so anything a filter
        // adds to it ends up there too.
        ArrayList today = DigestFilter.filterEvents(
                eventIndex, functionReference, linkedHashSet, set2, "today", this.snapshot.todayEvents);
        ArrayList tomorrow = DigestFilter.filterEvents(
                eventIndex, functionReference, linkedHashSet, set2, "tomorrow", this.snapshot.tomorrowEvents);
        ArrayList reminders = new ArrayList<>();
        for (Object item : this.snapshot.reminders) {
            if (DigestFilter.shouldKeep(functionReference, linkedHashSet, set2, SourceKind.REMINDERS,
                    (ReminderItem) item)) {
                reminders.add(item);
            }
        }
        ArrayList mails = new ArrayList<>();
        for (Object item : this.snapshot.mails) {
            MailItem mail = (MailItem) item;
            // The filter sees a copy with two fields set to null, but the original mail item is
            // the one that gets kept.
            if (DigestFilter.shouldKeep(functionReference, linkedHashSet, set2, SourceKind.EMAIL,
                    new MailItem(mail.from, mail.subject, mail.preview, null, mail.date, null))) {
                mails.add(item);
            }
        }
        ArrayList messages = new ArrayList<>();
        for (Object item : this.snapshot.messages) {
            MessageItem message = (MessageItem) item;
            // As with mail, the check runs on a reduced copy while the original message is kept.
            if (DigestFilter.shouldKeep(functionReference, linkedHashSet, set2, SourceKind.MESSAGES,
                    new MessageItem(message.sender, message.body, message.source, message.time, null))) {
                messages.add(item);
            }
        }
        WeatherBrief weather = this.snapshot.weather;
        // Missing weather stays null; present weather is kept whole only when its reduced copy
        // passes.
        WeatherBrief keptWeather = weather != null && DigestFilter.shouldKeep(
                functionReference, linkedHashSet, set2, SourceKind.WEATHER, WeatherBrief.copyWith(weather, null))
                ? weather : null;
        ArrayList news = new ArrayList<>();
        for (NewsSection section : (List<NewsSection>) this.snapshot.news) {
            Iterable headlineSource = section.headlines;
            ArrayList headlines = new ArrayList<>();
            for (Object headline : headlineSource) {
                if (DigestFilter.shouldKeep(functionReference, linkedHashSet, set2, SourceKind.NEWS,
                        (String) headline)) {
                    headlines.add(headline);
                }
            }
            NewsSection kept;
            // A section whose headlines are all filtered out is dropped instead of kept empty.
            if (headlines.isEmpty()) {
                kept = null;
            } else {
                // Keep only the links of the remaining headlines.
                LinkedHashMap links = new LinkedHashMap<>();
                for (Object item : section.links.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    // Links are keyed by headline text; a link survives only if its key is one of
                    // the kept headlines.
                    if (headlines.contains((String) entry.getKey())) {
                        links.put(entry.getKey(), entry.getValue());
                    }
                }
                kept = NewsSection.copyWith(section, headlines, links, 1);
            }
            if (kept != null) {
                news.add(kept);
            }
        }
        // The stored index time is passed only when a stored index was used, otherwise null.
        MyDaySnapshot filtered = MyDaySnapshot.copyWith(this.snapshot, keptWeather, today, tomorrow,
                reminders, mails, messages, news, null, null, false,
                index != null ? Long.valueOf(index.at) : null, 327171);
        // Always built, even with no usable stored index, stamped with the snapshot's sn and
        // dayKey.
        BriefingIndex updated = new BriefingIndex(j, linkedHashSet, str);
        // With no usable stored index the filtered snapshot is still computed but returned as
        // null.
        return new BriefingComparison(updated, index != null ? filtered : null);
    }
}
