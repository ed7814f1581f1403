/*
 * Holds one snapshot of the screen's state in 106 public final fields, so that a whole screen can
 * be described, replaced and compared as a single value. The constructor runs
 * Intrinsics.checkNotNullParameter on 30 references and then stores every argument as given, lists and the
 * set included, without copying. The static copy builds the next snapshot from an existing one:
 * four int masks pick, field by field, whether the old value is kept or the matching new argument
 * is taken. The merged values pass the same checks before they reach the constructor. equals,
 * hashCode and toString walk all fields in declaration order, so a new field has to be added to
 * each of these places and to the copy masks.
 */
package app.ui;

import agent.a11y.A11yStatus;
import app.agent3.Browsing;
import app.voice.DictationState;
import app.agent2.AccountStatus;
import app.talvalix.text.BriefingPreferences;
import app.talvalix.text.ConnectionState;
import app.talvalix.text.RetryFlag;
import app.agent2.RuntimeStatus;
import app.agent2.TokenUsage;
import kotlin.jvm.internal.Intrinsics;
import app.composer.ComposerLaunch;
import app.math.IntHashing;
import app.messages.InAppMessage;
import app.miri.agent.LocalQuotaStatus;
import app.agent.A11yUnlockGuide;
import app.tasks.BackendMode;
import app.text.StringHashing;
import app.util.HashMix;
import app.voice.BriefingRun;
import app.voice.CalendarUndo;
import app.miri.ChoicePick;
import app.voice.ContactPickRequest;
import app.voice.DailyBriefingConfig;
import app.voice.WakeMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Callers never change a snapshot in place; they build a new one, usually through copy. The field
 * order below is a contract: copy maps mask bits to fields by position, and the constructor takes
 * its arguments in the same order. equals and hashCode visit the fields in that order too. Moving
 * a field means renumbering its copy bit and every later bit in the same mask.
 */
public final class AgentUiState {
    /**
     * Checked in the constructor and in copy. Its copy bit is mask0 0x1. hashCode starts from
     * sessions.hashCode() * 31 rather than from a constant, so it calls the list's hashCode with
     * no null guard.
     */
    public final List sessions;
    /**
     * No check, so null is allowed. equals compares it with Intrinsics.areEqual, and hashCode
     * counts null as 0. Its copy bit is mask0 0x2. This class does not test that the id names an
     * entry in sessions.
     */
    public final String activeSessionId;
    /**
     * May be null, with no check. Its copy bit is mask0 0x4. Nothing here keeps it in step with
     * activeSessionId; a caller that switches sessions has to clear both bits so that both new
     * values are taken.
     */
    public final String activeSessionTitle;
    /**
     * Checked. Its copy bit is mask0 0x8. hashCode mixes it in through HashMix.mixList with the
     * running result and the multiplier 31, not through an inline hashCode() call.
     */
    public final List messages;
    /**
     * Checked. copy takes no new value for it, and bit 0x10 of mask0, where its position falls, is
     * never read. This list can therefore only change by building a snapshot through the
     * constructor.
     */
    public final List toolCards;
    /**
     * Checked. Like toolCards, copy offers no argument for it and never reads bit 0x20 of mask0,
     * so only the constructor can set a new list.
     */
    public final List statusCards;
    /**
     * Checked. Its copy bit is mask0 0x40, and it is hashed through HashMix.mixList.
     */
    public final List attachments;
    /**
     * Checked. Its copy bit is mask0 0x80, and it is hashed through HashMix.mixList.
     */
    public final List workspaceFiles;
    /**
     * May be null, and hashes as 0 when it is. Its copy bit is mask0 0x100. equals compares the
     * whole object through Intrinsics.areEqual.
     */
    public final DocumentPreviewTarget documentPreview;
    /**
     * May be null. Its copy bit is mask0 0x200. equals compares the whole object through
     * Intrinsics.areEqual, but hashCode reads only its requestId, through Long.hashCode. Two
     * showcases that differ elsewhere but share a requestId therefore add the same amount to the
     * hash.
     */
    public final ShowcaseRequest showcase;
    /**
     * Checked. Its copy bit is mask0 0x400. hashCode calls runState.hashCode() directly, with no
     * null guard.
     */
    public final RetryFlag runState;
    /**
     * Checked. Its copy bit is mask0 0x800. Its hashCode() is called directly.
     */
    public final Browsing browsing;
    /**
     * Checked. Its copy bit is mask0 0x1000, and it is hashed through HashMix.mixList.
     */
    public final List browsings;
    /**
     * A plain int with its copy bit at mask0 0x2000. Nothing in this class bounds it against the
     * size of browsings, so a caller that shrinks browsings must pass a matching index in the same
     * copy. equals compares it with !=, and hashCode mixes it through IntHashing.mixInt.
     */
    public final int browserIndex;
    /**
     * Its copy bit is mask0 0x4000. It is compared with != and hashed through HashMix.mixBoolean.
     */
    public final boolean isBrowserOpen;
    /**
     * Its copy bit is mask0 0x8000, the top bit of the mask's low 16 bits. It is compared with !=
     * and hashed through HashMix.mixBoolean.
     */
    public final boolean webBrowserHidden;
    /**
     * Checked. Its copy bit is mask0 0x10000, and it is hashed through HashMix.mixList.
     */
    public final List queuedTurns;
    /**
     * Its copy bit is mask0 0x20000. This flag is independent of queuedTurns: pausing does not
     * touch the list, and an empty list can still be paused.
     */
    public final boolean queuePaused;
    /**
     * May be null, and hashes as 0 when it is. Its copy bit is mask0 0x40000.
     */
    public final TokenUsage tokenUsage;
    /**
     * Checked. Its copy bit is mask0 0x80000, and it is hashed through HashMix.mixList. It is
     * separate from usageLimitNotice, which may be null while this list is not.
     */
    public final List usageLimits;
    /**
     * Checked. Its copy bit is mask0 0x100000. hashCode calls its hashCode() without a null guard.
     */
    public final A11yStatus a11yStatus;
    /**
     * Its copy bit is mask0 0x200000. It is compared with != and hashed through
     * HashMix.mixBoolean.
     */
    public final boolean a11yDisclosure;
    /**
     * May be null, and hashes as 0 when it is. Its copy bit is mask0 0x400000.
     */
    public final A11yUnlockGuide a11yUnlock;
    /**
     * Its copy bit is mask0 0x800000. It is compared with != and hashed through
     * HashMix.mixBoolean.
     */
    public final boolean accessibilityCard;
    /**
     * Checked. Its copy bit is mask0 0x1000000. hashCode calls its hashCode() directly.
     */
    public final DevicePermissions permissions;
    /**
     * Its copy bit is mask0 0x2000000. It is compared with != and hashed through
     * HashMix.mixBoolean.
     */
    public final boolean isDefaultAssistant;
    /**
     * Checked. Its copy bit is mask0 0x4000000. equals compares it by reference with !=, not
     * through areEqual, so two states count as equal only when they hold the very same WakeMode
     * instance.
     */
    public final WakeMode wakeWordMode;
    /**
     * Its copy bit is mask0 0x8000000. It is compared with != and hashed through
     * HashMix.mixBoolean.
     */
    public final boolean wakeWordLocked;
    /**
     * Its copy bit is mask0 0x10000000. It is compared with != and hashed through
     * HashMix.mixBoolean.
     */
    public final boolean wakeWordMicrophoneBusy;
    /**
     * Its copy bit is mask0 0x20000000. It is compared with != and hashed through
     * HashMix.mixBoolean.
     */
    public final boolean wakeWordListening;
    /**
     * May be null, and hashes as 0 when it is. Its copy bit is mask0 0x40000000. equals compares
     * it by reference, so two nulls match, while two distinct DriveMode objects never match, even
     * if their own equals would say they do.
     */
    public final DriveMode wakeWordOffer;
    /**
     * May be null. Its copy bit is mask0 0x80000000, the int sign bit. That is why copy tests
     * every bit with != 0 and not with > 0: with this bit set, the mask is negative.
     */
    public final String fullVersionOffer;
    /**
     * This is the first field of mask1, at bit 0x1. It is compared with != and hashed through
     * HashMix.mixBoolean.
     */
    public final boolean driveActive;
    /**
     * Its copy bit is mask1 0x2. No rule here ties it to driveActive, so both flags can be true or
     * false in any combination.
     */
    public final boolean driveStartedByCar;
    /**
     * Its copy bit is mask1 0x4. It is a separate flag from driveStartedByCar; nothing here
     * forbids both being true at once.
     */
    public final boolean driveStartedByAndroidAuto;
    /**
     * Its copy bit is mask1 0x8. copy has no new-value parameter for it, so this field can only
     * become true through the constructor.
     */
    public final boolean carScreenOffer;
    /**
     * Its copy bit is mask1 0x10. It is compared with != and hashed through HashMix.mixBoolean.
     */
    public final boolean carScreenSeen;
    /**
     * Its copy bit is mask1 0x20. It is compared with != and hashed through HashMix.mixBoolean.
     */
    public final boolean carScreenGuide;
    /**
     * Checked. Its copy bit is mask1 0x40. hashCode calls Set.hashCode(), which by the
     * java.util.Set contract is the sum of the element hashes, so the element order does not
     * affect the result.
     */
    public final Set carDevices;
    /**
     * Its copy bit is mask1 0x80. It is compared with != and hashed through HashMix.mixBoolean.
     */
    public final boolean carAudio;
    /**
     * A plain int with its copy bit at mask1 0x100. No range is enforced here: any int, negative
     * or above a UI maximum, is stored and hashed through IntHashing.mixInt.
     */
    public final int voiceVolume;
    /**
     * Its copy bit is mask1 0x200. It is compared with != and hashed through HashMix.mixBoolean.
     */
    public final boolean chatRecall;
    /**
     * Checked. Its copy bit is mask1 0x400. Like wakeWordMode, equals compares it by reference
     * with != rather than through areEqual.
     */
    public final ThemeMode appTheme;
    /**
     * Checked. Its copy bit is mask1 0x800, and it is hashed through HashMix.mixList.
     */
    public final List pairedDevices;
    /**
     * Its copy bit is mask1 0x1000. This flag is stored apart from pairedDevices, and nothing here
     * clears the list when the flag is false.
     */
    public final boolean bluetoothAllowed;
    /**
     * Checked. Its copy bit is mask1 0x2000, and it is hashed through HashMix.mixList.
     */
    public final List routines;
    /**
     * May be null, and hashes as 0 when it is. Its copy bit is mask1 0x4000. It is not checked
     * against the entries in routines.
     */
    public final String routineFocus;
    /**
     * Checked. Its copy bit is mask1 0x8000. It is the one list whose copy parameter is typed
     * ArrayList rather than List, so callers of copy must pass an ArrayList here even when the bit
     * keeps the old value.
     */
    public final List reminderCalendars;
    /**
     * May be null. Its copy bit is mask1 0x10000. It is kept independently of reminderCalendars,
     * so a selection can name a calendar that the list no longer holds.
     */
    public final String reminderCalendar;
    /**
     * Its copy bit is mask1 0x20000. The three location flags are separate booleans; this class
     * enforces no combination among them.
     */
    public final boolean locationAlways;
    /**
     * Its copy bit is mask1 0x40000. It is compared with != and hashed through HashMix.mixBoolean.
     */
    public final boolean locationWhileUsing;
    /**
     * Its copy bit is mask1 0x80000. It is compared with != and hashed through HashMix.mixBoolean.
     */
    public final boolean locationApproximate;
    /**
     * Its copy bit is mask1 0x100000. It is compared with != and hashed through
     * HashMix.mixBoolean.
     */
    public final boolean calendarAllowed;
    /**
     * Checked. Its copy bit is mask1 0x200000. hashCode calls its hashCode() directly.
     */
    public final DailyBriefingConfig briefingConfig;
    /**
     * Checked. Its copy bit is mask1 0x400000. hashCode calls its hashCode() directly.
     */
    public final BriefingPreferences briefingPreferences;
    /**
     * May be null, and hashes as 0 when it is. Its copy bit is mask1 0x800000. Unlike
     * briefingConfig, it is not checked, so a snapshot may exist with no BriefingRun at all.
     */
    public final BriefingRun briefing;
    /**
     * Checked. Its copy bit is mask1 0x1000000. hashCode calls its hashCode() directly.
     */
    public final RuntimeStatus runtimeStatus;
    /**
     * Checked. Its copy bit is mask1 0x2000000. equals compares it by reference with !=.
     */
    public final BackendMode codexBackendMode;
    /**
     * Its copy bit is mask1 0x4000000. It is compared with != and hashed through
     * HashMix.mixBoolean.
     */
    public final boolean backendChoiceMade;
    /**
     * Its copy bit is mask1 0x8000000. It is compared with != and hashed through
     * HashMix.mixBoolean.
     */
    public final boolean managedServerAvailable;
    /**
     * copy has no parameter for it, and bit 0x10000000 of mask1, where its position falls, is
     * never read. equals and hashCode still include it.
     */
    public final boolean firebaseAuthConfigured;
    /**
     * Its copy bit is mask1 0x20000000. Nothing here requires managedUserDisplayName or
     * managedUserEmail to be non-null when this flag is true.
     */
    public final boolean managedUserSignedIn;
    /**
     * May be null, and hashes as 0 when it is. Its copy bit is mask1 0x40000000.
     */
    public final String managedUserDisplayName;
    /**
     * May be null. Its copy bit is mask1 0x80000000, the sign bit of mask1.
     */
    public final String managedUserEmail;
    /**
     * This is the first field of mask2, at bit 0x1. It is compared with != and hashed through
     * HashMix.mixBoolean.
     */
    public final boolean isManagedAuthInProgress;
    /**
     * Its copy bit is mask2 0x2. It is compared with != and hashed through HashMix.mixBoolean.
     */
    public final boolean offerBrowserSignIn;
    /**
     * May be null, and hashes as 0 when it is. Its copy bit is mask2 0x4.
     */
    public final String networkDiagnostic;
    /**
     * May be null, and hashes as 0 when it is. Its copy bit is mask2 0x8. It is not checked,
     * unlike most of the other status objects.
     */
    public final AccountStatus accountStatus;
    /**
     * Checked. Its copy bit is mask2 0x10, and it is hashed through HashMix.mixList.
     */
    public final List availableModels;
    /**
     * Checked. Its copy bit is mask2 0x20, and it is hashed through HashMix.mixList.
     */
    public final List modelCatalog;
    /**
     * May be null. Its copy bit is mask2 0x40. It is not validated against availableModels or
     * modelCatalog, so it can name a model that neither list contains.
     */
    public final String selectedModel;
    /**
     * May be null, and hashes as 0 when it is. Its copy bit is mask2 0x80.
     */
    public final String selectedReasoningEffort;
    /**
     * Checked. Its copy bit is mask2 0x100. hashCode calls its hashCode() directly.
     */
    public final ConnectionState voiceState;
    /**
     * This is the only String field that is checked. Its copy bit is mask2 0x200. hashCode mixes
     * it through StringHashing.mixString instead of the inline null-to-0 form that the other
     * Strings use.
     */
    public final String voiceTranscript;
    /**
     * May be null, and hashes as 0 when it is. Its copy bit is mask2 0x400. It is stored
     * separately from voiceTranscript and not checked against it.
     */
    public final String voiceTranscriptRole;
    /**
     * Its copy bit is mask2 0x800. It is compared with != and hashed through HashMix.mixBoolean.
     */
    public final boolean voiceMuted;
    /**
     * May be null, and hashes as 0 when it is. Its copy bit is mask2 0x1000.
     */
    public final String voiceSummon;
    /**
     * A boxed Integer, so null is a distinct state from any number. Its copy bit is mask2 0x2000.
     * Integer.hashCode returns the value itself, so a value of 5 adds 5 before the * 31.
     */
    public final Integer voiceClosingIn;
    /**
     * May be null. Its copy bit is mask2 0x4000. hashCode reads only its active flag, through
     * Boolean.hashCode, which gives 1231 for true and 1237 for false; null adds 0.
     */
    public final VoiceStandby voiceStandby;
    /**
     * Checked. Its copy bit is mask2 0x8000. hashCode calls its hashCode() directly.
     */
    public final DictationState dictation;
    /**
     * Its copy bit is mask2 0x10000. The three open flags are independent; nothing here stops the
     * drawer, settings and workspace from all being true at once.
     */
    public final boolean isDrawerOpen;
    /**
     * Its copy bit is mask2 0x20000. It is compared with != and hashed through HashMix.mixBoolean.
     */
    public final boolean isSettingsOpen;
    /**
     * Its copy bit is mask2 0x40000. It is stored apart from isLoadingWorkspace and
     * workspaceError.
     */
    public final boolean isWorkspaceOpen;
    /**
     * copy has no parameter for it and never reads bit 0x80000 of mask2, so this flag can only
     * change through the constructor.
     */
    public final boolean isLoadingSessions;
    /**
     * copy never reads bit 0x100000 of mask2 and takes no new value for this flag, so it can only
     * change through the constructor.
     */
    public final boolean isLoadingMessages;
    /**
     * Its copy bit is mask2 0x200000. It is compared with != and hashed through
     * HashMix.mixBoolean.
     */
    public final boolean isPreparingRuntime;
    /**
     * Its copy bit is mask2 0x400000. It is compared with != and hashed through
     * HashMix.mixBoolean.
     */
    public final boolean isRefreshingAccount;
    /**
     * Its copy bit is mask2 0x800000. It is compared with != and hashed through
     * HashMix.mixBoolean.
     */
    public final boolean isLoadingModels;
    /**
     * Its copy bit is mask2 0x1000000. It is compared with != and hashed through
     * HashMix.mixBoolean.
     */
    public final boolean isLoadingWorkspace;
    /**
     * May be null, and hashes as 0 when it is. Its copy bit is mask2 0x2000000.
     */
    public final String workspaceError;
    /**
     * May be null, and hashes as 0 when it is. Its copy bit is mask2 0x4000000. With the bit
     * clear, copy replaces the message with whatever the caller passes, null included, so a caller
     * that has nothing to change here must set the bit.
     */
    public final String errorMessage;
    /**
     * May be null, and hashes as 0 when it is. Its copy bit is mask2 0x8000000.
     */
    public final UsageLimitNotice usageLimitNotice;
    /**
     * May be null, and hashes as 0 when it is. Its copy bit is mask2 0x10000000.
     */
    public final String incomingDraft;
    /**
     * May be null. Its copy bit is mask2 0x20000000. equals uses == here, so a match needs the
     * same instance (or both null), while hashCode calls composerLaunch.hashCode().
     */
    public final ComposerLaunch composerLaunch;
    /**
     * May be null, and hashes as 0 when it is. Its copy bit is mask2 0x40000000.
     */
    public final String infoMessage;
    /**
     * May be null. Its copy bit is mask2 0x80000000, the sign bit of mask2.
     */
    public final CalendarUndo calendarUndo;
    /**
     * This is the first field of mask3, at bit 0x1. It may be null and hashes as 0 when it is.
     */
    public final ContactPickRequest contactPick;
    /**
     * May be null, and hashes as 0 when it is. Its copy bit is mask3 0x2.
     */
    public final ChoicePick choicePick;
    /**
     * Its copy bit is mask3 0x4. It is compared with != and hashed through HashMix.mixBoolean.
     */
    public final boolean isDeletingAccount;
    /**
     * Checked. Its copy bit is mask3 0x8. hashCode calls its hashCode() directly.
     */
    public final PlansUiState plans;
    /**
     * May be null, and hashes as 0 when it is. Its copy bit is mask3 0x10.
     */
    public final LocalQuotaStatus localQuota;
    /**
     * Its copy bit is mask3 0x20. It is a separate boolean from localQuota and is set even when
     * localQuota is null.
     */
    public final boolean localCodexFree;
    /**
     * May be null, and hashes as 0 when it is. Its copy bit is mask3 0x40.
     */
    public final InAppMessage inAppMessage;
    /**
     * Checked. Its copy bit is mask3 0x80. hashCode calls its hashCode() directly.
     */
    public final WhatsAppUiState whatsapp;
    /**
     * Its copy bit is mask3 0x100. It is compared with != and hashed through HashMix.mixBoolean.
     */
    public final boolean whatsappFocus;
    /**
     * This is the last field. Its copy bit is mask3 0x200, the highest bit any mask uses, which
     * leaves bits 0x400 and up of mask3 free for new fields. It is the final term of equals and
     * the final addend of hashCode.
     */
    public final boolean briefingFocus;

    /**
     * Takes one argument per field, in field order, and has no defaults. With this many same-typed
     * neighbours, especially the booleans, a swapped argument still compiles, so new call sites
     * should be checked against the field list.
     */
    public AgentUiState(
            List sessions, String activeSessionId, String activeSessionTitle,
            List messages, List toolCards,
            List statusCards, List attachments,
            List workspaceFiles, DocumentPreviewTarget documentPreview,
            ShowcaseRequest showcase, RetryFlag runState, Browsing browsing,
            List browsings, int browserIndex, boolean isBrowserOpen,
            boolean webBrowserHidden, List queuedTurns, boolean queuePaused,
            TokenUsage tokenUsage, List usageLimits,
            A11yStatus a11yStatus, boolean a11yDisclosure, A11yUnlockGuide a11yUnlock,
            boolean accessibilityCard, DevicePermissions permissions, boolean isDefaultAssistant,
            WakeMode wakeWordMode, boolean wakeWordLocked, boolean wakeWordMicrophoneBusy,
            boolean wakeWordListening, DriveMode wakeWordOffer, String fullVersionOffer,
            boolean driveActive, boolean driveStartedByCar, boolean driveStartedByAndroidAuto,
            boolean carScreenOffer, boolean carScreenSeen, boolean carScreenGuide,
            Set carDevices, boolean carAudio, int voiceVolume,
            boolean chatRecall, ThemeMode appTheme, List pairedDevices,
            boolean bluetoothAllowed, List routines, String routineFocus,
            List reminderCalendars, String reminderCalendar,
            boolean locationAlways, boolean locationWhileUsing, boolean locationApproximate,
            boolean calendarAllowed, DailyBriefingConfig briefingConfig, BriefingPreferences briefingPreferences,
            BriefingRun briefing, RuntimeStatus runtimeStatus, BackendMode codexBackendMode,
            boolean backendChoiceMade, boolean managedServerAvailable, boolean firebaseAuthConfigured,
            boolean managedUserSignedIn, String managedUserDisplayName, String managedUserEmail,
            boolean isManagedAuthInProgress, boolean offerBrowserSignIn,
            String networkDiagnostic,
            AccountStatus accountStatus, List availableModels, List modelCatalog,
            String selectedModel, String selectedReasoningEffort, ConnectionState voiceState,
            String voiceTranscript, String voiceTranscriptRole, boolean voiceMuted,
            String voiceSummon, Integer voiceClosingIn, VoiceStandby voiceStandby, DictationState dictation,
            boolean isDrawerOpen, boolean isSettingsOpen, boolean isWorkspaceOpen,
            boolean isLoadingSessions, boolean isLoadingMessages, boolean isPreparingRuntime,
            boolean isRefreshingAccount, boolean isLoadingModels, boolean isLoadingWorkspace,
            String workspaceError, String errorMessage, UsageLimitNotice usageLimitNotice,
            String incomingDraft, ComposerLaunch composerLaunch, String infoMessage,
            CalendarUndo calendarUndo, ContactPickRequest contactPick,
            ChoicePick choicePick, boolean isDeletingAccount,
            PlansUiState plans, LocalQuotaStatus localQuota,
            boolean localCodexFree, InAppMessage inAppMessage,
            WhatsAppUiState whatsapp, boolean whatsappFocus,
            boolean briefingFocus) {
        // These checks cover exactly the references that hashCode later reads without a null
        // guard, or passes to a HashMix, IntHashing or StringHashing helper. Every other reference
        // field is allowed to be null, and hashCode counts it as 0. A new non-null field has to be
        // added here, in copy, and as a direct call in hashCode.
        Intrinsics.checkNotNullParameter(sessions, "sessions");
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(toolCards, "toolCards");
        Intrinsics.checkNotNullParameter(statusCards, "statusCards");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        Intrinsics.checkNotNullParameter(workspaceFiles, "workspaceFiles");
        Intrinsics.checkNotNullParameter(runState, "runState");
        Intrinsics.checkNotNullParameter(browsing, "browsing");
        Intrinsics.checkNotNullParameter(browsings, "browsings");
        Intrinsics.checkNotNullParameter(queuedTurns, "queuedTurns");
        Intrinsics.checkNotNullParameter(usageLimits, "usageLimits");
        Intrinsics.checkNotNullParameter(a11yStatus, "a11yStatus");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(wakeWordMode, "wakeWordMode");
        Intrinsics.checkNotNullParameter(carDevices, "carDevices");
        Intrinsics.checkNotNullParameter(appTheme, "appTheme");
        Intrinsics.checkNotNullParameter(pairedDevices, "pairedDevices");
        Intrinsics.checkNotNullParameter(routines, "routines");
        Intrinsics.checkNotNullParameter(reminderCalendars, "reminderCalendars");
        Intrinsics.checkNotNullParameter(briefingConfig, "briefingConfig");
        Intrinsics.checkNotNullParameter(briefingPreferences, "briefingPreferences");
        Intrinsics.checkNotNullParameter(runtimeStatus, "runtimeStatus");
        Intrinsics.checkNotNullParameter(codexBackendMode, "codexBackendMode");
        Intrinsics.checkNotNullParameter(availableModels, "availableModels");
        Intrinsics.checkNotNullParameter(modelCatalog, "modelCatalog");
        Intrinsics.checkNotNullParameter(voiceState, "voiceState");
        Intrinsics.checkNotNullParameter(voiceTranscript, "voiceTranscript");
        Intrinsics.checkNotNullParameter(dictation, "dictation");
        Intrinsics.checkNotNullParameter(plans, "plans");
        Intrinsics.checkNotNullParameter(whatsapp, "whatsapp");
        // All checks run before any assignment. Lists and the set are stored by reference, so a
        // caller that later changes a list it passed in also changes this snapshot, and the hash
        // that snapshot reports.
        this.sessions = sessions;
        this.activeSessionId = activeSessionId;
        this.activeSessionTitle = activeSessionTitle;
        this.messages = messages;
        this.toolCards = toolCards;
        this.statusCards = statusCards;
        this.attachments = attachments;
        this.workspaceFiles = workspaceFiles;
        this.documentPreview = documentPreview;
        this.showcase = showcase;
        this.runState = runState;
        this.browsing = browsing;
        this.browsings = browsings;
        this.browserIndex = browserIndex;
        this.isBrowserOpen = isBrowserOpen;
        this.webBrowserHidden = webBrowserHidden;
        this.queuedTurns = queuedTurns;
        this.queuePaused = queuePaused;
        this.tokenUsage = tokenUsage;
        this.usageLimits = usageLimits;
        this.a11yStatus = a11yStatus;
        this.a11yDisclosure = a11yDisclosure;
        this.a11yUnlock = a11yUnlock;
        this.accessibilityCard = accessibilityCard;
        this.permissions = permissions;
        this.isDefaultAssistant = isDefaultAssistant;
        this.wakeWordMode = wakeWordMode;
        this.wakeWordLocked = wakeWordLocked;
        this.wakeWordMicrophoneBusy = wakeWordMicrophoneBusy;
        this.wakeWordListening = wakeWordListening;
        this.wakeWordOffer = wakeWordOffer;
        this.fullVersionOffer = fullVersionOffer;
        this.driveActive = driveActive;
        this.driveStartedByCar = driveStartedByCar;
        this.driveStartedByAndroidAuto = driveStartedByAndroidAuto;
        this.carScreenOffer = carScreenOffer;
        this.carScreenSeen = carScreenSeen;
        this.carScreenGuide = carScreenGuide;
        this.carDevices = carDevices;
        this.carAudio = carAudio;
        this.voiceVolume = voiceVolume;
        this.chatRecall = chatRecall;
        this.appTheme = appTheme;
        this.pairedDevices = pairedDevices;
        this.bluetoothAllowed = bluetoothAllowed;
        this.routines = routines;
        this.routineFocus = routineFocus;
        this.reminderCalendars = reminderCalendars;
        this.reminderCalendar = reminderCalendar;
        this.locationAlways = locationAlways;
        this.locationWhileUsing = locationWhileUsing;
        this.locationApproximate = locationApproximate;
        this.calendarAllowed = calendarAllowed;
        this.briefingConfig = briefingConfig;
        this.briefingPreferences = briefingPreferences;
        this.briefing = briefing;
        this.runtimeStatus = runtimeStatus;
        this.codexBackendMode = codexBackendMode;
        this.backendChoiceMade = backendChoiceMade;
        this.managedServerAvailable = managedServerAvailable;
        this.firebaseAuthConfigured = firebaseAuthConfigured;
        this.managedUserSignedIn = managedUserSignedIn;
        this.managedUserDisplayName = managedUserDisplayName;
        this.managedUserEmail = managedUserEmail;
        this.isManagedAuthInProgress = isManagedAuthInProgress;
        this.offerBrowserSignIn = offerBrowserSignIn;
        this.networkDiagnostic = networkDiagnostic;
        this.accountStatus = accountStatus;
        this.availableModels = availableModels;
        this.modelCatalog = modelCatalog;
        this.selectedModel = selectedModel;
        this.selectedReasoningEffort = selectedReasoningEffort;
        this.voiceState = voiceState;
        this.voiceTranscript = voiceTranscript;
        this.voiceTranscriptRole = voiceTranscriptRole;
        this.voiceMuted = voiceMuted;
        this.voiceSummon = voiceSummon;
        this.voiceClosingIn = voiceClosingIn;
        this.voiceStandby = voiceStandby;
        this.dictation = dictation;
        this.isDrawerOpen = isDrawerOpen;
        this.isSettingsOpen = isSettingsOpen;
        this.isWorkspaceOpen = isWorkspaceOpen;
        this.isLoadingSessions = isLoadingSessions;
        this.isLoadingMessages = isLoadingMessages;
        this.isPreparingRuntime = isPreparingRuntime;
        this.isRefreshingAccount = isRefreshingAccount;
        this.isLoadingModels = isLoadingModels;
        this.isLoadingWorkspace = isLoadingWorkspace;
        this.workspaceError = workspaceError;
        this.errorMessage = errorMessage;
        this.usageLimitNotice = usageLimitNotice;
        this.incomingDraft = incomingDraft;
        this.composerLaunch = composerLaunch;
        this.infoMessage = infoMessage;
        this.calendarUndo = calendarUndo;
        this.contactPick = contactPick;
        this.choicePick = choicePick;
        this.isDeletingAccount = isDeletingAccount;
        this.plans = plans;
        this.localQuota = localQuota;
        this.localCodexFree = localCodexFree;
        this.inAppMessage = inAppMessage;
        this.whatsapp = whatsapp;
        this.whatsappFocus = whatsappFocus;
        this.briefingFocus = briefingFocus;
    }

    /**
     * Builds the next snapshot. Bit n of maskK stands for field 32*K + n in declaration order, so
     * mask0 covers sessions to fullVersionOffer, mask1 driveActive to managedUserEmail, mask2
     * isManagedAuthInProgress to calendarUndo, and mask3 contactPick to briefingFocus. Example: to
     * replace only messages and errorMessage, pass mask0 = 0xFFFFFFF7 (bit 0x8 clear), mask1 = -1,
     * mask2 = 0xFBFFFFFF (bit 0x4000000 clear) and mask3 = -1. Every other new-value argument is
     * then ignored and may be null, false or 0.
     */
    public static AgentUiState copy(
            AgentUiState state,
            List newSessions,
            String newActiveSessionId,
            String newActiveSessionTitle,
            List newMessages,
            List newAttachments,
            List newWorkspaceFiles,
            DocumentPreviewTarget newDocumentPreview,
            ShowcaseRequest newShowcase,
            RetryFlag newRunState,
            Browsing newBrowsing,
            List newBrowsings,
            int newBrowserIndex,
            boolean newIsBrowserOpen,
            boolean newWebBrowserHidden,
            List newQueuedTurns,
            boolean newQueuePaused,
            TokenUsage newTokenUsage,
            List newUsageLimits,
            A11yStatus newA11yStatus,
            boolean newA11yDisclosure,
            A11yUnlockGuide newA11yUnlock,
            boolean newAccessibilityCard,
            DevicePermissions newPermissions,
            boolean newIsDefaultAssistant,
            WakeMode newWakeWordMode,
            boolean newWakeWordLocked,
            boolean newWakeWordMicrophoneBusy,
            boolean newWakeWordListening,
            DriveMode newWakeWordOffer,
            String newFullVersionOffer,
            boolean newDriveActive,
            boolean newDriveStartedByCar,
            boolean newDriveStartedByAndroidAuto,
            boolean newCarScreenSeen,
            boolean newCarScreenGuide,
            Set newCarDevices,
            boolean newCarAudio,
            int newVoiceVolume,
            boolean newChatRecall,
            ThemeMode newAppTheme,
            List newPairedDevices,
            boolean newBluetoothAllowed,
            List newRoutines,
            String newRoutineFocus,
            ArrayList newReminderCalendars,
            String newReminderCalendar,
            boolean newLocationAlways,
            boolean newLocationWhileUsing,
            boolean newLocationApproximate,
            boolean newCalendarAllowed,
            DailyBriefingConfig newBriefingConfig,
            BriefingPreferences newBriefingPreferences,
            BriefingRun newBriefing,
            RuntimeStatus newRuntimeStatus,
            BackendMode newCodexBackendMode,
            boolean newBackendChoiceMade,
            boolean newManagedServerAvailable,
            boolean newManagedUserSignedIn,
            String newManagedUserDisplayName,
            String newManagedUserEmail,
            boolean newIsManagedAuthInProgress,
            boolean newOfferBrowserSignIn,
            String newNetworkDiagnostic,
            AccountStatus newAccountStatus,
            List newAvailableModels,
            List newModelCatalog,
            String newSelectedModel,
            String newSelectedReasoningEffort,
            ConnectionState newVoiceState,
            String newVoiceTranscript,
            String newVoiceTranscriptRole,
            boolean newVoiceMuted,
            String newVoiceSummon,
            Integer newVoiceClosingIn,
            VoiceStandby newVoiceStandby,
            DictationState newDictation,
            boolean newIsDrawerOpen,
            boolean newIsSettingsOpen,
            boolean newIsWorkspaceOpen,
            boolean newIsPreparingRuntime,
            boolean newIsRefreshingAccount,
            boolean newIsLoadingModels,
            boolean newIsLoadingWorkspace,
            String newWorkspaceError,
            String newErrorMessage,
            UsageLimitNotice newUsageLimitNotice,
            String newIncomingDraft,
            ComposerLaunch newComposerLaunch,
            String newInfoMessage,
            CalendarUndo newCalendarUndo,
            ContactPickRequest newContactPick,
            ChoicePick newChoicePick,
            boolean newIsDeletingAccount,
            PlansUiState newPlans,
            LocalQuotaStatus newLocalQuota,
            boolean newLocalCodexFree,
            InAppMessage newInAppMessage,
            WhatsAppUiState newWhatsapp,
            boolean newWhatsappFocus,
            boolean newBriefingFocus,
            int mask0,
            int mask1,
            int mask2,
            int mask3) {
        // A set mask bit keeps the current value; toolCards, statusCards, firebaseAuthConfigured,
        // isLoadingSessions and isLoadingMessages are always kept, carScreenOffer otherwise becomes false.
        List sessions = (mask0 & 1) != 0 ? state.sessions : newSessions;
        // Each line picks one value. A set bit reads the old field; a clear bit takes the argument
        // exactly, even when that argument is null. The bit constants follow the field order and
        // skip no position, including positions whose field has no parameter.
        String activeSessionId = (mask0 & 2) != 0 ? state.activeSessionId : newActiveSessionId;
        String activeSessionTitle = (mask0 & 4) != 0 ? state.activeSessionTitle : newActiveSessionTitle;
        List messages = (mask0 & 8) != 0 ? state.messages : newMessages;
        // These two list positions take bits 0x10 and 0x20 of mask0, yet neither bit is read, so a
        // caller's setting there has no effect.
        List toolCards = state.toolCards;
        List statusCards = state.statusCards;
        List attachments = (mask0 & 0x40) != 0 ? state.attachments : newAttachments;
        List workspaceFiles = (mask0 & 0x80) != 0 ? state.workspaceFiles : newWorkspaceFiles;
        DocumentPreviewTarget documentPreview = (mask0 & 0x100) != 0 ? state.documentPreview : newDocumentPreview;
        ShowcaseRequest showcase = (mask0 & 0x200) != 0 ? state.showcase : newShowcase;
        RetryFlag runState = (mask0 & 0x400) != 0 ? state.runState : newRunState;
        Browsing browsing = (mask0 & 0x800) != 0 ? state.browsing : newBrowsing;
        List browsings = (mask0 & 0x1000) != 0 ? state.browsings : newBrowsings;
        int browserIndex = (mask0 & 0x2000) != 0 ? state.browserIndex : newBrowserIndex;
        boolean isBrowserOpen = (mask0 & 0x4000) != 0 ? state.isBrowserOpen : newIsBrowserOpen;
        boolean webBrowserHidden = (mask0 & 0x8000) != 0 ? state.webBrowserHidden : newWebBrowserHidden;
        List queuedTurns = (mask0 & 0x10000) != 0 ? state.queuedTurns : newQueuedTurns;
        boolean queuePaused = (mask0 & 0x20000) != 0 ? state.queuePaused : newQueuePaused;
        TokenUsage tokenUsage = (mask0 & 0x40000) != 0 ? state.tokenUsage : newTokenUsage;
        List usageLimits = (mask0 & 0x80000) != 0 ? state.usageLimits : newUsageLimits;
        A11yStatus a11yStatus = (mask0 & 0x100000) != 0 ? state.a11yStatus : newA11yStatus;
        boolean a11yDisclosure = (mask0 & 0x200000) != 0 ? state.a11yDisclosure : newA11yDisclosure;
        A11yUnlockGuide a11yUnlock = (mask0 & 0x400000) != 0 ? state.a11yUnlock : newA11yUnlock;
        boolean accessibilityCard = (mask0 & 0x800000) != 0 ? state.accessibilityCard : newAccessibilityCard;
        DevicePermissions permissions = (mask0 & 0x1000000) != 0 ? state.permissions : newPermissions;
        boolean isDefaultAssistant = (mask0 & 0x2000000) != 0 ? state.isDefaultAssistant : newIsDefaultAssistant;
        WakeMode wakeWordMode = (mask0 & 0x4000000) != 0 ? state.wakeWordMode : newWakeWordMode;
        boolean wakeWordLocked = (mask0 & 0x8000000) != 0 ? state.wakeWordLocked : newWakeWordLocked;
        boolean wakeWordMicrophoneBusy = (mask0 & 0x10000000) != 0 ? state.wakeWordMicrophoneBusy : newWakeWordMicrophoneBusy;
        boolean wakeWordListening = (mask0 & 0x20000000) != 0 ? state.wakeWordListening : newWakeWordListening;
        DriveMode wakeWordOffer = (mask0 & 0x40000000) != 0 ? state.wakeWordOffer : newWakeWordOffer;
        // 0x80000000 is a negative int literal. The & result is either 0 or that negative value,
        // so the != 0 test still picks correctly.
        String fullVersionOffer = (mask0 & 0x80000000) != 0 ? state.fullVersionOffer : newFullVersionOffer;
        // mask1 starts again from bit 0x1, with driveActive as field 32.
        boolean driveActive = (mask1 & 1) != 0 ? state.driveActive : newDriveActive;
        boolean driveStartedByCar = (mask1 & 2) != 0 ? state.driveStartedByCar : newDriveStartedByCar;
        boolean driveStartedByAndroidAuto = (mask1 & 4) != 0 ? state.driveStartedByAndroidAuto : newDriveStartedByAndroidAuto;
        // With no carScreenOffer argument, a copy that leaves bit 8 of mask1 clear always hides an
        // offer that is showing. Any caller that wants the offer to stay must set that bit in
        // every copy it makes.
        boolean carScreenOffer = (mask1 & 8) != 0 ? state.carScreenOffer : false;
        boolean carScreenSeen = (mask1 & 0x10) != 0 ? state.carScreenSeen : newCarScreenSeen;
        boolean carScreenGuide = (mask1 & 0x20) != 0 ? state.carScreenGuide : newCarScreenGuide;
        Set carDevices = (mask1 & 0x40) != 0 ? state.carDevices : newCarDevices;
        boolean carAudio = (mask1 & 0x80) != 0 ? state.carAudio : newCarAudio;
        int voiceVolume = (mask1 & 0x100) != 0 ? state.voiceVolume : newVoiceVolume;
        boolean chatRecall = (mask1 & 0x200) != 0 ? state.chatRecall : newChatRecall;
        ThemeMode appTheme = (mask1 & 0x400) != 0 ? state.appTheme : newAppTheme;
        List pairedDevices = (mask1 & 0x800) != 0 ? state.pairedDevices : newPairedDevices;
        boolean bluetoothAllowed = (mask1 & 0x1000) != 0 ? state.bluetoothAllowed : newBluetoothAllowed;
        List routines = (mask1 & 0x2000) != 0 ? state.routines : newRoutines;
        String routineFocus = (mask1 & 0x4000) != 0 ? state.routineFocus : newRoutineFocus;
        List reminderCalendars = (mask1 & 0x8000) != 0 ? state.reminderCalendars : newReminderCalendars;
        String reminderCalendar = (mask1 & 0x10000) != 0 ? state.reminderCalendar : newReminderCalendar;
        boolean locationAlways = (mask1 & 0x20000) != 0 ? state.locationAlways : newLocationAlways;
        boolean locationWhileUsing = (mask1 & 0x40000) != 0 ? state.locationWhileUsing : newLocationWhileUsing;
        boolean locationApproximate = (mask1 & 0x80000) != 0 ? state.locationApproximate : newLocationApproximate;
        boolean calendarAllowed = (mask1 & 0x100000) != 0 ? state.calendarAllowed : newCalendarAllowed;
        DailyBriefingConfig briefingConfig = (mask1 & 0x200000) != 0 ? state.briefingConfig : newBriefingConfig;
        BriefingPreferences briefingPreferences = (mask1 & 0x400000) != 0 ? state.briefingPreferences : newBriefingPreferences;
        BriefingRun briefing = (mask1 & 0x800000) != 0 ? state.briefing : newBriefing;
        RuntimeStatus runtimeStatus = (mask1 & 0x1000000) != 0 ? state.runtimeStatus : newRuntimeStatus;
        BackendMode codexBackendMode = (mask1 & 0x2000000) != 0 ? state.codexBackendMode : newCodexBackendMode;
        boolean backendChoiceMade = (mask1 & 0x4000000) != 0 ? state.backendChoiceMade : newBackendChoiceMade;
        boolean managedServerAvailable = (mask1 & 0x8000000) != 0 ? state.managedServerAvailable : newManagedServerAvailable;
        // Bit 0x10000000 of mask1 would select this field, but it is never read.
        boolean firebaseAuthConfigured = state.firebaseAuthConfigured;
        boolean managedUserSignedIn = (mask1 & 0x20000000) != 0 ? state.managedUserSignedIn : newManagedUserSignedIn;
        String managedUserDisplayName = (mask1 & 0x40000000) != 0 ? state.managedUserDisplayName : newManagedUserDisplayName;
        String managedUserEmail = (mask1 & 0x80000000) != 0 ? state.managedUserEmail : newManagedUserEmail;
        // mask2 starts at field 64, isManagedAuthInProgress.
        boolean isManagedAuthInProgress = (mask2 & 1) != 0 ? state.isManagedAuthInProgress : newIsManagedAuthInProgress;
        boolean offerBrowserSignIn = (mask2 & 2) != 0 ? state.offerBrowserSignIn : newOfferBrowserSignIn;
        String networkDiagnostic = (mask2 & 4) != 0 ? state.networkDiagnostic : newNetworkDiagnostic;
        AccountStatus accountStatus = (mask2 & 8) != 0 ? state.accountStatus : newAccountStatus;
        List availableModels = (mask2 & 0x10) != 0 ? state.availableModels : newAvailableModels;
        List modelCatalog = (mask2 & 0x20) != 0 ? state.modelCatalog : newModelCatalog;
        String selectedModel = (mask2 & 0x40) != 0 ? state.selectedModel : newSelectedModel;
        String selectedReasoningEffort = (mask2 & 0x80) != 0 ? state.selectedReasoningEffort : newSelectedReasoningEffort;
        ConnectionState voiceState = (mask2 & 0x100) != 0 ? state.voiceState : newVoiceState;
        String voiceTranscript = (mask2 & 0x200) != 0 ? state.voiceTranscript : newVoiceTranscript;
        String voiceTranscriptRole = (mask2 & 0x400) != 0 ? state.voiceTranscriptRole : newVoiceTranscriptRole;
        boolean voiceMuted = (mask2 & 0x800) != 0 ? state.voiceMuted : newVoiceMuted;
        String voiceSummon = (mask2 & 0x1000) != 0 ? state.voiceSummon : newVoiceSummon;
        Integer voiceClosingIn = (mask2 & 0x2000) != 0 ? state.voiceClosingIn : newVoiceClosingIn;
        VoiceStandby voiceStandby = (mask2 & 0x4000) != 0 ? state.voiceStandby : newVoiceStandby;
        DictationState dictation = (mask2 & 0x8000) != 0 ? state.dictation : newDictation;
        boolean isDrawerOpen = (mask2 & 0x10000) != 0 ? state.isDrawerOpen : newIsDrawerOpen;
        boolean isSettingsOpen = (mask2 & 0x20000) != 0 ? state.isSettingsOpen : newIsSettingsOpen;
        boolean isWorkspaceOpen = (mask2 & 0x40000) != 0 ? state.isWorkspaceOpen : newIsWorkspaceOpen;
        // Bits 0x80000 and 0x100000 of mask2 match these two positions and are never read.
        boolean isLoadingSessions = state.isLoadingSessions;
        boolean isLoadingMessages = state.isLoadingMessages;
        boolean isPreparingRuntime = (mask2 & 0x200000) != 0 ? state.isPreparingRuntime : newIsPreparingRuntime;
        boolean isRefreshingAccount = (mask2 & 0x400000) != 0 ? state.isRefreshingAccount : newIsRefreshingAccount;
        boolean isLoadingModels = (mask2 & 0x800000) != 0 ? state.isLoadingModels : newIsLoadingModels;
        boolean isLoadingWorkspace = (mask2 & 0x1000000) != 0 ? state.isLoadingWorkspace : newIsLoadingWorkspace;
        String workspaceError = (mask2 & 0x2000000) != 0 ? state.workspaceError : newWorkspaceError;
        String errorMessage = (mask2 & 0x4000000) != 0 ? state.errorMessage : newErrorMessage;
        UsageLimitNotice usageLimitNotice = (mask2 & 0x8000000) != 0 ? state.usageLimitNotice : newUsageLimitNotice;
        String incomingDraft = (mask2 & 0x10000000) != 0 ? state.incomingDraft : newIncomingDraft;
        ComposerLaunch composerLaunch = (mask2 & 0x20000000) != 0 ? state.composerLaunch : newComposerLaunch;
        String infoMessage = (mask2 & 0x40000000) != 0 ? state.infoMessage : newInfoMessage;
        CalendarUndo calendarUndo = (mask2 & 0x80000000) != 0 ? state.calendarUndo : newCalendarUndo;
        // mask3 uses only bits 0x1 to 0x200, for the last ten fields.
        ContactPickRequest contactPick = (mask3 & 1) != 0 ? state.contactPick : newContactPick;
        ChoicePick choicePick = (mask3 & 2) != 0 ? state.choicePick : newChoicePick;
        boolean isDeletingAccount = (mask3 & 4) != 0 ? state.isDeletingAccount : newIsDeletingAccount;
        PlansUiState plans = (mask3 & 8) != 0 ? state.plans : newPlans;
        LocalQuotaStatus localQuota = (mask3 & 0x10) != 0 ? state.localQuota : newLocalQuota;
        boolean localCodexFree = (mask3 & 0x20) != 0 ? state.localCodexFree : newLocalCodexFree;
        InAppMessage inAppMessage = (mask3 & 0x40) != 0 ? state.inAppMessage : newInAppMessage;
        WhatsAppUiState whatsapp = (mask3 & 0x80) != 0 ? state.whatsapp : newWhatsapp;
        boolean whatsappFocus = (mask3 & 0x100) != 0 ? state.whatsappFocus : newWhatsappFocus;
        boolean briefingFocus = (mask3 & 0x200) != 0 ? state.briefingFocus : newBriefingFocus;

        // Runs the constructor's checks on the merged values. A null new argument matters only
        // when its bit is clear, because a set bit brings back the old value, which already passed
        // the constructor's checks. The constructor then repeats the same checks.
        Intrinsics.checkNotNullParameter(sessions, "sessions");
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(toolCards, "toolCards");
        Intrinsics.checkNotNullParameter(statusCards, "statusCards");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        Intrinsics.checkNotNullParameter(workspaceFiles, "workspaceFiles");
        Intrinsics.checkNotNullParameter(runState, "runState");
        Intrinsics.checkNotNullParameter(browsing, "browsing");
        Intrinsics.checkNotNullParameter(browsings, "browsings");
        Intrinsics.checkNotNullParameter(queuedTurns, "queuedTurns");
        Intrinsics.checkNotNullParameter(usageLimits, "usageLimits");
        Intrinsics.checkNotNullParameter(a11yStatus, "a11yStatus");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(wakeWordMode, "wakeWordMode");
        Intrinsics.checkNotNullParameter(carDevices, "carDevices");
        Intrinsics.checkNotNullParameter(appTheme, "appTheme");
        Intrinsics.checkNotNullParameter(pairedDevices, "pairedDevices");
        Intrinsics.checkNotNullParameter(routines, "routines");
        Intrinsics.checkNotNullParameter(reminderCalendars, "reminderCalendars");
        Intrinsics.checkNotNullParameter(briefingConfig, "briefingConfig");
        Intrinsics.checkNotNullParameter(briefingPreferences, "briefingPreferences");
        Intrinsics.checkNotNullParameter(runtimeStatus, "runtimeStatus");
        Intrinsics.checkNotNullParameter(codexBackendMode, "codexBackendMode");
        Intrinsics.checkNotNullParameter(availableModels, "availableModels");
        Intrinsics.checkNotNullParameter(modelCatalog, "modelCatalog");
        Intrinsics.checkNotNullParameter(voiceState, "voiceState");
        Intrinsics.checkNotNullParameter(voiceTranscript, "voiceTranscript");
        Intrinsics.checkNotNullParameter(dictation, "dictation");
        Intrinsics.checkNotNullParameter(plans, "plans");
        Intrinsics.checkNotNullParameter(whatsapp, "whatsapp");
        // Passes the merged values positionally, in field order. This has to match the
        // constructor's parameter order exactly, since many neighbours share a type.
        return new AgentUiState(sessions, activeSessionId, activeSessionTitle, messages,
                toolCards, statusCards, attachments, workspaceFiles,
                documentPreview, showcase, runState, browsing, browsings,
                browserIndex, isBrowserOpen, webBrowserHidden, queuedTurns,
                queuePaused, tokenUsage, usageLimits, a11yStatus,
                a11yDisclosure, a11yUnlock, accessibilityCard, permissions,
                isDefaultAssistant, wakeWordMode, wakeWordLocked, wakeWordMicrophoneBusy,
                wakeWordListening, wakeWordOffer, fullVersionOffer, driveActive,
                driveStartedByCar, driveStartedByAndroidAuto, carScreenOffer,
                carScreenSeen, carScreenGuide, carDevices, carAudio,
                voiceVolume, chatRecall, appTheme, pairedDevices,
                bluetoothAllowed, routines, routineFocus, reminderCalendars,
                reminderCalendar, locationAlways, locationWhileUsing, locationApproximate,
                calendarAllowed, briefingConfig, briefingPreferences, briefing,
                runtimeStatus, codexBackendMode, backendChoiceMade, managedServerAvailable,
                firebaseAuthConfigured, managedUserSignedIn, managedUserDisplayName, managedUserEmail,
                isManagedAuthInProgress, offerBrowserSignIn, networkDiagnostic, accountStatus,
                availableModels, modelCatalog, selectedModel, selectedReasoningEffort,
                voiceState, voiceTranscript, voiceTranscriptRole, voiceMuted,
                voiceSummon, voiceClosingIn, voiceStandby, dictation,
                isDrawerOpen, isSettingsOpen, isWorkspaceOpen, isLoadingSessions,
                isLoadingMessages, isPreparingRuntime, isRefreshingAccount, isLoadingModels,
                isLoadingWorkspace, workspaceError, errorMessage, usageLimitNotice,
                incomingDraft, composerLaunch, infoMessage, calendarUndo,
                contactPick, choicePick, isDeletingAccount, plans,
                localQuota, localCodexFree, inAppMessage, whatsapp,
                whatsappFocus, briefingFocus);
    }

    /**
     * The mask copy in the shape some callers were compiled against: the same fields without
     * locationApproximate, calendarAllowed, briefingConfig, briefingPreferences, briefing and
     * briefingFocus, so from field 51 on its mask bits sit five places lower. Those six fields are
     * kept from state; the bits are moved to their places and the rest goes to copy.
     */
    public static AgentUiState copy$default(
            AgentUiState state, List newSessions, String newActiveSessionId, String newActiveSessionTitle,
            List newMessages, List newAttachments, List newWorkspaceFiles,
            DocumentPreviewTarget newDocumentPreview, ShowcaseRequest newShowcase, RetryFlag newRunState,
            Browsing newBrowsing, List newBrowsings, int newBrowserIndex, boolean newIsBrowserOpen,
            boolean newWebBrowserHidden, List newQueuedTurns, boolean newQueuePaused,
            TokenUsage newTokenUsage, List newUsageLimits, A11yStatus newA11yStatus,
            boolean newA11yDisclosure, A11yUnlockGuide newA11yUnlock, boolean newAccessibilityCard,
            DevicePermissions newPermissions, boolean newIsDefaultAssistant, WakeMode newWakeWordMode,
            boolean newWakeWordLocked, boolean newWakeWordMicrophoneBusy, boolean newWakeWordListening,
            DriveMode newWakeWordOffer, String newFullVersionOffer, boolean newDriveActive,
            boolean newDriveStartedByCar, boolean newDriveStartedByAndroidAuto, boolean newCarScreenSeen,
            boolean newCarScreenGuide, Set newCarDevices, boolean newCarAudio, int newVoiceVolume,
            boolean newChatRecall, ThemeMode newAppTheme, List newPairedDevices, boolean newBluetoothAllowed,
            List newRoutines, String newRoutineFocus, ArrayList newReminderCalendars,
            String newReminderCalendar, boolean newLocationAlways, boolean newLocationWhileUsing,
            RuntimeStatus newRuntimeStatus, BackendMode newCodexBackendMode, boolean newBackendChoiceMade,
            boolean newManagedServerAvailable, boolean newManagedUserSignedIn,
            String newManagedUserDisplayName, String newManagedUserEmail, boolean newIsManagedAuthInProgress,
            boolean newOfferBrowserSignIn, String newNetworkDiagnostic, AccountStatus newAccountStatus,
            List newAvailableModels, List newModelCatalog, String newSelectedModel,
            String newSelectedReasoningEffort, ConnectionState newVoiceState, String newVoiceTranscript,
            String newVoiceTranscriptRole, boolean newVoiceMuted, String newVoiceSummon,
            Integer newVoiceClosingIn, VoiceStandby newVoiceStandby, DictationState newDictation,
            boolean newIsDrawerOpen, boolean newIsSettingsOpen, boolean newIsWorkspaceOpen,
            boolean newIsPreparingRuntime, boolean newIsRefreshingAccount, boolean newIsLoadingModels,
            boolean newIsLoadingWorkspace, String newWorkspaceError, String newErrorMessage,
            UsageLimitNotice newUsageLimitNotice, String newIncomingDraft, ComposerLaunch newComposerLaunch,
            String newInfoMessage, CalendarUndo newCalendarUndo, ContactPickRequest newContactPick,
            ChoicePick newChoicePick, boolean newIsDeletingAccount, PlansUiState newPlans,
            LocalQuotaStatus newLocalQuota, boolean newLocalCodexFree, InAppMessage newInAppMessage,
            WhatsAppUiState newWhatsapp, boolean newWhatsappFocus, int mask0, int mask1, int mask2, int mask3) {
        int[] oldMasks = {mask0, mask1, mask2, mask3};
        int[] masks = {-1, -1, -1, -1};
        for (int f = 0; f < 100; f++) {
            if ((oldMasks[f >> 5] & (1 << f)) == 0) {
                int g = f < 51 ? f : f + 5;
                masks[g >> 5] &= ~(1 << g);
            }
        }
        return copy(
                state, newSessions, newActiveSessionId, newActiveSessionTitle, newMessages, newAttachments,
                newWorkspaceFiles, newDocumentPreview, newShowcase, newRunState, newBrowsing, newBrowsings,
                newBrowserIndex, newIsBrowserOpen, newWebBrowserHidden, newQueuedTurns, newQueuePaused,
                newTokenUsage, newUsageLimits, newA11yStatus, newA11yDisclosure, newA11yUnlock,
                newAccessibilityCard, newPermissions, newIsDefaultAssistant, newWakeWordMode,
                newWakeWordLocked, newWakeWordMicrophoneBusy, newWakeWordListening, newWakeWordOffer,
                newFullVersionOffer, newDriveActive, newDriveStartedByCar, newDriveStartedByAndroidAuto,
                newCarScreenSeen, newCarScreenGuide, newCarDevices, newCarAudio, newVoiceVolume,
                newChatRecall, newAppTheme, newPairedDevices, newBluetoothAllowed, newRoutines,
                newRoutineFocus, newReminderCalendars, newReminderCalendar, newLocationAlways,
                newLocationWhileUsing, state.locationApproximate, state.calendarAllowed, state.briefingConfig,
                state.briefingPreferences, state.briefing, newRuntimeStatus, newCodexBackendMode,
                newBackendChoiceMade, newManagedServerAvailable, newManagedUserSignedIn,
                newManagedUserDisplayName, newManagedUserEmail, newIsManagedAuthInProgress,
                newOfferBrowserSignIn, newNetworkDiagnostic, newAccountStatus, newAvailableModels,
                newModelCatalog, newSelectedModel, newSelectedReasoningEffort, newVoiceState,
                newVoiceTranscript, newVoiceTranscriptRole, newVoiceMuted, newVoiceSummon, newVoiceClosingIn,
                newVoiceStandby, newDictation, newIsDrawerOpen, newIsSettingsOpen, newIsWorkspaceOpen,
                newIsPreparingRuntime, newIsRefreshingAccount, newIsLoadingModels, newIsLoadingWorkspace,
                newWorkspaceError, newErrorMessage, newUsageLimitNotice, newIncomingDraft, newComposerLaunch,
                newInfoMessage, newCalendarUndo, newContactPick, newChoicePick, newIsDeletingAccount,
                newPlans, newLocalQuota, newLocalCodexFree, newInAppMessage, newWhatsapp, newWhatsappFocus,
                state.briefingFocus, masks[0], masks[1], masks[2], masks[3]);
    }

    /**
     * Compares every field in declaration order and stops at the first difference. Most references
     * go through Intrinsics.areEqual. Primitives use !=, and wakeWordMode, wakeWordOffer, appTheme
     * and codexBackendMode also use !=, by reference. composerLaunch uses ==.
     */
    @Override
    public final boolean equals(Object other) {
        boolean equal;
        // Reflexive shortcut that skips all 106 comparisons when the same instance is passed.
        if (this == other) {
            equal = true;
        } else if (!(other instanceof AgentUiState)) {
            equal = false;
        } else {
            // Since the class is final, no subclass can reach this branch, and the comparison is
            // symmetric.
            AgentUiState state = (AgentUiState) other;
            // The first field compared. Each later test sits inside the else branch of the
            // previous one, so its depth equals its position in the field list.
            equal = Intrinsics.areEqual(sessions, state.sessions);
            if (!equal) {
                equal = false;
            } else {
                equal = Intrinsics.areEqual(activeSessionId, state.activeSessionId);
                if (!equal) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(activeSessionTitle, state.activeSessionTitle);
                    if (!equal) {
                        equal = false;
                    } else {
                        equal = Intrinsics.areEqual(messages, state.messages);
                        if (!equal) {
                            equal = false;
                        } else {
                            // toolCards and statusCards are compared even though copy never
                            // changes them, since the constructor can still set them to differing
                            // lists.
                            equal = Intrinsics.areEqual(toolCards, state.toolCards);
                            if (!equal) {
                                equal = false;
                            } else {
                                equal = Intrinsics.areEqual(statusCards, state.statusCards);
                                if (!equal) {
                                    equal = false;
                                } else {
                                    equal = Intrinsics.areEqual(attachments, state.attachments);
                                    if (!equal) {
                                        equal = false;
                                    } else {
                                        equal = Intrinsics.areEqual(workspaceFiles, state.workspaceFiles);
                                        if (!equal) {
                                            equal = false;
                                        } else {
                                            equal = Intrinsics.areEqual(documentPreview, state.documentPreview);
                                            if (!equal) {
                                                equal = false;
                                            } else {
                                                equal = Intrinsics.areEqual(showcase, state.showcase);
                                                if (!equal) {
                                                    equal = false;
                                                } else {
                                                    equal = Intrinsics.areEqual(runState, state.runState);
                                                    if (!equal) {
                                                        equal = false;
                                                    } else {
                                                        // areEqual is given both states' values; what it
                                                        // counts as equal is up to Intrinsics.
                                                        equal = Intrinsics.areEqual(browsing, state.browsing);
                                                        if (!equal) {
                                                            equal = false;
                                                        } else {
                                                            equal = Intrinsics.areEqual(browsings, state.browsings);
                                                            if (!equal) {
                                                                equal = false;
                                                            } else if (browserIndex != state.browserIndex) {
                                                                equal = false;
                                                            } else if (isBrowserOpen != state.isBrowserOpen) {
                                                                equal = false;
                                                            } else if (webBrowserHidden != state.webBrowserHidden) {
                                                                equal = false;
                                                            } else {
                                                                // queuedTurns is compared before queuePaused, the
                                                                // same order as the fields and the hash.
                                                                equal = Intrinsics.areEqual(queuedTurns, state.queuedTurns);
                                                                if (!equal) {
                                                                    equal = false;
                                                                } else if (queuePaused != state.queuePaused) {
                                                                    equal = false;
                                                                } else {
                                                                    equal = Intrinsics.areEqual(tokenUsage, state.tokenUsage);
                                                                    if (!equal) {
                                                                        equal = false;
                                                                    } else {
                                                                        equal = Intrinsics.areEqual(usageLimits, state.usageLimits);
                                                                        if (!equal) {
                                                                            equal = false;
                                                                        } else {
                                                                            // a11yStatus passes the constructor's check, so
                                                                            // neither side can be null when the two snapshots
                                                                            // were built through this class.
                                                                            equal = Intrinsics.areEqual(a11yStatus, state.a11yStatus);
                                                                            if (!equal) {
                                                                                equal = false;
                                                                            } else if (a11yDisclosure != state.a11yDisclosure) {
                                                                                equal = false;
                                                                            } else {
                                                                                equal = Intrinsics.areEqual(a11yUnlock, state.a11yUnlock);
                                                                                if (!equal) {
                                                                                    equal = false;
                                                                                } else if (accessibilityCard != state.accessibilityCard) {
                                                                                    equal = false;
                                                                                } else {
                                                                                    equal = Intrinsics.areEqual(permissions, state.permissions);
                                                                                    if (!equal) {
                                                                                        equal = false;
                                                                                    } else if (isDefaultAssistant != state.isDefaultAssistant) {
                                                                                        equal = false;
                                                                                    } else if (wakeWordMode != state.wakeWordMode) {
                                                                                        equal = false;
                                                                                    } else if (wakeWordLocked != state.wakeWordLocked) {
                                                                                        equal = false;
                                                                                    } else if (wakeWordMicrophoneBusy != state.wakeWordMicrophoneBusy) {
                                                                                        equal = false;
                                                                                    } else if (wakeWordListening != state.wakeWordListening) {
                                                                                        equal = false;
                                                                                    } else if (wakeWordOffer != state.wakeWordOffer) {
                                                                                        equal = false;
                                                                                    } else {
                                                                                        equal = Intrinsics.areEqual(fullVersionOffer, state.fullVersionOffer);
                                                                                        if (!equal) {
                                                                                            equal = false;
                                                                                        } else if (driveActive != state.driveActive) {
                                                                                            equal = false;
                                                                                        } else if (driveStartedByCar != state.driveStartedByCar) {
                                                                                            equal = false;
                                                                                        } else if (driveStartedByAndroidAuto != state.driveStartedByAndroidAuto) {
                                                                                            // carScreenOffer is compared here as an ordinary
                                                                                            // field, so a copy that drops the offer yields a
                                                                                            // snapshot that is no longer equal to the old one.
                                                                                            equal = false;
                                                                                        } else if (carScreenOffer != state.carScreenOffer) {
                                                                                            equal = false;
                                                                                        } else if (carScreenSeen != state.carScreenSeen) {
                                                                                            equal = false;
                                                                                        } else if (carScreenGuide != state.carScreenGuide) {
                                                                                            equal = false;
                                                                                        } else {
                                                                                            // carDevices is a Set, so equality is decided by
                                                                                            // areEqual on the two sets rather than element by
                                                                                            // element here.
                                                                                            equal = Intrinsics.areEqual(carDevices, state.carDevices);
                                                                                            if (!equal) {
                                                                                                equal = false;
                                                                                            } else if (carAudio != state.carAudio) {
                                                                                                equal = false;
                                                                                            } else if (voiceVolume != state.voiceVolume) {
                                                                                                equal = false;
                                                                                            } else if (chatRecall != state.chatRecall) {
                                                                                                equal = false;
                                                                                            } else if (appTheme != state.appTheme) {
                                                                                                equal = false;
                                                                                            } else {
                                                                                                equal = Intrinsics.areEqual(pairedDevices, state.pairedDevices);
                                                                                                if (!equal) {
                                                                                                    equal = false;
                                                                                                } else if (bluetoothAllowed != state.bluetoothAllowed) {
                                                                                                    equal = false;
                                                                                                } else {
                                                                                                    equal = Intrinsics.areEqual(routines, state.routines);
                                                                                                    if (!equal) {
                                                                                                        equal = false;
                                                                                                    } else {
                                                                                                        equal = Intrinsics.areEqual(routineFocus, state.routineFocus);
                                                                                                        if (!equal) {
                                                                                                            equal = false;
                                                                                                        } else {
                                                                                                            equal = Intrinsics.areEqual(reminderCalendars, state.reminderCalendars);
                                                                                                            if (!equal) {
                                                                                                                equal = false;
                                                                                                            } else {
                                                                                                                equal = Intrinsics.areEqual(reminderCalendar, state.reminderCalendar);
                                                                                                                if (!equal) {
                                                                                                                    equal = false;
                                                                                                                } else if (locationAlways != state.locationAlways) {
                                                                                                                    equal = false;
                                                                                                                } else if (locationWhileUsing != state.locationWhileUsing) {
                                                                                                                    equal = false;
                                                                                                                } else if (locationApproximate != state.locationApproximate) {
                                                                                                                    equal = false;
                                                                                                                } else if (calendarAllowed != state.calendarAllowed) {
                                                                                                                    equal = false;
                                                                                                                } else {
                                                                                                                    // The two briefing settings objects are checked
                                                                                                                    // fields, compared through areEqual.
                                                                                                                    equal = Intrinsics.areEqual(briefingConfig, state.briefingConfig);
                                                                                                                    if (!equal) {
                                                                                                                        equal = false;
                                                                                                                    } else {
                                                                                                                        equal = Intrinsics.areEqual(briefingPreferences, state.briefingPreferences);
                                                                                                                        if (!equal) {
                                                                                                                            equal = false;
                                                                                                                        } else {
                                                                                                                            equal = Intrinsics.areEqual(briefing, state.briefing);
                                                                                                                            if (!equal) {
                                                                                                                                equal = false;
                                                                                                                            } else {
                                                                                                                                equal = Intrinsics.areEqual(runtimeStatus, state.runtimeStatus);
                                                                                                                                if (!equal) {
                                                                                                                                    equal = false;
                                                                                                                                } else if (codexBackendMode != state.codexBackendMode) {
                                                                                                                                    equal = false;
                                                                                                                                } else if (backendChoiceMade != state.backendChoiceMade) {
                                                                                                                                    equal = false;
                                                                                                                                } else if (managedServerAvailable != state.managedServerAvailable) {
                                                                                                                                    equal = false;
                                                                                                                                } else if (firebaseAuthConfigured != state.firebaseAuthConfigured) {
                                                                                                                                    equal = false;
                                                                                                                                } else if (managedUserSignedIn != state.managedUserSignedIn) {
                                                                                                                                    equal = false;
                                                                                                                                } else {
                                                                                                                                    equal = Intrinsics.areEqual(managedUserDisplayName, state.managedUserDisplayName);
                                                                                                                                    if (!equal) {
                                                                                                                                        equal = false;
                                                                                                                                    } else {
                                                                                                                                        equal = Intrinsics.areEqual(managedUserEmail, state.managedUserEmail);
                                                                                                                                        if (!equal) {
                                                                                                                                            equal = false;
                                                                                                                                        } else if (isManagedAuthInProgress != state.isManagedAuthInProgress) {
                                                                                                                                            equal = false;
                                                                                                                                        } else if (offerBrowserSignIn != state.offerBrowserSignIn) {
                                                                                                                                            equal = false;
                                                                                                                                        } else {
                                                                                                                                            equal = Intrinsics.areEqual(networkDiagnostic, state.networkDiagnostic);
                                                                                                                                            if (!equal) {
                                                                                                                                                equal = false;
                                                                                                                                            } else {
                                                                                                                                                equal = Intrinsics.areEqual(accountStatus, state.accountStatus);
                                                                                                                                                if (!equal) {
                                                                                                                                                    equal = false;
                                                                                                                                                } else {
                                                                                                                                                    equal = Intrinsics.areEqual(availableModels, state.availableModels);
                                                                                                                                                    if (!equal) {
                                                                                                                                                        equal = false;
                                                                                                                                                    } else {
                                                                                                                                                        equal = Intrinsics.areEqual(modelCatalog, state.modelCatalog);
                                                                                                                                                        if (!equal) {
                                                                                                                                                            equal = false;
                                                                                                                                                        } else {
                                                                                                                                                            equal = Intrinsics.areEqual(selectedModel, state.selectedModel);
                                                                                                                                                            if (!equal) {
                                                                                                                                                                equal = false;
                                                                                                                                                            } else {
                                                                                                                                                                equal = Intrinsics.areEqual(selectedReasoningEffort, state.selectedReasoningEffort);
                                                                                                                                                                if (!equal) {
                                                                                                                                                                    equal = false;
                                                                                                                                                                } else {
                                                                                                                                                                    equal = Intrinsics.areEqual(voiceState, state.voiceState);
                                                                                                                                                                    if (!equal) {
                                                                                                                                                                        equal = false;
                                                                                                                                                                    } else {
                                                                                                                                                                        // voiceTranscript is checked, so both sides are
                                                                                                                                                                        // non-null here for any snapshot built through this
                                                                                                                                                                        // class.
                                                                                                                                                                        equal = Intrinsics.areEqual(voiceTranscript, state.voiceTranscript);
                                                                                                                                                                        if (!equal) {
                                                                                                                                                                            equal = false;
                                                                                                                                                                        } else {
                                                                                                                                                                            equal = Intrinsics.areEqual(voiceTranscriptRole, state.voiceTranscriptRole);
                                                                                                                                                                            if (!equal) {
                                                                                                                                                                                equal = false;
                                                                                                                                                                            } else if (voiceMuted != state.voiceMuted) {
                                                                                                                                                                                equal = false;
                                                                                                                                                                            } else {
                                                                                                                                                                                equal = Intrinsics.areEqual(voiceSummon, state.voiceSummon);
                                                                                                                                                                                if (!equal) {
                                                                                                                                                                                    equal = false;
                                                                                                                                                                                } else {
                                                                                                                                                                                    // voiceClosingIn is a boxed Integer. A reference ==
                                                                                                                                                                                    // would compare box identity, which by Java's
                                                                                                                                                                                    // Integer cache can differ for equal values outside
                                                                                                                                                                                    // -128 to 127; here it goes through areEqual
                                                                                                                                                                                    // instead.
                                                                                                                                                                                    equal = Intrinsics.areEqual(voiceClosingIn, state.voiceClosingIn);
                                                                                                                                                                                    if (!equal) {
                                                                                                                                                                                        equal = false;
                                                                                                                                                                                    } else {
                                                                                                                                                                                        // voiceStandby is compared as a whole through
                                                                                                                                                                                        // areEqual, even though hashCode reads only its
                                                                                                                                                                                        // active flag.
                                                                                                                                                                                        equal = Intrinsics.areEqual(voiceStandby, state.voiceStandby);
                                                                                                                                                                                        if (!equal) {
                                                                                                                                                                                            equal = false;
                                                                                                                                                                                        } else {
                                                                                                                                                                                            equal = Intrinsics.areEqual(dictation, state.dictation);
                                                                                                                                                                                            if (!equal) {
                                                                                                                                                                                                equal = false;
                                                                                                                                                                                            } else if (isDrawerOpen != state.isDrawerOpen) {
                                                                                                                                                                                                equal = false;
                                                                                                                                                                                            } else if (isSettingsOpen != state.isSettingsOpen) {
                                                                                                                                                                                                equal = false;
                                                                                                                                                                                            } else if (isWorkspaceOpen != state.isWorkspaceOpen) {
                                                                                                                                                                                                equal = false;
                                                                                                                                                                                            } else if (isLoadingSessions != state.isLoadingSessions) {
                                                                                                                                                                                                equal = false;
                                                                                                                                                                                            } else if (isLoadingMessages != state.isLoadingMessages) {
                                                                                                                                                                                                equal = false;
                                                                                                                                                                                            } else if (isPreparingRuntime != state.isPreparingRuntime) {
                                                                                                                                                                                                equal = false;
                                                                                                                                                                                            } else if (isRefreshingAccount != state.isRefreshingAccount) {
                                                                                                                                                                                                equal = false;
                                                                                                                                                                                            } else if (isLoadingModels != state.isLoadingModels) {
                                                                                                                                                                                                equal = false;
                                                                                                                                                                                            } else if (isLoadingWorkspace != state.isLoadingWorkspace) {
                                                                                                                                                                                                equal = false;
                                                                                                                                                                                            } else {
                                                                                                                                                                                                equal = Intrinsics.areEqual(workspaceError, state.workspaceError);
                                                                                                                                                                                                if (!equal) {
                                                                                                                                                                                                    equal = false;
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    equal = Intrinsics.areEqual(errorMessage, state.errorMessage);
                                                                                                                                                                                                    if (!equal) {
                                                                                                                                                                                                        equal = false;
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        equal = Intrinsics.areEqual(usageLimitNotice, state.usageLimitNotice);
                                                                                                                                                                                                        if (!equal) {
                                                                                                                                                                                                            equal = false;
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            equal = Intrinsics.areEqual(incomingDraft, state.incomingDraft);
                                                                                                                                                                                                            if (!equal) {
                                                                                                                                                                                                                equal = false;
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                // composerLaunch is compared with ==, unlike its
                                                                                                                                                                                                                // neighbours: two distinct ComposerLaunch objects
                                                                                                                                                                                                                // never match here.
                                                                                                                                                                                                                equal = composerLaunch == state.composerLaunch;
                                                                                                                                                                                                                if (!equal) {
                                                                                                                                                                                                                    equal = false;
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    equal = Intrinsics.areEqual(infoMessage, state.infoMessage);
                                                                                                                                                                                                                    if (!equal) {
                                                                                                                                                                                                                        equal = false;
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        equal = Intrinsics.areEqual(calendarUndo, state.calendarUndo);
                                                                                                                                                                                                                        if (!equal) {
                                                                                                                                                                                                                            equal = false;
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            equal = Intrinsics.areEqual(contactPick, state.contactPick);
                                                                                                                                                                                                                            if (!equal) {
                                                                                                                                                                                                                                equal = false;
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                equal = Intrinsics.areEqual(choicePick, state.choicePick);
                                                                                                                                                                                                                                if (!equal) {
                                                                                                                                                                                                                                    equal = false;
                                                                                                                                                                                                                                } else if (isDeletingAccount != state.isDeletingAccount) {
                                                                                                                                                                                                                                    equal = false;
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    // plans is a checked field, compared through
                                                                                                                                                                                                                                    // areEqual.
                                                                                                                                                                                                                                    equal = Intrinsics.areEqual(plans, state.plans);
                                                                                                                                                                                                                                    if (!equal) {
                                                                                                                                                                                                                                        equal = false;
                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                        equal = Intrinsics.areEqual(localQuota, state.localQuota);
                                                                                                                                                                                                                                        if (!equal) {
                                                                                                                                                                                                                                            equal = false;
                                                                                                                                                                                                                                        } else if (localCodexFree != state.localCodexFree) {
                                                                                                                                                                                                                                            equal = false;
                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                            equal = Intrinsics.areEqual(inAppMessage, state.inAppMessage);
                                                                                                                                                                                                                                            if (!equal) {
                                                                                                                                                                                                                                                equal = false;
                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                equal = Intrinsics.areEqual(whatsapp, state.whatsapp);
                                                                                                                                                                                                                                                if (!equal) {
                                                                                                                                                                                                                                                    equal = false;
                                                                                                                                                                                                                                                } else if (whatsappFocus != state.whatsappFocus) {
                                                                                                                                                                                                                                                    equal = false;
                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                    // All earlier fields matched, so the result now
                                                                                                                                                                                                                                                    // rests on briefingFocus alone.
                                                                                                                                                                                                                                                    equal = true;
                                                                                                                                                                                                                                                    if (briefingFocus != state.briefingFocus) {
                                                                                                                                                                                                                                                        equal = false;
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // equal is assigned on every path before this point, so the method always returns the
        // outcome of the chain.
        return equal;
    }

    /**
     * Folds the fields into one int with a multiply-by-31 chain, in the same order as equals. Each
     * step adds the field's share and multiplies by 31. int overflow wraps silently, which is part
     * of the arithmetic, not an error. Every field that equals compares is mixed in, so equal
     * snapshots give equal hashes as long as each field's own hash agrees with the comparison
     * equals uses for it.
     */
    @Override
    public final int hashCode() {
        // Seeds the chain from the first field. Example: if sessions.hashCode() is 1, the result
        // is 31. A null activeSessionId then gives (31 + 0) * 31 = 961, and a title of "a" (String
        // hash 97) gives (961 + 97) * 31 = 32798.
        int result = sessions.hashCode() * 31;
        // The nullable fields use this inline form: null adds 0, and anything else adds its own
        // hashCode().
        result = (result + (activeSessionId == null ? 0 : activeSessionId.hashCode())) * 31;
        result = (result + (activeSessionTitle == null ? 0 : activeSessionTitle.hashCode())) * 31;
        // The list fields go through HashMix.mixList, which is given the list, the running result
        // and the multiplier 31, and returns the next result.
        result = HashMix.mixList(messages, result, 31);
        result = HashMix.mixList(toolCards, result, 31);
        result = HashMix.mixList(statusCards, result, 31);
        result = HashMix.mixList(attachments, result, 31);
        result = HashMix.mixList(workspaceFiles, result, 31);
        result = (result + (documentPreview == null ? 0 : documentPreview.hashCode())) * 31;
        // Reads only showcase.requestId, a long, through Long.hashCode, which folds the high and
        // low 32 bits together with XOR.
        result = (result + (showcase == null ? 0 : Long.hashCode(showcase.requestId))) * 31;
        // runState passes the constructor's check, so it is read with no null guard; the same
        // holds for every direct hashCode() call on a checked field below.
        result = (runState.hashCode() + result) * 31;
        result = (browsing.hashCode() + result) * 31;
        result = HashMix.mixList(browsings, result, 31);
        // The int fields go through IntHashing.mixInt with the running result and 31.
        result = IntHashing.mixInt(browserIndex, result, 31);
        // Boolean fields go through HashMix.mixBoolean. This is the same argument order (result,
        // 31, flag) at every call.
        result = HashMix.mixBoolean(result, 31, isBrowserOpen);
        result = HashMix.mixBoolean(result, 31, webBrowserHidden);
        result = HashMix.mixList(queuedTurns, result, 31);
        result = HashMix.mixBoolean(result, 31, queuePaused);
        result = (result + (tokenUsage == null ? 0 : tokenUsage.hashCode())) * 31;
        result = HashMix.mixList(usageLimits, result, 31);
        result = (a11yStatus.hashCode() + result) * 31;
        result = HashMix.mixBoolean(result, 31, a11yDisclosure);
        result = (result + (a11yUnlock == null ? 0 : a11yUnlock.hashCode())) * 31;
        result = HashMix.mixBoolean(result, 31, accessibilityCard);
        result = (permissions.hashCode() + result) * 31;
        result = HashMix.mixBoolean(result, 31, isDefaultAssistant);
        result = (wakeWordMode.hashCode() + result) * 31;
        result = HashMix.mixBoolean(result, 31, wakeWordLocked);
        result = HashMix.mixBoolean(result, 31, wakeWordMicrophoneBusy);
        result = HashMix.mixBoolean(result, 31, wakeWordListening);
        result = (result + (wakeWordOffer == null ? 0 : wakeWordOffer.hashCode())) * 31;
        result = (result + (fullVersionOffer == null ? 0 : fullVersionOffer.hashCode())) * 31;
        result = HashMix.mixBoolean(result, 31, driveActive);
        result = HashMix.mixBoolean(result, 31, driveStartedByCar);
        result = HashMix.mixBoolean(result, 31, driveStartedByAndroidAuto);
        result = HashMix.mixBoolean(result, 31, carScreenOffer);
        result = HashMix.mixBoolean(result, 31, carScreenSeen);
        result = HashMix.mixBoolean(result, 31, carScreenGuide);
        // carDevices uses Set.hashCode(), which does not depend on iteration order.
        result = (carDevices.hashCode() + result) * 31;
        result = HashMix.mixBoolean(result, 31, carAudio);
        result = IntHashing.mixInt(voiceVolume, result, 31);
        result = HashMix.mixBoolean(result, 31, chatRecall);
        result = (appTheme.hashCode() + result) * 31;
        result = HashMix.mixList(pairedDevices, result, 31);
        result = HashMix.mixBoolean(result, 31, bluetoothAllowed);
        result = HashMix.mixList(routines, result, 31);
        result = (result + (routineFocus == null ? 0 : routineFocus.hashCode())) * 31;
        result = HashMix.mixList(reminderCalendars, result, 31);
        result = (result + (reminderCalendar == null ? 0 : reminderCalendar.hashCode())) * 31;
        result = HashMix.mixBoolean(result, 31, locationAlways);
        result = HashMix.mixBoolean(result, 31, locationWhileUsing);
        result = HashMix.mixBoolean(result, 31, locationApproximate);
        result = HashMix.mixBoolean(result, 31, calendarAllowed);
        result = (briefingConfig.hashCode() + result) * 31;
        result = (briefingPreferences.hashCode() + result) * 31;
        result = (result + (briefing == null ? 0 : briefing.hashCode())) * 31;
        result = (runtimeStatus.hashCode() + result) * 31;
        result = (codexBackendMode.hashCode() + result) * 31;
        result = HashMix.mixBoolean(result, 31, backendChoiceMade);
        result = HashMix.mixBoolean(result, 31, managedServerAvailable);
        result = HashMix.mixBoolean(result, 31, firebaseAuthConfigured);
        result = HashMix.mixBoolean(result, 31, managedUserSignedIn);
        result = (result + (managedUserDisplayName == null ? 0 : managedUserDisplayName.hashCode())) * 31;
        result = (result + (managedUserEmail == null ? 0 : managedUserEmail.hashCode())) * 31;
        result = HashMix.mixBoolean(result, 31, isManagedAuthInProgress);
        result = HashMix.mixBoolean(result, 31, offerBrowserSignIn);
        result = (result + (networkDiagnostic == null ? 0 : networkDiagnostic.hashCode())) * 31;
        result = (result + (accountStatus == null ? 0 : accountStatus.hashCode())) * 31;
        result = HashMix.mixList(availableModels, result, 31);
        result = HashMix.mixList(modelCatalog, result, 31);
        result = (result + (selectedModel == null ? 0 : selectedModel.hashCode())) * 31;
        result = (result + (selectedReasoningEffort == null ? 0 : selectedReasoningEffort.hashCode())) * 31;
        result = (voiceState.hashCode() + result) * 31;
        // The only StringHashing call. voiceTranscript is checked in the constructor, so it
        // reaches this helper non-null.
        result = StringHashing.mixString(result, 31, voiceTranscript);
        result = (result + (voiceTranscriptRole == null ? 0 : voiceTranscriptRole.hashCode())) * 31;
        result = HashMix.mixBoolean(result, 31, voiceMuted);
        result = (result + (voiceSummon == null ? 0 : voiceSummon.hashCode())) * 31;
        result = (result + (voiceClosingIn == null ? 0 : voiceClosingIn.hashCode())) * 31;
        // Only voiceStandby.active counts: true adds 1231 and false adds 1237, the
        // Boolean.hashCode values, while null adds 0.
        result = (result + (voiceStandby == null ? 0 : Boolean.hashCode(voiceStandby.active))) * 31;
        result = (dictation.hashCode() + result) * 31;
        result = HashMix.mixBoolean(result, 31, isDrawerOpen);
        result = HashMix.mixBoolean(result, 31, isSettingsOpen);
        result = HashMix.mixBoolean(result, 31, isWorkspaceOpen);
        result = HashMix.mixBoolean(result, 31, isLoadingSessions);
        result = HashMix.mixBoolean(result, 31, isLoadingMessages);
        result = HashMix.mixBoolean(result, 31, isPreparingRuntime);
        result = HashMix.mixBoolean(result, 31, isRefreshingAccount);
        result = HashMix.mixBoolean(result, 31, isLoadingModels);
        result = HashMix.mixBoolean(result, 31, isLoadingWorkspace);
        result = (result + (workspaceError == null ? 0 : workspaceError.hashCode())) * 31;
        result = (result + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        result = (result + (usageLimitNotice == null ? 0 : usageLimitNotice.hashCode())) * 31;
        result = (result + (incomingDraft == null ? 0 : incomingDraft.hashCode())) * 31;
        // composerLaunch is hashed by hashCode() even though equals compares it with ==. Equal
        // snapshots still share the hash, since == implies the same object.
        result = (result + (composerLaunch == null ? 0 : composerLaunch.hashCode())) * 31;
        result = (result + (infoMessage == null ? 0 : infoMessage.hashCode())) * 31;
        result = (result + (calendarUndo == null ? 0 : calendarUndo.hashCode())) * 31;
        result = (result + (contactPick == null ? 0 : contactPick.hashCode())) * 31;
        result = (result + (choicePick == null ? 0 : choicePick.hashCode())) * 31;
        result = HashMix.mixBoolean(result, 31, isDeletingAccount);
        result = (plans.hashCode() + result) * 31;
        result = (result + (localQuota == null ? 0 : localQuota.hashCode())) * 31;
        result = HashMix.mixBoolean(result, 31, localCodexFree);
        result = (result + (inAppMessage == null ? 0 : inAppMessage.hashCode())) * 31;
        result = (whatsapp.hashCode() + result) * 31;
        result = HashMix.mixBoolean(result, 31, whatsappFocus);
        // The last field is added without the final * 31. Example: a running result of 10 gives 10
        // + 1231 = 1241 when briefingFocus is true, and 10 + 1237 = 1247 when it is false.
        return Boolean.hashCode(this.briefingFocus) + result;
    }

    /**
     * Prints every field as name=value, in declaration order, inside "AgentUiState(...)". The
     * lists, the set and the nested states appear through their own toString, so the output grows
     * with, for example, the number of messages.
     */
    @Override
    public final String toString() {
        // String concatenation prints a null field as the text null, so nullable fields never
        // throw here. The prefix ends at "briefingFocus=", and the flag and the closing ")" are
        // passed to HashMix.finish together with the builder.
        return HashMix.finish(new StringBuilder(
                "AgentUiState(sessions=" + this.sessions
                        + ", activeSessionId=" + this.activeSessionId
                        + ", activeSessionTitle=" + this.activeSessionTitle
                        + ", messages=" + this.messages
                        + ", toolCards=" + this.toolCards
                        + ", statusCards=" + this.statusCards
                        + ", attachments=" + this.attachments
                        + ", workspaceFiles=" + this.workspaceFiles
                        + ", documentPreview=" + this.documentPreview
                        + ", showcase=" + this.showcase
                        + ", runState=" + this.runState
                        + ", browsing=" + this.browsing
                        + ", browsings=" + this.browsings
                        + ", browserIndex=" + this.browserIndex
                        + ", isBrowserOpen=" + this.isBrowserOpen
                        + ", webBrowserHidden=" + this.webBrowserHidden
                        + ", queuedTurns=" + this.queuedTurns
                        + ", queuePaused=" + this.queuePaused
                        + ", tokenUsage=" + this.tokenUsage
                        + ", usageLimits=" + this.usageLimits
                        + ", a11yStatus=" + this.a11yStatus
                        + ", a11yDisclosure=" + this.a11yDisclosure
                        + ", a11yUnlock=" + this.a11yUnlock
                        + ", accessibilityCard=" + this.accessibilityCard
                        + ", permissions=" + this.permissions
                        + ", isDefaultAssistant=" + this.isDefaultAssistant
                        + ", wakeWordMode=" + this.wakeWordMode
                        + ", wakeWordLocked=" + this.wakeWordLocked
                        + ", wakeWordMicrophoneBusy=" + this.wakeWordMicrophoneBusy
                        + ", wakeWordListening=" + this.wakeWordListening
                        + ", wakeWordOffer=" + this.wakeWordOffer
                        + ", fullVersionOffer=" + this.fullVersionOffer
                        + ", driveActive=" + this.driveActive
                        + ", driveStartedByCar=" + this.driveStartedByCar
                        + ", driveStartedByAndroidAuto=" + this.driveStartedByAndroidAuto
                        + ", carScreenOffer=" + this.carScreenOffer
                        + ", carScreenSeen=" + this.carScreenSeen
                        + ", carScreenGuide=" + this.carScreenGuide
                        + ", carDevices=" + this.carDevices
                        + ", carAudio=" + this.carAudio
                        + ", voiceVolume=" + this.voiceVolume
                        + ", chatRecall=" + this.chatRecall
                        + ", appTheme=" + this.appTheme
                        + ", pairedDevices=" + this.pairedDevices
                        + ", bluetoothAllowed=" + this.bluetoothAllowed
                        + ", routines=" + this.routines
                        + ", routineFocus=" + this.routineFocus
                        + ", reminderCalendars=" + this.reminderCalendars
                        + ", reminderCalendar=" + this.reminderCalendar
                        + ", locationAlways=" + this.locationAlways
                        + ", locationWhileUsing=" + this.locationWhileUsing
                        + ", locationApproximate=" + this.locationApproximate
                        + ", calendarAllowed=" + this.calendarAllowed
                        + ", briefingConfig=" + this.briefingConfig
                        + ", briefingPreferences=" + this.briefingPreferences
                        + ", briefing=" + this.briefing
                        + ", runtimeStatus=" + this.runtimeStatus
                        + ", codexBackendMode=" + this.codexBackendMode
                        + ", backendChoiceMade=" + this.backendChoiceMade
                        + ", managedServerAvailable=" + this.managedServerAvailable
                        + ", firebaseAuthConfigured=" + this.firebaseAuthConfigured
                        + ", managedUserSignedIn=" + this.managedUserSignedIn
                        + ", managedUserDisplayName=" + this.managedUserDisplayName
                        + ", managedUserEmail=" + this.managedUserEmail
                        + ", isManagedAuthInProgress=" + this.isManagedAuthInProgress
                        + ", offerBrowserSignIn=" + this.offerBrowserSignIn
                        + ", networkDiagnostic=" + this.networkDiagnostic
                        + ", accountStatus=" + this.accountStatus
                        + ", availableModels=" + this.availableModels
                        + ", modelCatalog=" + this.modelCatalog
                        + ", selectedModel=" + this.selectedModel
                        + ", selectedReasoningEffort=" + this.selectedReasoningEffort
                        + ", voiceState=" + this.voiceState
                        + ", voiceTranscript=" + this.voiceTranscript
                        + ", voiceTranscriptRole=" + this.voiceTranscriptRole
                        + ", voiceMuted=" + this.voiceMuted
                        + ", voiceSummon=" + this.voiceSummon
                        + ", voiceClosingIn=" + this.voiceClosingIn
                        + ", voiceStandby=" + this.voiceStandby
                        + ", dictation=" + this.dictation
                        + ", isDrawerOpen=" + this.isDrawerOpen
                        + ", isSettingsOpen=" + this.isSettingsOpen
                        + ", isWorkspaceOpen=" + this.isWorkspaceOpen
                        + ", isLoadingSessions=" + this.isLoadingSessions
                        + ", isLoadingMessages=" + this.isLoadingMessages
                        + ", isPreparingRuntime=" + this.isPreparingRuntime
                        + ", isRefreshingAccount=" + this.isRefreshingAccount
                        + ", isLoadingModels=" + this.isLoadingModels
                        + ", isLoadingWorkspace=" + this.isLoadingWorkspace
                        + ", workspaceError=" + this.workspaceError
                        + ", errorMessage=" + this.errorMessage
                        + ", usageLimitNotice=" + this.usageLimitNotice
                        + ", incomingDraft=" + this.incomingDraft
                        + ", composerLaunch=" + this.composerLaunch
                        + ", infoMessage=" + this.infoMessage
                        + ", calendarUndo=" + this.calendarUndo
                        + ", contactPick=" + this.contactPick
                        + ", choicePick=" + this.choicePick
                        + ", isDeletingAccount=" + this.isDeletingAccount
                        + ", plans=" + this.plans
                        + ", localQuota=" + this.localQuota
                        + ", localCodexFree=" + this.localCodexFree
                        + ", inAppMessage=" + this.inAppMessage
                        + ", whatsapp=" + this.whatsapp
                        + ", whatsappFocus=" + this.whatsappFocus
                        + ", briefingFocus="), this.briefingFocus, ")");
    }
}
