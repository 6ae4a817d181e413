/*
 * Shows a horizontal, page-snapping carousel of OrderDTO items with a dot indicator, and switches
 * between a loading panel and the carousel. The XML constructor inflates the layout, binds the
 * views and builds the adapter, the snap helper and the scroll listener that moves the indicator
 * and jumps back into the looped range. Callers replace the data with setOrderDTOList and then
 * updateAdapter, and set the panel with setStatus and then updateStatus. Item clicks and hint
 * requests from the adapter are passed on unchanged to the outer OnActionListener.
 */
package com.bradenex.gbusiness.xproject.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.model.OrderDTO;
import com.bradenex.gbusiness.xproject.view.aliasdetails.AliasViewAdapter;
import com.bradenex.gbusiness.xproject.view.aliasdetails.CircleIndicator;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

public class GHTKAliasView extends LinearLayout {

    @BindView(R.id.rvAlias)
    RecyclerViewMaxHeight recyclerView;

    @BindView(R.id.circleIndicator)
    CircleIndicator indicator;

    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;

    @BindView(R.id.rlRootAlias)
    RelativeLayout rlRootAlias;

    /**
     * Shared with the adapter built in setupViews; a replacement list reaches the adapter only
     * when updateAdapter passes it through setData.
     */
    private List<OrderDTO> orderDTOList = new ArrayList<>();
    private AliasViewAdapter aliasViewAdapter;


    public enum STATUS {
        LOADING, NORMAL
    }
    /**
     * Stays null until setStatus runs, and updateStatus then treats null like LOADING.
     */
    private STATUS status;

    public void setStatus(STATUS status) {
        this.status = status;
    }
    private OnActionListener onActionListener;

    /**
     * Receives the adapter's three callbacks, which this view relays as they come.
     */
    public interface OnActionListener {
        void onItemClick(OrderDTO orderDTO);
        void showAddressHint(OrderDTO orderDTO, GhtkTextView tvRecipientAddrsHint);
        void showPhoneHint(OrderDTO orderDTO, GhtkTextView tvRecipientPhoneHint);
    }


    public GHTKAliasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating must come before ButterKnife.bind so the bound ids exist, and binding before
        // setupViews, which uses recyclerView and indicator.
        LayoutInflater.from(getContext()).inflate(R.layout.g_ghtk_alias_view, this);
        ButterKnife.bind(this);
        setupViews();
    }

    /**
     * Unlike the constructor above, this one neither inflates the layout, binds views nor calls
     * setupViews.
     */
    public GHTKAliasView(Context context) {
        super(context);
    }

    private void setupViews() {
        aliasViewAdapter = new AliasViewAdapter(orderDTOList);
        // Each relay reads onActionListener when the event fires, so a listener set after
        // construction still receives events, and events are dropped while none is set.
        aliasViewAdapter.setOnActionListener(new AliasViewAdapter.OnActionListener() {
            @Override
            public void onItemClick(OrderDTO orderDTO) {
                if (onActionListener != null) {
                    onActionListener.onItemClick(orderDTO);
                }
            }

            @Override
            public void showAddressHint(OrderDTO orderDTO, GhtkTextView tvRecipientAddrsHint) {
                if (onActionListener != null) {
                    onActionListener.showAddressHint(orderDTO, tvRecipientAddrsHint);
                }
            }

            @Override
            public void showPhoneHint(OrderDTO orderDTO, GhtkTextView tvRecipientPhoneHint) {
                if (onActionListener != null) {
                    onActionListener.showPhoneHint(orderDTO, tvRecipientPhoneHint);
                }
            }
        });
        LinearLayoutManager linearLayoutManager =  new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHeight(300);
        recyclerView.setAdapter(aliasViewAdapter);
        linearLayoutManager.scrollToPosition(0);
        // Snapping makes every fling settle on a single item, which gives the page-by-page
        // movement the indicator follows.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        indicator.createIndicators(aliasViewAdapter.getRealItemCount(), 0);
        recyclerView.addOnScrollListener(new SnapPageScrollListener() {
            @Override
            public void onPageSelected(int position) {
                // The animation is skipped while the indicator is hidden, which updateAdapter does
                // for one item or fewer.
                if (indicator == null || indicator.getVisibility() != View.VISIBLE) {
                    return;
                }
                // Adapter positions run through the looped range, so getRealPosition maps them
                // back to an item index before the matching dot is selected.
                indicator.animatePageSelected(aliasViewAdapter.getRealPosition(position));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int normalState) {

                // Jump back into the looped range once scrolling has settled
                if (normalState == 0) {
                    // With zero or one item there is nothing to loop, so no jump is made.
                    if (orderDTOList.size() > 1) {
                        recyclerView.scrollToPosition(aliasViewAdapter.getLoopPosition(position));
                    }
                }
            }
        });
    }

    public void updateStatus() {
        // Any value other than NORMAL, null included, hides the carousel and shows the loading
        // panel.
        if (status == STATUS.NORMAL) {
            rlRootAlias.setVisibility(VISIBLE);
            rlLoading.setVisibility(GONE);
        } else {
            rlRootAlias.setVisibility(GONE);
            rlLoading.setVisibility(VISIBLE);
        }
    }

    /**
     * Returns the live list; edits to it reach the screen only after updateAdapter.
     */
    public List<OrderDTO> getOrderDTOList() {
        return orderDTOList;
    }

    /**
     * Stores the reference only; call updateAdapter afterwards to hand it to the adapter and
     * rebuild the indicator.
     */
    public void setOrderDTOList(List<OrderDTO> orderDTOList) {
        this.orderDTOList = orderDTOList;
    }

    /**
     * aliasViewAdapter is null after the one-argument constructor, and then nothing happens.
     * Example: with 3 orders the indicator is shown and rebuilt with dot 0 selected; with 1 order
     * it is hidden.
     */
    public void updateAdapter() {
        if (aliasViewAdapter != null) {
            aliasViewAdapter.setData(orderDTOList);
            if (orderDTOList.size() > 1) {
                indicator.setVisibility(View.VISIBLE);
                indicator.createIndicators(aliasViewAdapter.getRealItemCount(), 0);
            } else {
                indicator.setVisibility(View.GONE);
            }
            aliasViewAdapter.notifyDataSetChanged();
        }
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }
}
