/*
 * Stores a printer IP address and a used flag. The constructor copies both into public fields
 * once, and later saves do not update those fields.
 */
package com.solriVia.EComShop.Models;

import android.content.Context;

public class PrinterModel extends BaseModel {

    private final String PRINTER_IP_ADDRESS = "PrinterIpAddress";
    private final String USED_PRINTER = "PrinterUsed";

    public String ipAddress = "";
    public boolean printerUsed = false;


    public PrinterModel(Context context) {
        super(context);
        ipAddress = getPrinterIpAddress();
        printerUsed = getPrinterUseState();
    }

    public void savePrinterIpAddress(String printerIpAddress) {
        // Both keys are cleared before writing, and saving an address always marks the printer as
        // used.
        removeIpAddress();
        saveSharedPrefences(PRINTER_IP_ADDRESS, printerIpAddress);
        saveSharedPrefences(USED_PRINTER, true);
    }

    public void savePrinterUsedState(boolean state) {
        saveSharedPrefences(USED_PRINTER, state);
    }

    /**
     * Removes the used flag together with the address, so the flag then reads as false.
     */
    public void removeIpAddress() {
        removeDataByKey(PRINTER_IP_ADDRESS);
        removeDataByKey(USED_PRINTER);
    }

    private boolean getPrinterUseState() {
        return getBooleanValue(USED_PRINTER, false);
    }

    private String getPrinterIpAddress() {
        return getStringValue(PRINTER_IP_ADDRESS, "");
    }

    public static PrinterModel instance(Context context) {
        return new PrinterModel(context);
    }

    @Override
    public String getSharedPreferencesFileKey() {
        return "com.solriVia.EComShop.EComPrinter";
    }
}
