/*
 * Renders a shop profile preview with a popup picker of four privacy options, expanding or
 * collapsing the detail panel mSettingAbleShowViewLL to match what each option reveals. initLayout
 * builds the option list, wires the chat button and sets the panel from the presenter's current
 * option; for the profile-only option it also hides the toolbar and fills avatar and name from the
 * presenter's JSON user data. initView takes the Shop from the presenter and fills contact fields,
 * statistics, links, shipper reviews and awards. A shimmer placeholder shown in initLayout stays
 * up until shop data is bound or an error is shown.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.previewmode;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.viper.ViewFragment;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.fragment.settingprivacy.adapter.AwardsArmorialShopAdapter2;
import com.bradenex.orderprocess.fragment.settingprivacy.adapter.OptionInPreviewProfileAdapter;
import com.bradenex.orderprocess.fragment.settingprivacy.adapter.OptionSettingAdapter;
import com.bradenex.orderprocess.fragment.settingprivacy.adapter.ShipperReviewAdapter;
import com.bradenex.orderprocess.fragment.settingprivacy.object.Awards;
import com.bradenex.orderprocess.fragment.settingprivacy.object.FormatFactory;
import com.bradenex.orderprocess.fragment.settingprivacy.object.OptionSettingInfoBusiness;
import com.bradenex.orderprocess.fragment.settingprivacy.object.Shop;
import com.bradenex.orderprocess.fragment.settingprivacy.object.StatisticData;
import com.bradenex.orderprocess.utils.GlideHelper;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.RecyclerViewUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.ViewUtils;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.GchatUserDTO;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class PreviewModeFragment extends ViewFragment<PreviewModeContact.Presenter> implements PreviewModeContact.View {


    /**
     * Views are bound by ButterKnife through the R2 ids, so they are only usable between binding
     * and onDestroyView.
     */
    @BindView(R2.id.toolbar_view)
    RelativeLayout headerView;
    @BindView(R2.id.action_back)
    CircleImageView actionBack;
    @BindView(R2.id.ll_preview)
    LinearLayout llPreview;
    @BindView(R2.id.mTypeSettingTV)
    GhtkTextView mTypeSettingTV;
    @BindView(R2.id.mSettingAbleShowViewLL)
    LinearLayout mSettingAbleShowViewLL;

    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R2.id.ll_chat_shop)
    View llChatShop;
    @BindView(R2.id.img_avatar)
    CircleImageView imgAvatar;
    @BindView(R2.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R2.id.tv_shop_tel)
    TextView tvShopTel;
    @BindView(R2.id.tv_shop_address)
    TextView tvShopAddress;

    @BindView(R2.id.tv_seniority)
    TextView tvSeniority;
    @BindView(R2.id.tv_sold)
    TextView tvSold;
    @BindView(R2.id.tv_total_customers)
    TextView tvTotalCustomers;
    @BindView(R2.id.tv_total_products)
    TextView tvTotalProducts;

    @BindView(R2.id.tv_link)
    TextView tvLink;
    @BindView(R2.id.tv_success_rate)
    TextView tvSuccessRate;

    @BindView(R2.id.tv_customer_return_rate)
    TextView tvCustomerReturnRate;
    @BindView(R2.id.tv_average_preparation_time)
    TextView tvAveragePreparationTime;
    @BindView(R2.id.tv_average_response_rate)
    TextView tvAverageResponseRate;
    @BindView(R2.id.tv_shipper_reviews)
    TextView tvShipperReviews;

    @BindView(R2.id.rv_shipper_reviews)
    RecyclerView rvShipperReviews;

    @BindView(R2.id.rv_award_active)
    RecyclerView rvAwardActive;

    @BindView(R2.id.rv_award_not_active)
    RecyclerView rvAwardNotActive;

    @BindView(R2.id.ll_seniority)
    LinearLayout llSeniority;
    @BindView(R2.id.ll_sold)
    LinearLayout llSold;
    @BindView(R2.id.ll_total_customers)
    LinearLayout llTotalCustomers;
    @BindView(R2.id.ll_total_products)
    LinearLayout llTotalProducts;
    @BindView(R2.id.ll_link)
    LinearLayout llLink;

    @BindView(R2.id.ll_success_rate)
    LinearLayout llSuccessRate;
    @BindView(R2.id.ll_customer_return_rate)
    LinearLayout llCustomerReturnRate;
    @BindView(R2.id.ll_average_preparation_time)
    LinearLayout llAveragePreparationTime;
    @BindView(R2.id.ll_average_response_rate)
    LinearLayout llAverageResponseRate;
    @BindView(R2.id.ll_shipper_reviews)
    LinearLayout llShipperReviews;
    @BindView(R2.id.ll_award_shop)
    LinearLayout llAwardShop;

    /**
     * Loading placeholder: made visible in initLayout and hidden by initDataShop, by the
     * profile-only branch of initLayout, or by showError.
     */
    @BindView(R2.id.mShimmerDetailAcount)
    FrameLayout mShimmerDetailAcount;

    /**
     * Two adapters split one awards list by isSatisfy; resetListAward notifies these instances, so
     * they must already exist from setupListAward.
     */
    private AwardsArmorialShopAdapter2 mAwardsActiveAdapter;
    private AwardsArmorialShopAdapter2 mAwardsNotActiveAdapter;

    /**
     * Kept as a field so the option listener built in initHubDialogView can dismiss the dialog
     * that showDialogFilterHub opened.
     */
    private EasyDialog mSelectOptionPrivacyDialog;
    private ShipperReviewAdapter mShipperReviewAdapter;
    private List<Awards> mAwardsListActive = new ArrayList<>();
    private List<Awards> mAwardsListNotActive = new ArrayList<>();
    /**
     * Screen width in pixels, set in initLayout; stays 0 until then, and setupListAward uses it to
     * size the horizontal award items.
     */
    int widthScreen = 0;
    boolean isLoadingListShipperReview = false;
    /**
     * Privacy options shown in the popup, refilled by initListOption on each initLayout.
     */
    private ArrayList<OptionSettingInfoBusiness> mListOption = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.layout_preview_profile_shop_fragment;
    }

    /**
     * Taps on both the toolbar and the back button close the screen through the presenter.
     */
    @OnClick({R2.id.layout_toolbar, R2.id.action_back})
    void onClose() {
        mPresenter.back();
    }

    @OnClick(R2.id.mSelectTypeViewRL)
    void selectMode(View v) {

        showDialogFilterHub(v);
    }

    /**
     * The presenter is told the screen is closing before the base class tears down the view
     * hierarchy.
     */
    @Override
    public void onDestroyView() {
        mPresenter.onCloseFragment();

        super.onDestroyView();
    }

    @Override
    public void initLayout() {
        // Shown first so the screen shows loading until shop data or an error replaces it.
        mShimmerDetailAcount.setVisibility(View.VISIBLE);
        widthScreen = getViewContext().getResources().getDisplayMetrics().widthPixels;

        initListOption();
        // With the only-me option the panel starts hidden, so the later
        // showProfileShopSetting(false) finds it GONE and does nothing.
        if (mPresenter.getOption().mType == OptionSettingInfoBusiness.TYPE.TYPE_ONLY_ME.mType) {
            mSettingAbleShowViewLL.setVisibility(View.GONE);
        }


        // OnSingleClickListener is used for the chat row; the context check stops a broadcast
        // after the fragment has lost its context.
        llChatShop.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!ContextUtils.isValidContext(getContext())) {
                    return;
                }
                Intent chooseIntent = new Intent();
                chooseIntent.setAction("moshop.ghtk.vn.CREATE_CHAT_WITH_FRIEND");
                // The presenter's user data string is passed unchanged as the friend extra to
                // whatever local receiver handles this action.
                chooseIntent.putExtra("friend", mPresenter.getUserData());

                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(chooseIntent);

            }

        });
        // Expands the panel only when the current option is the show-all type; any other option
        // collapses it if it is visible.
        showProfileShopSetting(mPresenter.getOption().mType == OptionSettingInfoBusiness.TYPE.TYPE_ALL.mType);

        // Profile-only mode: toolbar and preview bar are hidden, a plain back button is shown, and
        // avatar and name come from the user data JSON rather than from the Shop.
        if (mPresenter.getOption().mType == OptionSettingInfoBusiness.TYPE.TYPE_ONLY_SHOW_PROFILE.mType) {
            headerView.setVisibility(View.GONE);
            llPreview.setVisibility(View.GONE);
            actionBack.setVisibility(View.VISIBLE);
            mShimmerDetailAcount.setVisibility(View.GONE);
            String destination = mPresenter.getUserData();
            Gson gson = new Gson();
            // The same user data string sent with the chat broadcast is parsed here as a
            // GchatUserDTO.
            GchatUserDTO model = gson.fromJson(destination, GchatUserDTO.class);

            // An empty avatar URL falls back to the bundled shop icon instead of loading through
            // Glide.
            if (StringUtils.isEmpty(model.getAvatar())) {
                imgAvatar.setImageResource(R.drawable.ic_shop);
            } else {
                GlideHelper.loadUrl(model.getAvatar(), imgAvatar);
            }
            tvShopName.setText(model.getFullname());
        }


    }

    /**
     * Factory typed as the contract view so callers depend only on PreviewModeContact.
     */
    public static PreviewModeContact.View getInstance() {
        return PreviewModeFragment.newInstance();
    }

    @Override
    public void initView() {
        Shop shop = mPresenter.getShop();
        initDataShop(shop);
    }


    /**
     * Fills the profile from a Shop. The shimmer is hidden before the null check, so a null shop
     * still ends loading but leaves the fields untouched.
     */
    private void initDataShop(Shop shop) {
        mShimmerDetailAcount.setVisibility(View.GONE);
        if (shop == null) return;

        if (StringUtils.isEmpty(shop.getAvatar())) {
            imgAvatar.setImageResource(R.drawable.ic_shop);
        } else {
            GlideHelper.loadUrl(shop.getAvatar(), imgAvatar);
        }

        tvShopName.setText(shop.getName());
        // A present phone number is passed through FormatFactory.getSecurityCustomerTel before
        // display; an empty one hides the field.
        if (!StringUtils.isEmpty(shop.getTel())) {
            tvShopTel.setText(FormatFactory.getSecurityCustomerTel(shop.getTel()));
        } else {
            tvShopTel.setVisibility(View.GONE);
        }
        // Address visibility is set in both branches, so a repeated bind with a different shop
        // shows or hides it correctly.
        if (StringUtils.isEmpty(shop.getLastAddress())) {
            tvShopAddress.setVisibility(View.GONE);
        } else {
            tvShopAddress.setVisibility(View.VISIBLE);
            tvShopAddress.setText(shop.getLastAddress());
        }

        // Resets the row visibilities before the statistics are filled: link row hidden, every
        // other statistic and review row shown.
        isCheckVisible(shop);

        // Without statistics the method stops here, so refresh settings, shipper reviews and
        // awards are not set up for this shop.
        if (shop.getStatisticData() == null) {
            return;
        }

        StatisticData statisticData = shop.getStatisticData();
        // Each statistic goes through formatResultEmpty, so a missing value shows the placeholder
        // text instead of an empty label.
        tvSeniority.setText("Thâm niên bán hàng: " + formatResultEmpty(statisticData.getSeniority()));
        tvSold.setText("Đã bán: " + formatResultEmpty(statisticData.getSold()));
        tvTotalCustomers.setText("SL khách đã mua: " + formatResultEmpty(statisticData.getTotalCustomers()));
        tvTotalProducts.setText("SP đang bán: " + formatResultEmpty(statisticData.getTotalProducts()));

        // Each link is followed by a line break tag so Html.fromHtml puts one link per line; links
        // ["a", "b"] give "a<br />b<br />".
        String linkStr = "";
        if (shop.getLinks() != null) {
            for (String item : shop.getLinks()) {
                linkStr += item + "<br />";
            }
        }
        if (!linkStr.isEmpty()) {
            tvLink.setTextColor(getResources().getColor(R.color.colorAccent));
            // The two-argument fromHtml exists from API 24 (N); older devices use the
            // single-argument form.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvLink.setText(Html.fromHtml(linkStr, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvLink.setText(Html.fromHtml(linkStr));
            }

        } else {
            // No links: the text goes back to black so an earlier accent color does not carry
            // over.
            tvLink.setTextColor(getViewContext().getResources().getColor(R.color.colorBlack));
        }

        tvSuccessRate.setText("Tỷ lệ bán thành công: " + formatResultEmpty(statisticData.getSuccessRate()));
        tvCustomerReturnRate.setText("Tỷ lệ KH mua lại: " + formatResultEmpty(statisticData.getCustomerReturnRate()));
        tvAveragePreparationTime.setText("Thời gian chuẩn bị hàng TB: " + formatResultEmpty(statisticData.getAveragePreparationTime()));
        tvAverageResponseRate.setText("Tỷ lệ phản hồi trung bình: " + formatResultEmpty(statisticData.getAverageResponseRate()));

        // Runs only when statistics exist; the refresh layout, review list and award lists are
        // built from the presenter's current Shop.
        setUpReFreshLayout();
        setupListReviewShop( );
        setupListAward();


    }

    /**
     * A header is attached, but pull-to-refresh and load-more both start disabled.
     */
    private void setUpReFreshLayout() {
        refreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

    }

    /**
     * Called after a page of shipper reviews is added. It ends any pending load-more animation,
     * redraws the list, and turns load-more off when isEnableLoadMore is false, meaning no further
     * pages.
     */
    @Override
    public void bindListShipperReview(boolean isEnableLoadMore) {
        refreshLayout.finishLoadMore();
        mShipperReviewAdapter.notifyDataSetChanged();
        rvShipperReviews.invalidate();

        if (!isEnableLoadMore) {
            refreshLayout.setEnableLoadMore(false);
            isLoadingListShipperReview = false;
        }
    }


    @Override
    public void updateListAward() {

    }

    /**
     * Splits awards by isSatisfy into the two member lists. Both lists are cleared first, so a
     * repeated run does not duplicate entries.
     */
    @Override
    public void setupListAward() {

        mAwardsListActive.clear();
        mAwardsListNotActive.clear();
        for (Awards item : mPresenter.getShop().getAwardsList()) {
            if (item.isSatisfy()) {
                mAwardsListActive.add(item);
            } else {
                mAwardsListNotActive.add(item);
            }
        }

        // The second constructor argument selects the adapter's mode: 0 for the vertical list of
        // satisfied awards, 1 for the horizontal strip.
        mAwardsActiveAdapter = new AwardsArmorialShopAdapter2(mAwardsListActive, 0);

        RecyclerViewUtils.setupVerticalRecyclerView(getContext(), rvAwardActive);
        rvAwardActive.setAdapter(mAwardsActiveAdapter);


        // Horizontal items get the screen width minus 20dp; at 1080px and density 3 that is 1080 -
        // 60 = 1020 pixels. This depends on widthScreen having been set in initLayout.
        mAwardsNotActiveAdapter = new AwardsArmorialShopAdapter2(mAwardsListNotActive, 1).setWidthScreen(((int) (widthScreen - Device.convertDpToPixel(20, getViewContext()))));
        RecyclerViewUtils.setupHorizontalRecyclerView(getContext(), rvAwardNotActive);
        rvAwardNotActive.setAdapter(mAwardsNotActiveAdapter);
    }

    /**
     * Re-splits the presenter's current awards into the same two lists and refreshes the existing
     * adapters. The whole award section is hidden when both lists are empty. This expects
     * setupListAward to have created the adapters first.
     */
    @Override
    public void resetListAward() {
        Shop shop = mPresenter.getShop();

        mAwardsListActive.clear();
        mAwardsListNotActive.clear();
        for (Awards item : shop.getAwardsList()) {
            if (item.isSatisfy()) {
                mAwardsListActive.add(item);
            } else {
                mAwardsListNotActive.add(item);
            }
        }

        if (mAwardsListActive.isEmpty() && mAwardsListNotActive.isEmpty()) {
            llAwardShop.setVisibility(View.GONE);
        } else {
            llAwardShop.setVisibility(View.VISIBLE);
            mAwardsActiveAdapter.notifyDataSetChanged();
            mAwardsNotActiveAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates a new review adapter over the Shop's review list on every call, replacing the one
     * bindListShipperReview notifies.
     */
    public void setupListReviewShop() {
        Shop shop = mPresenter.getShop();
        tvShipperReviews.setText("Shipper review:");

        mShipperReviewAdapter = new ShipperReviewAdapter(shop.getShipperReviewsList());

        RecyclerViewUtils.setupVerticalRecyclerView(getContext(), rvShipperReviews);
        rvShipperReviews.setAdapter(mShipperReviewAdapter);
    }


    private void isCheckVisible(Shop shop) {

        llSeniority.setVisibility(View.VISIBLE);
        llSold.setVisibility(View.VISIBLE);
        llTotalCustomers.setVisibility(View.VISIBLE);
        llTotalProducts.setVisibility(View.VISIBLE);
        llLink.setVisibility(View.GONE);

        llSuccessRate.setVisibility(View.VISIBLE);
        llCustomerReturnRate.setVisibility(View.VISIBLE);
        llAveragePreparationTime.setVisibility(View.VISIBLE);
        llAverageResponseRate.setVisibility(View.VISIBLE);
        llShipperReviews.setVisibility(View.VISIBLE);
    }

    /**
     * Null and empty strings both map to the placeholder text; any other value, even whitespace,
     * is returned as is.
     */
    @Override
    public String formatResultEmpty(String str) {
        return str == null || str.isEmpty() ? "Chưa cập nhật" : str;
    }

    /**
     * Hides the shimmer after the alert so a failed load does not leave the placeholder on screen.
     */
    @Override
    public void showError(String message) {
        showAlertDialog(message);
        mShimmerDetailAcount.setVisibility(View.GONE);

    }

    /**
     * Opens the option list as a popup anchored to the tapped view and dismissed by touching
     * outside it; the dialog is stored for the selection handler.
     */
    private void showDialogFilterHub(View parentView) {
        View view = initHubDialogView();

        mSelectOptionPrivacyDialog = new EasyDialog(getViewContext())
                .setLayout(view)
                .setLocationByAttachedView(parentView)
                .setGravity(Gravity.BOTTOM)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setBackgroundColor(getResources().getColor(R.color.transparent))
                .setOutsideColor(Color.parseColor("#85000000"))
                .setAnimationAlphaShow(100, 0.f, 1f)
                .setAnimationAlphaDismiss(100, 1.f, 0.0f)
                .show();
    }


    private View initHubDialogView() {
        // Inflated with no parent because EasyDialog takes the view as its layout.
        View view = LayoutInflater.from(getViewContext()).inflate(R.layout.list_option_privacy_custom, null);
        RecyclerView hubRv = (RecyclerView) view.findViewById(R.id.hub_rv);
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), hubRv);

        OptionInPreviewProfileAdapter hubAdapter = new OptionInPreviewProfileAdapter(mListOption);
        hubAdapter.setOnSelectOptionListener(new OptionSettingAdapter.OnSelectOptionListener() {

            @Override
            public void onSelect(OptionSettingInfoBusiness item) {

                // Decides the panel from the presenter's current option, not from the picked one.
                // Pick 0 expands only for show-all; pick 1 for show-all or chat; pick 2 for
                // show-all, order or chat; pick 3 always expands. For example, with the chat
                // option current, pick 1 expands and pick 0 collapses. Any other value leaves the
                // panel as it is.
                switch (item.getType().mType) {
                    case 0:
                        if (mPresenter.getOption().mType == OptionSettingInfoBusiness.TYPE.TYPE_ALL.mType) {
                            showProfileShopSetting(true);
                        } else {
                            showProfileShopSetting(false);
                        }
                        break;
                    case 1:
                        if (mPresenter.getOption().mType == OptionSettingInfoBusiness.TYPE.TYPE_ALL.mType || mPresenter.getOption().mType == OptionSettingInfoBusiness.TYPE.TYPE_CHAT.mType) {
                            showProfileShopSetting(true);
                        } else {
                            showProfileShopSetting(false);
                        }
                        break;
                    case 2:
                        if (mPresenter.getOption().mType == OptionSettingInfoBusiness.TYPE.TYPE_ALL.mType || mPresenter.getOption().mType == OptionSettingInfoBusiness.TYPE.TYPE_ORDER.mType || mPresenter.getOption().mType == OptionSettingInfoBusiness.TYPE.TYPE_CHAT.mType) {
                            showProfileShopSetting(true);
                        } else {
                            showProfileShopSetting(false);
                        }
                        break;
                    case 3:
                        showProfileShopSetting(true);
                        break;
                }
                // After any pick, including one not matched above, the selector label shows the
                // option's short title and the popup closes.
                mTypeSettingTV.setText(item.getType().mShortTitle);
                mSelectOptionPrivacyDialog.dismiss();

            }
        });
        hubRv.setAdapter(hubAdapter);
        return view;
    }

    /**
     * Cleared first so repeated initLayout calls do not duplicate entries. Only the first option
     * is built with true as its third argument.
     */
    private void initListOption() {

        mListOption.clear();
        mListOption.add(new OptionSettingInfoBusiness("Tất cả", "Bất kỳ khách hàng trên iGHTK", true, OptionSettingInfoBusiness.TYPE.TYPE_ALL));
        mListOption.add(new OptionSettingInfoBusiness("Khách hàng có tương tác", "Khách hàng đã chat, hoặc đã đặt đơn", false, OptionSettingInfoBusiness.TYPE.TYPE_CHAT));
        mListOption.add(new OptionSettingInfoBusiness("Khách hàng đã mua", "Chỉ khách hàng đã từng mua hàng của Shop", false, OptionSettingInfoBusiness.TYPE.TYPE_ORDER));
        mListOption.add(new OptionSettingInfoBusiness("Chỉ mình tôi", "Bất kỳ khách hàng trên iGHTK", false, OptionSettingInfoBusiness.TYPE.TYPE_ONLY_ME));


    }

    /**
     * Animates only on a real change. Expand runs only from GONE and collapse only from VISIBLE,
     * so an INVISIBLE panel is left untouched by both.
     */
    private void showProfileShopSetting(boolean isShow) {
        if (isShow) {
            if (mSettingAbleShowViewLL.getVisibility() == View.GONE) {
                ViewUtils.expand(mSettingAbleShowViewLL);
            }
        } else {
            if (mSettingAbleShowViewLL.getVisibility() == View.VISIBLE) {
                ViewUtils.collapse(mSettingAbleShowViewLL);
            }
        }
    }


    /**
     * Plain constructor call with no arguments bundle; data comes from the presenter.
     */
    public static PreviewModeFragment newInstance() {
        return new PreviewModeFragment();
    }

}
