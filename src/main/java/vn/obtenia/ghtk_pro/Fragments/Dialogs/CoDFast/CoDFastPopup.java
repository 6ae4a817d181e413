/*
 * Lets a shop take out its cash-on-delivery money in one of three ways: a fast bank transfer of
 * its listed packages, a cash payout at a nearby post office picked from a list loaded for the
 * device's GPS position, or, when opened with the advance flag, an advance on goods money capped
 * at 50,000,000. Two radio groups pick the mode, and showViewCK rewrites labels, totals and
 * visibility to match it. The post office path runs in a fixed order: GPS check, permission check,
 * location fix, then post office query; onResume and onRequestPermissionsResult pick the chain
 * back up. The confirm button goes through a confirmation popup to one of three requests, and each
 * request sets the shared isSending flag and the progress dialog, and on success calls the reload
 * hook and dismisses.
 */
package vn.obtenia.ghtk_pro.Fragments.Dialogs.CoDFast;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.orderprocess.ListBC.IFPostOfficeListItemClicked;
import com.bradenex.orderprocess.controller.ConstantData;
import com.bradenex.orderprocess.databinding.CodFastPopupBinding;
import com.bradenex.orderprocess.fragment.mapdetails.MapDetailsFragment;
import com.bradenex.orderprocess.fragment.popup.PopupPayOnPostOffice;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.object.CoDFastObj;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.MyLocation;
import com.bradenex.utils.RecyclerUtils;

import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.model.BaseObject;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import vn.bradenex.gmap.service.model.location.LatLng;
import vn.obtenia.ghtk_pro.Controllers.ManageMoneyController;
import vn.obtenia.ghtk_pro.Fragments.Dialogs.BaseDialogFragment;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.Utils.Utils;

public class CoDFastPopup extends BaseDialogFragment implements View.OnClickListener {
    private static final String TAG = "CoDFastPopup";
    private CodFastPopupBinding binding;

    /**
     * Hook for the host screen; it is called after any of the three requests succeeds, just before
     * this dialog dismisses itself, so the caller can refresh its balances.
     */
    public interface OnCallBack {
        void onReload();
    }

    OnCallBack onCallBack;

    public void setOnCallBack(OnCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }

    /**
     * The arguments bundle stays empty; the data object and the advance flag are written straight
     * into fields on the new instance, so they must be set here before setupViews reads them.
     */
    public static CoDFastPopup newInstance(CoDFastObj coDFastObj, boolean isAdvance) {
        Bundle args = new Bundle();
        CoDFastPopup fragment = new CoDFastPopup();
        fragment.setArguments(args);
        fragment.coDFastObj = coDFastObj;
        fragment.isAdvance = isAdvance;
        return fragment;
    }

    /**
     * Adapter and list of post offices share one ArrayList instance, so updateListBC refills
     * mListPostOffice in place rather than replacing it. mPostOfficeSelected holds the single
     * chosen office, or null when none is chosen.
     */
    PostOfficeTransferAdapter postOfficeAdapter;
    PostOffice mPostOfficeSelected = null;
    ArrayList<PostOffice> mListPostOffice = new ArrayList<>();
    CoDFastObj coDFastObj = new CoDFastObj();
    private ManageMoneyController mManageMoneyController;
    boolean isCoDPostOffice = true;
    boolean isAdvance = false;

    /**
     * Fee for taking the money in cash at a post office, computed by updateData from the audit
     * amount and shown by the cash branch of showViewCK.
     */
    double feeCoD = 0;

    @Override
    protected int getLayout() {
        return R.layout.cod_fast_popup;
    }

    @Override
    protected void setupViews(View view) {
        // Both default radio buttons are checked before their listeners are attached, so neither
        // listener fires for the initial state; the first values come from updateData in the
        // delayed task below.
        binding = DataBindingUtil.bind(view);
        //init view
        binding.rbWithdraw.setChecked(true);
        // The withdraw/advance choice is offered only when the dialog was created with isAdvance;
        // otherwise rbWithdraw stays checked and only withdraw paths are reachable.
        if (isAdvance) binding.rgOptionType.setVisibility(View.VISIBLE);
        else binding.rgOptionType.setVisibility(View.GONE);

        if (isCoDPostOffice) binding.rgOption.setVisibility(View.VISIBLE);
        else binding.rgOption.setVisibility(View.GONE);
        binding.rbCk.setChecked(true);
        //listener checkbox
        binding.rgOption.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_ck selects the bank transfer layout and rb_cod selects the post office cash
                // layout; any other id changes nothing.
                if (checkedId == R.id.rb_ck) {
                    showViewCK(true);
                }
                if (checkedId == R.id.rb_cod) {
                    showViewCK(false);
                }
            }
        });

        binding.rgOptionType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // When switching back to withdraw, the layout follows whichever of the transfer or
                // cash options is still checked in the other group.
                if (checkedId == R.id.rbWithdraw) {
                    if (binding.rbCk.isChecked()) showViewCK(true);
                    else showViewCK(false);
                }
                // Advance always uses the transfer layout, whatever the transfer/cash option says.
                // The available amount is fetched again on every switch, and showViewCK runs at
                // once with the amount that availableCashAdvace has just reset to zero; the
                // response fills in the real total later.
                if (checkedId == R.id.rbAdvance) {
                    availableCashAdvace();
                    showViewCK(true);
                }
            }
        });

        postOfficeAdapter = new PostOfficeTransferAdapter(mListPostOffice);
        postOfficeAdapter.setFragmentManager(getFragmentManager());
        postOfficeAdapter.setPostOfficeListItemSelection(new IFPostOfficeListItemClicked() {
            @Override
            public void onSelected(int pos) {
                // The adapter sets the tapped item's isSelected flag before this callback runs,
                // and that flag decides the branch. A selected item becomes the chosen office, and
                // every other item with a different id is cleared so at most one stays selected.
                // Tapping the chosen item again leaves only the field cleared.
                PostOffice postOffice = mListPostOffice.get(pos);
                if (postOffice.isSelected) {
                    mPostOfficeSelected = mListPostOffice.get(pos);

                    for (PostOffice selectBC : mListPostOffice) {
                        if (!postOffice.id.equals(selectBC.id)) {
                            selectBC.isSelected = false;
                        }
                    }
                    postOfficeAdapter.notifyDataSetChanged();
                } else {
                    mPostOfficeSelected = null;
                }
            }

            @Override
            public void onShowMap(int pos) {
                // Opens a map dialog whose end point is the office's coordinates, copied into the
                // map library's LatLng type.
                PostOffice postOffice = mListPostOffice.get(pos);
                LatLng dMapPoint = new LatLng(postOffice.getLatIng().latitude, postOffice.getLatIng().longitude);
                showMapDetails(dMapPoint);
            }
        });
        RecyclerUtils.setupVerticalRecyclerViewMaxItem(getContext(), binding.listBC, 2);
        binding.listBC.setAdapter(postOfficeAdapter);
        mMyLocation = new MyLocation(getContext());
        // The first fill and the location chain start 200 ms after setup rather than at once. The
        // post office list is loaded only when the post office option is on.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateData();
                if (isCoDPostOffice) {

                    checkEnableLocationReloadData();
                }
            }
        }, 200);
        setEvents();
    }

    public void showMapDetails(LatLng dPointEnd) {
        MapDetailsFragment mapDetailsFragment = MapDetailsFragment.newInstance();
        mapDetailsFragment.setPointEnd(dPointEnd);
        showDialogFragment(mapDetailsFragment);
    }

    public void selectPostOffice(PostOffice postOffice, int pos) {
        boolean isRes = postOffice.isSelected;
    }

    private void setEvents() {
        binding.btnCannel.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.btnShowListOrder.setOnClickListener(this);
    }

    /**
     * Switches between three layouts. The transfer view with advance checked shows the available
     * amount and a fixed advance fee, and hides the order list. The transfer view with withdraw
     * checked shows the cashback total and the quick fee. The cash view shows audit amount plus
     * transfer fee and the post office fee. The confirm button is always enabled in the transfer
     * views, but in the cash view only while at least one post office is listed.
     */
    public void showViewCK(boolean isSelectViewCK) {
        if (isSelectViewCK) {
            if (binding.rbAdvance.isChecked()) {
                binding.textNoteTimeWorking.setText("Thời gian rút CoD nhanh: 6h-23h59 từ thứ 2 đến CN (trừ các ngày Lễ, Tết)\nSố tiền tối đa được rút là 50triệu/lần");

                binding.viewCk.setVisibility(View.VISIBLE);
                binding.viewCk2.setVisibility(View.VISIBLE);
                //ẩn view
                binding.viewCODFast.setVisibility(View.GONE);
                binding.viewCODFast2.setVisibility(View.GONE);
                binding.viewTransfer.setVisibility(View.VISIBLE);
                binding.textFee.setText("Phí ứng tiền hàng");
                // The available amount is zero until the availableCashAdvace response arrives;
                // that response also rewrites this text if advance is still checked then.
                binding.textTotal.setText(Utils.formatMoney(coDFastObj.getAvailableAmount()) + " đ");
                // The advance fee shown is the constant 22,000, not a value from the data object.
                binding.textFeeCODFast.setText(Utils.formatMoney(22000) + " đ");
                setEnableBtnConfirm(true);
                binding.textStatusCK.setText("Xác nhận yêu cầu ứng tiền hàng đến:");
                binding.textNoteTotal.setText("(Tiền hàng ứng = Tổng tiền - Phí ứng tiền hàng -  Phí chuyển khoản)");

                binding.viewCB.setVisibility(View.GONE);
                binding.btnShowListOrder.setVisibility(View.GONE);
            } else {
                //show nút xem danh sách đơn hàng
                binding.btnShowListOrder.setVisibility(View.VISIBLE);
                binding.viewCB.setVisibility(View.VISIBLE);
                binding.textNoteTotal.setText("(Tiền CoD nhanh = Tổng tiền - Phí CoD nhanh -  Phí chuyển khoản)");
                binding.textStatusCK.setText("Xác nhận yêu cầu chuyển tiền CoD nhanh đến:");
                binding.textNoteTimeWorking.setText("Thời gian rút CoD nhanh: 6h-23h59 từ thứ 2 đến CN (trừ các ngày Lễ, Tết)\nSố tiền tối đa được rút là 50triệu/lần");
                binding.viewCk.setVisibility(View.VISIBLE);
                binding.viewCk2.setVisibility(View.VISIBLE);
                //ẩn view
                binding.viewCODFast.setVisibility(View.GONE);
                binding.viewCODFast2.setVisibility(View.GONE);
                binding.viewTransfer.setVisibility(View.VISIBLE);
                binding.textFee.setText("Phí CoD nhanh");
                binding.textTotal.setText(Utils.formatMoney(coDFastObj.getCashback()) + " đ");
                binding.textFeeCODFast.setText(Utils.formatMoney(coDFastObj.getQuick_fee()) + " đ");
                setEnableBtnConfirm(true);
            }
        } else {
            // Advance always opens the transfer layout, so in the cash branch the order list
            // button and viewCB are shown again only for withdraw; otherwise they stay as the last
            // layout left them.
            if (binding.rbWithdraw.isChecked()) {
                binding.btnShowListOrder.setVisibility(View.VISIBLE);
                binding.viewCB.setVisibility(View.VISIBLE);
            }
            binding.textNoteTimeWorking.setText("Thời gian rút tiền hàng: từ thứ 2 đến thứ 6 (trừ các ngày Lễ, Tết)");
            binding.viewCk.setVisibility(View.GONE);
            binding.viewCk2.setVisibility(View.GONE);
            binding.viewCODFast.setVisibility(View.VISIBLE);
            binding.viewCODFast2.setVisibility(View.VISIBLE);
            binding.viewTransfer.setVisibility(View.GONE);
            binding.textFee.setText("Phí nhận tiền lại bưu cục");
            // The cash total adds the transfer fee back onto the audit amount. For example, audit
            // 3,000,000 with a transfer fee of 5,000 shows 3,005,000.
            binding.textTotal.setText(Utils.formatMoney((coDFastObj.getAudit_mon() + coDFastObj.getTransfer_fee())) + " đ");
            binding.textFeeCODFast.setText(Utils.formatMoney(feeCoD) + " đ");
            // Confirm is disabled while the post office list is still empty, for example before
            // loadPostOffice has returned, so a cash request can't start with nothing to choose.
            if (mListPostOffice.size() == 0) setEnableBtnConfirm(false);
            else setEnableBtnConfirm(true);
        }
    }

    /**
     * Computes feeCoD, then fills the initial texts for whichever of the transfer or cash options
     * is checked. It must run after binding is set, which is why it runs from the delayed task in
     * setupViews.
     */
    private void updateData() {

        // The fee is 11,000 per started block of 50,000,000. Up to 50,000,000 it is a flat 11,000.
        // For 120,000,000, 120,000,000 / 50,000,000 = 2.4, ceil gives 3, so the fee is 33,000.
        // Exactly 100,000,000 gives 2.0, so 22,000.
        if (coDFastObj.getAudit_mon() <= 50000000) {
            feeCoD = 11000;
        } else {
            // The "###" pattern rounds the amount to a whole number with no grouping separators,
            // so the text parses back into a double. For example, 75,000,000.6 becomes "75000001".
            DecimalFormat format = new DecimalFormat("###");
            double dAuditMon = Double.valueOf(format.format(coDFastObj.getAudit_mon()));
            double dMod = (dAuditMon / 50000000);
            feeCoD = Math.ceil(dMod) * 11000;
        }

        if (binding.rbCk.isChecked()) {
            binding.btnConfirm.setVisibility(View.VISIBLE);
            binding.textStatusCK.setText("Xác nhận yêu cầu chuyển tiền CoD nhanh đến:");
            binding.textTotal.setText(Utils.formatMoney((coDFastObj.getCashback())) + " đ");
            binding.textTransfer.setText(Utils.formatMoney((coDFastObj.getTransfer_fee())) + " đ");
            binding.textFeeCODFast.setText(Utils.formatMoney((coDFastObj.getQuick_fee())) + " đ");
            binding.textNumberOrder.setText(coDFastObj.getCount_pkg() + " ĐH");
            if (coDFastObj.getCount_pkg() > 0) binding.iconNumberOrder.setVisibility(View.VISIBLE);
            else binding.iconNumberOrder.setVisibility(View.INVISIBLE);
            // Bank account number and bank name share one line; the account owner's name goes on
            // the next text view.
            binding.textTkBank.setText(coDFastObj.getBankInfoObj().getBank_account() + " - " + coDFastObj.getBankInfoObj().getBank_name());
            binding.textNameTK.setText(coDFastObj.getBankInfoObj().getBank_own());
        } else {
            binding.textTotal.setText(Utils.formatMoney((coDFastObj.getAudit_mon() + coDFastObj.getTransfer_fee())) + " đ");
            binding.textFeeCODFast.setText(Utils.formatMoney(feeCoD) + " đ");
        }
    }

    /**
     * isSending is true from the moment a request starts until its callback runs; onClick checks
     * it so a second confirm tap can't send a duplicate request. mHandler is built when the
     * fragment is constructed, which happens before setupViews posts to it.
     */
    boolean isSending = false;
    Handler mHandler = new Handler();

    /**
     * Sends the listed package ids for fast transfer through a ManageMoneyController that is
     * created on first use and reused. On success it shows a message, calls the reload hook and
     * dismisses. On failure it clears the flag and progress and shows the error in a support chat
     * popup, leaving the dialog open for another try.
     */
    public void sendRequest(List<String> listIdPackages) {
        isSending = true;
        showProgressDialog(true);
        if (mManageMoneyController == null)
            mManageMoneyController = new ManageMoneyController(getContext());
        mManageMoneyController.requestTransferRealtime(listIdPackages, new IFCallBackController<String>() {
            @Override
            public void onDataReturn(String data) {
                isSending = false;
                showProgressDialog(false);
                showDialogMessage("Gửi yêu cầu thành công");
                if (onCallBack != null)
                    onCallBack.onReload();
                dismiss();
            }

            // The controller's list callback carries nothing this request needs, so it is left
            // empty.
            @Override
            public void onDataReturnList(ArrayList<String> data) {

            }

            @Override
            public void onFailure(String errorMsg) {
                isSending = false;
                showProgressDialog(false);
                DialogUtils.showPopupChatCSKH(errorMsg, getContext());
            }
        });
    }

    public void showListOrder(List<String> listIdPackages) {
        ListOrderCodFastPopup fragmentBase = ListOrderCodFastPopup.newInstance(listIdPackages);
        showDialogFragment(fragmentBase);
    }

    /**
     * A non-empty result replaces the shared list's contents, hides the notice and enables
     * confirm. A null or empty result shows a red notice and hides the list but leaves the confirm
     * button's state as it was.
     */
    private void updateListBC(List<PostOffice> listData) {

        if (listData != null && listData.size() > 0) {
            binding.textNotifyBC.setTextColor(Color.BLACK);
            binding.textNotifyBC.setVisibility(View.GONE);
            binding.viewListPC.setVisibility(View.VISIBLE);
            mListPostOffice.clear();
            mListPostOffice.addAll(listData);
            postOfficeAdapter.notifyDataSetChanged();
            setEnableBtnConfirm(true);
        } else {
            binding.textNotifyBC.setVisibility(View.VISIBLE);
            binding.textNotifyBC.setTextColor(Color.RED);
            binding.textNotifyBC.setText("*Hiện không có Bưu cục nào đáp ứng yêu cầu của Shop");
            binding.viewListPC.setVisibility(View.GONE);
        }
    }

    /**
     * Enables or disables the button itself and swaps the check icon and text colour to match,
     * green and black when enabled, grey when disabled.
     */
    private void setEnableBtnConfirm(boolean isEnable) {
        binding.btnConfirm.setEnabled(isEnable);
        if (isEnable) {
            binding.iconConfirm.setImageResource(R.drawable.ic_checkbox_circle_green);
            binding.textConfirm.setTextColor(Color.BLACK);
        } else {
            binding.iconConfirm.setImageResource(R.drawable.ic_gray_checkmark);
            binding.textConfirm.setTextColor(Color.GRAY);
        }
    }



    /**
     * Both location permissions are requested together and, in onRequestPermissionsResult, both
     * must be granted before location is read.
     */
    private static final String[] PERMISSIONS = { Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION };

    /**
     * The first step of the post office chain. With GPS off it asks the user to turn it on. On
     * Android 6.0 (M) and later it checks both runtime permissions and requests any that are
     * missing. On older versions, where permissions are granted at install, it goes straight to
     * reading the location. Request code 3333 must match the one checked in
     * onRequestPermissionsResult.
     */
    private void checkEnableLocationReloadData() {
        if (!mMyLocation.lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            OnGPS();
        } else {
            final int REQUEST_CODE = 3333;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int accessFineLocation = getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
                int accessCoarseLocation = getContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
                if (accessFineLocation == PackageManager.PERMISSION_GRANTED && accessCoarseLocation == PackageManager.PERMISSION_GRANTED) {
                    loadLocationAndData();
                } else {
                    requestPermissions(PERMISSIONS, REQUEST_CODE);
                }
            } else {
                loadLocationAndData();
            }
        }
    }

    /**
     * A null fix stops the chain with an error message. A real fix is stored in latitude and
     * longitude, which both loadPostOffice and postAuditCashPostOffice send with their requests.
     */
    private void loadLocationAndData() {
        mMyLocation.getLocation(new MyLocation.LocationResult() {
            @Override
            public void gotLocation(Location location) {
                if (location == null) {
                    showDialogMessage("Không lấy được vị trí của bạn");
                    return;
                }
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                Log.d(TAG, "gotLocation: lat: " + latitude + "--long: " + longitude);
                loadPostOffice();
            }
        }, 10000);
    }


    MyLocation mMyLocation;
    boolean isWaitingGPS = false;
    double latitude;
    double longitude;

    /**
     * Creates one BaseController on first use and shares it between the post office, cash payout
     * and advance requests.
     */
    private BaseController getBasControllerX() {
        if (baseControllerX == null)
            baseControllerX = new BaseController(getContext());
        return baseControllerX;
    }

    BaseController baseControllerX;

    /**
     * GETs post offices near the stored position for the current audit amount. Every element of
     * the data array becomes a PostOffice in a fresh list that is then copied into the shared one.
     * A failed result or a transport failure shows the empty notice. A success whose data key is
     * missing or null leaves the list and notice as they were.
     */
    private void loadPostOffice() {
        String gatewayUrl = ConstantData.getUrlGHTK("khach-hang/buu-cuc");
        RequestParam param = new RequestParam();
        param.addParam("lat", latitude);
        param.addParam("lng", longitude);
        param.addParam("amount", coDFastObj.getAudit_mon());
        getBasControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD, BaseControllerV2.TypeRequest.GET_METHOD, true, gatewayUrl, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    if (result.jsonObject.has("data") && !result.jsonObject.isNull("data")) {
                        JSONArray array = BaseObj.getJSONArrayFromJSON("data", result.jsonObject);
                        ArrayList<PostOffice> listData = new ArrayList<>();

                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = BaseObj.getJSONObjectInJSONArrayAtIndex(i, array);
                            PostOffice postOfficeItem = new PostOffice(jsonObject);
                            listData.add(postOfficeItem);
                        }
                        updateListBC(listData);
                    }
                } else {
                    updateListBC(null);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                updateListBC(null);
            }
        });
    }

    /**
     * Requests the cash payout at the chosen office. With no office chosen it only shows a prompt
     * and never sets isSending. It sends the stored coordinates, the audit amount and the office
     * id.
     */
    private void postAuditCashPostOffice() {
        if (mPostOfficeSelected == null) {
            showDialogMessage("Vui lòng chọn bưu cục !");
            return;
        }
        isSending = true;
        showProgressDialog(true);
        String gatewayUrl = ConstantData.getUrlGHTK("khach-hang/quick-transfer/requestAuditCash");
        RequestParam param = new RequestParam();
        param.addParam("lat", latitude);
        param.addParam("lng", longitude);
        param.addParam("amount", coDFastObj.getAudit_mon());
        param.addParam("station_id", mPostOfficeSelected.id);
        getBasControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD, BaseControllerV2.TypeRequest.POST_METHOD, true, gatewayUrl, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                showProgressDialog(false);
                isSending = false;
                if (result.success) {
                    // The response's fn_cashback is shown as money, and dead_line is re-formatted
                    // from yyyy-MM-dd HH:mm into HH:mm, the literal word ngày, then dd/MM/yyyy,
                    // prefixed with Trước, for the pay-at-office popup together with the office
                    // name.
                    JSONObject jsonObject = BaseObj.getJSONFromJSON("data", result.jsonObject);
                    String dFnCashback = BaseObject.getStringFromJSON("fn_cashback", jsonObject);
                    String deadline = BaseObject.getStringFromJSON("dead_line", jsonObject);

                    String newDeadLine = "Trước "+DateTimeUtils.convertDateStringToDateString(deadline,"yyyy-MM-dd HH:mm","HH:mm 'ngày' dd/MM/yyyy");
                    PopupPayOnPostOffice popupFragment = PopupPayOnPostOffice.newInstance(Utils.formatMoney(dFnCashback)+" đ",newDeadLine,mPostOfficeSelected.name);
                    // The payout popup is shown before this dialog dismisses itself. A failed
                    // result keeps the dialog open and shows the server's message.
                    showDialogFragment(popupFragment);

                    if (onCallBack != null)
                        onCallBack.onReload();
                    dismiss();
                } else {
                    showDialogMessage(result.msg);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                isSending = false;
                showProgressDialog(false);
                DialogUtils.showPopupChatCSKH(errorMsg, getContext());
            }
        });

    }

    /**
     * Sends the advance amount as a decimal string. onClick passes the capped available amount, so
     * for example 50000000 becomes "50000000". A failed result goes to the support chat popup and
     * the dialog stays open.
     */
    public void sendRequestAdvanceMoney(String amount) {
        isSending = true;
        showProgressDialog(true);
        String gatewayUrl = ConstantData.getUrlGHTK("khach-hang/services/ung-tien-hang");
        RequestParam param = new RequestParam();
        param.addParam("cash_advance", amount);

        getBasControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_KHACHHANG, BaseControllerV2.TypeRequest.POST_METHOD, true, gatewayUrl, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                isSending = false;
                showProgressDialog(false);
                if (result.success) {
                    isSending = false;
                    showProgressDialog(false);
                    showDialogMessage("Ứng tiền hàng thành công");
                    if (onCallBack != null)
                        onCallBack.onReload();
                    dismiss();
                } else {
                    DialogUtils.showPopupChatCSKH(result.msg, getContext());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                isSending = false;
                showProgressDialog(false);
                DialogUtils.showPopupChatCSKH(errorMsg, getContext());
            }
        });
    }

    /**
     * Zeroing the amount first means onClick refuses an advance until this response has arrived. A
     * reported amount above 50,000,000 is cut to 50,000,000; for example, 80,000,000 becomes
     * 50,000,000, matching the per-request limit in the note text. The total text is refreshed
     * only if advance is still checked when the response comes in.
     */
    private void availableCashAdvace() {
        coDFastObj.setAvailableAmount(0);
        showProgressDialog(true);
        String gatewayUrl = ConstantData.getUrlGHTK("khach-hang/services/available-cash-advance");
        RequestParam param = new RequestParam();
        param.addParam("real_time", 1);
        getBasControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_KHACHHANG, BaseControllerV2.TypeRequest.POST_METHOD, true, gatewayUrl, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                showProgressDialog(false);
                if (result.success) {
                    int availableAmount = BaseObject.getIntFromJsonObj("availableAmount",result.jsonObject);
                    if (availableAmount > 50000000) availableAmount = 50000000;
                    coDFastObj.setAvailableAmount(availableAmount);
                    if (binding.rbAdvance.isChecked())
                        binding.textTotal.setText(Utils.formatMoney(coDFastObj.getAvailableAmount()) + " đ");
                } else {
                    DialogUtils.showPopupChatCSKH(result.msg, getContext());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                showProgressDialog(false);
                DialogUtils.showPopupChatCSKH(errorMsg, getContext());
            }
        });

    }



    /**
     * This prompt can't be dismissed by tapping outside it. Yes sets isWaitingGPS and opens the
     * system location settings, so onResume can repeat the check on return. No cancels the prompt
     * and closes this dialog, ending the post office path.
     */
    private void OnGPS(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("Mở GPS để sử dụng dịch vụ").setCancelable(false).setPositiveButton("Đồng ý", new DialogInterface.OnClickListener() {
            public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                isWaitingGPS = true;
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        }).setNegativeButton("Không", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                dialog.cancel();
                dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(TAG, "onRequestPermissionsResult: " + requestCode);
        // Must equal the request code used in checkEnableLocationReloadData; results with any
        // other code are ignored here.
        final int REQUEST_CODE = 3333;
        if(REQUEST_CODE == requestCode){
            boolean fineLocation = false, coarseLocation = false;
            // permissions and grantResults are parallel arrays, so index i pairs each permission
            // with its result. A permission that is missing from the arrays stays false.
            for (int i = 0; i<permissions.length;i++){
                String permissionString = permissions[i];
                int permissionResult = grantResults[i];
                if (permissionString.equals(Manifest.permission.ACCESS_FINE_LOCATION) && permissionResult == PackageManager.PERMISSION_GRANTED){
                    fineLocation = true;
                }
                if (permissionString.equals(Manifest.permission.ACCESS_COARSE_LOCATION) && permissionResult == PackageManager.PERMISSION_GRANTED){
                    coarseLocation = true;
                }
            }

            // Only when both permissions are granted does the chain continue to the location fix.
            // Otherwise a popup explains that location access is needed.
            if (coarseLocation && fineLocation){
                loadLocationAndData();
            }else {
                //Yêu cầu không thành công do đã tick từ chối
                PopupDefaultIOS popupDefaultIOS = new PopupDefaultIOS();
                popupDefaultIOS.setContent("Vui lòng cấp quyền truy cập Vị Trí cho ứng dụng để tiếp tục sửa dụng chức năng này");
                popupDefaultIOS.setmTitle("Thông báo");

                // Declining closes both the popup and this dialog, since the post office path
                // can't go on without location.
                popupDefaultIOS.setOnClickButtonLeft("Từ chối", new PopupDefaultIOS.OnClickButton() {
                    @Override
                    public void onClick(DialogFragment popupFragment) {
                        popupFragment.dismiss();
                        dismiss();
                    }
                });
                popupDefaultIOS.setOnClickButtonRight("Đồng ý", new PopupDefaultIOS.OnClickButton() {
                    @Override
                    public void onClick(DialogFragment popupFragment) {

                        // Opens this app's system details screen, found by its package name, so
                        // the user can grant location by hand. Both dialogs then close, so the
                        // chain starts over only when the dialog is opened again.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                        popupFragment.dismiss();
                        dismiss();
                    }
                });
                // Mở lại Quyền truy cập vị trí
                showDialogFragment(popupDefaultIOS);
                Log.d(TAG, "onRequestPermissionsResult: " + coarseLocation + "--" + fineLocation);

            }
        }
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected float setHeight() {
        return 0f;
    }

    @Override
    public void onResume() {
        super.onResume();
        // True only after the user was sent to the GPS settings by OnGPS. The flag is cleared
        // first so later resumes don't repeat the check, then the GPS and permission check runs
        // again.
        if (isWaitingGPS) {
            isWaitingGPS = false;
            checkEnableLocationReloadData();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnCannel) {
            dismiss();
        } else if (id == R.id.btnConfirm) {
            // Every confirm path is skipped while a request is in flight. Withdraw needs the audit
            // flag and at least one package. With zero packages nothing is shown.
            if (!isSending) {
                if (binding.rbWithdraw.isChecked()) {
                    if (coDFastObj.isCanAudit()) {
                        if (coDFastObj.getCount_pkg() > 0) {
                            PopupDefaultIOS popupDefaultIOS = PopupDefaultIOS.newInstance();
                            popupDefaultIOS.setOnClickButtonLeft("Hủy", new PopupDefaultIOS.OnClickButton() {
                                @Override
                                public void onClick(DialogFragment popupFragment) {
                                    popupFragment.dismiss();
                                }
                            });
                            popupDefaultIOS.setOnClickButtonRight("Đồng ý", new PopupDefaultIOS.OnClickButton() {
                                @Override
                                public void onClick(DialogFragment popupFragment) {
                                    // The transfer or cash option is read when the user accepts
                                    // the popup, not when it opened. Transfer sends the package
                                    // ids and cash goes to the chosen post office.
                                    if (binding.rbCk.isChecked()) {
                                        sendRequest(coDFastObj.getPackages());
                                    } else {
                                        postAuditCashPostOffice();
                                    }
                                    popupFragment.dismiss();
                                }
                            });
                            popupDefaultIOS.setmTitle("Xác nhận");
                            popupDefaultIOS.setContent("Bạn có chắc chắn muốn chuyển tiền CoD nhanh không?");
                            showDialogFragment(popupDefaultIOS);
                        }
                    } else {
                        showDialogMessage("Hiện tại shop chưa đủ điều kiện để Rút CoD nhanh");
                    }
                } else if (binding.rbAdvance.isChecked()) {
                    // An amount of zero or less covers both a shop with nothing available and the
                    // time before availableCashAdvace has answered.
                    if (coDFastObj.getAvailableAmount() <= 0) {
                        showDialogMessage("Hiện tại shop chưa đủ điều kiện ứng tiền hàng");
                    } else {

                        PopupDefaultIOS popupDefaultIOS = PopupDefaultIOS.newInstance();
                        popupDefaultIOS.setOnClickButtonLeft("Hủy", new PopupDefaultIOS.OnClickButton() {
                            @Override
                            public void onClick(DialogFragment popupFragment) {
                                popupFragment.dismiss();
                            }
                        });
                        popupDefaultIOS.setOnClickButtonRight("Đồng ý", new PopupDefaultIOS.OnClickButton() {
                            @Override
                            public void onClick(DialogFragment popupFragment) {

                                sendRequestAdvanceMoney(coDFastObj.getAvailableAmount() + "");

                                popupFragment.dismiss();
                            }
                        });
                        popupDefaultIOS.setmTitle("Xác nhận");
                        popupDefaultIOS.setContent("Bạn có chắc chắn muốn ứng " + Utils.formatMoney(coDFastObj.getAvailableAmount()) + "đ tiền hàng không?");
                        showDialogFragment(popupDefaultIOS);
                    }
                }

            }
        } else if (id == R.id.btnShowListOrder) {
            // Opens a separate popup that lists the package ids included in the fast transfer.
            showListOrder(coDFastObj.getPackages());
        }

    }
}
