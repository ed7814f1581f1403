/*
 * A named copy of the Java AgentUiState for the few fields the intent handlers change (the drawer,
 * settings and files panels, the document preview, the car-screen guide and the incoming share
 * draft); every other field is kept.
 */
package events

import app.ui.AgentUiState
import app.ui.DocumentPreviewTarget

fun AgentUiState.edit(
    drawerOpen: Boolean = isDrawerOpen, settingsOpen: Boolean = isSettingsOpen,
    workspaceOpen: Boolean = isWorkspaceOpen, documentPreview: DocumentPreviewTarget? = this.documentPreview,
    carScreenGuide: Boolean = this.carScreenGuide, incomingDraft: String? = this.incomingDraft,
): AgentUiState = AgentUiState(
        this.sessions, this.activeSessionId, this.activeSessionTitle, this.messages, this.toolCards, this.statusCards,
        this.attachments, this.workspaceFiles, documentPreview, this.showcase, this.runState, this.browsing,
        this.browsings, this.browserIndex, this.isBrowserOpen, this.webBrowserHidden, this.queuedTurns,
        this.queuePaused, this.tokenUsage, this.usageLimits, this.a11yStatus, this.a11yDisclosure, this.a11yUnlock,
        this.accessibilityCard, this.permissions, this.isDefaultAssistant, this.wakeWordMode, this.wakeWordLocked,
        this.wakeWordMicrophoneBusy, this.wakeWordListening, this.wakeWordOffer, this.fullVersionOffer, this.driveActive,
        this.driveStartedByCar, this.driveStartedByAndroidAuto, this.carScreenOffer, this.carScreenSeen,
        carScreenGuide, this.carDevices, this.carAudio, this.voiceVolume, this.chatRecall, this.appTheme,
        this.pairedDevices, this.bluetoothAllowed, this.routines, this.routineFocus, this.reminderCalendars, this.reminderCalendar,
        this.locationAlways, this.locationWhileUsing, this.locationApproximate, this.calendarAllowed,
        this.briefingConfig, this.briefingPreferences, this.briefing, this.runtimeStatus, this.codexBackendMode,
        this.backendChoiceMade, this.managedServerAvailable, this.firebaseAuthConfigured, this.managedUserSignedIn,
        this.managedUserDisplayName, this.managedUserEmail, this.isManagedAuthInProgress, this.offerBrowserSignIn,
        this.networkDiagnostic, this.accountStatus, this.availableModels, this.modelCatalog, this.selectedModel, this.selectedReasoningEffort,
        this.voiceState, this.voiceTranscript, this.voiceTranscriptRole, this.voiceMuted, this.voiceSummon,
        this.voiceClosingIn, this.voiceStandby, this.dictation, drawerOpen, settingsOpen,
        workspaceOpen, this.isLoadingSessions, this.isLoadingMessages, this.isPreparingRuntime,
        this.isRefreshingAccount, this.isLoadingModels, this.isLoadingWorkspace, this.workspaceError, this.errorMessage, this.usageLimitNotice,
        incomingDraft, this.composerLaunch, this.infoMessage, this.calendarUndo, this.contactPick, this.choicePick,
        this.isDeletingAccount, this.plans, this.localQuota, this.localCodexFree, this.inAppMessage, this.whatsapp,
        this.whatsappFocus, this.briefingFocus
)
