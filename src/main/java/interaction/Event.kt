package interaction

/**
 * Something that opens and later closes. Started and Opened begin one; Closed, Dismissed and
 * Stopped end one. VoiceEventHandler (kind 1) keeps the count of those still open.
 */
interface Event

class Started : Event

class Opened : Event

class Closed : Event

class Dismissed : Event

class Stopped : Event
