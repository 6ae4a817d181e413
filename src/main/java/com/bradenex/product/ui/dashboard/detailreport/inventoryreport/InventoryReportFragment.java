/*
 * Fragment that shows one warehouse's inventory report: a date, a title, import, export and stock
 * totals, and a collapsible product list. bindData fills these views from a DetailReportInStockDTO
 * and installs a fresh product adapter whose taps open product detail through the presenter.
 * Clicks on the import, export and close views are forwarded to the presenter. The in-stock view
 * toggles the product list open or closed. onDestroyView passes the teardown on to the presenter.
 */
package com.bradenex.product.ui.dashboard.detailreport.inventoryreport;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.viper.ViewFragment;
import com.bradenex.product.R;
import com.bradenex.product.model.dashboard.DetailReportInStockDTO;
import com.bradenex.product.ui.dashboard.detailreport.adapter.ProductInReportInStockAdapter;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class InventoryReportFragment extends ViewFragment<InventoryReportContract.Presenter> implements InventoryReportContract.View {
    @BindView(R.id.txt_warehouse_name)
    GhtkTextView mTitleReportTv;
    @BindView(R.id.txt_time_report)
    GhtkTextView mTimeReportTv;
    @BindView(R.id.import_tv)
    GhtkTextView mImportTv;
    @BindView(R.id.export_tv)
    GhtkTextView mExportTv;
    @BindView(R.id.avai_tv)
    GhtkTextView mAvaiTv;
    @BindView(R.id.rcv_product)
    RecyclerView mListProductInReportRV;
    @BindView(R.id.view_products_ll)
    LinearLayout mViewProductsLL;
    @BindView(R.id.ic_right_station)
    ImageView mArrowAvai;
    ProductInReportInStockAdapter mProductInReportInStockAdapter;

    /**
     * The import view requests the bill list with type "INPUT" for the presenter's report time and
     * shop warehouse.
     */
    @OnClick(R.id.importView)
    void showListBillExport() {
        mPresenter.showListBill("INPUT",mPresenter.getReportAt(),mPresenter.getShopWarehouseId());
    }

    /**
     * The export view requests the bill list with type "OUTPUT" and the same report time and
     * warehouse.
     */
    @OnClick(R.id.exportDeliveryView)
    void showListBillImport() {
        mPresenter.showListBill("OUTPUT",mPresenter.getReportAt(),mPresenter.getShopWarehouseId());
    }

    @OnClick(R.id.action_clos_iv)
    void close() {
        mPresenter.back();
    }

    /**
     * Toggles on the list's current visibility. A visible list collapses while the arrow plays its
     * rotate animation, and a hidden list fades in over 500 ms after the arrow's animation is
     * cleared.
     */
    @OnClick(R.id.inStockView)
    void showListProduct() {
        if (mViewProductsLL.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(getViewContext(), R.anim.rotate_right_to_up);
            mArrowAvai.startAnimation(animation);
            ViewUtils.collapse(mViewProductsLL);
        } else {
            mArrowAvai.clearAnimation();
            ViewUtils.expandWithAlpha(mViewProductsLL, 500);
        }
    }

    public static InventoryReportFragment getInstance() {
        return new InventoryReportFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.p_fragment_inventory_report;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Sets the product list up as a vertical list before any data arrives.
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mListProductInReportRV);
    }

    @Override
    public void bindData(DetailReportInStockDTO dto) {
        // dto.getmTime() is used as epoch milliseconds and shown as day-month-year, prefixed with
        // " / ".
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date date = new Date();
        date.setTime(dto.getmTime());
        mTimeReportTv.setText(String.format(" / %s", sdf.format(date)));
        // getMeasuredWidth returns the width from the last measure pass, which may come from
        // before the new text is set. That width becomes the title's right padding, reserving room
        // for the date.
        int txtWith = mTimeReportTv.getMeasuredWidth();
        mTitleReportTv.setPadding(0, 0, txtWith, 0);
        // Adds the "Kho " prefix unless the name already starts with "Kho" or "kho". For example,
        // "Cầu Giấy" becomes "Kho Cầu Giấy", while "kho A" stays as it is.
        if (dto.getmWarehouseName().startsWith("Kho")
                || dto.getmWarehouseName().startsWith("kho")) {
            mTitleReportTv.setText(dto.getmWarehouseName());
        } else {
            mTitleReportTv.setText("Kho " + dto.getmWarehouseName());
        }
        // Shows the product count, then the total quantity. For example, 4 products totalling 120
        // read "4 SP / SL: 120".
        mImportTv.setText(String.format("%d SP / SL: %d", dto.getmProductImport(), dto.getmTotalImport()));
        mExportTv.setText(String.format("%d SP / SL: %d", dto.getmProductExport(), dto.getmTotalExport()));
        mAvaiTv.setText(String.format("%d SP / SL: %d", dto.getmProductAvai(), dto.getmTotalAvai()));
        // Each call builds a new adapter from the DTO's list and replaces the previous one.
        mProductInReportInStockAdapter = new ProductInReportInStockAdapter(dto.getmListProduct());
        mProductInReportInStockAdapter.setmOnAction(new ProductInReportInStockAdapter.OnAction() {
            @Override
            public void onSelectProduct(int id, int position) {
                // The presenter takes the position first, then the id, which is the reverse of the
                // callback's order.
                mPresenter.showDetailProduct(position, id);
            }
        });
        mListProductInReportRV.setAdapter(mProductInReportInStockAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.onDestroyView();
    }
}
