/*
 * The action runner's unattended test: a function answering whether nobody is watching the run
 * (the container's LazyValueProvider of kind 2 passes here).
 */
package app.voice

typealias UnattendedCheck = () -> Boolean
