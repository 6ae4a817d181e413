/*
 * Shows a dashboard in three rows (order counts, money totals and product counts) plus two line
 * charts, and hands taps on its sections to a CallbackOperatorFragment set by the host. setupViews
 * reads the role argument, binds the layout, creates the presenter and wires click handlers. The
 * contract-view update methods then write into the bound text views. The two trend methods also
 * compare the current period with a past one, show the difference colored by setColorText, and
 * build four chart series each. Every update method returns early once the fragment has no
 * activity.
 */
package com.bradenex.orderprocess.fragment.operatorfragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bradenex.base.BaseFragmentV2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.databinding.OperatorStatisticalFragmentBinding;
import com.bradenex.orderprocess.fragment.overview.object.DashboardProductDTO;
import com.bradenex.orderprocess.fragment.overview.object.MoneyTrendObject;
import com.bradenex.orderprocess.fragment.overview.object.MoneyTrendPastObject;
import com.bradenex.orderprocess.fragment.overview.object.TrendOrderObject;
import com.bradenex.orderprocess.view.chart.ChartObject;
import com.bradenex.orderprocess.fragment.overview.object.ShopRegisterDTO;
import com.bradenex.orderprocess.utils.OrderExtensionsKt;
import com.bradenex.orderprocess.view.chart.ChartNoteObject;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.view.SingleClickListener;
import com.github.mikephil.charting.data.Entry;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;

public class OperatorStatisticalFragment extends BaseFragmentV2 implements OperatorStatisticalContract.View{
    /**
     * Assigned in setupViews; the update methods use it without a null check, so they rely on the
     * view having been set up first.
     */
    public OperatorStatisticalFragmentBinding binding;
    OperatorStatisticalPresenter mPresenter;

    /**
     * Defaults to "admin" when no arguments bundle is set; setEvent compares it with "operator"
     * and "cashier".
     */
    protected String mRole= "admin";

    /**
     * Stores the role under the "role" key, which setupViews reads back.
     */
    public static OperatorStatisticalFragment newInstance(String role){
        Bundle bundle = new Bundle();
        bundle.putString("role", role);
        OperatorStatisticalFragment fragment = new OperatorStatisticalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.operator_statistical_fragment;
    }

    @Override
    protected void setupViews(View view) {
        if(getArguments()!=null)
            mRole = getArguments().getString("role");
        // The binding attaches to the view already inflated from getLayout and must exist before
        // setEvent and updateView, which follow.
        binding = DataBindingUtil.bind(view);
        mPresenter = OperatorStatisticalPresenter.newInstance(this);
        setEvent();
        updateView();
    }

    private void setEvent() {
       // For the operator and cashier roles both money-line entry points are hidden, though their
       // click listeners are still attached below.
       if(mRole.equals("operator") || mRole.equals("cashier") ){
           binding.viewDetailLineMoney.setVisibility(View.GONE);
           binding.btnLineMoney.setVisibility(View.GONE);
       }

        // Each section has two tap targets mapped to the same callback; taps that arrive before
        // setmCallbackOperatorFragment is called are dropped.
        binding.viewOperator.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if(mCallbackOperatorFragment!=null){
                    mCallbackOperatorFragment.onShowOperator();
                }

            }
        });
        binding.viewDetailsOperator.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if(mCallbackOperatorFragment!=null){
                    mCallbackOperatorFragment.onShowOperator();
                }
            }
        });

        // Reachable only for roles other than operator and cashier, since setEvent hides this
        // button for those two.
        binding.btnLineMoney.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if(mCallbackOperatorFragment!=null){
                    mCallbackOperatorFragment.onShowLineMoney();
                }
            }
        });

        binding.viewDetailLineMoney.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if(mCallbackOperatorFragment!=null){
                    mCallbackOperatorFragment.onShowLineMoney();
                }
            }
        });
        // Both product entry points open the products manager.
        binding.btnManagerProducts.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if(mCallbackOperatorFragment!=null){
                    mCallbackOperatorFragment.onShowProductsManager();
                }
            }
        });
        binding.viewDetailsProduct.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if(mCallbackOperatorFragment!=null){
                    mCallbackOperatorFragment.onShowProductsManager();
                }
            }
        });


    }

    /**
     * Fills the three rows from a FakeDataStatistical. Unlike the trend methods, changes get no
     * sign prefix and are neither colored nor hidden. Example: incurred 12, picked 9 gives "12 / 9
     * ĐH".
     */
    @Override
    public void updateData(FakeDataStatistical fake){
        if(getActivity()==null) return;
        //dòng thứ 1
        int incurred = fake.incurred;
        int picked = fake.picked;
        int incurred_change = fake.indexChanged;
        int delivered =fake.deliver;
        int delivered_change = fake.index2Changed;

        //dòng thứ 2
        double service_fee = fake.feeService;
        double service_fee_change = fake.feeServiceChange;

        double cashback_fee = fake.money;
        double cashback_fee_change = fake.moneyChange;

        //update fake data
        binding.textRow1Col1Index.setText(incurred + " / " + picked + " ĐH" );
        binding.textRow1Col1IndexChanged.setText(incurred_change + " ĐH" );
        binding.textRow1Col2Index.setText(delivered + " ĐH");
        binding.textRow1Col2IndexChanged.setText(delivered_change + " ĐH");

        // Totals go through formatShortMoney and changes through Utils.convertNumberMoney; the
        // empty-string concatenation turns each result into text.
        binding.textRow2Col1Index.setText(OrderExtensionsKt.formatShortMoney(service_fee));
        binding.textRow2Col1IndexChanged.setText( "" + Utils.convertNumberMoney(service_fee_change));

        binding.textRow2Col2Index.setText(OrderExtensionsKt.formatShortMoney(cashback_fee));
        binding.textRow2Col2IndexChanged.setText(""+Utils.convertNumberMoney(cashback_fee_change));

        //dòng thứ 3
        binding.textRow3Col1Index.setText(fake.productbuy + " SP");
        binding.textRow3Col1IndexChanged.setText(fake.productBuyChange+ " SP");
        binding.textRow3Col2Index.setText(fake.productSell+ " SP");
        binding.textRow3Col2IndexChanged.setText(fake.productSellChange+ " SP");
        binding.textRow3Col3Index.setText(fake.productTon + " SP");
        // The third column of row three has no change value, so its change text is cleared.
        binding.textRow3Col3IndexChanged.setText( "");
    }

    /**
     * Set by the host; every click handler checks it for null before calling it.
     */
    CallbackOperatorFragment mCallbackOperatorFragment;
    public void setmCallbackOperatorFragment(CallbackOperatorFragment mCallbackOperatorFragment) {
        this.mCallbackOperatorFragment = mCallbackOperatorFragment;
    }

    /**
     * Called once from setupViews after the listeners are attached; empty here, and protected so a
     * subclass can override it.
     */
    protected void updateView() {

    }
    public interface CallbackOperatorFragment{
        void  onShowOperator();
        void  onShowLineMoney();
        void onShowNetwork();
        void onShowProductsManager();
    }
    /**
     * Delegates to the presenter's onRefreshData; mPresenter is only set in setupViews, so this
     * must not run before it.
     */
    public void onReload(){
        mPresenter.onRefreshData();
    }

    @Override
    public void updateShopRegister(ShopRegisterDTO shopRegisterDTO) {

    }

    @Override
    public void updateDataOrderTrend(TrendOrderObject detailDTOS, TrendOrderObject detailDTOSPast) {
        if(getActivity()==null) return;
        // Row one shows current totals from detailDTOS and their differences from detailDTOSPast.
        // Example: 30 incurred now and 25 before gives incurredChange 5, shown as "+5 ĐH" in the
        // accent color. Equal values give "+0 ĐH", which setColorText hides.
        int incurred = detailDTOS.getSummary().getIncurred();
        int picked = detailDTOS.getSummary().getPicked();
        int incurredChange = incurred - detailDTOSPast.getSummary().getIncurred();
        int delivered = detailDTOS.getSummary().getDelivered();
        int deliveredChange = delivered - detailDTOSPast.getSummary().getDelivered();

        binding.textRow1Col1Index.setText(incurred + " / " + picked + " ĐH");
        binding.textRow1Col1IndexChanged.setText(getSign(incurredChange) + " ĐH");
        setColorText(incurredChange, binding.textRow1Col1IndexChanged);
        binding.textRow1Col2Index.setText(delivered +  " ĐH");
        binding.textRow1Col2IndexChanged.setText(getSign(deliveredChange) + " ĐH");
        setColorText(deliveredChange, binding.textRow1Col2IndexChanged);

        // The text rows are updated even during teardown, but the chart is rebuilt only while
        // isScreenAlive holds.
        if (!isScreenAlive())
            return;

        ArrayList<Entry> incurredEntry = new ArrayList<>();
        ArrayList<Entry> deliveringEntry = new ArrayList<>();
        ArrayList<Entry> pickedEntry = new ArrayList<>();
        ArrayList<Entry> deliveredEntry = new ArrayList<>();


        // With no detail rows each series gets one point at (0, 0), so the chart still has data to
        // draw. The lists were just created, so the isEmpty checks always pass here.
        if (detailDTOS == null
                || detailDTOS.getDetails().size() <= 0) {
            if (incurredEntry.isEmpty()) incurredEntry.add(new Entry(0, 0));
            if (pickedEntry.isEmpty()) pickedEntry.add(new Entry(0, 0));
            if (deliveringEntry.isEmpty()) deliveringEntry.add(new Entry(0, 0));
            if (deliveredEntry.isEmpty()) deliveredEntry.add(new Entry(0, 0));
        } else {
            // Detail row i becomes point x = i in all four series; its date is reformatted from
            // yyyy-MM-dd to dd/MM and attached as the ChartObject key of each entry.
            for (int i = 0; i < detailDTOS.getDetails().size(); i++) {
                TrendOrderObject.DetailsDTO model = detailDTOS.getDetails().get(i);
                String date = DateTimeUtils.convertDateStringToDateString(model.getDate(), "yyyy-MM-dd", "dd/MM");
                Entry incurredEnt = new Entry(i, model.getIncurred());
                ChartObject entry = new ChartObject();
                entry.setKey(date);
                entry.setValue("");
                incurredEnt.setData(entry);
                incurredEntry.add(incurredEnt);

                Entry deliveringEnt = new Entry(i, model.getDelivering());
                ChartObject entry1 = new ChartObject();
                entry1.setKey(date);
                entry1.setValue("");
                deliveringEnt.setData(entry1);
                deliveringEntry.add(deliveringEnt);

                Entry pickedEnt = new Entry(i, model.getPicked());
                ChartObject entry2 = new ChartObject();
                entry2.setKey(date);
                entry2.setValue("");
                pickedEnt.setData(entry2);
                pickedEntry.add(pickedEnt);

                Entry deliveredEnt = new Entry(i, model.getDelivered());
                ChartObject entry3 = new ChartObject();
                entry3.setKey(date);
                entry3.setValue("");
                deliveredEnt.setData(entry3);
                deliveredEntry.add(deliveredEnt);
            }
        }
        // Each legend note pairs a series with a label, a color name and the period total from the
        // summary. setupChart runs last, after the notes and visibility flags are set.
        ArrayList<ChartNoteObject> listNotes = new ArrayList<>();
        listNotes.add(new ChartNoteObject(0, "Phát sinh", "line_blue", incurredEntry, detailDTOS.getSummary().getIncurred() + " ĐH"));
        listNotes.add(new ChartNoteObject(0, "Đã lấy", "line_green", pickedEntry, detailDTOS.getSummary().getPicked() + " ĐH"));
        listNotes.add(new ChartNoteObject(0, "Đang luân chuyển", "line_red", deliveringEntry, detailDTOS.getSummary().getDelivering() + " ĐH"));
        listNotes.add(new ChartNoteObject(0, "Đã giao", "line_orange", deliveredEntry, detailDTOS.getSummary().getDelivered() + " ĐH"));
        binding.chartLineOrderTrending.setNoteChart(listNotes);
        binding.chartLineOrderTrending.setShowNoteRight(false);
        binding.chartLineOrderTrending.setShowNoteBotton(false);
        binding.chartLineOrderTrending.setupChart(4);
    }

    @Override
    public void updateDataMoneyTrend(boolean isAgency, MoneyTrendObject detailDTOS, MoneyTrendPastObject detailDTOSPast) {
        // Money updates arriving after the fragment left its activity are dropped; setColorText
        // below needs a context.
        if(getActivity()==null) return;

        long service_fee ;
        long service_fee_minus ;
        long cashback_fee;
        long cashback_fee_minus ;

        // For agency accounts the current totals are made absolute before the past totals are
        // subtracted; other accounts use them as they are. Example: agency, current service fee
        // -500000 and past 300000 gives service_fee 500000 and service_fee_minus 200000.
        if (isAgency) {
            service_fee = Math.abs(detailDTOS.getSummary().getService_fee().getValue());
            service_fee_minus = service_fee - detailDTOSPast.getDetailsDTO().getService_fee();
            cashback_fee = Math.abs(detailDTOS.getSummary().getCashback_fee().getValue());
            cashback_fee_minus = cashback_fee - detailDTOSPast.getDetailsDTO().getCashback_fee();
        } else {
            service_fee = detailDTOS.getSummary().getService_fee().getValue();
            service_fee_minus = service_fee - detailDTOSPast.getDetailsDTO().getService_fee();
            cashback_fee = detailDTOS.getSummary().getCashback_fee().getValue();
            cashback_fee_minus = cashback_fee - detailDTOSPast.getDetailsDTO().getCashback_fee();
        }


        binding.textRow2Col1Index.setText(OrderExtensionsKt.formatShortMoney(service_fee));
        // convertNumberMoneySign formats the difference; setColorText then colors it by sign and
        // hides it when zero.
        binding.textRow2Col1IndexChanged.setText( "" + Utils.convertNumberMoneySign(service_fee_minus));
        setColorText(service_fee_minus, binding.textRow2Col1IndexChanged);

        binding.textRow2Col2Index.setText(OrderExtensionsKt.formatShortMoney(cashback_fee));
        binding.textRow2Col2IndexChanged.setText(""+ Utils.convertNumberMoneySign(cashback_fee_minus));
        setColorText(cashback_fee_minus, binding.textRow2Col2IndexChanged);

        if (!isScreenAlive())
            return;
        ArrayList<Entry> withdrawEntry = new ArrayList<>();
        ArrayList<Entry> serviceEntry = new ArrayList<>();
        ArrayList<Entry> cashbackEntry = new ArrayList<>();
        ArrayList<Entry> transferEntry = new ArrayList<>();
        // Same fallback as the order chart: one (0, 0) point per series when there are no detail
        // rows.
        if (detailDTOS == null
                || detailDTOS.getDetails().size() <= 0) {

            if (withdrawEntry.isEmpty()) withdrawEntry.add(new Entry(0, 0));
            if (cashbackEntry.isEmpty()) cashbackEntry.add(new Entry(0, 0));
            if (serviceEntry.isEmpty()) serviceEntry.add(new Entry(0, 0));
            if (transferEntry.isEmpty()) transferEntry.add(new Entry(0, 0));
        } else {
            // Per detail row, the withdraw, service, cashback and transfer fees become four series
            // indexed by row position, each entry carrying the dd/MM date as its key.
            for (int i = 0; i < detailDTOS.getDetails().size(); i++) {
                MoneyTrendObject.DetailsDTO model = detailDTOS.getDetails().get(i);
                String date = DateTimeUtils.convertDateStringToDateString(model.getDate(), "yyyy-MM-dd", "dd/MM");
                Entry incurredEnt = new Entry(i, model.getWithdraw_fee());
                ChartObject entry = new ChartObject();
                entry.setKey(date);
                entry.setValue("");
                incurredEnt.setData(entry);
                withdrawEntry.add(incurredEnt);

                Entry deliveringEnt = new Entry(i, model.getService_fee());
                ChartObject entry1 = new ChartObject();
                entry1.setKey(date);
                entry1.setValue("");
                deliveringEnt.setData(entry1);
                serviceEntry.add(deliveringEnt);

                Entry pickedEnt = new Entry(i, model.getCashback_fee());
                ChartObject entry2 = new ChartObject();
                entry2.setKey(date);
                entry2.setValue("");
                pickedEnt.setData(entry2);
                cashbackEntry.add(pickedEnt);

                Entry deliveredEnt = new Entry(i, model.getTransfer_fee());
                ChartObject entry3 = new ChartObject();
                entry3.setKey(date);
                entry3.setValue("");
                deliveredEnt.setData(entry3);
                transferEntry.add(deliveredEnt);
            }
        }
        ArrayList<ChartNoteObject> listNotes = new ArrayList<>();
        // Legend totals use the raw summary values rather than the absolute values shown in row
        // two, so for an agency the two can differ in sign.
        listNotes.add(new ChartNoteObject(0, "Phí dịch vụ", "line_red", serviceEntry, Utils.formatMoney(detailDTOS.getSummary().getService_fee().getValue()) + "đ"));
        listNotes.add(new ChartNoteObject(0, "Tiền về", "line_green", cashbackEntry, Utils.formatMoney(detailDTOS.getSummary().getCashback_fee().getValue()) + "đ"));
        listNotes.add(new ChartNoteObject(0, "Đang luân chuyển", "line_orange", transferEntry, Utils.formatMoney(detailDTOS.getSummary().getTransfer_fee().getValue()) + "đ"));
        listNotes.add(new ChartNoteObject(0, "Tiền rút", "line_blue", withdrawEntry, Utils.formatMoney(detailDTOS.getSummary().getWithdraw_fee().getValue()) + "đ"));

        binding.chartLineTrending.setNoteChart(listNotes);
        binding.chartLineTrending.setShowNoteRight(false);
        binding.chartLineTrending.setShowNoteBotton(false);
        binding.chartLineTrending.setupChart(5);
    }

    /**
     * Row three shows three product counts from the DTO; no comparison is made, so all three
     * change texts are cleared.
     */
    @Override
    public void updateDataProduct(DashboardProductDTO dashboardProductDTO) {
        if(getActivity()==null) return;
        int countNumberProductPackageCreated = dashboardProductDTO.getCountNumberProductPackageCreated();
        int countNumberProductDeliveredAndUnpaid = dashboardProductDTO.getCountNumberProductDeliveredAndUnpaid();
        int countNumberInventory = dashboardProductDTO.getCountNumberInventory();


        binding.textRow3Col1Index.setText(countNumberProductPackageCreated + " SP");
        binding.textRow3Col1IndexChanged.setText("");

        binding.textRow3Col2Index.setText(countNumberProductDeliveredAndUnpaid + " SP");
        binding.textRow3Col2IndexChanged.setText("");

        binding.textRow3Col3Index.setText(countNumberInventory + " SP");
        binding.textRow3Col3IndexChanged.setText( "");


    }

    /**
     * Zero hides the text and resets it to black; a positive value shows it in R.color.accent and
     * a negative one in R.color.red. getContext must be non-null, which the callers' getActivity
     * checks ensure.
     */
    private void setColorText(long value, TextView textView) {
        if (value == 0) {
            textView.setTextColor(Color.BLACK);
            textView.setVisibility(View.GONE);
        } else if (value > 0) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.accent));
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Prefixes "+" for zero and positive values; negatives already carry "-" from the
     * number-to-text conversion. Examples: 5 gives "+5", 0 gives "+0", -3 gives "-3".
     */
    private String getSign(long value) {
        if (value >= 0) {
            return "+" + value;
        } else {
            return "" + value;
        }
    }

    /**
     * True only while the host activity exists and is neither destroyed nor finishing, and this
     * fragment is neither being removed nor detached; the trend methods use it to skip chart work
     * during teardown.
     */
    public boolean isScreenAlive() {
        return getActivity() != null
                && !getActivity().isDestroyed()
                && !getActivity().isFinishing()
                && !isRemoving()
                && !isDetached();
    }
}
