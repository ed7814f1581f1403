/*
 * The bound function references MainActivity.actions() passes to AgentUiActions (vm::select,
 * this::takePhoto, ...). Each is a real kotlin FunctionReference (same equality and name as the
 * compiler's) whose invoke calls the named function on its receiver.
 */
package main

import app.agent.*
import dev.dalmedor.app.*
import kotlin.jvm.internal.FunctionReferenceImpl

/** Calls the activity or view-model function [name] with [args] (the screen's argument values). */
fun callReference(receiver: Any?, name: String, args: List<Any?>): Any? {
    val a0 = args.getOrNull(0)
    if (receiver is MainViewModel) {
        val vm = receiver
        return when (name) {
            "select" -> vm.select(a0 as String)
            "removeAttachment" -> vm.removeAttachment(a0 as String)
            "stop" -> vm.stop()
            "stopBrowsing" -> vm.stopBrowsing()
            "cancelQueued" -> vm.cancelQueued(a0 as String)
            "toggleVoiceMute" -> vm.toggleVoiceMute()
            "cancelDictation" -> vm.cancelDictation()
            "openBrowser" -> vm.openBrowser(a0 as Int?)
            "closeBrowser" -> vm.closeBrowser()
            "setWebBrowserHidden" -> vm.setWebBrowserHidden(a0 as Boolean)
            "clearBrowserData" -> vm.clearBrowserData()
            "reportReply" -> vm.reportReply(a0 as String, args[1], args[2] as String)
            "setWakeWordLocked" -> vm.setWakeWordLocked(a0 as Boolean)
            "closeWakeWordOffer" -> vm.closeWakeWordOffer()
            "closeFullVersionOffer" -> vm.closeFullVersionOffer()
            "setVoiceVolume" -> vm.setVoiceVolume(a0 as Int)
            "openWhatsApp" -> vm.openWhatsApp()
            "whatsappOpened" -> vm.whatsappOpened()
            "whatsappInviteShown" -> vm.whatsappInviteShown()
            "whatsappInviteRetired" -> vm.whatsappInviteRetired()
            "joinWhatsApp" -> vm.joinWhatsApp()
            "tryWhatsApp" -> vm.tryWhatsApp()
            "model" -> vm.model(a0 as String)
            "reasoningEffort" -> vm.reasoningEffort(a0 as String)
            "incomingDraftTaken" -> vm.incomingDraftTaken()
            "composerLaunchTaken" -> vm.composerLaunchTaken()
            "dismissShowcase" -> vm.dismissShowcase(a0 as Long)
            "replayShowcase" -> vm.replayShowcase()
            "dismissInAppMessage" -> vm.dismissInAppMessage(a0 as app.messages.InAppMessage)
            else -> throw IllegalArgumentException("No view-model action $name")
        }
    }
    val a = receiver as MainActivity
    return when (name) {
        "takePhoto" -> a.takePhoto()
        "toggleVoice" -> a.toggleVoice()
        "toggleDictation" -> a.toggleDictation()
        "openInChrome" -> a.openInChrome(a0 as String)
        "openAccessibilitySettings" -> a.openAccessibilitySettings()
        "declineAccessibilityDisclosure" -> a.declineAccessibilityDisclosure()
        "openA11yUnlockStep" -> a.openA11yUnlockStep(a0)
        "openAssistantSettings" -> a.openAssistantSettings()
        "setWakeWordMode" -> a.setWakeWordMode(a0 as app.voice.WakeMode)
        "allowBackgroundRun" -> a.allowBackgroundRun()
        "setDriveMode" -> a.setDriveMode(a0 as Boolean)
        "requestLocation" -> a.requestLocation()
        "openOverlayPermission" -> a.openOverlayPermission()
        "requestWhatsAppPermission" -> a.requestWhatsAppPermission(a0 as String)
        "openBackgroundStart" -> a.openBackgroundStart()
        "requestNotifications" -> a.requestNotifications()
        "openNotificationAccess" -> a.openNotificationAccess()
        else -> throw IllegalArgumentException("No activity action $name")
    }.let { Unit }
}

/** A one-argument reference (vm::select, this::openInChrome, ...); kind is the compiler's number. */
class MainReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
                    @Suppress("unused") private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), I5.c_2 {
    override fun invoke(p: Any?): Any? = callReference(boundReceiver, name, listOf(p)).unitIfNull()
}

/** A no-argument toggle reference (toggleVoice, toggleVoiceMute, toggleDictation). */
class ToggleReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
                      @Suppress("unused") private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), I5.a_2<Any?> {
    override fun invoke(): Any? = callReference(boundReceiver, name, emptyList()).unitIfNull()
}

/** A no-argument view-model reference whose result (a Job or Unit) is dropped by the screen. */
class ViewModelReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
                         @Suppress("unused") private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), I5.a_2<Any?> {
    override fun invoke(): Any? = callReference(boundReceiver, name, emptyList()).unitIfNull()
}

/** The three-argument reference vm::reportReply (message id, reason, note). */
class ReportReference(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), I5.f_2 {
    override fun d(p1: Any?, p2: Any?, p3: Any?): Any? = callReference(boundReceiver, name, listOf(p1, p2, p3)).unitIfNull()
}

internal fun Any?.unitIfNull(): Any = this ?: Unit
