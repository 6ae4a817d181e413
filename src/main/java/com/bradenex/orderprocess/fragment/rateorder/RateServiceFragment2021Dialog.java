/*
 * Shows a full-screen rating dialog for one package. setupViews picks the bad face (rate 1) or the
 * good face (rate 5) from mTypeRate, fills the title and a styled package description, and hands
 * the package to two ViewRateOrder2021 lists, one for each face. Tapping a face calls
 * handleImageStarRate, which swaps the visible list container and recolours labels and icons
 * through enableOption and disableOption. The factory and the setters must run before setupViews,
 * because it reads pkg and mTypeRate and passes the feedback id and ticket type to the bad list.
 * Images returned in onActivityResult are also forwarded to the bad list.
 */
package com.bradenex.orderprocess.fragment.rateorder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.CallPhoneNumberDialogFragment;
import com.bradenex.orderprocess.fragment.PopupOptionTel;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.ui.views.GhtkTextView;

import gchat.ghtk.gservice.utils.Utils;

import java.util.List;

public class RateServiceFragment2021Dialog extends BaseDialogFragment2 {
    @BindView(R.id.viewBad)
    LinearLayout viewBad;

    @BindView(R.id.viewGood)
    LinearLayout viewGood;

    @BindView(R.id.viewListBad)
    ViewRateOrder2021 viewListBad;

    @BindView(R.id.viewListGood)
    ViewRateOrder2021 viewListGood;

    @BindView(R.id.option_1_tv)
    GhtkTextView mOption5Tv;

    @BindView(R.id.option_5_tv)
    GhtkTextView mOption1Tv;

    @BindView(R.id.close_iv)
    ImageView btnClose;

    @BindView(R.id.fragment_dialog_rate_service_in_package_img_star_1)
    ImageView star5;

    @BindView(R.id.fragment_dialog_rate_service_in_package_img_star_5)
    ImageView star1;

    @BindView(R.id.fragment_dialog_rate_service_in_package_txt_title)
    GhtkTextView textViewTitle;

    @BindView(R.id.fragment_dialog_rate_service_in_package_txt_package_description)
    GhtkTextView textViewPackageDescription;

    /**
     * Set only by instance; setupViews reports an error and dismisses when it is null.
     */
    private Package pkg;

    @Override
    protected int getLayoutId() {
        return R.layout.rate_service_order_2021;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setWidth() {
        return 1;
    }

    @Override
    protected float setHeight() {
        return 1;
    }

    /**
     * Stored here and copied to viewListBad only in setupViews, so a call made after the view is
     * set up has no effect; null is stored as is, unlike in setTicketType.
     */
    public void setFeedbackId(String mFeedbackId) {
        this.mFeedbackId = mFeedbackId;
    }

    /**
     * Null becomes an empty string, so the value handed to the bad list is never null.
     */
    public void setTicketType(String mTicketType) {
        this.mTicketType = mTicketType == null ? "" : mTicketType;
    }

    private String mFeedbackId = "";
    private String mTicketType = "";
    /**
     * Currently selected face, 1 or 5; it is 0 only until setupViews sets it, and
     * handleImageStarRate compares against it to ignore taps on the face already chosen.
     */
    private int rate = 0;
    /**
     * Stores the package and the review callback directly on a new dialog; the callback may be
     * null, while a null package makes setupViews close the dialog.
     */
    public static RateServiceFragment2021Dialog instance(final Package aPackage, OnCallbackFragmentReview onCallbackFragmentReview) {
        RateServiceFragment2021Dialog fragment = new RateServiceFragment2021Dialog();
        fragment.pkg = aPackage;
        fragment.onCallbackFragmentReview = onCallbackFragmentReview;
        return fragment;
    }

    @Override
    protected void setupViews(View rootView) {
        // Without a package nothing can be shown, so the dialog reports an error and closes before
        // touching any bound view.
        if (pkg == null) {
            showMessageError("Không lấy được thông tin đơn hàng");
            dismiss();
            return;
        }
        // REPORT starts on the bad face and every other type starts on the good face; for example,
        // the default ORDER gives rate 5, the good container visible and the bad label black.
        if (mTypeRate == TYPE_RATE.REPORT) {
            rate = 1;
            enableOption(1);
            disableOption(5);
        } else {
            rate = 5;
            enableOption(5);
            disableOption(1);
        }
        textViewTitle.setText(pkg.alias);
        // The movement method lets the ClickableSpans added by getSpannable receive taps.
        textViewPackageDescription.setMovementMethod(LinkMovementMethod.getInstance());
        textViewPackageDescription.setText(getSpannable(pkg));
        btnClose.setOnClickListener(v -> {
            dismiss();
        });

        star1.setOnClickListener(v -> {
            handleImageStarRate(1);
        });

        star5.setOnClickListener(v -> {
            // In REPORT mode the good face ignores taps, so the dialog stays on the bad list.
            if (mTypeRate ==  TYPE_RATE.REPORT) return;
            handleImageStarRate(5);
        });

        viewListBad.setmTypeView(ViewRateOrder2021.TYPE_VIEW.BAD);
        viewListBad.onStart(pkg);
        viewListBad.setBaseFragment(this);
        // Finishing the bad list only closes the dialog and reports no rating to
        // onCallbackFragmentReview.
        viewListBad.setOnCallBack(new ViewRateOrder2021.OnCallBack() {
            @Override
            public void onFinish() {
                dismiss();
            }
        });

        viewListGood.setmTypeView(ViewRateOrder2021.TYPE_VIEW.GOOD);
        viewListGood.onStart(pkg);
        viewListGood.setBaseFragment(this);
        viewListGood.setOnCallBack(new ViewRateOrder2021.OnCallBack() {
            @Override
            public void onFinish() {
                // Finishing the good list reports a rating of 5 to the caller before closing.
                if (onCallbackFragmentReview != null){
                    onCallbackFragmentReview.onRateFinnish(5);
                }
                dismiss();
            }
        });

        // Only the bad list receives the feedback id and ticket type, and only the values set
        // before this point.
        viewListBad.setFeedbackId(mFeedbackId);
        viewListBad.setTicketType(mTicketType);
    }

    @Override
    protected void startPresent() {

    }

    /**
     * Repeated taps on the current face return early; a star other than 1 or 5 would update rate
     * but change no views.
     */
    private void handleImageStarRate(int star){
        if (rate == star) return;
        rate = star;
        switch (rate) {
            case 1:
                enableOption(1);
                disableOption(5);
                break;
            case 5:
                enableOption(5);
                disableOption(1);
                break;
        }
    }

    /**
     * Option 1 shows the bad container and hides the good one, and option 5 does the reverse; the
     * chosen label takes colour #00904A and its icon switches to the selected drawable. Other
     * values do nothing.
     */
    private void enableOption(int s) {
        switch (s) {
            case 1:
                viewGood.setVisibility(View.GONE);
                viewBad.setVisibility(View.VISIBLE);
                mOption1Tv.setTextColor(Color.parseColor("#00904A"));
                star1.setImageResource(R.drawable.sad_selected);
                break;
            case 5:
                viewGood.setVisibility(View.VISIBLE);
                viewBad.setVisibility(View.GONE);
                mOption5Tv.setTextColor(Color.parseColor("#00904A"));
                star5.setImageResource(R.drawable.happy_selected);
                break;
        }
    }
    /**
     * Resets only the label to black and the icon to its unselected drawable; container visibility
     * is handled by enableOption, so callers pair the two calls.
     */
    private void disableOption(int s) {
        switch (s) {
            case 1:
                mOption1Tv.setTextColor(Color.BLACK);
                star1.setImageResource(R.drawable.sad);
                break;
            case 5:
                mOption5Tv.setTextColor(Color.BLACK);
                star5.setImageResource(R.drawable.happy);
                break;
        }
    }

    /**
     * Within this class only REPORT changes behaviour; ORDER is the default.
     */
    public enum TYPE_RATE{
        ORDER,
        CSKH,
        REPORT,
        COD
    }

    /**
     * Read once by setupViews to pick the starting face, and on every tap of star5.
     */
    public void setmTypeRate(TYPE_RATE mTypeRate) {
        this.mTypeRate = mTypeRate;
    }

    TYPE_RATE mTypeRate = TYPE_RATE.ORDER;

    public interface OnCallbackFragmentReview {
        void onCallBack();
        void onRateFinnish(int rate);
    }

    OnCallbackFragmentReview onCallbackFragmentReview = null;
    /**
     * Must be true for onDestroyView to fire onCallBack.
     */
    boolean isChanged = false;

    @Override
    public void onDestroyView() {
        // Notifies the caller before the base teardown runs, and only when isChanged is set.
        if(onCallbackFragmentReview != null && isChanged)
            onCallbackFragmentReview.onCallBack();
        super.onDestroyView();
    }

    /**
     * Builds the multi-line description: name, phone and address, then the status line, then a tip
     * line. Label prefixes are set to black, the tip line to red, and the status text is
     * underlined in a colour chosen from package_status_id. The phone number, and the address
     * while it is masked, become clickable spans whose handlers rebuild the text by calling this
     * method again.
     */
    public Spannable getSpannable(Package aPackage) {
        String text = aPackage.getPackageStatusString(), id = aPackage.package_status_id, color = "#000000";
        String itemName = "Tên: " + aPackage.customer_fullname;
        String phoneNum = itemName + "\nSĐT: " + aPackage.getSecurityCustomerTelV3();
        String result = phoneNum + "\nĐịa chỉ: " + aPackage.getDetailAddressSecurity() + ", " + aPackage.customer_last_address;
        // Status text of two characters or fewer adds no line; the colour stays #000000 for ids in
        // none of the three groups, and for example id "5" gives #00904A.
        if (text.length() > 2) {
            if (id.equals("-1") || id.equals("7") || id.equals("11") || id.equals("9")) color = "#A38671";
            else if (id.equals("1") || id.equals("2") || id.equals("8") || id.equals("12")) color = "#EF8822";
            else if (id.equals("5") || id.equals("6")) color = "#00904A";
            result = result + "\nTrạng thái: " + text;
        }
        String tipCOD = "";
        // A zero tip adds no line and no red span.
        if (aPackage.tip_cod != 0) {
            tipCOD = "Đã tip cho COD: " + Utils.formatMoney(aPackage.tip_cod) + " đ";
            result = result + "\n" + tipCOD;
        }
        Spannable spannable = new SpannableString(result);
        spannable = Utils.changeColorOfString(result, "Tên:", spannable, Color.BLACK);
        spannable = Utils.changeColorOfString(result, "SĐT:", spannable, Color.BLACK);
        spannable = Utils.changeColorOfString(result, "Địa chỉ:", spannable, Color.BLACK);
        spannable = Utils.changeColorOfString(result, "Trạng thái:", spannable, Color.BLACK);
        if (aPackage.tip_cod != 0) {
            spannable = Utils.changeColorOfString(result, tipCOD, spannable, Color.RED);
        }
        spannable = Utils.underlineString(result, text, spannable, Color.parseColor(color));
        // With the full number shown, tapping it opens the call dialog with customer_tel directly;
        // otherwise it opens PopupOptionTel, which offers to reveal the number or call it.
        if (aPackage.isShowFullTel()) {
            spannable = Utils.setOnClickText(result, aPackage.getSecurityCustomerTelV3(), spannable, Color.BLACK, new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    CallPhoneNumberDialogFragment.instance(aPackage.customer_tel).show(getFragmentManager(), "");
                }
            });
            // Tapping the address sets the full-address flag and rebuilds the text, so this span
            // is absent from the next build.
            if (!aPackage.isShowFullAddress()) {
                spannable = Utils.setOnClickText(result, aPackage.getDetailAddressSecurity(), spannable, Color.BLACK, new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                        aPackage.setShowFullAddress(true);
                        textViewPackageDescription.setText(getSpannable(aPackage));
                    }
                });
            }
        } else {
            spannable = Utils.setOnClickText(result, aPackage.getSecurityCustomerTelV3(), spannable, Color.BLACK, new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    PopupOptionTel tel = PopupOptionTel.newInstance(aPackage.getSecurityCustomerTelV3());
                    tel.setOnClickOptionTel(new PopupOptionTel.OnClickOptionTel() {
                        @Override
                        public void showFullTel() {
                            // Revealing the number rebuilds the text, which then takes the
                            // isShowFullTel branch.
                            aPackage.setShowFullTel(true);
                            textViewPackageDescription.setText(getSpannable(aPackage));
                        }

                        @Override
                        public void call() {
                            CallPhoneNumberDialogFragment.instance(aPackage.customer_tel).show(getFragmentManager(), "");
                        }
                    });
                    showDialogFragment(tel);
                }
            });
            if (!aPackage.isShowFullAddress()) {
                spannable = Utils.setOnClickText(result, aPackage.getDetailAddressSecurity(), spannable, Color.BLACK, new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                        aPackage.setShowFullAddress(true);
                        textViewPackageDescription.setText(getSpannable(aPackage));
                    }
                });
            }
        }
        return spannable;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Request code 123 is handled as an image pick; the images go to the bad list only, and a
        // null list is ignored.
        if (requestCode == 123 && data != null) {
            List<Image> imageList = ImagePicker.getImages(data);
            if (imageList == null) {
                return;
            }
            viewListBad.setImageDataList(imageList);
        }
    }
}
