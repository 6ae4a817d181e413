/*
 * Stands for in.aabhasjindal:otptextview (OTPListener), which no registry this build uses serves:
 * told of every change of the typed code and of a code that reached its full length.
 */
package in.aabhasjindal.otptextview;

public interface OTPListener {
    void onInteractionListener();

    void onOTPComplete(String otp);
}
