// The runtime phase under the name the session manager uses; the same enum as RuntimePhase.
package app.agent2

typealias RuntimeState = RuntimePhase
