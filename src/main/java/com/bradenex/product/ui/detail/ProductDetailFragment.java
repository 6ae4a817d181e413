/*
 * Shows one product's or combo's detail screen as a RecyclerView driven by ProductDetailViewModel.
 * setupViews seeds the view model from the fragment arguments, and LiveData observers then turn
 * its output into adapter creation or targeted notify calls. Pull-to-refresh, load-more paging,
 * socket messages and results from the edit or bill screens are all handed back to the view model.
 * The adapter is built once per view, and later list changes arrive as LoadMoreItem notifications.
 * A product socket subscription and a local broadcast receiver are opened in setupViews and closed
 * in onDestroyView, and a completed deletion finishes the activity with result 890 carrying
 * PRODUCT_ID.
 */
package com.bradenex.product.ui.detail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bradenex.product.callback.OnListenerBack;
import com.bradenex.product.databinding.PProductDetailFragmentBinding;
import com.bradenex.product.dialog.PopupConfirmActionGreenTextColorIOS;
import com.bradenex.product.model.BillCirculationProductsDTO;
import com.bradenex.product.model.combo.ComboProductDTO;
import com.bradenex.product.model.product.ProductDTOV2;
import com.bradenex.product.ui.activity.ContainerMVPActivity;
import com.bradenex.product.ui.complexproduct.ComplexProductActivity;
import com.bradenex.product.ui.detail.adapters.ProductAdapter;
import com.bradenex.product.ui.detail.dialogs.NewPopupBottomShowMore;
import com.bradenex.product.ui.newproduct.NewProductActivity;
import com.bradenex.shopservice.data.model.product.BillModel;
import com.bradenex.shopservice.data.model.product.ProductModel;
import com.bradenex.shopservice.data.model.product.detail.AbsProductInfo;
import com.bradenex.shopservice.data.model.wallet.LoadMoreItem;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.smartrefresh.layout.listener.OnRefreshListener;
import com.bradenex.ui.Utils.Utils;
import com.bradenex.utils.ActivityUtils;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.listener.OnLoadMoreListener;
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll;
import com.bradenex.view.SingleClickListener;
import com.google.gson.Gson;

import gchat.ghtk.gservice.socket.SocketGchatVM;

import java.util.List;

import com.bradenex.shopbase.base.BaseFragment;
import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseFragment.class)
public class ProductDetailFragment extends Hilt_ProductDetailFragment<PProductDetailFragmentBinding,ProductDetailViewModel> {

    /**
     * Argument keys. setupViews reads PRODUCT_OBJECT first and falls back to PRODUCT_ID.
     */
    public static final String PRODUCT_ID = "product_id";
    public static final String PRODUCT_OBJECT = "product";
    /**
     * Product passed to the view model's start. When only an id was supplied, this is a new
     * ProductModel that holds just that id.
     */
    private ProductModel productModel;
    private ProductAdapter adapter;
    private RecyclerViewLoadMoreScroll loadMoreScroll;

    /**
     * Obtained from the activity's ViewModelProvider, so it is scoped to the host activity rather
     * than to this fragment. It stays null until setupSocket finds a valid activity, and
     * disconnectSocket checks for that null.
     */
    SocketGchatVM mEventSocketViewModel;

    /**
     * Stores the whole product as a Serializable, so the screen can start from a full model
     * without a fetch keyed by id.
     */
    public static ProductDetailFragment newInstance(ProductModel product) {
        Bundle args = new Bundle();
        ProductDetailFragment fragment = new ProductDetailFragment();
        args.putSerializable(PRODUCT_OBJECT, product);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Stores only the id. setupViews then builds a bare ProductModel around it.
     */
    public static ProductDetailFragment newInstance(String productId){
        Bundle args = new Bundle();
        ProductDetailFragment fragment = new ProductDetailFragment();
        args.putString(PRODUCT_ID,productId);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected ProductDetailViewModel getMViewModel() {
        // A fresh ViewModelProvider is created on each call, but it returns the same
        // fragment-scoped instance every time, so repeated calls share state.
        return new ViewModelProvider(this).get(ProductDetailViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return com.bradenex.product.R.layout.p_product_detail_fragment;
    }

    @Override
    public void setupViews(View view) {

        // The serialized product wins. For example, arguments from newInstance("42") have no
        // PRODUCT_OBJECT, so the model becomes a new ProductModel with id "42".
        if (getArguments() != null) {
            productModel = (ProductModel) getArguments().getSerializable(PRODUCT_OBJECT);
            if (productModel == null) {
                productModel = new ProductModel();
                productModel.setId(getArguments().getString(PRODUCT_ID));
            }
        }

        // start runs before setupObserver and setupSocket. setupSocket reads the product id back
        // through getProduct, so it must come later.
        getMViewModel().start(productModel);
        setupObserver();

        setupListener();

        setupSocket();
    }

    /**
     * Subscribes to socket updates for this product's id and listens for local broadcasts that
     * carry socket messages. Both are undone in onDestroyView.
     */
    private void setupSocket(){
        if(ContextUtils.isValidContext(getActivity())){
            mEventSocketViewModel = new ViewModelProvider(getActivity()).get(SocketGchatVM.class);
            mEventSocketViewModel.getSocketLiveData().subscribeProduct(true,getMViewModel().getProduct().getId());
            IntentFilter messageFilter = new IntentFilter("moshop.ghtk.vn.ACTION_HANDLE_NEW_SOCKET_MESSAGE");
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mHandleSocketMessageReceiver, messageFilter);
        }
    }
    /**
     * Passes each non-empty "socket_message" extra to handleNewMessageSocket. Intents without that
     * extra, or with an invalid context, are ignored.
     */
    private final BroadcastReceiver mHandleSocketMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && ContextUtils.isValidContext(context)) {
                String message = intent.getStringExtra("socket_message");
                if (!StringUtils.isEmpty(message)) {
                    handleNewMessageSocket(message);
                }
            }
        }
    };

    /**
     * Forwards every message except the connect notice to the view model's socket handler.
     */
    private void handleNewMessageSocket(String message){
        // Connection notices carry no product update
        if(!"ACTION_SOCKET_CONNECT_SS".equals(message)){
            getMViewModel().handleSocket(message);
        }
    }

    /**
     * Wires the more-actions popup, the back button, pull-to-refresh and scroll-based paging. All
     * of them defer to the view model except back, which finishes the activity.
     */
    private void setupListener() {
        dataBinding.actionModifyProductinfoTv.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The popup gets the product type so its options can match a product or a combo.
                // The chosen action number picks the branch: 1 opens the bill-input container, 2
                // prints, 3 edits and 4 deletes.
                NewPopupBottomShowMore popupShowMore = NewPopupBottomShowMore.instance()
                        .set0nListenerBack(new OnListenerBack() {
                            @Override
                            public void onLisenerPopupBottom(int action) {
                                switch (action) {
                                    case 1:
                                        if (ContextUtils.isValidContext(getActivity())) {
                                            Bundle bundle = new Bundle();
                                            // Warehouses and product travel as JSON strings in the
                                            // bundle, and the FROM value tells
                                            // ContainerMVPActivity which screen to show.
                                            bundle.putString("WAREHOUSE", new Gson().toJson(getMViewModel().getListWarehouse()));
                                            bundle.putString("PRODUCT", new Gson().toJson(getMViewModel().getProduct()));
                                            bundle.putSerializable("FROM", ContainerMVPActivity.CLASSNAME.BILL_INPUT);
                                            ActivityUtils.startActivity(getActivity(), ContainerMVPActivity.class, bundle);
                                        }
                                        break;
                                    case 2:
                                        printProduct();
                                        break;
                                    case 3:
                                        showEditProduct();
                                        break;
                                    case 4:
                                        deleteProduct();
                                        break;

                                }
                            }

                            @Override
                            public void onBackChanged(int action) {

                            }
                        })
                        .setTypeProduct(getMViewModel().getProduct().getType());
                showDialogFragment(popupShowMore);
            }
        });
        dataBinding.backActionIv.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (ContextUtils.isValidContext(getActivity())) {
                    getActivity().finish();
                }
            }
        });
        // The refresh layout's own load-more is switched off because paging is driven by the
        // RecyclerView scroll listener below.
        dataBinding.refreshLayout.setEnableLoadMore(false);
        dataBinding.refreshLayout.setRefreshHeader(new GhtkRefreshHeader(requireContext()));
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getMViewModel().onRefresh();
            }
        });

        // The cast assumes rvProductInfo already has a LinearLayoutManager when this runs.
        loadMoreScroll = new RecyclerViewLoadMoreScroll((LinearLayoutManager) dataBinding.rvProductInfo.getLayoutManager());
        // The listener is put into its loaded state before the first page arrives. The
        // getEnableLoadMore observer later toggles this state.
        loadMoreScroll.setLoaded();
        loadMoreScroll.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getMViewModel().onLoadMore();
            }
        });

        dataBinding.rvProductInfo.addOnScrollListener(loadMoreScroll);



    }
    /**
     * Prints through a local broadcast. Type 1 sends a ProductDTOV2 as JSON under "product", and
     * type 2 sends a ComboProductDTO under "combo". Any other type sends nothing.
     */
    private void printProduct(){
        if(!Utils.isValidContextForExecute(getContext())){
            return;
        }
        ProductModel mProductObjDTO = getMViewModel().getProduct();
        if (mProductObjDTO.getType() == 1) {
            ProductDTOV2 productDTO = getMViewModel().getProductToPrint();
            Intent intent = new Intent("moshop.ghtk.vn.VIEW_PRINT_PRODUCT");
            intent.putExtra("type", mProductObjDTO.getType());
            intent.putExtra("product", new Gson().toJson(productDTO));
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        } else if (mProductObjDTO.getType() == 2) {
            ComboProductDTO comboProductDTO = getMViewModel().getComboFromModel();
            Intent intent = new Intent("moshop.ghtk.vn.VIEW_PRINT_PRODUCT");
            intent.putExtra("type", mProductObjDTO.getType());
            intent.putExtra("combo", new Gson().toJson(comboProductDTO));
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        }
    }
    /**
     * Asks for confirmation before deleting. The dialog wording uses "combo" for type 2 and "sản
     * phẩm" otherwise.
     */
    private void deleteProduct() {
        if (!ContextUtils.isValidContext(getContext())) {
            return;
        }
        ProductModel mProductObjDTO = getMViewModel().getProduct();
        PopupConfirmActionGreenTextColorIOS dialogFragment = PopupConfirmActionGreenTextColorIOS.newInstance();
        dialogFragment.setContent(String.format("Bạn có chắc chắn muốn xóa %s này", mProductObjDTO.getType() == 2 ? "combo" : "sản phẩm"));
        dialogFragment.setColorActionLeft(ContextCompat.getColor(getContext(), com.bradenex.product.R.color.red_90));
        dialogFragment.setmTitle("Thông báo");
        // The left, red-colored button dismisses the dialog and then starts the deletion. Success
        // is reported later through the deleteSuccess observer, not here.
        dialogFragment.setOnClickButtonLeft("Xóa", new PopupConfirmActionGreenTextColorIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment dialog) {
                dialog.dismiss();
                getMViewModel().deleteProduct(mProductObjDTO);
            }
        });
        dialogFragment.setOnClickButtonRight("Hủy", new PopupConfirmActionGreenTextColorIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment dialog) {
                dialog.dismiss();
            }
        });
        showDialogFragment(dialogFragment);
    }

    // 889/882: refresh the detail, 887: refresh everything, 890: item deleted, pass it back and close
    ActivityResultLauncher<Intent> mStartForResultProduct = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Results come from NewProductActivity, ComplexProductActivity and the bill-detail
                // container. Any code not listed here is ignored.
                if(result.getResultCode() == 889 || result.getResultCode() == 882){
                    getMViewModel().refreshProductDetail(false);
                }else if(result.getResultCode() == 887){
                    getMViewModel().refreshProductDetail(true);
                }else if(result.getResultCode() == 890){
                    // Mirrors the delete-success path, so the caller gets the same 890 result with
                    // PRODUCT_ID whether the item was deleted here or in the child screen.
                    Intent intent = new Intent();
                    intent.putExtra("PRODUCT_ID", getMViewModel().getProduct().getId());
                    getActivity().setResult(890,intent);
                    getActivity().finish();
                }
            });

    /**
     * Opens the editor that matches the type: NewProductActivity for 1 and ComplexProductActivity
     * for 2, with the model as JSON and the id as a long. The id must be numeric, because
     * Long.parseLong throws NumberFormatException otherwise. Other types open nothing.
     */
    private void showEditProduct(){
        ProductModel product = getMViewModel().getProduct();
        if (product == null) {
            return;
        }
        if (product.getType() == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("product", new Gson().toJson(getMViewModel().getProductFromModel()));
            bundle.putLong("id", Long.parseLong(product.getId()));
            Intent intent = new Intent(getContext(), NewProductActivity.class);
            intent.putExtras(bundle);
            mStartForResultProduct.launch(intent);
        } else if (product.getType() == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("combo", new Gson().toJson(getMViewModel().getComboFromModel()));
            bundle.putLong("id", Long.parseLong(product.getId()));
            Intent intent = new Intent(getContext(), ComplexProductActivity.class);
            intent.putExtras(bundle);
            mStartForResultProduct.launch(intent);
        }
    }
    /**
     * Every observer is bound to getViewLifecycleOwner, so none fires after the view is destroyed.
     * A new view registers a fresh set.
     */
    private void setupObserver() {

        // The emitted Boolean is not read, so any emission shows the success alert. Confirming the
        // alert returns 890 with the product id and closes the activity.
        getMViewModel().deleteSuccess().observe(getViewLifecycleOwner(),new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(ContextUtils.isValidContext(getActivity())){
                    String content = String.format("Xoá %s thành công!", getMViewModel().getProduct().getType() == 2 ? "combo" : "sản phẩm");
                    DialogUtils.showAlert(getActivity(), content, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.putExtra("PRODUCT_ID", getMViewModel().getProduct().getId());
                            getActivity().setResult(890,intent);
                            getActivity().finish();
                        }
                    });
                }
            }
        });

        getMViewModel().getEnableLoadMore().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enable) {
                // The flag is inverted. When more pages are available, the scroll listener is left
                // not loaded so it can ask for the next page.
                loadMoreScroll.setLoaded(!enable);
            }
        });
        // Only true stops the refresh header animation.
        getMViewModel().finishRefresh().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){
                    dataBinding.refreshLayout.finishRefresh();
                }
            }
        });
        // Builds the adapter from the first non-null list only. Later emissions are ignored here
        // because list changes reach the adapter through getLoadMoreObject.
        getMViewModel().getListInfo().observe(getViewLifecycleOwner(), new Observer<List<AbsProductInfo>>() {
            @Override
            public void onChanged(List<AbsProductInfo> productInfos) {

                if(adapter == null && productInfos != null){
                    display(productInfos);
                }
            }
        });

        // Turns each LoadMoreItem into the narrowest adapter update the data allows.
        getMViewModel().getLoadMoreObject().observe(getViewLifecycleOwner(), new Observer<LoadMoreItem>() {
            @Override
            public void onChanged(LoadMoreItem item) {
                // If no adapter exists yet, it is built from the list's current value instead of
                // being notified.
                if (adapter == null) {
                    List<AbsProductInfo> features = getMViewModel().getListInfo().getValue();
                    if (features != null) {
                        display(features);
                    }
                } else if (item.getStartPosition() == item.getCount() && item.getPayLoadType() != -1) {
                    adapter.notifyItemChanged(item.getStartPosition(), item.getPayLoadType());
                } else {
                    // Start 0 means the list was replaced, so paging state is reset and every row
                    // is rebound. Otherwise the items were appended: start 10 with count 5 inserts
                    // rows 10 to 14.
                    if (item.getStartPosition() == 0) {
                        loadMoreScroll.setLoaded();
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyItemRangeInserted(item.getStartPosition(), item.getCount());
                    }
                }
            }
        });


    }
    /**
     * Creates the adapter and routes its callbacks. Mode, expand and edit actions go back to the
     * view model or to showEditProduct.
     */
    private void display(List<AbsProductInfo> features) {
        adapter = new ProductAdapter(features);
        adapter.setOnActionListener(new ProductAdapter.OnActionListener() {
            @Override
            public void onChangeMode(boolean isEventMode) {
                getMViewModel().showEventMode(isEventMode);
            }

            @Override
            public void onBillClick(BillModel bill, int position) {
                if(ContextUtils.isValidContext(getActivity())){
                    Bundle bundle = new Bundle();
                    // The bill is wrapped in a BillCirculationProductsDTO and sent as JSON. It is
                    // launched through mStartForResultProduct, so a result from the bill screen
                    // can refresh this detail.
                    final BillCirculationProductsDTO billSelect = new BillCirculationProductsDTO(bill);

                    bundle.putString("BILL", new Gson().toJson(billSelect));
                    bundle.putSerializable("FROM", ContainerMVPActivity.CLASSNAME.BILL_DETAIL);
                    Intent intent = new Intent(getActivity(),ContainerMVPActivity.class);
                    intent.putExtras(bundle);
                    mStartForResultProduct.launch(intent);
                }
            }

            @Override
            public void editProduct() {
                showEditProduct();
            }

            @Override
            public void expand(boolean expanded) {
                getMViewModel().expandReview(expanded);
            }

            @Override
            public void onItemSelected(AbsProductInfo absProductInfo) {

            }
        });
        dataBinding.rvProductInfo.setAdapter(adapter);
    }

    /**
     * Unsubscribes the same product id that setupSocket subscribed, and does nothing if
     * setupSocket never obtained the socket view model.
     */
    private void disconnectSocket(){
        if(mEventSocketViewModel != null){
            mEventSocketViewModel.getSocketLiveData().subscribeProduct(false,getMViewModel().getProduct().getId());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the adapter lets the observers rebuild it when the view is created again, since
        // they only call display while adapter is null.
        adapter = null;
        disconnectSocket();
        // Unregisters the receiver registered in setupSocket, so socket messages stop reaching
        // this destroyed view.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mHandleSocketMessageReceiver);
    }
}
