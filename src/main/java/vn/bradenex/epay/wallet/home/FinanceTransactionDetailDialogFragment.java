/*
 * Shows a single finance transaction's details in a dialog. newInstance stores the data on the
 * fragment, and doViewCreated fills the title, id, amount, optional fee, description and formatted
 * time from it. The time string is parsed by covertTimeToTextChat, which turns blank or
 * unparseable input into "...".
 */
package vn.bradenex.epay.wallet.home;

import android.view.View;

import com.bradenex.common.base.fragment.BaseViewModel;
import com.bradenex.common.base.fragment.dialog.BaseDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import vn.bradenex.epay.R;
import vn.bradenex.epay.databinding.DialogFragmentFinanceTransactionDetailBinding;
import vn.bradenex.epay.utilities.mobile.model.history.FinanceHistoryDetailData;
import vn.bradenex.epay.wallet.utils.DateTimeUtils;
import vn.bradenex.gcore.factory.FormatFactory;

public class FinanceTransactionDetailDialogFragment extends BaseDialogFragment<BaseViewModel, DialogFragmentFinanceTransactionDetailBinding> {

    /**
     * Set only by newInstance; null after recreation, in which case doViewCreated closes the dialog.
     */
    FinanceHistoryDetailData mData;

    public static FinanceTransactionDetailDialogFragment newInstance(FinanceHistoryDetailData data) {
        FinanceTransactionDetailDialogFragment dialog = new FinanceTransactionDetailDialogFragment();
        dialog.mData = data;
        return dialog;
    }

    @Override
    public int getIdLayout() {
        return R.layout.dialog_fragment_finance_transaction_detail;
    }

    @Override
    public void doViewCreated(View view) {
        // The back button is wired before the null check, so it is set even on the path that
        // dismisses at once.
        binding.backIv.setOnClickListener(view1 -> dismissAllowingStateLoss());
        if (mData == null) {
            dismissAllowingStateLoss();
            return;
        }
        binding.tvTitle.setText(mData.getTransactionName());
        binding.tvTransactionID.setText("Mã giao dịch: " + mData.getTransactionId());
        // The amount goes through String.valueOf before formatting, so the formatter receives the
        // amount's default text form.
        binding.tvAmount.setText("Số tiền: " + FormatFactory.formatMoneyByVND(String.valueOf(mData.getAmount())) + " đ");
        // The fee line appears only for a non-null fee whose intValue is above 0. Since intValue
        // truncates, a fractional fee below 1 is hidden as well.
        if (mData.getFee() != null && mData.getFee().intValue() > 0) {
            binding.tvFee.setVisibility(View.VISIBLE);
            binding.tvFee.setText("Phí giao dịch: " + FormatFactory.formatMoneyByVND(String.valueOf(mData.getFee())) + " đ");
        } else {
            binding.tvFee.setVisibility(View.GONE);
        }
        binding.tvDescription.setText("Nội dung: " + mData.getDescription());
        binding.tvTime.setText("Thời gian: " + covertTimeToTextChat(mData.getValueDate()));
    }

    @Override
    protected float getHeight() {
        return SIZE_WRAP_CONTENT;
    }

    @Override
    protected float getWidth() {
        return 0.95f;
    }

    /**
     * Expects text such as "...T10:15:30.123+0700": milliseconds and a numeric zone offset are
     * both required by the pattern. A null, blank or unparseable input returns "..." instead of
     * throwing. Parse errors are printed and otherwise ignored.
     */
    public static String covertTimeToTextChat(String inputTextTime) {
        if (inputTextTime != null && !inputTextTime.trim().isEmpty()) {
            SimpleDateFormat baseFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            Date oldDate = null;
            try {
                oldDate = baseFormat.parse(inputTextTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (oldDate == null) return "...";
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(oldDate);
            return DateTimeUtils.getHourAndDMYFormated(calendar);
        }
        return "...";
    }
}
