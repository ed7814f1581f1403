/*
 * One flow collector for many flows, its kind picking what each value does; kind 5 feeds the voice
 * judge the conversation's transcript lines. It is the voice event handler under its other name.
 */
package app.common

typealias ReleaseAction = input.VoiceEventHandler
