package app.agent2;

import app.voice.MailItem;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Fetches mail for the email tools and the daily briefing: pages come from the client, newest
 * first, and every page is saved into the store. fetchItems walks pages until it has enough items
 * that pass the filter; fetch(limit) gives the briefing its newest inbox items; sync gives the
 * items posted since a time; readMessage reads one message and marks it read.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MailboxFetcher {
    public static final String INBOX = "INBOX";
    public static final int PAGE_SIZE = 25;
    public final MailboxClient client;
    public final MailboxStore store;

    public MailboxFetcher(MailboxClient client, MailboxStore store) {
        J5.l_2.e(client, "client");
        J5.l_2.e(store, "store");
        this.client = client;
        this.store = store;
    }

    /** One page for the request from the client, saved into the store. Returns the page. */
    public final Object fetchBatch(Object request, Object client, Object store, A5.ContinuationImpl continuation) {
        FetchBatchContinuation frame;
        if (continuation instanceof FetchBatchContinuation && (((FetchBatchContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (FetchBatchContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FetchBatchContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                MailboxRequest mailboxRequest = (MailboxRequest) request;
                J5.l_2.e(mailboxRequest, "request");
                MailboxClient mailboxClient = client != null ? (MailboxClient) client : this.client;
                frame.L$0 = this;
                frame.L$1 = mailboxRequest;
                frame.L$3 = mailboxClient;
                frame.L$4 = store != null ? (MailboxStore) store : this.store;
                frame.J$0 = System.currentTimeMillis();
                frame.label = 1;
                result = mailboxClient.fetchPage(mailboxRequest, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        MailboxPage page = (MailboxPage) result;
        frame.L$2 = page;
        frame.L$5 = frame.L$4.save(page, frame.J$0);
        return page;
    }

    /**
     * Walks pages (from pageToken, or the first) until into holds limit items that pass the
     * filter, or the pages end. With unreadOnly, items marked read are skipped. counters records
     * pages, items seen and kept, and whether more items wait. Returns into.
     */
    public final Object fetchItems(MailboxQuery query, MailboxFilter filter, List into, MailboxRequest request, int limit, String pageToken, String label, boolean unreadOnly, MailboxCounters counters, A5.ContinuationImpl continuation) {
        FetchItemsContinuation frame;
        if (continuation instanceof FetchItemsContinuation && (((FetchItemsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (FetchItemsContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FetchItemsContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.L$0 = this;
                frame.L$1 = query;
                frame.L$2 = filter;
                frame.L$3 = into != null ? into : new ArrayList();
                String labelName = label != null ? label : INBOX;
                frame.L$4 = request != null ? request : new MailboxRequest(query != null ? query.text : null, labelName, null, Math.max(1, Math.min(limit, PAGE_SIZE)));
                frame.L$5 = pageToken;
                frame.L$6 = labelName;
                frame.L$7 = counters != null ? counters : new MailboxCounters();
                frame.I$0 = limit;
                frame.Z$0 = unreadOnly;
                break;
            case 1: {
                ResultKt.throwOnFailure(result);
                MailboxPage page = (MailboxPage) result;
                MailboxCounters mailboxCounters = frame.L$7;
                List items = frame.L$3;
                mailboxCounters.pages++;
                int index = 0;
                for (MailItem item : page.items) {
                    index++;
                    mailboxCounters.seen++;
                    if (frame.L$2 != null && !frame.L$2.accepts(item)) {
                        continue;
                    }
                    if (frame.Z$0 && item.gmailId != null && this.store.isRead(item.gmailId)) {
                        continue;
                    }
                    if (items.size() >= frame.I$0) {
                        // A kept item is left over: more wait than were asked for.
                        mailboxCounters.more = true;
                        break;
                    }
                    items.add(item);
                    mailboxCounters.kept++;
                }
                frame.L$5 = page.nextPageToken;
                if (page.nextPageToken == null) {
                    return items;
                }
                if (items.size() >= frame.I$0) {
                    mailboxCounters.more = true;
                    return items;
                }
                break;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (frame.L$3.size() >= frame.I$0) {
            return frame.L$3;
        }
        frame.label = 1;
        Object page = fetchBatch(frame.L$4.withPageToken(frame.L$5), this.client, this.store, frame);
        if (page == suspended) {
            return suspended;
        }
        // Not suspended: continue as a resumption with the page.
        frame.result = page;
        frame.label |= Integer.MIN_VALUE;
        return fetchItems(null, null, null, null, 0, null, null, false, null, frame);
    }

    /**
     * One page of the label (INBOX when null) matching the query (all when null), of pageSize
     * items (PAGE_SIZE when null), saved into the store. Returns the page.
     */
    public final Object fetch(Object query, Object label, Object pageSize, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        FetchContinuation frame;
        if (continuation instanceof FetchContinuation && (((FetchContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (FetchContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FetchContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                String text = (String) query;
                if (text != null && R5.p_2.g0(text)) {
                    text = null;
                }
                int size = pageSize != null ? ((Number) pageSize).intValue() : PAGE_SIZE;
                MailboxRequest request = new MailboxRequest(text, label != null ? (String) label : INBOX, null, Math.max(1, size));
                frame.L$0 = this;
                frame.L$1 = request;
                frame.L$3 = text;
                frame.J$0 = System.currentTimeMillis();
                frame.label = 1;
                result = this.client.fetchPage(request, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        MailboxPage page = (MailboxPage) result;
        frame.L$2 = page;
        this.store.save(page, frame.J$0);
        return page;
    }

    /** The briefing's mail: the newest inbox items, at most limit (a Number). */
    public final Object fetch(Object limit, A5.c_2 continuation) {
        TContinuation frame;
        if (continuation instanceof TContinuation && (((TContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (TContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new TContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                int count = ((Number) limit).intValue();
                if (count <= 0) {
                    return new ArrayList();
                }
                // The limit is kept in result across the suspension; the page size asks for it.
                frame.label = 1;
                result = fetch(null, INBOX, Integer.valueOf(count), frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return new ArrayList(((MailboxPage) result).items);
    }

    /** Reads one message by id, then marks it read at the client and in the store. Returns the message. */
    public final Object readMessage(Object id, A5.ContinuationImpl continuation) {
        ReadMessageContinuation frame;
        if (continuation instanceof ReadMessageContinuation && (((ReadMessageContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ReadMessageContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ReadMessageContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                J5.l_2.e(id, "id");
                frame.L$0 = id;
                frame.label = 1;
                result = this.client.readMessage((String) id, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                id = frame.L$0;
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                this.store.markRead((String) frame.L$0);
                return frame.L$1;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.L$1 = json.JsonBridge.objectFromReal(result);
        frame.label = 2;
        if (this.client.markRead((String) id, frame) == suspended) {
            return suspended;
        }
        this.store.markRead((String) id);
        return frame.L$1;
    }

    /** Fetches the first page of the label (INBOX when null) for the query into the store. Returns how many items the store holds. */
    public final Object refresh(Object label, Object query, A5.ContinuationImpl continuation) {
        RefreshContinuation frame;
        if (continuation instanceof RefreshContinuation && (((RefreshContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (RefreshContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new RefreshContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.L$0 = this;
                frame.label = 1;
                if (fetchBatch(new MailboxRequest((String) query, label != null ? (String) label : INBOX, null, PAGE_SIZE), this.client, this.store, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Integer.valueOf(frame.L$0.store.size());
    }

    /**
     * The inbox items posted at or after since (epoch milliseconds, a Number), newest first: pages
     * are read until one holds an older item or the pages end.
     */
    public final Object sync(Object since, A5.ContinuationImpl continuation) {
        SyncContinuation frame;
        if (continuation instanceof SyncContinuation && ((SyncContinuation) continuation).this$0 != null && (((SyncContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SyncContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SyncContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        while (true) {
            switch (frame.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    J5.l_2.e(since, "since");
                    frame.L$0 = this;
                    frame.L$1 = new MailboxRequest(null, INBOX, null, PAGE_SIZE);
                    frame.L$2 = Long.valueOf(((Number) since).longValue());
                    frame.L$3 = null;
                    frame.L$4 = new ArrayList();
                    frame.L$5 = INBOX;
                    frame.J$0 = System.currentTimeMillis();
                    break;
                case 1: {
                    ResultKt.throwOnFailure(result);
                    MailboxPage page = (MailboxPage) result;
                    frame.L$6 = page;
                    long sinceMillis = ((Long) frame.L$2).longValue();
                    boolean older = false;
                    for (MailItem item : page.items) {
                        if (item.postedAt != null && item.postedAt.longValue() < sinceMillis) {
                            older = true;
                            break;
                        }
                        frame.L$4.add(item);
                    }
                    frame.L$3 = page.nextPageToken;
                    if (older || page.nextPageToken == null) {
                        this.store.lastFetchedAt = frame.J$0;
                        return frame.L$4;
                    }
                    break;
                }
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            frame.label = 1;
            result = fetchBatch(((MailboxRequest) frame.L$1).withPageToken(frame.L$3), this.client, this.store, frame);
            if (result == suspended) {
                return suspended;
            }
        }
    }
}
