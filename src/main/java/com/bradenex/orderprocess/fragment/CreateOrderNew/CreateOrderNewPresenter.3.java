package com.bradenex.orderprocess.fragment.CreateOrderNew;
import android.view.View;
import android.widget.ArrayAdapter;

import com.esafirm.imagepicker.model.Image;
import com.bradenex.orderprocess.InsuranceFeeDialogFragment;
import com.bradenex.orderprocess.adapter.AdapterShiftTime;
import com.bradenex.orderprocess.adapter.SimpleSpinnerAdapterV2;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.RateOrder.ImagePackageCrash;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.object.ShiftXFastObj;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.orderprocess.view.PickerDialogV2;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.Utils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class CreateOrderNewPresenter implements CreateOrderNewContract.Presenter {
    public final static int TYPE_XFAST = 2;
    public final static int TYPE_ECO = 3;
    public final static int TYPE_BIGSIZE = 4;
    TransportType mActionService = new TransportType();
    List<Hub> mListPickAddress = new ArrayList<>();
    Hub mPickAddressSelected;
    PostOffice mPostOfficeSelected = null;
    com.bradenex.orderprocess.object.Package mPackage = new com.bradenex.orderprocess.object.Package();
    ShiftTime mPickTimeSelected, mDeliverTimeSelected, mPickTimeSelectedXFast, mDeliverTimeSelectedXFast; // object of transport order selected
    ArrayList<ShiftTime> mPickTimes = new ArrayList<>();
    ArrayList<ShiftTime> mDeliverTimes = new ArrayList<>();
    ArrayList<ShiftTime> mPickTimesXFast = new ArrayList<>();
    ArrayList<ShiftTime> mDeliverTimesXFast = new ArrayList<>();
    ArrayList<ImagePackageCrash> imageDataList = new ArrayList<>();
    CreateOrderNewInteracter mInteractor;
    CreateOrderNewFragment mView;
    ArrayAdapter<String> adapterSelectOptionsPayShip;

    int count_request = 0;
    int positionPickSelect = 0;

    SimpleSpinnerAdapterV2<Hub> pickAddressSpinnerAdapter;

    AdapterShiftTime mAdapterPickTimesXFast;
    boolean isCheckCondition = true;
    private boolean isFirstXfast = true;
    private String pickAddressId = "";
    private String pickTime = "";
    private String deliverTime = "";
    private int pkgId = 0;
    private String valueMoney = "";

    private boolean validCustomerAddressFull(){
        return !(getCustomer() == null ||
                org.apache.commons.lang3.StringUtils.isEmpty(getCustomer().prv_id) ||
                org.apache.commons.lang3.StringUtils.isEmpty(getCustomer().dsc_id) ||
                (org.apache.commons.lang3.StringUtils.isEmpty(getCustomer().str_id) && org.apache.commons.lang3.StringUtils.isEmpty(getCustomer().wrd_id)) ||
                org.apache.commons.lang3.StringUtils.isEmpty(getCustomer().hml_id));
    }
    public void checkShowOptionBigsize(){
        if(mPickAddressSelected != null){
            if(SharedPrefOrder.isActiveBBC(mView.getContext())){
                mView.showOptionBigsize(true);
            }else{
                mView.showOptionBigsize(false);
                // Without BBC active, a big-size service cannot stay selected, so it falls back to
                // road.
                if(mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
                    selectService("road", false);
                }
            }
        }else{
            mView.showOptionBigsize(false);
        }
    }

    private void checkSelectXFast() {
        if (!getCustomer().isValidAddress() || !isShowXFast()) {
            showErrorXfast();
            return;
        }

        RequestParam param = new RequestParam();
        // A post-office pick point is sent as its administrative ids, and any other hub by its
        // hub_code.
        if (mPickAddressSelected.isPostOffice) {
            param.addParam("pick_district_id", mPickAddressSelected.district_id);
            param.addParam("pick_province_id", mPickAddressSelected.province_id);
            param.addParam("pick_ward_id", mPickAddressSelected.ward_id);
            param.addParam("pick_street_id", mPickAddressSelected.street_id);
            param.addParam("pick_hamlet_id", mPickAddressSelected.hamlet_id);
        } else {
            param.addParam("pick_address_id", mPickAddressSelected.hub_code);
        }
        param.addParam("source","mapp2");
        param.addParam("customer_district_id", getCustomer().dsc_id);
        param.addParam("customer_province_id", getCustomer().prv_id);
        param.addParam("customer_ward_id", getCustomer().wrd_id);
        param.addParam("customer_street_id", getCustomer().str_id);

        mInteractor.getListXFast(param, new GhtkCallback<List<ShiftXFastObj>>() {
            @Override
            public void onSuccess(List<ShiftXFastObj> listShiftXFast) {
                // An empty list is treated like a failure, so the XFast option is hidden again.
                if (listShiftXFast.size() > 0) {
                    mPickTimesXFast.clear();
                    for (ShiftXFastObj item : listShiftXFast) {
                        mPickTimesXFast.add(new ShiftTime(item.pick, "pick", item));
                    }
                    mAdapterPickTimesXFast.notifyDataSetChanged();
                    // Selects the first XFast pick shift, which also fills the single XFast
                    // deliver time.
                    onSelectPickTime(0);
                    if (mView.rlGroupXfast.getVisibility() == View.GONE) {
                        // When an existing package is loaded (pkgId != 0), the first XFast result
                        // must not override its saved service. Later results may switch to xfast
                        // while the group is hidden.
                        if (pkgId != 0 && isFirstXfast) {
                            isFirstXfast = false;
                        } else {
                            selectService("xfast", false);
                        }
                    }
                    mView.showXfastTransport(true);
                } else {
                    showErrorXfast();
                }
            }

            @Override
            public void onFailure(String message) {
                showErrorXfast();
            }
        });
    }

    private void showErrorXfast() {
        mView.showXfastTransport(false);
        updateTransportType();
    }

    public boolean isShowXFast() {
        return mPickAddressSelected != null
                && getCustomer() != null
                && !mPickAddressSelected.province_id.isEmpty()
                && !getCustomer().prv_id.isEmpty()
                && mPickAddressSelected.province_id.equals(getCustomer().prv_id)
                && (mPickAddressSelected.province_id.equals("126") || mPickAddressSelected.province_id.equals("1"));
    }

    @Override
    public TransportType getSericeSelected() {
        return mActionService;
    }

    @Override
    public void showListPickAddress() {
        if (mListPickAddress.size() > 0) {
            mView.showPickAddress();
        } else
            loadPickAddress();
    }

    @Override
    public SimpleSpinnerAdapterV2 getAdapterPickAddress() {
        return pickAddressSpinnerAdapter;
    }

    @Override
    public void selectPickAddress(int position) {
        // A non-empty pickAddressId means this selection event comes from restoring a saved
        // address. The flag is cleared and hub, post office and XFast are left as they are.
        if (org.apache.commons.lang3.StringUtils.isEmpty(this.pickAddressId)) {
            updateDataWithHub(mListPickAddress.get(position), 0);
            clearPostOfficeSelected();
            checkSelectXFast();
        } else {
            this.pickAddressId = "";
        }
        // Runs on both branches, so the big-size option and address-dependent data are refreshed
        // even while restoring.
        checkShowOptionBigsize();
        changeAddress();
    }

    @Override
    public Hub getPickAddress() {
        return mPickAddressSelected;
    }

    @Override
    public void selectedOptionPickToPlace() {
        clearPostOfficeSelected();
        mView.showOptionPickToPlace(true);
        mView.showOptionPickToPostOffice(false);
        validateBtnCreateOrder();
        calculateShipMoney();
    }

    public void clearPostOfficeSelected() {
        mPostOfficeSelected = null;
        mView.updatePostOfficePickEco();
        mView.updatePostOfficePick();
    }

    @Override
    public void selectedOptionPickToPostOffice() {
        mView.showOptionPickToPlace(false);
        mView.showOptionPickToPostOffice(true);
        mView.showListPostOfficePick();
        validateBtnCreateOrder();
        calculateShipMoney();
    }

    @Override
    public void selectedOptionPickToPostOfficeEco() {
        mView.showListPostOfficePickEco();
        calculateShipMoney();
    }

    @Override
    public PostOffice getPostOfficeSelected() {
        return mPostOfficeSelected;
    }

    @Override
    public void loadPickTime() {
        if (mPickAddressSelected != null) {
            mInteractor.getPickTime(mPickAddressSelected.district_id, mPickAddressSelected.province_id, mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE, new GhtkCallback<ArrayList<ShiftTime>>() {
                @Override
                public void onSuccess(ArrayList<ShiftTime> shiftTimes) {
                    mPickTimes.clear();
                    mPickTimes.addAll(shiftTimes);
                    if (mActionService.typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_ECO && mActionService.typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST ) {
                        // pickTime holds a pick shift waiting to be preselected. It is cleared
                        // after one load, so later reloads fall back to the first entry.
                        if (!org.apache.commons.lang3.StringUtils.isEmpty(pickTime)) {
                            boolean isExist = false;
                            for (int i = 0; i < shiftTimes.size(); i++) {
                                if (shiftTimes.get(i).type.equalsIgnoreCase(pickTime)) {
                                    mView.spinnerExpactedPick.setSelection(i);
                                    mPickTimeSelected = mPickTimes.get(i);
                                    isExist = true;
                                    break;
                                }
                            }
                            if (!isExist) {
                                mView.spinnerExpactedPick.setSelection(0);
                            }
                            pickTime = "";
                        } else {
                            // select default pick_time , deliver_time
                            mView.spinnerExpactedPick.setSelection(0);
                        }
                    } else { // transposttype = TYPE_ECO, TYPE_XFAST
                        // ECO and XFAST ignore any pending pickTime and always start on the first
                        // shift.
                        mView.spinnerExpactedPick.setSelection(0);
                        pickTime = "";
                    }
                    // Deliver times depend on the pick times just loaded, so they are fetched only
                    // after those have arrived.
                    loadDeliverTime();
                }

                @Override
                public void onFailure(String message) {

                }
            });
        }
    }

    @Override
    public void loadDeliverTime() {
        // Reset before the requests go out. Every callback, success or failure, adds one, and
        // setupDeliverTime runs when the count reaches mPickTimes.size().
        count_request = 0;
        positionPickSelect = 0;
        if (mPickTimes.size() > 0 && validAddressBC()) {
            if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST || mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                // chỉ giữ giờ pick đầu tiên
                while (mPickTimes.size() > 1) {
                    mPickTimes.remove(mPickTimes.size() - 1);
                }
            }

            // One deliver-time request is sent per pick time. The results land on each ShiftTime,
            // and the spinner is rebuilt only once every request has answered.
            for (int i = 0; i < mPickTimes.size(); i++) {
                ShiftTime itemPick = mPickTimes.get(i);
                // Remembers where the previously chosen pick time now sits, so the rebuilt deliver
                // list follows that pick time rather than the first one.
                if (mPickTimeSelected != null && itemPick.name.equals(mPickTimeSelected.name)) {
                    positionPickSelect = i;
                }
                RequestParam param = new RequestParam();
                if (mPickAddressSelected != null) {
                    param.addParam("district_id", mPickAddressSelected.district_id);
                    param.addParam("province_id", mPickAddressSelected.province_id);
                }

                if(getCustomer() != null) {
                    param.addParam("transfer_province_id", getCustomer().prv_id);
                    param.addParam("transfer_district_id", getCustomer().dsc_id);
                }
                param.addParam("pick_time", itemPick.type);

                mInteractor.getDeliverTime(param, mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE, new GhtkCallback<HashMap<String, ArrayList<ShiftTime>>>() {
                    @Override
                    public void onSuccess(HashMap<String, ArrayList<ShiftTime>> listDeliver) {
                        count_request += 1;
                        if (listDeliver.containsKey("fly")) {
                            itemPick.setShiftTimesFly(listDeliver.get("fly"));
                        }

                        if (listDeliver.containsKey("road")) {
                            itemPick.setShiftTimesRoad(listDeliver.get("road"));
                        }
                        if (count_request == mPickTimes.size()) {
                            setupDeliverTime(positionPickSelect);
                            count_request = 0;
                        }
                    }
                    @Override
                    public void onFailure(String message) {
                        // A failed request still counts. Without this, one failure would keep
                        // setupDeliverTime from ever running for this round.
                        count_request += 1;
                        if (count_request == mPickTimes.size()) {
                            setupDeliverTime(positionPickSelect);
                            count_request = 0;
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onSelectPickTime(int position) {
        // The position refers to the XFast list under XFAST and to mPickTimes otherwise. It must
        // be in range for that list.
        if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            mPickTimeSelectedXFast = mPickTimesXFast.get(position);
            mView.updatePickTime(mPickTimeSelectedXFast.name);
            setupDeliverTimeXfast(position);
        } else {
            mPickTimeSelected = mPickTimes.get(position);
            mView.updatePickTime(mPickTimeSelected.name);
            setupDeliverTime(position);
        }
    }

    public void setupDeliverTime(int position) {
        ArrayList<ShiftTime> list = mPickTimes.get(position).getShiftTimes(mActionService.typeTranspost);
        if (list.size() == 0) {
            // A blank entry keeps index 0 valid for the spinner and for onSelectDeliverTime when
            // the server offers no deliver times.
            list.add(new ShiftTime("",""));
        }
        mDeliverTimes.clear();
        mDeliverTimes.addAll(list);

        // deliverTime holds a value waiting to be preselected. It is used at most once and cleared
        // whether or not it matches.
        if (org.apache.commons.lang3.StringUtils.isEmpty(deliverTime)) {
            // select default  deliver_time
            mView.spinnerExpactedDeliver.setSelection(0);
        } else if (list.size() > 0 && !org.apache.commons.lang3.StringUtils.isEmpty(list.get(0).type)) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).type.equalsIgnoreCase(deliverTime)) {
                    deliverTime = "";
                    mView.spinnerExpactedDeliver.setSelection(i);
                    break;
                }
            }
            if (!org.apache.commons.lang3.StringUtils.isEmpty(deliverTime)) {
                deliverTime = "";
                mView.spinnerExpactedDeliver.setSelection(0);
            }
        } else {
            mView.spinnerExpactedDeliver.setSelection(0);
        }
        // Visibility is only refreshed here while the view is hidden. Passing false keeps this
        // from starting another round of deliver-time requests.
        if (mView.viewScheduledDeliverTime.getVisibility() == View.GONE)
            showDeliverTime(false);
    }

    public void setupDeliverTimeXfast(int positionPickTimeSelected) {
        ArrayList<ShiftTime> list = new ArrayList<>();
        list.add(new ShiftTime(mPickTimesXFast.get(positionPickTimeSelected).getShiftXFastObj().getDeliver(), "deliver"));

        if (list.size() == 0) {
            list.add(new ShiftTime("", ""));
        }
        mDeliverTimesXFast.clear();
        mDeliverTimesXFast.addAll(list);

        mView.spinnerExpactedDeliver.setSelection(0);
    }

    @Override
    public void onSelectDeliverTime(int position) {
        if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            mDeliverTimeSelectedXFast = mDeliverTimesXFast.get(position);
            mView.updateDeliverTime(mDeliverTimeSelectedXFast.name);
        } else {
            mDeliverTimeSelected = mDeliverTimes.get(position);
            mView.updateDeliverTime(mDeliverTimeSelected.name);
        }
    }

    @Override
    public Customer getCustomer() {
        return mView.viewEditInfoCustomer.getmCustomer();
    }

    @Override
    public com.bradenex.orderprocess.object.Package getPackage() {
        return mPackage;
    }

    @Override
    public void changeAddress(int checkCaseAddress) {
        // >= 2: tính phí ship, eco (MoShop)
        // >= 3: kiểm tra xfast, eco
        if (checkCaseAddress >= 2) {
            calculateShipMoney();

            // MoShop refreshes the ECO post office from level 2. Other shops wait until level 3,
            // where it is checked against isValidAddressBC.
            if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO &&  SharedPrefGChat.isMoShop()) {
                getPostOfficeDeliver();
                if (validAddressBC()) {
                    mView.llPickEco.setVisibility(View.VISIBLE);
                } else
                    mView.llPickEco.setVisibility(View.GONE);
            }
        }
        if (checkCaseAddress >= 3) {
            checkSelectXFast();

            if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO && !SharedPrefGChat.isMoShop()) {
                getPostOfficeDeliver();
                if (getCustomer().isValidAddressBC()) {
                    mView.llPickEco.setVisibility(View.VISIBLE);
                } else
                    mView.llPickEco.setVisibility(View.GONE);
            }
        }

        // This always runs and reloads deliver times whenever the scheduled deliver view ends up
        // visible.
        showDeliverTime(true);
    }

    private void showDeliverTime(boolean isCallApi) {
        // transport is eco , xfast -> ko hiển thị
        // case update deliver spinner (k cần call api), đã có mPickTimes
        if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO
            || mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            mView.viewScheduledDeliverTime.setVisibility(View.GONE);
            mView.viewScheduledDeliverTimeText.setVisibility(View.GONE);
        } else {
            if (validAddressBC()) {
                mView.viewScheduledDeliverTime.setVisibility(View.VISIBLE);
                mView.viewScheduledDeliverTimeText.setVisibility(View.VISIBLE);
                // When false, the caller already has mPickTimes and only the visibility is
                // updated.
                if (isCallApi)
                    loadDeliverTime();
            } else {
                mView.viewScheduledDeliverTime.setVisibility(View.GONE);
                mView.viewScheduledDeliverTimeText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void selectCustomer(Customer r) {
        boolean isChangeAddress = getCustomer().isChangeAddress(r);
        // An unchanged address only refreshes the customer view. A changed one recomputes deliver
        // times, ship fee, button state and XFast availability.
        if (!isChangeAddress) {
            updateViewCustomer(r, false);
        } else {
            updateViewCustomer(r, false);
            loadDeliverTime();
            calculateShipMoney();
            validateBtnCreateOrder();
            checkSelectXFast();
            if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                getPostOfficeDeliver();
            }
        }
    }

    @Override
    public String[] getArrayWeight() {
        String[] listWeight = initWeight();
        // ECO offers its own weight list in place of the default one.
        if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            listWeight = initWeightEco();
        }
        return listWeight;
    }

    @Override
    public void selectModePayShip(int position) {
        // Position 0 means the shop pays the ship fee, and any other position clears that.
        if (position == 0)
            mActionService.isShopPayShip = true;
        else
            mActionService.isShopPayShip = false;

        updateTotalMoney();
        mView.updateModePayShip(adapterSelectOptionsPayShip.getItem(position));
    }

    @Override
    public void showInfoInsurancePrice() {
        InsuranceFeeDialogFragment  dialog = new InsuranceFeeDialogFragment();
        dialog.setFrom(0);
        // An empty package value leaves the dialog's own insurance price unchanged.
        if (!getPackage().packageValue.equals("")) dialog.insurancePrice = getPackage().packageValue;

        dialog.show(mView.getFragmentManager(),"");
    }

    @Override
    public void onClickNote() {
        mView.createDialogSelectNote();
    }

    @Override
    public void setImageSelected(List<Image> listSelectedImages) {
        for(int i = 0; i < listSelectedImages.size(); i++)
        {
            ImagePackageCrash imgItem = new ImagePackageCrash();
            imgItem.image = listSelectedImages.get(i).getPath();
            // New images are appended to those already chosen. Nothing is removed or deduplicated
            // here.
            imageDataList.add(imgItem);
        }
        mView.updateUIImageOrder(imageDataList);
    }

    @Override
    public void setCheckboxCondition(boolean ischeck) {
        isCheckCondition = ischeck;
        validateBtnCreateOrder();
    }
    @Override
    public boolean getCheckboxCondition() {
        return isCheckCondition;
    }


    @Override
    public void onClickSelectTotalWeigth() {
        String[] listWeight = initWeight();

        if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            listWeight = initWeightEco();
        }
        PickerDialogV2 pickerDialog = new PickerDialogV2("Chọn khối lượng (kg)", listWeight);
        // Weights below 0.05 kg are not accepted. The upper limit depends on the selected service.
        pickerDialog.setMinMax(0.05, getMaxSizeWeight(mActionService));
        pickerDialog.setmWeight(getPackage().weight);
        pickerDialog.setmOnchooseClickListener(title -> {
            updateTotalWeight(title);
            pickerDialog.dissmisDialog();
            calculateShipMoney();
            validateBtn();
            checkChangeBigsize();
        });

        mView.showDialogFragment(pickerDialog);
    }

    private void updateTotalWeight(String title) {
        getPackage().weight = title;
        double weight = Utils.parseDouble(title);
        // Turns the weight into the edge of a cube of equal volume, used for all three sides. For
        // example, 3 kg gives the cube root of 18000, about 26.2.
        String maxLong = Utils.sortText(Math.cbrt(6000 * weight), "###");
        updateTotalSize(Utils.parseInt(maxLong), Utils.parseInt(maxLong), Utils.parseInt(maxLong));
        // The size view is hidden for big-size, for weights under 3 kg and for MoShop.
        if ((mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) || weight < 3 || SharedPrefGChat.isMoShop())
            mView.viewSize.setVisibility(View.INVISIBLE);
        else
            mView.viewSize.setVisibility(View.VISIBLE);

        mView.updateTotalWeight(title);
    }

    private void updateTotalValueOrder(double packageValue) {
        // A non-empty valueMoney skips this one update and is then cleared, so a preset package
        // value is not overwritten.
        if(org.apache.commons.lang3.StringUtils.isEmpty(valueMoney)) {
            getPackage().packageValue = (int) packageValue+"";
            mView.updateTotalValueOrder(getPackage().packageValue);
        }else
            valueMoney = "";
    }

    private void updateTotalPickMoneyOrder(double pick_money) {
        // The cast drops the fraction, so 12345.9 is stored as "12345".
        getPackage().pick_money = (int) pick_money+"";
        mView.updateTotalPickMoneyOrder(getPackage().pick_money);
    }

    private void updateTotalSize(int length, int width, int height) {
        getPackage().mLong = length;
        getPackage().mWidth = width;
        getPackage().mHeight = height;
        mView.updateTotalSize(getPackage().getSizePackage());
    }

}
