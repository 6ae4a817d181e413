/*
 * Full-screen dialog that lists a shop's active products, lets the user tick several and deletes
 * them after a confirmation popup. Search text, pull-to-refresh, load more, row taps and the
 * remove button call into DeleteProductsViewModel. The fragment reacts by observing its LiveData:
 * the product list fills the adapter, integer events drive the refresh layout, the selection map
 * drives the counters and remove button, and messages and loading drive dialogs. Selection lives
 * in two places: the isSelected flag on each ProductModel, flipped by the row tap, and the view
 * model's map keyed by id.
 */
package com.bradenex.product.ui.listproducts.deleteproduct;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.example.basemedia.ShowListImageActivity;
import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.product.R;
import com.bradenex.product.databinding.DeleteProductsFragmentBinding;
import com.bradenex.shopservice.data.model.product.ProductModel;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;

import java.util.ArrayList;

import com.bradenex.shopbase.base.BaseDialogFragment;
import dagger.hilt.android.AndroidEntryPoint;
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

@AndroidEntryPoint(BaseDialogFragment.class)
public class DeleteProductsFragment extends Hilt_DeleteProductsFragment<DeleteProductsFragmentBinding, DeleteProductsViewModel>

{
    public static DeleteProductsFragment newInstance() {
        Bundle args = new Bundle();
        DeleteProductsFragment fragment = new DeleteProductsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DeleteProductsViewModel getMViewModel() {
        // ViewModelProvider scoped to this fragment returns the same instance on each call, so
        // every getMViewModel() below shares one list and one selection map.
        return new ViewModelProvider(this).get(DeleteProductsViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.delete_products_fragment;
    }

    @Override
    public void setupViews(View view) {
        // Listeners and observers are set up before start(), whose delayed event 7 opens the first
        // load through the refresh layout.
        initData();
        setupObserve();
        getMViewModel().start();
    }

    ProductSelectAdapter productSelectAdapter;
    private void initData(){

        dataBinding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every change, including clearing, goes to the view model, which reloads one
                // second after the last change.
                if (editable.toString().isEmpty())
                    dataBinding.imageClearTextSearch.setVisibility(View.GONE);
                else
                    dataBinding.imageClearTextSearch.setVisibility(View.VISIBLE);
                getMViewModel().searchProduct(editable.toString());
            }
        });

        dataBinding.imageClearTextSearch.setOnClickListener(view -> {
            // Setting empty text fires afterTextChanged, so clearing also hides the icon and
            // schedules a reload without the name filter.
            dataBinding.edtSearch.setText("");
        });

        dataBinding.btnClose.setOnClickListener(view -> {
            dismiss();
        });

        productSelectAdapter = new ProductSelectAdapter(new ArrayList<>());
        dataBinding.listOrders.setAdapter(productSelectAdapter);

        // Load more stays off until the view model reports a non-empty page with event 6.
        dataBinding.refreshLayout.setEnableLoadMore(false);
        dataBinding.refreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout ->{
            getMViewModel().refresh();
        });

        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout ->{
            getMViewModel().loadMore();
        });

        productSelectAdapter.setOnItemEventListener(new ProductSelectAdapter.OnItemEventListener() {
            @Override
            public void onClickItem(int pos, ProductModel productModel) {
                // The flag is flipped first because selectProduct reads isSelected to decide
                // whether to add or remove the id; notifyItemChanged redraws only that row's check
                // mark.
                productModel.setSelected(!productModel.isSelected());
                productSelectAdapter.notifyItemChanged(pos);
                getMViewModel().selectProduct(productModel);
            }

            @Override
            public void onSelecteImage(int pos, ProductModel productModel) {

            }
        });

        dataBinding.btnRemove.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                PopupDefaultIOS bottomSheetDialogFragment = new PopupDefaultIOS();
                bottomSheetDialogFragment.setmTitle("Xác nhận");
                bottomSheetDialogFragment.setContent("Bạn có chắc muốn xóa "+
                        getMViewModel().getListProductSelected().size()+
                        " SP đã chọn không?");

                bottomSheetDialogFragment.setOnClickButtonRight("Đồng ý", new PopupDefaultIOS.OnClickButton() {
                    @Override
                    public void onClick(DialogFragment dialog) {
                        // Sends all selected ids in one request; the popup closes at once while
                        // the view model shows its own loading dialog.
                        getMViewModel().removeProduct();
                        dialog.dismiss();
                    }
                });

                bottomSheetDialogFragment.setOnClickButtonLeft("Hủy", new PopupDefaultIOS.OnClickButton() {
                    @Override
                    public void onClick(DialogFragment dialog) {
                        dialog.dismiss();
                    }
                });
                showDialogFragment(bottomSheetDialogFragment);
            }
        });
    }


    private void setupObserve() {
        getMViewModel().getEventListProduct().observe(this, productModels -> {
            // The list received is the view model's own list object, so the adapter and view model
            // share it; the empty text shows when it has no items.
            productSelectAdapter.updateData(productModels);
            if(productModels.size() > 0){
                dataBinding.txtEmptyData.setVisibility(View.GONE);
            }else{
                dataBinding.txtEmptyData.setVisibility(View.VISIBLE);
            }
        });
        // Events 1 and 3 end a page load or an error and stop both spinners; 5 and 6 turn load
        // more off or on after an empty or non-empty page; 7 comes from start(), the search delay
        // and a finished delete.
        getMViewModel().getEvent().observe(this, (int event) ->{
            // Status codes posted by DeleteProductsViewModel
            switch (event){
                case 1 :
                    hideLoadmore();
                    showRefresh(false);
                    break;
                case 3 :
                    hideLoadmore();
                    showRefresh(false);
                    break;
                case 5 :
                    enableLoadmore(false);
                    break;
                case 6 :
                    enableLoadmore(true);
                    break;
                case 7 :
                    showRefresh(true);
                    break;
                default:
            }
        });

        getMViewModel().getMessage().observe(this,message->{
            showDialogMessage(message);
        });

        getMViewModel().getEventListProductSelected().observe(this, productModels -> {
            // Example: 3 selected out of 10 rows gives "3/10 SP" and "Xóa 3 SKU"; the total is the
            // adapter's row count, which is why the view model re-posts the selection after each
            // page.
            String size = productModels.size()+"";
            dataBinding.txtSelect.setText(size + "/"+productSelectAdapter.getItemCount()+" SP");
            dataBinding.txtRemove.setText("Xóa "+size+" SKU");
            if(productModels.size() > 0)
                dataBinding.btnRemove.setVisibility(View.VISIBLE);
            else
                dataBinding.btnRemove.setVisibility(View.GONE);
        });

        getMViewModel().getLoading().observe(this,loading ->{
            showProgressDialog(loading);
        });
    }

    @Override
    protected float setWidth() {
        return 1;
    }

    @Override
    protected float setHeight() {
        return 1;
    }

    @Override
    public void onStart() {
        // The animation must be set before super.onStart(), where DialogFragment shows the dialog.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimationRightTo;
        super.onStart();
    }

    public void showRefresh(boolean show) {
        // Event 7 arrives with true and starts the layout's refresh; events 1 and 3 arrive with
        // false and only end the header animation.
        if (show) {
            dataBinding.refreshLayout.autoRefresh();
        } else {
            dataBinding.refreshLayout.finishRefresh();
        }
    }

    public void hideLoadmore() {
        // Called after both success and error, so a failed page does not leave the footer
        // spinning.
        dataBinding.refreshLayout.finishLoadMore();
    }

    public void enableLoadmore(boolean actionEnable) {
        dataBinding.refreshLayout.setEnableLoadMore(actionEnable);
    }

    public void showFullImage(int index, ArrayList<String> mListImage) {
        // Opens the image viewer at the given index over the list of URLs; it is launched only
        // while the fragment has a context.
        Intent intent = new Intent(getContext(), ShowListImageActivity.class);
        intent.putStringArrayListExtra("image_url", mListImage);
        intent.putExtra("position", index);
        if (getContext() != null)
            startActivity(intent);
    }
}
