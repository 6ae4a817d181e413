/*
 * Shows the package alias and details, a list of rate reasons, a good or bad choice and a note
 * field, and hands every user action to the presenter. initLayout fills the header from the
 * presenter's conversation and attaches the presenter's adapter, so the conversation must be set
 * before the layout is built. The presenter turns the confirm button on or off through
 * setEnableConfirm.
 */
package com.example.gchat.internalchat.ratepackage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.gchat.R;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.PackageDescObj;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.utils.RecyclerUtils;

public class RateGhtkFragment extends ViewFragment<RateGhtkContract.Presenter> implements RateGhtkContract.View {

    @BindView(R.id.pkg_id_tv)
    TextView mPkgIdTv;
    @BindView(R.id.pkg_info_tv)
    TextView mPkgInfoTv;
    @BindView(R.id.rate_reason_rv)
    RecyclerView mRateReasonRv;
    @BindView(R.id.note_edt)
    GhtkEditText mNoteEdt;
    @BindView(R.id.good_rate_iv)
    ImageView mGoodRateIv;
    @BindView(R.id.bad_rate_iv)
    ImageView mBadRateIv;
    @BindView(R.id.confirm_tv)
    GhtkButton mConfirmBtn;

    public static RateGhtkFragment getInstance() {
        return new RateGhtkFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.internal_fragment_rate_ghtk;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        initPkgInfo();
    }

    /**
     * Needs the presenter's conversation and its package data to be present when the layout is
     * built.
     */
    public void initPkgInfo(){
        Conversation channel = mPresenter.getConversation();
        PackageDescObj pkg = channel.getPackageDescObj();

        mPkgIdTv.setText(pkg.getPackageSimpleObj().getAlias());
        mPkgInfoTv.setText(pkg.getPackageInfoSpan());

        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mRateReasonRv);
        mRateReasonRv.setAdapter(mPresenter.getRateReasonAdapter());
    }

    @OnClick(R.id.close_iv)
    public void back(){
        mPresenter.back();
    }

    @OnClick({R.id.good_rate_view, R.id.bad_rate_view})
    public void rateStateSelect(View v){
        // Both the good and bad views share this handler, and any id other than the good view
        // counts as bad.
        boolean isGoodRate = v.getId() == R.id.good_rate_view;
        mGoodRateIv.setImageResource(isGoodRate ? R.drawable.internal_happy_selected : R.drawable.internal_happy);
        mBadRateIv.setImageResource(isGoodRate ? R.drawable.sad : R.drawable.sad_selected);
        mPresenter.selectStateRate(isGoodRate);
    }

    @OnClick(R.id.confirm_tv)
    public void sendRate(){
        // The note is sent only when the text is non-null, and an empty note is still sent as an
        // empty string.
        if(mNoteEdt.getText() != null){
            mPresenter.sendRate(mNoteEdt.getText().toString());
        }
    }

    @Override
    public void setEnableConfirm(boolean flag) {
        mConfirmBtn.setEnabled(flag);
        // The background is green when the button is enabled and gray when it is disabled, so the
        // state is visible as well as enforced.
        mConfirmBtn.setBackgroundResource(flag ? R.drawable.bg_green_round_radius_5dp : R.drawable.bg_gray_round_radius_5dp);
    }
}
