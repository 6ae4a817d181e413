package com.bradenex.orderprocess.neworderv3.fragment;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.PackageItemMoshop;
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.callback.OnCompleteInfoListener;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.TagModel;
import com.bradenex.orderprocess.neworderv3.model.TagOrder;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;
import com.google.gson.Gson;
import java.util.List;

/**
 * View side of CreateNewOrderV3Contract. Order state lives in the presenter's list, and adapter
 * positions and result-intent positions index into that list.
 */
public class CreateNewOrderV3Fragment extends BaseFragmentV2 implements CreateNewOrderV3Contract.View {
    public int type = 0;
    public String keyButton = "";
    @BindView(R.id.rl_send_request_header)
    View rlSendRequestHeader;
    @BindView(R.id.tv_title)
    GhtkTextView tvTitle;
    @BindView(R.id.icon_close)
    ImageButton iconClose;
    @BindView(R.id.tv_send_request_header)
    GhtkTextView tvSendRequestHeader;
    @BindView(R.id.header)
    View header;
    @BindView(R.id.line_header)
    View lineHeader;
    @BindView(R.id.rv_list_order)
    RecyclerView rvListOrder;
    @BindView(R.id.btn_create_order)
    GhtkButton btnCreateOrder;
    @BindView(R.id.tv_action_delete_order)
    GhtkTextView tvActionDeleteOrder;
    @BindView(R.id.btn_save_order)
    GhtkButton btnSaveOrder;
    @BindView(R.id.settingOrder)
    View settingOrder;
    @BindView(R.id.tv_success_rate_total)
    GhtkTextView successRateTotal;
    @BindView(R.id.conditionView)
    View conditionView;
    private static final int ACCESS_GPS = 333;
    private ListOrderAdapter listOrderAdapter;
    private OnCompleteInfoListener mCompleteInfoListener;
    String mOrderDraftID = "";
    private CreateNewOrderV3Presenter mPresenter;

    /**
     * The bundle is passed as fragment arguments so that it is restored when the fragment is
     * recreated.
     */
    public static CreateNewOrderV3Fragment newInstance(Bundle bundle) {
        CreateNewOrderV3Fragment createNewOrderFragmentV3 = new CreateNewOrderV3Fragment();
        createNewOrderFragmentV3.setArguments(bundle);
        return createNewOrderFragmentV3;
    }

    /**
     * Result launchers are registered as field initializers because the Activity Result API
     * requires registration before the fragment is created. Each one reads its row position back
     * from the returned intent's extras.
     */
    ActivityResultLauncher<Intent> mStartForResultImageOrder = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        List<Image> images = ImagePicker.getImages(result.getData());
                        int itemPos = result.getData().getIntExtra("id", -1);
                        // An empty but non-null selection still passes, so it replaces the order's
                        // images with none. A missing "id" extra gives -1 and is skipped.
                        if (images != null && itemPos >= 0) {
                            if (mPresenter.getListOrders() != null && !mPresenter.getListOrders().isEmpty()) {
                                mPresenter.getListOrders().get(itemPos).setImageSelected(images);
                                updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_IMAGE_ORDER, itemPos);
                                // Validity is rechecked after the images change, because they can
                                // affect whether the order may be created.
                                mPresenter.validCreateNewOrder();
                                LogUserUtil(null, "attach_img_save", new Bundle());
                                LogUserUtil(null, "seal_deal_order_photo", new Bundle());
                            }
                        }
                    }
                }
            });
    ActivityResultLauncher<Intent> mStartForResultImageProduct = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        List<Image> images = ImagePicker.getImages(result.getData());
                        int orderPos = result.getData().getIntExtra("id", -1);
                        int productPos = result.getData().getIntExtra("key", -1);
                        // An empty selection is ignored, so existing product images are kept.
                        if (images != null && images.size() != 0 && orderPos >= 0 && productPos >= 0) {
                            updateImageProduct(images, orderPos, productPos);
                        }
                    }
                }
            });
    ActivityResultLauncher<Intent> mStartForResultImagePolicyOrder = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        List<Image> images = ImagePicker.getImages(result.getData());
                        int orderPos = result.getData().getIntExtra("id", -1);
                        if (images != null && orderPos >= 0) {
                            // Unlike the other launchers, this one checks that the position is
                            // within the list before reading the row.
                            if (mPresenter.getListOrders() != null && !mPresenter.getListOrders().isEmpty() && orderPos < mPresenter.getListOrders().size()) {
                                PackageItemModel packageItemModel = mPresenter.getListOrders().get(orderPos);
                                // The policy flag decides where the picked images go. With the
                                // flag on, plain paths are stored on the order. With it off, they
                                // go on the high-value tag, each wrapped as a "pkg_high_value"
                                // item.
                                if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                                    // The list is cleared first, so a new pick replaces earlier
                                    // images instead of appending to them.
                                    packageItemModel.getImageBills().clear();
                                    for (Image image : images) {
                                        packageItemModel.getImageBills().add(image.getPath());
                                    }
                                    updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TAG_V3, orderPos);
                                } else {
                                    if (packageItemModel.getListTagModels() != null) {
                                        // find the high-value tag, whose bill images are replaced by the picked ones
                                        TagModel tagCaoGia = null;
                                        for (TagModel tagModel : packageItemModel.getListTagModels()) {
                                            // Tags are matched by id, and only the first
                                            // high-value tag is used.
                                            if (tagModel.getTagOrder().getId() == TagOrder.GIA_TRI_CAO.getId()) {
                                                tagCaoGia = tagModel;
                                                break;
                                            }
                                        }
                                        // If the order has no high-value tag, the picked images
                                        // are not stored and the row is not refreshed.
                                        if (tagCaoGia != null) {
                                            tagCaoGia.getImageBills().clear();
                                            for (Image image : images) {
                                                ImagePackageCrash imagePackageCrash = new ImagePackageCrash();
                                                imagePackageCrash.setContent("pkg_high_value");
                                                imagePackageCrash.image = image.getPath();
                                                tagCaoGia.getImageBills().add(imagePackageCrash);
                                            }
                                            updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_IMAGE_TAG_HIGH_VALUE, orderPos);
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            });

    ActivityResultLauncher<Intent> mStartForResultGPS = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                // This runs for any result code, so the location button reflects the current state
                // even when the screen returned without RESULT_OK.
                @Override
                public void onActivityResult(ActivityResult result) {
                    updateButtonLocation();
                }
            });

    @Override
    protected int getLayout() {
        return R.layout.create_order_new_fragment_v3;
    }

    private BroadcastReceiver mUpdateCampaign = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("moshop.ghtk.vn.UPDATE_CAMPAIGN_OF_ORDER")) {
                String dataPkGSon = intent.getStringExtra("package");
                if (!StringUtils.isEmpty(dataPkGSon)) {
                    try {
                        // The dialog is always hidden 1500 ms later on the main looper, whether or
                        // not the inner block threw. The inner catch swallows any parse or reload
                        // failure.
                        showProgressDialog(true);
                        try {
                            // The draft cache is stored before the bounds check, so it is updated
                            // even when no row is expanded.
                            mPresenter.setPkgDraftCache(dataPkGSon);
                            // Only the currently expanded row receives the campaign data. The
                            // broadcast changes nothing else when no row is expanded or the index
                            // is past the end of the list.
                            if (listOrderAdapter != null &&
                                    listOrderAdapter.getPositionExpanded() >= 0 &&
                                    listOrderAdapter.getPositionExpanded() < mPresenter.getListOrders().size()) {
                                PackageItemMoshop packageItemMoshop = new Gson().fromJson(dataPkGSon, PackageItemMoshop.class);
                                int positionSelected = listOrderAdapter.getPositionExpanded();

                                // Deliver and pick times are cleared before conversion, so the
                                // pick time loaded by callAPILoadPickTime below starts from none.
                                mPresenter.getListOrders().get(positionSelected).setDeliverTimeSelected(null);
                                mPresenter.getListOrders().get(positionSelected).setmPickTimeSelected(null);

                                // Under the agricultural config, tag 7 is added at most once. A
                                // null tag list is left as it is.
                                if (mPresenter.IsAgriculturalConfig()) {
                                    if (packageItemMoshop.getTags() != null) {
                                        if (!packageItemMoshop.getTags().contains(7)) {
                                            packageItemMoshop.getTags().add(7);
                                        }
                                    }
                                }
                                // The last argument is true only when the presenter has no channel
                                // id.
                                packageItemMoshop.covertToModel(mPresenter.getListOrders().get(positionSelected), false, StringUtils.isEmpty(mPresenter.getChannelId()));
                                if (mPresenter.getListPickaddress() != null && mPresenter.getListPickaddress().size() > 0) {
                                    // The value returned here is used directly as an index into
                                    // getListPickaddress().
                                    int pickAddressId = mPresenter.checkPickAddressId(mPresenter.getListOrders().get(positionSelected).getPickAddressId(), false);
                                    mPresenter.getListOrders().get(positionSelected).setHub(mPresenter.getListPickaddress().get(pickAddressId));
                                }
                                // The row is refreshed first, then the presenter reloads products,
                                // transport, post offices, pick time and address delay for the
                                // same row.
                                updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE, positionSelected);
                                mPresenter.isComeFromSettingOrder = true;
                                mPresenter.callListProductSelected(mPresenter.getListOrders().get(positionSelected), positionSelected);
                                mPresenter.checkSwitchTransport(mPresenter.getListOrders().get(positionSelected), positionSelected);
                                mPresenter.getPostOfficePick(mPresenter.getListOrders().get(positionSelected), positionSelected, false, false);
                                mPresenter.getPostOfficeDeliver(mPresenter.getListOrders().get(positionSelected), positionSelected, true);
                                mPresenter.callAPILoadPickTime(mPresenter.getListOrders().get(positionSelected), positionSelected, false);
                                mPresenter.checkDelayAddress(mPresenter.getListOrders().get(positionSelected), positionSelected, true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(() -> showProgressDialog(false), 1500);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (intent.getAction().equals("moshop.ghtk.vn.UPDATE_CONTACT_USER")) {
                String fullName = intent.getStringExtra("fullName");
                String tel = intent.getStringExtra("tel");
                String address = intent.getStringExtra("address");
                if (listOrderAdapter != null &&
                        listOrderAdapter.getPositionExpanded() >= 0 &&
                        listOrderAdapter.getPositionExpanded() < mPresenter.getListOrders().size()) {
                    // Contact fields are written to the expanded row as received, including null
                    // extras. The broadcast is ignored when no row is expanded.
                    int positionSelected = listOrderAdapter.getPositionExpanded();
                    PackageItemModel packageItemModel = mPresenter.getListOrders().get(positionSelected);
                    packageItemModel.setCustomerFullname(fullName);
                    packageItemModel.setCustomerTel(tel);
                    packageItemModel.setCustomerFirstAddress(address);
                    packageItemModel.clearCustomer();
                    updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_VIEW_CUSTOMER, positionSelected);
                }
            }
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
