/*
 * Supplies the shared HeldTap codec to code that serializes held taps.
 */
package app.whatsapp;

import serial.Codec;

public final class HeldTapCompanion {
    public final Codec serializer() {
        return HeldTapSerializer.INSTANCE;
    }
}
