package com.solriVia.EComShop.Utils.QRReader;

/** Told the text of each QR code that QREader reads from the camera. */
public interface QRDataListener {
    void onDetected(String data);
}
