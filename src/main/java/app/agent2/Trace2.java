/*
 * Immutable record of one task run. It holds the task text, start time and optional url, params
 * and site, then outcome fields: status, answer, seconds, replay count and source, replayStop, and
 * the alsoOn and actions lists. WebTraceSerializer converts it; the decoder calls the seen-mask
 * constructor, which applies a default to every field not read. The other constructors and copy
 * build traces in code. The static serializers array is indexed like the descriptor and is
 * non-null only for params, alsoOn and actions.
 */
package app.agent2;

import common.HashCodes;
import input.ExceptionUtil;
import java.util.List;
import java.util.Map;
import util.HashCombiner;

@f6.e_2
public final class Trace2 {

    public static final WebTraceCompanion Companion = new WebTraceCompanion();
    public static final f6.a_2[] serializers;

    public final int version;
    public final String task;
    public final String url;
    public final Map params;
    public final String site;
    public final long startedAt;
    public final String status;
    public final String answer;
    public final long seconds;
    public final int replayed;
    public final Long replayedFrom;
    public final String replayStop;
    public final List alsoOn;
    public final List actions;

    static {
        j6.p0_2 stringSerializer = j6.p0_2.a;
        // Index 3 is built from two string serializers for params, index 12 from the string
        // serializer for alsoOn, and index 13 from WebTraceActionSerializer for actions.
        // WebTraceSerializer reads the same slots.
        serializers = new f6.a_2[]{null, null, null, new j6.E(stringSerializer, stringSerializer, 1), null, null, null, null, null, null, null, null, new j6.c_2(stringSerializer, 0), new j6.c_2(WebTraceActionSerializer.INSTANCE, 0)};
    }

    /** Used by the generated serializer; bits in seen mark which fields were read. */
    public Trace2(int seen, int version, String task, String url, Map params, String site, long startedAt, String status, String answer, long seconds, int replayed, Long replayedFrom, String replayStop, List alsoOn, List actions) {
        // 34 is bit 2 (task) plus bit 32 (startedAt). For example, seen 35 passes since 35 & 34 =
        // 34, while seen 3 fails since 3 & 34 = 2. On failure the mask goes to j6.b0_2.i, and the
        // throw after it means construction never continues.
        if (34 != (seen & 34)) {
            j6.b0_2.i(seen, 34, WebTraceSerializer.instance.d());
            throw null;
        }
        // A missing version becomes 1, the value the 5-argument constructor uses and the encoder
        // skips writing.
        this.version = (seen & 1) == 0 ? 1 : version;
        this.task = task;
        if ((seen & 4) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        // A missing params becomes u5.v_2.a, the same value the encoder compares against when
        // deciding to omit the field.
        this.params = (seen & 8) == 0 ? u5.v_2.a : params;
        if ((seen & 16) == 0) {
            this.site = null;
        } else {
            this.site = site;
        }
        // task and startedAt are taken as given because the mask check above guarantees both were
        // read.
        this.startedAt = startedAt;
        if ((seen & 64) == 0) {
            this.status = "";
        } else {
            this.status = status;
        }
        if ((seen & 128) == 0) {
            this.answer = "";
        } else {
            this.answer = answer;
        }
        this.seconds = (seen & 256) == 0 ? 0L : seconds;
        this.replayed = (seen & 512) == 0 ? 0 : replayed;
        if ((seen & 1024) == 0) {
            this.replayedFrom = null;
        } else {
            this.replayedFrom = replayedFrom;
        }
        if ((seen & 2048) == 0) {
            this.replayStop = null;
        } else {
            this.replayStop = replayStop;
        }
        if ((seen & 4096) == 0) {
            // Missing lists become u5.u_2.a, matching the encoder's skip test for indexes 12 and
            // 13.
            this.alsoOn = u5.u_2.a;
        } else {
            this.alsoOn = alsoOn;
        }
        if ((seen & 8192) == 0) {
            this.actions = u5.u_2.a;
        } else {
            this.actions = actions;
        }
    }

    public Trace2(int version, String task, String url, Map params, String site, long startedAt, String status, String answer, long seconds, int replayed, Long replayedFrom, String replayStop, List alsoOn, List actions) {
        J5.l_2.e(task, "task");
        J5.l_2.e(params, "params");
        J5.l_2.e(status, "status");
        J5.l_2.e(answer, "answer");
        J5.l_2.e(alsoOn, "alsoOn");
        J5.l_2.e(actions, "actions");
        this.version = version;
        this.task = task;
        this.url = url;
        this.params = params;
        this.site = site;
        this.startedAt = startedAt;
        this.status = status;
        this.answer = answer;
        this.seconds = seconds;
        this.replayed = replayed;
        this.replayedFrom = replayedFrom;
        this.replayStop = replayStop;
        this.alsoOn = alsoOn;
        this.actions = actions;
    }

    /**
     * Starts a fresh trace with version 1, empty status and answer, zero seconds and replays, no
     * replay source or stop, and u5.u_2.a for both lists. These are the same defaults decoding
     * fills in.
     */
    public Trace2(String task, String url, Map params, String site, long startedAt) {
        this(1, task, url, params, site, startedAt, "", "", 0L, 0, null, null, u5.u_2.a, u5.u_2.a);
    }

    /** Bits in mask pick which fields keep the value of trace; version, task, url, params and startedAt always do. */
    public static Trace2 copy(Trace2 trace, String site, String status, String answer, long seconds, int replayed, Long replayedFrom, String replayStop, List alsoOn, List actions, int mask) {
        // Mask bits use the same positions as the seen mask: 0x10 site, 0x40 status, 0x80 answer,
        // 0x100 seconds, 0x200 replayed, 0x400 replayedFrom, 0x800 replayStop, 0x1000 alsoOn and
        // 0x2000 actions. For example, mask 0x2010 keeps site and actions from trace and takes
        // every other changeable field from the arguments.
        int version = trace.version;
        String task = trace.task;
        String url = trace.url;
        Map params = trace.params;
        String newSite = (mask & 0x10) != 0 ? trace.site : site;
        long startedAt = trace.startedAt;
        if ((mask & 0x40) != 0) {
            status = trace.status;
        }
        if ((mask & 0x80) != 0) {
            answer = trace.answer;
        }
        long newSeconds = (mask & 0x100) != 0 ? trace.seconds : seconds;
        int newReplayed = (mask & 0x200) != 0 ? trace.replayed : replayed;
        Long newReplayedFrom = (mask & 0x400) != 0 ? trace.replayedFrom : replayedFrom;
        String newReplayStop = (mask & 0x800) != 0 ? trace.replayStop : replayStop;
        if ((mask & 0x1000) != 0) {
            alsoOn = trace.alsoOn;
        }
        if ((mask & 0x2000) != 0) {
            actions = trace.actions;
        }
        trace.getClass();
        J5.l_2.e(task, "task");
        J5.l_2.e(params, "params");
        J5.l_2.e(status, "status");
        J5.l_2.e(answer, "answer");
        J5.l_2.e(alsoOn, "alsoOn");
        J5.l_2.e(actions, "actions");
        return new Trace2(version, task, url, params, newSite, startedAt, status, answer, newSeconds, newReplayed, newReplayedFrom, newReplayStop, alsoOn, actions);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Trace2)) {
            return false;
        }
        Trace2 t2 = (Trace2) obj;
        if (this.version != t2.version || !J5.l_2.a(this.task, t2.task) || !J5.l_2.a(this.url, t2.url) || !J5.l_2.a(this.params, t2.params) || !J5.l_2.a(this.site, t2.site) || this.startedAt != t2.startedAt || !J5.l_2.a(this.status, t2.status) || !J5.l_2.a(this.answer, t2.answer) || this.seconds != t2.seconds || this.replayed != t2.replayed || !J5.l_2.a(this.replayedFrom, t2.replayedFrom) || !J5.l_2.a(this.replayStop, t2.replayStop) || !J5.l_2.a(this.alsoOn, t2.alsoOn) || !J5.l_2.a(this.actions, t2.actions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are chained in declaration order with multiplier 31, so the hash covers the same
        // fourteen fields that equals compares.
        int taskHash = ExceptionUtil.mixString(Integer.hashCode(this.version) * 31, 31, this.task);
        String url = this.url;
        int paramsHash = (this.params.hashCode() + ((taskHash + (url == null ? 0 : url.hashCode())) * 31)) * 31;
        String site = this.site;
        int replayedHash = HashCodes.mixInt(this.replayed, HashCombiner.mixLong(this.seconds, ExceptionUtil.mixString(ExceptionUtil.mixString(HashCombiner.mixLong(this.startedAt, (paramsHash + (site == null ? 0 : site.hashCode())) * 31, 31), 31, this.status), 31, this.answer), 31), 31);
        Long replayedFrom = this.replayedFrom;
        int replayedFromHash = (replayedHash + (replayedFrom == null ? 0 : replayedFrom.hashCode())) * 31;
        String replayStop = this.replayStop;
        // actions is added last without a further multiply, closing the chain.
        return this.actions.hashCode() + HashCombiner.mixList(this.alsoOn, (replayedFromHash + (replayStop != null ? replayStop.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        int version = this.version;
        String task = this.task;
        String url = this.url;
        Map params = this.params;
        String site = this.site;
        long startedAt = this.startedAt;
        String status = this.status;
        String answer = this.answer;
        long seconds = this.seconds;
        int replayed = this.replayed;
        Long replayedFrom = this.replayedFrom;
        String replayStop = this.replayStop;
        List alsoOn = this.alsoOn;
        List actions = this.actions;
        StringBuilder sb = new StringBuilder("WebTrace(version=");
        sb.append(version);
        sb.append(", task=");
        sb.append(task);
        sb.append(", url=");
        sb.append(url);
        sb.append(", params=");
        sb.append(params);
        sb.append(", site=");
        sb.append(site);
        sb.append(", startedAt=");
        sb.append(startedAt);
        sb.append(", status=");
        sb.append(status);
        sb.append(", answer=");
        sb.append(answer);
        sb.append(", seconds=");
        sb.append(seconds);
        sb.append(", replayed=");
        sb.append(replayed);
        sb.append(", replayedFrom=");
        sb.append(replayedFrom);
        sb.append(", replayStop=");
        sb.append(replayStop);
        sb.append(", alsoOn=");
        sb.append(alsoOn);
        sb.append(", actions=");
        sb.append(actions);
        sb.append(")");
        return sb.toString();
    }
}
