/*
 * Shows one audit session: its code, warehouse, time, four count pairs and a product list. The
 * presenter supplies the data through bindData(). Taps on a product row go back to the presenter's
 * showDetailProduct, and the close icon calls the presenter's back().
 */
package com.bradenex.product.ui.dashboard.detailreport.overviewsession;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.viper.ViewFragment;
import com.bradenex.product.R;
import com.bradenex.product.model.dashboard.DetailOverviewSessionDTO;
import com.bradenex.product.ui.dashboard.detailreport.adapter.ProductInOverviewSessionAdapter;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.RecyclerUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OverviewSessionFragment extends ViewFragment<OverviewSessionContract.Presenter> implements OverviewSessionContract.View {

    /**
     * ButterKnife fills these view fields from the layout through the generated binding; they are
     * null before binding and after unbind.
     */
    @BindView(R.id.rcv_product)
    RecyclerView mProductInSessionOverviewRV;

    @BindView(R.id.txt_session_id)
    GhtkTextView mSessionIdTV;
    @BindView(R.id.txt_warehouse)
    GhtkTextView mWarehouseNameTV;
    @BindView(R.id.txt_time)
    GhtkTextView mTimeTV;
    @BindView(R.id.txt_amount_value)
    GhtkTextView mAmountValueTV;
    @BindView(R.id.txt_leftover)
    GhtkTextView mLeftoverTV;
    @BindView(R.id.txt_redundant)
    GhtkTextView mRedundantTV;
    @BindView(R.id.txt_break_product)
    GhtkTextView mBreakProductTV;


    /**
     * Replaced with a new instance on every bindData call instead of being updated in place.
     */
    ProductInOverviewSessionAdapter mProductInOverviewSessionAdapter;

    /**
     * No arguments are attached; all content arrives later through bindData.
     */
    public static OverviewSessionFragment getInstance() {
        OverviewSessionFragment overviewSessionFragment = new OverviewSessionFragment();
        return overviewSessionFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.p_fragment_overview_session;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // The layout manager is set here, before any bindData call, so the adapter set later has a
        // manager to lay out with.
        setupListProduct();
    }

    private void setupListProduct(){
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mProductInSessionOverviewRV);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // super runs first, then the presenter is notified.
        mPresenter.onDestroyView();
    }


    @OnClick(R.id.close_iv)
    void close() {
        this.mPresenter.back();
    }

    @Override
    public void bindData(DetailOverviewSessionDTO result) {
        mSessionIdTV.setText(result.getCode());
        mWarehouseNameTV.setText(String.format("Kho: %s",result.getStationName()));
        // Each count line pairs two integers; for example, getNumber 3 and getTotal 12 display as
        // "3 SP / SL: 12". The same pattern follows for the less, over and break counts.
        mAmountValueTV.setText(String.format("%d SP / SL: %d",result.getNumber(),result.getTotal()));
        mLeftoverTV.setText(String.format("%d SP / SL: %d",result.getLessNumber(),result.getLessTotal()));
        mRedundantTV.setText(String.format("%d SP / SL: %d",result.getOverNumber(),result.getOverTotal()));
        mBreakProductTV.setText(String.format("%d SP / SL: %d",result.getBreakNumber(),result.getBreakTotal()));

        // The pattern gives 24-hour time, then day/month/year, in the device's default time zone;
        // Date.setTime treats getTime() as milliseconds since the epoch.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm dd/MM/yyyy");
        Date resultDate = new Date();
        resultDate.setTime(result.getTime());

        mTimeTV.setText(sdf.format(resultDate));


        mProductInOverviewSessionAdapter = new ProductInOverviewSessionAdapter(result.getListProduct());
        // The adapter reports (prodId, position), and the presenter takes (position, prodId), so
        // the arguments are swapped on purpose here.
        mProductInOverviewSessionAdapter.setOnAction(new ProductInOverviewSessionAdapter.OnAction() {
            @Override
            public void onSelectProduct(int prodId, int position) {
                mPresenter.showDetailProduct(position, prodId);
            }
        });
        mProductInSessionOverviewRV.setAdapter(mProductInOverviewSessionAdapter);
        // The adapter is already new when set, so this call only forces a full redraw.
        mProductInOverviewSessionAdapter.notifyDataSetChanged();
    }
}
