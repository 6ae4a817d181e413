/*
 * Shows a wallet's transaction history for a chosen date range and opens a detail dialog when a
 * row is tapped. On creation it reads the wallet from the activity-scoped view model and, if one
 * exists, loads the last seven days. The date row opens a popup of preset ranges built by the
 * private date helpers, or a date picker for a custom range. Every range choice goes through
 * loadData, which empties the shared transactionHistories list and starts one server request. Each
 * request carries a sequence number, so only the answer to the newest request updates the list.
 */
package vn.bradenex.epay.wallet.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ListPopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bradenex.common.base.factory.DialogFactory;
import com.bradenex.common.base.fragment.BaseViewModel;
import com.bradenex.common.base.fragment.dialog.BaseDialogFragment;
import com.bradenex.model.remote.ewallet.transaction.Transaction;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import vn.bradenex.epay.R;
import vn.bradenex.epay.databinding.DialogFragmentWalletTransactionBinding;
import vn.bradenex.epay.service.EpayService;
import vn.bradenex.epay.utilities.mobile.model.history.MobileHistoryDetailData;
import vn.bradenex.epay.utilities.mobile.model.history_diff_payment.DetailHistoryDiffPaymentData;
import vn.bradenex.epay.wallet.EPayMainActivityViewModel;
import vn.bradenex.epay.wallet.home.adapter.ListPreiodDateAdapter;
import vn.bradenex.epay.wallet.home.adapter.TransactionHistoryAdapter;
import vn.bradenex.epay.wallet.home.model.DataTime;
import vn.bradenex.epay.wallet.home.model.WalletDTO;
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted;

public class WalletTransactionDialogFragment extends BaseDialogFragment<BaseViewModel, DialogFragmentWalletTransactionBinding> {

    private ListPreiodDateAdapter adapter;
    private ListPopupWindow typeListPopupWindow;
    private TransactionHistoryAdapter transactionHistoryAdapter;
    private WalletDTO walletDTO;
    /**
     * Set to 1 before every request; only the first page is requested here.
     */
    private int page = 1;
    /**
     * The same list instance is handed to transactionHistoryAdapter, so filling or clearing it
     * here changes what the RecyclerView shows once notifyDataSetChanged runs.
     */
    private List<Transaction> transactionHistories = new ArrayList<>();
    /**
     * Incremented once per server request; a callback compares its captured value with this to
     * tell whether a newer request has replaced it.
     */
    private int loadRequest;

    public WalletTransactionDialogFragment(){}

    public static WalletTransactionDialogFragment newInstance(){
        return new WalletTransactionDialogFragment();
    }

    @Override
    public int getIdLayout() {
        return R.layout.dialog_fragment_wallet_transaction;
    }

    @Override
    public void doViewCreated(View view) {
        binding.llDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(v);
            }
        });
        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        // The view model is scoped to the activity, so this dialog sees the wallet the hosting
        // activity already holds.
        EPayMainActivityViewModel epayMainActivityViewModel = new ViewModelProvider(getActivity()).get(EPayMainActivityViewModel.class);
        // With no wallet nothing is loaded, and the list and count keep their initial state.
        if (epayMainActivityViewModel.getWalletDTO() != null) {
            walletDTO = epayMainActivityViewModel.getWalletDTO();
            loadData(getSevenDateLast(),getCurrentDate(),epayMainActivityViewModel.getWalletDTO().getAccountNo());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is given the list that loadData fills, so data is never copied into it.
        transactionHistoryAdapter = new TransactionHistoryAdapter(transactionHistories);
        transactionHistoryAdapter.setOnTransactionListener(transactionHistory -> {
            showLoadingView();
            // Only a transCode of exactly "payment" uses the id-based detail call and its dialog;
            // every other code, including a differently cased "Payment", takes the else branch.
            if (transactionHistory.getTransCode().equals("payment")) {
                EpayService.getHistoryDetail(String.valueOf(transactionHistory.getId()), new OnLoadDataCompleted<MobileHistoryDetailData>() {
                    @Override
                    public void onFinish(MobileHistoryDetailData data) {
                        // The loading view is hidden on success and on error in both branches, so
                        // it never stays on screen after a response.
                        hideLoadingView();
                        HistoryTransactionDialogFragment fragment = HistoryTransactionDialogFragment.newInstance(transactionHistory,data);
                        DialogFactory.showDialogFragment(getActivity(), fragment);
                    }

                    @Override
                    public void onError(int code, String message) {
                        showErrorMessage(message, null);
                        hideLoadingView();
                    }
                });
            } else {
                EpayService.getDetailsTransaction(transactionHistory, new OnLoadDataCompleted<DetailHistoryDiffPaymentData>() {
                    @Override
                    public void onFinish(DetailHistoryDiffPaymentData data) {
                        hideLoadingView();
                        HistoryDiffPaymentDialogFragment fragment = HistoryDiffPaymentDialogFragment.newInstance(data, null);
                        DialogFactory.showDialogFragment(getActivity(), fragment);
                    }

                    @Override
                    public void onError(int code, String message) {
                        hideLoadingView();
                        showErrorMessage(message, null);
                    }
                });
            }

        });
        binding.rvDetailsTransaction.setAdapter(transactionHistoryAdapter);
    }

    public void showPopupWindow(View view) {
        // The presets are rebuilt on every open, so their dates are computed against the current
        // day at that moment.
        ArrayList<DataTime> list = new ArrayList<>();
        list.add(new DataTime("7 ngày trước", getSevenDateLast(), getCurrentDate()));
        list.add(new DataTime("30 ngày trước", getThirdtyDateLast(), getCurrentDate()));
        list.add(new DataTime("Tuần này", getCurrentWeek(), getCurrentDate()));
        list.add(new DataTime("Tuần trước", getStartLastWeek(), getEndLastWeek()));
        list.add(new DataTime("Tháng này", getStartCurrentMonth(), getEndCurrentMonth()));
        list.add(new DataTime("Tháng trước", getStartMonthLast(), getEndMonthLast()));
        // The custom entry has no dates; the listener recognises it by its label rather than by
        // its position in the list.
        list.add(new DataTime("Tùy chọn", "Chọn khoảng thời gian", ""));
        adapter = new ListPreiodDateAdapter(getContext(), list);
        typeListPopupWindow = new ListPopupWindow(getContext());
        typeListPopupWindow.setAnchorView(view);
        adapter.setListener((periodDate, fromDate, toDate) -> {
            typeListPopupWindow.dismiss();
            // This comparison must match the label added above; if that label changes here but not
            // there, the custom entry falls into the else branch with its placeholder text as
            // fromDate.
            if (periodDate.equals("Tùy chọn")) {
                DatePickerDialogFragment fragment = DatePickerDialogFragment.newInstance();
                fragment.setListener((fromDateNew, toDateNew) -> {
                    // The header text becomes the raw range, joined as "from - to", instead of a
                    // preset name.
                    loadData(fromDateNew, toDateNew, walletDTO != null ? walletDTO.getAccountNo() : null);
                    transactionHistoryAdapter.notifyDataSetChanged();
                    binding.tvDateName.setText(fromDateNew + " - " + toDateNew);
                });
                DialogFactory.showDialogFragment(getActivity(), fragment);
            } else {
                binding.tvDateName.setText(periodDate);
                loadData(fromDate, toDate, walletDTO != null ? walletDTO.getAccountNo() : null);
                transactionHistoryAdapter.notifyDataSetChanged();
                typeListPopupWindow.dismiss();
            }
        });
        typeListPopupWindow.setModal(true);
        typeListPopupWindow.setAdapter(adapter);
        typeListPopupWindow.show();
    }

    private void loadData(String fromDate, String toDate, String accountNo){
        // Clearing first means the old rows disappear as soon as the caller notifies the adapter,
        // before the new response arrives.
        transactionHistories.clear();
        loadDataCompleted(fromDate, toDate, accountNo);
    }

    private void loadDataCompleted(String fromDate, String toDate, String accountNo) {
        // With no wallet the cleared list is shown as empty and no request is sent.
        if (walletDTO == null) {
            transactionHistoryAdapter.notifyDataSetChanged();
            return;
        }
        page = 1;
        // Example: if the user picks a range and then another before the first reply, loadRequest
        // is 2, so the reply tagged 1 is dropped in both callbacks.
        final int request = ++loadRequest;
        String fromDateFormat = "";
        String toDateFormat = "";
        try {
            // The server takes year-month-day, while the UI ranges are day/month/year strings; the
            // same parts are reordered, with any leading zeros kept.
            fromDateFormat = formatDateToYMD(fromDate, "dd/MM/yyyy", "yyyy-MM-dd");
            toDateFormat = formatDateToYMD(toDate, "dd/MM/yyyy", "yyyy-MM-dd");
        } catch (ParseException e) {
            // If either date fails to parse, that date is sent as an empty string and the request
            // still goes out.
            e.printStackTrace();
        }
        EpayService.getDetailTransactions(fromDateFormat, toDateFormat, page, accountNo, new OnLoadDataCompleted<List<Transaction>>() {
            @Override
            public void onFinish(List<Transaction> transactions) {
                if (request != loadRequest) return;
                // Responses are appended; because page is always 1 and the list was cleared in
                // loadData, the list holds just this response.
                for (Transaction transaction :transactions) {
                    transactionHistories.add(transaction);
                }
                binding.tvCountTransaction.setText(transactionHistories.size() + " giao dịch");
                transactionHistoryAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String message) {
                if (request != loadRequest) return;
                // On error the count shows 0 and the list is emptied before the message is shown.
                transactionHistories.clear();
                binding.tvCountTransaction.setText(transactionHistories.size() + " giao dịch");
                transactionHistoryAdapter.notifyDataSetChanged();
                showErrorMessage(message, null);
            }
        });
    }

    private void setPopupListener() {
        binding.llDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeListPopupWindow.show();
            }
        });
    }

    private String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 0);
        return formatDMY(calendar);
    }

    private String getSevenDateLast() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        return formatDMY(calendar);
    }

    private String getThirdtyDateLast() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -30);
        return formatDMY(calendar);
    }

    /**
     * With Monday set as first day, setting DAY_OF_WEEK to Monday moves to the Monday of the
     * current week; on a Sunday that is six days earlier, not the following day.
     */
    private String getCurrentWeek() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        return formatDMY(calendar);
    }


    /**
     * x is today's DAY_OF_WEEK minus the locale's first day, and stepping back x + 7 days lands on
     * the first day of the previous week. With Sunday (1) first and today Wednesday (4), x = 3, so
     * the step is back 10 days. With Monday (2) first and today Sunday (1), x = -1 wraps to 6, so
     * the step is back 13 days.
     */
    private String getStartLastWeek() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date current = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(current);

        int x = calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek();
        if (x < 0) x += 7;
        calendar.add(Calendar.DATE, -x - 7);

        Date fDate = calendar.getTime();
        String from = dateFormat.format(fDate);
        return from;
    }

    /**
     * Uses the same step back as getStartLastWeek, then moves forward 6 days to the last day of
     * that week. With Sunday first and today Wednesday: back 10, forward 6, so four days before
     * today, the previous Saturday.
     */
    private String getEndLastWeek() {

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date current = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(current);

        int x = calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek();
        if (x < 0) x += 7;
        calendar.add(Calendar.DATE, -x - 7);

        calendar.add(Calendar.DATE, 6);

        Date fDate = calendar.getTime();
        String to = dateFormat.format(fDate);

        return to;
    }

    private String getStartCurrentMonth() {
        Calendar myDate = Calendar.getInstance();
        myDate = Calendar.getInstance();
        myDate.set(Calendar.DATE, 1);
        return formatDMY(myDate);
    }

    private String getEndCurrentMonth() {
        Calendar myDate = Calendar.getInstance();
        myDate.set(Calendar.YEAR, myDate.get(Calendar.YEAR));
        return formatDMY(myDate);
    }

    /**
     * Calendar.add clamps the day when the month is shorter, so on the 31st of a month with a
     * 30-day predecessor it first lands on the 30th, and setting DATE to 1 then gives the first of
     * that month.
     */
    private String getStartMonthLast() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        c.set(Calendar.DATE, 1);
        return formatDMY(c);
    }

    private String getEndMonthLast() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        // getActualMaximum is read after the month is moved back, so it gives that month's length,
        // 28 or 29 for February.
        c.set(
                Calendar.DATE,
                c.getActualMaximum(Calendar.DATE)
        );
        return formatDMY(c);
    }


    /**
     * A new formatter is built on each call, using the device's default locale and time zone.
     */
    private static String formatDMY(Calendar cal) {
        if (cal == null) return "";
        SimpleDateFormat dmyFormat = new SimpleDateFormat("dd/MM/yyyy");
        return dmyFormat.format(cal.getTime());
    }

    /**
     * Parses date with the first pattern and formats it with the second; text that does not match
     * the first pattern throws ParseException to the caller.
     */
    public static String formatDateToYMD(String date, String currentFormatter, String formatterYMD)
            throws ParseException {
        Date initDate = new SimpleDateFormat(currentFormatter).parse(date);
        SimpleDateFormat formatter = new SimpleDateFormat(formatterYMD);
        return formatter.format(initDate);
    }
}
