/*
 * Stands for in.aabhasjindal:otptextview (OtpTextView), which no registry this build uses serves:
 * a row of code boxes, here one numeric field that holds up to `length` digits (the layout's
 * app:length, 4 when unset, as in the library). Each change tells the listener; a code of full
 * length is reported once through onOTPComplete. Only what the app calls: getOtp/setOTP,
 * setOtpListener.
 */
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

public class OtpTextView extends FrameLayout {

    private final EditText field;
    private final int length;
    private OTPListener otpListener;

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        length = readLength(context, attrs);
        field = new EditText(context);
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        field.setLetterSpacing(0.5f);
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (otpListener == null) return;
                otpListener.onInteractionListener();
                if (s.length() == length) otpListener.onOTPComplete(s.toString());
            }
        });
    }

    private static int readLength(Context context, AttributeSet attrs) {
        int attr = context.getResources().getIdentifier("length", "attr", context.getPackageName());
        if (attrs == null || attr == 0) return 4;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        try {
            return a.getInt(0, 4);
        } finally {
            a.recycle();
        }
    }

    public String getOtp() {
        return field.getText().toString();
    }

    public void setOTP(CharSequence otp) {
        field.setText(otp == null ? "" : otp);
    }

    public void setOtpListener(OTPListener otpListener) {
        this.otpListener = otpListener;
    }
}
