/*
 * Shows a full-window popup with a button row near a point given by the presenter, and a list of
 * template questions placed above or below that row. initLayout clamps the row horizontally, wires
 * the taps and fills the list from the presenter's list. Once the list has laid out,
 * updateListPosition moves it, or shrinks it, so that it fits. A tap on the background and a tap
 * on an item both end in the presenter's back().
 */
package com.bradenex.gbusiness.xproject.popularquestion.dialog.template;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bradenex.base.viper.ViewDialogFragment;
import com.bradenex.gbusiness.R;
import com.bradenex.common.base.factory.DialogFactory;
import com.bradenex.gbusiness.utils.Utils;
import com.bradenex.gbusiness.xproject.popularquestion.dialog.template.adapter.PopupTemplateAdapter;
import com.bradenex.shopservice.data.remote.request.social.TemplateQuestion;
import com.bradenex.ui.Utils.Device;
import com.bradenex.utils.DeviceUtils;
import com.bradenex.utils.RecyclerUtils;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class PopupTemplateFragment extends ViewDialogFragment<PopupTemplateContract.Presenter>
    implements PopupTemplateContract.View {

  private int screenWitdh = 0;
  private int screenHeight = 0;
  private PopupTemplateAdapter adapter;

  @BindView(R.id.rvTemplate)
  RecyclerView rvTemplate;

  @BindView(R.id.rlButton)
  RelativeLayout rlButton;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The dialog is not cancelable, so the back key or an outside touch does not dismiss it by
    // itself; closing is left to the taps wired in initLayout.
    setCancelable(false);
  }

  public static PopupTemplateFragment getInstance() {
    return new PopupTemplateFragment();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.g_popup_action_template;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void initLayout() {
    super.initLayout();
    Rect r = new Rect();
    mRootView.getWindowVisibleDisplayFrame(r);
    // Usable height is the visible display frame minus the status bar height; updateListPosition
    // checks the space below the anchor against this value.
    screenHeight =
        r.bottom - r.top - DialogFactory.getStatusBarHeight(getViewContext());
    screenWitdh = Utils.getScreenW(getViewContext());
    // measure(0, 0) passes UNSPECIFIED specs, which gives the row's natural width before it has
    // been laid out.
    rlButton.measure(0, 0);
    int width = rlButton.getMeasuredWidth();

    // If the row plus an 8dp margin would pass the right edge, the row is shifted left so its
    // right edge sits 8dp from that edge: with screenWitdh 1080, x 1000, width 200 and 8dp as
    // 24px, space is 120 and the row starts at 856, ending at 1056.
    if (mPresenter.getPositionX() + width + Device.convertDpToPixel(8.0F,
        getViewContext()) > screenWitdh) {
      int space = (int) (mPresenter.getPositionX() + width - screenWitdh);
      rlButton.setX(mPresenter.getPositionX() - space - Device.convertDpToPixel(
          8.0F, getViewContext()));
    } else {
      rlButton.setX(mPresenter.getPositionX());
    }

    rlButton.setY(mPresenter.getPositionY());
    rlButton.setVisibility(View.VISIBLE);
    rlButton.requestLayout();
    mRootView.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        mPresenter.back();
      }
    });

    RecyclerUtils.setupVerticalRecyclerView(getViewContext(), rvTemplate, true);

    adapter = new PopupTemplateAdapter(getViewContext(), mPresenter.getListData());
    adapter.setOnItemClickListener(new PopupTemplateAdapter.OnItemClickListener() {
      @Override
      public void onClickItem(TemplateQuestion data, int position) {
        // Tapping the template that is already selected reports null, which clears the selection;
        // any other tap reports that template, and either way the dialog closes.
        if (data.selected) {
          mPresenter.selectedData(null);
        } else {
          mPresenter.selectedData(data);
        }
        mPresenter.back();
      }
    });

    rvTemplate.setAdapter(adapter);

    // The list's height is only known after layout, so positioning waits for the first global
    // layout; the listener then removes itself so that it runs once.
    rvTemplate.getViewTreeObserver()
        .addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
              @Override
              public void onGlobalLayout() {
                updateListPosition();
                rvTemplate.getViewTreeObserver().removeOnGlobalLayoutListener(this);
              }
            });
  }

  private void setRecyclerHeight(int height) {
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rvTemplate.getLayoutParams();
    layoutParams.height = height;
    rvTemplate.setLayoutParams(layoutParams);
  }

  private void updateListPosition() {
    int yButton = getHeight(rlButton);
    int heightList = getHeight(rvTemplate);

    int marginTop = DeviceUtils.dpToPx(requireContext(), 10);

    int positionY = (int) (mPresenter.getPositionY() - heightList - marginTop);
    int positionY2 = (int) (mPresenter.getPositionY() + yButton + marginTop + heightList);

    // Placing the list above is preferred, and below is used when that leaves more than marginTop
    // before screenHeight: with anchor y 100, list 400, button 60 and margin 30, positionY is -330
    // and positionY2 is 590, so on a 2000 screen the list goes to 190.
    if (positionY > marginTop) {
      this.rvTemplate.setY(positionY);
    } else {
      if (screenHeight - positionY2 > marginTop) {
        this.rvTemplate.setY(
            (int) (mPresenter.getPositionY() + yButton + marginTop));
      } else {
        // When neither side fits, the two overflow magnitudes are compared, and the list is shrunk
        // by the chosen side's overflow plus marginTop before it is placed there.
        int spaceDownY = Math.abs(screenHeight - positionY2);
        if (spaceDownY > Math.abs(positionY)) {
          setRecyclerHeight(heightList - Math.abs(positionY) - marginTop);
          this.rvTemplate.setY(marginTop);
        } else {
          setRecyclerHeight(heightList - spaceDownY - marginTop);
          this.rvTemplate.setY(
              (int) (mPresenter.getPositionY() + yButton + marginTop));
        }
      }
    }
    rvTemplate.setVisibility(View.VISIBLE);
  }

  public int getHeight(View view) {
    view.measure(0, 0);
    return view.getMeasuredHeight();
  }

  @Override
  protected float setHeight() {
    return 1f;
  }

  @Override
  protected float setWidth() {
    return 1f;
  }
}
