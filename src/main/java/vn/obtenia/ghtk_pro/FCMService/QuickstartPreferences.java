package vn.obtenia.ghtk_pro.FCMService;

/**
 * Constants for Quickstart Registration and Message receiver.
 */
public class QuickstartPreferences {

    /**
     * Broadcast action and preference key names; senders and listeners must use these exact
     * strings.
     */
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
    public static final String ON_NOTIFICATION_UPDATE = "onNotificationUpdate";
}
