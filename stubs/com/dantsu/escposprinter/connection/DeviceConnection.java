/*
 * Stands in for DantSu's ESCPOS-ThermalPrinter-Android (com.github.DantSu, JitPack only): a
 * connection to a printer.
 */
package com.dantsu.escposprinter.connection;

import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

import java.io.OutputStream;

public abstract class DeviceConnection {
    protected OutputStream outputStream;

    public abstract DeviceConnection connect() throws EscPosConnectionException;

    public abstract DeviceConnection disconnect();

    public boolean isConnected() {
        return outputStream != null;
    }
}
