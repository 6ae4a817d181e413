package com.bradenex.orderprocess.neworderv3.adapter.holder;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bradenex.configservice.di.ConfigServiceProvider;
import com.bradenex.configservice.ui.customviews.CustomPolicyView;
import com.bradenex.configservice.util.ExtenstionKt;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.common.UtilsCreateOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.ViewEditInfoCustomer;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.CodDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.OrderProductAdapter;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.base.GBaseOrderVH;
import com.bradenex.orderprocess.neworderv3.connectpoint.AddresPointModel;
import com.bradenex.orderprocess.neworderv3.connectpoint.PickModel;
import com.bradenex.orderprocess.neworderv3.connectpoint.PointXfastModel;
import com.bradenex.orderprocess.neworderv3.connectpoint.XfastConnectPointsView;
import com.bradenex.orderprocess.neworderv3.connectpoint.XfastViewCallback;
import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductDTO;
import com.bradenex.orderprocess.neworderv3.fragment.constants.FillOrderType;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.Point;
import com.bradenex.orderprocess.model.Product;
import com.bradenex.orderprocess.model.ShopNote;
import com.bradenex.orderprocess.model.TransportOptionType;
import com.bradenex.orderprocess.model.TransportType;
import com.bradenex.orderprocess.utils.GlideHelper;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.views.GhtkTextView;
import gchat.ghtk.gservice.utils.Utils;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;

/**
 * Holds one package row of ListOrderAdapter and switches its views by transport type and fill
 * mode.
 */
public class OrderVH extends GBaseOrderVH<PackageItemModel, ListOrderAdapter> {

    /**
     * These listeners belong to the holder and are re-targeted on each bind, not created per item.
     */
    private ClientIdEditTextListener clientIdEditTextListener;
    private NoteEditTextListener noteEditTextListener;
    private MoneyEditTextListener notDeliveredFeeEditTextListener;
    private MoneyEditTextListener pickMoneyEditTextListener;
    private MoneyEditTextListener valueMoneyEditTextListener;
    @BindView(R.id.line_2_6h)
    GhtkTextView line2_6h;
    @BindView(R.id.line_xfast_1)
    GhtkTextView xfastLine1;
    @BindView(R.id.line_xfast2h_1)
    GhtkTextView xfast2hline1;
    @BindView(R.id.xfastLinkPointsline1)
    GhtkTextView xfastLinkPointsline1;
    @BindView(R.id.line_6h)
    GhtkTextView line16h;
    @BindView(R.id.rl_xfast_hint)
    RelativeLayout rlXfastHint;
    @BindView(R.id.rl_xfast2h_hint)
    RelativeLayout rlXfastHint2h;
    @BindView(R.id.rl_6h_hint)
    RelativeLayout rl6hHint;
    @BindView(R.id.subTitleToolTipXFastNow)
    GhtkTextView subTitleToolTipXFastNow;
    @BindView(R.id.ivAvatarXfast)
    ImageView ivAvatarXfast;
    @BindView(R.id.ivAvatarXfast2h)
    ImageView ivAvatarXfast2h;
    @BindView(R.id.ivAvatar6h)
    ImageView ivAvatar6h;
    @BindView(R.id.ivAvatarXfastLinkPoints)
    ImageView ivAvatarXfastLinkPoints;
    @BindView(R.id.btn_select_estimate_time_xfast)
    LinearLayout btnSelectEstimateTimeXfast;
    @BindView(R.id.btn_select_estimate_time_xfast2h)
    LinearLayout btnSelectEstimateTimeXfast2h;
    @BindView(R.id.layout_transport_normal)
    ConstraintLayout layoutTransportNormal;
    @BindView(R.id.llContainerTransport_pickAds)
    LinearLayout llContainerTransport_pickAds;
    @BindView(R.id.viewXfastConnectPoint)
    XfastConnectPointsView viewXfastConnectPoint;
    @BindView(R.id.llShip)
    LinearLayout llShip;
    @BindView(R.id.llTongTien)
    LinearLayout llTongTien;
    @BindView(R.id.llAddImage) LinearLayout llAddImage;
    @BindView(R.id.vPolicyV3) CustomPolicyView vPolicyV3;
    @BindView(R.id.constraint_policy_bottom)
    ConstraintLayout constraintPolicyBottom;
    @BindView(R.id.tvRightHighValue) GhtkTextView tvRightHighValue;
    @BindView(R.id.viewEditInfoCustomer)
    ViewEditInfoCustomer viewEditInfoCustomer;
    @BindView(8406)
    Group groupOnlyMoney;

    @BindView(R.id.llViewBottom3) View llViewBottom3;
    @BindView(R.id.lineXfastConnectPoints) View lineXfastConnectPoints;

    @BindView(R.id.listProducts)
    RecyclerView listProducts;
    @BindView(R.id.tvShowErrorTotalWeight)
    GhtkTextView tvShowErrorTotalWeight;
    @BindView(R.id.rlDiaChiGiaoVeShop)
    RelativeLayout rlDiaChiGiaoVeShop;

    /**
     * Edit listeners are pointed at this position before any field is refilled, because the holder
     * is reused across rows and refilled text must land on the item now bound. updateSettingUI
     * runs last so its hidden views stay hidden whatever the earlier steps set.
     */
    @Override
    protected void onBindData(PackageItemModel data, int position) {
        super.onBindData(data, position);
        pickMoneyEditTextListener.updateData(position);
        notDeliveredFeeEditTextListener.updateData(position);
        valueMoneyEditTextListener.updateData(position);
        noteEditTextListener.updateData(data, position, this);
        clientIdEditTextListener.updateData(data, position, this);
        updateShowLoading(data, position);
        updateCustomer(data, position);
        updateUI(data, position);
        updateExpandView(data, position);
        updateNoteDefault(data);
        updateSettingUI();
    }

    /**
     * In edit-default mode the customer, money, shipping and policy views are hidden. In every
     * other mode only the two policy views are shown again; the rest keep what earlier steps set.
     */
    private void updateSettingUI(){
        if(mAdapter.type == FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()){
            viewEditInfoCustomer.setVisibility(View.GONE);
            groupOnlyMoney.setVisibility(View.GONE);
            layoutTransportNormal.setVisibility(View.GONE);
            llContainerTransport_pickAds.setVisibility(View.VISIBLE);
            llShip.setVisibility(View.GONE);
            llTongTien.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the space this row takes in the layout.
            llAddImage.setVisibility(View.INVISIBLE);
            constraintPolicyBottom.setVisibility(View.GONE);
            tvRightHighValue.setVisibility(View.GONE);
        }else{
            tvRightHighValue.setVisibility(View.VISIBLE);
            constraintPolicyBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty note map counts as not yet filled. Any non-empty map is left unchanged, so notes
     * already present are never replaced.
     */
    private void updateNoteDefault(PackageItemModel data){
        if(data.getmNoteMaps().isEmpty()){
            List<ShopNote> shopNotes = SharedPrefOrder.getAllShopNotes(mContext);
            for(ShopNote shopNote : shopNotes){
                // The last argument is 1 when the shop pays shipping and 0 otherwise.
                if(shopNote.provinceIdNeedAddNote(data.getPickAddressId(), data.getCustomerProvinceId(), data.isShopPayShip()?1:0)){
                    // Notes are keyed by id, so the same shop note is stored at most once.
                    data.getmNoteMaps().put(shopNote.id, shopNote.content);
                }
            }
        }
    }

    private void updateShowErrorTotalWeight(PackageItemModel data, int position){
        TransportOptionType transportOptionType = data.getTransportOptionType();
        // A missing or non-numeric weight becomes 0 and is checked against the same bounds as any
        // other value.
        double weight = NumberUtils.toDouble(data.getTotal_weight(), 0);
        OrderProductAdapter adapter = (OrderProductAdapter) listProducts.getAdapter();
        // The weight error is only ever shown for TYPE_BBS; every other option type hides it.
        if(transportOptionType== TransportOptionType.TYPE_BBS) {
             if(weight > UtilsCreateOrder.getLimitWeightBBS(mContext, data.getPickProvinceId(), data.getHub_type()) || weight < UtilsCreateOrder.getMaxWeightEx(mContext)) {
                 if(adapter!=null){
                     // The notify is posted rather than called directly, because RecyclerView
                     // throws IllegalStateException when notified while it is computing a layout
                     // or scrolling, and this method runs during binding. The payload lets product
                     // rows do a partial rebind for the weight error only.
                     listProducts.post(() -> {
                         adapter.notifyItemRangeChanged(0, adapter.getItemCount(), OrderProductAdapter.PAYLOADS.SHOW_ERROR_WEIGHT);
                     });
                 }

                tvShowErrorTotalWeight.setVisibility(View.VISIBLE);
             }
             else {
                 tvShowErrorTotalWeight.setVisibility(View.GONE);
             }
        }else{
            tvShowErrorTotalWeight.setVisibility(View.GONE);
        }
    }

    /**
     * Only the link-point type is reloaded. The fee call waits until a pick address has been set
     * on the view.
     */
    private void reloadShipXFastConnectPoints(PackageItemModel itemModel, int position) {
        if (itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
            viewXfastConnectPoint.setMBatchId(itemModel.getBatchId());
            viewXfastConnectPoint.setTagPolicyIds(ExtenstionKt.isFilterXfastNoiDiem(itemModel.getTagIds()));
            if(viewXfastConnectPoint.getPickAddressModel()!=null){
                viewXfastConnectPoint.callApiFeeShip();
            }
        }
    }

    private void addCustomerXfastPoint(PackageItemModel item) {
        if (item.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
            if(viewXfastConnectPoint!=null){
                // Focus goes to the first delivery point.
                viewXfastConnectPoint.focusAddPoint(0);
            }
        }
    }

    /**
     * For the link-point type this fills the connect-points view and hides the normal customer and
     * bottom views. Any other type reverses that.
     */
    private void updateUIXfastConnectPoints(PackageItemModel itemModel, int position) {
        //transport XFast liên điểm
        if(itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
            viewXfastConnectPoint.setMBatchId(itemModel.getBatchId());
            viewXfastConnectPoint.setTagPolicyIds(ExtenstionKt.isFilterXfastNoiDiem(itemModel.getTagIds()));
            viewXfastConnectPoint.setPickAddressModel(itemModel.getHub());
            viewXfastConnectPoint.setPostOfficeId(itemModel.getPost_office());
            viewXfastConnectPoint.setPostOfficeName(itemModel.getPostOfficeName());
            viewXfastConnectPoint.setMPickTimeSelected(itemModel.getmPickTimeSelected());

            if(itemModel.getXteamXfastMergePoints()!=null){
                if(!StringUtils.isEmpty(itemModel.getXteamXfastMergePoints().getFullname())) {
                    xfastLinkPointsline1.setText(String.format("NV lấy & giao hàng %s",itemModel.getXteamXfastMergePoints().getFullname()));
                }
                if(!StringUtils.isEmpty(itemModel.getXteamXfastMergePoints().getImageProfile())) {
                    GlideHelper.loadAvatar(itemModel.getXteamXfastMergePoints().getImageProfile(), ivAvatarXfastLinkPoints);
                }
            }

            // The normal customer editor and return-address views give way to the connect-points
            // view.
            llViewBottom3.setVisibility(View.GONE);
            viewEditInfoCustomer.setVisibility(View.GONE);
            rlDiaChiGiaoVeShop.setVisibility(View.GONE);
            viewXfastConnectPoint.setVisibility(View.VISIBLE);
            lineXfastConnectPoints.setVisibility(View.VISIBLE);

            viewXfastConnectPoint.setPickModel(new PickModel(itemModel.getPickName(), itemModel.getPickTel(),
                    SharedPrefOrder.getShopInfo(mContext).id, true, null, itemModel.getHub(), null, itemModel.getPostOfficeName()
                    , itemModel.getPost_office()));
            // An empty point list is seeded with one point built from the customer fields, so the
            // view always has at least one delivery point for this type.
            if (itemModel.getDeliverXfastPoints().isEmpty()) {
                PointXfastModel pointXfastModel = new PointXfastModel(viewXfastConnectPoint.createIdPoint());
                AddresPointModel addresPointModel = new AddresPointModel();
                addresPointModel.setFullName(itemModel.getCustomerFullname());
                addresPointModel.setTel(itemModel.getCustomerTel());
                addresPointModel.setAddress(itemModel.getCustomerDeliveryAddress());
                pointXfastModel.setAddresPointModel(addresPointModel);
                addresPointModel.setWeight(Utils.parseDouble(itemModel.getTotal_weight()));
                addresPointModel.setFreeShip(itemModel.isShopPayShip());
                addresPointModel.setUniqueCode(itemModel.getClientId());
                itemModel.getDeliverXfastPoints().add(pointXfastModel);
            }
            viewXfastConnectPoint.setBatchId(itemModel.getBatchId());
            viewXfastConnectPoint.setPickAddressModel(itemModel.getHub());
            viewXfastConnectPoint.setPostOfficeId(itemModel.getPost_office());
            viewXfastConnectPoint.setPostOfficeName(itemModel.getPostOfficeName());
            viewXfastConnectPoint.setDeliveryPoints(itemModel.getDeliverXfastPoints());
            viewXfastConnectPoint.updateData();
            // A new callback is set on every bind. It captures this bind's itemModel and position,
            // so events from the view always reach the item currently shown.
            viewXfastConnectPoint.setCallback(new XfastViewCallback() {
                @Override
                public void updateClinetId(String clientId) {
                    itemModel.setClientId(clientId);
                }

                @Override
                public void showKeybroad(EditText view) {
                    mAdapter.getOnActionOrderListener().showKeyB(view);
                }

                @Override
                public void hideKeybroad() {
                    mAdapter.getOnActionOrderListener().hideKeyboard();
                }

                @Override
                public void onChangeDelivers() {

                    // Deliver times are requested only when none are loaded yet and the item
                    // allows the call. If the customer is not valid and there is more than one
                    // point, the first point becomes the customer.
                    if ((viewXfastConnectPoint.getListDeliverTimes() == null || viewXfastConnectPoint.getListDeliverTimes().isEmpty()) && itemModel.validCallDeliverTimeXfastPoint()) {
                        if(!itemModel.validCustomer(false)) {
                            if (itemModel.getDeliverXfastPoints().size() > 1) {
                                itemModel.setCustomerXfastPoints(itemModel.getDeliverXfastPoints().get(0));
                            }
                        }
                        // This flag stops a second deliver-time request while one is running.
                        // Returning here also skips updateBtnOrder for this change.
                        if(itemModel.isLoadingDeliverTime())return;
                        itemModel.setLoadingDeliverTime(true);
                        mAdapter.getOnActionOrderListener().loadDeliverTime(itemModel, position);

                    }
                    mAdapter.getOnActionOrderListener().updateBtnOrder();
                }

                @Override
                public void onShowPickTime() {
                }

                @Override
                public void onShowListHub(Point point) {
                    LogUserUtils.setLogV2(new ActionLogModel("create_order_xfast_link_point","2.1","Địa chỉ lấy hàng","2",false,false),viewXfastConnectPoint);
                    mAdapter.getOnActionOrderListener().onShowListHub(itemModel, position);
                }

                @Override
                public void onShowEditHubMap() {
                    LogUserUtils.setLogV2(new ActionLogModel("create_order_xfast_link_point","2.1","Địa chỉ lấy hàng","2",false,false),viewXfastConnectPoint);
                    mAdapter.getOnActionOrderListener().onShowEditPickHubMap(itemModel, position);
                }
                public void onShowPostOffice(){
                    mAdapter.getOnActionOrderListener().onShowPostOffice(itemModel, position);
                }

                @Override
                public void onUpdateBtn() {
                }
            });
        }else{
            // Outside the link-point type the customer editor is shown, except in edit-default
            // mode.
            if(mAdapter.type == FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()){
                viewEditInfoCustomer.setVisibility(View.GONE);
            }else{
                viewEditInfoCustomer.setVisibility(View.VISIBLE);
            }
            viewXfastConnectPoint.setVisibility(View.GONE);
            llViewBottom3.setVisibility(View.VISIBLE);
            lineXfastConnectPoints.setVisibility(View.GONE);
        }
    }

    /**
     * The policy box is ticked when the config value is 1 or the item already has tag 7. Otherwise
     * it is set to false.
     */
    private void fillSettingProduct(PackageItemModel item, int position) {
        Iterator<Product> prods = item.getListProduct().iterator();
        boolean mCheckNongSan = false;
        while (prods.hasNext()) {
            Product product = prods.next();
            for (TagProductDTO tag : product.getTags()) {
                tag.getId().intValue();
            }
        }
        // Skipped entirely without a context, leaving the box as it was.
        if(mContext!=null){
            ConfigServiceProvider configServiceProvider = new ConfigServiceProvider(mContext);
            if(configServiceProvider.getIsAgriculturalConfig() == 1 || (item.getTagIds().contains(7))){
                vPolicyV3.setCheckNongSanThucPhamKho(true);
            }else{
                vPolicyV3.setCheckNongSanThucPhamKho(mCheckNongSan);
            }
        }
    }
    /**
     * Any product tag with id 5800 adds tag 7 to the item, at most once, and ticks the policy box.
     * This method never clears the box.
     */
    private void fillSelectedProduct(PackageItemModel item, int position) {
        Iterator<Product> prods = item.getListProduct().iterator();
        boolean mCheckNongSan = false;
        while (prods.hasNext()) {
            Product product = prods.next();
            for (TagProductDTO tag : product.getTags()) {
                if(tag.getId().intValue() == 5800){
                    mCheckNongSan = true;

                }
            }
        }
        if(mCheckNongSan){
            if(!item.getTagIds().contains(7)){
                item.getTagIds().add(7);
            }
            vPolicyV3.setCheckNongSanThucPhamKho(true);
        }
    }

    /**
     * Each type anchors the popup to its own button. Nothing is shown when no listener is set.
     */
    private void showXfastDialog(PackageItemModel data, int position) {
        if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
            if (mAdapter.getOnActionOrderListener() != null) {
                mAdapter.getOnActionOrderListener().showPopupXFast(data, position, btnSelectEstimateTimeXfast2h);
            }
        } else if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            if (mAdapter.getOnActionOrderListener() != null) {
                mAdapter.getOnActionOrderListener().showPopupXFast(data, position, btnSelectEstimateTimeXfast);
            }
        }
    }

    /**
     * Both the xFast object and its CoD data must be present. Types other than 2h and XFast change
     * nothing.
     */
    private void updateCODInfo(PackageItemModel data, int position) {
        if (data.getxFastObj() != null && data.getxFastObj().getCodDTO() != null) {
            CodDTO codDTO = data.getxFastObj().getCodDTO();
            if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
                GlideHelper.loadAvatar(codDTO.getImage_profile(), ivAvatarXfast2h);
                xfast2hline1.setText("NV lấy hàng " + codDTO.getFullname());
            } else if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
                GlideHelper.loadAvatar(codDTO.getImage_profile(), ivAvatarXfast);
                xfastLine1.setText("NV Xteam " + codDTO.getFullname());
            }
        }
    }

    /**
     * Only one hint box is shown at a time: showing the 2h hint hides the XFast and 6h hints. With
     * no CoD data the hints stay as they were.
     */
    private void showHintXfast2h(PackageItemModel data, boolean isEmptyDeliveryTime) {
        if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
            if (isEmptyDeliveryTime) {
                CodDTO codDTO = data.getxFastObj().getCodDTO();
                if (codDTO != null) {
                    GlideHelper.loadAvatar(codDTO.getImage_profile(), ivAvatarXfast2h);
                    xfast2hline1.setText("NV lấy hàng " + codDTO.getFullname());
                    showHintView(rlXfastHint2h);
                    rlXfastHint.setVisibility(View.GONE);
                    rl6hHint.setVisibility(View.GONE);
                }
            } else {
                rlXfastHint2h.setVisibility(View.GONE);
            }
        }
        // The normal-line text is refreshed whatever the transport type is.
        updateLineXfastNormal(data);
    }

    /**
     * Same rule as the 2h hint: showing this one hides the other two.
     */
    private void showHintXfast(PackageItemModel data, boolean isEmpty) {
        if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            if (isEmpty) {
                CodDTO codDTO = data.getxFastObj().getCodDTO();
                if (codDTO != null) {
                    GlideHelper.loadAvatar(codDTO.getImage_profile(), ivAvatarXfast);
                    xfastLine1.setText("NV Xteam " + codDTO.getFullname());
                    // %s is filled with the configured XFast Now weight limit.
                    subTitleToolTipXFastNow.setText(String.format("ĐH sẽ được nhân viên Xteam lấy & giao ngay nội thành Hà Nội & TP. Hồ Chí Minh tối đa %s kg",
                            UtilsCreateOrder.getMaxWeightXfastNow(itemView.getContext())));
                    showHintView(rlXfastHint);
                    rlXfastHint2h.setVisibility(View.GONE);
                    rl6hHint.setVisibility(View.GONE);
                }
            } else {
                rlXfastHint.setVisibility(View.GONE);
            }
        }
        updateLineXfastNormal(data);
    }

    /**
     * The 6h hint needs a selected pick time that carries CoD data. Otherwise the hints are left
     * unchanged.
     */
    private void showHint6h(PackageItemModel data) {
        if (data == null) return;
        if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_6H) {

            if (data.getmPickTimeSelected() != null) {
                CodDTO codDTO = data.getmPickTimeSelected().getCoDDTO();
                if (codDTO != null) {
                    GlideHelper.loadAvatar(codDTO.getImage_profile(), ivAvatar6h);
                    line16h.setText("NV lấy hàng " + codDTO.getFullname());
                    showHintView(rl6hHint);
                    rlXfastHint2h.setVisibility(View.GONE);
                    rlXfastHint.setVisibility(View.GONE);
                }
            }
        }
        updateLineXfastNormal(data);
    }

    private void updateLineXfastNormal(PackageItemModel data){
        // The text depends only on isHasPkx.
        line2_6h.setText(data.isHasPkx() ? "Giao hàng từ 2h - 4h, tối đa 50 kg" : "Giao hàng trong ngày, tối đa 50 kg");
    }
}
