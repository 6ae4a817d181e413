/*
 * Shows the details of a bill payment together with its order in a full-screen dialog. newInstance
 * stores the payment and the order on the fragment, and doViewCreated writes the transaction,
 * shop, first product, product count, amount and status into the binding. Both buttons only
 * dismiss the dialog. formatMoneyByVND normalizes an amount string and groups its digits with
 * dots.
 */
package vn.bradenex.epay.wallet.home;

import android.text.TextUtils;
import android.view.View;

import com.bradenex.common.base.fragment.BaseViewModel;
import com.bradenex.common.base.fragment.dialog.BaseDialogFragment;
import com.bradenex.internal.logger.LogUtils;

import java.text.DecimalFormat;

import vn.bradenex.epay.R;
import vn.bradenex.epay.databinding.FragmentDetailBillHistoryBinding;
import vn.bradenex.epay.utilities.mobile.model.history_diff_payment.DetailHistoryDiffPaymentData;
import vn.bradenex.epay.wallet.home.model.detail_order_infor.OrderInfor;

public class HistoryBillDialogFragment extends BaseDialogFragment<BaseViewModel, FragmentDetailBillHistoryBinding> {

    private DetailHistoryDiffPaymentData detailHistoryDiffPaymentData;
    /**
     * productNames must hold at least one entry, because doViewCreated reads element 0.
     */
    private OrderInfor order;

    public static HistoryBillDialogFragment newInstance(DetailHistoryDiffPaymentData detailHistoryDiffPaymentData, OrderInfor order) {
        HistoryBillDialogFragment dialog = new HistoryBillDialogFragment();
        dialog.detailHistoryDiffPaymentData = detailHistoryDiffPaymentData;
        dialog.order = order;
        return dialog;
    }

    @Override
    public int getIdLayout() {
        return R.layout.fragment_detail_bill_history;
    }

    @Override
    public void doViewCreated(View view) {
        // After recreation the data held in fields is gone, so the dialog is closed instead.
        if (detailHistoryDiffPaymentData == null || order == null) {
            dismissAllowingStateLoss();
            return;
        }
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        binding.tvTitle.setText("Giao dịch" + detailHistoryDiffPaymentData.getId());
        binding.tvTransactionID.setText("Mã giao dịch: " + detailHistoryDiffPaymentData.getTransactionId());
        binding.tvUtilities.setText("Dịch vụ: " + detailHistoryDiffPaymentData.getTransactionName());
        binding.tvOrder.setText("ĐH: " + order.order);
        binding.tvShop.setText("Shop: " + order.shop.getName());
        // Only the first product's name is shown. The quantity is the number of product entries,
        // not a sum of per-item quantities.
        binding.tvProduct.setText("SP: " + order.productNames.get(0).getProduct_name());
        binding.tvQuantity.setText("SL: " + order.productNames.size());
        binding.tvAmount.setText("Số tiền: " + formatMoneyByVND(String.valueOf(detailHistoryDiffPaymentData.getAmount())) + " đ");
        // Always shown as free; no fee value from the payment data is read.
        binding.tvServiceCharge.setText("Phí dịch vụ: Miễn phí");
        binding.tvStatus.setText("Trạng thái: " + detailHistoryDiffPaymentData.getStatus());
    }

    /**
     * Removes every minus sign, then removes either all dots or, when there are none, all commas,
     * before parsing as a long. Text that still fails to parse is logged and formats as 0. Trace:
     * "-12,500" becomes "12500", which DecimalFormat turns into "12,500", and the comma swap
     * yields "12.500". A decimal such as "12.5" becomes "125", because dots are treated as
     * grouping.
     */
    public static String formatMoneyByVND(String moneyString) {
        if (TextUtils.isEmpty(moneyString)) return "";
        if (moneyString.contains("-")) {
            moneyString = moneyString.replaceAll("-", "");
        }
        if (moneyString.contains(".")) {
            moneyString = moneyString.replaceAll("\\.", "");
        } else if (moneyString.contains(",")) {
            moneyString = moneyString.replaceAll(",", "");
        }
        DecimalFormat formatter;
        Long money = 0L;
        try {
            money = Long.parseLong(moneyString);

        } catch (NumberFormatException e) {
            LogUtils.e(e.getMessage());
        }
        // DecimalFormat uses the default locale's symbols. The swap below only replaces commas, so
        // a locale that groups with another character keeps that character.
        formatter = new DecimalFormat("###,###,###");
        String text = formatter.format(money);
        if (text.contains(",")) {
            text = text.replace(',', '.');
        }
        return text;
    }

    @Override
    protected float getHeight() {
        // Both dimensions use SIZE_MATCH_PARENT, so the dialog fills the screen, unlike the 0.95
        // width used by the other dialogs here.
        return SIZE_MATCH_PARENT;
    }

    @Override
    protected float getWidth() {
        return SIZE_MATCH_PARENT;
    }
}
