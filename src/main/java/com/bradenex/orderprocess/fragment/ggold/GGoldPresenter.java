/*
 * Holds the state behind the points screen and drives both requests. The first load runs 500 ms
 * after creation on the main thread. Refresh resets to page 1, and load-more moves to the next
 * page as long as the last page came back full. History rows build up in one list that the
 * fragment's adapter shares, and after each response the view is told what changed. The
 * plus-animation flag is set when the newest history entry was created after the summary's
 * last-read time.
 */
package com.bradenex.orderprocess.fragment.ggold;

import android.os.Handler;
import android.os.Looper;

import com.bradenex.orderprocess.fragment.ggold.model.GGoldDataList;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.shopservice.data.remote.response.manageshop.ggold.GGoldDTO;
import com.bradenex.shopservice.data.remote.response.manageshop.ggold.GGoldOverviewDTO;
import com.bradenex.shopservice.data.remote.response.manageshop.ggold.GGoldResponse;

import gchat.ghtk.gservice.model.RequestParam;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class GGoldPresenter implements GGoldContact.Presenter {

  GGoldFragment mView;
  GGoldInteractor mInteractor;
  CompositeDisposable compositeDisposable = new CompositeDisposable();
  private GGoldOverviewDTO overviewDTO;
  private final List<GGoldDataList> listData = new ArrayList<>();
  private int page = 1;
  private boolean enableLoadMore = true;
  private boolean showGGoldPlus = false;
  Handler mHandler = new Handler(Looper.getMainLooper());

  public GGoldPresenter() {
  }

  /**
   * This is the only shown path that wires the view and the interactor; the no-argument
   * constructor leaves both null.
   */
  public static GGoldPresenter newInstance(GGoldFragment mView) {
    final GGoldPresenter presenter = new GGoldPresenter();
    presenter.mView = mView;
    presenter.mInteractor = new GGoldInteractor(mView.getContext());
    presenter.start();
    return presenter;
  }

  public void start() {
    mHandler.postDelayed(new Runnable() {
      @Override
      public void run() {
        loadData();
        getOverView();
      }
    }, 500);
  }

  private void getOverView() {
    mInteractor.getShopPoints(new GhtkCallback<GGoldOverviewDTO>() {
      @Override
      public void onSuccess(GGoldOverviewDTO item) {
        overviewDTO = item;
        // The two responses can arrive in either order, so the flag is computed in both callbacks,
        // once the summary and at least one row exist.
        if (listData.size() > 0) {
          showGGoldPlus = listData.get(0).getItem().getCreatedAt() > overviewDTO.getLastReadPointHistory();
        }
        mView.updateOverview();
      }

      @Override
      public void onFailure(String message) {
      }
    });
  }

  @Override
  public void onRefresh() {
    page = 1;
    enableLoadMore = true;
    loadData();
    getOverView();
  }

  @Override
  public void onLoadMore() {
    if (!enableLoadMore) {
      return;
    }
    page++;
    loadData();
  }

  public void loadData() {
    // The page is captured now so the callback handles the page it asked for, even if page changes
    // before the reply arrives.
    final int requestPage = page;
    RequestParam params = new RequestParam();
    params.put("page", String.valueOf(requestPage));
    params.put("limit", "20");

    mInteractor.getShopPointsHistory(params, new GhtkCallback<GGoldResponse>() {
      @Override
      public void onSuccess(GGoldResponse data) {
        // Page 1 replaces the list; any other page appends after the rows already held.
        if (requestPage == 1) {
          listData.clear();
        }
        int lastSize = listData.size();
        int size = 0;
        if (data != null && data.getData() != null) {
          for (GGoldDTO ite : data.getData()) {
            listData.add(new GGoldDataList(ite));
          }
          size = data.getData().size();
        }

        // A full page means there may be more to load
        enableLoadMore = size >= 20;
        if (overviewDTO != null && listData.size() > 0) {
          showGGoldPlus = listData.get(0).getItem().getCreatedAt() > overviewDTO.getLastReadPointHistory();
        }
        // lastSize is where the new rows start, e.g. 0 after a refresh or 40 for page 3 with
        // 20-row pages.
        mView.updateData(lastSize, size);
        mView.finishRefresh();
      }

      @Override
      public void onFailure(String message) {
        mView.finishRefresh();
      }
    });
  }

  @Override
  public List<GGoldDataList> getListGGold() {
    return listData;
  }

  @Override
  public GGoldOverviewDTO getOverviewData() {
    // Never returns null: until the summary arrives, callers get an empty object, which is then
    // kept.
    if (overviewDTO == null) {
      overviewDTO = new GGoldOverviewDTO();
    }
    return overviewDTO;
  }

  @Override
  public void onDestroyView() {
    compositeDisposable.dispose();
  }

  public boolean isShowGGoldPlus() {
    return showGGoldPlus;
  }
}
