/*
 * Builds the money-flow dashboard screen: a pie chart of fees, a line chart of money trends, a
 * balance header and an embedded child statistics fragment. The presenter pushes data back through
 * the LineMoneyContract.View methods below. The fragment forwards date-filter choices and
 * pull-to-refresh to the presenter. When the child fragment reports a transfer amount, the amount
 * goes into the presenter's LiveData. It is observed here, patched into the cached trend summary,
 * and redrawn after a one-second debounce. The chart updaters check isScreenAlive first, so
 * results that arrive after teardown are dropped.
 */
package com.bradenex.orderprocess.fragment.operatorfragment.linemoney;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.databinding.DataBindingUtil;

import com.bradenex.dialogdefaultios.InformationDialogDefault;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.GenerateUtils;
import com.bradenex.orderprocess.databinding.LineMoneyFragmentBinding;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel;
import com.bradenex.orderprocess.fragment.filter.SelectTimeFilterDialog;
import com.bradenex.orderprocess.fragment.operatorfragment.viewlinemoney.ViewLineMoneySortFragment;
import com.bradenex.orderprocess.fragment.overview.object.FeeServiceObject;
import com.bradenex.orderprocess.fragment.overview.object.MoneyTrendObject;
import com.bradenex.orderprocess.view.chart.ChartObject;
import com.bradenex.orderprocess.view.chart.ChartNoteObject;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.smartrefresh.layout.listener.OnRefreshListener;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.view.SingleClickListener;
import com.github.mikephil.charting.data.Entry;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class LineMoneyFragment extends BaseFragmentV2 implements LineMoneyContract.View {

    /**
     * Assigned in setupViews, and every view method dereferences it, so none of them may run
     * before setupViews.
     */
    LineMoneyFragmentBinding binding;

    /**
     * Created in setupViews. It owns the LiveData, the current filter models and the
     * isActiveWallet flag that this fragment reads.
     */
    LineMoneyPresenter mPresenter;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment. Its
     * only job is to debounce trend redraws through runnableUpdateMoneyTrending.
     */
    Handler mHandler = new Handler();

    /**
     * Null until addViewStatictical runs, which is why updateTitleWallet null-checks it.
     */
    ViewLineMoneySortFragment statisticalFragment;
    /**
     * Optional host listener set through setCallback. Each use checks it for null first.
     */
    OnCallback callback;

    public static LineMoneyFragment newInstance() {

        Bundle args = new Bundle();

        LineMoneyFragment fragment = new LineMoneyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * In this file the host only ever receives the code 181, from both the header click and the
     * child's showDetails.
     */
    public interface OnCallback {
        void onShowAction(int value);
    }


    @Override
    protected int getLayout() {
        return R.layout.line_money_fragment;
    }

    /**
     * Order matters: the observer and the child callbacks dereference mPresenter, so they come
     * after it is created. initData can run earlier because its refresh listener reads mPresenter
     * only when a refresh fires.
     */
    @Override
    protected void setupViews(View view) {
        binding = (LineMoneyFragmentBinding) DataBindingUtil.bind(view);
        initData();

        mPresenter = LineMoneyPresenter.newInstance(this);
        setupEvents();
        addViewStatictical();

        subcriberObsever();
    }

    /**
     * Tied to the view lifecycle owner, so the observer stops when the view is destroyed. A
     * transfer value that arrives before any trend data is loaded is ignored here.
     */
    private void subcriberObsever() {
        mPresenter.transferMoneyMutableLiveData.observe(getViewLifecycleOwner(), it -> {
            MoneyTrendObject moneyTrendObject = mPresenter.moneyTrendObjectMutableLiveData.getValue();

            if (moneyTrendObject != null){
                // The cast truncates toward zero, so 1234.9 is stored as 1234. The redraw is
                // debounced rather than immediate.
                moneyTrendObject.getSummary().setTransfer_fee(new MoneyTrendObject.ItemDashbroad((long) it.doubleValue()));
                updateDataMoneyTrending();
            }
        });
    }

    /**
     * setMoneyTransfer uses LiveData.setValue, which must be called on the main thread.
     */
    private void addViewStatictical() {

        statisticalFragment = ViewLineMoneySortFragment.newInstance();

        statisticalFragment.setMCallback(new ViewLineMoneySortFragment.ICallback() {
            @Override
            public void setMoneyTransfer(double amountTransfer) {
                mPresenter.transferMoneyMutableLiveData.setValue(amountTransfer);
            }

            @Override
            public void showDetails() {

                if (callback != null){
                    callback.onShowAction(181);
                }
            }

            @Override
            public void onReloadWallet() {

            }
        });

        // replace instead of add, so the container holds one child at a time. commit runs
        // asynchronously.
        getChildFragmentManager().beginTransaction().replace(R.id.viewLineMoney, statisticalFragment).commit();
    }

    /**
     * Both filter buttons share one dialog. The boolean picks the trend chart (true) or the fee
     * pie chart (false).
     */
    private void setupEvents() {
        binding.btnFilterDate.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                showTimeFilterDialog(true, v);

            }
        });

        binding.btnFilterDate2.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showTimeFilterDialog(false, v);
            }
        });

        binding.btnClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getActivity().finish();
            }
        });

        binding.header.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (callback != null){
                    callback.onShowAction(181);
                }
            }
        });

        // The dialog text is chosen from the presenter's wallet flag at click time, not at setup
        // time.
        binding.icDescription.setOnClickListener(v -> {
            InformationDialogDefault dialogDefault = InformationDialogDefault.newInstance();
            dialogDefault.setMTitle(getString(R.string.title_des_line_money));
            dialogDefault.setMLogoResource(R.drawable.emoji_reading);
            if(mPresenter.isActiveWallet) {
                dialogDefault.setMContent(getString(R.string.content_des_line_money_1));
            } else {
                dialogDefault.setMContent(getString(R.string.content_des_line_money_no_wallet));
            }
            dialogDefault.setMButtonName(getString(R.string.btn_name_des_line_money));
            dialogDefault.setMListener(new InformationDialogDefault.IClickButton() {
                @Override
                public void onClickButtonConfirm() {
                    dialogDefault.dismiss();
                }
            });
            showDialogFragment(dialogDefault);
        });
    }

    private void initData() {

        binding.smartRefresh.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.refreshData();
            }
        });

    }


    /**
     * INVISIBLE rather than GONE keeps the chart's layout space while the spinner turns, so the
     * screen does not jump.
     */
    @Override
    public void showProcessDisplayChartPie() {
        rotate(binding.imvLoadingChartRefund);
        binding.chartPieOrderRefund.setVisibility(View.INVISIBLE);
    }

    /**
     * Reverses showProcessDisplayChartPie. clearAnimation stops the infinite rotation before the
     * spinner is hidden.
     */
    @Override
    public void hideLoadingChartPie() {

        binding.imvLoadingChartRefund.clearAnimation();
        binding.imvLoadingChartRefund.setVisibility(View.GONE);
        binding.chartPieOrderRefund.setVisibility(View.VISIBLE);

    }

    @Override
    public void showProcessDisplayCharTrending() {
        rotate(binding.imvLoadingChartOrderV2);
        binding.chartLineTrending.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideLoadingChartTrending() {

        binding.chartLineTrending.setVisibility(View.VISIBLE);
        binding.imvLoadingChartOrderV2.clearAnimation();
        binding.imvLoadingChartOrderV2.setVisibility(View.GONE);

    }

    @Override
    public void onFinishRefresh() {
        binding.smartRefresh.finishRefresh();
    }

    @Override
    public void updateFilterDateTrend(SelectTimeModel selectTimeModel) {
        binding.textFilterDate.setText(selectTimeModel.title);
    }

    @Override
    public void updateFilterDateRefurnd(SelectTimeModel selectTimeModel) {
        binding.textFilterDate2.setText(selectTimeModel.title);
    }

    /**
     * balance is unboxed, so it must not be null.
     */
    @Override
    public void updateBalance(Double balance) {
        //Update số dư
        binding.tvBalance.setText(Utils.formatMoney(balance.doubleValue()) + " đ");
    }

    /**
     * Always adds four slices in a fixed order: delivery, return, storage and other fee. Each
     * slice takes its fee as its value, and a fee that is not above zero is forced to 0. For
     * example, a return fee of -5000 draws a 0 slice while its label still reads the formatted
     * -5000đ.
     */
    @Override
    public void updateDataOrderRefund(FeeServiceObject data) {
        if (!isScreenAlive()) return;
        binding.chartPieOrderRefund.setTextCenter(getRenderTextCenter(data));

        ArrayList<ChartNoteObject> listData = new ArrayList<>();

        ChartNoteObject obj_1 = new ChartNoteObject(
                1,
                Utils.formatMoney(data.getDeliver_fee().getValue()) + "đ",
                "Phí giao hàng",
                100.0f,
                Color.parseColor("#5EB4B8"));

        ChartNoteObject obj_2 = new ChartNoteObject(
                1,
                Utils.formatMoney(data.getReturn_fee().getValue()) + "đ",
                "Phí hoàn hàng",
                0.0f,
                Color.parseColor("#EEBF5C"));

        ChartNoteObject obj_3 = new ChartNoteObject(
                1,
                Utils.formatMoney(data.getStore_fee().getValue()) + "đ",
                "Phí lưu kho",
                0.0f,
                Color.parseColor("#E9693D"));

        ChartNoteObject obj_4 = new ChartNoteObject(
                1,
                Utils.formatMoney(data.getOther_fee().getValue()) + "đ",
                "Phí phát sinh khác",
                0.0f,
                Color.parseColor("#D2494D"));

        // Each slice's value comes from the fee here, and the branches below only zero out the
        // non-positive ones.
        obj_1.setValue(data.getDeliver_fee().getValue());
        obj_2.setValue(data.getReturn_fee().getValue());
        obj_3.setValue(data.getStore_fee().getValue());
        obj_4.setValue(data.getOther_fee().getValue());

        if(data.getDeliver_fee().getValue() > 0){
            listData.add(obj_1);
        } else {
            obj_1.setValue(0.0f);
            listData.add(obj_1);
        }

        if(data.getReturn_fee().getValue() > 0){
            listData.add(obj_2);
        }else{
            obj_2.setValue(0.0f);
            listData.add(obj_2);
        }

        if(data.getStore_fee().getValue() > 0){
            listData.add(obj_3);
        }else{
            obj_3.setValue(0.0f);
            listData.add(obj_3);
        }

        if(data.getOther_fee().getValue() > 0){
            listData.add(obj_4);
        }else{
            obj_4.setValue(0.0f);
            listData.add(obj_4);
        }

        binding.chartPieOrderRefund.setData(listData);
    }

    /**
     * Switches the header between wallet and non-wallet mode. It then passes the flag to the child
     * fragment and refreshes it, so the child reloads under the new mode.
     */
    public void updateTitleWallet(boolean isActiveWallet) {
        if(isActiveWallet) {
            binding.tvTitleWallet.setText("Ví");
            binding.tvSodu.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitleWallet.setText("Số dư chốt");
            binding.tvSodu.setVisibility(View.GONE);
        }
        if(statisticalFragment != null) {
            statisticalFragment.setActiveWallet(isActiveWallet);
            statisticalFragment.onRefresh();
        }
    }

    /**
     * Builds four series indexed by position, so x is the day's index and not its date. Series 1
     * is withdraw, 2 is service, 3 is cashback and 4 is transfer. Each point carries its date
     * reformatted from yyyy-MM-dd to dd/MM as its key. For example, the third day becomes x = 2
     * with key "05/03" when the date is the fifth of March.
     */
    @Override
    public void updateDataOrderTrend(MoneyTrendObject data) {
        if (!isScreenAlive()) return;
        ArrayList<Entry> listData_1 = new ArrayList<>();
        ArrayList<Entry> listData_2 = new ArrayList<>();
        ArrayList<Entry> listData_3 = new ArrayList<>();
        ArrayList<Entry> listData_4 = new ArrayList<>();
        if(data != null && data.getDetails().size() > 0){
            for (int i = 0; i < data.getDetails().size(); i++) {

                MoneyTrendObject.DetailsDTO detail = data.getDetails().get(i);

                String text = DateTimeUtils.convertDateStringToDateString(detail.getDate(),
                        "yyyy-MM-dd",
                        "dd/MM");

                Entry entry_1 = new Entry(i, detail.getWithdraw_fee());
                ChartObject chartObject_1 = new ChartObject();
                chartObject_1.setKey(text);
                chartObject_1.setValue("");
                entry_1.setData(chartObject_1);
                listData_1.add(entry_1);

                Entry entry_2 = new Entry(i, detail.getService_fee());
                ChartObject chartObject_2 = new ChartObject();
                chartObject_2.setKey(text);
                chartObject_2.setValue("");
                entry_2.setData(chartObject_2);
                listData_2.add(entry_2);

                Entry entry_3 = new Entry(i, detail.getCashback_fee());
                ChartObject chartObject_3 = new ChartObject();
                chartObject_3.setKey(text);
                chartObject_3.setValue("");
                entry_3.setData(chartObject_3);
                listData_3.add(entry_3);

                Entry entry_4 = new Entry(i, detail.getTransfer_fee());
                ChartObject chartObject_4 = new ChartObject();
                chartObject_4.setKey(text);
                chartObject_4.setValue("");
                entry_4.setData(chartObject_4);
                listData_4.add(entry_4);
            }

        } else {
            // With no details, each series gets a single (0, 0) point, so the chart still has
            // something to draw.
            if (listData_1.isEmpty()) listData_1.add(new Entry(0, 0));
            if (listData_3.isEmpty()) listData_3.add(new Entry(0, 0));
            if (listData_2.isEmpty()) listData_2.add(new Entry(0, 0));
            if (listData_4.isEmpty()) listData_4.add(new Entry(0, 0));
        }


        // Note Chart
        ArrayList<ChartNoteObject> listObj = new ArrayList<>();
        // With an active wallet, the legend has four lines showing absolute totals, so -20000
        // shows as 20000đ, and it includes withdrawals. Otherwise it has three signed lines and no
        // withdraw line. A null presenter takes the second path.
        if(mPresenter != null && mPresenter.isActiveWallet){
            listObj.add(new ChartNoteObject(
                    0,
                    "Phí dịch vụ",
                    "line_red",
                    listData_2,
                    Utils.formatMoney(Math.abs(data.getSummary().getService_fee().getValue())) + "đ"
            ));
            listObj.add(new ChartNoteObject(
                    0,
                    "Tiền về",
                    "line_green",
                    listData_3,
                    Utils.formatMoney(Math.abs(data.getSummary().getCashback_fee().getValue())) + "đ"
            ));
            listObj.add(new ChartNoteObject(
                    0,
                    "Đang luân chuyển",
                    "line_orange",
                    listData_4,
                    Utils.formatMoney(Math.abs(data.getSummary().getTransfer_fee().getValue())) + "đ"
            ));
            listObj.add(new ChartNoteObject(
                    0,
                    "Tiền rút",
                    "line_blue",
                    listData_1,
                    Utils.formatMoney(Math.abs(data.getSummary().getWithdraw_fee().getValue())) + "đ"
            ));
        }else{
            listObj.add(new ChartNoteObject(
                    0,
                    "Phí dịch vụ",
                    "line_red",
                    listData_2,
                    Utils.formatMoney(data.getSummary().getService_fee().getValue()) + "đ"
            ));
            listObj.add(new ChartNoteObject(
                    0,
                    "Tiền về",
                    "line_green",
                    listData_3,
                    Utils.formatMoney(data.getSummary().getCashback_fee().getValue()) + "đ"
            ));
            listObj.add(new ChartNoteObject(
                    0,
                    "Đang luân chuyển",
                    "line_orange",
                    listData_4,
                    Utils.formatMoney(data.getSummary().getTransfer_fee().getValue()) + "đ"
            ));
        }
        binding.chartLineTrending.setNoteChart(listObj);
        binding.chartLineTrending.setShowNoteRight(true);
        binding.chartLineTrending.setupChart(5);
    }

    /**
     * Builds a four-line label: the title, the picked-package count, the fee caption and the
     * formatted service fee. The count and fee substrings are enlarged 1.1 times and colored
     * black. If either value is zero, the plain placeholder is returned instead; for example, 12
     * orders with a 0 fee shows the placeholder.
     */
    CharSequence getRenderTextCenter(FeeServiceObject data){
        String quantity = data.getPicked_pkgs().getValue() + "";
        String service_fee = Utils.formatMoney(data.getService_fee().getValue()) + "đ";

        String msg = "Đơn hàng\n"
                + quantity
                + "\nPhí dịch vụ\n"
                + service_fee;

        Spannable spannableString = new SpannableString(msg);

        spannableString = Utils.updateFontSizeOfString(
                msg,
                quantity,
                spannableString,
                1.1f);
        spannableString = Utils.changeColorOfStringWithoutBold(
                msg,
                quantity,
                spannableString,
                Color.BLACK);

        spannableString = Utils.updateFontSizeOfString(
                msg,
                service_fee,
                spannableString,
                1.1f);
        spannableString = Utils.changeColorOfStringWithoutBold(
                msg,
                service_fee,
                spannableString,
                Color.BLACK);

        if (data.getPicked_pkgs().getValue() != 0 && data.getService_fee().getValue() != 0) {
            return spannableString;
        }

        return "Chưa có dữ liệu !";
    }

    /**
     * Shows the view and spins it around its center, 0 to 360 degrees each second, until
     * clearAnimation. RESTART snaps each cycle back to 0.
     */
    private void rotate(View view) {
        view.setVisibility(View.VISIBLE);
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatMode(Animation.RESTART);
        view.startAnimation(rotate);
    }


    /**
     * Reads the presenter's trend value when it runs, not when it is posted, so a transfer patch
     * made during the delay is included in the redraw.
     */
    Runnable runnableUpdateMoneyTrending = new Runnable() {
        @Override
        public void run() {

            if(mPresenter.moneyTrendObjectMutableLiveData.getValue() != null){
                updateDataOrderTrend(mPresenter.moneyTrendObjectMutableLiveData.getValue());
            }

        }
    };

    /**
     * Cancels any pending redraw before posting a new one. A burst of calls collapses into a
     * single redraw one second after the last call.
     */
    public void updateDataMoneyTrending() {
        mHandler.removeCallbacks(runnableUpdateMoneyTrending);
        mHandler.postDelayed(runnableUpdateMoneyTrending, 1000);
    }

    /**
     * Holds the most recently opened filter dialog. Each call to showTimeFilterDialog replaces it.
     */
    private EasyDialog mTimeFilterDialog;

    /**
     * When GenerateUtils.isPositionOnTop reports the anchor on top, the dialog uses bottom
     * gravity, otherwise top. It is preselected with the chosen chart's current filter. A
     * selection is routed to the matching presenter method, and dialog messages surface through
     * showMessageError.
     */
    private void showTimeFilterDialog(boolean isCharTrend, View mAnchor){

        boolean isTopAnchor = GenerateUtils.isPositionOnTop(mAnchor);
        int iGravity = isTopAnchor ? EasyDialog.GRAVITY_BOTTOM : EasyDialog.GRAVITY_TOP;

        mTimeFilterDialog = new SelectTimeFilterDialog(getContext())
                .setSelectTimeFilterListener(new SelectTimeFilterDialog.SelectTimeFilterListener() {
                    @Override
                    public void onTimeFilterSelected(SelectTimeModel selectTimeModel) {
                        if(isCharTrend){
                            mPresenter.selectFilterDateTrend(selectTimeModel);
                        }else{
                            mPresenter.selectFilterDateRefurnd(selectTimeModel);
                        }
                    }

                    @Override
                    public void showMessage(String msg) {
                        showMessageError(msg);
                    }
                })
                .setSelectTimeModel(isCharTrend ?
                        mPresenter.getSelectTimeModelTrend() : mPresenter.getSelectTimeModelRefurnd())
                .setTypeTimeFilter(SelectTimeFilterDialog.TYPE_TIME_FILTER.OPERATOR)
                .setFragment(this)
                .onCreateView()
                .setLocationByAttachedView(mAnchor)
                .setGravity(iGravity)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setBackgroundColor(Color.WHITE)
                .setOutsideColor(Color.parseColor("#85000000"))
                .setAnimationAlphaShow(100, 0.0f, 1.0f)
                .setAnimationAlphaDismiss(100, 1.0f, 0.0f);

        mTimeFilterDialog.show();
    }

    /**
     * False once the activity is gone, destroyed or finishing, or once this fragment is being
     * removed or is detached.
     */
    @Override
    public boolean isScreenAlive() {
        return(getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing() && !isRemoving() && !isDetached());
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public LineMoneyFragment setCallback(OnCallback callback) {
        this.callback = callback;
        return this;
    }
}
