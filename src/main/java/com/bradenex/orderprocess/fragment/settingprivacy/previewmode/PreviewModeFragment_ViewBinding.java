/*
 * Binds a PreviewModeFragment to the views of an inflated layout. The constructor finds each
 * required view by id under the source view, casts it to the field's type and stores it on the
 * fragment. It also attaches debounced click listeners that forward to the fragment's onClose and
 * selectMode. The three clickable views are kept on this object so that unbind can later remove
 * their listeners. unbind may run once after construction: it sets every bound fragment field to
 * null and drops its own target, and a second call throws IllegalStateException.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.previewmode;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public class PreviewModeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here as the sign that bindings were
     * already cleared.
     */
    private PreviewModeFragment target;

    /**
     * These hold the views that got click listeners. Two of them, action_back_iv and
     * select_preview_mode_rl, have no field on the fragment, so unbind needs these handles to
     * remove their listeners.
     */
    private View actionBackV2View;
    private View actionBackView;
    private View selectPreviewModeView;

    /**
     * Every lookup below is a required one: Butter Knife's Utils throws, with the quoted field or
     * method description in the message, when an id is absent from source or the view has the
     * wrong type. The layout must therefore contain every id listed here.
     */
    public PreviewModeFragment_ViewBinding(final PreviewModeFragment target, View source) {
        this.target = target;

        View view;
        // One view both fills the actionBack field and triggers onClose. It is looked up once,
        // cast for the field, and also kept in actionBackV2View for unbind.
        view = Utils.findRequiredView(source, R.id.action_back_iv_v2, "field 'actionBack' and method 'onClose'");
        target.actionBack = Utils.castView(view, R.id.action_back_iv_v2, "field 'actionBack'", CircleImageView.class);
        actionBackV2View = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a burst of taps reaches onClose once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClose();
            }
        });
        target.llPreview = Utils.findRequiredViewAsType(source, R.id.llPreview, "field 'llPreview'", LinearLayout.class);
        target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", RelativeLayout.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
        // Bound without a type argument, so llChatShop receives a plain View and no cast is
        // checked.
        target.llChatShop = Utils.findRequiredView(source, R.id.ll_chat_shop, "field 'llChatShop'");
        target.tvSeniority = Utils.findRequiredViewAsType(source, R.id.tv_seniority, "field 'tvSeniority'", TextView.class);
        target.tvSold = Utils.findRequiredViewAsType(source, R.id.tv_sold, "field 'tvSold'", TextView.class);
        target.tvTotalCustomers = Utils.findRequiredViewAsType(source, R.id.tv_total_customers, "field 'tvTotalCustomers'", TextView.class);
        target.tvTotalProducts = Utils.findRequiredViewAsType(source, R.id.tv_total_products, "field 'tvTotalProducts'", TextView.class);
        target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
        target.tvSuccessRate = Utils.findRequiredViewAsType(source, R.id.tv_success_rate, "field 'tvSuccessRate'", TextView.class);
        target.tvCustomerReturnRate = Utils.findRequiredViewAsType(source, R.id.tv_customer_return_rate, "field 'tvCustomerReturnRate'", TextView.class);
        target.tvAveragePreparationTime = Utils.findRequiredViewAsType(source, R.id.tv_average_preparation_time, "field 'tvAveragePreparationTime'", TextView.class);
        target.tvAverageResponseRate = Utils.findRequiredViewAsType(source, R.id.tv_average_response_rate, "field 'tvAverageResponseRate'", TextView.class);
        target.tvShipperReviews = Utils.findRequiredViewAsType(source, R.id.tv_shipper_reviews, "field 'tvShipperReviews'", TextView.class);
        target.rvShipperReviews = Utils.findRequiredViewAsType(source, R.id.rv_shipper_reviews, "field 'rvShipperReviews'", RecyclerView.class);
        target.llSeniority = Utils.findRequiredViewAsType(source, R.id.ll_seniority, "field 'llSeniority'", LinearLayout.class);
        target.llSold = Utils.findRequiredViewAsType(source, R.id.ll_sold, "field 'llSold'", LinearLayout.class);
        target.llTotalCustomers = Utils.findRequiredViewAsType(source, R.id.ll_total_customers, "field 'llTotalCustomers'", LinearLayout.class);
        target.llTotalProducts = Utils.findRequiredViewAsType(source, R.id.ll_total_products, "field 'llTotalProducts'", LinearLayout.class);
        target.llLink = Utils.findRequiredViewAsType(source, R.id.ll_link, "field 'llLink'", LinearLayout.class);
        target.llSuccessRate = Utils.findRequiredViewAsType(source, R.id.ll_success_rate, "field 'llSuccessRate'", LinearLayout.class);
        target.llCustomerReturnRate = Utils.findRequiredViewAsType(source, R.id.ll_customer_return_rate, "field 'llCustomerReturnRate'", LinearLayout.class);
        target.llAveragePreparationTime = Utils.findRequiredViewAsType(source, R.id.ll_average_preparation_time, "field 'llAveragePreparationTime'", LinearLayout.class);
        target.llAverageResponseRate = Utils.findRequiredViewAsType(source, R.id.ll_average_response_rate, "field 'llAverageResponseRate'", LinearLayout.class);
        target.llShipperReviews = Utils.findRequiredViewAsType(source, R.id.ll_shipper_reviews, "field 'llShipperReviews'", LinearLayout.class);
        target.tvShopTel = Utils.findRequiredViewAsType(source, R.id.tv_shop_tel, "field 'tvShopTel'", TextView.class);
        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
        target.rvAwardActive = Utils.findRequiredViewAsType(source, R.id.rv_award_active, "field 'rvAwardActive'", RecyclerView.class);
        target.rvAwardNotActive = Utils.findRequiredViewAsType(source, R.id.rv_award_not_active, "field 'rvAwardNotActive'", RecyclerView.class);
        target.llAwardShop = Utils.findRequiredViewAsType(source, R.id.ll_award_shop, "field 'llAwardShop'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mTypeSettingTV = Utils.findRequiredViewAsType(source, R.id.type_setting_tv, "field 'mTypeSettingTV'", GhtkTextView.class);
        target.mSettingAbleShowViewLL = Utils.findRequiredViewAsType(source, R.id.settingable_show_view_ll, "field 'mSettingAbleShowViewLL'", LinearLayout.class);
        // The shimmer container is bound under the FrameLayout type, so the fragment can only use
        // FrameLayout methods on it through this field.
        target.mShimmerDetailAcount = Utils.findRequiredViewAsType(source, R.id.shimmerLayout_preview_profile_shop, "field 'mShimmerDetailAcount'", FrameLayout.class);
        // action_back_iv only gets a click binding, with no field. It also calls onClose, so both
        // back icons close the screen the same way.
        view = Utils.findRequiredView(source, R.id.action_back_iv, "method 'onClose'");
        actionBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClose();
            }
        });
        // selectMode receives the clicked view as its argument, while onClose takes none.
        view = Utils.findRequiredView(source, R.id.select_preview_mode_rl, "method 'selectMode'");
        selectPreviewModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectMode(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local before clearing the field, so the check and all the nulling
        // below act on the same fragment.
        PreviewModeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first makes any later unbind call fail at the check above.
        this.target = null;

        // Each field bound in the constructor is reset here, so the fragment no longer references
        // the views after unbind.
        target.actionBack = null;
        target.llPreview = null;
        target.headerView = null;
        target.tvShopName = null;
        target.tvShopAddress = null;
        target.llChatShop = null;
        target.tvSeniority = null;
        target.tvSold = null;
        target.tvTotalCustomers = null;
        target.tvTotalProducts = null;
        target.tvLink = null;
        target.tvSuccessRate = null;
        target.tvCustomerReturnRate = null;
        target.tvAveragePreparationTime = null;
        target.tvAverageResponseRate = null;
        target.tvShipperReviews = null;
        target.rvShipperReviews = null;
        target.llSeniority = null;
        target.llSold = null;
        target.llTotalCustomers = null;
        target.llTotalProducts = null;
        target.llLink = null;
        target.llSuccessRate = null;
        target.llCustomerReturnRate = null;
        target.llAveragePreparationTime = null;
        target.llAverageResponseRate = null;
        target.llShipperReviews = null;
        target.tvShopTel = null;
        target.imgAvatar = null;
        target.rvAwardActive = null;
        target.rvAwardNotActive = null;
        target.llAwardShop = null;
        target.refreshLayout = null;
        target.mTypeSettingTV = null;
        target.mSettingAbleShowViewLL = null;
        target.mShimmerDetailAcount = null;

        // Removing the listeners also drops the anonymous listeners, each of which captured
        // target, so the views stop referencing the fragment.
        actionBackV2View.setOnClickListener(null);
        actionBackV2View = null;
        actionBackView.setOnClickListener(null);
        actionBackView = null;
        selectPreviewModeView.setOnClickListener(null);
        selectPreviewModeView = null;
    }
}
