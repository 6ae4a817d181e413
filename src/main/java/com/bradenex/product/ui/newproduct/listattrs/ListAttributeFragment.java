/*
 * Shows the product attributes held by the presenter as a pull-to-refresh list, and lets the user
 * pick, add, edit, reorder, swipe and delete them. The adapter is built from the presenter's list.
 * The fragment changes that list through mPresenter.getListAttrs() and then notifies the adapter.
 * The adapter is only created 500 ms after initLayout, so saveListAttr, openAddNewAttr and the
 * presenter-driven refresh methods check it for null first. Loading feedback is a shimmer
 * placeholder on the first load and a spinning icon on later loads, chosen by isFirstTime. Click
 * handlers log a user action and then hand the work to the presenter.
 */
package com.bradenex.product.ui.newproduct.listattrs;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.product.R;
import com.bradenex.product.R2;
import com.bradenex.product.callback.ItemTouchListenner;
import com.bradenex.product.model.product.AttrItem;
import com.bradenex.product.model.product.AttrObj;
import com.bradenex.product.ui.newproduct.listattrs.adapter.ItemTouchHelperCallback;
import com.bradenex.product.ui.newproduct.listattrs.adapter.ListAttrsAdapter;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.smartrefresh.layout.listener.OnLoadMoreListener;
import com.bradenex.smartrefresh.layout.listener.OnRefreshListener;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;

public class ListAttributeFragment extends ViewFragment<ListAttributeContract.Presenter> implements ListAttributeContract.View {


    /**
     * The view fields are filled by ListAttributeFragment_ViewBinding from the inflated layout,
     * and that class sets them back to null in unbind.
     */
    @BindView(R2.id.rvAttrs)
    RecyclerView rvAttrs;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.shimmerLayout)
    ShimmerFrameLayout shimmerLayout;
    @BindView(R2.id.tvNoAttr)
    GhtkTextView tvNoAttr;
    @BindView(R2.id.imvLoading)
    ImageView imvLoading;
    /**
     * The confirm button; onPickItem switches its background between green and gray depending on
     * whether anything is picked.
     */
    @BindView(R2.id.confirm_tv)
    GhtkTextView mActionConfirmLL;

    @OnClick(R2.id.confirm_tv)
    void saveListAttr(){
        // Clicks that arrive before the delayed adapter setup has run are ignored.
        if (adapter == null) return;
        mPresenter.confirmAttrs(adapter.getListIdAtrrPicked());
    }

    @OnClick(R2.id.fragment_dialog_show_package_detail_backIv)
    public void back(){
        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_variant_managment_back"), getView());
        mPresenter.back();
    }

    /**
     * Puts the first attribute into config mode and takes config mode away from whichever row held
     * it. Example: current position 2 clears item 2's flag, refreshes row 2, sets the current
     * position to 0 and refreshes row 0. An empty list returns before anything is logged. A null
     * first item, or one already in config mode, returns after logging.
     */
    @OnClick(R2.id.rlAddNewAttr)
    public void openAddNewAttr() {
        if (mPresenter.getListAttrs() == null || mPresenter.getListAttrs().size() <= 0)
            return;

        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_variant_managment_add"), getView());
        AttrObj item = mPresenter.getListAttrs().get(0);
        if (item == null) return;
        if (item.isSelectedToConfig()) return;
        item.setSelectedToConfig(true);
        if(adapter != null) {
            // With no row current (-1), every row is rebound with payload 3 so the adapter can
            // update the rows partially.
            if (adapter.getCurrentPosition() == -1){
                adapter.notifyItemRangeChanged(0,adapter.getItemCount(),3);
            }
            // The bounds check keeps a stale current position from indexing past the end of the
            // presenter's list.
            if (adapter.getCurrentPosition() >= 0 && adapter.getCurrentPosition() < mPresenter.getListAttrs().size()){
                mPresenter.getListAttrs().get(adapter.getCurrentPosition()).setSelectedToConfig(false);
                adapter.notifyItemChanged(adapter.getCurrentPosition());
            }
            adapter.setCurrentPosition(0);
            adapter.notifyItemChanged(0);
        }
    }

    /**
     * Null until setUpRecylerview runs, 500 ms after initLayout.
     */
    private ListAttrsAdapter adapter;

    /**
     * True until the first hideProgressLoadDing, which turns it off; it picks shimmer or spinner
     * in both progress methods.
     */
    private boolean isFirstTime = true;
    public static ListAttributeFragment getInstance() {
        return new ListAttributeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.p_fragment_list_attribute;
    }

    @Override
    public void hideProgressLoadDing() {
        // Skips the work once the fragment is destroyed or detached, because the bound views may
        // already be null.
        if (isDestroy() || getContext() == null) return;
        if (isFirstTime){
            isFirstTime = false;
            // Posting puts the shimmer-to-list swap on the shimmer view's message queue. The
            // refresh layout only becomes visible after the first load.
            shimmerLayout.post(new Runnable() {
                @Override
                public void run() {
                    shimmerLayout.setVisibility(View.GONE);
                    shimmerLayout.stopShimmer();
                    refreshLayout.setVisibility(View.VISIBLE);
                }
            });
        }else{
            hideSwipeRefresh();
        }
    }

    @Override
    public void updateItem(int pos) {
        if (adapter != null) {
            adapter.setPosition(-1);
            mPresenter.getListAttrs().remove(pos);
            adapter.notifyItemRemoved(pos);
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
    }

    @Override
    public void update(){
        if (adapter != null) {
            adapter.setPosition(-1);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Hides the list and shows the empty label; bindData is what reverses this once data arrives.
     */
    @Override
    public void showEmtry() {
        tvNoAttr.setVisibility(View.VISIBLE);
        rvAttrs.setVisibility(View.GONE);
    }

    @Override
    public void showProgressLoadDing() {
        if (isFirstTime){
            shimmerLayout.setVisibility(View.VISIBLE);
            shimmerLayout.startShimmer();
        }else{
            showSwipeRefresh();
        }
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // The recycler setup is delayed 500 ms on the main looper, while the refresh setup runs at
        // once. As a result, the ItemTouchHelper is attached to rvAttrs before rvAttrs has an
        // adapter.
        new Handler(Looper.getMainLooper()).postDelayed(this::setUpRecylerview, 500);
        setUpRefresh();
    }

    private void setUpRefresh() {
        // Only pull-to-refresh is used; load-more is turned off and its listener does nothing.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.reFresh();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        // Drag and swipe gestures are forwarded straight to the adapter, which reorders or swipes
        // the rows.
        ItemTouchHelper.Callback callback = new ItemTouchHelperCallback(new ItemTouchListenner() {
            @Override
            public void onMove(int srcPosition, int desPosition) {
                adapter.onMove(srcPosition, desPosition);
            }

            @Override
            public void swipe(int pos, int direction) {
                adapter.swipe(pos, direction);
            }
        });


        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(rvAttrs);
        hideKeyboard();
    }

    private void setUpRecylerview() {
        // Attaches the adapter and routes its row events: edit, delete and add go to the
        // presenter, while validation errors become alert dialogs.
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), rvAttrs);
        adapter = new ListAttrsAdapter(mPresenter.getListAttrs());
        adapter.setOnItemClickEventListener(new ListAttrsAdapter.OnItemClickEventListener() {
            @Override
            public void selectedItem(AttrObj items, int pos) {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_variant_managment_edit"), getView());

            }

            @Override
            public void editItem(AttrObj item, int pos) {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_variant_managment_edit_save_variant"), getView());
                mPresenter.editItemAttr(item, pos);
            }

            @Override
            public void showError(String msg) {
                showAlertDialog(msg);
            }

            @Override
            public void deleteItem(AttrObj item, int position) {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_variant_managment_edit_delete_variant"), getView());
                mPresenter.deleteItem(item.getId(), position);
            }

            @Override
            public void addNewAttr(AttrObj item, int pos) {
                // A new attribute needs a non-empty name and at least one value; otherwise a fixed
                // alert message is shown and nothing is sent.
                if (StringUtils.isEmpty(item.getName()) || item.getValues().isEmpty()) {
                    showAlertDialog("Vui lòng nhập đầy đủ thông tin!");
                    return;
                }
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_variant_managment_add_saving_variant"), getView());
                // Only the selected values are sent with the new attribute
                List<AttrItem> removeItem = new ArrayList<>();
                for (AttrItem attrItem : item.getValues()) {
                    if (!attrItem.isSelected()) {
                        removeItem.add(attrItem);
                    }
                }
                item.getValues().removeAll(removeItem);
                mPresenter.addNewAttr(item, pos);
            }

            @Override
            public void onPickItem(boolean hasItemPick) {
                // hasItemPick reports whether at least one attribute is picked; the confirm
                // button's background reflects it.
                if(hasItemPick){
                    mActionConfirmLL.setBackgroundResource(R.drawable.bg_green_bottom_left_radius_5dp);
                }else {
                    mActionConfirmLL.setBackgroundResource(R.drawable.bg_gray_nostroke_radius_5dp);
                }
            }
        });
        rvAttrs.setAdapter(adapter);
    }

    @Override
    public void bindData() {
        if (isDestroy() || getContext() == null) return;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (mPresenter.getListAttrs() != null && !mPresenter.getListAttrs().isEmpty()) {
            tvNoAttr.setVisibility(View.GONE);
            rvAttrs.setVisibility(View.VISIBLE);
        }
        if (adapter != null) {
            adapter.setPosition(-1);
            adapter.notifyDataSetChanged();
        }
    }

    public void hideSwipeRefresh() {
        // Stops the infinite rotation started in rotate and hides the icon while keeping its
        // layout space.
        imvLoading.clearAnimation();
        imvLoading.setVisibility(View.INVISIBLE);
    }

    public void showSwipeRefresh() {
        rotate(imvLoading);
    }

    private void rotate(View view) {
        // Spins the view around its own centre, one full turn per second. A repeat count of -1
        // makes it repeat until clearAnimation is called.
        view.setVisibility(View.VISIBLE);
        RotateAnimation anim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration((long) 1000);
        anim.setRepeatCount(-1);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatMode(Animation.RESTART);
        view.startAnimation(anim);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
