/*
 * Dialog fragment that shows a fixed title and an HTML description of goods surcharges and
 * insurance fees. Either its save button or its close image dismisses it. The overridden hooks
 * give the base class the layout id, width and height factors of 1f and 0.8f, and a false
 * animation flag. startPresent wires the click listeners and sets the texts. Three static
 * factories build it: one stores a fee-change listener, one stores an integer origin code, and one
 * sets neither.
 */
package com.bradenex.orderprocess;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public class InsuranceFeeDialogFragment extends BaseDialogFragment2 {
    /**
     * Filled by the generated _ViewBinding class, which looks up each id in the inflated view and
     * fails if it is missing.
     */
    @BindView(R2.id.saveBtn)
    GhtkButton saveBtn;
    @BindView(R2.id.btnClose)
    ImageView cancelBtn;
    @BindView(R2.id.txt_description)
    GhtkTextView descriptionTxt;
    @BindView(R2.id.textTitle)
    GhtkTextView textTitle;

    /**
     * Set only by instance(OnChangeInsuranceFee); it stays null when either of the other two
     * factories is used.
     */
    public OnChangeInsuranceFee newOrderFragment;
    public String insurancePrice = "";

    /**
     * The inflated layout must contain all four ids bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_insurance_fee_shop;
    }

    /**
     * Left empty; listeners and texts are set in startPresent instead.
     */
    @Override
    protected void setupViews(View view) {

    }

    /**
     * Origin code set through instance(int) or setFrom; it remains 0 for the other two factories.
     */
    private int from = 0;

    /**
     * The argument is stored as the OnChangeInsuranceFee listener (CreateNewPackageFragment
     * implements that interface).
     */
    public static InsuranceFeeDialogFragment instance(OnChangeInsuranceFee newOrderFragment) {
        InsuranceFeeDialogFragment dialogFragment = new InsuranceFeeDialogFragment();
        dialogFragment.newOrderFragment = newOrderFragment;
        return dialogFragment;
    }

    public static InsuranceFeeDialogFragment instance(int from) {
        InsuranceFeeDialogFragment dialogFragment = new InsuranceFeeDialogFragment();
        dialogFragment.setFrom(from);
        return dialogFragment;
    }

    public static InsuranceFeeDialogFragment instance() {
        return new InsuranceFeeDialogFragment();
    }

    /**
     * The description is fixed HTML rendered by Html.fromHtml, so &gt; and &lt; appear as > and <.
     * The fee rules in it are display text only and feed no calculation here.
     */
    @Override
    protected void startPresent() {
        // Both controls only close the dialog; neither passes a value back through
        // newOrderFragment.
        saveBtn.setOnClickListener(v -> this.dismiss());
        cancelBtn.setOnClickListener(v -> this.dismiss());
        textTitle.setText("PHỤ PHÍ HÀNG HÓA");
        descriptionTxt.setText(Html.fromHtml(
                "<b>1. Hàng dễ vỡ</b><br>" +
                        "Hàng dễ vỡ là những mặt hàng làm bằng chất liệu dễ bị hư hỏng, đổ vỡ trong quá trình vận chuyển.</br>" +
                        "<br>Cách tính phụ phí hàng dễ vỡ bằng <b>20%</b> tổng phí dịch vụ (gồm phí ship + phí bảo hiểm nếu có).</br>" +
                        "<br>Trường hợp hàng hóa xảy ra sự cố hư hại, hỏng vỡ, GHTK sẽ chịu toàn bộ trách nhiệm với đơn hàng được tích dễ vỡ</br>" +
                        "<br><br><b>2. Hàng giá trị cao</b></br></br>" +
                        "<br>Hàng giá trị cao là những mặt hàng có giá trị hàng hóa &gt; 3.000.000đ. Các hàng hóa giá trị cao sẽ tính thêm phí bảo hiểm là khoản bảo hiểm cho các rủi ro trong quá trình vận chuyển hoặc lưu kho.</br>" +
                        "<br><b>Giá trị hàng hóa là căn cứ xác định giá trị bồi thường cho người gửi nếu có sự cố xảy ra.</b></br>" +
                        "<br>Phía bảo hiểm được tính như sau:</br>" +
                        "<br>- Giá trị hàng hóa \t&lt;= 3.000.000đ, GHTK miễn phí bảo hiểm.</br>" +
                        "<br>- Giá trị hàng hóa &gt; 3.000.000đ (tối đa 20.000.000), phí bảo hiểm bằng <b>0,5%</b> giá trị hàng hóa.</br>" +
                        "<br>- Đơn BBS giá trị hàng hóa tối đa 50.000.000đ, miễn phí bảo hiểm với đơn \t&lt;= 20.000.000đ, phí bảo hiểm bằng <b>0,5%</b> giá trị hàng hóa đối với đơn &gt; 20.000.000đ và \t&lt;= 50.000.000đ.</br></br>" +
                        "<br><br><b>3. Gia cố hàng hóa</b></br></br>" +
                        "<br>Đối với Hàng hóa BBS đóng gói chưa đảm bảo, GHTK cung cấp thêm dịch vụ Gia cố hàng hóa với phụ phí là 20% Phí vận chuyển của đơn hàng, tối thiểu 50.000đ/đơn hàng</br>")
        );
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    /**
     * Width factor returned to the base class, paired with the 0.8f height factor below.
     */
    @Override
    protected float setWidth() {
        return 1f;
    }

    @Override
    protected float setHeight() {
        return 0.8f;
    }

    /**
     * Returns false to the base class's translation-animation hook.
     */
    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    /**
     * Callback that receives an insurance price as a string; it is stored only through
     * instance(OnChangeInsuranceFee).
     */
    public interface OnChangeInsuranceFee {
        void changeInsurancePrice(String insurance);
    }
}
