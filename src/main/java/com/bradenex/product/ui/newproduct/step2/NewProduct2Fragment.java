/*
 * Drives the second step of creating products: it shows a paged list of created products, lets the
 * user attach hubs to each one through a pop-up picker, and closes the activity with a result when
 * the user goes back or submits. The presenter supplies the product and hub lists and calls
 * bindData after each page arrives. bindData notifies the adapter and, while more pages remain,
 * schedules the next load itself. isEnableLoadMore stays true until the last page is bound, and
 * while it is true submitting only shows a wait toast. A shimmer placeholder covers the first
 * load, and a spinning icon covers later ones.
 */
package com.bradenex.product.ui.newproduct.step2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.product.R;
import com.bradenex.product.callback.OnItemSelectListener;
import com.bradenex.product.dialog.ProgressLoadingOrder;
import com.bradenex.product.model.product.ProductObj;
import com.bradenex.product.ui.newproduct.ProgressDialogMessage;
import com.bradenex.product.ui.newproduct.step2.adapter.ListHubResponseAdapter;
import com.bradenex.product.ui.newproduct.step2.adapter.ListProductStep2Adapter;
import com.bradenex.product.ui.newproduct.step2.dto.HubResponse;
import com.bradenex.product.ui.newproduct.step2.dto.ItemObj;
import com.bradenex.product.ui.newproduct.step2.dto.ProductResponse;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.smartrefresh.layout.listener.OnLoadMoreListener;
import com.bradenex.smartrefresh.layout.listener.OnRefreshListener;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.RecyclerViewMaxHeight;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.ViewUtils;

import gchat.ghtk.gservice.utils.Utils;

import java.util.List;

public class NewProduct2Fragment extends ViewFragment<NewProduct2Contract.Presenter>
        implements NewProduct2Contract.View {

    public static NewProduct2Fragment getInstance() {
        return new NewProduct2Fragment();
    }

    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;

    @BindView(R.id.submitBt)
    GhtkButton submitBt;

    @BindView(R.id.fragment_dialog_show_package_detail_titleTv)
    GhtkTextView titleTv;
    @BindView(R.id.shimmerLayout)
    ShimmerFrameLayout shimmerLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Stays true until the first hideProgressLoadDing call; showProgressLoadDing uses it to choose
     * the shimmer placeholder for the first load and the spinner afterwards.
     */
    private boolean isFirstTime = true;
    private ProgressLoadingOrder mProgressHUD = null;

    @BindView(R.id.imvLoading)
    ImageView imvLoading;
    /**
     * Only ever set to true in this class; the load-more and scroll listeners read it as a guard
     * against starting a new load.
     */
    private boolean isLoading = true;
    /**
     * True while bindData expects more pages; submitProduct refuses to finish the screen while it
     * is set.
     */
    private boolean isEnableLoadMore = true;
    /**
     * Half of the adapter count recorded at the last scroll trigger, so the same scroll range
     * cannot trigger twice.
     */
    private int lastLoadPosition = 0;

    @Override
    public void initLayout() {
        super.initLayout();
    }

    /**
     * Makes the view visible and spins it one full turn per second about its own centre, repeating
     * linearly until hideiVLoading clears the animation.
     */
    private void rotate(View viewById) {
        viewById.setVisibility(View.VISIBLE);
        final RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatMode(Animation.RESTART);
        viewById.startAnimation(rotateAnimation);
    }

    @Override
    public void hideProgressLoadDing() {
        // The flag is cleared before posting, so only the first call swaps the shimmer for the
        // list; later calls do nothing.
        if (isFirstTime) {
            isFirstTime = false;
            // A zero delay still defers the view swap to a later pass of the main thread, after
            // the current message has finished.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    shimmerLayout.setVisibility(View.GONE);
                    shimmerLayout.stopShimmer();
                    refreshLayout.setVisibility(View.VISIBLE);
                }
            }, 0);

        }
    }

    @Override
    public void showProgressLoadDing() {
        // On the first load the shimmer placeholder is shown; after hideProgressLoadDing has run,
        // the small rotating icon is shown instead.
        if (isFirstTime) {
            shimmerLayout.setVisibility(View.VISIBLE);
            shimmerLayout.startShimmer();
        } else {
            rotate(imvLoading);
        }
    }

    @Override
    public void updateCountTotal(int total) {
        submitBt.setText(String.format("Hoàn thành"));
        // The total passed in is printed into the title, e.g. 12 gives "Đã tạo 12 sản phẩm".
        titleTv.setText(String.format("Đã tạo %s sản phẩm", total));
    }

    private void setUpRefresh() {
        refreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.refresh();
            }
        });
        // The refresh listener is registered, but pull-to-refresh is switched off here and again
        // at the end of bindData.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Sets the flag when no load is running; otherwise the load-more footer is closed
                // at once.
                if (!isLoading) {
                    isLoading = true;
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });

        hideKeyboard();
        rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // This fires only on a downward scroll with a layout manager present, no load
                // running and more pages expected. For example, with 40 items the halfway mark is
                // 20; a last fully visible position of 21 exceeds the previous mark of 0, so the
                // mark becomes 20 and loading is flagged.
                if (linearLayoutManager != null && !isLoading && isEnableLoadMore && (dy > 0)) {
                    int lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    int acceptableDistanceToBottom = adapter.getItemCount() / 2;
                    if (lastVisibleItem > lastLoadPosition && lastVisibleItem >= acceptableDistanceToBottom) {
                        lastLoadPosition = acceptableDistanceToBottom;
                        isLoading = true;
                    }
                }
            }
        });
    }

    private ListProductStep2Adapter adapter;

    @Override
    public void setUpRecylerview() {
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), rvProduct);
        // The adapter is built over the presenter's product list, so new rows appear only through
        // the notify calls in bindData and updateItem.
        adapter = new ListProductStep2Adapter(mPresenter.getListProduct());
        adapter.setEnableConfigWarehouse(false).setOnItemClickEventListener(new ListProductStep2Adapter.OnItemClickEventListener() {
            @Override
            public void editItem(ProductResponse productResponse, int position) {
                mPresenter.editItem(productResponse, position);
            }

            @Override
            public void updateCountItem(int size) {
                updateCountTotal(size);
            }

            @Override
            public void showPickAddress(ProductResponse item, ItemObj itemObj, int position, GhtkTextView hub) {
                // The row's hub entries are passed to the presenter, and the picker opens only
                // when the returned hub list is non-empty.
                final List<HubResponse> listHub = mPresenter.getListHub(item.initHub());
                if (listHub != null && listHub.size() > 0) {
                    bindListHub(mPresenter.getListHub(item.initHub()), itemObj, hub);
                }
            }

            @Override
            public void showAlertMessage(String message) {
                showAlertDialog(message);
            }

            @Override
            public void addNewItemHub(ProductResponse item, int position) {
                // A blank hub entry is appended to the row's hub list and the row is redrawn, but
                // only when the presenter returns at least one hub to choose from.
                final List<HubResponse> listHub = mPresenter.getListHub(item.initHub());
                if (listHub != null && listHub.size() > 0) {
                    ItemObj itemObj = new ItemObj();
                    item.initHub().add(itemObj);
                    if (adapter != null) {
                        adapter.notifyItemChanged(position);
                    }
                }
            }

            @Override
            public void selectQuantity() {
            }
        });
        rvProduct.setAdapter(adapter);
        // Load-more starts off; bindData switches it on when the presenter reports further pages.
        enableSubmitButtom(false);
        hideiVLoading();
        isEnableLoadMore = false;
    }

    public void bindListHub(List<HubResponse> list, ItemObj itemObj, GhtkTextView hub) {
        View view = initSelectHub(list, hub, itemObj);
        // The picker content is fixed at the dp_300 dimension wide and wraps its height.
        view.setLayoutParams(new ViewGroup.LayoutParams(getResources().getDimensionPixelSize(R.dimen.dp_300), ViewGroup.LayoutParams.WRAP_CONTENT));

        // Any picker still open is dismissed first, so at most one hub picker is tracked in
        // mPickAddressDialog.
        if (mPickAddressDialog != null) {
            mPickAddressDialog.dismiss();
        }

        mPickAddressDialog = new EasyDialog(getViewContext())
                .setLayout(view)
                .setGravity(Gravity.CENTER)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setBackgroundColor(Color.WHITE)
                .setMarginLeftAndRight(20, 40)
                .setAnimationScaleDown(true)
                .setOutsideColor(Color.parseColor("#85000000"));

        // The dialog is positioned against the tapped hub text view before it is shown.
        mPickAddressDialog.setLocationByAttachedView(hub);
        mPickAddressDialog.show();

    }

    @Override
    public void showProgressPopup(boolean isShow) {
        // Any existing progress dialog is always dismissed first, so repeated calls never stack;
        // passing false only dismisses.
        if (mProgressHUD != null) {
            mProgressHUD.dismissAllowingStateLoss();
            mProgressHUD = null;
        }
        if (isShow) {
            mProgressHUD = new ProgressLoadingOrder();
            showDialogFragment(mProgressHUD);
        }

    }

    /**
     * Holds the hub picker currently shown; the item-select callback in initSelectHub reads it to
     * close the picker.
     */
    private EasyDialog mPickAddressDialog;

    private View initSelectHub(List<HubResponse> listData, GhtkTextView tvHub, ItemObj itemObj) {
        View view = LayoutInflater.from(getViewContext()).inflate(R.layout.p_fragment_dialog_choose_product, null);
        RecyclerViewMaxHeight recyclerView = view.findViewById(R.id.address_rv);
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), recyclerView);
        ListHubResponseAdapter adapter = new ListHubResponseAdapter(listData);
        adapter.setHubOnItemSelectListener(new OnItemSelectListener<HubResponse>() {
            @Override
            public void onItemSelect(HubResponse hubResponse) {
                // The chosen hub is written into the row's ItemObj and its name into the row's
                // text view, and then the picker closes.
                itemObj.setHub(hubResponse);
                tvHub.setText(hubResponse.getName());

                if (mPickAddressDialog != null) mPickAddressDialog.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        return view;
    }

    @OnClick(R.id.fragment_dialog_show_package_detail_backIv)
    public void back() {
        // Returns the fixed result code 889 with an empty intent to the calling activity and
        // closes it.
        Intent intent = new Intent();
        ((Activity) getViewContext()).setResult(889, intent);
        ((Activity) getViewContext()).finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.p_fragment_new_product2;
    }


    @Override
    public void updateItem(int positionSelect, ProductObj productObjSelected) {
        // The product is passed as a change payload, so the adapter can rebind that row with a
        // partial update.
        adapter.notifyItemChanged(positionSelect, productObjSelected);
    }

    private void enableSubmitButtom(boolean enable) {
        if (!enable) {
            submitBt.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_3dp);
        } else {
            submitBt.setBackgroundResource(R.drawable.bg_gray_nostroke_radius_5dp);
        }
    }

    @OnClick(R.id.submitBt)
    public void submitProduct() {
        // While more pages are still expected the screen stays open and a toast is shown;
        // otherwise it finishes with result 889, the same as back.
        if (isEnableLoadMore) {
            showToast("Dữ liệu đang được tải,Vui lòng đợi!");
        } else {
            Intent intent = new Intent();
            ((Activity) getViewContext()).setResult(889, intent);
            ((Activity) getViewContext()).finish();
        }
    }

    Toast toast;

    public void showToast(String message) {
        if (isDestroy() || !Utils.isValidContextForExecute(getContext()))
            return;
        // The previous toast is cancelled so repeated messages replace each other instead of
        // queuing.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(getContext(), message, Toast.LENGTH_LONG);
        // The toast is placed at the top centre, 150 pixels down.
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 150);
        toast.show();
    }

    @Override
    public void bindData(final int pageCurrent, final int positionStartIndexPagination, final int countPagination) {
        if (adapter != null) {
            // The adapter total is set to the current size of the presenter's list before any
            // notification.
            adapter.setTotal(mPresenter.getListProduct().size());
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        // Adapter notifications are posted to the UI thread, and they are skipped when the
        // fragment has no activity or no adapter.
        if (getActivity() != null && adapter != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Page 0 redraws everything; a later page inserts only its new rows, e.g. a
                    // start of 500 and a count of 500 inserts positions 500 to 999.
                    if (pageCurrent == 0) {
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyItemRangeInserted(positionStartIndexPagination, countPagination);
                    }
                }
            });
        }

        // The page size of 500 matches the page_size the interactor requests. When another page is
        // expected, the next load is started automatically after 200 ms rather than waiting for a
        // scroll.
        if (ViewUtils.canLoadmoreV2(mPresenter.getListProduct().size(), pageCurrent + 1, 500)) {
            isEnableLoadMore = true;
            refreshLayout.setEnableLoadMore(false);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.loadmore();
                }
            }, 200);
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            // Load-more is marked finished only after 500 ms, so for that half second submitting
            // still shows the wait toast.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isEnableLoadMore = false;
                    enableSubmitButtom(false);
                }
            }, 500);

            refreshLayout.setEnableLoadMore(false);
            hideiVLoading();
        }
        // Whichever branch ran, the footer load-more and pull-to-refresh end up disabled; paging
        // is driven from here instead.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void hideiVLoading() {
        // The animation must be cleared first, because the infinite rotation started in rotate
        // would otherwise keep running on the hidden view.
        imvLoading.clearAnimation();
        imvLoading.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        ProgressDialogMessage dialog = ProgressDialogMessage.newInstance();
        dialog.setContent(message);
        // Dismissing the message closes the screen with result 889, the same way as back and
        // submit.
        dialog.setOnDismissListener(new ProgressDialogMessage.OnDismissListener() {
            @Override
            public void onDismiss() {
                Intent intent = new Intent();
                ((Activity) getViewContext()).setResult(889, intent);
                ((Activity) getViewContext()).finish();
            }
        });
        showDialogFragment(dialog);
    }

    @Override
    public void setMaxHubForAdapter(int max) {
        // The limit is ignored if the adapter has not been created yet by setUpRecylerview.
        if (adapter != null) {
            adapter.setMaxHub(max);
        }
    }

    @Override
    public void updateItemSave(int positionSelect) {
        if (adapter != null) {
            adapter.notifyItemChanged(positionSelect);
        }
    }
}
