/*
 * A named copy of the Java AgentUiState for the fields the intent handlers and the main screen's
 * actions change (panels, document preview, car-screen guide, share draft, messages, offers and
 * the settings the screen edits); every other field is kept.
 */
package events

import app.ui.AgentUiState
import app.ui.DocumentPreviewTarget
import app.agent.A11yUnlockGuide
import app.composer.ComposerLaunch
import app.messages.InAppMessage
import app.ui.DriveMode
import app.ui.ShowcaseRequest
import app.ui.ThemeMode
import app.ui.UsageLimitNotice
import app.voice.CalendarUndo
import app.voice.ContactPickRequest
import app.voice.WakeMode

fun AgentUiState.edit(
    drawerOpen: Boolean = isDrawerOpen, settingsOpen: Boolean = isSettingsOpen,
    workspaceOpen: Boolean = isWorkspaceOpen, documentPreview: DocumentPreviewTarget? = this.documentPreview,
    carScreenGuide: Boolean = this.carScreenGuide, incomingDraft: String? = this.incomingDraft,
    isDefaultAssistant: Boolean = this.isDefaultAssistant, wakeWordMode: WakeMode = this.wakeWordMode,
    pairedDevices: List<*> = this.pairedDevices, bluetoothAllowed: Boolean = this.bluetoothAllowed,
    composerLaunch: ComposerLaunch? = this.composerLaunch, errorMessage: String? = this.errorMessage,
    infoMessage: String? = this.infoMessage, usageLimitNotice: UsageLimitNotice? = this.usageLimitNotice,
    showcase: ShowcaseRequest? = this.showcase, inAppMessage: InAppMessage? = this.inAppMessage,
    calendarUndo: CalendarUndo? = this.calendarUndo, contactPick: ContactPickRequest? = this.contactPick,
    choicePick: app.miri.ChoicePick? = this.choicePick, voiceMuted: Boolean = this.voiceMuted,
    wakeWordLocked: Boolean = this.wakeWordLocked, wakeWordOffer: DriveMode? = this.wakeWordOffer,
    fullVersionOffer: String? = this.fullVersionOffer, voiceVolume: Int = this.voiceVolume,
    chatRecall: Boolean = this.chatRecall, appTheme: ThemeMode = this.appTheme, carAudio: Boolean = this.carAudio,
    carDevices: Set<*> = this.carDevices, selectedModel: String? = this.selectedModel,
    selectedReasoningEffort: String? = this.selectedReasoningEffort, browserOpen: Boolean = this.isBrowserOpen,
    webBrowserHidden: Boolean = this.webBrowserHidden, browserIndex: Int = this.browserIndex,
    accessibilityCard: Boolean = this.accessibilityCard, a11yDisclosure: Boolean = this.a11yDisclosure,
    a11yUnlock: A11yUnlockGuide? = this.a11yUnlock, carScreenOffer: Boolean = this.carScreenOffer,
    carScreenSeen: Boolean = this.carScreenSeen, reminderCalendar: String? = this.reminderCalendar,
    routineFocus: String? = this.routineFocus, whatsappFocus: Boolean = this.whatsappFocus, routines: List<*> = this.routines,
    queuePaused: Boolean = this.queuePaused, attachments: List<*> = this.attachments,
    briefingFocus: Boolean = this.briefingFocus, briefing: app.voice.BriefingRun? = this.briefing,
    workspaceFiles: List<*> = this.workspaceFiles, loadingWorkspace: Boolean = this.isLoadingWorkspace, workspaceError: String? = this.workspaceError,
    runState: app.talvalix.text.RetryFlag = this.runState,
): AgentUiState = AgentUiState(
        this.sessions, this.activeSessionId, this.activeSessionTitle, this.messages, this.toolCards, this.statusCards,
        attachments, workspaceFiles, documentPreview, showcase, runState, this.browsing,
        this.browsings, browserIndex, browserOpen, webBrowserHidden, this.queuedTurns,
        queuePaused, this.tokenUsage, this.usageLimits, this.a11yStatus, a11yDisclosure, a11yUnlock,
        accessibilityCard, this.permissions, isDefaultAssistant, wakeWordMode, wakeWordLocked,
        this.wakeWordMicrophoneBusy, this.wakeWordListening, wakeWordOffer, fullVersionOffer, this.driveActive,
        this.driveStartedByCar, this.driveStartedByAndroidAuto, carScreenOffer, carScreenSeen,
        carScreenGuide, carDevices, carAudio, voiceVolume, chatRecall, appTheme,
        pairedDevices, bluetoothAllowed, routines, routineFocus, this.reminderCalendars, reminderCalendar,
        this.locationAlways, this.locationWhileUsing, this.locationApproximate, this.calendarAllowed,
        this.briefingConfig, this.briefingPreferences, briefing, this.runtimeStatus, this.codexBackendMode,
        this.backendChoiceMade, this.managedServerAvailable, this.firebaseAuthConfigured, this.managedUserSignedIn,
        this.managedUserDisplayName, this.managedUserEmail, this.isManagedAuthInProgress, this.offerBrowserSignIn,
        this.networkDiagnostic, this.accountStatus, this.availableModels, this.modelCatalog, selectedModel, selectedReasoningEffort,
        this.voiceState, this.voiceTranscript, this.voiceTranscriptRole, voiceMuted, this.voiceSummon,
        this.voiceClosingIn, this.voiceStandby, this.dictation, drawerOpen, settingsOpen,
        workspaceOpen, this.isLoadingSessions, this.isLoadingMessages, this.isPreparingRuntime,
        this.isRefreshingAccount, this.isLoadingModels, loadingWorkspace, workspaceError, errorMessage, usageLimitNotice,
        incomingDraft, composerLaunch, infoMessage, calendarUndo, contactPick, choicePick,
        this.isDeletingAccount, this.plans, this.localQuota, this.localCodexFree, inAppMessage, this.whatsapp,
        whatsappFocus, briefingFocus
)
