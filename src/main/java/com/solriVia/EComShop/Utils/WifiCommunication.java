package com.solriVia.EComShop.Utils;

/**
 * The Wi-Fi printer link that the printer settings screen keeps a field of (null until used). The
 * screen itself scans and connects through its own sockets, so no member is called here.
 */
public class WifiCommunication {
}
