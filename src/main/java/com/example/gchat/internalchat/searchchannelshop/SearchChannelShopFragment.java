/*
 * Search screen for shop channels. The user types a query, and once the text has stayed unchanged
 * for 1.5 seconds it goes to the presenter. The presenter later calls back bindDataSearch with
 * results or bindLoadMore with a further page. keySearch holds the last query sent, and the
 * presenter reads it back through getKeySearch. Pull to refresh goes to the presenter through
 * performRefresh, while the clear, cancel and close buttons are wired by ButterKnife to empty the
 * field or go back.
 */
package com.example.gchat.internalchat.searchchannelshop;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.gchat.R;
import com.example.gchat.R2;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.utils.RecyclerUtils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.List;

public class SearchChannelShopFragment extends ViewFragment<SearchChannelShopContract.Presenter> implements SearchChannelShopContract.View {

    @BindView(R2.id.rcvSearch)
    SuperRecyclerView superRecyclerViewSearch;
    @BindView(R2.id.textNotifyDataSearch)
    TextView textNotifyDataSearch;
    @BindView(R2.id.edtSearch)
    EditText edtSearch;


    private ListChannelGchatSearchAdapter listChannelGchatSearchAdapter;

    String keySearch = "";

    /**
     * Main-thread handler used only to hold the delayed search.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    @OnClick(R2.id.imageClearTextSearch)
    void actionClearText() {
        edtSearch.setText("");
    }

    @OnClick({R2.id.textCancelSearch, R2.id.iconClose})
    void showViewUnSearch() {
        mPresenter.back();
    }

    public static SearchChannelShopFragment getInstance() {
        return new SearchChannelShopFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_channel_shop;
    }


    /**
     * Each result set gets a fresh adapter over the presenter's list; the empty-result notice
     * shows only when that list has no items.
     */
    @Override
    public void bindDataSearch() {
        if (mPresenter.getListChannelDetailSearch().size()> 0){
            textNotifyDataSearch.setVisibility(android.view.View.GONE);
        }else {
            textNotifyDataSearch.setVisibility(android.view.View.VISIBLE);
        }
        listChannelGchatSearchAdapter = new ListChannelGchatSearchAdapter(mPresenter.getListChannelDetailSearch());
        listChannelGchatSearchAdapter.setOnItemEventListener(conversation -> {
            mPresenter.showDetailChannel(conversation);
        });
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), superRecyclerViewSearch.getRecyclerView());
        superRecyclerViewSearch.setAdapter(listChannelGchatSearchAdapter);
        hideProgress();
    }

    /**
     * On first layout the adapter field is still null until bindDataSearch runs, so the list
     * starts with no adapter.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        showKeyboard(edtSearch);
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), superRecyclerViewSearch.getRecyclerView());
        superRecyclerViewSearch.setAdapter(listChannelGchatSearchAdapter);
        superRecyclerViewSearch.setRefreshListener(() -> performRefresh());
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                if (s != null) {
                    // Skips events where the text equals the query already sent; such an event
                    // leaves any pending search in place.
                    if (keySearch.equals(s.toString())) {
                        return;
                    }
                    // Debounce typing: search only once input has settled
                    mHandler.removeCallbacksAndMessages(null);
                    // The Editable is read again when the delay ends. If "ab" was sent and the
                    // user types "abc" and deletes back to "ab" within 1.5 seconds, the pending
                    // task sees "ab" and sends nothing.
                    mHandler.postDelayed(() -> {
                        if (!keySearch.equals(s.toString())) {
                            keySearch = s.toString();
                            mPresenter.searchChannel(s.toString());
                        }
                    }, 1500L);
                }
            }
        });
    }


    /**
     * Removing pending callbacks stops a delayed search from reaching the presenter after the
     * views are gone.
     */
    @Override
    public void onDestroyView() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void setRefreshing(boolean b) {
        superRecyclerViewSearch.setRefreshing(b);
    }

    @Override
    public String getKeySearch() {
        return keySearch;
    }

    /**
     * The start position is taken before the new items are appended to the presenter's list, then
     * the adapter is told about that range.
     */
    @Override
    public void bindLoadMore(List<Conversation> objectList) {
        int pos = mPresenter.getChannelGChatObjsSearch().size();
        mPresenter.getListChannelDetailSearch().addAll(objectList);
        listChannelGchatSearchAdapter.notifyItemRangeChanged(pos, objectList.size());
    }

    /**
     * With false, the bottom progress is hidden and the more listener removed, which ends further
     * page loads; in either case the loading-more state is cleared.
     */
    @Override
    public void enableLoadmore(boolean b) {
        if (!b) {
            superRecyclerViewSearch.hideMoreProgress();
            superRecyclerViewSearch.setupMoreListener(null, 0);
        }
        superRecyclerViewSearch.setLoadingMore(false);
    }


    /**
     * With true, enableLoadmore only clears the loading-more state and does not attach a more
     * listener again.
     */
    private void performRefresh() {
        setRefreshing(true);
        enableLoadmore(true);
        mPresenter.refresh();
    }


}
