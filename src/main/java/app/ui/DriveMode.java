/*
 * Which wake-word offer the screen shows: the first question (ASK, set by the view model's
 * showWakeWordOffer), the plain trial offer (TRY) or the drive-mode offer (CAR). The choice
 * handler rewrites a shown offer to CAR for the DRIVING wake mode and to TRY otherwise.
 */
package app.ui;

public enum DriveMode {
    ASK,
    TRY,
    CAR
}
