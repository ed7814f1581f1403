/*
 * The main screen's action lambdas that MainActivity.actions() hands to AgentUiActions, one class
 * per shape, the kind choosing the action (the number MainActivity passes; the AgentUiActions
 * field it fills is named at each kind). Each acts on the activity or its view model.
 */
package main

import android.content.Intent
import android.net.Uri
import app.agent.*
import app.ui.AgentUiState
import dev.dalmedor.app.MainActivity
import dev.dalmedor.app.openAccessibilitySettings
import dev.dalmedor.app.openInChrome
import events.edit
import app.tasks.loadWorkspaceFiles
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import app.tasks.launchCheckout

private fun MainActivity.state(transform: (AgentUiState) -> AgentUiState) = viewModel.updateState(transform)

/** One-argument actions. */
class ActivityCallback(private val activity: MainActivity, private val kind: Int) : I5.c_2 {
    override fun invoke(p: Any?): Any? {
        val a = activity
        val vm = a.viewModel
        when (kind) {
            0 -> app.tasks.MainActionHandler(a, 6).invoke(p)               // onDismissCalendarUndo: the runner's card is taken down
            13 -> a.openInChrome(p as String)                              // onOpenLogin
            14 -> a.state { it.edit(a11yUnlock = A11yUnlockGuide(p as AccessChoice, false, it.a11yUnlock?.stillOff ?: false, 0)) } // onSelectA11yUnlockStep: the guide stands at the chosen step
            21 -> {                                                         // onReminderCalendarSelected
                a.getSharedPreferences("miri_calendar", 0).edit().putString("chosen_id", p as String?).apply()
                a.state { it.edit(reminderCalendar = p as String?) }
            }
            22, 23 -> vm.launchInScope { vm.graph.whatsApp().allow(p as Boolean) } // onWhatsAppAllow, onWhatsAppCalls
            24 -> vm.graph.whatsApp().undo(p as String)                    // onWhatsAppUndo
            25 -> vm.sendMessage(p as String, emptyList())                 // onSteer
            26 -> vm.deleteChat(p as String) // onDeleteSession
            27 -> vm.launchInScope { OffersRefresher(vm, p as app.ui.OfferRequest).refresh() } // onOpenPlans: opens the sheet, loads offers
            28 -> vm.launchPlanTask { vm.launchCheckout(a, p as subscription.PlanOffer) } // onSubscribe: the web checkout of the chosen offer
        }
        return Unit
    }
}

/** No-argument actions of the screen (set 1). */
class ActivityListener(private val activity: MainActivity, private val kind: Int) : I5.a_2<Any?> {
    override fun invoke(): Any? {
        val a = activity
        val vm = a.viewModel
        when (kind) {
            0 -> vm.setSettingsOpen(false)                                  // onCloseSettings
            1 -> vm.closeBrowser()                                          // onDismissBrowser
            2 -> vm.appContainer.hiddenBrowser.restoreFrame()              // onHideBrowserPage: the page goes back to its own display
            3 -> app.tasks.MainActionHandler(a, 14).invoke(vm.uiState.value.browserIndex) // onTakeBrowser
            4 -> app.tasks.MainActionHandler(a, 15).invoke(vm.uiState.value.browserIndex) // onResumeBrowser
            5 -> vm.appContainer.hiddenBrowser.back()                       // onBrowserBack
            6 -> return vm.appContainer.hiddenBrowser.currentBitmap()       // browserPreview
            7 -> vm.startNewConversation()                                  // onNewChat
            8 -> vm.start()                                                 // onPrepareRuntime
            9 -> a.signIn(false)                                            // onSignInWithGoogle: the account sheet
            10 -> a.tryStart(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/sign-in")), true) // onSignInInBrowser
            11 -> vm.useLocalCodex()                                        // onUseLocalCodex
            12 -> vm.useManagedCodex()                                      // onUseManagedCodex
            13 -> a.pickLauncher.launch(androidx.activity.result.PickVisualMediaRequest()) // onAttachPhotos
            14 -> vm.graph.backend.report("login")                          // onLogin
            15 -> vm.graph.backend.report("logout")                         // onLogoutOpenAi
            16 -> {                                                         // onSignOutMiri: the push token is unregistered, then the stored sign-in and the session go
                // Started undispatched, so the request leaves with the sign-in's token before the sign-in goes.
                vm.viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) { UnregisterContinuation(vm).run() }
                vm.graph.accounts.signOut()
            }
            17 -> vm.launchInScope { DeleteAccountAction(vm).run() }        // onDeleteAccount
            18 -> vm.refresh()                                              // onRefreshAccount
            19 -> {                                                         // onAcceptA11yDisclosure
                a.applicationContext.getSharedPreferences("a11y_disclosure", 0).edit().putString("accepted", "full:3").apply()
                a.state { it.edit(a11yDisclosure = false) }
                // With access held but the service never connected, the unlock guide opens in place of the settings.
                val state = vm.uiState.value
                if (!state.a11yStatus.connected && state.permissions.installedFromFile &&
                    !a.applicationContext.getSharedPreferences("a11y_unlock", 0).getBoolean("connected_once", false)
                ) {
                    a.state { it.edit(a11yUnlock = A11yUnlockGuide(AccessChoice.TRY, false, false, 7)) }
                } else {
                    a.openAccessibilitySettings()
                }
            }
            20 -> a.state { it.edit(a11yUnlock = null) }                  // onCloseA11yUnlock
            21 -> a.state { it.edit(carScreenGuide = true) }              // onOpenCarScreenGuide
            22 -> a.contractLauncher.launch(null)                           // onAttachFile
            23 -> a.state { it.edit(carScreenGuide = false) }             // onCloseCarScreenGuide
            24 -> a.tryStart(Intent("android.settings.ANDROID_AUTO_SETTINGS"), true) // onOpenAndroidAutoSettings
            25 -> {                                                         // onDeclineCarScreen (also the guide's dismiss): saved as seen, so the offer stays down
                vm.getApplication<android.app.Application>().getSharedPreferences("miri_car_screen", 0).edit().putBoolean("seen", true).apply()
                val offer = app.miri.CarScreenStore.store.value as app.miri.CarScreenOffer
                app.miri.CarScreenStore.store.k(null, app.miri.CarScreenOffer(offer.notices, offer.projected, true, offer.declined))
                a.state { it.edit(carScreenOffer = false, carScreenSeen = true) }
            }
            26 -> a.state { it.edit(accessibilityCard = false) }          // onDismissAccessibilityCard
            27 -> runtimeBluetooth(a)                                       // onRequestBluetooth
            28 -> a.openAppDetails()                                       // onOpenAppInfo
            29 -> a.openAppDetails()                                       // onOpenRestrictedSettings
        }
        return Unit
    }

    private fun runtimeBluetooth(a: MainActivity) {
        if (android.os.Build.VERSION.SDK_INT >= 31) a.runtimePermissions.launch(arrayOf("android.permission.BLUETOOTH_CONNECT"))
        else a.refreshBluetoothDevices()
    }
}

/** No-argument actions of the screen (set 2). */
class ActivityTrigger(private val activity: MainActivity, private val kind: Int) : I5.a_2<Any?> {
    override fun invoke(): Any? {
        val a = activity
        val vm = a.viewModel
        when (kind) {
            0 -> vm.launchInScope { vm.graph.whatsApp().revokePairing() } // onWhatsAppRevoke
            1 -> vm.refresh()                                              // onRetry
            2 -> a.state { it.edit(errorMessage = null) }                // onDismissError
            3 -> a.state { it.edit(usageLimitNotice = null) }            // onDismissUsageLimit
            4 -> vm.updateState { it.copy(plans = it.plans.copy(visible = false)) } // onClosePlans
            5 -> vm.retryCheckout()                                        // onRestorePurchases
            6 -> {                                                         // onManageSubscription: the store's page of the known subscription
                val productId = vm.uiState.value.plans.subscription?.productId
                a.tryStart(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?package=" + a.packageName + (if (productId != null) "&sku=" + productId else ""))), true)
            }
            7 -> vm.acknowledgeNotice()                                    // onResumeQueue
            8 -> vm.launchInScope { CancelSubscriptionJob(vm).run() }      // onCancelWebSubscription: miri/billing/cancel
            9 -> vm.launchInScope { vm.refreshSubscription(null) }         // onRefreshSubscription
            10 -> { a.state { it.edit(workspaceOpen = true, drawerOpen = false) }; vm.launchInScope { vm.loadWorkspaceFiles() } } // onOpenWorkspaceFiles
            11 -> a.state { it.edit(documentPreview = null) }            // onCloseDocumentPreview
            12 -> a.state { it.edit(workspaceOpen = false) }             // onCloseWorkspaceFiles
            13 -> vm.setSettingsOpen(true)                                 // onOpenSettings
            14 -> a.state { it.edit(infoMessage = null) }                // onDismissInfo
            15 -> vm.liveSession?.let { if (it.state.paused) it.resume() else it.pause() } // onPlayPause
            16 -> {                                                         // onBriefingAction: the screen comes up, a fresh day is gathered, then played
                a.state { it.edit(briefingFocus = true) }
                vm.gatherBriefing { app.tasks.MainActionHandler(a, 22).invoke(true) }
            }
            17 -> a.state { it.edit(briefingFocus = false) }             // onCloseBriefing
            18 -> app.tasks.MainActionHandler(a, 22).invoke(false)         // onReplayBriefing: the shown day is read out again
        }
        return Unit
    }
}

/** Two-argument actions. */
class ActivityHandler(private val activity: MainActivity, private val kind: Int) : I5.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val a = activity
        val vm = a.viewModel
        when (kind) {
            // onChooseContact, onChooseOption: an answer in the open chat takes the card down and
            // goes to the agent as the user's next message.
            0 -> (p1 as app.voice.ContactPickRequest).let { pick ->
                if (vm.selectedSessionId.value == pick.session) {
                    vm.appContainer.interactionController.choiceState.compareAndSet(pick, null)
                    vm.sendMessage((p2 as app.miri.ChoiceOption).reply, emptyList())
                }
            }
            1 -> (p1 as app.miri.ChoicePick).let { pick ->
                if (vm.selectedSessionId.value == pick.session) {
                    vm.appContainer.getSessionState().pickState.i(pick, null)
                    vm.sendMessage(p2 as String, emptyList())
                }
            }
            2 -> vm.appContainer.hiddenBrowser.attach(p1 as android.view.ViewGroup, p2 as android.content.Context) // onShowBrowserPage
            3 -> {                                                         // onCarDeviceChanged
                val address = p1 as String
                val devices = vm.carModeStore.carDevices.map { it.toString() }.toMutableSet()
                if (p2 as Boolean) devices.add(address) else devices.remove(address)
                vm.carModeStore.prefs.edit().putStringSet("car_devices", devices).apply()
                a.state { it.edit(carDevices = devices) }
            }
            4 -> vm.sendMessage(p1 as String, p2 as List<app.ui.Attachment>) // onSend
            5 -> vm.launchInScope {                                        // onRoutineEnabledChanged: saved, then its alarm set or cleared
                vm.graph.routines().let { s -> s.routineStore.setEnabled(p1 as String, p2 as Boolean)?.let { s.schedule(it) } }
                vm.refreshRoutines()
            }
            6 -> vm.renameChat(p1 as String, p2 as String) // onRenameSession
            7 -> vm.appContainer.runCoordinator.resolveRequest(p1 as String, p2 as Boolean) // onApproval: answers the run's waiting request
        }
        return Unit
    }
}

/** The calendar undo's one-argument action. */
class ActivityConsumer(private val activity: MainActivity, private val kind: Int) : I5.c_2 {
    override fun invoke(p: Any?): Any? {
        if (kind == 4) app.tasks.MainActionHandler(activity, 5).invoke(p) // onUndoCalendar: deletes the created event, takes the card down
        return Unit
    }
}

/** The three-argument browser action: onShowBrowserPageAt(index, page, flag). */
class ActivityReceiver(private val activity: MainActivity, private val kind: Int) : I5.f_2 {
    override fun d(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (kind == 0) activity.viewModel.openBrowser(p1 as Int?)
        return Unit
    }
}

