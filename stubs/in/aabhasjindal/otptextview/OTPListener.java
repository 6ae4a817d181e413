/*
 * Stands in for in.aabhasjindal:otptextview's OTPListener (the library is not on a registry this
 * build reaches): told of every change to the code and of the code once all its digits are in.
 */
package in.aabhasjindal.otptextview;

public interface OTPListener {
    void onInteractionListener();

    void onOTPComplete(String otp);
}
