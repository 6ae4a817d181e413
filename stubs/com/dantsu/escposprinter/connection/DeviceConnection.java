/*
 * Stands in for DantSu's ESCPOS-ThermalPrinter-Android (com.github.DantSu, JitPack only): a
 * connection to a printer that bytes are written to and then sent.
 */
package com.dantsu.escposprinter.connection;

import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class DeviceConnection {
    protected OutputStream outputStream;
    protected final ByteArrayOutputStream data = new ByteArrayOutputStream();

    public abstract DeviceConnection connect() throws EscPosConnectionException;

    public abstract DeviceConnection disconnect();

    public boolean isConnected() {
        return outputStream != null;
    }

    /** Keeps the bytes until send. */
    public void write(byte[] bytes) {
        data.write(bytes, 0, bytes.length);
    }

    /** Sends what was written to the printer. */
    public void send() throws EscPosConnectionException {
        if (!isConnected()) throw new EscPosConnectionException("Unable to send data to device.");
        try {
            outputStream.write(data.toByteArray());
            outputStream.flush();
            data.reset();
        } catch (IOException e) {
            throw new EscPosConnectionException(e.getMessage());
        }
    }
}
