/*
 * Exposes string values produced by a native library as static methods. Each call crosses into JNI
 * and returns whatever the native side supplies.
 */
package vn.bradenex.socnative;

public class SData {

    static {
        // Runs once when the class is first used. If the library cannot be found,
        // System.loadLibrary throws UnsatisfiedLinkError and none of the methods below can be
        // called.
        System.loadLibrary("sdata");
    }

    public native static String getClientIdNoiBoDev();

    public native static String getClientIdNoiBoStage();

    public native static String getClientIdNoiBoPro();

    public native static String getClientIdNoiBoDevStage();

    public native static String getClientIdGchatPro();

    public native static String getClientIdGchatStage();

    public native static String getClientIdDriverPro();

    public native static String getClientIdDriverStage();
    
    public native static String getClientSecurityStage();

    public native static String getClientSecurityPro();

    public native static String getClientSecretNoiBoDev();

    public native static String getClientSecretNoiBoStage();

    public native static String getClientSecretNoiBoPro();

    public native static String getClientSecretNoiBoDevStage();

    public native static String getClientSecretGchatPro();

    public native static String getClientSecretGchatStage();

    public native static String getClientSecretDriverPro();

    public native static String getClientSecretDriverStage();

    public native static String getUserNameIoTMqttScanner();

    public native static String getPassWordIoTMqttScanner();

    public native static String getUserNameIoTMqttSmartLock();

    public native static String getPassWordIoTMqttSmartLock();

    public native static String getServerUrlIoTMqtt();
}
