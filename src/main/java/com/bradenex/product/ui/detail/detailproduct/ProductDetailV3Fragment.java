/*
 * Shows one product or combo in a scrollable detail screen and turns the user's taps into
 * presenter calls and usage-log entries. A single RecyclerView adapter holds the product
 * information as its first row, with the circulation bill history after it. Filter choices for
 * warehouse and time window are written into the presenter's dashboard filter, then the dashboard
 * data is reloaded. Callbacks from the presenter either redraw that first row with a payload or
 * insert newly loaded bill rows. Edit screens are opened for a result and reported back through
 * matching request and result codes. An EventBus subscription, registered in onStart and removed
 * in onDestroyView, reloads the product when a combo is updated elsewhere.
 */
package com.bradenex.product.ui.detail.detailproduct;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.viper.ViewFragment;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.product.R;
import com.bradenex.product.R2;
import com.bradenex.product.model.BillCirculationProductsDTO;
import com.bradenex.product.model.EventNoti;
import com.bradenex.product.model.ImageDataProductInCombo;
import com.bradenex.product.model.ProductInComboDTO;
import com.bradenex.product.model.SelectTimeModel;
import com.bradenex.product.model.TagDTO;
import com.bradenex.product.model.combo.ComboProductDTO;
import com.bradenex.product.model.product.DashBoardProductV3;
import com.bradenex.product.model.product.ImageDTO;
import com.bradenex.product.model.product.ImageProduct;
import com.bradenex.product.model.product.ProductObj;
import com.bradenex.product.model.product.ProductObjDTO;
import com.bradenex.product.ui.complexproduct.ComplexProductActivity;
import com.bradenex.product.ui.dashboard.adapter.WarehouseAdapter;
import com.bradenex.product.ui.dashboard.dialog.SelectTimeDialog;
import com.bradenex.product.ui.detail.adapters.ProductDetailAdapter;
import com.bradenex.product.ui.newproduct.NewProductActivity;
import com.bradenex.product.utils.HandleSingleAction;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.smartrefresh.layout.listener.OnLoadMoreListener;
import com.bradenex.base.viper.ProgressDialogFragment;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.tags.Tag;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.GhtkTime;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.RecyclerViewUtils;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;

public class ProductDetailV3Fragment
        extends ViewFragment<ProductDetailV3Contract.Presenter>
        implements ProductDetailV3Contract.View {

    @BindView(R2.id.detail_title_tv)
    GhtkTextView mDetailTitleTV;
    @BindView(R2.id.tv_action)
    GhtkTextView tvAction;
    @BindView(R2.id.list_circulation_product_rv)
    RecyclerView mListCirculationProductHistoryRV;
    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private ProductDetailAdapter mProductDetailAdapter;
    /**
     * Guards paging: set false when a page has been bound, and set through setLoadingListBill by
     * the presenter, so a second load-more request is not issued while one is in flight.
     */
    private boolean isLoadingListBill = false;
    /**
     * Stays false until the first bill page is bound; the load-more listener only asks for the
     * next page while this is true.
     */
    private boolean isEnableLoadMoreListBill = false;
    /**
     * Kept as a field so the warehouse item listener built in initHubDialogView can dismiss the
     * popup it belongs to.
     */
    private EasyDialog mFilterHubDialog;

    /**
     * Holds the progress dialog currently on screen, so showProgressView can dismiss it before
     * showing another or when hiding.
     */
    private ProgressDialogFragment mProgressHUD = null;


    /**
     * Time text of the last window picked in the time dialog, handed back to the dialog as its
     * message the next time it opens.
     */
    private String message = "";
    boolean isRefreshMessage = false;
    /**
     * Last chosen time window, created lazily in selectTime from the presenter filter or a default
     * for today, and passed to the dialog as its current title.
     */
    SelectTimeModel selectTime;


    @OnClick(R2.id.back_tv)
    void back() {


        // Logs the tap before the presenter handles navigation and reloads its data.
        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_back"), getView());
        mPresenter.back();
        mPresenter.refreshData();

    }

    /**
     * Opens the warehouse filter popup below the tapped view, but only for a product the shop
     * follows; otherwise the tap does nothing.
     */
    void chooseWareHouse(View view) {
        if (mPresenter.getProductObjDTO() != null && mPresenter.getProductObjDTO().isFollowing()) {
            showDialogFilterHub(view);
        }
    }

    /**
     * Same following check as the warehouse filter; the time dialog is then opened through
     * HandleSingleAction with a 1000 argument rather than directly.
     */
    void pickTime(GhtkTextView txt) {
        if (mPresenter.getProductObjDTO() != null && mPresenter.getProductObjDTO().isFollowing()) {
            new HandleSingleAction().post(new HandleSingleAction.TaskAction() {
                @Override
                public void run() {
                    selectTime(txt);
                }
            }, 1000);

        }
    }


    /**
     * Logs the tap, then lets the presenter show the export or import action dialog.
     */
    @OnClick(R2.id.tv_action)
    void showMenuAction() {
        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_action"), getView());
        mPresenter.showDiaglogExportImport();
    }


    /**
     * Plain factory; the fragment takes no arguments, its data comes from the presenter.
     */
    public static ProductDetailV3Fragment getInstance() {
        return new ProductDetailV3Fragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.p_fragment_product_detail_v3;
    }

    /**
     * Called after a page of bills arrives: stops the refresh and load-more spinners, clears the
     * loading guard and allows further paging. Rows are inserted at index + 1 because adapter
     * position 0 is the product information row; for example index 20 and size 10 inserts
     * positions 21 to 30. A first page (index 0) also scrolls back to the top.
     */
    @Override
    public void bindCirculationData(int size, int index) {
        if (isDestroy())
            return;
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        isLoadingListBill = false;
        isEnableLoadMoreListBill = true;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mProductDetailAdapter.notifyItemRangeInserted(index + 1, size);
                if (index == 0)
                    mListCirculationProductHistoryRV.scrollToPosition(0);
            }
        });

    }

    /**
     * Builds the adapter and refresh layout first, then sets the title from the item type: type 2
     * gets the combo title, any other type the product title.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        showProductInfo();
        if (mPresenter.getProductObjDTO().getmType() == 2)
            mDetailTitleTV.setText("Chi tiết combo");
        else
            mDetailTitleTV.setText("Chi tiết sản phẩm");
        // When the screen was opened from chat, the action button is hidden so the export or
        // import menu is not reachable.
        if (!StringUtils.isEmpty(mPresenter.getFrom()) && mPresenter.getFrom().equals("chat")) {
            tvAction.setVisibility(View.GONE);
        }
    }

    private void showDialogFilterHub(View view) {

        // The popup is anchored to the tapped view, drops below it, dims the area outside and
        // closes on an outside touch.
        View popupView = initHubDialogView();
        mFilterHubDialog = new EasyDialog(getViewContext())
                .setLayout(popupView)
                .setLocationByAttachedView(view)
                .setGravity(Gravity.BOTTOM)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setBackgroundColor(Color.WHITE)
                .setOutsideColor(Color.parseColor("#85000000"))
                .setAnimationAlphaShow(500, 0.0f, 1.0f)
                .setAnimationAlphaDismiss(300, 1.0f, 0.0f)
                .show();
    }

    /**
     * Inflates the list of warehouses from the presenter and wires each row to re-filter the
     * dashboard.
     */
    private View initHubDialogView() {
        View popupView = LayoutInflater
                .from(getViewContext())
                .inflate(R.layout.p_list_hub_custom, null);
        RecyclerView recyclerView = popupView.findViewById(R.id.hub_rv);
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), recyclerView);
        WarehouseAdapter adapter = new WarehouseAdapter(((ProductDetailV3Contract.Presenter) mPresenter).getWareHouses());
        adapter.setOnItemSelectListener(dto -> {

            // Id 0 is logged as the all-warehouses choice, isFF rows as the ff kind, anything else
            // as local.
            if (dto.getId() == 0) {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_warehouse_all"), getView());
            } else if (dto.isFF()) {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_warehouse_ff"), getView());
            } else {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_warehouse_local"), getView());
            }
            ((ProductDetailV3Contract.Presenter) mPresenter).getFilterDashBoardProduct().setShopWarehouseId(dto.getId());
            ((ProductDetailV3Contract.Presenter) mPresenter).getDataDashBoard();
            // The chosen warehouse id is stored in the presenter filter and the dashboard reloaded
            // before the popup closes.
            mFilterHubDialog.dismiss();
        });

        recyclerView.setAdapter(adapter);


        recyclerView.setAdapter(adapter);
        return popupView;
    }

    /**
     * Creates the single adapter for both the product row and the bill list, and routes every
     * adapter action through the listener below.
     */
    private void setupRecycleViews() {

        RecyclerViewUtils.setupVerticalRecyclerView(getContext(), mListCirculationProductHistoryRV);
        mProductDetailAdapter = new ProductDetailAdapter(((ProductDetailV3Contract.Presenter) mPresenter).getBillCirculationProduct(), mPresenter.getProductObjDTO());
        // The adapter shows the title of the saved time window, or the today label when the filter
        // has none yet, which matches the default built in selectTime.
        if (mPresenter.getFilterDashBoardProduct().getSelectTimeModel() != null)
            mProductDetailAdapter.setValueTime(mPresenter.getFilterDashBoardProduct().getSelectTimeModel().title);
        else
            mProductDetailAdapter.setValueTime("Hôm nay");

        mProductDetailAdapter.setOnActionListener(new ProductDetailAdapter.OnActionListener() {
            @Override
            public void onFilterByWarehouse(View view) {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_warehouse"), getView());

                chooseWareHouse(view);
            }

            @Override
            public void onFilterByTime(GhtkTextView txt) {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_timewindow"), getView());

                pickTime(txt);
            }

            @Override
            public void onFilterListBill() {

            }

            // Toggling follow is ignored for a product with id 0 or when the presenter has no
            // product; otherwise the presenter switches the following state and reports back
            // through updateFollowingStatus.
            @Override
            public void onCheck(boolean isFollowingProduct) {
                if (((ProductDetailV3Contract.Presenter) mPresenter).getProductObjDTO() != null) {
                    if (((ProductDetailV3Contract.Presenter) mPresenter).getProductObjDTO().getId() == 0)
                        return;
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_following_toggle"), getView());
                    ((ProductDetailV3Contract.Presenter) mPresenter).switchFollowing(isFollowingProduct);
                }
            }

            @Override
            public void itemSelected(BillCirculationProductsDTO dto, String typeName) {
                ((ProductDetailV3Contract.Presenter) mPresenter).showBillDetail(dto, 0);
            }

            // Logs a different event for each known bill type name; an unknown type name logs
            // nothing but still opens the bill list with the same type and start date.
            @Override
            public void showListBills(String typeName, long fromDate) {

                switch (typeName) {
                    case "INPUT":
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_totalin"), getView());
                        break;

                    case "OUTPUT":
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_totalout"), getView());
                        break;

                    case "TRANSFER":
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_delivering"), getView());
                        break;
                    case "BOOKED":

                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_order"), getView());

                        break;

                    case "REFUND":

                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_returning"), getView());
                        break;
                    case "RETURN_PART_PACKAGE":

                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_returning_part_package"), getView());
                        break;
                }


                mPresenter.showListBills(typeName, fromDate);
            }

            @Override
            public void showEditProduct() {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_edit"), getView());
                editProduct(mPresenter.getProductObjDTO());
            }

            // Type 2 converts the combo into a ComboProductDTO and shows its images; type 1 lets
            // the presenter show the product images; other types do nothing.
            @Override
            public void showImages() {
                if (mPresenter.getProductObjDTO().getmType() == 2) {
                    showImageCombo(mPresenter.getProductObjDTO());
                } else if (mPresenter.getProductObjDTO().getmType() == 1) {
                    mPresenter.showAllImage();
                }
            }


        });
        mListCirculationProductHistoryRV.setAdapter(mProductDetailAdapter);
    }


    /**
     * Pull-to-refresh is turned off here, so the refresh listener runs only if refresh is enabled
     * elsewhere; when it does run it reloads and re-enables load more.
     */
    private void setUpReFreshLayout() {
        refreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            ((ProductDetailV3Contract.Presenter) mPresenter).refresh();
            refreshLayout1.setEnableLoadMore(true);
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next bill page only when no load is running and paging has been
                // allowed, so repeated scroll events do not stack requests.
                if ((!isLoadingListBill) && isEnableLoadMoreListBill)
                    ((ProductDetailV3Contract.Presenter) mPresenter).LoadMoreListBill();
            }
        });


        this.hideKeyboard();

    }

    /**
     * Stops both spinners without touching the paging flags, for a load that ended without new
     * rows.
     */
    @Override
    public void finisLoading() {
        if (isDestroy())
            return;
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    /**
     * Keeps the local paging flag and the layout's load-more switch in step, so the listener check
     * and the layout agree.
     */
    @Override
    public void setEnableLoadMoreListProduct(boolean isEnable) {
        isEnableLoadMoreListBill = isEnable;
        refreshLayout.setEnableLoadMore(isEnable);
    }

    /**
     * Order matters: the adapter must exist before the refresh layout and before any bind callback
     * notifies it.
     */
    @Override
    public void showProductInfo() {
        setupRecycleViews();
        setUpReFreshLayout();

    }

    @Override
    public void popupConfigPrinter() {
    }

    /**
     * Skipped when the fragment is detached, since there is no activity to host the dialog.
     */
    @Override
    public void showPopupDialogFragment(DialogFragment dialogFragment) {
        if (getActivity() != null)
            showDialogFragment(dialogFragment);
    }

    @Override
    public void updateTagsProduct() {

    }

    /**
     * Only the product row at position 0 is redrawn; the product data itself comes from the
     * presenter.
     */
    @Override
    public void bindDataInfoProduct(ProductObjDTO productObj) {
        mProductDetailAdapter.notifyItemChanged(0);
    }

    /**
     * Copies each dashboard total onto the presenter's product object, then redraws the product
     * row with the success payload so the adapter can update just those figures.
     */
    @Override
    public void bindDataDashBoard(DashBoardProductV3 dto) {
        mPresenter.getProductObjDTO().setTotalOrder(dto.getTotalOrder());
        mPresenter.getProductObjDTO().setTotalRefund(dto.getTotalRefund());
        mPresenter.getProductObjDTO().setTotalIn(dto.getTotalIn());
        mPresenter.getProductObjDTO().setTotalOut(dto.getTotalOut());
        mPresenter.getProductObjDTO().setInventory(dto.getInvenroty());
        mPresenter.getProductObjDTO().setMoneyRevenue(dto.getMoneyRevenue());
        mPresenter.getProductObjDTO().setTotalSell(dto.getTotalSell());
        mPresenter.getProductObjDTO().setTotalPartialRefund(dto.getTotalPartialRefund());
        mPresenter.getProductObjDTO().setTotalShipping(dto.getTotalShipping());
        mProductDetailAdapter.notifyItemChanged(0, ProductDetailAdapter.CHANGE_STATUS_SUCESS);
    }

    /**
     * Showing always replaces any visible progress dialog with a new one, so at most one is shown;
     * hiding dismisses it and clears the field only when it is still added.
     */
    @Override
    public void showProgressView(boolean isShow) {

        if (isShow) {
            if (mProgressHUD != null && mProgressHUD.isAdded()) {
                mProgressHUD.dismissAllowingStateLoss();
            }
            mProgressHUD = new ProgressDialogFragment();
            showDialogFragment(mProgressHUD);
        } else {
            if (mProgressHUD != null && mProgressHUD.isAdded()) {
                mProgressHUD.dismissAllowingStateLoss();
                mProgressHUD = null;
            }
        }

    }

    /**
     * Returns this so presenter calls can be chained.
     */
    @Override
    public ProductDetailV3Fragment setLoadingListBill(boolean loadingListBill) {
        isLoadingListBill = loadingListBill;
        return this;
    }

    /**
     * Opens the new-product screen with REQUESTCODE; this code is not one that onActivityResult
     * reacts to.
     */
    @Override
    public void updateInfoProduct() {
        if (getActivity() != null) {
            Intent i = new Intent(getContext(), NewProductActivity.class);
            startActivityForResult(i, REQUESTCODE);
        }
    }

    /**
     * A successful unfollow redraws the product row with the success payload; a successful follow
     * changes nothing here; any failure redraws it with the fail payload.
     */
    @Override
    public void updateFollowingStatus(boolean isFollow, boolean isSuccessful) {
        if (isSuccessful == true) {
            if (isFollow == false) {
                mProductDetailAdapter.notifyItemChanged(0, ProductDetailAdapter.CHANGE_STATUS_SUCESS);
            }
        } else {
            mProductDetailAdapter.notifyItemChanged(0, ProductDetailAdapter.CHANGE_STATUS_FAIL);
        }
    }

    @Override
    public void updateImages() {
        mProductDetailAdapter.notifyItemChanged(0, ProductDetailAdapter.UPDATE_IMAGE);
    }

    /**
     * Maps the chosen menu option to a log event: 1 import, 2 print label, 3 edit, 4 delete; other
     * values are ignored.
     */
    @Override
    public void logUser(int option) {
        switch (option) {
            case 1:

                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_action_import"), getView());
                break;
            case 2:

                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_action_print_label"), getView());
                break;
            case 3:

                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_action_edit"), getView());
                break;
            case 4:
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_action_delete"), getView());
                break;
            default:
                break;

        }
    }

    /**
     * Option 1 logs a confirmed delete and 2 a cancelled delete; other values log nothing.
     */
    @Override
    public void logUserDelete(int option) {
        switch (option) {
            case 1:
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_action_delete_confirm"), getView());
                break;
            case 2:
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_action_delete_cancel"), getView());
                break;
            default:
                break;

        }
    }

    /**
     * Nothing happens for a null product, a detached fragment, or a type other than 1 or 2.
     */
    @Override
    public void editProduct(ProductObjDTO dto) {

        if (dto == null || getActivity() == null)
            return;
        // A single product is copied into a ProductObj, its numeric fields turned into strings and
        // its tag ids collected, then sent as JSON under "product" with request code 888.
        if (dto.getmType() == 1) {
            Bundle b = new Bundle();
            ProductObj product = new ProductObj();
            product.setName(dto.getFullName());
            product.setCode(dto.getCode());
            product.setWeight(String.valueOf(dto.getWeight()));
            product.setRtPrice(String.valueOf(dto.getRetailPrices()));
            product.setWsPrices(String.valueOf(dto.getWholeasalePrice()));
            product.setDescription(String.valueOf(dto.getDescription()));
            product.setCost(String.valueOf(dto.getmCost()));
            if (dto.getListTag() != null && dto.getListTag().size() > 0) {
                for (int i = 0; i < dto.getListTag().size(); i++) {
                    product.getTagIds().add(String.valueOf(dto.getListTag().get(i).getId()));
                }
            }


            b.putString("product", new Gson().toJson(product));
            b.putLong("id", dto.getId());
            Intent i = new Intent(getContext(), NewProductActivity.class);
            i.putExtras(b);
            startActivityForResult(i, 888);
        } else if (dto.getmType() == 2) {
            Bundle b = new Bundle();
            ComboProductDTO dto1 = new ComboProductDTO();
            dto1.setName(dto.getFullName());
            dto1.setMid(String.valueOf(dto.getId()));
            dto1.setCode(dto.getCode());
            dto1.setWeight(String.valueOf(dto.getWeight()));
            dto1.setSku(dto.getSku());
            dto1.setRetailPrices(dto.getRetailPrices());
            dto1.setmCost(dto.getmCost());
            dto1.getListProduct().addAll(dto.getListProduct());

            // Tag ids of the combo are matched against the DTO's own tag list by parsing each tag
            // id as an integer; ids that do not parse are skipped and the first match wins.
            dto1.getListSelectedTag().clear();

            for (Integer it : dto.getListIdTags()
            ) {

                for (Tag t : dto1.getListTags()) {
                    try {
                        if (it.intValue() == Integer.parseInt(t.getId())) {
                            dto1.getListSelectedTag().put(t.getId(), t);
                            break;
                        }
                    } catch (NumberFormatException e) {

                    }
                }
            }
            // The combo's own images go to the combo image list, and the images of every product
            // inside it to the product image list, all with type 1.
            for (ImageProduct i : dto.getListImage()) {
                ImageDTO image = new ImageDTO();
                image.setUrl(i.getPath());
                image.setType(1);
                image.setName(i.getmName());
                dto1.getListImageCombo().add(image);
            }
            for (ProductInComboDTO ite : dto.getListProduct()
            ) {
                for (ImageDataProductInCombo i : ite.getImagesResponses()) {
                    ImageDTO image = new ImageDTO();
                    image.setName(i.getName());
                    image.setUrl(i.getPath());
                    image.setType(1);
                    dto1.getListImageProduct().add(image);
                }

            }
            // Every tag of the product is then put into the selected map keyed by its id string,
            // so a tag already matched above is replaced rather than repeated; tags with isSpecial
            // 1 also add their code to the special tags.
            for (TagDTO t : dto.getListTag()) {
                Tag tag = new Tag();
                tag.setSelected(true);
                tag.setId(String.valueOf(t.getId()));
                tag.setName(t.getName());
                tag.setCode(t.getCode());
                tag.setIsSpecial(t.getIsSpecial());
                dto1.getListSelectedTag().put(tag.getId(), tag);
                if (t.getIsSpecial() == 1) {
                    dto1.getSpecialTag().add(tag.getCode());
                }


            }


            b.putString("combo", new Gson().toJson(dto1));
            b.putLong("id", dto.getId());
            Intent i = new Intent(getContext(), ComplexProductActivity.class);
            i.putExtras(b);
            startActivityForResult(i, 881);
        }


    }

    /**
     * Builds the same ComboProductDTO as the combo branch of editProduct, without the tag copy
     * from getListTag, and hands it to the presenter to show all images.
     */
    private void showImageCombo(ProductObjDTO detailCombo) {
        ComboProductDTO dto = new ComboProductDTO();
        dto.setName(detailCombo.getFullName());
        dto.setMid(String.valueOf(detailCombo.getId()));
        dto.setCode(detailCombo.getCode());
        dto.setWeight(String.valueOf(detailCombo.getWeight()));
        dto.setSku(detailCombo.getSku());
        dto.setRetailPrices(detailCombo.getRetailPrices());
        dto.setmCost(detailCombo.getmCost());
        dto.getListProduct().addAll(detailCombo.getListProduct());

        dto.getListSelectedTag().clear();

        for (Integer it : detailCombo.getListIdTags()
        ) {

            for (Tag t : dto.getListTags()) {
                try {
                    if (it.intValue() == Integer.parseInt(t.getId())) {
                        dto.getListSelectedTag().put(t.getId(), t);
                        break;
                    }
                } catch (NumberFormatException e) {

                }
            }
        }


        for (ImageProduct i : detailCombo.getListImage()) {
            ImageDTO image = new ImageDTO();
            image.setUrl(i.getPath());
            image.setType(1);
            image.setName(i.getmName());
            dto.getListImageCombo().add(image);
        }
        for (ProductInComboDTO ite : detailCombo.getListProduct()
        ) {
            for (ImageDataProductInCombo i : ite.getImagesResponses()) {
                ImageDTO image = new ImageDTO();
                image.setName(i.getName());
                image.setUrl(i.getPath());
                image.setType(1);
                dto.getListImageProduct().add(image);
            }

        }
        mPresenter.showAllImage(dto);

    }


    /**
     * The shown label and the presenter filter are both updated from the dialog's choice, then the
     * dashboard is reloaded.
     */
    public void selectTime(GhtkTextView textView) {
        // Initialized once, from the presenter filter if it has a time window, otherwise a today
        // window whose start and end are both today's time.
        if (selectTime == null) {
            if (mPresenter.getFilterDashBoardProduct().getSelectTimeModel() != null)
                selectTime = mPresenter.getFilterDashBoardProduct().getSelectTimeModel();
            else
                selectTime = new SelectTimeModel("Hôm nay", DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"), DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentDay(), "yyyy-MM-dd", "dd/MM"), GhtkTime.getTodayTime(), GhtkTime.getTodayTime(), SelectTimeModel.TYPE.HOM_NAY);
        }

        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            SelectTimeDialog mSelectTimeDialog = SelectTimeDialog.instance();
            mSelectTimeDialog.setType(1);
            mSelectTimeDialog.setMessageTv(message);
            mSelectTimeDialog.setTitle(selectTime);
            mSelectTimeDialog.setFrom(21);
            mSelectTimeDialog.setSelectTimeListener(new SelectTimeDialog.SelectTimeListener() {
                @Override
                public void onDismissClick() {

                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_timewindow_cancel"), getView());
                    mSelectTimeDialog.dismiss();
                }

                @Override
                public void onItemTimeClick(SelectTimeModel selectTime) {

                    // Each window type logs its own event; a type not listed logs nothing but is
                    // still applied.
                    if (selectTime.getType().equals(SelectTimeModel.TYPE.ALL)) {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_timewindow_cumulation"), getView());
                    } else if (selectTime.getType().equals(SelectTimeModel.TYPE.HOM_NAY)) {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_timewindow_today"), getView());
                    } else if (selectTime.getType().equals(SelectTimeModel.TYPE.HOM_QUA)) {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_timewindow_yesterday"), getView());
                    } else if (selectTime.getType().equals(SelectTimeModel.TYPE.M_7_NGAY_TRUOC)) {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_timewindow_last7days"), getView());
                    } else if (selectTime.getType().equals(SelectTimeModel.TYPE.M_30_NGAY_TRUOC)) {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_timewindow_last30days"), getView());
                    } else if (selectTime.getType().equals(SelectTimeModel.TYPE.TUAN_NAY)) {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_timewindow_thisweek"), getView());
                    } else if (selectTime.getType().equals(SelectTimeModel.TYPE.TUAN_TRUOC)) {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_timewindow_lastweek"), getView());

                    } else if (selectTime.getType().equals(SelectTimeModel.TYPE.THANG_NAY)) {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_timewindow_thismonth"), getView());
                    } else if (selectTime.getType().equals(SelectTimeModel.TYPE.THANG_TRUOC)) {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_timewindow_lastmonth"), getView());

                    } else if (selectTime.getType().equals(SelectTimeModel.TYPE.TUY_CHON)) {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_timewindow_customize"), getView());
                    }
                    message = selectTime.time;
                    // The callback parameter shadows the field, so the field is written through
                    // the outer instance.
                    ProductDetailV3Fragment.this.selectTime = selectTime;
                    mSelectTimeDialog.dismiss();
                    isRefreshMessage = true;
                    // The today title is shown as is, a custom range shows only day and month, and
                    // every other window shows its title.
                    if (selectTime.getTitle().equals("Hôm nay")) {
                        textView.setText("Hôm nay");

                    } else if (selectTime.getType() == SelectTimeModel.TYPE.TUY_CHON) {
                        textView.setText(selectTime.timeOnlyDateAndMonth);
                    } else {
                        textView.setText(selectTime.getTitle());
                    }

                    mPresenter.getFilterDashBoardProduct().setSelectTimeModel(selectTime);

                    // The start and end strings are read as yyyy-MM-dd; the start is moved to
                    // 00:00:00 and the end to 23:59:59, so a window whose start and end are the
                    // same day covers that whole day.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

                    try {

                        Date date = formatter.parse(selectTime.startTime);
                        Calendar fromDate = Calendar.getInstance();
                        fromDate.setTime(date);

                        fromDate.set(Calendar.HOUR_OF_DAY, 00);
                        fromDate.set(Calendar.MINUTE, 00);
                        fromDate.set(Calendar.SECOND, 00);
                        mPresenter.getFilterDashBoardProduct().setFromDate(fromDate.getTimeInMillis());

                        Date date2 = formatter.parse(selectTime.endTime);
                        Calendar toDate = Calendar.getInstance();
                        toDate.setTime(date2);
                        toDate.set(Calendar.HOUR_OF_DAY, 23);
                        toDate.set(Calendar.MINUTE, 59);
                        toDate.set(Calendar.SECOND, 59);
                        mPresenter.getFilterDashBoardProduct().setToDate(toDate.getTimeInMillis());
                        mPresenter.getFilterDashBoardProduct().setSelectTimeModel(selectTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        mPresenter.getFilterDashBoardProduct().setFromDate(0);
                        mPresenter.getFilterDashBoardProduct().setToDate(0);
                        mPresenter.getFilterDashBoardProduct().setSelectTimeModel(new SelectTimeModel().setTitle("Cộng dồn"));
                    }
                    mPresenter.getDataDashBoard();


                }
            });
            mSelectTimeDialog.show(fm, "selectTime");
        }
    }


    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    public void onStart() {
        // onStart can run many times per view, so registration is skipped when already registered
        // to avoid a duplicate subscriber.
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Only the "update_combo" event is acted on: the presenter is flagged and the product
     * reloaded; other events are ignored.
     */
    @Subscribe
    public void listenHandel(EventNoti eventNoti) {
        if (eventNoti != null) {

            if (eventNoti.getEvent().equals("update_combo")) {
                mPresenter.setUpdateCombo(true);

                mPresenter.getDataProduct();

            }
        }
    }

    /**
     * The presenter is told first, then the view is torn down and the EventBus subscriber removed,
     * which pairs with the registration in onStart.
     */
    @Override
    public void onDestroyView() {
        if (mPresenter != null)
            mPresenter.onDestroyView();
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each request code is paired with its own result code: 888 with 889 from the product editor,
     * 881 with 882 from the combo editor. A matching pair marks the data as changed and refreshes;
     * any other pair is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 888 && resultCode == 889) {
            mPresenter.setChangeData(true);
            mPresenter.refresh();
        }
        if (requestCode == 881 && resultCode == 882) {

            mPresenter.setChangeData(true);

            mPresenter.refresh();
        }
    }

    /**
     * Request code used only by updateInfoProduct.
     */
    public static final int REQUESTCODE = 222;
}
