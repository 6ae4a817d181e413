package com.bradenex.orderprocess.fragment.CreateOrderNew;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.bradenex.dialogdefaultios.ItemAction;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.adapter.AdapterShiftTime;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.TagOrderAdapter;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShip3plObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShipObj;
import com.bradenex.orderprocess.fragment.popup.NotiPickMoneyOverDialogFragment;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFDialogFragmentListener;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.utils.ContextUtils;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.utils.Utils;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;

class CreateOrderNewPresenter implements CreateOrderNewContract.Presenter{
    public static final int TYPE_BIGSIZE = 4;
    public static final int TYPE_FLY = 1;
    public static final int TYPE_XFAST = 2;
    AdapterShiftTime mAdapterDeliverTimes;
    AdapterShiftTime mAdapterDeliverTimesXFast;
    AdapterShiftTime mAdapterPickTimes;
    AdapterShiftTime mAdapterPickTimesXFast;
    CreateOrderNewInteracter mInteractor;
    Hub mPickAddressSelected;
    TagOrderAdapter mTagOrderAdapter;
    CreateOrderNewFragment mView;
    TransportType mActionService = new TransportType();
    List<ItemAction> listActionService = new ArrayList<>();
    List<ItemAction> listTags = new ArrayList<>();
    PostOffice mPostOfficeSelected = null;
    PostOffice mPostOfficeDeliver = null;
    ArrayList<ShiftTime> mPickTimes = new ArrayList<>();
    ArrayList<ShiftTime> mDeliverTimes = new ArrayList<>();
    ArrayList<ShiftTime> mPickTimesXFast = new ArrayList<>();
    ArrayList<ShiftTime> mDeliverTimesXFast = new ArrayList<>();
    private String channelId = "";
    private Map<String, TransportType> transportTypesDataKM = new HashMap<>();
    private boolean isFirstXfast = true;

    // Colours the hints and texts of the required fields that are missing or invalid
    private void validateShowError() {
        if(mView == null || mView.getContext() == null){
            return;
        }
        if(!validPickAdress()){
            mView.textPickAddress.setHint("Ch\u1ecdn \u0111\u1ecba ch\u1ec9 g\u1eedi h\u00e0ng (b\u1eaft bu\u1ed9c)");
            mView.textPickAddress.setHintTextColor(ContextCompat.getColor(mView.getContext(), R.color.red));
        }else{
            mView.textPickAddress.setHint("Ch\u1ecdn \u0111\u1ecba ch\u1ec9 g\u1eedi h\u00e0ng");
            mView.textPickAddress.setHintTextColor(ContextCompat.getColor(mView.getContext(), R.color.tag_gray));
        }
        // The phone hint turns gray only when the full address, the name and the phone number are
        // all present.
        if(validCustomerAddressFull() && !org.apache.commons.lang3.StringUtils.isEmpty(getCustomer().name)
                && !org.apache.commons.lang3.StringUtils.isEmpty(getCustomer().tel)){
            mView.edtPhoneCustomer.setHintTextColor(ContextCompat.getColor(mView.getContext(), R.color.tag_gray));
        }else{
            mView.edtPhoneCustomer.setHintTextColor(ContextCompat.getColor(mView.getContext(), R.color.red));
        }
        if(!org.apache.commons.lang3.StringUtils.isEmpty(getPackage().weight)
                && !(NumberUtils.toDouble(getPackage().weight, 0.0) <= 0.0)){
            mView.textWeight.setHintTextColor(ContextCompat.getColor(mView.getContext(), R.color.black));
        }else{
            mView.textWeight.setHintTextColor(ContextCompat.getColor(mView.getContext(), R.color.red));
        }
        // All three post office hints are reset to gray first, so only the checks below can turn
        // one red again.
        mView.textBCDeliver.setHintTextColor(ContextCompat.getColor(mView.getContext(), R.color.tag_gray));
        mView.textBCSend.setHintTextColor(ContextCompat.getColor(mView.getContext(), R.color.tag_gray));
        mView.textBCSelected.setHintTextColor(ContextCompat.getColor(mView.getContext(), R.color.tag_gray));
        // The eco service needs both the delivering and the selected post office. Other services
        // need only the selected one, and only when the post office checkbox is ticked.
        if(mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO){
            // An id of "0" counts as no post office chosen, the same as null or empty.
            if(mPostOfficeDeliver == null || org.apache.commons.lang3.StringUtils.isEmpty(mPostOfficeDeliver.id)
                    || mPostOfficeDeliver.id.equals("0")){
                mView.textBCDeliver.setHintTextColor(ContextCompat.getColor(mView.getContext(), R.color.red));
            }
            if(mPostOfficeSelected == null || org.apache.commons.lang3.StringUtils.isEmpty(mPostOfficeSelected.id)
                    || mPostOfficeSelected.id.equals("0")){
                mView.textBCSelected.setHintTextColor(ContextCompat.getColor(mView.getContext(), R.color.red));
            }
        }else if(mView.cbPickPostOffice.isChecked()){
            if(mPostOfficeSelected == null || org.apache.commons.lang3.StringUtils.isEmpty(mPostOfficeSelected.id)
                    || mPostOfficeSelected.id.equals("0")){
                mView.textBCSelected.setHintTextColor(ContextCompat.getColor(mView.getContext(), R.color.red));
            }
        }
        if(!org.apache.commons.lang3.StringUtils.isEmpty(getPackage().packageValue)
                && NumberUtils.toLong(getPackage().packageValue, 0L) > 0L){
            mView.editValueMonney.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.black));
        }else{
            mView.editValueMonney.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.red));
        }
        // A pick money between 1 and 9999 is not accepted
        if(!org.apache.commons.lang3.StringUtils.isEmpty(getPackage().pick_money)
                && (NumberUtils.toLong(getPackage().pick_money, 0L) >= 10000L
                || NumberUtils.toLong(getPackage().pick_money, 0L) <= 0L)){
            mView.editPickMoney.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.black));
        }else{
            mView.editPickMoney.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.red));
        }
        boolean hasInvalidProduct = false;
        for(Product product : getListProducts()){
            // Each product is checked against the bigsize rules when that service is active.
            // Invalid products are flagged, and the list is refreshed only if at least one was
            // flagged.
            if(!product.isValid(mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE)){
                product.setShowError(true);
                hasInvalidProduct = true;
            }
        }
        double totalWeight = NumberUtils.toDouble(getPackage().weight, 0.0);
        // A bigsize total weight is accepted only from 20 to 1000 inclusive. For example, 19.5 or
        // 1000.1 shows the error.
        if(mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE
                && (totalWeight > 1000.0 || totalWeight < 20.0)){
            mView.tvShowErrorTotalWeight.setVisibility(View.VISIBLE);
        }
        if(hasInvalidProduct){
            mView.updateShowErrorProduct();
        }
    }

    public void showDialogLimitMoney(boolean isBigsize) {

        NotiPickMoneyOverDialogFragment mContentView = new NotiPickMoneyOverDialogFragment();
        mContentView.isBigsize = isBigsize;
        mContentView.setDialogCallBack(new IFDialogFragmentListener() {
            @Override
            public void onAction(int action, Object object) {
                // The dialog returns one amount, which becomes both the pick money and the package
                // value. The cast requires the callback object to be a String.
                getPackage().pick_money = (String) object;
                getPackage().packageValue = (String) object;
                mView.editPickMoney.setText(Utils.formatMoney(getPackage().pick_money));
                mView.editValueMonney.setText(Utils.formatMoney(getPackage().packageValue));
                // Formatting changes the text length, so the cursor is moved to the end only in
                // the field being edited.
                if (mView.editPickMoney.isFocused()) {
                    mView.editPickMoney.setSelection(Utils.formatMoney(getPackage().pick_money).length());
                }
                if (mView.editValueMonney.isFocused()) {
                    mView.editValueMonney.setSelection(Utils.formatMoney(getPackage().packageValue).length());
                }

                checkCallShipForBreakableTag();
                // The insurance fee is recomputed from the new package value.
                updateInsuranceFee(getPackage().packageValue);

            }

        });
        mView.showDialogFragment(mContentView);
    }

    private void setupAdapterScheduledTime() {
        // A single empty placeholder shift gives the spinner an item before real times are loaded.
        // Its fly and road lists are the same list instance.
        mPickTimes.add(new ShiftTime("", ""));
        ArrayList<ShiftTime> emptyShifts = new ArrayList<>();
        emptyShifts.add(new ShiftTime("", ""));
        mPickTimes.get(0).setShiftTimesFly(emptyShifts);
        mPickTimes.get(0).setShiftTimesRoad(emptyShifts);
        mAdapterPickTimes = new AdapterShiftTime(mView.getContext(), R.layout.item_spinner_new, mPickTimes);
        mDeliverTimes.add(new ShiftTime("", ""));
        mAdapterDeliverTimes = new AdapterShiftTime(mView.getContext(), R.layout.item_spinner_new, mDeliverTimes);
    }

    private void setupAdapterScheduledTimeXfast2h() {
        mPickTimesXFast.add(new ShiftTime("", ""));
        ArrayList<ShiftTime> emptyShifts = new ArrayList<>();
        emptyShifts.add(new ShiftTime("", ""));
        mPickTimesXFast.get(0).setShiftTimesFly(emptyShifts);
        mPickTimesXFast.get(0).setShiftTimesRoad(emptyShifts);
        mAdapterPickTimesXFast = new AdapterShiftTime(mView.getContext(), R.layout.item_spinner_new, mPickTimesXFast);
        mDeliverTimesXFast.add(new ShiftTime("", ""));
        mAdapterDeliverTimesXFast = new AdapterShiftTime(mView.getContext(), R.layout.item_spinner_new, mDeliverTimesXFast);
    }

    public List<ItemAction> getListTagsSelect() {
        List<ItemAction> selected = new ArrayList<>();
        for(ItemAction tag : listTags){
            if(tag.isSelected()){
                selected.add(tag);
            }
        }
        return selected;
    }

    public List<ItemAction> getListTags() {
        // Tags are built once. The first tag starts selected, and the tag with id 6 is added at
        // build time only for bigsize.
        if(listTags.size() == 0){
            ItemAction standard = new ItemAction();
            standard.setmName("Ti\u00eau chu\u1ea9n");
            standard.setSelected(true);
            listTags.add(standard);
            listTags.add(new ItemAction("D\u1ec5 v\u1ee1", 1));
            listTags.add(new ItemAction("Gi\u00e1 tr\u1ecb cao", 2));
            listTags.add(new ItemAction("Giao h\u00e0ng 1 ph\u1ea7n", 4));
            if(mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE){
                listTags.add(new ItemAction("Gia c\u1ed1 h\u00e0ng h\u00f3a", 6));
            }
        }
        return listTags;
    }

    // The tag with id 6 is only offered for the bigsize service
    public void updateListTag() {
        if(mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE){
            boolean hasReinforceTag = false;
            for(ItemAction tag : listTags){
                if(tag.getmId() == 6){
                    hasReinforceTag = true;
                }
            }
            // Nothing is added while the list is still unbuilt. getListTags adds the tag itself
            // when it builds the list.
            if(!listTags.isEmpty() && !hasReinforceTag){
                listTags.add(new ItemAction("Gia c\u1ed1 h\u00e0ng h\u00f3a", 6));
                mTagOrderAdapter.notifyDataSetChanged();
            }
        }else{
            boolean hasSelectedTag = false;
            // The loop runs backwards so that removing by index does not skip the next element.
            for(int index = listTags.size() - 1; index >= 0; index--){
                ItemAction tag = listTags.get(index);
                if(tag.getmId() == 6){
                    listTags.remove(index);
                }else if(tag.isSelected()){
                    hasSelectedTag = true;
                }
            }
            // If no tag is left selected, for example when only the removed id 6 tag was selected,
            // the first tag is selected so that one is always selected.
            if(listTags.size() > 0 && !hasSelectedTag){
                listTags.get(0).setSelected(true);
            }
            mTagOrderAdapter.notifyDataSetChanged();
        }
    }

    public String getChannelId() {
        return channelId;
    }

    @Override
    public List<ItemAction> getListActionService() {
        return listActionService;
    }

    @Override
    public void selectService(String transportName, boolean auto) {
        // Nothing is changed while the view has no usable context.
        if(!ContextUtils.isValidContext(mView.getContext())){
            return;
        }
        // A bigsize order over 20 kg can only be switched to bigsize or eco
        if(SharedPrefOrder.isActiveBBC(mView.getContext())
                && mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE && !transportName.equals("bigsize")
                && !transportName.equals("eco") && Utils.parseDouble(getPackage().weight) > 20.0){
            // The popup appears only for a user choice. Automatic selections are refused silently.
            if(!auto){
                showPopupNotifyBigsize();
            }
            return;
        }
        // The service list is built once, with ids 1 to 5 that map to transport types through
        // getTypeTranspostForPosition. Id 3 is left out when mView.type is 4, and id 4 is added
        // only when isActiveBBC is true.
        if(listActionService.size() == 0){
            ItemAction road = new ItemAction("D\u1ecaCH V\u1ee4 GIAO H\u00c0NG TI\u00caU CHU\u1ea8N",
                    "Giao h\u00e0ng to\u00e0n qu\u1ed1c v\u1eadn chuy\u1ec3n b\u1eb1ng \u0111\u01b0\u1eddng b\u1ed9", 1, 0);
            road.setSelected(true);
            listActionService.add(road);
            listActionService.add(new ItemAction("D\u1ecaCH V\u1ee4 GIAO H\u00c0NG CoD NHANH",
                    "Giao h\u00e0ng to\u00e0n qu\u1ed1c v\u1eadn chuy\u1ec3n b\u1eb1ng \u0111\u01b0\u1eddng bay", 2, 0));
            if(mView.type != 4){
                listActionService.add(new ItemAction("D\u1ecaCH V\u1ee4 GIAO H\u00c0NG XFAST",
                        "Giao h\u00e0ng si\u00eau nhanh t\u1ea1i n\u1ed9i th\u00e0nh HN, HCM", 3, 0));
            }
            if(SharedPrefOrder.isActiveBBC(mView.getContext())){
                listActionService.add(new ItemAction("D\u1ecaCH V\u1ee4 GIAO H\u00c0NG BIGSIZE",
                        "V\u1eadn chuy\u1ec3n h\u00e0ng kh\u1ed5 l\u1edbn to\u00e0n qu\u1ed1c, l\u1ea5y - giao t\u1eadn n\u01a1i", 4, 0));
            }
            listActionService.add(new ItemAction("D\u1ecaCH V\u1ee4 GIAO H\u00c0NG SI\u00caU R\u1eba",
                    "G\u1eedi h\u00e0ng v\u00e0 nh\u1eadn h\u00e0ng tr\u1ef1c ti\u1ebfp t\u1ea1i b\u01b0u c\u1ee5c GHTK", 5, 0));
        }
        for(ItemAction service : listActionService){
            // A service matches when the name of its transport type equals transportName. The
            // match is selected and every other service is deselected. The continue skips that
            // deselection.
            if(TransportType.getTransportName(getTypeTranspostForPosition(service.getmId())).equals(transportName)){
                setupService(new TransportType(service.getmName(), service.getmSub(),
                        getTypeTranspostForPosition(service.getmId()), mActionService.isShopPayShip));
                service.setSelected(true);
                mView.updateService();
                mView.showSelectTransport(getTypeTranspostForPosition(service.getmId()));
                if(auto){
                    // On an automatic choice, isFirstXfast is reset after 1000 ms on the main
                    // thread so that checkSelectXFast runs as if for the first time.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isFirstXfast = true;
                            checkSelectXFast();
                        }
                    }, 1000L);
                }
                continue;
            }
            service.setSelected(false);
        }
        // The ship fee and the create button are updated even when no service matched the name.
        calculateShipMoney();
        validateBtnCreateOrder();
    }

    public TransportType.TYPE_TRANSPOST getTypeTranspostForPosition(int id) {
        // Ids 2 to 5 map to their own types. Any other id, including 1, maps to road.
        switch (id){
            case 2:
                return TransportType.TYPE_TRANSPOST.TYPE_FLY;
            case 3:
                return TransportType.TYPE_TRANSPOST.TYPE_XFAST;
            case 4:
                return TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE;
            case 5:
                return TransportType.TYPE_TRANSPOST.TYPE_ECO;
            default:
                return TransportType.TYPE_TRANSPOST.TYPE_ROAD;
        }
    }

    private void updatePhuPhi3pl(FeeShip3plObj feeShip) {
        // The previous surcharge is cleared first. A null fee or a reinforced fee of 0 leaves none
        // shown.
        mView.updatePhuPhi("");
        getPackage().setExtFees("");
        if(feeShip != null && feeShip.getReinforced_fee() > 0L){
            getPackage().setExtFees(String.valueOf(feeShip.getReinforced_fee()));
            mView.updatePhuPhi("+" + Utils.formatMoney(feeShip.getReinforced_fee()) + " \u0111 (?)");
        }
        updateTotalMoney();
    }

    // Shows the first "fragile" extra fee as surcharge
    private void updatePhuPhi(FeeShipObj feeShip) {
        mView.updatePhuPhi("");
        getPackage().setExtFees("");
        // Only the first entry of type "fragile" is used. Any later entries are ignored.
        if(feeShip != null && feeShip.getExtFees() != null && feeShip.getExtFees().size() > 0){
            for(FeeShipObj.ExtFees fees : feeShip.getExtFees()){
                if(fees.getType().equals("fragile")){
                    BigDecimal amount = new BigDecimal(fees.getAmount());
                    // The German locale groups digits with '.', and longValue drops any fraction.
                    // For example, 12500.7 is shown as "+12.500".
                    DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
                    format.applyPattern("###,###.##");
                    mView.updatePhuPhi("+" + format.format(amount.longValue()) + " \u0111 (?)");
                    getPackage().setExtFees(String.valueOf(fees.getAmount()));
                    break;
                }
            }
        }
        updateTotalMoney();
    }

    // Loads the transport types available on the route and shows or hides the fly service
    private void updateTransportType() {
        // The request is sent only when both the pick address and the customer address are
        // complete.
        if(!validTransportType()){
            return;
        }
        RequestParam param = new RequestParam();
        param.addParam("pick_province_id", mPickAddressSelected.province_id);
        param.addParam("pick_district_id", mPickAddressSelected.district_id);
        param.addParam("pick_ward_id", mPickAddressSelected.ward_id);
        param.addParam("pick_street_id", mPickAddressSelected.street_id);
        param.addParam("customer_district_id", getCustomer().dsc_id);
        param.addParam("customer_province_id", getCustomer().prv_id);
        param.addParam("customer_ward_id", getCustomer().wrd_id);
        param.addParam("customer_street_id", getCustomer().str_id);
        mInteractor.getRountTransportType(param, new GhtkCallback<List<TransportType>>() {
            @Override
            public void onSuccess(List<TransportType> datas) {
                // The types are keyed by id. If an id appears twice, the later entry wins.
                transportTypesDataKM.clear();
                for(TransportType type : datas){
                    transportTypesDataKM.put(type.id, type);
                }
                // Without a "fly" route, the fly service is hidden, and a current fly or xfast
                // choice falls back to road.
                if(!transportTypesDataKM.containsKey("fly")){
                    mView.showFlyTransport(false);
                    if(mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY
                            || mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST){
                        selectService("road", false);
                    }
                }else{
                    // When fly is available, a current xfast choice is switched to fly.
                    if(mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST){
                        selectService("fly", false);
                    }
                    mView.showFlyTransport(true);
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failed request is handled like a route without fly.
                mView.showFlyTransport(false);
                if(mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY
                        || mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST){
                    selectService("road", false);
                }
            }
        });
    }

    private boolean validTransportType() {
        return validPickAdress() && validCustomer();
    }

    private boolean validPickAdress() {
        // A pick address needs a province, a district, and either a ward or a street.
        return mPickAddressSelected != null
                && !org.apache.commons.lang3.StringUtils.isEmpty(mPickAddressSelected.province_id)
                && !org.apache.commons.lang3.StringUtils.isEmpty(mPickAddressSelected.district_id)
                && (!org.apache.commons.lang3.StringUtils.isEmpty(mPickAddressSelected.ward_id)
                || !org.apache.commons.lang3.StringUtils.isEmpty(mPickAddressSelected.street_id));
    }

    private boolean validCustomer() {
        // The customer needs a province, a district, and either a street or a ward.
        return getCustomer() != null && !org.apache.commons.lang3.StringUtils.isEmpty(getCustomer().prv_id)
                && !org.apache.commons.lang3.StringUtils.isEmpty(getCustomer().dsc_id)
                && (!org.apache.commons.lang3.StringUtils.isEmpty(getCustomer().str_id)
                || !org.apache.commons.lang3.StringUtils.isEmpty(getCustomer().wrd_id));
    }

    private boolean validAddressBC() {
        // Unlike validCustomer, this requires only the province and the district.
        return getCustomer() != null && !org.apache.commons.lang3.StringUtils.isEmpty(getCustomer().prv_id)
                && !org.apache.commons.lang3.StringUtils.isEmpty(getCustomer().dsc_id);
    }
}
