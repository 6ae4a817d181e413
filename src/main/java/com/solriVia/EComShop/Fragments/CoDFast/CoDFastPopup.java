/*
 * Shows a dialog for moving a shop's collected money: a fast CoD withdrawal, paid either by
 * transfer to the bank account held in the CoDFastObj or in cash at a nearby post office, plus,
 * when opened with the advance flag, a goods-money advance. setupViews checks the default radio
 * buttons and wires both radio groups to showViewCK, which swaps the transfer and pickup layouts.
 * After a short delay it fills in the figures through updateData and, for post-office pickup, runs
 * this chain: GPS check, runtime permission, location fix, post-office lookup. The confirm button
 * shows a confirmation popup and then starts one of three network requests. The isSending flag
 * ignores further confirm taps while one is pending, and each of the three calls onCallBack and
 * dismisses the dialog on success.
 */
package com.solriVia.EComShop.Fragments.CoDFast;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solriVia.EComShop.Controllers.ManageMoneyController;
import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Utils;
import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.orderprocess.ListBC.IFPostOfficeListItemClicked;
import com.bradenex.orderprocess.controller.ConstantData;
import com.bradenex.orderprocess.fragment.popup.PopupPayOnPostOffice;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.object.CoDFastObj;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.MyLocation;
import com.bradenex.utils.RecyclerUtils;

import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.model.BaseObject;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CoDFastPopup extends BaseDialogFragment {
    private static final String TAG = "CoDFastPopup";
    @BindView(R.id.rgOptionType)
    RadioGroup rgOptionType;
    @BindView(R.id.rbWithdraw)
    RadioButton rbWithdraw;
    @BindView(R.id.rbAdvance)
    RadioButton rbAdvance;
    @BindView(R.id.textTotal)
    GhtkTextView textTotal;
    @BindView(R.id.textMoneyCollect)
    GhtkTextView textMoneyCollect;
    @BindView(R.id.textFeeDeliver)
    GhtkTextView textFeeDeliver;
    @BindView(R.id.textFeeChangeAddressDeliver)
    GhtkTextView textFeeChangeAddressDeliver;
    @BindView(R.id.textFeeReturn)
    GhtkTextView textFeeReturn;
    @BindView(R.id.textFeeCODFast)
    GhtkTextView textFeeCODFast;
    @BindView(R.id.textNumberOrder)
    GhtkTextView textNumberOrder;
    @BindView(R.id.iconNumberOrder)
    ImageView iconNumberOrder;
    @BindView(R.id.rg_option)
    RadioGroup rg_option;
    @BindView(R.id.rb_ck)
    RadioButton rb_ck;
    @BindView(R.id.rb_cod)
    RadioButton rb_cod;
    @BindView(R.id.textTransfer)
    GhtkTextView textTransfer;
    @BindView(R.id.textTkBank)
    GhtkTextView textTkBank;
    @BindView(R.id.textNameTK)
    GhtkTextView textNameTK;
    @BindView(R.id.textFee)
    TextView textFee;
    @BindView(R.id.listBC)
    RecyclerView listBC;
    @BindView(R.id.textStatusCK)
    GhtkTextView textStatusCK;
    @BindView(R.id.iconConfirm)
    ImageView iconConfirm;
    @BindView(R.id.textConfirm)
    TextView textConfirm;
    @BindView(R.id.viewListPC)
    LinearLayout viewListPC;
    @BindView(R.id.textNotifyBC)
    TextView textNotifyBC;
    @BindView(R.id.textNoteTimeWorking)
    TextView textNoteTimeWorking;
    @BindView(R.id.viewCB)
    LinearLayout viewCB;
    @BindView(R.id.btnShowListOrder)
    LinearLayout btnShowListOrder;

    @BindView(R.id.viewCk)
    LinearLayout viewCk;
    @BindView(R.id.viewCk2)
    LinearLayout viewCk2;
    @BindView(R.id.viewCODFast)
    LinearLayout viewCODFast;
    @BindView(R.id.viewCODFast2)
    LinearLayout viewCODFast2;
    @BindView(R.id.viewTransfer)
    LinearLayout viewTransfer;
    @BindView(R.id.btnConfirm)
    LinearLayout btnConfirm;
    @BindView(R.id.textNoteTotal)
    TextView textNoteTotal;

    /**
     * The one post office currently selected in listBC, or null; postAuditCashPostOffice refuses
     * to send while it is null. mListPostOffice is the adapter's backing list, which updateListBC
     * clears and refills in place so the adapter keeps the same reference.
     */
    PostOffice mPostOfficeSelected = null;
    ArrayList<PostOffice> mListPostOffice = new ArrayList<>();

    /**
     * newInstance replaces this default with the caller's data; its amounts, package list and bank
     * details feed every total and label the dialog shows.
     */
    CoDFastObj coDFastObj = new CoDFastObj();
    /**
     * Starts true and this class never reassigns it; while true the rg_option choice is visible
     * and the location and post-office lookup runs after setup.
     */
    boolean isCoDPostOffice = true;
    boolean isAdvance = false;
    /**
     * Pickup fee computed by updateData from audit_mon and shown whenever the pickup layout is
     * active.
     */
    double feeCoD = 0;

    OnCallBack onCallBack;
    PostOfficeTransferAdapter postOfficeAdapter;

    Handler mHandler = new Handler();
    MyLocation mMyLocation;
    /**
     * Set when the user is sent to the system location settings, so that onResume knows to re-run
     * the location check on return.
     */
    boolean isWaitingGPS = false;
    /**
     * Filled by loadLocationAndData and sent by both post-office requests; they stay 0 until a
     * location fix arrives.
     */
    double latitude;
    double longitude;
    /**
     * Created on first use by getBasControllerX and reused for every request this dialog makes.
     */
    BaseController baseControllerX;

    /**
     * Handles the confirm, cancel and order-list buttons. Confirm depends on the top option:
     * withdraw needs isCanAudit and at least one package, advance needs a positive available
     * amount, and each then asks for confirmation before sending.
     */
    @OnClick(value = {R.id.btnConfirm, R.id.btnCannel, R.id.btnShowListOrder})
    public void showOrHidePass(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                // A request is still in flight; ignoring the tap avoids sending the same transfer
                // twice.
                if (isSending)
                    return;
                if (rbWithdraw.isChecked()) {
                    if (coDFastObj.isCanAudit()) {
                        // With zero packages the tap does nothing and shows no message, unlike the
                        // not-eligible case below.
                        if (coDFastObj.getCount_pkg() > 0) {

                            PopupDefaultIOS popupDefaultIOS = PopupDefaultIOS.newInstance();
                            popupDefaultIOS.setOnClickButtonLeft("Hủy", new PopupDefaultIOS.OnClickButton() {
                                @Override
                                public void onClick(DialogFragment fragment) {
                                    fragment.dismiss();
                                }
                            });
                            popupDefaultIOS.setOnClickButtonRight("Đồng ý", new PopupDefaultIOS.OnClickButton() {
                                @Override
                                public void onClick(DialogFragment fragment) {
                                    // rb_ck is read when the user accepts the prompt, not when the
                                    // prompt opens, so the chosen payout route is the one checked
                                    // at that moment.
                                    if (rb_ck.isChecked()) {
                                        sendRequest(coDFastObj.getPackages());
                                    } else {
                                        postAuditCashPostOffice();
                                    }

                                    fragment.dismiss();
                                }
                            });
                            popupDefaultIOS.setmTitle("Xác nhận");
                            popupDefaultIOS.setContent("Bạn có chắc chắn muốn chuyển tiền CoD nhanh không?");
                            showDialogFragment(popupDefaultIOS);
                        }
                    } else {
                        showDialogMessage("Hiện tại shop chưa đủ điều kiện để Rút tiền CoD nhanh");
                    }
                } else if (rbAdvance.isChecked()) {
                    // availableCashAdvace resets this amount to 0 each time the advance option is
                    // chosen, so a tap before the server replies lands here and shows the
                    // not-eligible message.
                    if (coDFastObj.getAvailableAmount() <= 0) {
                        showDialogMessage("Hiện tại shop chưa đủ điều kiện ứng tiền hàng");
                        return;
                    } else {
                        PopupDefaultIOS popupDefaultIOS = PopupDefaultIOS.newInstance();
                        popupDefaultIOS.setOnClickButtonLeft("Hủy", new PopupDefaultIOS.OnClickButton() {
                            @Override
                            public void onClick(DialogFragment fragment) {
                                fragment.dismiss();
                            }
                        });
                        popupDefaultIOS.setOnClickButtonRight("Đồng ý", new PopupDefaultIOS.OnClickButton() {
                            @Override
                            public void onClick(DialogFragment fragment) {
                                // The amount is turned into text by string concatenation;
                                // availableCashAdvace has already capped it at 50,000,000.
                                sendRequestAdvanceMoney(coDFastObj.getAvailableAmount() + "");

                                fragment.dismiss();
                            }
                        });
                        popupDefaultIOS.setmTitle("Xác nhận");
                        popupDefaultIOS.setContent("Bạn có chắc chắn muốn ứng " + Utils.formatMoney(coDFastObj.getAvailableAmount()) + "đ tiền hàng không?");
                        showDialogFragment(popupDefaultIOS);
                    }
                }
                break;
            case R.id.btnCannel:
                dismiss();
                break;
            case R.id.btnShowListOrder:
                showListOrder(coDFastObj.getPackages());
                break;
        }
    }

    /**
     * The arguments bundle stays empty; the data and the advance flag are assigned straight to the
     * fields.
     */
    public static CoDFastPopup newInstance(CoDFastObj data, boolean isAdvance) {
        Bundle args = new Bundle();
        CoDFastPopup fragment = new CoDFastPopup();
        fragment.setArguments(args);
        fragment.coDFastObj = data;
        fragment.isAdvance = isAdvance;
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.cod_fast_popup;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    /**
     * Builds the initial state. The defaults are checked before the group listeners are attached,
     * so these setChecked calls fire neither showViewCK nor availableCashAdvace.
     */
    @Override
    protected void setupViews(View v) {
        rbWithdraw.setChecked(true);

        // The withdraw/advance choice is shown only when the caller passed isAdvance as true.
        if (isAdvance) {

            rgOptionType.setVisibility(View.VISIBLE);
        } else {
            rgOptionType.setVisibility(View.GONE);
        }
        if (isCoDPostOffice) {
            rg_option.setVisibility(View.VISIBLE);
        } else {
            rg_option.setVisibility(View.GONE);
        }
        rb_ck.setChecked(true);
        rg_option.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switches between the transfer layout (rb_ck) and the post-office pickup layout
                // (rb_cod).
                if (checkedId == R.id.rb_ck) {
                    showViewCK(true);
                }
                if (checkedId == R.id.rb_cod) {
                    showViewCK(false);
                }
            }
        });

        rgOptionType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbWithdraw) {
                    // Going back to withdraw keeps whichever payout route was already chosen in
                    // rg_option.
                    if (rb_ck.isChecked()) {
                        showViewCK(true);
                    } else {
                        showViewCK(false);
                    }
                }
                if (checkedId == R.id.rbAdvance) {
                    // The request resets the available amount to 0 first, so showViewCK then shows
                    // a total of 0 đ until the reply arrives and its callback rewrites textTotal.
                    availableCashAdvace();
                    showViewCK(true);
                }
            }
        });

        // list bc
        postOfficeAdapter = new PostOfficeTransferAdapter(this.mListPostOffice);
        // The adapter gets the fragment manager so it can show dialogs from its rows.
        postOfficeAdapter.setFragmentManager(getFragmentManager());
        // Keeps at most one post office selected. When a row becomes selected, every other row is
        // cleared and the list redraws; when a row is unselected, the selection becomes null.
        postOfficeAdapter.setPostOfficeListItemSelection(new IFPostOfficeListItemClicked() {
            @Override
            public void onSelected(int position) {
                PostOffice item = mListPostOffice.get(position);

                if (item.isSelected) {
                    mPostOfficeSelected = mListPostOffice.get(position);
                    for (PostOffice postOffice : mListPostOffice) {
                        // Rows are matched by id, so the tapped item's id must be non-null for
                        // equals to be called on it.
                        if (!item.id.equals(postOffice.id)) {
                            postOffice.isSelected = false;
                        }
                    }
                    postOfficeAdapter.notifyDataSetChanged();
                } else {
                    mPostOfficeSelected = null;
                }
            }
        });

        // Passes 2 as the max-item count to RecyclerUtils for listBC, then attaches the adapter.
        RecyclerUtils.setupVerticalRecyclerViewMaxItem(this.getContext(), this.listBC, 2);
        this.listBC.setAdapter(this.postOfficeAdapter);

        mMyLocation = new MyLocation(getContext());

        // Runs 200 ms later on mHandler: the figures are filled first, then the location chain
        // starts when post-office pickup is available.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateData();
                if (isCoDPostOffice) {
                    checkEnableLocationReloadData();
                }
            }
        }, 200);
    }

    public void selectPostOffice(PostOffice data, int pos) {
        boolean isSelected = data.isSelected;
    }

    /**
     * true shows the transfer layout (viewCk, viewCk2, viewTransfer) and hides the pickup one;
     * false does the reverse. Inside the transfer layout, the advance option shows the available
     * amount and a fixed fee, and withdraw shows cashback and quick_fee.
     */
    public void showViewCK(boolean enable) {
        if (enable) {
            if (rbAdvance.isChecked()) {
                textNoteTimeWorking.setText("Thời gian rút CoD nhanh: 6h-23h59 từ thứ 2 đến CN (trừ các ngày Lễ, Tết)\nSố tiền tối đa được rút là 50triệu/lần");

                viewCk.setVisibility(View.VISIBLE);
                viewCk2.setVisibility(View.VISIBLE);
                viewCODFast.setVisibility(View.GONE);
                viewCODFast2.setVisibility(View.GONE);
                viewTransfer.setVisibility(View.VISIBLE);

                textFee.setText("Phí ứng tiền hàng");
                textTotal.setText(Utils.formatMoney(coDFastObj.getAvailableAmount()) + " đ");
                // The advance fee shown is always 22,000, whatever the object holds.
                textFeeCODFast.setText(Utils.formatMoney(22000) + " đ");
                setEnableBtnConfirm(true);

                textStatusCK.setText("Xác nhận yêu cầu ứng tiền hàng đến:");
                textNoteTotal.setText("(Tiền hàng ứng = Tổng tiền - Phí ứng tiền hàng -  Phí chuyển khoản)");
                viewCB.setVisibility(View.GONE);
                // Advance has no package list or viewCB section; the withdraw branch below brings
                // them back.
                btnShowListOrder.setVisibility(View.GONE);
            } else {
                btnShowListOrder.setVisibility(View.VISIBLE);
                viewCB.setVisibility(View.VISIBLE);
                textNoteTotal.setText("(Tiền CoD nhanh = Tổng tiền - Phí CoD nhanh -  Phí chuyển khoản)");
                textStatusCK.setText("Xác nhận yêu cầu chuyển tiền CoD nhanh đến:");
                textNoteTimeWorking.setText("Thời gian rút CoD nhanh: 6h-23h59 từ thứ 2 đến CN (trừ các ngày Lễ, Tết)\nSố tiền tối đa được rút là 50triệu/lần");

                viewCk.setVisibility(View.VISIBLE);
                viewCk2.setVisibility(View.VISIBLE);
                viewCODFast.setVisibility(View.GONE);
                viewCODFast2.setVisibility(View.GONE);
                viewTransfer.setVisibility(View.VISIBLE);

                textFee.setText("Phí CoD nhanh");
                textTotal.setText(Utils.formatMoney(coDFastObj.getCashback()) + " đ");
                textFeeCODFast.setText(Utils.formatMoney(coDFastObj.getQuick_fee()) + " đ");
                setEnableBtnConfirm(true);
            }
        } else {
            // In the pickup layout the order-list button and viewCB are restored only for
            // withdraw; otherwise they keep their current visibility.
            if (rbWithdraw.isChecked()) {
                btnShowListOrder.setVisibility(View.VISIBLE);
                viewCB.setVisibility(View.VISIBLE);
            }

            textNoteTimeWorking.setText("Thời gian rút tiền hàng: từ thứ 2 đến thứ 6 (trừ các ngày Lễ, Tết)");
            viewCk.setVisibility(View.GONE);
            viewCk2.setVisibility(View.GONE);
            viewCODFast.setVisibility(View.VISIBLE);
            viewCODFast2.setVisibility(View.VISIBLE);
            viewTransfer.setVisibility(View.GONE);

            textFee.setText("Phí nhận tiền lại bưu cục");
            // Pickup total is audit_mon plus transfer_fee; for example, 3,000,000 plus 5,000 gives
            // 3,005,000 đ.
            textTotal.setText(Utils.formatMoney(coDFastObj.getAudit_mon() + coDFastObj.getTransfer_fee()) + " đ");
            textFeeCODFast.setText(Utils.formatMoney(feeCoD) + " đ");
            // Pickup can only be confirmed once at least one post office has been loaded.
            if (mListPostOffice.size() == 0) {
                setEnableBtnConfirm(false);
            } else {
                setEnableBtnConfirm(true);
            }
        }
    }

    /**
     * Computes the pickup fee and fills the labels for the current payout route. The fee is 11,000
     * per started block of 50,000,000. For example, 120,000,000 / 50,000,000 = 2.4, which rounds
     * up to 3 and gives 33,000; any amount up to 50,000,000 costs 11,000.
     */
    private void updateData() {
        if (coDFastObj.getAudit_mon() <= 50000000) {
            feeCoD = 11000;
        } else {
            // The "###" pattern rounds audit_mon to a whole number with no grouping separator, the
            // text is parsed back to a double, and then it is divided.
            double devided = Double.valueOf(new DecimalFormat("###").format(coDFastObj.getAudit_mon())) / 50000000d;
            devided = Math.ceil(devided);
            feeCoD = devided * 11000;
        }

        // setupViews checks rb_ck just before the delayed call, so this branch normally runs on
        // the first fill.
        if (rb_ck.isChecked()) {
            btnConfirm.setVisibility(View.VISIBLE);
            textStatusCK.setText("Xác nhận yêu cầu chuyển tiền CoD nhanh đến:");
            textTotal.setText(Utils.formatMoney(coDFastObj.getCashback()) + " đ");
            textTransfer.setText(Utils.formatMoney(coDFastObj.getTransfer_fee()) + " đ");
            textFeeCODFast.setText(Utils.formatMoney(coDFastObj.getQuick_fee()) + " đ");
            textNumberOrder.setText(coDFastObj.getCount_pkg() + " ĐH");
            if (coDFastObj.getCount_pkg() > 0) {
                iconNumberOrder.setVisibility(View.VISIBLE);
            } else {
                iconNumberOrder.setVisibility(View.INVISIBLE);
            }
            // getBankInfoObj() must be non-null here; its account number, bank name and owner fill
            // the transfer labels.
            textTkBank.setText(coDFastObj.getBankInfoObj().getBank_account() + " - " + coDFastObj.getBankInfoObj().getBank_name());
            textNameTK.setText(coDFastObj.getBankInfoObj().getBank_own());
        } else {
            textTotal.setText(Utils.formatMoney(coDFastObj.getAudit_mon() + coDFastObj.getTransfer_fee()) + " đ");
            textFeeCODFast.setText(Utils.formatMoney(feeCoD) + " đ");

        }
    }

    /**
     * True from the moment a confirm request starts until its success or failure callback runs;
     * the confirm handler checks it.
     */
    boolean isSending = false;

    /**
     * Asks ManageMoneyController for a realtime transfer of the given package ids. On success it
     * notifies the caller and closes; on failure it clears the flag, shows the message and leaves
     * the dialog open so the user can retry.
     */
    public void sendRequest(List<String> listPKg) {
        isSending = true;
        showProgressDialog(true);
        ManageMoneyController.getInstance(getContext()).requestTransferRealtime(listPKg, new IFCallBackController<String>() {
            @Override
            public void onDataReturn(String data) {
                isSending = false;
                showProgressDialog(false);
                showToast("Gửi yêu cầu thành công");
                if (onCallBack != null) {
                    onCallBack.onReload();
                }
                dismiss();
            }

            @Override
            public void onDataReturnList(ArrayList<String> data) {

            }

            @Override
            public void onFailure(String msg) {
                isSending = false;

                showProgressDialog(false);
                showToast(msg);
            }
        });
    }

    /**
     * Opens a separate popup listing the package ids counted in count_pkg.
     */
    public void showListOrder(List<String> listPKg) {
        showDialogFragment(ListOrderCodFastPopup.newInstance(listPKg));
    }

    //call back

    public void setOnCallBack(OnCallBack onCallBack) {
        // Optional; each successful confirm request checks for null before calling onReload.
        this.onCallBack = onCallBack;
    }

    public interface OnCallBack {
        void onReload();
    }

    //===============POST OFFICE================

    private void updateListBC(List<PostOffice> list) {
        // With a non-empty result it hides the notice, replaces the adapter's list contents and
        // enables confirm. With null or empty it hides the list and shows a red notice, and does
        // not change the confirm button state.
        if (list != null && list.size() > 0) {
            textNotifyBC.setTextColor(Color.BLACK);
            textNotifyBC.setVisibility(View.GONE);
            viewListPC.setVisibility(View.VISIBLE);
            mListPostOffice.clear();

            mListPostOffice.addAll(list);

            postOfficeAdapter.notifyDataSetChanged();


            setEnableBtnConfirm(true);
        } else {
            textNotifyBC.setVisibility(View.VISIBLE);
            textNotifyBC.setTextColor(Color.RED);
            textNotifyBC.setText("*Hiện không có Bưu cục nào đáp ứng yêu cầu của Shop");
            viewListPC.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the clickable state and the look in step: a green check and black text when enabled, a
     * gray check and gray text when disabled.
     */
    private void setEnableBtnConfirm(boolean enale) {
        btnConfirm.setEnabled(enale);
        if (enale) {
            iconConfirm.setImageResource(R.drawable.ic_checkbox_circle_green);
            textConfirm.setTextColor(Color.BLACK);
        } else {
            iconConfirm.setImageResource(R.drawable.ic_gray_checkmark);
            textConfirm.setTextColor(Color.GRAY);
        }
    }

    // get location -> load list of post offices
    private void checkEnableLocationReloadData() {
        // GPS off opens the settings prompt and stops here; onResume re-enters once the user
        // returns from settings. Otherwise both location permissions are needed, and request code
        // 3333 must match the check in onRequestPermissionsResult.
        if (!mMyLocation.lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            OnGPS();
        } else {
            String[] permisstion = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && getContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    loadLocationAndData();
                } else {
                    requestPermissions(permisstion, 3333);
                }
            } else {
                // Before API 23 permissions are granted at install, so the location is read
                // directly.
                loadLocationAndData();
            }
        }
    }

    /**
     * Reads the current location. On null it shows a message and no post offices are loaded;
     * otherwise it stores the coordinates and starts loadPostOffice.
     */
    private void loadLocationAndData() {
        mMyLocation.getLocation(new MyLocation.LocationResult() {
            @Override
            public void gotLocation(Location location) {
                if (location == null) {
                    showDialogMessage("Không lấy được vị trí của bạn");
                } else {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();

                    Log.d(TAG, "gotLocation: lat: " + latitude + "--long: " + longitude);
                    loadPostOffice();

                }
            }
        });
    }

    /**
     * Lazily creates one BaseController bound to this fragment's context.
     */
    private BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(this.getContext());
        }

        return baseControllerX;
    }

    /**
     * GETs the post offices for the stored coordinates and the audit_mon amount. A successful
     * reply without a data field changes nothing; a failed or unsuccessful reply goes to
     * updateListBC(null), which shows the empty notice.
     */
    private void loadPostOffice() {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("lat", latitude);
        requestParam.addParam("lng", longitude);
        requestParam.addParam("amount", coDFastObj.getAudit_mon());

        getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG, BaseController.TYPE_METHOD.GET_METHOD,
                true, ConstantData.getUrlGHTK("/khach-hang/buu-cuc"),
                requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult data) {
                        if (data.success) {
                            if (data.jsonObject.has("data") && !data.jsonObject.isNull("data")) {
                                JSONArray dataJSONArray = BaseObj.getJSONArrayFromJSON("data", data.jsonObject);
                                ArrayList<PostOffice> list = new ArrayList<>();

                                // Each array element becomes a PostOffice, in server order; an
                                // empty array ends in the empty-list notice.
                                for (int i = 0; i < dataJSONArray.length(); i++) {
                                    JSONObject objJSONItem = BaseObj.getJSONObjectInJSONArrayAtIndex(i, dataJSONArray);
                                    PostOffice obj = new PostOffice(objJSONItem);
                                    list.add(obj);
                                }
                                updateListBC(list);
                            }
                        } else {
                            updateListBC(null);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        updateListBC(null);
                    }
                });
    }

    // post select pos office
    private void postAuditCashPostOffice() {
        // Cash pickup needs a selected post office; without one no request is made and isSending
        // stays false.
        if (mPostOfficeSelected == null) {
            showDialogMessage("Vui lòng chọn bưu cục !");
            return;
        }

        isSending = true;
        showProgressDialog(true);

        RequestParam requestParam = new RequestParam();
        requestParam.addParam("lat", latitude);
        requestParam.addParam("lng", longitude);
        requestParam.addParam("amount", coDFastObj.getAudit_mon());
        // The station id ties the cash pickup to the post office picked in listBC.
        requestParam.addParam("station_id", mPostOfficeSelected.id);

        getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG, BaseController.TYPE_METHOD.POST_METHOD,
                true, ConstantData.getUrlGHTK("/khach-hang/quick-transfer/requestAuditCash"),
                requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult data) {
                        isSending = false;
                        showProgressDialog(false);
                        if (data.success) {
                            // On success the reply's data object gives fn_cashback, the amount to
                            // collect, and dead_line. The deadline is reformatted from "yyyy-MM-dd
                            // HH:mm" to "HH:mm 'ngày' dd/MM/yyyy" for the result popup.
                            JSONObject dataObj = BaseObj.getJSONFromJSON("data", data.jsonObject);
                            String moneyCoDFast = BaseObject.getStringFromJSON("fn_cashback", dataObj);
                            String dateField = BaseObject.getStringFromJSON("dead_line", dataObj);
                            String deadlineStr = "Trước " + DateTimeUtils.convertDateStringToDateString(dateField,
                                    "yyyy-MM-dd HH:mm", "HH:mm 'ngày' dd/MM/yyyy");

                            // The result popup is shown before this dialog is dismissed and
                            // carries the amount, the deadline and the chosen post office's name.
                            PopupPayOnPostOffice popupPayOnPostOffice = PopupPayOnPostOffice.newInstance(Utils.formatMoney(moneyCoDFast) + " đ", deadlineStr, mPostOfficeSelected.name);

                            showDialogFragment(popupPayOnPostOffice);

                            if (onCallBack != null) {
                                onCallBack.onReload();
                            }

                            dismiss();

                        } else {
                            showDialogMessage(data.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        isSending = false;
                        showProgressDialog(false);
                        showDialogMessage(msg);
                    }
                });
    }

    //Ham ung tien hang
    public void sendRequestAdvanceMoney(String moneyAdvance) {
        // Posts the advance amount as cash_advance. A success shows a toast, notifies the caller
        // and closes; a server error or failure clears the flag and leaves the dialog open.
        isSending = true;
        showProgressDialog(true);
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("cash_advance", moneyAdvance);

        getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG, BaseController.TYPE_METHOD.POST_METHOD,
                true, ConstantData.getUrlGHTK("/khach-hang/services/ung-tien-hang"),
                requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult data) {
                        isSending = false;
                        showProgressDialog(false);
                        if (data.success) {
                            isSending = false;
                            showProgressDialog(false);
                            showToast("Ứng tiền hàng thành công");
                            if (onCallBack != null) {
                                onCallBack.onReload();
                            }
                            dismiss();

                        } else {
                            showDialogMessage(data.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        isSending = false;
                        showProgressDialog(false);
                        showToast(msg);
                    }
                });

    }

    //check quyen ung tien hang
    private void availableCashAdvace() {
        // Zeroing first keeps confirm from using a stale amount while the check runs. This request
        // does not touch isSending, so confirm stays tappable but is rejected until the amount
        // arrives.
        coDFastObj.setAvailableAmount(0);
        showProgressDialog(true);
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("real_time", 1);

        getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG, BaseController.TYPE_METHOD.POST_METHOD,
                true, ConstantData.getUrlGHTK("/khach-hang/services/available-cash-advance"),
                requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult data) {
                        showProgressDialog(false);
                        if (data.success) {
                            int amount = BaseObject.getIntFromJsonObj("availableAmount", data.jsonObject);
                            // The server amount is capped at 50,000,000; for example, 72,000,000
                            // becomes 50,000,000, while 30,000,000 is kept as is.
                            if (amount > 50000000) {
                                amount = 50000000;
                            }
                            coDFastObj.setAvailableAmount(amount);

                            // The total is only redrawn if the user is still on the advance option
                            // when the reply arrives.
                            if (rbAdvance.isChecked()) {
                                textTotal.setText(Utils.formatMoney(coDFastObj.getAvailableAmount()) + " đ");
                            }
                        } else {
                            showDialogMessage(data.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        showProgressDialog(false);
                        showDialogMessage(msg);
                    }
                });
    }


    //==================CHECK PERMISSION=======================

    @Override
    public void onResume() {
        // Returning from the location settings screen re-runs the GPS and permission check once,
        // because the flag is cleared first.
        super.onResume();
        if (isWaitingGPS) {
            isWaitingGPS = false;
            checkEnableLocationReloadData();
        }
    }

    /**
     * Shows a non-cancelable GPS prompt. Accepting marks the dialog as waiting and opens the
     * location settings; refusing closes the prompt and this dialog.
     */
    private void OnGPS() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("Mở GPS để sử dụng dịch vụ")
                .setCancelable(false)
                .setPositiveButton("Đồng ý", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        isWaitingGPS = true;
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("Không", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                        dismiss();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Handles the answer to request 3333 only. Both fine and coarse location must be granted
     * before the location is read; otherwise a popup offers this app's settings page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(TAG, "onRequestPermissionsResult: " + requestCode);
        if (requestCode == 3333) {

            boolean isFII = false, isCoar = false;

            // permissions and grantResults are parallel arrays, so index i of one matches index i
            // of the other.
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                int grantResult = grantResults[i];

                if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        isFII = true;
                    }
                }

                if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        isCoar = true;
                    }
                }
            }

            if (isCoar && isFII) {
                loadLocationAndData();
            } else {
                // Both buttons close this dialog as well, because without location the post-office
                // list cannot load.
                PopupDefaultIOS popupDefaultIOS = new PopupDefaultIOS();
                popupDefaultIOS.setContent("Vui lòng cấp quyền truy cập Vị Trí cho ứng dụng để tiếp tục sửa dụng chức năng này");
                popupDefaultIOS.setmTitle("Thông báo");
                popupDefaultIOS.setOnClickButtonLeft("Từ chối", new PopupDefaultIOS.OnClickButton() {
                    @Override
                    public void onClick(DialogFragment fragment) {
                        fragment.dismiss();
                        dismiss();
                    }
                });

                popupDefaultIOS.setOnClickButtonRight("Đồng ý", new PopupDefaultIOS.OnClickButton() {
                    @Override
                    public void onClick(DialogFragment fragment) {
                        // Opens this app's details page in the system settings, addressed by its
                        // package name, so the user can grant location there.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);

                        fragment.dismiss();
                        dismiss();
                    }
                });
                showDialogFragment(popupDefaultIOS);
                Log.d(TAG, "onRequestPermissionsResult: " + isFII + "--" + isCoar);
            }
        }
    }
}
