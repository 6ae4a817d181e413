/*
 * Shows a dialog that explains order surcharges as HTML text, filling in insurance caps and
 * thresholds from the order-creation helpers. A caller creates it through newInstance, which
 * stores the pickup province and hub type in the arguments bundle. setupViews reads them back,
 * fetches the Express and BBS money caps, builds a cap phrase, then picks one of four HTML bodies.
 * The choice depends on whether insurance is free and on the fee-calculation amount. The chosen
 * body is parsed into the description view, and the save button only closes the dialog.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popupinsurancefee

import android.os.Bundle
import android.text.Html
import android.view.View

import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.databinding.FragmentDialogInsuranceFeeShopBinding
import com.bradenex.sendrequireorder.R
import com.bradenex.shopbase.base.NonViewModelBaseDialogFragment

import gchat.ghtk.gservice.utils.Utils

/**
 * setupViews uses dataBinding directly, so it can only run once the binding for the layout from
 * getLayoutId exists.
 */
class DialogInsuranceFee : NonViewModelBaseDialogFragment<FragmentDialogInsuranceFeeShopBinding>(){
    /**
     * Keeps its empty default until setupViews copies the argument, and keeps that default if the
     * bundle lacks the key.
     */
    private var pickProvinceId=""
    private var hubType=""
    companion object {
        /**
         * These keys are shared by newInstance and setupViews, so renaming one side alone would
         * make setupViews read null and keep the defaults.
         */
        private const val PICK_PROVINCE_ID="PICK_PROVINCE_ID"
        private const val HUB_TYPE="HUB_TYPE"
        /**
         * Passing the values through fragment arguments rather than setters lets them be read
         * again when the system recreates the fragment.
         */
        fun newInstance(pickProvinceId:String, hubType:String) : DialogInsuranceFee{
            val fragment = DialogInsuranceFee()
            val bundle = Bundle()
            bundle.putString(PICK_PROVINCE_ID,pickProvinceId)
            bundle.putString(HUB_TYPE,hubType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dialog_insurance_fee_shop
    }

    override fun setupViews(view: View) {
        arguments?.let {
            // The inner it shadows the bundle. A null value skips the assignment rather than
            // overwriting the field with null.
            it.getString(PICK_PROVINCE_ID)?.let { pickProvinceId = it }
            it.getString(HUB_TYPE)?.let { hubType = it }
        }
        // Save only dismisses the dialog; nothing entered here is sent back to the caller.
        dataBinding.saveBtn.setOnClickListener {
            dismiss()
        }
        // Both caps are read only after the arguments are copied, so the BBS cap uses the province
        // and hub type given to newInstance rather than the empty defaults.
        val normalMaxMoney = UtilsCreateOrder.getMaxMoneyNormal(false)
        val bbsMaxMoney = UtilsCreateOrder.getMaxMoneyBBS(context, pickProvinceId, hubType)

        // One cap when Express and BBS limits match, otherwise both caps
        var feeText = ""
        // For example, caps of 5,000,000 and 10,000,000 take the else branch and show both
        // amounts, while equal caps show a single one. feeText is inserted only into the two
        // non-free insurance bodies.
        if (normalMaxMoney == bbsMaxMoney) {
            feeText = "(tối đa ${Utils.formatMoney(normalMaxMoney)}đ)"
        } else {
            feeText = "(Đơn Express tối đa ${Utils.formatMoney(normalMaxMoney)}đ / Đơn BBS tối đa ${
                Utils.formatMoney(
                    bbsMaxMoney
                )
            }đ)"
        }
        dataBinding.textTitle.text = "PHỤ PHÍ HÀNG HÓA"
        var string=""
        // When insurance is free, both sub-branches carry the same sections, and no high-value
        // insurance section or cap phrase is shown.
        if(UtilsCreateOrder.isFreeFeeInsurance(context)){
             // The comparison is strict, so an amount of exactly 500000 takes the else branch,
             // while 499999 takes this one.
             string = if(UtilsCreateOrder.getMoneyCalculateFee(context)<500000){
                 "<b>1. Hàng dễ vỡ</b><br>Hàng dễ vỡ là những mặt hàng làm bằng chất liệu dễ bị hư hỏng, đổ vỡ trong quá trình vận chuyển.</br><br><br>Phụ phí hàng dễ vỡ là 1,000đ / đơn hàng.</br><br><br>Trường hợp hàng hóa xảy ra sự cố hư hại, hỏng vỡ, GHTK sẽ chịu toàn bộ trách nhiệm với đơn hàng được tích dễ vỡ</br><br><br><b><b>2. Hàng nguyên hộp</b><>/br</br><br>Hàng nguyên hộp là những mặt hàng được đóng trong thùng/hộp carton hoặc hộp của nhà sản xuất, yêu cầu được bảo quản nguyên vẹn trong quá trình vận chuyển. \nPhụ phí hàng nguyên hộp là 1,000đ / đơn.</br></br><br><br><b>4. Gia cố hàng hóa</b><>/br</br><br>GHTK cung cấp dịch vụ gia cố hàng hóa cho các đơn hàng đóng gói chưa đảm bảo với phụ phí là 10% phí giao hàng, tối thiểu 10,000 đ/ đơn hàng.</br></br><br><br><b>5. Thử hàng / đồng kiểm</b><>/br</br><br>Cho thử hàng / đồng kiểm là dịch vụ GHTK hỗ trợ người nhận kiểm đếm số lượng hoặc kiểm tra tình trạng chi tiết của từng sản phẩm có trong kiện hàng, căn cứ theo thông tin trên đơn hàng đã tạo trước đó. </br><br>Lưu ý: Việc thử hàng không bao gồm mở seal (niêm phong) riêng của sản phẩm.</br><br>Phụ phí thử hàng / đồng kiểm là 2,000đ / đơn.</br>"
             }else{
                 "<b>1. Hàng dễ vỡ</b><br>Hàng dễ vỡ là những mặt hàng làm bằng chất liệu dễ bị hư hỏng, đổ vỡ trong quá trình vận chuyển.</br><br><br>Phụ phí hàng dễ vỡ là 1,000đ / đơn hàng.</br><br><br>Trường hợp hàng hóa xảy ra sự cố hư hại, hỏng vỡ, GHTK sẽ chịu toàn bộ trách nhiệm với đơn hàng được tích dễ vỡ</br><br><br><b>2. Hàng nguyên hộp</b><>/br</br><br>Hàng nguyên hộp là những mặt hàng được đóng trong thùng/hộp carton hoặc hộp của nhà sản xuất, yêu cầu được bảo quản nguyên vẹn trong quá trình vận chuyển. \nPhụ phí hàng nguyên hộp là 1,000đ / đơn.</br></br><br><br><b>4. Gia cố hàng hóa</b><>/br</br><br>GHTK cung cấp dịch vụ gia cố hàng hóa cho các đơn hàng đóng gói chưa đảm bảo với phụ phí là 10% phí giao hàng, tối thiểu 10,000 đ/ đơn hàng.</br></br><br><br><b>5. Thử hàng / đồng kiểm</b><>/br</br><br>Cho thử hàng / đồng kiểm là dịch vụ GHTK hỗ trợ người nhận kiểm đếm số lượng hoặc kiểm tra tình trạng chi tiết của từng sản phẩm có trong kiện hàng, căn cứ theo thông tin trên đơn hàng đã tạo trước đó. </br><br>Lưu ý: Việc thử hàng không bao gồm mở seal (niêm phong) riêng của sản phẩm.</br><br>Phụ phí thử hàng / đồng kiểm là 2,000đ / đơn.</br>"
             }
        }else{
            // Below the amount, the body states a single percentage of goods value followed by the
            // cap phrase. At or above it, the body lists a tier with no insurance fee and a tier
            // charged at the percentage, using the from and to thresholds. All five lookups run
            // only when this branch is chosen.
            string=if(UtilsCreateOrder.getMoneyCalculateFee(context)<500000){
                "<b>1. Hàng dễ vỡ</b><br>Hàng dễ vỡ là những mặt hàng làm bằng chất liệu dễ bị hư hỏng, đổ vỡ trong quá trình vận chuyển.</br><br><br>Phụ phí hàng dễ vỡ là 1,000đ / đơn hàng.</br><br><br>Trường hợp hàng hóa xảy ra sự cố hư hại, hỏng vỡ, GHTK sẽ chịu toàn bộ trách nhiệm với đơn hàng được tích dễ vỡ</br><br><br><b>2. Hàng giá trị cao</b></br></br><br>Hàng giá trị cao là những mặt hàng có giá trị hàng hóa ${UtilsCreateOrder.getMoneyHighValue(context)}.Hàng hóa giá trị cao sẽ tính thêm phí bảo hiểm là khoản bảo đảm cho các rủi ro trong quá trình vận chuyển hoặc lưu kho.</br><br><br><b>Giá trị hàng hóa là căn cứ xác định giá trị bồi thường cho người gửi nếu có sự cố xảy ra. Phí bảo hiểm bằng ${UtilsCreateOrder.getPercentCalculateFee(context)}% giá trị hàng hóa $feeText.</br></br><br><br><b>3. Hàng nguyên hộp</b><>/br</br><br>Hàng nguyên hộp là những mặt hàng được đóng trong thùng/hộp carton hoặc hộp của nhà sản xuất, yêu cầu được bảo quản nguyên vẹn trong quá trình vận chuyển. \nPhụ phí hàng nguyên hộp là 1,000đ / đơn.</br></br><br><br><b>4. Gia cố hàng hóa</b><>/br</br><br>GHTK cung cấp dịch vụ gia cố hàng hóa cho các đơn hàng đóng gói chưa đảm bảo với phụ phí là 10% phí giao hàng, tối thiểu 10,000 đ/ đơn hàng.</br></br><br><br><b>5. Thử hàng / đồng kiểm</b><>/br</br><br>Cho thử hàng / đồng kiểm là dịch vụ GHTK hỗ trợ người nhận kiểm đếm số lượng hoặc kiểm tra tình trạng chi tiết của từng sản phẩm có trong kiện hàng, căn cứ theo thông tin trên đơn hàng đã tạo trước đó. </br><br>Lưu ý: Việc thử hàng không bao gồm mở seal (niêm phong) riêng của sản phẩm.</br><br>Phụ phí thử hàng / đồng kiểm là 2,000đ / đơn.</br>"
            }else{
                "<b>1. Hàng dễ vỡ</b><br>Hàng dễ vỡ là những mặt hàng làm bằng chất liệu dễ bị hư hỏng, đổ vỡ trong quá trình vận chuyển.</br><br><br>Phụ phí hàng dễ vỡ là 1,000đ / đơn hàng.</br><br><br>Trường hợp hàng hóa xảy ra sự cố hư hại, hỏng vỡ, GHTK sẽ chịu toàn bộ trách nhiệm với đơn hàng được tích dễ vỡ</br><br><br><b>2. Hàng giá trị cao</b></br></br><br>Hàng giá trị cao là những mặt hàng có giá trị hàng hóa ${UtilsCreateOrder.getMoneyHighValue(context)}.Hàng hóa giá trị cao sẽ tính thêm phí bảo hiểm là khoản bảo đảm cho các rủi ro trong quá trình vận chuyển hoặc lưu kho.</br><br><br><b>Trong trường hợp có sự vụ, GHTK sẽ bồi hoàn theo đúng giá trị hàng hoá, shop vui lòng nhập đúng.</b><br><br>Phí bảo hiểm được tính như sau:</br><br>- Giá trị hàng hóa ${UtilsCreateOrder.getFromMoneyFeeText(context)}đ, GHTK miễn phí bảo hiểm.</br><br>- Giá trị hàng hóa ${UtilsCreateOrder.getToMoneyFeeText(context)}đ $feeText, phí bảo hiểm bằng ${UtilsCreateOrder.getPercentCalculateFee(context)}% giá trị hàng hóa.</br></br><br><br><b>3. Hàng nguyên hộp</b><>/br</br><br>Hàng nguyên hộp là những mặt hàng được đóng trong thùng/hộp carton hoặc hộp của nhà sản xuất, yêu cầu được bảo quản nguyên vẹn trong quá trình vận chuyển. \nPhụ phí hàng nguyên hộp là 1,000đ / đơn.</br></br><br><br><b>4. Gia cố hàng hóa</b><>/br</br><br>GHTK cung cấp dịch vụ gia cố hàng hóa cho các đơn hàng đóng gói chưa đảm bảo với phụ phí là 10% phí giao hàng, tối thiểu 10,000 đ/ đơn hàng</br></br><br><br><b>5. Thử hàng / đồng kiểm</b><>/br</br><br>Cho thử hàng / đồng kiểm là dịch vụ GHTK hỗ trợ người nhận kiểm đếm số lượng hoặc kiểm tra tình trạng chi tiết của từng sản phẩm có trong kiện hàng, căn cứ theo thông tin trên đơn hàng đã tạo trước đó. </br><br>Lưu ý: Việc thử hàng không bao gồm mở seal (niêm phong) riêng của sản phẩm.</br><br>Phụ phí thử hàng / đồng kiểm là 2,000đ / đơn.</br>"
            }
        }
        // Html.fromHtml turns the tags into styled text. Tags that it does not recognise are not
        // applied, so the look of the text depends on how each body is marked up.
        dataBinding.txtDescription.text= Html.fromHtml(string)
    }

    /**
     * The base class receives these values and decides how they size the dialog; 0f is returned
     * for height.
     */
    override fun setHeight(): Float {
        return 0f
    }

    /**
     * Returns 1f for width, again interpreted by the base class.
     */
    override fun setWidth(): Float {
        return 1f
    }
}
