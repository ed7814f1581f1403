/*
 * Exposes the single Report codec to code that reads or writes reports.
 */
package app.whatsapp;

import serial.Codec;

public final class ReportCompanion {
    public final Codec serializer() {
        return ReportSerializer.INSTANCE;
    }
}
