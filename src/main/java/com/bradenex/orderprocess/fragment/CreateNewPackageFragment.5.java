package com.bradenex.orderprocess.fragment;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import com.bradenex.orderprocess.InsuranceFeeDialogFragment;
import com.bradenex.orderprocess.ListBC.PostOfficeList2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFRawDataCallbackController;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.OrderInfo;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.json.JSONObject;

public class CreateNewPackageFragment extends BaseFragmentV2 implements InsuranceFeeDialogFragment.OnChangeInsuranceFee {

    @BindView(R.id.txtInsuranceMoreInfo)
    GhtkTextView txtInsuranceMoreInfo;

    @BindView(R.id.editCustomerAddr1)
    AddressOptionViewSearchOnl addressCustome;
    @BindView(R.id.customer_detail_address)
    AutoCompleteTextView editTextCustomerDetailAddress;
    @BindView(R.id.edit_pick_money)
    GhtkEditText edit_pick_money;
    @BindView(R.id.edit_note)
    GhtkEditText edit_note;

    @BindView(R.id.spinner_express_pick)
    Spinner spinnerExpactedPick;
    @BindView(R.id.pick_time_spinner)
    CustomSpinner pickTimeSpinner;
    @BindView(R.id.deliver_time_spinner)
    CustomSpinner deliverTimeSpinner;
    private LinearLayout llEmptyList;
    private LinearLayout llProgressBar;
    private PostOfficeList2 postofficeList;
    PostOffice mPostOfficeDeliver = null; // BC nhận hàng

    Hub selectedHub;
    /**
     * Caches post office lists per pick address so switching back to an address skips the request.
     */
    HashMap<String, ArrayList<PostOffice>> kmListPOsFromAddress = new HashMap<>();   // address key -> list of post offices
    private Map<String, TransportType> transportTypesDataKM = new HashMap<>();
    /**
     * TYPE_FLY is the default until another type is chosen.
     */
    private TransportType.TYPE_TRANSPOST typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_FLY;               // selected transport type
    private Customer customer = new Customer();
    boolean isShowWeight = false;
    public ArrayList<OrderInfo> orders = new ArrayList<>();

    String insurancePrice = "";

    List<ShiftTime> pickExpectedXFastObjs = new ArrayList<>();   // List ca pick For express feature
    private boolean selectPickPackageAtPostOffice = false;
    private boolean isCreatingOrder = false;

    @BindView(R.id.viewNotifyNote) View viewNotifyNote;
    @BindView(R.id.textTitleNote) TextView textTitleNote;
    private String idPkg = "";

    /**
     * The notify view appears only when more than two notes are selected. The title shows the
     * count, e.g. three notes give "Chọn (3)".
     */
    public void updateGroupTag() {
        if (mNoteMaps.size() > 2) {
            viewNotifyNote.setVisibility(View.VISIBLE);
        } else {
            viewNotifyNote.setVisibility(View.GONE);
        }
        if (mNoteMaps.size() == 0) {
            textTitleNote.setText("Chọn");
        } else {
            List<String> mNoteTexts = new ArrayList<>();
            for (Map.Entry<Integer, String> entry : mNoteMaps.entrySet()) {
                mNoteTexts.add(trimNote(entry.getValue()));
            }
            String texts = "Chọn (" + mNoteMaps.size() + ")";

            textTitleNote.setText(texts);
        }
    }

    /**
     * Keeps the first three space-separated words plus " ...", so "a b c d" becomes "a b c ...".
     * Repeated spaces count as empty words.
     */
    public String trimNote(String value) {
        String[] values = value.split(" ");
        if (values.length > 3) {
            return values[0] + " " + values[1] + " " + values[2] + " ...";
        } else {
            return value;
        }
    }

    /**
     * Selected notes keyed by id. Key -8 marks the package as fragile when sending.
     */
    private Map<Integer, String> mNoteMaps = new HashMap<>();

    private void initPostOfficeDataV2() {
        // The cache key joins province, district, street and ward ids in that order, for example
        // "1_2_3_4". The callback below stores its result under this same captured key.
        String keyPos = selectedHub.province_id + "_" + selectedHub.district_id + "_" + selectedHub.street_id + "_" + selectedHub.ward_id;
        // A cached address is shown without a network call. Any list received is cached, including
        // an empty one, so that address is not fetched again.
        if (kmListPOsFromAddress.containsKey(keyPos)) {
            ArrayList<PostOffice> bcs = kmListPOsFromAddress.get(keyPos);
            postofficeList.clearnAllItem();
            postofficeList.addNewItem(bcs);
            // With an empty list, llEmptyList visibility is left as it was.
            int sizePo = postofficeList.getSize();
            if (sizePo > 0) {
                llEmptyList.setVisibility(View.GONE);

                // A single post office wraps its content. Two or more get a fixed height of 52% of
                // the screen, e.g. 2000 px tall gives 1040 px.
                if (sizePo == 1) {
                    postofficeList.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                } else {
                    if (getContext() == null) return;
                    int h = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.52);

                    postofficeList.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            h));
                }
            }
        } else {
            PackageController.instance(getContext())
                    .getPostOfficeList(selectedHub.ward_id, selectedHub.street_id,
                            selectedHub.province_id, selectedHub.district_id,
                            new IFCallBackController<PostOffice>() {
                                @Override
                                public void onFailure(String message) {
                                    // On failure nothing is cached, so the next call for this
                                    // address retries the request.
                                    llProgressBar.setVisibility(View.GONE);
                                }

                                @Override
                                public void onDataReturn(PostOffice item) {
                                }

                                @Override
                                public void onDataReturnList(ArrayList<PostOffice> postOffices) {
                                    postofficeList.clearnAllItem();
                                    postofficeList.addNewItem(postOffices);
                                    int sizePo = postofficeList.getSize();
                                    if (sizePo > 0) {
                                        llEmptyList.setVisibility(View.GONE);
                                        if (sizePo == 1) {
                                            postofficeList.setLayoutParams(new LinearLayout.LayoutParams(
                                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                                    LinearLayout.LayoutParams.WRAP_CONTENT));
                                        } else {
                                            // Returning here while the fragment has no context
                                            // also skips the cache put below, so the next call for
                                            // this address fetches again.
                                            if (getContext() == null) return;
                                            int h = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.52);

                                            postofficeList.setLayoutParams(new LinearLayout.LayoutParams(
                                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                                    h));
                                        }
                                    }
                                    kmListPOsFromAddress.put(keyPos, postOffices);
                                }
                            });
        }
    }

    /**
     * An empty result means valid. The hub checks return at the first problem, while the
     * per-product checks add up messages for every row, numbered from 1.
     */
    public String getErrorMessage() {
        StringBuilder errorMessage = new StringBuilder();
        if (selectedHub == null) {
            errorMessage.append(getString(R.string.chua_chon_dia_chi_lay_hang));
            return errorMessage.toString();
        }

        if (selectedHub.hub_code.equals("")) {
            errorMessage.append(getString(R.string.chua_chon_dia_chi_lay_hang));
            return errorMessage.toString();
        }
        if (selectedHub.district_id.equals("") || selectedHub.province_id.equals("")) {
            errorMessage.append(getString(R.string.dia_chi_khong_xac_nhan_ban_cap_nhat_lai_o_phan_shop));
            return errorMessage.toString();
        }
        for (int i = 0; i < orders.size(); i++) {
            OrderInfo info = orders.get(i);
            if (info.order.title.equals("")) {
                errorMessage.append(getString(R.string.chua_nhap_ten_san_pham_thu) + " ");
                errorMessage.append(String.valueOf(i + 1));
                if ((isShowWeight) && (info.order.weight.equals("") || info.order.weight.equals("0"))) {
                    errorMessage.append(" ");
                    errorMessage.append(getString(R.string.va_chua_nhap_khoi_luong));
                } else {
                    errorMessage.append("\n");
                }
            } else {
                if ((isShowWeight) && (info.order.weight.equals("") || info.order.weight.equals("0"))) {
                    errorMessage.append(getString(R.string.san_pham_thu) + " ");
                    errorMessage.append(String.valueOf(i + 1));
                    errorMessage.append(" ");
                    errorMessage.append(getString(R.string.chua_nhap_khoi_luong));
                }
            }
        }
        // Only rows marked isOrder with a numeric weight count. When isShowWeight is false the
        // total stays 0, so the limits below never trigger.
        float totalWeight = 0;
        if (isShowWeight) {
            for (OrderInfo order : orders) {
                if (order.isOrder) {
                    if (NumberUtils.isNumber(order.order.weight)) {
                        totalWeight += NumberUtils.toFloat(order.order.weight);
                    }
                }
            }
        }
        // TYPE_ECO allows a total up to 100, and the other types up to 20. The limit itself
        // passes.
        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            if (totalWeight > 100)
                errorMessage.append(getString(R.string.hien_tai_ghtk_chi_ho_tro_giao_cho_don_hang_eco));
        } else {
            if (totalWeight > 20)
                errorMessage.append(getString(R.string.hien_tai_ghtk_chi_ho_tro_giao_cho_don_hang));
        }

        return errorMessage.toString();
    }

    /**
     * The typed note comes first, then each selected note on its own line, and the result is
     * trimmed. "abc" with notes "x" and "y" gives "abc\nx\ny". Note order follows HashMap
     * iteration, which is unspecified. The result is "" when edit_note is not bound.
     */
    public String getMessage() {
        String newMessage = "";
        if (edit_note != null) {
            newMessage = edit_note.getText().toString();
            if (!(mNoteMaps.isEmpty())) {
                if (!(StringUtils.isEmpty(newMessage)))
                    newMessage += "\n";
                for (Map.Entry m : mNoteMaps.entrySet()) {
                    newMessage += m.getValue() + "\n";
                }
            }
            newMessage = newMessage.trim();
        }
        return newMessage;
    }

    /**
     * Goods valued up to 3,000,000 are free to insure. Above that the fee is 0.5% capped at
     * 100,000. For example, 10,000,000 gives 50,000 and 30,000,000 gives the cap. A non-numeric
     * value throws inside the try and leaves the text unchanged.
     */
    private void updateInsuranceFee(String insuranceFee) {
        if ((txtInsuranceMoreInfo != null) && (edit_pick_money != null)) {
            try {
                double fee = 0;
                Long insurancePrice = Long.parseLong(insuranceFee);
                if (insurancePrice <= 3000000) {
                    txtInsuranceMoreInfo.setText("Miễn phí BH (?)");
                } else {
                    fee = 0.005 * insurancePrice;
                    if (fee > 100000)
                        fee = (double) 100000;
                    BigDecimal result = new BigDecimal(fee);

                    // The GERMANY locale groups thousands with dots, so 50000 shows as "50.000".
                    DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
                    df.applyPattern("###,###.##");
                    // longValue drops the fraction: 3,000,001 gives 15000.005, shown as "15.000".
                    txtInsuranceMoreInfo.setText("Phí BH: " + df.format(result.longValue()) + " đ");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Validation runs in a fixed order: customer, TYPE_ECO post office, customer address, CoD,
     * goods value, then getErrorMessage. The request is only built when all of them pass. The
     * keyboard is hidden first, whatever the outcome.
     */
    private void onCreateOrder() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);

        }

        if (!customer.isValidCustomer()) {
            AlertDialog.Builder builder = newDialogBuilder(getString(R.string.thieu_thong_tin), getString(R.string.thong_tin_khach_hang_chua_day_du_moi_ban_nhap_thong_tin_them));
            if (builder != null)
                builder.show();
            return;
        }
        // This check must stay ahead of the request build, which dereferences mPostOfficeDeliver
        // for TYPE_ECO.
        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            if (mPostOfficeDeliver == null) {
                showToast("Vui lòng chọn BC nhận hàng.");
                return;
            }
        }

        String mCustAddress = editTextCustomerDetailAddress.getText().toString();
        String mCustVillage, mCustDistrict, mCustProvince, mCustCommune;
        mCustVillage = customer.wrd_id + "";
        mCustCommune = customer.str_id + "";
        mCustDistrict = customer.dsc_id + "";
        mCustProvince = customer.prv_id + "";
        if (isInvalidateCustomerAddress(mCustAddress, mCustVillage, mCustCommune, mCustDistrict, mCustProvince))
            return;

        if (!this.info.info.pickMoney.isEmpty()) {
            try {
                double priceMax = Double.valueOf(this.info.info.pickMoney);
                // Zero CoD is allowed, while any amount from above 0 up to 10,000 is rejected. A
                // value that cannot be parsed skips this check.
                if (priceMax <= 10000 && priceMax != 0) {
                    showToast("Số tiền CoD phải lớn hơn 10.000đ và nhỏ hơn 20.000.000đ hoặc bằng 0");
                    return;
                }
            } catch (NumberFormatException ignored) {
            }
        }
        if (insurancePrice.isEmpty() || insurancePrice.equals("0")) {
            showToast("Giá trị hàng hoá phải lớn hơn 0\nShop vui lòng kê khai chính xác giá trị hàng hoá");
            return;
        }

        String errorMessage = getErrorMessage();
        if (!(errorMessage.equals(""))) {
            AlertDialog.Builder builder = newDialogBuilder(getString(R.string.thieu_thong_tin), getErrorMessage());
            if (builder != null) {
                builder.show();
            }
        } else {
            RequestParam newPackage = new RequestParam();
            String address = customer.add;
            newPackage.addParam("data[Package][0][customer_tel]", customer.tel);
            newPackage.addParam("data[Package][0][customer_fullname]", customer.name);
            newPackage.addParam("data[Package][0][customer_province_id]", customer.prv_id);
            newPackage.addParam("data[Package][0][customer_district_id]", customer.dsc_id);

            // The specific address id is sent only when a level-4 address with a non-zero id is
            // chosen.
            if (addressCustome.getmAddress4() != null && addressCustome.getmAddress4().id != 0){
                newPackage.addParam("data[Package][0][customer_specific_id]", addressCustome.getmAddress4().id);
            }


            newPackage.addParam("data[Package][0][customer_street_id]", customer.str_id);
            newPackage.addParam("data[Package][0][customer_ward_id]", customer.wrd_id);
            newPackage.addParam("data[Package][0][customer_first_address]", address);
            newPackage.addParam("data[Package][0][pick_money]", this.info.info.pickMoney);
            newPackage.addParam("data[Package][0][is_freeship]", this.info.info.isShopPayShip ? 1 : 0);

            // station_ff_id is sent only when the pick hub is a post office.
            if (selectedHub.isPostOffice)
                newPackage.addParam("data[Package][0][station_ff_id]", selectedHub.id);
            newPackage.addParam("data[Package][0][pick_address_id]", selectedHub.hub_code);
            ShiftTime pickTime = (ShiftTime) pickTimeSpinner.getSelectedItem();
            newPackage.addParam("data[Package][0][pick_time]", pickTime.type);

            ShiftTime delTime = (ShiftTime) deliverTimeSpinner.getSelectedItem();
            // With no deliver time selected, an empty type is still sent under the key.
            if (delTime == null) {
                delTime = new ShiftTime("", "");
            }
            newPackage.addParam("data[Package][0][deliver_time]", delTime.type);
            if (insurancePrice.isEmpty()) {
                newPackage.addParam("data[Package][0][value]", "0");
            } else {
                newPackage.addParam("data[Package][0][value]", insurancePrice);
            }
            for (int i = 0; i < orders.size(); i++) {
                OrderInfo info = orders.get(i);
                // Products are indexed by list position. product_code is added only when a product
                // id exists.
                newPackage.addParam("data[Package][0][Order][" + String.valueOf(i) + "][product_name]", info.order.title);
                newPackage.addParam("data[Package][0][Order][" + String.valueOf(i) + "][quantity]", info.order.count);
                newPackage.addParam("data[Package][0][Order][" + String.valueOf(i) + "][weight]", info.order.weight);
                if (!info.order.product_id.isEmpty())
                    newPackage.addParam("data[Package][0][Order][" + String.valueOf(i) + "][product_code]", info.order.product_id);
            }
            // message
            String message = getMessage();
            // a note under key -8 marks the package as fragile
            if (!StringUtils.isEmpty(mNoteMaps.get(-8))) {
                newPackage.addParam("data[Package][0][is_fragile]", 1);
            }
            newPackage.addParam("data[Package][0][addedNote]", 1);

            newPackage.addParam("data[Package][0][message]", message);
            // When picking up at a post office, one must be selected. Closing the dialog reopens
            // the delegate options, and nothing is sent.
            if (selectPickPackageAtPostOffice) {
                if (!postofficeList.isSelectedPostOffice()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                            .setTitle("Thiếu thông tin")
                            .setMessage("Vui lòng chọn bưu cục gửi hàng")
                            .setNegativeButton("Đóng", (dialog, which) -> {
                                showDelegatePackageTypeOptions(true);
                            });
                    if (builder != null) {
                        builder.show();
                    }
                    return;
                }
                String postOfficeId = postofficeList.getPostOfficeSelectedId();
                newPackage.addParam("data[Package][0][station_id_pick]", postOfficeId);
                newPackage.addParam("data[Package][0][pick_option]", "post");
            } else {
                newPackage.addParam("data[Package][0][pick_option]", "cod");
            }
            if (transportTypesDataKM.size() > 0) {
                // Every type other than TYPE_FLY is sent as "road", including TYPE_ECO and
                // TYPE_XFAST. The transport keys are only sent once transport types have been
                // loaded.
                newPackage.addParam("data[Package][0][transport]", typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY ? "fly" : "road");
                // The spinner position indexes pickExpectedXFastObjs directly, so that list must
                // hold the same items in the same order as the spinner's adapter.
                String pickSession = pickExpectedXFastObjs.get(spinnerExpactedPick.getSelectedItemPosition()).getShiftXFastObj().getSession_val();
                // The xteam option and pick session are sent only for TYPE_XFAST with a non-empty
                // session value.
                if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST && !pickSession.isEmpty()) {
                    newPackage.addParam("data[Package][0][deliver_option]", "xteam");
                    newPackage.addParam("data[Package][0][pick_session]", pickSession);
                }
            }
            // eco
            if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                // mPostOfficeDeliver cannot be null here, because the TYPE_ECO check near the top
                // of onCreateOrder already returned when it was.
                newPackage.addParam("data[Package][0][desc_po_id]", mPostOfficeDeliver.id);
                newPackage.addParam("data[Package][0][is_economy]", 1);
            }
            createNewPackageRequest(newPackage);


        }
    }

    /**
     * isCreatingOrder blocks a second submit while a request is in flight. It is cleared on
     * failure, on an error result and on an array response. After a successful result it stays
     * true, so later submits from this fragment are ignored.
     */
    private void createNewPackageRequest(RequestParam param) {
        if (isCreatingOrder) return;
        isCreatingOrder = true;
        showProgressDialog(true);
        PackageController.instance(getContext())
                .createOrder(param, new IFRawDataCallbackController() {
                    @Override
                    public void onObjectReturn(Object o) {
                        showProgressDialog(false);
                        JSONObject response = (JSONObject) o;
                        EComRequestResult ecomRequestResult = new EComRequestResult((JSONObject) response);

                        if (ecomRequestResult.success) { // request thanh cong
                            isCreatingOrder = true;

                            String idPkg = "";
                            // package_id is read only when present and non-null, otherwise idPkg
                            // stays "".
                            if(response.has("package_id") && !response.isNull("package_id")) {
                                idPkg = getStringFromJsonObj("package_id", response);
                            }

                            // The id is stored before uploadImageIfHave runs.
                            CreateNewPackageFragment.this.idPkg = idPkg;
                            uploadImageIfHave(ecomRequestResult.msg);
                        } else { // request that bai
                            Log.e("NewOrderCDF", ecomRequestResult.msg);
                            showDialogMessage(ecomRequestResult.msg);
                            isCreatingOrder = false;
                        }

                    }

                    @Override
                    public void onObjectArrayReturn(ArrayList<Object> list) {
                        showProgressDialog(false);
                        isCreatingOrder = false;
                    }

                    @Override
                    public void onFailure(String msg) {
                        isCreatingOrder = false;
                        showProgressDialog(false);
                        AlertDialog.Builder builder = newDialogBuilder("Có lỗi xảy ra", msg);
                        if (builder != null) {
                            builder.show();
                        }
                    }
                });
    }

}
