/*
 * Renders one of three groups of settings status rows, picked by the classId given at
 * construction: 0 shows a single runtime row, 1 shows one row per sensitive-permission checklist
 * entry, and any other value shows assistant, drive, briefing, routines and, when enabled,
 * WhatsApp rows. Every branch casts the three callback arguments, checks that the group scope is
 * not null, and then either builds summary strings from the shared SettingsState or calls K on the
 * composer. Each row goes to SettingsStatusRows.statusItem with the same Function1, and the
 * call always returns the shared unit value.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.args.ArgChecks;
import app.collections.ArrayUtils;
import app.collections.SetUtilsKt;
import app.collections.builders.ListAccumulator;
import app.errors.NotImplementedAction;
import app.notify.Notifications;
import app.talvalix.text.ConnectionInfo;
import app.talvalix.text.EntryType;
import app.talvalix.text.ItemAction;
import app.talvalix.text.ItemRequirement;
import app.settings.model.ListBuilders;
import app.talvalix.text.SettingsEntry;
import app.strings.ResourceStrings;
import app.text.StringUtils;
import app.voice.DailyBriefingConfig;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SettingsSectionLambda implements Function3 {
    /**
     * Branch selector read once per invoke; 0 and 1 pick their own cases and every other int falls
     * through to the default case.
     */
    public final int classId;
    public final SettingsState state;
    /**
     * Handler passed unchanged to every statusItem row in every branch.
     */
    public final Function1 modifier;

    /**
     * The constructor takes the state first, the handler second and the selector last, which
     * differs from the order of the field declarations.
     */
    public SettingsSectionLambda(SettingsState settingsState, Function1 figureBorderColors, int i) {
        this.classId = i;
        this.state = settingsState;
        this.modifier = figureBorderColors;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        SettingsEntry settingsEntry;
        u5.z_2 unit = u5.z_2.a;
        String str = null;
        ItemAction itemAction = null;
        int i = this.classId;
        Function1 figureBorderColors = this.modifier;
        SettingsState settingsState = this.state;
        // All three branches expect a scope of type s.x_2, a composer of type N.p_2 and a Number
        // of change flags, so a caller must pass arguments in that order.
        switch (i) {
            case 0:
                s.x_2 SettingsGroup = (s.x_2) scope;
                N.p_2 composer = (N.p_2) composerArg;
                int intValue = ((Number) changed).intValue();
                ArgChecks.checkNotNullParameter(SettingsGroup, "$this$SettingsGroup");
                // Only skip when nothing changed and the composer allows skipping.
                if ((intValue & 17) != 16 || !composer.x()) {
                    // Linear search for the first checklist entry whose type is RUNTIME; if none
                    // matches, the loop ends with settingsEntry set to null.
                    Iterator<SettingsEntry> it = SetupChecklist.buildChecklist(settingsState).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            settingsEntry = null;
                            break;
                        }
                        settingsEntry = it.next();
                        if (settingsEntry.type == EntryType.RUNTIME) {
                            break;
                        }
                    }
                    SettingsStatusRows.runtimeStatusEffect(composer);
                    composer.Q(-781831763);
                    // summaryText is called only when an entry exists, so str stays null without a
                    // RUNTIME entry.
                    if (settingsEntry != null) {
                        str = SetupChecklist.summaryText(settingsEntry, composer);
                    }
                    composer.p(false);
                    // Filtering {null, str} leaves at most one string, so the label is either str
                    // or the empty join of an empty list; the action is the entry's action or null
                    // when no entry was found.
                    SettingsStatusRows.statusItem(ContentKind.RUNTIME, SetUtilsKt.joinToString(ArrayUtils.filterNotNull(new String[]{null, str}), " · ", null, null, null, 62), figureBorderColors, settingsEntry != null ? settingsEntry.action : itemAction, false, composer, 6, 16);
                } else {
                    composer.K();
                }
                return unit;
            case 1:
                s.x_2 SettingsGroup2 = (s.x_2) scope;
                N.p_2 composer2 = (N.p_2) composerArg;
                int intValue2 = ((Number) changed).intValue();
                ArgChecks.checkNotNullParameter(SettingsGroup2, "$this$SettingsGroup");
                if ((intValue2 & 17) != 16 || !composer2.x()) {
                    List<SettingsEntry> buildChecklist = SetupChecklist.buildChecklist(settingsState);
                    ArrayList<SettingsEntry> arrayList = new ArrayList();
                    // Keeps checklist order and keeps only entries whose type is in
                    // sensitivePermissions, so the rows follow the order that buildChecklist
                    // returns.
                    for (Object entry : buildChecklist) {
                        if (SettingsStatusRows.sensitivePermissions.contains(((SettingsEntry) entry).type)) {
                            arrayList.add((SettingsEntry) entry);
                        }
                    }
                    int index = 0;
                    for (SettingsEntry settingsEntry2 : arrayList) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            v5.n_2.j0();
                            throw null;
                        }
                        composer2.Q(1525144156);
                        // A divider goes before every row except the first; with three entries
                        // that gives row, divider, row, divider, row.
                        if (index > 0) {
                            SettingsStatusRows.dividerSpacer(0, composer2);
                        }
                        composer2.p(false);
                        // The fifth argument is true for any entry whose requirement is not
                        // REQUIRED, and the kind comes from toWorkflowKind applied to the entry
                        // type.
                        SettingsStatusRows.statusItem(SettingsStatusRows.toWorkflowKind(settingsEntry2.type), SetupChecklist.summaryText(settingsEntry2, composer2), figureBorderColors, settingsEntry2.action, settingsEntry2.requirement != ItemRequirement.REQUIRED, composer2, 0, 0);
                        index = nextIndex;
                    }
                } else {
                    composer2.K();
                }
                return unit;
            default:
                s.x_2 SettingsGroup3 = (s.x_2) scope;
                N.p_2 composer3 = (N.p_2) composerArg;
                int intValue3 = ((Number) changed).intValue();
                ArgChecks.checkNotNullParameter(SettingsGroup3, "$this$SettingsGroup");
                if ((intValue3 & 17) != 16 || !composer3.x()) {
                    ContentKind contentKind = ContentKind.ASSISTANT;
                    // The assistant status picks one of two string resources based on
                    // isDefaultAssistant and is always non-null.
                    String assistantStatus = Notifications.stringResource(settingsState.isDefaultAssistant ? 2131755995 : 2131755994, composer3);
                    composer3.Q(901162857);
                    // Ordinal 0 and 1 each give a second label, ordinal 2 gives none so only the
                    // assistant status shows, and any other ordinal throws NotImplementedAction.
                    int ordinal = settingsState.wakeWordMode.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                composer3.Q(901163849);
                                composer3.p(false);
                                throw new NotImplementedAction();
                            }
                            composer3.Q(-2128430918);
                            composer3.p(false);
                            str = null;
                        } else {
                            str = ResourceStrings.groupString(composer3, 901169145, 2131756092, composer3, false);
                        }
                    } else {
                        str = ResourceStrings.groupString(composer3, 901166004, 2131756093, composer3, false);
                    }
                    composer3.p(false);
                    // Only non-null parts are joined with " · ", so ordinal 2 yields just the
                    // assistant status.
                    SettingsStatusRows.statusItem(contentKind, SetUtilsKt.joinToString(ArrayUtils.filterNotNull(new String[]{assistantStatus, str}), " · ", null, null, null, 62), figureBorderColors, null, false, composer3, 6, 24);
                    SettingsStatusRows.dividerSpacer(0, composer3);
                    ContentKind contentKind2 = ContentKind.DRIVE;
                    // Checked in a fixed order of precedence: driveStartedByCar wins over
                    // driveStartedByAndroidAuto, which wins over driveActive; with none set, the
                    // label depends on whether carDevices is empty.
                    if (settingsState.driveStartedByCar) {
                        str = ResourceStrings.groupString(composer3, 901180470, 2131755933, composer3, false);
                    } else if (settingsState.driveStartedByAndroidAuto) {
                        str = ResourceStrings.groupString(composer3, 901183775, 2131755932, composer3, false);
                    } else if (settingsState.driveActive) {
                        str = ResourceStrings.groupString(composer3, 901186887, 2131755974, composer3, false);
                    } else if (settingsState.carDevices.isEmpty()) {
                        str = ResourceStrings.groupString(composer3, 901189561, 2131755934, composer3, false);
                    } else {
                        str = ResourceStrings.groupString(composer3, 901192096, 2131755935, composer3, false);
                    }
                    SettingsStatusRows.statusItem(contentKind2, str, figureBorderColors, null, false, composer3, 6, 24);
                    SettingsStatusRows.dividerSpacer(0, composer3);
                    ContentKind contentKind4 = ContentKind.BRIEFING;
                    DailyBriefingConfig briefingConfig = settingsState.briefingConfig;
                    ArgChecks.checkNotNullParameter(briefingConfig, "config");
                    composer3.Q(500508322);
                    composer3.Q(-530598408);
                    // Topics are collected in a fixed order: weather, calendar, news, reminders,
                    // tasks, traffic, each added only when its include flag is set.
                    ListAccumulator topics = ListBuilders.create();
                    composer3.Q(-530598249);
                    if (briefingConfig.includeWeather) {
                        topics.add(Notifications.stringResource(2131755125, composer3));
                    }
                    composer3.p(false);
                    composer3.Q(-530595399);
                    if (briefingConfig.includeCalendar) {
                        topics.add(Notifications.stringResource(2131755115, composer3));
                    }
                    composer3.p(false);
                    composer3.Q(-530592485);
                    if (briefingConfig.includeNews) {
                        topics.add(Notifications.stringResource(2131755123, composer3));
                    }
                    composer3.p(false);
                    composer3.Q(-530589515);
                    if (briefingConfig.includeReminders) {
                        topics.add(Notifications.stringResource(2131755117, composer3));
                    }
                    composer3.p(false);
                    composer3.Q(-530586735);
                    if (briefingConfig.includeTasks) {
                        topics.add(Notifications.stringResource(2131755119, composer3));
                    }
                    composer3.p(false);
                    composer3.Q(-530584061);
                    if (briefingConfig.includeTraffic) {
                        topics.add(Notifications.stringResource(2131755121, composer3));
                    }
                    composer3.p(false);
                    ListAccumulator topicList = ListBuilders.build(topics);
                    composer3.p(false);
                    // A custom topic that is blank after trimming counts as absent, so "  "
                    // becomes null.
                    String briefingSummary = StringUtils.trim(briefingConfig.customTopic).toString();
                    if (briefingSummary.length() <= 0) {
                        briefingSummary = null;
                    }
                    // With no topics and no custom topic, a fixed fallback string is shown; with
                    // no topics but a custom topic, neither inner branch runs and the custom topic
                    // is shown alone.
                    if (topicList.isEmpty() && briefingSummary == null) {
                        briefingSummary = Notifications.stringResource(2131755082, composer3);
                    } else if (briefingSummary == null || !topicList.isEmpty()) {
                        if (briefingSummary != null) {
                            // A custom topic keeps only the first two topics, so weather, calendar
                            // and news plus "golf" give "weather · calendar · golf".
                            briefingSummary = ResourceStrings.concat(SetUtilsKt.joinToString(SetUtilsKt.take(topicList, 2), " · ", null, null, null, 62), " · ", briefingSummary);
                        } else if (topicList.length <= 3) {
                            briefingSummary = SetUtilsKt.joinToString(topicList, " · ", null, null, null, 62);
                        } else {
                            // With more than three topics and no custom topic, the first three are
                            // listed and the rest are counted; five topics give "a · b · c +2".
                            briefingSummary = SetUtilsKt.joinToString(SetUtilsKt.take(topicList, 3), " · ", null, null, null, 62) + " +" + (topicList.length - 3);
                        }
                    }
                    composer3.p(false);
                    SettingsStatusRows.statusItem(contentKind4, briefingSummary, figureBorderColors, null, false, composer3, 6, 24);
                    SettingsStatusRows.dividerSpacer(0, composer3);
                    ContentKind contentKind3 = ContentKind.ROUTINES;
                    composer3.Q(901206783);
                    List<ConnectionInfo> list = settingsState.routines;
                    int enabledCount = 0;
                    // Counts only enabled routines; each increment is checked for a negative
                    // result, which ends in a throw.
                    if (list == null || !list.isEmpty()) {
                        for (ConnectionInfo connectionInfo : list) {
                            if (connectionInfo.enabled && ++enabledCount < 0) {
                                v5.n_2.i0();
                                throw null;
                            }
                        }
                    }
                    String routinesSummary;
                    // An empty routine list uses a fixed string; otherwise the plural resource is
                    // chosen by the total size and formatted with (enabled, total), so 5 routines
                    // with 3 enabled gives quantity 5 and arguments (3, 5).
                    if (list.isEmpty()) {
                        routinesSummary = ResourceStrings.groupString(composer3, 627138417, 2131756034, composer3, false);
                    } else {
                        composer3.Q(627140685);
                        routinesSummary = Notifications.pluralStringResource(2131623952, list.size(), new Object[]{enabledCount, list.size()}, composer3);
                        composer3.p(false);
                    }
                    composer3.p(false);
                    SettingsStatusRows.statusItem(contentKind3, routinesSummary, figureBorderColors, null, false, composer3, 6, 24);
                    // Read but not used further.
                    Set whatsAppDefaults = WhatsAppOptions.defaults;
                    // The WhatsApp row and its divider appear only when featureEnabled is set, so
                    // the group otherwise ends with the routines row.
                    if (settingsState.whatsapp.phoneState.featureEnabled) {
                        SettingsStatusRows.dividerSpacer(0, composer3);
                        // Label precedence: not linked first, then allowed, then decided, then a
                        // final fallback; allowed reuses the same resource as the active-drive
                        // label.
                        SettingsStatusRows.statusItem(ContentKind.WHATSAPP, !settingsState.whatsapp.phoneState.linked ? ResourceStrings.groupString(composer3, 901226161, 2131756543, composer3, false) : settingsState.whatsapp.phoneState.allowed ? ResourceStrings.groupString(composer3, 901229319, 2131755974, composer3, false) : settingsState.whatsapp.phoneState.decided ? ResourceStrings.groupString(composer3, 901232168, 2131755973, composer3, false) : ResourceStrings.groupString(composer3, 901234292, 2131756544, composer3, false), figureBorderColors, null, false, composer3, 6, 24);
                    }
                } else {
                    composer3.K();
                }
                return unit;
        }
    }
}
