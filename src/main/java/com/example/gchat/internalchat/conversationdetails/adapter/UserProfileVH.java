/*
 * Shows the chat partner's profile card: avatar, name, tag, a success-rate line, a speed line with
 * an icon, and a details link. Everything is filled once from the constructor using the adapter's
 * ProfileDTO and partner, so the card reflects what the adapter held when the holder was created.
 * The partner's user type decides the labels and which profile fields are read. "shop" changes
 * only the link text, while "buyer" switches both the metrics and their string resources.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.R2;
import com.example.gchat.data.remote.dto.ProfileDTO;
import com.example.gchat.gbase.GChatBaseVH;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.bradenex.orderprocess.view.AvatarView;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.utils.StringUtils;
import com.bradenex.view.SingleClickListener;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;

public class UserProfileVH extends GChatBaseVH<Object, MessageAdapter> {
    @BindView(R2.id.tvAvatar)
    AvatarView mAvatar;
    @BindView(R2.id.tvName)
    TextView mPartnerNameTv;
    @BindView(R2.id.view_details_tv)
    TextView mViewDetailsTv;
    @BindView(R2.id.tvDes)
    TextView mDesTv;
    @BindView(R2.id.tvSuccessRate)
    TextView successRateTv;
    @BindView(R2.id.tvPrepareOrderLabel)
    TextView mPrepareRateLabelTv;
    @BindView(R2.id.tvPrepareOrderValue)
    TextView mPrepareRateValueTv;
    @BindView(R2.id.tvPrepareOrderType)
    ImageView mPrepareRateTypeIv;

    public UserProfileVH(View itemView, MessageAdapter adapter) {
        super(itemView, adapter);
        // Fields must be bound before bindUserInfo touches them. Without a profile nothing is set,
        // and the views keep their layout defaults.
        ButterKnife.bind(this, itemView);

        if (adapter.getProfileDTO() != null)
            bindUserInfo(adapter.getProfileDTO(), adapter.getPartner());
    }

    private void bindUserInfo(ProfileDTO profileDTO, UserDTO partner) {
        if (profileDTO == null) return;

        mAvatar.setAvatar(StringUtils.isEmpty(profileDTO.getAvatar()) ? "" : profileDTO.getAvatar(), profileDTO.getFullname());
        mPartnerNameTv.setText(profileDTO.getFullname());
        // A null user type becomes an empty string, so it takes the non-shop link text and the
        // non-buyer metrics below.
        String role = partner.getUserType() != null ? partner.getUserType() : "";
        if (role.equals("shop")) {
            mViewDetailsTv.setText("Xem chi tiết shop");
        } else {
            mViewDetailsTv.setText("Xem chi tiết khách hàng");
        }

        // An empty tag hides the description line.
        if (StringUtils.isEmpty(profileDTO.getTagName()))
            mDesTv.setVisibility(View.GONE);
        else {
            mDesTv.setVisibility(View.VISIBLE);
            mDesTv.setText(profileDTO.getTagName());
        }

        // Buyers read getRateSuccess and getSpeed; every other role, including an empty one, reads
        // getDeliveredRatio and getMedPrepTime.
        String kpi = role.equals("buyer") ? profileDTO.getRateSuccess() : profileDTO.getDeliveredRatio();
        String speed = role.equals("buyer") ? profileDTO.getSpeed() : profileDTO.getMedPrepTime();
        // An empty KPI hides the line. Otherwise the value fills the role's format string, and the
        // result is parsed as HTML.
        if (StringUtils.isEmpty(kpi))
            successRateTv.setVisibility(View.GONE);
        else {
            successRateTv.setVisibility(View.VISIBLE);
            if (role.equals("buyer")) {
                // The two-argument fromHtml exists only from Android N, so older devices use the
                // one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    successRateTv.setText(Html.fromHtml(String.format(itemView.getResources().getString(R.string.deliver_rate_success), kpi),
                            Html.FROM_HTML_MODE_COMPACT));
                else
                    successRateTv.setText(Html.fromHtml(String.format(itemView.getResources().getString(R.string.deliver_rate_success), kpi)));
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    successRateTv.setText(Html.fromHtml(String.format(itemView.getResources().getString(R.string.sale_rate_success), kpi),
                            Html.FROM_HTML_MODE_COMPACT));
                else
                    successRateTv.setText(Html.fromHtml(String.format(itemView.getResources().getString(R.string.sale_rate_success), kpi)));
            }
        }

        // An empty speed hides label, value and icon together. A non-empty speed still hides the
        // icon when no speed type is given.
        if (StringUtils.isEmpty(speed)) {
            mPrepareRateLabelTv.setVisibility(View.GONE);
            mPrepareRateValueTv.setVisibility(View.GONE);
            mPrepareRateTypeIv.setVisibility(View.GONE);
        } else {
            mPrepareRateLabelTv.setVisibility(View.VISIBLE);
            mPrepareRateValueTv.setVisibility(View.VISIBLE);

            if (role.equals("buyer"))
                mPrepareRateLabelTv.setText(itemView.getResources().getString(R.string.received_order_speed));
            else
                mPrepareRateLabelTv.setText(itemView.getResources().getString(R.string.time_prepare_package_rate));

            mPrepareRateValueTv.setText(speed);

            if (profileDTO.getSpeedType() == null) {
                mPrepareRateTypeIv.setVisibility(View.GONE);
            } else {
                mPrepareRateTypeIv.setVisibility(View.VISIBLE);
                mPrepareRateTypeIv.setImageResource(getSpeedTypeRes(profileDTO.getSpeedType()));
            }
        }

        // The listener is set only here, so it exists only when a profile was present at creation.
        // A click logs and opens the profile only if an action listener is set at click time.
        mViewDetailsTv.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mAdapter.getActionListener() != null) {
                    LogUserUtils.setLog(
                            new ActionLogModel("chat",
                                    "chat_click_cus_detail", "Màn chat", "chat_click_cus_detail"),
                            v);
                    mAdapter.getActionListener().showProfile();
                }

            }
        });
    }

    /**
     * Matches the three named speed types by value; any other value falls back to
     * internal_ic_samset.
     */
    private int getSpeedTypeRes(int speed) {
        if (speed == SpeedTypeEnum.DuongBo.getValue()) {
            return R.drawable.internal_ic_duongbo;
        }
        else if (speed == SpeedTypeEnum.TenLua.getValue()) {
            return R.drawable.internal_ic_tenlua;
        } else if (speed == SpeedTypeEnum.Relax.getValue()) {
            return R.drawable.internal_ic_relax;
        } else
            return R.drawable.internal_ic_samset;
    }
}
