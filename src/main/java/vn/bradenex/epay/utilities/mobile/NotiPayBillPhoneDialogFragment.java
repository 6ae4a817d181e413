/*
 * Shows the success receipt for a postpaid mobile bill payment, built from the phone number and
 * PayChargeData passed to newInstance. doViewCreated fills in amount, fee, balance, time and
 * transaction id, then lists each BillingDetail through a RendererRecyclerViewAdapter with one
 * renderer that prints the bill month. The dialog cannot be cancelled; only the confirm button
 * dismisses it.
 */
package vn.bradenex.epay.utilities.mobile;

import android.text.Html;
import android.view.View;

import com.adapter.RendererRecyclerViewAdapter;
import com.adapter.ViewRenderer;
import com.adapter.binder.ViewBinder;
import com.bradenex.common.base.fragment.BaseViewModel;
import com.bradenex.common.base.fragment.dialog.BaseDialogFragment;

import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import vn.bradenex.epay.R;
import vn.bradenex.epay.databinding.DialogFragmentDataSuccessBinding;
import vn.bradenex.epay.databinding.ItemInforBillPayBinding;
import vn.bradenex.epay.utilities.mobile.model.bill_phone.BillingDetail;
import vn.bradenex.epay.utilities.mobile.model.bill_phone.PayChargeData;
import vn.bradenex.gcore.factory.FormatFactory;

public class NotiPayBillPhoneDialogFragment extends BaseDialogFragment<BaseViewModel, DialogFragmentDataSuccessBinding> {

    private String phoneNumber = "";
    private List<BillingDetail> billingDetails = new ArrayList<>();
    /**
     * Source of every figure on the receipt. It is set only by newInstance, which is why a
     * recreated instance has it null.
     */
    private PayChargeData payChargeData;

    public static NotiPayBillPhoneDialogFragment newInstance(String phoneNumber,PayChargeData payChargeData) {
        NotiPayBillPhoneDialogFragment notiPayBillPhoneDialogFragment = new NotiPayBillPhoneDialogFragment();
        notiPayBillPhoneDialogFragment.phoneNumber = phoneNumber;
        notiPayBillPhoneDialogFragment.payChargeData = payChargeData;
        return notiPayBillPhoneDialogFragment;
    }

    @Override
    public int getIdLayout() {
        return R.layout.dialog_fragment_data_success;
    }

    @Override

    public void doViewCreated(View view) {
        // Back presses and outside touches are ignored, so the receipt stays until confirm is
        // tapped.
        setCancelable(false);
        // After recreation the fields set in newInstance are gone, so there is nothing to show.
        if (payChargeData == null) {
            dismissAllowingStateLoss();
            return;
        }
        binding.tvPaymentSize.setText(Html.fromHtml("<b>Thanh toán cước di động trả sau thành công!</b>"));
        binding.tvTitleTotalMoney.setText("Số tiền thanh toán thực");
        // The same amount appears twice: bold as the real total, and plain in the detail row.
        binding.tvTotalMoney.setText(Html.fromHtml("<b>" + FormatFactory.formatMoneyByVND(String.valueOf(payChargeData.getAmount())) + " đ" + "</b>"));
        binding.tvMoney.setText(FormatFactory.formatMoneyByVND(String.valueOf(payChargeData.getAmount())) + " đ");
        binding.tvFee.setText(FormatFactory.formatMoneyByVND(String.valueOf(payChargeData.getFee())) + " đ");
        binding.tvBalance.setText(Html.fromHtml("<b>" + FormatFactory.formatMoneyByVND(String.valueOf(payChargeData.getBalance())) + " đ" + "</b>"));

        // Formats as hours:minutes, then day/month/year, in the default locale and time zone.
        // getTransDate is taken as epoch milliseconds, and a null value leaves the time blank.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm - dd/MM/yyyy");
        String dateTime = "";
        if (payChargeData.getTransDate() != null) {
            dateTime = simpleDateFormat.format(new Date(payChargeData.getTransDate()));
        }
        binding.tvTimeTransaction.setText(dateTime);
        // Reuses the shared success layout: the lnData row is relabelled to hold the transaction
        // id, and the separate lnTransId row is hidden.
        binding.lnData.setVisibility(View.VISIBLE);
        binding.lnTransId.setVisibility(View.GONE);
        binding.tvDataPackage.setText("Mã giao dịch");
        binding.tvData.setText(payChargeData.getAccTransId() + "");
        binding.tvPhoneNumber.setText(phoneNumber);
        // A null billing list leaves the adapter with no items, so the bill section appears empty.
        billingDetails = payChargeData.getBillingDetail();
        binding.lnInforBill.setVisibility(View.VISIBLE);
        binding.lnNameContact.setVisibility(View.GONE);
        RendererRecyclerViewAdapter rendererRecyclerViewAdapter = new RendererRecyclerViewAdapter();
        // Only BillingDetail rows are registered, so every item in the list must be of that class.
        rendererRecyclerViewAdapter.registerRenderer(getInforBillPhone(rendererRecyclerViewAdapter));
        if (billingDetails != null) {
            rendererRecyclerViewAdapter.setItems(billingDetails);
        }
        rendererRecyclerViewAdapter.notifyDataSetChanged();
        binding.rvInfofBillPay.setAdapter(rendererRecyclerViewAdapter);

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Binds one bill row. toDate is parsed with the yyyy-MM-dd pattern into a YearMonth. Start and
     * end both come from toDate, so the loop runs once and month is that value as MM/yyyy. A
     * toDate in any other format throws while the row binds.
     */
    private ViewRenderer getInforBillPhone(RendererRecyclerViewAdapter globalAdapter) {
        return new ViewBinder<BillingDetail, ItemInforBillPayBinding>(
                R.layout.item_infor_bill_pay,
                BillingDetail.class,
                (holder, position, viewType, billingDetail, binding, liveData) -> {
                    DateTimeFormatter inputDate = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ROOT);
                    DateTimeFormatter receiptMonth = DateTimeFormatter.ofPattern("MM/yyyy", Locale.ROOT);

                    YearMonth start = YearMonth.parse(billingDetail.getToDate(), inputDate);
                    YearMonth end = YearMonth.parse(billingDetail.getToDate(), inputDate);

                    String month = "";
                    while (!start.isAfter(end)) {
                        month = start.format(receiptMonth);
                        start = start.plusMonths(1);
                    }
                    binding.tvReceiptMonth.setText("Hóa đơn tháng " + month);
                }
        );
    }

    @Override
    protected float getHeight() {
        return SIZE_WRAP_CONTENT;
    }

    @Override
    protected float getWidth() {
        // Width is given as a fraction, which the base dialog class reads alongside the
        // wrap-content height.
        return 0.95F;
    }

}
