/*
 * Shows a searchable, pull-to-refresh list of products and sends taps to the edit, detail, image
 * viewer, create and delete screens. setupViews first wires the views and the adapter, then
 * subscribes to the view model, then calls start. After a delay, start posts status 7, the status
 * observer turns 7 into autoRefresh, and the refresh listener then calls the view model's refresh
 * to fetch page 0. Typing in the search box feeds the view model's debounced search, which comes
 * back through the same status-7 refresh path. The list LiveData drives the adapter and the
 * empty-state text, and returning from the edit or detail screen triggers autoRefresh so the list
 * reloads.
 */
package com.bradenex.product.ui.listproducts;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.example.basemedia.ShowListImageActivity;
import com.bradenex.product.R;
import com.bradenex.product.databinding.ListProductsFragmentBinding;
import com.bradenex.product.model.product.ProductObj;
import com.bradenex.product.ui.activity.ContainerProductActivity;
import com.bradenex.product.ui.listproducts.deleteproduct.DeleteProductsFragment;
import com.bradenex.product.ui.newproduct.NewProductActivity;
import com.bradenex.shopservice.data.model.product.ProductModel;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.ui.views.popup.EasyPopup;
import com.bradenex.utils.ActivityUtils;
import com.bradenex.utils.ContextUtils;
import com.bradenex.view.SingleClickListener;
import com.google.gson.Gson;

import com.bradenex.shopbase.base.BaseFragment;
import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

@AndroidEntryPoint(BaseFragment.class)
public class ListProductFragment extends Hilt_ListProductFragment<ListProductsFragmentBinding, ListProductViewModel> {
    ProductsAdapter productsAdapter;

    /**
     * Result launchers have to be registered before the fragment starts, and a field initializer
     * meets that. Both launchers ignore the result code and always refresh on return, whether the
     * user saved or cancelled.
     */
    ActivityResultLauncher<Intent> mStartForResultProduct = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(), result -> dataBinding.refreshLayout.autoRefresh());

    ActivityResultLauncher<Intent> mStartForResultProductDetail = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(), result -> dataBinding.refreshLayout.autoRefresh());

    /**
     * Creates the fragment with an empty argument Bundle; nothing in it is read here.
     */
    public static ListProductFragment newInstance() {
        Bundle args = new Bundle();
        ListProductFragment fragment = new ListProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_products_fragment;
    }

    @Override
    protected ListProductViewModel getMViewModel() {
        // ViewModelProvider scoped to this fragment returns the same instance on every call, so
        // all the getMViewModel calls share one view model and its paging state.
        return new ViewModelProvider(this).get(ListProductViewModel.class);
    }

    @Override
    public void setupViews(View view) {
        // Order matters: initData creates the adapter before the list observer can call updateData
        // on it, and start runs last so that its delayed status 7 finds the observers attached.
        initData();
        setupObserve();
        getMViewModel().start();
    }

    private void initData() {
        dataBinding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the box holds text.
                if (s.toString().isEmpty()) {
                    dataBinding.imageClearTextSearch.setVisibility(View.GONE);
                } else {
                    dataBinding.imageClearTextSearch.setVisibility(View.VISIBLE);
                }

                // Every change passes the full text, including the empty text produced by the
                // clear button; the view model debounces these calls.
                getMViewModel().searchProduct(s.toString());
            }
        });

        dataBinding.imageClearTextSearch.setOnClickListener(v -> {
            // setText("") fires afterTextChanged with empty text, which hides the icon and
            // searches with an empty key, so the name filter is dropped from the next request.
            dataBinding.edtSearch.setText("");
        });

        dataBinding.btnClose.setOnClickListener(v -> {
            getActivity().finish();
        });

        // The adapter starts empty; the list observer replaces its data through updateData.
        productsAdapter = new ProductsAdapter(new ArrayList<>());
        dataBinding.listOrders.setAdapter(productsAdapter);
        // Load more stays off until the view model posts 6, after a refresh or after a non-empty
        // page.
        dataBinding.refreshLayout.setEnableLoadMore(false);

        dataBinding.refreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));

        dataBinding.actionFilter.setOnClickListener(v -> {
        });

        dataBinding.btnAction.setOnClickListener(v -> {
            EasyPopup mCirclePop = EasyPopup.create()
                    .setContext(getContext())
                    .setContentView(R.layout.view_action_product)
                    .setFocusAndOutsideEnable(true)
                    .setBackgroundDimEnable(true)
                    .setOnViewListener(new EasyPopup.OnViewListener() {
                        @Override
                        public void initViews(View view, EasyPopup popup) {
                            View actionCreateProduct = view.findViewById(R.id.actionCreateProduct);
                            View actionDelete = view.findViewById(R.id.actionDelete);

                            actionCreateProduct.setOnClickListener(new SingleClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    // Started without a result launcher, so coming back from the
                                    // create screen does not trigger autoRefresh the way the edit
                                    // and detail screens do.
                                    ActivityUtils.startActivity(getContext(), NewProductActivity.class);
                                    popup.dismiss();
                                }
                            });

                            actionDelete.setOnClickListener(new SingleClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    DeleteProductsFragment dialog = DeleteProductsFragment.newInstance();
                                    showDialogFragment(dialog);

                                    popup.dismiss();
                                }
                            });
                        }

                        @Override
                        public void onDismiss() {

                        }
                    }).apply();

            mCirclePop.showAtAnchorView(v, 2, 4);
        });

        // A pull-down calls refresh, which resets to page 0. A pull-up calls loadMore, which
        // fetches the next page at the view model's current page index.
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> getMViewModel().refresh());
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getMViewModel().loadMore());

        productsAdapter.setOnItemEventListener(new ProductsAdapter.OnItemEventListener() {
            @Override
            public void onSelecteImage(int position, ProductModel item) {
                // Copies the product's image URLs; the adapter only calls this when there is at
                // least one.
                ArrayList<String> imageUrls = new ArrayList<>(item.getUrlImages());
                // The viewer always opens at the first image, whatever image the row shows.
                int itemSelected = 0;
                showFullImage(itemSelected, imageUrls);
            }

            @Override
            public void onClickItem(int position, ProductModel item) {
                editProduct(item);
            }

            @Override
            public void onClickViewProduct(int position, ProductModel item) {
                // Launches only when the hosting activity is a valid context. The detail screen is
                // started through the result launcher so the list refreshes on return.
                if (ContextUtils.isValidContext(getActivity())) {

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("FROM", ContainerProductActivity.CLASSNAME.PRODUCT_DETAIL_ID);
                    bundle.putSerializable("PRODUCT_ID", item.getId());
                    Intent intent = new Intent(getActivity(), ContainerProductActivity.class);
                    intent.putExtras(bundle);

                    mStartForResultProductDetail.launch(intent);
                }
            }
        });
    }

    private void setupObserve() {

        getMViewModel().getEventListProduct().observe(this, productModels -> {
            productsAdapter.updateData(productModels);

            // The empty-state text shows only when the published list has no items.
            if (productModels.size() > 0) {
                dataBinding.txtEmptyData.setVisibility(View.GONE);
            } else {
                dataBinding.txtEmptyData.setVisibility(View.VISIBLE);
            }
        });

        // Codes posted by ListProductViewModel: 1 loaded, 3 error, 5 no more pages, 6 more pages, 7 start refreshing
        getMViewModel().getEvent().observe(this, (int status) -> {
            // Cases 1 and 3 both end the load-more and refresh animations, so the spinners stop on
            // success and on error alike.
            switch (status) {
                case 1: {
                    hideLoadmore();

                    showRefresh(false);
                    break;
                }
                case 3: {
                    hideLoadmore();
                    showRefresh(false);
                    break;
                }
                // Status 7 calls autoRefresh, which fires the refresh listener set in initData and
                // so starts a fetch from page 0.
                case 7:
                    showRefresh(true);
                    break;
                case 6:
                    enableLoadmore(true);
                    break;
                case 5:
                    enableLoadmore(false);
                    break;
            }
        });

        // Shows the error text the view model posts from a failed fetch.
        getMViewModel().getMessage().observe(this, message -> {
            showDialogMessage(message);

        });
    }

    /**
     * true starts a refresh from code, and its listener runs the fetch; false only ends the
     * refresh animation.
     */
    public void showRefresh(boolean isRefresh) {
        if (isRefresh) {
            dataBinding.refreshLayout.autoRefresh();
        } else {
            dataBinding.refreshLayout.finishRefresh();
        }
    }

    public void hideLoadmore() {
        dataBinding.refreshLayout.finishLoadMore();
    }

    public void enableLoadmore(boolean enable) {
        dataBinding.refreshLayout.setEnableLoadMore(enable);
    }

    public void showFullImage(int position, ArrayList<String> imageUrls) {
        Intent intent = new Intent(getContext(), ShowListImageActivity.class);
        intent.putStringArrayListExtra("image_url", imageUrls);
        intent.putExtra("position", position);
        // The intent is built first and is started only while the fragment has a context.
        if (getContext() != null) {
            startActivity(intent);
        }
    }

    /**
     * Copies the list item into a ProductObj for the edit screen. Numeric fields become strings
     * through concatenation or String.valueOf, and a null description stays null rather than
     * becoming "null".
     */
    public void editProduct(ProductModel productModel) {
        ProductObj productObj = new ProductObj();
        productObj.setName(productModel.getName());
        productObj.setCode(productModel.getCode());
        productObj.setWeight(productModel.getWeight() + "");
        productObj.setCost(productModel.getCost() + "");
        productObj.setRtPrice(String.valueOf(productModel.getRetailPrice()));
        productObj.setWsPrices(String.valueOf(productModel.getWholesalePrice()));
        productObj.setDescription(productModel.getDescription() != null ? String.valueOf(productModel.getDescription()) : null);

        Bundle bundle = new Bundle();
        // The product goes across as JSON under "product", and the id goes separately as a long
        // under "id".
        bundle.putString("product", new Gson().toJson(productObj));
        // The id must be a numeric string; otherwise Long.parseLong throws NumberFormatException
        // and nothing is launched.
        bundle.putLong("id", Long.parseLong(productModel.getId()));
        Intent intentProduct = new Intent(getContext(), NewProductActivity.class);
        intentProduct.putExtras(bundle);

        // Launched through the result launcher, so returning from the edit screen triggers
        // autoRefresh.
        mStartForResultProduct.launch(intentProduct);
    }
}
