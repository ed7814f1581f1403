// Kotlin named copy for the Java AgentUiState (which has only the static mask copy). Parameter
// names are the callers' (MainViewModel, MainActivity); each feeds the field named beside it.
package app.agent

import agent.a11y.A11yStatus
import app.ui.AgentUiState
import app.ui.DevicePermissions
import app.ui.DocumentPreviewTarget
import app.ui.DriveMode
import app.ui.PlansUiState
import app.ui.UsageLimitNotice
import app.ui.WhatsAppUiState
import app.miri.agent.LocalQuotaStatus
import app.voice.WakeMode

fun AgentUiState.copy(
    error: String? = errorMessage, limitNotice: UsageLimitNotice? = usageLimitNotice, notice: String? = infoMessage,
    plans: PlansUiState = this.plans, localQuota: LocalQuotaStatus? = this.localQuota,
    sessionTitle: String? = activeSessionTitle, documentPreview: DocumentPreviewTarget? = this.documentPreview,
    attachments: List<*> = this.attachments, accessibility: A11yStatus = a11yStatus,
    devicePermissions: DevicePermissions = permissions, calendars: List<*> = reminderCalendars,
    selectedCalendarId: String? = reminderCalendar, backgroundLocationGranted: Boolean = locationAlways,
    locationGranted: Boolean = locationWhileUsing, settingsOpen: Boolean = isSettingsOpen,
    wakeWordPrompt: DriveMode? = wakeWordOffer, modelsLoading: Boolean = isLoadingModels,
    modelIds: List<*> = availableModels, models: List<*> = modelCatalog, selectedModel: String? = this.selectedModel,
    reasoningEffort: String? = selectedReasoningEffort, selectedAssistant: BrowsingState = browsing,
    assistants: List<*> = browsings, selectedAssistantIndex: Int = browserIndex,
    assistantEnabled: Boolean = isDefaultAssistant, wakeWordMode: WakeMode = this.wakeWordMode,
    bluetoothDevices: List<*> = pairedDevices, bluetoothGranted: Boolean = bluetoothAllowed, health: WhatsAppUiState = whatsapp,
): AgentUiState = AgentUiState(
        this.sessions, this.activeSessionId, sessionTitle, this.messages, this.toolCards, this.statusCards,
        attachments, this.workspaceFiles, documentPreview, this.showcase, this.runState, selectedAssistant,
        assistants, selectedAssistantIndex, this.isBrowserOpen, this.webBrowserHidden, this.queuedTurns,
        this.queuePaused, this.tokenUsage, this.usageLimits, accessibility, this.a11yDisclosure, this.a11yUnlock,
        this.accessibilityCard, devicePermissions, assistantEnabled, wakeWordMode, this.wakeWordLocked,
        this.wakeWordMicrophoneBusy, this.wakeWordListening, wakeWordPrompt, this.fullVersionOffer, this.driveActive,
        this.driveStartedByCar, this.driveStartedByAndroidAuto, this.carScreenOffer, this.carScreenSeen,
        this.carScreenGuide, this.carDevices, this.carAudio, this.voiceVolume, this.chatRecall, this.appTheme,
        bluetoothDevices, bluetoothGranted, this.routines, this.routineFocus, calendars, selectedCalendarId,
        backgroundLocationGranted, locationGranted, this.locationApproximate, this.calendarAllowed,
        this.briefingConfig, this.briefingPreferences, this.briefing, this.runtimeStatus, this.codexBackendMode,
        this.backendChoiceMade, this.managedServerAvailable, this.firebaseAuthConfigured, this.managedUserSignedIn,
        this.managedUserDisplayName, this.managedUserEmail, this.isManagedAuthInProgress, this.offerBrowserSignIn,
        this.networkDiagnostic, this.accountStatus, modelIds, models, selectedModel, reasoningEffort,
        this.voiceState, this.voiceTranscript, this.voiceTranscriptRole, this.voiceMuted, this.voiceSummon,
        this.voiceClosingIn, this.voiceStandby, this.dictation, this.isDrawerOpen, settingsOpen,
        this.isWorkspaceOpen, this.isLoadingSessions, this.isLoadingMessages, this.isPreparingRuntime,
        this.isRefreshingAccount, modelsLoading, this.isLoadingWorkspace, this.workspaceError, error, limitNotice,
        this.incomingDraft, this.composerLaunch, notice, this.calendarUndo, this.contactPick, this.choicePick,
        this.isDeletingAccount, plans, localQuota, this.localCodexFree, this.inAppMessage, health,
        this.whatsappFocus, this.briefingFocus
)
