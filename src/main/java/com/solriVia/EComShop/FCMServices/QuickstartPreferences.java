/*
 * Holds the local broadcast action names and the token-sent preference key shared by the messaging
 * services.
 */
package com.solriVia.EComShop.FCMServices;

public class QuickstartPreferences {

    public static final String ON_NOTIFICATION_UPDATE = "onNotificationUpdate";

    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";

}
