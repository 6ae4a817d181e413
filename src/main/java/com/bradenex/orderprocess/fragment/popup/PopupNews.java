/*
 * Shows a full-screen dialog listing marketing campaigns that are fetched ten at a time.
 * setupViews wires the adapter, pull-to-refresh and a delayed first load. reloadData resets to
 * page 1 and loadMore advances the page, and both go through loadData. loadData calls
 * loadListCampaign, which parses the response's "data" array into BannerObj items. On success,
 * page 1 replaces the shared list billVATObjs and later pages are appended, while a page shorter
 * than ten turns load-more off. Tapping a row opens DetailsBannerPopup for the item at that
 * position.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.BannerObj;
import com.bradenex.utils.RecyclerUtils;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class PopupNews extends BaseDialogFragment2 {

    @BindView(R.id.mRv)
    SuperRecyclerView mRv;
    /**
     * Current 1-based page: reloadData sets it to 1, loadMore increments it, and a failed later
     * page decrements it.
     */
    int mPage = 1;
    BaseController billVATController;
    /**
     * The same list instance is handed to NewsAdapter, so items added or cleared in onSuccess are
     * what the adapter shows and what the click handler indexes.
     */
    List<BannerObj> billVATObjs = new ArrayList<>();
    NewsAdapter mVatAdapter;
    @BindView(R.id.btnClose)
    View btnClose;

    @Override
    protected int getLayoutId() {
        return R.layout.popup_news;
    }

    @BindView(R.id.textTitle)
    TextView textTitle;

    @OnClick(R.id.btnClose)
    void actionClose() {
        dismiss();
    }

    public static PopupNews newInstance() {
        Bundle args = new Bundle();
        PopupNews fragment = new PopupNews();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Created lazily with the fragment's context on the first request, then reused for later
     * pages.
     */
    private BaseController getController() {
        if (billVATController == null) {
            billVATController = new BaseController(getContext());
        }
        return billVATController;
    }

    @Override
    protected void setupViews(View view) {
        mVatAdapter = new NewsAdapter(billVATObjs);
        mVatAdapter.setOnItemEventListener(new NewsAdapter.OnItemEventListener() {
            @Override
            public void onClickItem(int Pos) {
                // Pos is used directly as an index into billVATObjs, which holds because the
                // adapter was built on this same list.
                DetailsBannerPopup popup = DetailsBannerPopup.newInstance(billVATObjs.get(Pos));
                showDialogFragment(popup);
            }
        });
        RecyclerUtils.setupVerticalRecyclerView(getContext(), mRv.getRecyclerView());
        mRv.setAdapter(mVatAdapter);
        // The spinner is turned on here because the first request only starts after the 200 ms
        // delay below.
        mRv.setRefreshing(true);
        mRv.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }
        });
        // This listener does nothing; the load-more handler that calls loadMore is installed by
        // enableLoadmore once a page has arrived.
        mRv.setOnMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int itemsCount, int maxLastVisiblePosition, int currentPage) {
            }
        });

        // The initial load is posted to the main looper 200 ms later instead of running inside
        // setupViews.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                reloadData();
            }
        }, 200);
    }

    @Override
    protected void startPresent() {
        Dialog dialog = getDialog();
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationRightTo;
    }

    @Override
    protected float setHeight() {
        return 1;
    }

    @Override
    protected float setWidth() {
        return 1;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    /**
     * Used by the initial load and by pull-to-refresh; setting page 1 makes onSuccess clear the
     * old items before adding new ones.
     */
    void reloadData() {
        mPage = 1;
        loadData();
    }

    /**
     * The page number advances before the request runs and steps back if that request fails.
     */
    void loadMore() {
        mPage++;
        loadData();
    }

    void setRefreshing(boolean b) {
        mRv.setRefreshing(b);
    }

    /**
     * mPage is read again inside the callback, so replace-or-append and the failure rollback
     * depend on the page value when the response arrives.
     */
    void loadData() {
        loadListCampaign(mPage, new GhtkCallback<List<BannerObj>>() {
            @Override
            public void onSuccess(List<BannerObj> response) {
                setRefreshing(false);
                enableLoadmore(true);
                // Page 1 replaces the list; any later page is appended after the existing items.
                if (mPage == 1) {
                    billVATObjs.clear();
                }
                billVATObjs.addAll(response);
                mVatAdapter.notifyDataSetChanged();
                // The request asks for 10 items, so a shorter page is taken as the last one: 7
                // items disables load-more. Exactly 10 keeps it on, and an empty next page then
                // disables it.
                if (response.size() == 0 || response.size() < 10) {
                    enableLoadmore(false);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                setRefreshing(false);
                // Only a failed later page steps the counter back and stops the load-more spinner;
                // a failure on page 1 leaves mPage at 1.
                if (mPage > 1) {
                    mPage--;
                    mRv.hideMoreProgress();
                    mRv.setLoadingMore(false);
                }
                showDialogMessage(errorMessage);
            }
        });
    }

    /**
     * Enabling registers a listener that calls loadMore, passing 1 as the second argument;
     * disabling hides the progress row and clears the listener. Both branches reset the loading
     * flag so the next scroll can trigger again.
     */
    public void enableLoadmore(boolean isEnable) {
        if (isEnable) {
            mRv.setupMoreListener((itemsCount, maxLastVisiblePosition, currentPage) -> loadMore(), 1);
        } else {
            mRv.hideMoreProgress();
            mRv.setupMoreListener(null, 0);
        }
        mRv.setLoadingMore(false);
    }

    /**
     * Sends a GET to the campaign list on DOMAIN_MKT with the page and a limit of 10. An
     * unsuccessful result and a transport failure both reach callback.onFailure with their
     * message.
     */
    public void loadListCampaign(int page, final GhtkCallback<List<BannerObj>> callback) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("page", page);
        requestParam.put("limit", 10);
        getController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_MKT, BaseController.TYPE_METHOD.GET_METHOD, true, "/api/customers/campaign/get_list", requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult response) {
                if (response.success) {
                    // This local list shadows the field of the same name; it only carries the
                    // parsed page to the callback.
                    List<BannerObj> billVATObjs = new ArrayList<>();
                    JSONArray jsonArray = BaseObj.getJSONArrayFromJSON("data", response.jsonObject);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        BannerObj billVATObj = new BannerObj(BaseObj.getJSONObjectInJSONArrayAtIndex(i, jsonArray));
                        billVATObjs.add(billVATObj);
                    }
                    callback.onSuccess(billVATObjs);
                } else {
                    callback.onFailure(response.msg);
                }
            }

            @Override
            public void onFailure(String errorMess) {
                callback.onFailure(errorMess);
            }
        });
    }
}
