/*
 * Screen for rating users: the user picks entries from one list, chooses good or bad, uses a
 * second list, writes a note and confirms. Each choice is passed to the presenter, which supplies
 * both adapters. The presenter also drives the screen back through updateHeightListCskh and
 * setEnableConfirm. The adapters are fetched in initLayout, so the presenter must have them ready
 * by then.
 */
package com.example.gchat.internalchat.ratecskh;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.gchat.R;
import com.example.gchat.R2;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.utils.RecyclerUtils;

import java.util.List;

public class RateCskhFragment extends ViewFragment<RateCskhContract.Presenter>
        implements RateCskhContract.View {
    @BindView(R2.id.cskh_user_rv) RecyclerView mCskhUserRv;
    @BindView(R2.id.rate_reason_rv) RecyclerView mRateReasonRv;
    @BindView(R2.id.note_edt) GhtkEditText mNoteEdt;
    @BindView(R2.id.good_rate_iv) ImageView mGoodRateIv;
    @BindView(R2.id.bad_rate_iv) ImageView mBadRateIv;
    @BindView(R2.id.confirm_tv) GhtkButton mConfirmBtn;

    @OnClick(R2.id.close_iv)
    public void back() {
        mPresenter.back();
    }

    /**
     * Both rate views share this handler, and the clicked id decides the result. Tapping bad shows
     * the plain good icon and the selected bad icon, then calls selectStateRate(false). After any
     * tap exactly one icon looks selected.
     */
    @OnClick({R2.id.good_rate_view, R2.id.bad_rate_view})
    public void rateStateSelect(View view) {
        boolean isGoodSelected = view.getId() == R.id.good_rate_view;
        mGoodRateIv.setImageResource(isGoodSelected ? R.drawable.internal_ic_good_rate_selected : R.drawable.internal_ic_good_rate);
        mBadRateIv.setImageResource(isGoodSelected ? R.drawable.internal_ic_bad_rate : R.drawable.internal_ic_bad_rate_selected);
        mPresenter.selectStateRate(isGoodSelected);
    }

    @OnClick(R2.id.confirm_tv)
    public void sendRate() {
        // If the field's text is null, nothing is sent; whether the button is enabled is set
        // separately through setEnableConfirm.
        if (mNoteEdt.getText() != null) {
            mPresenter.sendRate(mNoteEdt.getText().toString());
        }
    }

    public static RateCskhFragment getInstance() {
        return new RateCskhFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.internal_fragment_rate_cskh;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mCskhUserRv);
        mCskhUserRv.setAdapter(mPresenter.getRateCskhAdapter());
        // Nested scrolling is turned off and the touch listener below is added, so the list and
        // its scrolling parent do not both react to the same drag.
        mCskhUserRv.setNestedScrollingEnabled(false);
        mCskhUserRv.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Every touch that reaches the user list asks its parent not to intercept, so the
                // parent cannot take over the list's drags. Returning false still leaves the event
                // to the list.
                rv.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mRateReasonRv);
        mRateReasonRv.setAdapter(mPresenter.getRateReasonAdapter());
    }

    @Override
    public void updateHeightListCskh(List<CskhRateItem> list) {
        // More than 3 users caps the list at the dp_250 height so it scrolls inside itself; 3 or
        // fewer let it wrap. For example, 4 users get the fixed height and 3 users wrap to their
        // content.
        LinearLayout.LayoutParams params = list.size() > 3 ?
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_250)) :
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mCskhUserRv.setLayoutParams(params);
    }

    @Override
    public void setEnableConfirm(boolean enable) {
        mConfirmBtn.setEnabled(enable);
        // The background follows the enabled state: green when enabled, gray when not.
        mConfirmBtn.setBackgroundResource(enable ? R.drawable.bg_green_round_radius_5dp : R.drawable.bg_gray_round_radius_5dp);
    }
}
