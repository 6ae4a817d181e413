package com.bradenex.orderprocess.neworderv3.fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import butterknife.BindView;
import com.bradenex.configservice.data.model.FillPkgType;
import com.bradenex.configservice.data.model.PolicyModel;
import com.bradenex.configservice.util.PkgUtilsKt;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.PackageItemMoshop;
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.fragment.constants.FillOrderType;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.TagModel;
import com.bradenex.orderprocess.neworderv3.model.TagOrder;
import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.SingleClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for creating, editing or copying one or more orders. Arguments decide which packages are
 * preloaded and how the title and buttons read.
 */
public class CreateNewOrderV3Fragment extends BaseFragmentV2 implements CreateNewOrderV3Contract.View {

    /**
     * Read from the "type" argument; it selects the preload path and the button layout.
     */
    public int type = 0;
    public String keyButton = "";


    private ListOrderAdapter listOrderAdapter;


    private CreateNewOrderV3Presenter mPresenter;

    /**
     * Draft id from the "draft_id" argument; empty when none was passed.
     */
    String mOrderDraftID = "";

    @BindView(7448)
    GhtkTextView tvActionDeleteOrder;

    @BindView(7644)
    GhtkButton btnSaveOrder;


    @BindView(7582)
    GhtkButton btnCreateOrder;

    @BindView(10171)
    View settingOrder;

    @BindView(11043)
    GhtkTextView tvTitle;

    @BindView(9858)
    View rlSendRequestHeader;

    @BindView(11007)
    GhtkTextView tvSendRequestHeader;


    @BindView(11451)
    View conditionView;


    private void fillDraftData() {
        // Cleared first so a missing bundle or missing draft id leaves no stale value.
        mOrderDraftID = "";
        Bundle bundle = getArguments();
        if (bundle != null) {
            mPresenter.isSettingOrder = bundle.getBoolean("is_setting_order");
            mPresenter.setFrom(bundle.getString("from"));
            String strPersonalFacebook = bundle.getString("isPersonalFacebook");
            mPresenter.setPersonalFacebook("facebook_personal".equals(strPersonalFacebook));
            type = bundle.getInt("type");
            keyButton = bundle.getString("keybutton", "");

            mPresenter.isCreateXfast = bundle.getBoolean("is_xfast_point", false);
            // An xfast point request overrides any key button passed in.
            if (mPresenter.isCreateXfast) {
                keyButton = "xfast_point";
            }
            String channeId = bundle.getString("channelId");
            if (!StringUtils.isEmpty(channeId)) {
                mPresenter.setChannelId(channeId);
            }

            String postId = bundle.getString("postId");
            if (!StringUtils.isEmpty(postId)) {
                mPresenter.setPostId(postId);
            }
            String product_livestream = bundle.getString("product_livestream");
            // Livestream products are stored only when a post id is also present.
            if (!StringUtils.isEmpty(postId) && !StringUtils.isEmpty(product_livestream)) {
                mPresenter.setProductLivestreams(product_livestream);
            }
            // In the channel path the draft comes from the presenter's temp-draft call, and a
            // blank package is added at once so the list is never empty.
            if (type == FillOrderType.FILL_ORDER_HAS_CHANNEL.getValue()) {
                String idChannel = bundle.getString("pageChannel");
                if (!StringUtils.isEmpty(idChannel)) {
                    mPresenter.getTempDraftOrder(idChannel);

                    PackageItemMoshop item = new PackageItemMoshop();
                    PackageItemModel packageItemModel = item.covertToModel(new PackageItemModel(), true, true);

                    mPresenter.getListOrders().add(packageItemModel);
                }
            } else {
                String packages = bundle.getString("packages");
                if (!StringUtils.isEmpty(packages)) {
                    // Packages passed as a list are not saved as drafts.
                    mPresenter.setSaveDraftPackages(false);
                    mPresenter.setFromQLKH(true);
                    mPresenter.setFromCTKH(bundle.getBoolean("fromCTKH", false));
                    setupPackages(packages);
                } else {
                    String orderId = bundle.getString("orderId");
                    String pkgId = bundle.getString("pkgId");
                    String curr_station_id = bundle.getString("currentStationId");
                    if (!StringUtils.isEmpty(pkgId)) {
                        mPresenter.setPkgId(pkgId);
                    }
                    String _package = bundle.getString("package");
                    String _draft_id = bundle.getString("draft_id");
                    String pro_pkg_draft_id = bundle.getString("pro_pkg_draft_id");
                    // Shop accounts enter this branch even without a package argument, and then
                    // get a blank package with default policies.
                    if (!StringUtils.isEmpty(_package) || SharedPrefGChat.isShopType()) {
                        PackageItemMoshop pkgMoshop = null;
                        // Any exception, such as malformed package JSON, skips adding the package
                        // without notice. Presenter setters called before the failure are kept.
                        try {
                            if (!StringUtils.isEmpty(_package)) {
                                mPresenter.setPkgDraftCache(_package);
                                pkgMoshop = new Gson().fromJson(_package, PackageItemMoshop.class);
                                if (!SharedPrefGChat.isMoShop()) {
                                    // Non-MoShop accounts take the draft id from "draft_id".
                                    // MoShop accounts get it from "pro_pkg_draft_id" further down,
                                    // but mOrderDraftID is set from "draft_id" either way.
                                    pkgMoshop.setPkg_draft_id(_draft_id);
                                }
                                mOrderDraftID = _draft_id;
                            }
                            if (pkgMoshop == null) {
                                pkgMoshop = new PackageItemMoshop();
                            }

                            if (SharedPrefGChat.isMoShop() && !StringUtils.isEmpty(pro_pkg_draft_id)) {
                                pkgMoshop.setPkg_draft_id(pro_pkg_draft_id);
                            }

                            // Default policies apply to the default type, or to shop accounts that
                            // are neither editing a draft nor creating a send-request package.
                            if (type == FillOrderType.FILL_ORDER_DEFAULT.getValue() || (SharedPrefGChat.isShopType() && (type != FillOrderType.FILL_EDIT_DRAFT.getValue() && !PkgUtilsKt.isFromSendRequestPKg(type)))) {
                                if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                                    PackageItemMoshop scenarioDraft = SharedPrefOrder.getScenarioDraft(getContext());
                                    ArrayList<Integer> listPolicyId = new ArrayList<>();
                                    if (scenarioDraft != null) {
                                        for (Integer id : scenarioDraft.getTags()) {
                                            // Only this fixed set of tag ids, plus the raw ids 50,
                                            // 51 and 52, is carried over from the scenario draft;
                                            // any other scenario tag is dropped. The
                                            // not-already-present check guards only the THUC_PHAM
                                            // id, so a duplicate of another listed id would be
                                            // added twice.
                                            if (id == TagOrder.DE_VO.getId() || id == TagOrder.HANG_NHO.getId() || id == TagOrder.HANG_KHONG_XEP_CHONG.getId() || id == TagOrder.HANG_XEP_DUNG_CHIEU.getId() || id == TagOrder.GIA_TRI_CAO.getId() || id == TagOrder.THU_TIN_TAI_LIEU.getId() || id == TagOrder.HANG_NGUYEN_HOP.getId() || id == 52 || id == 50 || id == 51 || (id == TagOrder.THUC_PHAM.getId() && !listPolicyId.contains(id)))
                                            {
                                                listPolicyId.add(id);
                                            }
                                        }
                                    }

                                    // Id 7 is added when the agricultural config is on, except
                                    // when editing a default order.
                                    if (mPresenter.IsAgriculturalConfig() && !listPolicyId.contains(7) && type != FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()) {
                                        listPolicyId.add(7);
                                    }

                                    for (PolicyModel policyModel : mPresenter.getConfigPolicyPackages()) {
                                        if (policyModel != null && !listPolicyId.contains(policyModel.getId())) {
                                            // The not-delivered fee is copied only when policy 19
                                            // is first added here. If an earlier step already put
                                            // 19 in the list, the fee stays unset.
                                            if (policyModel.getId() == 19) {
                                                pkgMoshop.setNotDeliveredFee(policyModel.getFee());
                                            }
                                            listPolicyId.add(policyModel.getId());
                                        }
                                    }

                                    // In the V3 policy path the tag list is replaced outright, so
                                    // tags parsed from the incoming package JSON are lost unless
                                    // the scenario filter, the agricultural rule, the config
                                    // policies or the custom tags add them back.
                                    pkgMoshop.getTags().clear();
                                    pkgMoshop.getTags().addAll(listPolicyId);

                                    // A coupon package never gets free shipping from config.
                                    if (!pkgMoshop.getIs_coupon() && mPresenter.isFreeShipConfig() == 1) {
                                        pkgMoshop.setIsFreeship("1");
                                    }

                                    // Custom tags go in last and skip ids already present, so none
                                    // is repeated.
                                    for (Integer customTag : mPresenter.getNewTagConfig()) {
                                        if (!pkgMoshop.getTags().contains(customTag)) {
                                            pkgMoshop.getTags().add(customTag);
                                        }
                                    }
                                } else {
                                    ShopConfigPolicyResponse shopConfigPolicyResponse = SharedPrefOrder.getPackagePolicesConfig(getContext());
                                    if (shopConfigPolicyResponse != null && SharedPrefOrder.isEnablePackagePolicy()) {
                                        for (TagModel tagModel : shopConfigPolicyResponse.getListTagConfig()) {
                                            if (tagModel.getTagOrder() != null && !pkgMoshop.getTags().contains(tagModel.getTagOrder().getId())) {
                                                pkgMoshop.getTags().add(tagModel.getTagOrder().getId());
                                                if (tagModel.getTagOrder() == TagOrder.KHONG_GIAO_DUOC_THU_PHI) {
                                                    pkgMoshop.setNotDeliveredFee(tagModel.getNotDeliveredFee());
                                                }
                                            }
                                        }
                                        if (!pkgMoshop.getIs_coupon() && shopConfigPolicyResponse.getPolicyResponse() != null && shopConfigPolicyResponse.getPolicyResponse().getFeeResponse() != null && shopConfigPolicyResponse.getPolicyResponse().getFeeResponse().getIsFreeShip() == 1) {
                                            pkgMoshop.setIsFreeship("1");
                                        }
                                    } else if (SharedPrefGChat.isShopType() && type != FillOrderType.FILL_EDIT_DRAFT.getValue()) {
                                        pkgMoshop.setIsFreeship("1");
                                    }
                                }
                            }
                            if (SharedPrefGChat.isMoShop() && !StringUtils.isEmpty(orderId)) {
                                pkgMoshop.setPkgOrder(orderId);
                            }
                            PackageItemModel packageItemModel = pkgMoshop.covertToModel(new PackageItemModel(), true, true);

                            if (PkgUtilsKt.isTraHangPkg(type)) {
                                packageItemModel.setPick_for_shop(true);
                            }

                            // Send-request packages start with no tags and no deliver-fee note,
                            // whatever the conversion carried over.
                            if (PkgUtilsKt.isFromSendRequestPKg(type)) {
                                packageItemModel.getTagIds().clear();
                                packageItemModel.setNoteDeliverFee(null);

                                if (!StringUtils.isEmpty(orderId)) {
                                    mPresenter.setPkgOrder(orderId);
                                }

                                if (!StringUtils.isEmpty(curr_station_id)) {
                                    mPresenter.setCurrStationId(curr_station_id);
                                }

                            }

                            mPresenter.getListOrders().add(packageItemModel);
                            // A request id of null, 0 or -1 counts as no request.
                            if (pkgMoshop.getRequest_id() != null && pkgMoshop.getRequest_id() != 0 && pkgMoshop.getRequest_id() != -1)
                                mPresenter.setRequestId(pkgMoshop.getRequest_id());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Chat origin ids are read in every path, after the package is built.
            String chatPkgTempId = bundle.getString("chat_pkg_temp_id");
            if (chatPkgTempId != null && !chatPkgTempId.isEmpty()) {
                mPresenter.setFromChatPkgTempId(chatPkgTempId);
            }

            String chatPostPkgTempId = bundle.getString("chat_post_pkg_temp_id");
            if (chatPostPkgTempId != null && !chatPostPkgTempId.isEmpty()) {
                mPresenter.setFromChatPostPkgTempId(chatPostPkgTempId);
            }

            String chatProPkgDraftId = bundle.getString("chat_pro_pkg_draft_id");
            if (chatProPkgDraftId != null && !chatProPkgDraftId.isEmpty()) {
                mPresenter.setFromChatProPkgDraftId(chatProPkgDraftId);
            }

            String chatIghtkRequestId = bundle.getString("chat_ightk_request_id");
            if (chatIghtkRequestId != null && !chatIghtkRequestId.isEmpty()) {
                mPresenter.setFromChatIghtkRequestId(chatIghtkRequestId);
            }

            // Called only when arguments exist. Otherwise the views keep their layout defaults.
            setUIButton(type);
        }
    }

    private void setupPackages(String strPackages) {
        List<PackageItemMoshop> packages = new ArrayList<>();
        try {
            packages = new Gson().fromJson(strPackages, new TypeToken<List<PackageItemMoshop>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }


        // A failed or null parse leaves the list empty, so nothing is added.
        if (packages != null && packages.size() > 0) {
            ShopConfigPolicyResponse shopConfigPolicyResponse = SharedPrefOrder.getPackagePolicesConfig(getContext());
            for (PackageItemMoshop pkgMoshop : packages) {
                if (shopConfigPolicyResponse != null && SharedPrefOrder.isEnablePackagePolicy()) {
                    for (TagModel tagModel : shopConfigPolicyResponse.getListTagConfig()) {
                        if (tagModel.getTagOrder() != null && !pkgMoshop.getTags().contains(tagModel.getTagOrder().getId())) {
                            pkgMoshop.getTags().add(tagModel.getTagOrder().getId());
                            if (tagModel.getTagOrder() == TagOrder.KHONG_GIAO_DUOC_THU_PHI) {
                                pkgMoshop.setNotDeliveredFee(tagModel.getNotDeliveredFee());
                            }
                        }
                    }

                    // Free shipping here follows config alone; the package's coupon flag is not
                    // checked.
                    if (shopConfigPolicyResponse.getPolicyResponse() != null && shopConfigPolicyResponse.getPolicyResponse().getFeeResponse() != null && shopConfigPolicyResponse.getPolicyResponse().getFeeResponse().getIsFreeShip() == 1) {
                        pkgMoshop.setIsFreeship("1");
                    }
                } else if (SharedPrefGChat.isShopType() && type != FillOrderType.FILL_EDIT_DRAFT.getValue()) {
                    pkgMoshop.setIsFreeship("1");
                }
                PackageItemModel packageItemModel = pkgMoshop.covertToModel(new PackageItemModel(), true, true);
                mPresenter.getListOrders().add(packageItemModel);
            }
        }
    }

    /**
     * Type 4 gets its own layout: the condition, save, delete and setting views are hidden.
     * Send-request types override the title and create label set above.
     */
    public void setUIButton(int type) {
        if (type != 4) {
            btnSaveOrder.setVisibility(View.VISIBLE);
            if (type == 2) {
                tvTitle.setText("Sửa thông tin");
                tvActionDeleteOrder.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setText("TẠO ĐƠN");
                tvActionDeleteOrder.setVisibility(View.GONE);
            }
            btnSaveOrder.setText("Lưu đơn hàng");
            // For accounts where isMoshop() is false the next line overwrites this label, so the
            // shop-type choice only shows on Moshop.
            btnCreateOrder.setText(SharedPrefGChat.isShopType() ? "Tạo đơn hàng" : "Đẩy đơn GHTK");
            if (!SharedPrefGChat.isMoshop()) {
                btnCreateOrder.setText("Tạo đơn hàng");
            }
            // The order settings view shows only on Moshop, and only for type 3, copied packages
            // or a known channel.
            if ((type == 3 || type == FillPkgType.COPY_PKG.getValue() || !StringUtils.isEmpty(mPresenter.getChannelId())) && SharedPrefGChat.isMoshop()) {
                settingOrder.setVisibility(View.VISIBLE);
            } else {
                settingOrder.setVisibility(View.GONE);
            }
            conditionView.setVisibility(View.VISIBLE);
        } else {
            conditionView.setVisibility(View.GONE);
            if (!SharedPrefOrder.isEnableLiveStreamV2(getContext())) {
                tvTitle.setText("Sửa kịch bản");
            } else {
                tvTitle.setText("Thiết lập đơn hàng");
            }
            btnCreateOrder.setText("Lưu kịch bản");
            btnSaveOrder.setVisibility(View.GONE);
            tvActionDeleteOrder.setVisibility(View.GONE);
            settingOrder.setVisibility(View.GONE);
        }


        // Hidden first so non-send-request types never show the header from an earlier call.
        rlSendRequestHeader.setVisibility(View.GONE);
        if (PkgUtilsKt.isFromSendRequestPKg(type)) {
            btnSaveOrder.setVisibility(View.GONE);
            if (type == FillPkgType.TRA_HANG.getValue()) {
                tvTitle.setText("Trả hàng");
                btnCreateOrder.setText("Tạo đơn hàng trả");
            } else if (type == FillPkgType.GIAO_KH_MOI.getValue()) {
                tvTitle.setText("Giao khách hàng mới");
                btnCreateOrder.setText("Tạo đơn xuất giao tiếp");
            } else {
                tvTitle.setText("Đổi hàng");
                btnCreateOrder.setText("Tạo đơn hàng đổi");
            }

            rlSendRequestHeader.setVisibility(View.VISIBLE);
            // The header gets a click target only when an order code exists to open.
            if (!StringUtils.isEmpty(mPresenter.getPkgOrder())) {
                String codeOrder = mPresenter.getPkgOrder();
                if (PkgUtilsKt.isTraHangPkg(type)) {
                    tvSendRequestHeader.setText(String.format("Đơn trả hàng từ ĐH %s", codeOrder));
                } else if (PkgUtilsKt.isDoiHangPKg(type)) {
                    tvSendRequestHeader.setText(String.format("Đơn đổi hàng từ ĐH %s", codeOrder));
                } else if (PkgUtilsKt.isGiaoKHMoiPkg(type)) {
                    tvSendRequestHeader.setText(String.format("Xuất giao tiếp từ ĐH %s", codeOrder));
                }
                rlSendRequestHeader.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Opens the source order's detail as a child fragment.
                        NewDetailOrderFragment orderDetailBottomSheetFragment = NewDetailOrderFragment.Companion.newInstance("", mPresenter.getPkgOrder(), "", -1);
                        orderDetailBottomSheetFragment.show(getChildFragmentManager(), "");
                    }
                });
            }
        }
    }

    private void onInsertOrder() {
        PackageItemModel item = new PackageItemModel();
        // The pick hub is set only when pick addresses are loaded. The presenter's result is used
        // directly as the list index.
        if (mPresenter.getListPickaddress() != null && mPresenter.getListPickaddress().size() > 0) {
            int result = mPresenter.checkPickAddressId(item.getPickAddressId(), false);

            item.setHub(mPresenter.getListPickaddress().get(result));
        }

        if (SharedPrefOrder.isEnablePackagePolicyV3()) {
            PackageItemMoshop scenarioDraft = SharedPrefOrder.getScenarioDraft(getContext());
            ArrayList<Integer> listPolicyId = new ArrayList<>();
            if (scenarioDraft != null) {
                for (Integer id : scenarioDraft.getTags()) {
                    // New orders keep a narrower scenario subset than preloaded drafts, and the
                    // agricultural rule below has no edit-type exclusion.
                    if (id == TagOrder.DE_VO.getId() || id == TagOrder.GIA_TRI_CAO.getId() || id == TagOrder.THU_TIN_TAI_LIEU.getId() || (id == TagOrder.THUC_PHAM.getId() && !listPolicyId.contains(id)))
                    {
                        listPolicyId.add(id);
                    }
                }
            }

            if (mPresenter.IsAgriculturalConfig() && !listPolicyId.contains(7)) {
                listPolicyId.add(7);
            }

            for (PolicyModel policyModel : mPresenter.getConfigPolicyPackages()) {
                if (policyModel != null && !listPolicyId.contains(policyModel.getId())) {
                    if (policyModel.getId() == 19) {
                        item.setNoteDeliverFee(policyModel.getFee());
                    }
                    listPolicyId.add(policyModel.getId());
                }
            }
            item.getTagIds().clear();
            item.getTagIds().addAll(listPolicyId);


            if (!item.isIs_coupon() && mPresenter.isFreeShipConfig() == 1) {
                item.setIsFreeship("1");
            }
        }

        mPresenter.getListOrders().add(item);
        // The new last row is expanded before the refresh so it opens already showing.
        listOrderAdapter.setPositionExpanded(mPresenter.getListOrders().size() - 1);

        updateData();
        mPresenter.checkUpdateLocation(item, (mPresenter.getListOrders().size() - 1));

        // The index is read when the callback runs, 300 ms later, not when it is posted. If
        // another order is appended in between, these calls get that later row's index while still
        // passing this item.
        new Handler(Looper.myLooper()).postDelayed(() -> {
            mPresenter.checkSwitchTransport(item, (mPresenter.getListOrders().size() - 1));
            mPresenter.getPostOfficePick(item, (mPresenter.getListOrders().size() - 1), false, true);
            mPresenter.callAPILoadPickTime(item, (mPresenter.getListOrders().size() - 1), false);
        }, 300);

        LogUserUtil(null, new ActionLogModel("create_package", "sealdeal_addcus", "Tạo đơn hàng"));
    }


}
