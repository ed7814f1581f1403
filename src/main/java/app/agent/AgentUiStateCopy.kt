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
    reasoningEffort: String? = selectedReasoningEffort, selectedAssistant: app.agent3.Browsing = browsing,
    assistants: List<*> = browsings, selectedAssistantIndex: Int = browserIndex,
    assistantEnabled: Boolean = isDefaultAssistant, wakeWordMode: WakeMode = this.wakeWordMode,
    bluetoothDevices: List<*> = pairedDevices, bluetoothGranted: Boolean = bluetoothAllowed, health: WhatsAppUiState = whatsapp,
    refreshing: Boolean = isRefreshingAccount, menuOpen: Boolean = isDrawerOpen, assistantPickerOpen: Boolean = isBrowserOpen,
    sessionDetail: app.agent2.TokenUsage? = tokenUsage, sessions: List<*> = this.sessions,
    activeSessionId: String? = this.activeSessionId, messages: List<*> = this.messages,
    welcomeVisible: Boolean = extras.welcomeVisible, billingInfo: Any? = extras.billingInfo,
    noDeviceIssue: Boolean = extras.noDeviceIssue, upgradeOpen: Boolean = extras.upgradeOpen,
    upgradeSeen: Boolean = extras.upgradeSeen, pendingStatus: String? = extras.pendingStatus,
    pendingAction: Any? = extras.pendingAction, activePurchase: app.agent.purchase.PurchaseRequest? = extras.activePurchase,
    noticeAcknowledged: Boolean = extras.noticeAcknowledged, assistantSelected: Boolean = extras.assistantSelected,
    places: List<*> = extras.places, appTheme: app.ui.ThemeMode = this.appTheme,
    voiceState: app.talvalix.text.ConnectionState = this.voiceState, managedUserDisplayName: String? = this.managedUserDisplayName,
    managedAuthInProgress: Boolean = isManagedAuthInProgress, deletingAccount: Boolean = isDeletingAccount,
    dictation: app.voice.DictationState = this.dictation, usageLimits: List<*> = this.usageLimits,
    accountStatus: app.agent2.AccountStatus? = this.accountStatus,
    wakeWordMicrophoneBusy: Boolean = this.wakeWordMicrophoneBusy, wakeWordListening: Boolean = this.wakeWordListening,
    managedUserSignedIn: Boolean = this.managedUserSignedIn, managedUserEmail: String? = this.managedUserEmail,
    driveActive: Boolean = this.driveActive, driveStartedByCar: Boolean = this.driveStartedByCar,
    driveStartedByAndroidAuto: Boolean = this.driveStartedByAndroidAuto,
): AgentUiState = AgentUiState(
        sessions, activeSessionId, sessionTitle, messages, this.toolCards, this.statusCards,
        attachments, this.workspaceFiles, documentPreview, this.showcase, this.runState, selectedAssistant,
        assistants, selectedAssistantIndex, assistantPickerOpen, this.webBrowserHidden, this.queuedTurns,
        this.queuePaused, sessionDetail, usageLimits, accessibility, this.a11yDisclosure, this.a11yUnlock,
        this.accessibilityCard, devicePermissions, assistantEnabled, wakeWordMode, this.wakeWordLocked,
        wakeWordMicrophoneBusy, wakeWordListening, wakeWordPrompt, this.fullVersionOffer, driveActive,
        driveStartedByCar, driveStartedByAndroidAuto, this.carScreenOffer, this.carScreenSeen,
        this.carScreenGuide, this.carDevices, this.carAudio, this.voiceVolume, this.chatRecall, appTheme,
        bluetoothDevices, bluetoothGranted, this.routines, this.routineFocus, calendars, selectedCalendarId,
        backgroundLocationGranted, locationGranted, this.locationApproximate, this.calendarAllowed,
        this.briefingConfig, this.briefingPreferences, this.briefing, this.runtimeStatus, this.codexBackendMode,
        this.backendChoiceMade, this.managedServerAvailable, this.firebaseAuthConfigured, managedUserSignedIn,
        managedUserDisplayName, managedUserEmail, managedAuthInProgress, this.offerBrowserSignIn,
        this.networkDiagnostic, accountStatus, modelIds, models, selectedModel, reasoningEffort,
        voiceState, this.voiceTranscript, this.voiceTranscriptRole, this.voiceMuted, this.voiceSummon,
        this.voiceClosingIn, this.voiceStandby, dictation, menuOpen, settingsOpen,
        this.isWorkspaceOpen, this.isLoadingSessions, this.isLoadingMessages, this.isPreparingRuntime,
        refreshing, modelsLoading, this.isLoadingWorkspace, this.workspaceError, error, limitNotice,
        this.incomingDraft, this.composerLaunch, notice, this.calendarUndo, this.contactPick, this.choicePick,
        deletingAccount, plans, localQuota, this.localCodexFree, this.inAppMessage, health,
        this.whatsappFocus, this.briefingFocus
).also {
    UiExtras.put(it, UiExtras(welcomeVisible, billingInfo, noDeviceIssue, upgradeOpen, upgradeSeen, pendingStatus,
        pendingAction, activePurchase, noticeAcknowledged, assistantSelected, places))
}

/**
 * Screen values the Java state has no field for (the view model's welcome, upgrade, unlock and purchase
 * bits), kept beside each state snapshot. States are keyed by equality, so an update that only changes
 * these values replaces them for the equal snapshot the state flow keeps.
 */
data class UiExtras(
    val welcomeVisible: Boolean = false,
    val billingInfo: Any? = null,
    val noDeviceIssue: Boolean = true,
    val upgradeOpen: Boolean = false,
    val upgradeSeen: Boolean = false,
    val pendingStatus: String? = null,
    val pendingAction: Any? = null,
    val activePurchase: app.agent.purchase.PurchaseRequest? = null,
    val noticeAcknowledged: Boolean = false,
    val assistantSelected: Boolean = false,
    val places: List<*> = emptyList<Any?>(),
) {
    companion object {
        private val table = java.util.Collections.synchronizedMap(java.util.WeakHashMap<AgentUiState, UiExtras>())

        /** The extras last kept: a state made by the Java copy (which knows no extras) carries them on. */
        @Volatile
        private var latest = UiExtras()

        fun put(state: AgentUiState, extras: UiExtras) {
            table[state] = extras
            latest = extras
        }

        fun of(state: AgentUiState): UiExtras = table[state] ?: latest
    }
}

val AgentUiState.extras: UiExtras get() = UiExtras.of(this)
val AgentUiState.pendingStatus: String? get() = extras.pendingStatus
val AgentUiState.activePurchase: app.agent.purchase.PurchaseRequest? get() = extras.activePurchase
val AgentUiState.noDeviceIssue: Boolean get() = extras.noDeviceIssue
