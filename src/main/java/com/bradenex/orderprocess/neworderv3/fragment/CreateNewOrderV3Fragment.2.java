package com.bradenex.orderprocess.neworderv3.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageButton;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;
import com.bradenex.base.PopupNotification;
import com.bradenex.base.mvvm.GchatMessageDialog;
import com.bradenex.dialogs.DialogMessageGchatAction;
import com.bradenex.dialogs.DialogMessageGchatType;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.DialogMessageNotCancelOrder;
import com.bradenex.orderprocess.fragment.atnc.ConditionCheckFragment;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.fragment.constants.CreateOrderType;
import com.bradenex.orderprocess.neworderv3.fragment.constants.FillOrderType;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.TransportType;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.DialogUtils;
import com.bradenex.view.SingleClickListener;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.apache.commons.lang3.math.NumberUtils;
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;

public class CreateNewOrderV3Fragment extends BaseFragmentV2 implements CreateNewOrderV3Contract.View {
    @BindView(R2.id.btnSaveOrder)
    GhtkButton btnSaveOrder;

    @BindView(R2.id.btnCreateOrder)
    GhtkButton btnCreateOrder;

    @BindView(R2.id.successRateTotal)
    GhtkTextView successRateTotal;

    @BindView(R2.id.iconClose)
    ImageButton iconClose;

    /**
     * Compared against FillOrderType values; set it before setupViews runs, since the GPS check
     * and the button handlers read it.
     */
    public int type = 0;
    @BindView(R2.id.settingOrder)
    View settingOrder;
    private CreateNewOrderV3Presenter mPresenter;


    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * fragment is created. The result code is ignored: location rows refresh whether or not the
     * user turned GPS on.
     */
    ActivityResultLauncher<Intent> mStartForResultGPS = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                updateButtonLocation();
            });
    private ListOrderAdapter listOrderAdapter;


    @Override
    protected void setupViews(View view) {
        addViewCondition();
        mPresenter = CreateNewOrderV3Presenter.newInstance(this);
        fillDraftData();
        if (getContext() != null) {
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(mUpdateCampaign,
                    new IntentFilter("moshop.ghtk.vn.UPDATE_CONTACT_USER"));
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(mUpdateCampaign,
                    new IntentFilter("moshop.ghtk.vn.UPDATE_CAMPAIGN_OF_ORDER"));
        }
        mPresenter.start();
        setupRecyclerview();

        // Must stay after setupRecyclerview(): checkEnableLocationReloadData() dereferences
        // listOrderAdapter without a null check. It is skipped when editing an existing order.
        if(SharedPrefOrder.isEnableRequestGPS(getContext()) && type!= FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()) {
            checkEnableLocationReloadData();
        }

        btnSaveOrder.setOnClickListener(new SingleClickListener() {

            @Override
            public void onSingleClick(final View v) {
                LogUserUtil(v, "seal_deal_save_success", new Bundle());

                // Extra logging applies only to a single order using the XFAST link point
                // transport; both entries are written on every save.
                if (mPresenter.getListOrders().size() == 1 && mPresenter.getListOrders().get(0).getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
                    LogUserUtils.setLogV2(new ActionLogModel("create_order_xfast_link_point", "6.3", "L\u01b0u \u0111\u01a1n nh\u00e1p", "2",false, false),v);
                    LogUserUtils.setLogV2(new ActionLogModel("create_order_xfast_link_point", "6.3", "L\u01b0u \u0111\u01a1n nh\u00e1p", "1",false, false),v);
                }
                mPresenter.onCreateDraftOrder();
            }
        });


        btnCreateOrder.setOnClickListener(new SingleClickListener() {

            @Override
            public void onSingleClick(final View v) {

                if (mPresenter.getListOrders().size() == 1 && mPresenter.getListOrders().get(0).getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
                    LogUserUtils.setLogV2(new ActionLogModel("create_order_xfast_link_point", "6.4", "T\u1ea1o \u0111\u01a1n h\u00e0ng", "2",false, false),v);
                    LogUserUtils.setLogV2(new ActionLogModel("create_order_xfast_link_point", "6.4", "T\u1ea1o \u0111\u01a1n h\u00e0ng", "1",false, false),v);
                }

                // A MoShop login editing an existing order goes through callCreateNewOrder instead
                // of onCreateOrder.
                if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString()) && type == FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()) {
                    mPresenter.callCreateNewOrder(6);
                } else {
                    mPresenter.onCreateOrder();
                }
                // Runs after either create path, whatever that path does.
                mPresenter.removeBookingXfastPoint();
            }
        });

        iconClose.setOnClickListener(new SingleClickListener() {

            @Override
            public void onSingleClick(final View v) {
                // Draft choice on close, first match wins. Channel and post ids both set, and not
                // editing a draft, saves a live draft. Channel id set saves a channel draft.
                // Otherwise a normal draft is saved only for the no-channel or default fill types.
                // Non-MoShop logins save nothing here.
                if (SharedPrefGChat.isMoShop()) {
                    if (!StringUtils.isEmpty(mPresenter.getChannelId()) && !StringUtils.isEmpty(mPresenter.getPostId())
                            && type != FillOrderType.FILL_EDIT_DRAFT.getValue()) {
                        mPresenter.callCreateNewOrder(CreateOrderType.SAVE_DRAFT_OF_DRAFT_LIVE.getValue());
                    } else if (!StringUtils.isEmpty(mPresenter.getChannelId())) {
                        mPresenter.callCreateNewOrder(CreateOrderType.SAVE_DRAFT_OF_DRAFT_CHANNEL.getValue());
                    } else if (SharedPrefGChat.isMoShop() && (type == FillOrderType.FILL_ORDER_NO_CHANNEL.getValue() ||
                            type == FillOrderType.FILL_ORDER_DEFAULT.getValue())) {
                        mPresenter.callCreateNewOrder(CreateOrderType.SAVE_DRAFT_OF_DRAFT_NORMAL.getValue());
                    }
                }

                // Bookings are released on every close, draft or not, before the activity
                // finishes.
                mPresenter.removeAllBookingXFast();

                // The same cancel is logged under two event names.
                LogUserUtil(v, "sealdeal_cancel", new Bundle());
                LogUserUtil(v, "seal_deal_cancel", new Bundle());

                if (getActivity() != null)
                    getActivity().finish();
            }
        });

        settingOrder.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent();
                // The package cache is sent in the broadcast so the receiver of OPEN_SETTING_LIST
                // gets the current setting.
                intent.putExtra("package", mPresenter.getpkgCahe());
                intent.setAction("moshop.ghtk.vn.OPEN_SETTING_LIST");
                LogUserUtil(v, "seal_deal_settings", new Bundle());

                if (getContext() != null)
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

            }
        });
    }

    /**
     * Hosts the terms checkbox in viewConditionCreateOrder; consentTnc() finds it by that same
     * container id, so both must keep the same id.
     */
    private void addViewCondition() {
        ConditionCheckFragment mDeliveryConditionCheckFragment = ConditionCheckFragment.newInstance(true, false);
        // The lambda reads mPresenter when the box is toggled, not now, so it can be set up before
        // the presenter exists. Each toggle stores the state and then re-runs validation.
        mDeliveryConditionCheckFragment.setMListener(checked -> {
            mPresenter.setCheckboxCondition(checked);
            mPresenter.validCreateNewOrder();
        });
        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.viewConditionCreateOrder, mDeliveryConditionCheckFragment)
                .commit();
    }

    /**
     * Does nothing if the child fragment is not in the container yet, since findFragmentById
     * returns null then.
     */
    void consentTnc() {

        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.viewConditionCreateOrder);
        if (fragment instanceof ConditionCheckFragment) {
            ((ConditionCheckFragment) fragment).consentTnC();
        }
    }

    /**
     * Order of checks: if there is no location helper, nothing happens. If GPS is off, a prompt to
     * open the system settings is shown. Otherwise both location permissions are requested, using
     * code 3333, which onRequestPermissionsResult matches. The rows refresh only once both
     * permissions are held.
     */
    public void checkEnableLocationReloadData() {
        if (listOrderAdapter.getmMyLocation() == null || listOrderAdapter.getmMyLocation().lm == null) return;

        if (!listOrderAdapter.getmMyLocation().lm
                .isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            OnGPS(); // dialog request GPS
        } else {
            String[] listPermission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if ((getContext() != null && getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) || getContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(listPermission, 3333);
                } else {
                    updateButtonLocation();
                }
            } else {
                updateButtonLocation();
            }
        }
    }

    /**
     * Reports true when there is no location helper, so a missing helper never blocks the flow. It
     * also reports true when availableGPS returns false, not only when the GPS provider is on.
     */
    public boolean hasGPS() {
        if (listOrderAdapter.getmMyLocation() == null || listOrderAdapter.getmMyLocation().lm == null)
            return true;

        return listOrderAdapter.getmMyLocation().lm
                .isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                !listOrderAdapter.getmMyLocation().availableGPS(getContext());
    }


    /**
     * Each popup helper is skipped when the activity is no longer a valid context, so late
     * presenter callbacks after detach show nothing.
     */
    public void showErrorMessagePopup(String message) {
        if (ContextUtils.isValidContext(getActivity()))
            DialogUtils.showErrorPopup(getActivity(), message);
    }

    public void showExplainPopup(String title, String message) {
        if (ContextUtils.isValidContext(getActivity()))
            GchatMessageDialog.INSTANCE.showPopupMessage(getActivity(), title, message, DialogMessageGchatType.EXPLAIN , null , false);
    }

    public void showExplainPopup(String title, String message, String txtRight, PopupNotification.OnActionListener actionListener) {
        if (ContextUtils.isValidContext(getActivity())) {
            DialogMessageGchatAction action = new DialogMessageGchatAction();
            action.setName(txtRight);
            action.setAction(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    actionListener.onClickRightAction();
                    return null;
                }
            });
            GchatMessageDialog.INSTANCE.showPopupMessage(
                    getActivity(),  title, message, DialogMessageGchatType.EXPLAIN,
                    action
                    , false
            );
        }
    }

    public void showErrorMessagePopup(String message, String title, String messageCode, String txtRight, boolean isRightLink, PopupNotification.OnActionListener actionListener) {
        if (ContextUtils.isValidContext(getActivity()))
            DialogUtils.showErrorPopup(getActivity(), title, message,
                    txtRight, actionListener, isRightLink, false);
    }


    public void showErrorMessagePopup(String message, String title, String messageCode, String txtRight, boolean isRightLink, boolean showImageError, PopupNotification.OnActionListener actionListener) {
        if (ContextUtils.isValidContext(getActivity()))
            DialogUtils.showErrorPopup(getActivity(), title, message,
                    txtRight, actionListener, isRightLink, showImageError);
    }

    /**
     * The dismiss listener fires only from the right-hand button; the left action is a no-op.
     */
    public void showMessage(String message , DialogMessageNotCancelOrder.OnDismissListener onDismissListener) {
        if (ContextUtils.isValidContext(getActivity()))
            DialogUtils.showErrorPopup(getActivity(), message, new PopupNotification.OnActionListener() {
                @Override
                public void onClickRightAction() {
                    onDismissListener.onDismiss();
                }

                @Override
                public void onClickLeftAction() {

                }
            });
    }

    public void showConfirmMessagePopup(String message, String txtTitle, String txtLeft, String txtRight, boolean isRightLink, PopupNotification.OnActionListener listener) {
        if (ContextUtils.isValidContext(getActivity()))
            DialogUtils.showConfirmPopup(getActivity(), message, txtTitle, txtLeft, txtRight, isRightLink, listener);
    }

    public void showSuccessMessagePopup(String message, PopupNotification.OnActionListener listener) {
        if (ContextUtils.isValidContext(getActivity()))
            DialogUtils.showSuccessPopup(getActivity(), message, listener);
    }


    public void showSuccessMessagePopup(String message) {
        if (ContextUtils.isValidContext(getActivity()))
            GchatMessageDialog.INSTANCE.showPopupMessage(getActivity(), null, message, DialogMessageGchatType.SUCCESS , null , false);
    }



    /**
     * Shows the average only with more than one order and at least two parseable rates. Only the
     * first number in each rate string counts. The average is integer division, e.g. rates 70 and
     * 85 give 155 / 2 = 77.
     */
    public void updateTotalSuccessRate() {
        String maxPercent = "";
        if(mPresenter.getListOrders().size() > 1) {
            int maxValue = 0;
            List<Integer> listRate = new ArrayList<>();
            for (PackageItemModel item : mPresenter.getListOrders()) {
                if (!StringUtils.isEmpty(item.getSuccessRate())) {
                    String[] percent = Utils.extractNumbers(item.getSuccessRate());
                    if (percent.length > 0) {
                        int pecent = NumberUtils.toInt(percent[0]);
                        // The strict comparison starting from 0 means a rate of 0 never becomes
                        // the maximum. If no rate is above 0, maxPercent stays empty and the
                        // prefix below is "<".
                        if (maxValue < pecent) {
                            maxValue = pecent;
                            maxPercent = item.getSuccessRate();
                        }

                        listRate.add(pecent);
                    }
                }
            }
            if (listRate.size() > 1) {
                // The sign follows the rate string with the highest number: ">" if that string
                // contains ">", otherwise "<".
                successRateTotal.setText(String.format("%s %s nh\u1eadn h\u00e0ng",
                        !maxPercent.contains(">") ? "<" : ">",
                        calculateAverage(listRate) + "%"));
                successRateTotal.setVisibility(View.VISIBLE);
            } else {
                successRateTotal.setVisibility(View.GONE);
            }
        }else{
            successRateTotal.setVisibility(View.GONE);
        }
    }

    /**
     * An empty list returns 0 rather than dividing by zero.
     */
    private int calculateAverage(List<Integer> marks) {
        Integer sum = 0;
        if(!marks.isEmpty()) {
            for (Integer mark : marks) {
                sum += mark;
            }
            return sum / marks.size();
        }
        return sum;
    }

    private void OnGPS() {
        if(getContext() == null) return;
        showConfirmMessagePopup("M\u1edf GPS \u0111\u1ec3 s\u1eed d\u1ee5ng d\u1ecbch v\u1ee5", "Th\u00f4ng b\u00e1o", "Kh\u00f4ng", "\u0110\u1ed3ng \u00fd", false,
                new PopupNotification.OnActionListener() {
                    @Override
                    public void onClickRightAction() {
                        if (getActivity() == null || !isAdded()) return;
                        final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        mStartForResultGPS.launch(intent);
                    }

                    @Override
                    public void onClickLeftAction() {

                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Re-reads the GPS preference so a result arriving after it was turned off is dropped.
        // Both fine and coarse must be granted; one alone leads to the settings prompt.
        if (requestCode == 3333) {
            if(!SharedPrefOrder.isEnableRequestGPS(getContext())) return;
            boolean ACCESS_FINE_LOCATION = false;
            boolean ACCESS_COARSE_LOCATION = false;
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                int result = grantResults[i];
                if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        ACCESS_FINE_LOCATION = true;
                    }
                }
                if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        ACCESS_COARSE_LOCATION = true;
                    }
                }
            }
            if (ACCESS_COARSE_LOCATION && ACCESS_FINE_LOCATION) {
                updateButtonLocation();
            } else {
                showConfirmMessagePopup("Vui l\u00f2ng c\u1ea5p quy\u1ec1n truy c\u1eadp V\u1ecb Tr\u00ed cho \u1ee9ng d\u1ee5ng \u0111\u1ec3 ti\u1ebfp t\u1ee5c s\u1eeda d\u1ee5ng ch\u1ee9c n\u0103ng n\u00e0y",
                        "Th\u00f4ng b\u00e1o", "T\u1eeb ch\u1ed1i", "\u0110\u1ed3ng \u00fd", true, new PopupNotification.OnActionListener() {
                            @Override
                            public void onClickRightAction() {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                if (getActivity() == null) return;
                                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, 333);
                            }

                            @Override
                            public void onClickLeftAction() {

                            }
                        });
            }
        }
    }


    /**
     * Rebinds every row with only the location payload, then re-validates so the create button
     * follows the new location state.
     */
    private void updateButtonLocation() {
        if (listOrderAdapter != null) {
            listOrderAdapter.notifyItemRangeChanged(0, listOrderAdapter.getItemCount(), ListOrderAdapter.PAYLOADS.UPDATE_LOCATION);
        }
        mPresenter.validCreateNewOrder();
    }

    @OnClick(R2.id.btDelOrder)
    public void actionDelOrder(){

        // The delete prompt is shown only when exactly one order is listed; with more or none the
        // click does nothing.
        if(mPresenter.getListOrders() != null && mPresenter.getListOrders().size() == 1){
            showConfirmMessagePopup("B\u1ea1n ch\u1eafc ch\u1eafn mu\u1ed1n xo\u00e1 \u0111\u01a1n h\u00e0ng nh\u00e1p?","X\u00f3a \u0111\u01a1n h\u00e0ng","B\u1ecf qua","X\u00e1c nh\u1eadn",false,new PopupNotification.OnActionListener() {
                @Override
                public void onClickRightAction() {
                    mPresenter.deleteOrder();
                }

                @Override
                public void onClickLeftAction() {

                }
            });
        }
    }

    /**
     * MoShop drafts are saved locally on every stop, not only when the user leaves the screen.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (SharedPrefGChat.isMoShop())
            mPresenter.saveLocalDraftOrder();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(getContext()== null) return;
        // One receiver was registered for two actions; LocalBroadcastManager removes it from every
        // action it was registered for in a single call.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mUpdateCampaign);
        if (listOrderAdapter.getmMyLocation() != null) {
            listOrderAdapter.getmMyLocation()
                    .release();
        }
    }

}
