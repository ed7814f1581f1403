package app.ui

/** What asked the chat list to move; the list jobs only check whether one is present. */
interface TriggerSource
