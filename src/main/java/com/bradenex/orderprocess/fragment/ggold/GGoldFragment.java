/*
 * Shows a shop's point total and a paged history list, with pull-to-refresh and paging triggered
 * by scrolling. The fragment only renders. It builds the presenter in setupViews, gives the
 * adapter the presenter's own list, and forwards refresh and load-more gestures back to the
 * presenter. The presenter calls updateData, finishRefresh and updateOverview as responses arrive,
 * and the fragment reads the list and overview state back from it. When the presenter flags unread
 * history, the change row shrinks and then the total counts up.
 */
package com.bradenex.orderprocess.fragment.ggold;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.databinding.FragmentGgoldBinding;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.fragment.ggold.adapter.AccumulationAdapter;
import com.bradenex.shopservice.data.remote.response.manageshop.ggold.GGoldOverviewDTO;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.smartrefresh.layout.listener.OnRefreshListener;
import com.bradenex.utils.listener.OnLoadMoreListener;
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll;

import gchat.ghtk.gservice.utils.Utils;

public class GGoldFragment extends BaseFragmentV2 implements GGoldContact.View {

  GGoldPresenter mPresenter;
  private FragmentGgoldBinding binding;
  private AccumulationAdapter adapter;
  private RecyclerViewLoadMoreScroll scrollListener;

  @Override
  protected void setupViews(View view) {
    // Creating the presenter also schedules the first history and summary loads, to run 500 ms
    // later.
    mPresenter = GGoldPresenter.newInstance(this);
    binding = FragmentGgoldBinding.bind(view);
    setupRecyclerview();
    binding.btnFreeShip.setVisibility(View.INVISIBLE);
  }

  private void setupRecyclerview() {
    // Paging comes from the scroll listener below rather than from the refresh layout, so the
    // layout's own load-more is switched off.
    binding.refreshLayout.setEnableLoadMore(false);
    GhtkRefreshHeader header = new GhtkRefreshHeader(getContext());
    binding.refreshLayout.setRefreshHeader(header);
    binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.onRefresh();
      }
    });
    // The adapter holds the presenter's list object itself, so the notify calls in updateData are
    // what make it show rows the presenter has added or cleared.
    adapter = new AccumulationAdapter(mPresenter.getListGGold());
    binding.accumulationList.setAdapter(adapter);

    scrollListener = new RecyclerViewLoadMoreScroll((LinearLayoutManager) binding.accumulationList.getLayoutManager());
    scrollListener.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore() {
        mPresenter.onLoadMore();
      }
    });
    binding.accumulationList.addOnScrollListener(scrollListener);
  }

  public static GGoldFragment getInstance() {
    return new GGoldFragment();
  }

  @Override
  protected int getLayout() {
    return R.layout.fragment_ggold;
  }

  public void loadData() {
    mPresenter.onRefresh();
  }

  @Override
  public void updateData(int positionStart, int itemCount) {
    // A start of 0 means page 1 replaced the whole list, so everything is redrawn; later pages
    // only append, e.g. 20 rows already shown plus 20 new ones gives an insert of 20 at position
    // 20.
    if (positionStart == 0) {
      adapter.notifyDataSetChanged();
    } else {
      adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    if (mPresenter.isShowGGoldPlus()) {
      startAddPointAnimation(mPresenter.getOverviewData());
    } else {
      binding.llPointChange.setVisibility(View.GONE);
    }
  }

  @Override
  public void finishRefresh() {
    // The presenter calls this after every history response, on success and on failure, so the
    // spinner stops and the empty-state text matches the current list.
    scrollListener.setLoaded();
    binding.refreshLayout.finishRefresh();
    if (mPresenter.getListGGold().size() > 0) {
      binding.tvNoData.setVisibility(View.GONE);
      binding.accumulationList.setVisibility(View.VISIBLE);
    } else {
      binding.tvNoData.setVisibility(View.VISIBLE);
      binding.accumulationList.setVisibility(View.GONE);
    }
  }


  @Override
  public void updateOverview() {
    GGoldOverviewDTO point = mPresenter.getOverviewData();
    binding.llPointChange.setVisibility(View.GONE);
    binding.totalPoint.setText(Utils.formatMoneyDot(point.getPoint()));
    if (mPresenter.isShowGGoldPlus()) {
      startAddPointAnimation(point);
    }
  }

  private void startAddPointAnimation(GGoldOverviewDTO point) {
    if (point == null) {
      return;
    }
    // A null or zero change shows the minus marker; only a positive change shows plus.
    if (point.getLastPointChange() != null && point.getLastPointChange() > 0) {
      binding.txtPlus.setVisibility(View.VISIBLE);
      binding.txtMinus.setVisibility(View.GONE);
    } else {
      binding.txtPlus.setVisibility(View.GONE);
      binding.txtMinus.setVisibility(View.VISIBLE);
    }
    binding.llPointChange.setVisibility(View.VISIBLE);
    binding.txtPointDetal.setText(Utils.formatMoneyDot(point.getLastPointChange() == null ? 0 : point.getLastPointChange()));

    // Shrinks the change row to 60% around its left edge and vertical middle; fill-after keeps it
    // at that size once the animation is done.
    ScaleAnimation anim = new ScaleAnimation(1f, 0.6f, 1f, 0.6f, ScaleAnimation.RELATIVE_TO_SELF, 0.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
    anim.setDuration(500);
    anim.setFillAfter(true);

    // Counts the total up once the scale animation has finished
    final ValueAnimator counterAnimator = ValueAnimator.ofInt(point.getLastPointChange() == null ? 0 : point.getLastPointChange(), point.getPoint());
    // Over 700 ms the total runs from the last change up to the current total, e.g. from 50 to
    // 1200, with each step formatted like the static total.
    counterAnimator.setDuration(700);
    counterAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        final int value = Integer.parseInt(animation.getAnimatedValue().toString());
        binding.totalPoint.setText(Utils.formatMoneyDot(value));
      }
    });

    anim.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // Starting the counter here puts the two effects in order: the shrink finishes before the
        // count begins.
        counterAnimator.start();
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });
    binding.llPointChange.startAnimation(anim);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (mPresenter != null) {
      mPresenter.onDestroyView();
    }
  }
}
