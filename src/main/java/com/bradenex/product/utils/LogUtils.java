package com.bradenex.product.utils;

import android.content.Context;
import android.os.Bundle;

/**
 * The product screens' analytics events, handed to the app's Firebase logging.
 */
public class LogUtils {

    public static void logFirebaseEvent(String eventName, Bundle params, Context context) {
        com.bradenex.shopbase.utils.Utils.logFirebaseEvent(eventName, params, context);
    }
}
