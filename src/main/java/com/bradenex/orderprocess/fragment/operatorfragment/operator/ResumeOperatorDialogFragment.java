/*
 * Shows an operator dashboard with two charts, a refund pie and an order-trend line chart, each
 * with its own date filter. The fragment is the passive view: setupViews binds the layout and
 * creates the presenter, which at once starts loading both charts. The presenter later calls back
 * into the show/hide loading, data update and filter-label methods. Pull-to-refresh and the two
 * filter buttons forward to the presenter, and the time filter dialog reports the chosen range
 * back through it. Data updates are dropped when isScreenAlive reports that the host activity or
 * this fragment is going away.
 */
package com.bradenex.orderprocess.fragment.operatorfragment.operator;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.GenerateUtils;
import com.bradenex.orderprocess.databinding.OverviewOperatorFragmentBinding;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel;
import com.bradenex.orderprocess.fragment.filter.SelectTimeFilterDialog;
import com.bradenex.orderprocess.fragment.overview.object.OrderRefundDTO;
import com.bradenex.orderprocess.fragment.overview.object.TrendOrderObject;
import com.bradenex.orderprocess.view.chart.ChartObject;
import com.bradenex.orderprocess.view.chart.ChartNoteObject;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.smartrefresh.layout.listener.OnRefreshListener;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.utils.DateTimeUtils;
import com.github.mikephil.charting.data.Entry;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class ResumeOperatorDialogFragment extends BaseFragmentV2 implements ResumeOperatorContract.View {

    /**
     * Set in setupViews, and every view method reads it, so none of them may run before setupViews
     * has bound the layout.
     */
    OverviewOperatorFragmentBinding binding;
    /**
     * Assigned in setupViews after the binding exists; the refresh listener and the filter dialog
     * callbacks dereference it, so they must only fire after setupViews has returned.
     */
    ResumeOperatorPresenter mPresenter;
    /**
     * Holds the most recently opened filter dialog; each call to showTimeFilterDialog replaces it.
     */
    private EasyDialog mTimeFilterDialog;

    @Override
    protected int getLayout() {
        return R.layout.overview_operator_fragment;
    }

    @Override
    protected void setupViews(View view) {
        // The binding has to exist before the presenter is built below, because newInstance calls
        // start, which immediately drives the loading indicators and filter labels through this
        // binding.
        binding = DataBindingUtil.bind(view);
        // The listener registered here only dereferences mPresenter when the user pulls to
        // refresh, which happens after the next line has assigned it.
        initData();
        // Creating the presenter starts both network loads right away.
        mPresenter = ResumeOperatorPresenter.newInstance(this);
        setupEvents();
    }

    private void setupEvents() {

        // Both filter buttons open the same dialog; the boolean picks the trend chart (true) or
        // the refund chart (false) as the target of the selection.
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
                // Finishes the whole host activity rather than popping this fragment.
                getActivity().finish();
            }
        });

    }

    private void initData() {

        binding.smartRefresh.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads both charts; the refund load's callback is the one that calls
                // onFinishRefresh to stop this indicator.
                mPresenter.refreshData();
            }
        });
    }

    /**
     * The arguments bundle is empty and nothing in this class reads it.
     */
    static public ResumeOperatorDialogFragment newInstance() {
        Bundle args = new Bundle();
        ResumeOperatorDialogFragment fragment = new ResumeOperatorDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void showProcessDisplayChartPie() {
        // The spinner starts before the chart is hidden, so the space shows loading instead of
        // stale data; INVISIBLE keeps the chart's layout size while it waits.
        rotate(binding.imvLoadingChartRefund);
        binding.chartPieOrderRefund.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideLoadingChartPie() {
        // clearAnimation stops the infinite rotation started by rotate before the spinner is
        // hidden and the chart shown again.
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
        // Called only from the refund load's callbacks, so the pull indicator ends when the refund
        // request finishes, whether or not the trend request is still pending.
        binding.smartRefresh.finishRefresh();
    }

    @Override
    public void updateFilterDateTrend(SelectTimeModel selectTimeModelTrend) {
        // The presenter calls this at start and again after each trend filter choice, passing the
        // stored SelectTimeModel.
        binding.textFilterDate.setText(selectTimeModelTrend.title);
    }

    @Override
    public void updateFilterDateRefurnd(SelectTimeModel selectTimeModelRefund) {
        binding.textFilterDate2.setText(selectTimeModelRefund.title);
    }

    @Override
    public void updateDataOrderRefund(OrderRefundDTO data) {
        // Presenter callbacks arrive after the request completes, possibly after the screen has
        // closed; this guard returns before any binding access in that case.
        if (!isScreenAlive()) return;
        // The centre text comes from the same data; getRenderTextCenter replaces it with a no-data
        // message when the current total is 0.
        binding.chartPieOrderRefund.setTextCenter(getRenderTextCenter(data));
        ArrayList<ChartNoteObject> arrayNote = new ArrayList<>();
        // Each legend note shows its package count with the ĐH suffix as its label; the float
        // passed here is overwritten by setValue below, so each slice value ends up equal to its
        // count, e.g. counts 3, 0, 5, 2 give slices 3, 0, 5, 2.
        ChartNoteObject shopCancel = new ChartNoteObject(1, data.getOrderRefundCurrent().getShop_cancel().getCount_packages() + " ĐH", "Đơn shop hủy", 100f, Color.parseColor("#5EB4B8"));
        ChartNoteObject cannotContact = new ChartNoteObject(1, data.getOrderRefundCurrent().getCannot_contact().getCount_packages() + " ĐH", "Không liên hệ được", 0f, Color.parseColor("#EEBF5C"));
        ChartNoteObject customerReject = new ChartNoteObject(1, data.getOrderRefundCurrent().getCustomer_reject().getCount_packages() + " ĐH", "Từ chối nhận hàng", 0f, Color.parseColor("#E9693D"));
        ChartNoteObject otherReason = new ChartNoteObject(1, data.getOrderRefundCurrent().getOther_reasons().getCount_packages() + " ĐH", "Khác", 0f, Color.parseColor("#D2494D"));

        shopCancel.setValue(data.getOrderRefundCurrent().getShop_cancel().getCount_packages());
        cannotContact.setValue(data.getOrderRefundCurrent().getCannot_contact().getCount_packages());
        customerReject.setValue(data.getOrderRefundCurrent().getCustomer_reject().getCount_packages());
        otherReason.setValue(data.getOrderRefundCurrent().getOther_reasons().getCount_packages());
        // All four reasons are always added, whatever their counts, so the legend always shows
        // four rows in the same order. A zero count gives that slice a value of 0, except
        // otherReason when there are no packages at all.
        if (data.getOrderRefundCurrent().getShop_cancel().getCount_packages() > 0) {
            arrayNote.add(shopCancel);
        } else {
            shopCancel.setValue(0f);
            arrayNote.add(shopCancel);
        }
        if (data.getOrderRefundCurrent().getCannot_contact().getCount_packages() > 0) {
            arrayNote.add(cannotContact);
        } else {
            cannotContact.setValue(0f);
            arrayNote.add(cannotContact);
        }
        if (data.getOrderRefundCurrent().getCustomer_reject().getCount_packages() > 0) {
            arrayNote.add(customerReject);
        } else {
            customerReject.setValue(0f);
            arrayNote.add(customerReject);
        }
        // Example: a total of 0 with all four counts at 0 gives slices 0, 0, 0, 100, so the pie
        // still draws one full slice rather than nothing.
        if (data.getOrderRefundCurrent().getOther_reasons().getCount_packages() > 0) {
            arrayNote.add(otherReason);
        } else {
            // With zero other-reason packages this slice gets 0, or 100 when there are no packages at all.
            otherReason.setValue(data.getOrderRefundCurrent().getTotal_packages() == 0 ? 100f : 0f);
            arrayNote.add(otherReason);
        }

        // The chart receives the notes in the fixed order shop cancel, cannot contact, customer
        // reject, other.
        binding.chartPieOrderRefund.setData(arrayNote);
    }

    @Override
    public void updateDataOrderTrend(TrendOrderObject data) {
        // Same guard as the refund update, for replies that land after the screen has gone.
        if (!isScreenAlive()) return;
        ArrayList<Entry> arrayIncurred = new ArrayList<>();
        ArrayList<Entry> arrayDelivered = new ArrayList<>();
        ArrayList<Entry> arrayPicked = new ArrayList<>();
        ArrayList<Entry> arrayDelivering = new ArrayList<>();
        // A null object or an empty detail list falls to the else branch; otherwise one point per
        // day is built in each of the four series.
        if (data != null && data.getDetails().size() > 0) {
            for (int i = 0; i < data.getDetails().size(); i++) {
                TrendOrderObject.DetailsDTO detailsDTO = data.getDetails().get(i);
                // Dates arrive as yyyy-MM-dd and are shortened to dd/MM for the key that each
                // entry carries as its data.
                String date = DateTimeUtils.convertDateStringToDateString(detailsDTO.getDate(), "yyyy-MM-dd", "dd/MM");

                // The x value is the detail index i, not the date, so all four series share x
                // positions 0 to n-1; the date travels separately in the attached ChartObject.
                Entry entryIncurred = new Entry(i, detailsDTO.getIncurred());
                ChartObject chartObjectI = new ChartObject();
                chartObjectI.setKey(date);
                chartObjectI.setValue("");
                entryIncurred.setData(chartObjectI);
                arrayIncurred.add(entryIncurred);

                Entry entryDelivered = new Entry(i, detailsDTO.getDelivered());
                ChartObject chartObjectD = new ChartObject();
                chartObjectD.setKey(date);
                chartObjectD.setValue("");
                entryDelivered.setData(chartObjectD);
                arrayDelivered.add(entryDelivered);

                Entry entryPicked = new Entry(i, detailsDTO.getPicked());
                ChartObject chartObjectP = new ChartObject();
                chartObjectP.setKey(date);
                chartObjectP.setValue("");
                entryPicked.setData(chartObjectP);
                arrayPicked.add(entryPicked);

                Entry entryDelivering = new Entry(i, detailsDTO.getDelivering());
                ChartObject chartObjectDing = new ChartObject();
                chartObjectDing.setKey(date);
                chartObjectDing.setValue("");
                entryDelivering.setData(chartObjectDing);
                arrayDelivering.add(entryDelivering);
            }
        } else {
            // With no details, each series gets a single point at (0, 0), so all four lines still
            // have data to draw.
            if (arrayIncurred.isEmpty()) arrayIncurred.add(new Entry(0, 0));
            if (arrayPicked.isEmpty()) arrayPicked.add(new Entry(0, 0));
            if (arrayDelivered.isEmpty()) arrayDelivered.add(new Entry(0, 0));
            if (arrayDelivering.isEmpty()) arrayDelivering.add(new Entry(0, 0));
        }
        ArrayList<ChartNoteObject> arrNoteChart = new ArrayList<>();
        // The summary totals feed the legend labels; a null trend object shows 0 ĐH for each line.
        arrNoteChart.add(new ChartNoteObject(0, "Phát sinh", "line_blue", arrayIncurred, (data != null ? data.getSummary().getIncurred() : 0) + " ĐH"));
        arrNoteChart.add(new ChartNoteObject(0, "Đã lấy", "line_green", arrayPicked, (data != null ? data.getSummary().getPicked() : 0) + " ĐH"));
        arrNoteChart.add(new ChartNoteObject(0, "Đã giao", "line_red", arrayDelivered, (data != null ? data.getSummary().getDelivered() : 0) + " ĐH"));
        arrNoteChart.add(new ChartNoteObject(0, "Đang luân chuyển", "line_orange", arrayDelivering, (data != null ? data.getSummary().getDelivering() : 0) + " ĐH"));
        // The notes and the right-side legend flag are set before setupChart, which is called
        // last.
        binding.chartLineTrending.setNoteChart(arrNoteChart);
        binding.chartLineTrending.setShowNoteRight(true);
        binding.chartLineTrending.setupChart(4);
    }

    /**
     * Builds the pie's centre text as four lines: a heading, the current total followed by a
     * second figure, a rate heading, then the current rate followed by a second rate figure. The
     * current figures are enlarged by 1.1 and drawn black, while each second figure is shrunk to
     * 0.8.
     */
    CharSequence getRenderTextCenter(OrderRefundDTO data) {

        String refund = data.getOrderRefundCurrent().getTotal_packages() + "";
        String refundRate = data.getOrderRefundCurrent().getReturn_rate() + "";

        // The leading space separates each second figure from the current figure on the same line.
        String refund2 = " " + data.getTotal_packages();
        String refundRate2 = " " + data.getReturn_rate();

        String textCenter = "Đơn hàng" + "\n" + refund + refund2 + "\n" + "Tỷ lệ hoàn" + "\n" + refundRate + refundRate2;
        Spannable str = new SpannableString(textCenter);
        str = Utils.updateFontSizeOfString(textCenter, refund, str, 1.1f);
        str = Utils.changeColorOfStringWithoutBold(textCenter, refund, str, Color.BLACK);
        str = Utils.updateFontSizeOfString(textCenter, refundRate, str, 1.1f);
        str = Utils.changeColorOfStringWithoutBold(textCenter, refundRate, str, Color.BLACK);

        if (refund2.contains("-")) {
            str = Utils.changeColorOfStringWithoutBold(textCenter, refund2, str, ContextCompat.getColor(getActivity(), R.color.accent));
        } else {
            str = Utils.changeColorOfStringWithoutBold(textCenter, refund2, str, ContextCompat.getColor(getActivity(), R.color.red));
        }

        if (refundRate2.contains("-")) {
            str = Utils.changeColorOfStringWithoutBold(textCenter, refundRate2, str, ContextCompat.getColor(getActivity(), R.color.accent));
        } else {
            str = Utils.changeColorOfStringWithoutBold(textCenter, refundRate2, str, ContextCompat.getColor(getActivity(), R.color.red));

        }
        str = Utils.updateFontSizeOfString(textCenter, refund2, str, 0.8f);

        str = Utils.updateFontSizeOfString(textCenter, refundRate2, str, 0.8f);

        // When the current total is 0 the built spans are discarded and a plain no-data message is
        // returned instead.
        if (data.getOrderRefundCurrent().getTotal_packages() == 0) {
            return "Chưa có dữ liệu !";
        } else {
            return str;
        }

    }

    /**
     * Makes the view visible and spins it about its own centre without end; the matching hide
     * method clears the animation.
     */
    private void rotate(View view) {
        view.setVisibility(View.VISIBLE);
        // Tạo một đối tượng RotateAnimation
        RotateAnimation rotate = new RotateAnimation(0, 360,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);

        // One pass is a full turn in 1000 ms, so RESTART continues smoothly from 0°.
        rotate.setDuration(1000); // Thời gian animation (1 giây)
        rotate.setRepeatCount(Animation.INFINITE); // Lặp lại vô hạn

        // Áp dụng tần suất không đổi
        rotate.setInterpolator(new LinearInterpolator());
        // Áp dụng animation cho biểu tượng
        rotate.setRepeatMode(Animation.RESTART);
        view.startAnimation(rotate);
    }
    /**
     * isCharTrend decides both which presenter range the dialog opens with and which presenter
     * setter receives the choice.
     */
    private void showTimeFilterDialog(boolean isCharTrend,View view) {
        // GRAVITY_BOTTOM if the anchor view is reported on top, otherwise GRAVITY_TOP. The value is passed to setGravity
        // so the dialog opens on the side with room.
        int positionY = (GenerateUtils.isPositionOnTop(view) ? EasyDialog.GRAVITY_BOTTOM : EasyDialog.GRAVITY_TOP);
        mTimeFilterDialog = (new SelectTimeFilterDialog(getContext()))
                                .setSelectTimeFilterListener(new SelectTimeFilterDialog.SelectTimeFilterListener() {
                                    @Override
                                    public void onTimeFilterSelected(SelectTimeModel selectTimeModel) {
                                        // isCharTrend is captured from the enclosing call, so each
                                        // dialog writes back only to the chart whose button opened
                                        // it.
                                        if (isCharTrend) {
                                            mPresenter.selectFilterDateTrend(selectTimeModel);
                                        } else {
                                            mPresenter.selectFilterDateRefurnd(selectTimeModel);
                                        }

                                    }

                                    @Override
                                    public void showMessage(String mess) {
                                        // Messages raised by the dialog are shown through the base
                                        // fragment's error display.
                                        showMessageError(mess);
                                    }
                                })
                                .setSelectTimeModel((isCharTrend ? mPresenter.getSelectTimeModelTrend() : mPresenter.getSelectTimeModelRefurnd()))
                                .setTypeTimeFilter(SelectTimeFilterDialog.TYPE_TIME_FILTER.OPERATOR)
                                .setFragment(ResumeOperatorDialogFragment.this)
                                .onCreateView()
                                .setLocationByAttachedView(view)
                                .setGravity(positionY)
                                .setTouchOutsideDismiss(true)
                                .setMatchParent(false)
                                .setBackgroundColor(Color.WHITE)
                                .setOutsideColor(Color.parseColor("#85000000"))
                                .setAnimationAlphaShow(100, 0.0f, 1.0f)
                                .setAnimationAlphaDismiss(100, 1.0f, 0.0f);
        mTimeFilterDialog.show();
    }
    @Override
    public boolean isScreenAlive() {
        // True only while an activity exists that is neither destroyed nor finishing, and this
        // fragment is neither being removed nor detached; the data update methods return early
        // otherwise.
        return getActivity() != null
                && !getActivity().isDestroyed()
                && !getActivity().isFinishing()
                && !isRemoving()
                && !isDetached();
    }
}
