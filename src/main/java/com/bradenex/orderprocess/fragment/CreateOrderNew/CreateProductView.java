/*
 * A LinearLayout form for entering a product's name, retail price, weight and images, then
 * creating or updating that product through CreateOrderNewInteracter. Every constructor calls
 * initView, which inflates the layout, binds the views and wires listeners that copy each edit
 * into mProduct. actionSave creates the product when mProduct.product_id is empty and updates it
 * otherwise. Both paths first upload any local image paths and swap them for the returned URLs,
 * and isCallApi keeps a second request from starting. Results and dialogs go out through
 * OnCallbackPopup and the host BaseFragmentV2; each use is null-checked, so a missing host makes
 * that step silently do nothing.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.esafirm.imagepicker.model.Image;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.fragment.CreateOrderNew.ImgaesComboDialog.ShowDialogAddImage;
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash;
import com.bradenex.orderprocess.fragment.popup.NotiPickMoneyOverDialogFragment;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFDialogFragmentListener;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.UploadImageObj;
import com.bradenex.orderprocess.utils.GlideHelper;
import com.bradenex.orderprocess.view.PickerDialogV2;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.NumberTextWatcher;
import com.bradenex.utils.NumberUtils;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CreateProductView extends LinearLayout {

    private static final String TAG = "CreateProductFragment";
    public static final int CODE_PICK_PHOTO = 1121;

    Context mContext;
    /**
     * mProduct is the working copy that the watchers, pickers and image dialog change.
     * mProductRoot holds the server copy loaded by getInfoProduct, and actionSave compares the two
     * to decide whether an update is needed.
     */
    Product mProduct = new Product();
    Product mProductRoot = new Product();
    /**
     * Bound to the main looper, so the delayed product-detail request is started from the UI
     * thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    @BindView(3880)
    RelativeLayout rlImageView1;
    @BindView(3807)
    ImageView photoProduct;
    @BindView(2850)
    LinearLayout btnAddPhoto;
    @BindView(3691)
    LinearLayout llMain;
    @BindView(3047)
    GhtkEditText editName;
    @BindView(2855)
    ImageView btnClearName;
    @BindView(3058)
    GhtkEditText editValueMonney;
    @BindView(2886)
    LinearLayout btnSelectWeight;
    @BindView(4205)
    TextView textWeight;
    @BindView(2876)
    GhtkButton btnSave;
    @BindView(4408)
    NestedScrollView viewSuggestMoshop;
    @BindView(4170)
    TextView textTitle;
    @BindView(4410)
    RelativeLayout viewTitle;
    @BindView(2861)
    ImageView btnClose;
    @BindView(2998)
    GhtkTextView countTv;

    BaseFragmentV2 baseFragment;

    /**
     * Set true when a save starts. It is cleared on every failure, on an empty upload result, and
     * when the create or update API answers, so extra taps on Save during a request are ignored.
     */
    private boolean isCallApi = false;

    /**
     * Only a BaseFragmentV2 is kept; any other fragment leaves the field unchanged. While it is
     * null, every progress dialog, message and toast in this view is skipped.
     */
    public void setBaseFragment(Fragment baseFragment) {
        if (baseFragment instanceof BaseFragmentV2) {
            this.baseFragment = (BaseFragmentV2) baseFragment;
        }
    }

    public void setmCallbackPopup(OnCallbackPopup mCallbackPopup) {
        this.mCallbackPopup = mCallbackPopup;
    }

    OnCallbackPopup mCallbackPopup;

    public CreateProductView(Context context) {
        super(context);
        initView(context);
    }

    public CreateProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CreateProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        // attachToRoot is true, so the inflated layout becomes this LinearLayout's child.
        // ButterKnife must bind before any bound field is touched below.
        View rootView = LayoutInflater.from(context).inflate(R.layout.select_product_popup, this, true);
        ButterKnife.bind(this, rootView);
        btnClose.setVisibility(INVISIBLE);

        viewTitle.setVisibility(View.GONE);
        viewSuggestMoshop.setVisibility(View.GONE);

        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is shown only while the name is non-empty. full_name is
                // rewritten on every edit, so isValidated always sees the current text.
                if (editable.toString().isEmpty()) {
                    btnClearName.setVisibility(GONE);
                } else {
                    btnClearName.setVisibility(VISIBLE);
                }
                mProduct.full_name = editable.toString();

            }
        });

        final NumberTextWatcher addTo = new NumberTextWatcher(editValueMonney, new NumberTextWatcher.NumberTextWatcherListener() {
            @Override
            public void numberBeforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void numberOnTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void numberAfterTextChanged(Editable editable) {
                Log.e("After Text Change", editable.toString());
                // Repeats the clear-name button rule here, so the button also matches the name
                // field after the price changes.
                if (editName.length() > 0) {
                    if (btnClearName.getVisibility() != View.VISIBLE) {
                        btnClearName.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (btnClearName.getVisibility() != View.GONE) {
                        btnClearName.setVisibility(View.GONE);
                    }
                }
                // Both ',' and '.' are stripped before parsing, so "1.500.000" becomes "1500000",
                // giving retail_prices 1500000.0 and amount 1500000.
                String productValueStr = editable.toString().replace(",", "").replace(".", "");
                mProduct.retail_prices = Utils.parseDouble(productValueStr);
                long amount = Utils.parseLong(productValueStr);
                // retail_prices is already stored before this check, so an amount over the limit
                // stays in mProduct until the dialog action runs. That action writes "20000000",
                // which fires this watcher again; 20000000 is not greater than the limit, so no
                // second dialog opens.
                if (amount > 20000000L) {
                    NotiPickMoneyOverDialogFragment dialogFragment = new NotiPickMoneyOverDialogFragment();
                    dialogFragment.setDialogCallBack(new IFDialogFragmentListener() {
                        @Override
                        public void onAction(int actionType, Object object) {
                            editValueMonney.setText("20000000");
                        }
                    });
                    if (baseFragment != null) {
                        baseFragment.showDialogFragment(dialogFragment);
                    }
                }

            }
        });

        editValueMonney.addTextChangedListener(addTo);


        // The edit branch runs only when the freshly built Product has a non-empty product_id. It
        // fills the form, then 100 ms later loads the server copy into mProductRoot for change
        // detection. Otherwise the form shows the default weight.
        if (!mProduct.product_id.isEmpty()) {
            //update product

            showEditProduct(mProduct);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getInfoProduct(mProduct.product_id);
                }
            }, 100);
        } else {
            textWeight.setText("" + mProduct.weight);
            SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString());
        }

        rlImageView1.setVisibility(GONE);
        btnClearName.setOnClickListener(view -> editName.setText(""));
        photoProduct.setOnClickListener(view -> {
            addImage();
        });
        btnAddPhoto.setOnClickListener(view -> {
            addImage();
        });

        btnSelectWeight.setOnClickListener(view -> {
            // The picker gets the 400 preset weights from initWeight, bounds of 0.05 to 1000.0,
            // and the current weight as its starting value. The chosen string is parsed into
            // mProduct.weight and shown with a " kg" suffix.
            PickerDialogV2 pickerDialog = new PickerDialogV2("Chọn khối lượng", initWeight());
            pickerDialog.setMinMax(0.05, 1000.0);
            pickerDialog.setmWeight(mProduct.weight + "");
            pickerDialog.setmOnchooseClickListener(weight -> {
                mProduct.weight = Utils.parseDouble(weight);
                textWeight.setText(weight + " kg");
                pickerDialog.dissmisDialog();
            });
            if (baseFragment != null) {
                baseFragment.showDialogFragment(pickerDialog);
            }
        });

        updateUIImageProduct();
    }

    /**
     * Builds 400 weight steps of 0.05 kg each. For example, i = 1 gives 0.05 and i = 400 gives
     * 20.0, each formatted by NumberUtils.format2Digit.
     */
    private String[] initWeight() {
        String[] array = new String[400];
        for (int i = 1; i <= 400; i++) {
            String value = NumberUtils.format2Digit(0.05f * i);
            array[i - 1] = value;
        }
        return array;
    }


    void addImage() {
        // Remote URLs are tagged with id "1" so the dialog result can be split back. Entries with
        // an id return to product_images, and those without go to product_images_path.
        List<ImagePackageCrash> iPC = new ArrayList<ImagePackageCrash>();
        for (String image : mProduct.product_images) {
            ImagePackageCrash imagePackageCrash = new ImagePackageCrash();
            imagePackageCrash.setImageId("1");
            imagePackageCrash.image = image;
            iPC.add(imagePackageCrash);
        }

        for (String image : mProduct.product_images_path) {
            ImagePackageCrash imagePackageCrash = new ImagePackageCrash(image);
            iPC.add(imagePackageCrash);
        }
        // The dialog is only shown through mCallbackPopup. Without a callback, tapping the photo
        // or the add button has no visible effect.
        ShowDialogAddImage dialog = ShowDialogAddImage.newInstance()
                .setListUrls(iPC)
                .setType(1)
                .setOnActionListener(images -> {
                    // A null result leaves both image lists as they were. Otherwise both lists are
                    // rebuilt in the order the dialog returns, using the id tag to sort each
                    // entry.
                    if (images != null) {
                        mProduct.product_images_path.clear();
                        mProduct.product_images.clear();
                        for (ImagePackageCrash image : images) {
                            if (!android.text.TextUtils.isEmpty(image.getImageId())) {
                                mProduct.product_images.add(image.image);
                            } else {
                                mProduct.product_images_path.add(image.image);
                            }
                        }
                        updateUIImageProduct();
                    }
                });
        if (mCallbackPopup != null) {
            mCallbackPopup.onShowDialog(dialog);
        }
    }

    /**
     * Refreshes the thumbnail area from both image lists. Local paths are preferred for the
     * preview image, and the counter shows the number of extra images, so three images show "+2".
     * The add button stays visible in both branches. The outer container is hidden only when both
     * the preview and the counter are gone.
     */
    private void updateUIImageProduct() {
        if (mProduct == null) {
            return;
        }
        countTv.setVisibility(GONE);
        int totalNumberImage = mProduct.product_images.size() + mProduct.product_images_path.size();
        if (totalNumberImage > 0) {
            photoProduct.setVisibility(VISIBLE);
            btnAddPhoto.setVisibility(VISIBLE);

            if (totalNumberImage > 1) {
                countTv.setVisibility(VISIBLE);
                countTv.setText(String.format("+%s", totalNumberImage - 1));
            }

            if (mProduct.product_images_path.size() > 0) {
                GlideHelper.loadUrl(mProduct.product_images_path.get(0), photoProduct);
            } else if (mProduct.product_images.size() > 0) {
                GlideHelper.loadUrl(mProduct.product_images.get(0), photoProduct);
            }
        } else {
            photoProduct.setVisibility(GONE);
            btnAddPhoto.setVisibility(VISIBLE);
        }

        if (photoProduct.getVisibility() == GONE && countTv.getVisibility() == GONE) {
            rlImageView1.setVisibility(GONE);
        } else {
            rlImageView1.setVisibility(VISIBLE);
        }
    }


    /**
     * A new product is validated and created. An existing product is validated and updated only
     * when its getInfoProduct string differs from mProductRoot's. An unchanged edit does nothing
     * and shows no message.
     */
    @OnClick(R.id.btnSave)
    public void actionSave() {
        if (mProduct.product_id.isEmpty()) {
            if (isValidated()) {
                saveAndCreateProduct(mProduct);
            }
        } else {
            Log.d(TAG, "actionSave: " + mProductRoot.getInfoProduct());
            if (!mProductRoot.getInfoProduct().equals(mProduct.getInfoProduct())) {
                if (isValidated()) {
                    saveAndUpdateProduct(mProduct);
                }
            }
        }
    }

    /**
     * Replaces only product_images_path with the picked images' paths and leaves product_images
     * untouched. The "+N" counter here counts only the picked list, not the total. An empty or
     * null list hides the image container but leaves the paths as they were.
     */
    public void setImageDataList(List<Image> imageDataList) {
        countTv.setVisibility(GONE);

        if (imageDataList != null && imageDataList.size() > 0) {
            mProduct.product_images_path.clear();
            for (Image image : imageDataList) {
                mProduct.product_images_path.add(image.getPath());
            }

            GlideHelper.loadUrl(imageDataList.get(0).getPath(), photoProduct);
            photoProduct.setVisibility(VISIBLE);

            rlImageView1.setVisibility(View.VISIBLE);
            if (imageDataList.size() > 1) {
                countTv.setVisibility(VISIBLE);
                countTv.setText(String.format("+%s", imageDataList.size() - 1));
            }

        } else {
            rlImageView1.setVisibility(GONE);
        }
    }


    /**
     * mProduct is replaced by the passed object, so later watcher and picker edits change that
     * object. Setting the price text fires the number watcher, which also stores the price and can
     * open the over-limit dialog. The price is cut to a long, so 15000.7 shows as "15000". Only
     * product_images is used for the preview image.
     */
    void updateProductEdit(Product product) {
        mProduct = product;
        editName.setText(product.full_name);
        editName.setSelection(0, mProduct.full_name.length());
        editValueMonney.setText("" + (long) mProduct.retail_prices);
        textWeight.setText("" + product.weight);
        if (product.product_images.size() > 0) {
            photoProduct.setVisibility(VISIBLE);
            btnAddPhoto.setVisibility(VISIBLE);
            rlImageView1.setVisibility(VISIBLE);
            GlideHelper.loadUrl(product.product_images.get(0), photoProduct);
        } else {
            rlImageView1.setVisibility(GONE);
            btnAddPhoto.setVisibility(VISIBLE);

        }
    }

    /**
     * Checks run in this order, and the first failure shows its message and returns false: name,
     * weight, price, images. A zero price is accepted only when the login type is MOSHOP. The
     * image check passes when either list has an entry.
     */
    private boolean isValidated() {
        if (mProduct.full_name.isEmpty()) {
            if (baseFragment != null) {
                baseFragment.showDialogMessage("Vui lòng nhập tên sản phẩm");
            }
            return false;
        }
        if (mProduct.weight == 0) {
            if (baseFragment != null) {
                baseFragment.showDialogMessage("Vui lòng chọn khối lượng sản phẩm");
            }
            return false;
        }
        if (mProduct.retail_prices == 0) {
            boolean isAccountMoshop = SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString());
            if (!isAccountMoshop) {
                if (baseFragment != null) {
                    baseFragment.showDialogMessage("Giá trị sản phẩm phải > 0đ");
                }
                return false;
            }
        }
        if (mProduct.product_images.isEmpty() && mProduct.product_images_path.isEmpty()) {
            if (baseFragment != null) {
                baseFragment.showDialogMessage("Vui lòng chọn ảnh sản phẩm");
            }
            return false;
        }
        return true;
    }

    @OnClick(R.id.btnClose)
    public void actionClose() {

    }

    /**
     * When there are local paths, they are uploaded first. On a non-empty result, product_images
     * is cleared and refilled with only the uploaded URLs, so any remote URLs it held before are
     * dropped. An empty result clears the flag and hides the progress dialog without any message.
     */
    private void saveAndCreateProduct(Product product) {
        if (isCallApi) {
            return;
        }
        isCallApi = true;

        if (baseFragment != null) {
            baseFragment.showProgressDialog(true);
        }

        if (product.product_images_path.size() > 0) {
            // A new interactor instance is made for every request. Its callbacks write to the same
            // product object passed in, which is normally mProduct.
            CreateOrderNewInteracter.newInstance(getContext()).uploadImage(product.product_images_path, new GhtkCallback<List<UploadImageObj>>() {
                @Override
                public void onSuccess(List<UploadImageObj> data) {
                    if (data.size() > 0) {
                        product.product_images.clear();
                        product.product_images_path.clear();
                        for (UploadImageObj image : data) {
                            product.product_images.add(image.getUrl());
                        }
                        createProduct(product);
                    } else {
                        isCallApi = false;
                        if (baseFragment != null) {
                            baseFragment.showProgressDialog(false);
                        }
                    }
                }

                @Override
                public void onFailure(String errString) {
                    isCallApi = false;
                    if (baseFragment != null) {
                        baseFragment.showProgressDialog(false);
                    }

                    if (baseFragment != null) {
                        baseFragment.showToast(errString);
                    }
                }
            });
        } else {
            createProduct(product);
        }
    }

    /**
     * Same upload-then-send sequence as saveAndCreateProduct, ending in updateProduct instead of
     * createProduct.
     */
    private void saveAndUpdateProduct(Product product) {
        if (isCallApi) {
            return;
        }
        isCallApi = true;
        if (baseFragment != null) {
            baseFragment.showProgressDialog(true);
        }
        if (product.product_images_path.size() > 0) {
            CreateOrderNewInteracter.newInstance(getContext()).uploadImage(product.product_images_path, new GhtkCallback<List<UploadImageObj>>() {
                @Override
                public void onSuccess(List<UploadImageObj> data) {
                    if (data.size() > 0) {
                        product.product_images.clear();
                        product.product_images_path.clear();
                        for (UploadImageObj image : data) {
                            product.product_images.add(image.getUrl());
                        }
                        updateProduct(product);
                    } else {
                        isCallApi = false;
                        if (baseFragment != null) {
                            baseFragment.showProgressDialog(false);
                        }
                    }
                }

                @Override
                public void onFailure(String errString) {
                    isCallApi = false;
                    if (baseFragment != null) {
                        baseFragment.showProgressDialog(false);
                    }

                    if (baseFragment != null) {
                        baseFragment.showToast(errString);
                    }
                }
            });
        } else {
            updateProduct(product);
        }
    }

    /**
     * On success, the returned string is stored as product_id and the full record is then fetched.
     * The progress dialog stays open until that fetch finishes. onCreated receives the fetched
     * product with the new id copied in, or the local product if the fetch fails.
     */
    private void createProduct(Product product) {
        CreateOrderNewInteracter.newInstance(getContext()).createProduct(product, new GhtkCallback<String>() {
            @Override
            public void onSuccess(String data) {
                isCallApi = false;
                product.product_id = data;

                CreateOrderNewInteracter.newInstance(getContext()).detailProduct(data, new GhtkCallback<Product>() {
                    @Override
                    public void onSuccess(Product data2) {
                        if (baseFragment != null) {
                            baseFragment.showProgressDialog(false);
                        }
                        data2.product_id = data;
                        if (mCallbackPopup != null) {
                            mCallbackPopup.onCreated(data2);
                        }
                        if (baseFragment != null) {
                            baseFragment.showToast("Tạo sản phẩm thành công");
                        }
                    }

                    @Override
                    public void onFailure(String errString) {
                        if (baseFragment != null) {
                            baseFragment.showProgressDialog(false);
                        }
                        if (mCallbackPopup != null) {
                            mCallbackPopup.onCreated(product);
                        }
                    }
                });
                // This success event is logged right after the detail request starts, so it fires
                // before onCreated is called.
                if (mCallbackPopup != null) {
                    mCallbackPopup.onLogEvent("san_pham_nhanh_tao_thanh_cong", new Bundle());
                }
            }

            @Override
            public void onFailure(String errString) {
                isCallApi = false;
                if (baseFragment != null) {
                    baseFragment.showProgressDialog(false);
                }

                if (baseFragment != null) {
                    baseFragment.showToast(errString);
                }

                if (mCallbackPopup != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("error", errString);
                    mCallbackPopup.onLogEvent("san_pham_nhanh_tao_loi", bundle);
                }
            }
        });

    }

    /**
     * On success, the server's response string is shown as the toast. onUpdated receives the local
     * product object, not a copy fetched again from the server.
     */
    private void updateProduct(Product product) {

        CreateOrderNewInteracter.newInstance(getContext()).updatedProduct(product, new GhtkCallback<String>() {
            @Override
            public void onSuccess(String data) {
                isCallApi = false;
                if (baseFragment != null) {
                    baseFragment.showProgressDialog(false);
                }

                if (baseFragment != null) {
                    baseFragment.showToast(data);
                }

                if (mCallbackPopup != null) {
                    mCallbackPopup.onUpdated(product);
                    mCallbackPopup.onLogEvent("san_pham_nhanh_update_thanh_cong", new Bundle());
                }
            }

            @Override
            public void onFailure(String error) {
                isCallApi = false;
                if (baseFragment != null) {
                    baseFragment.showProgressDialog(false);
                }
                if (baseFragment != null) {
                    baseFragment.showToast(error);
                }

                if (mCallbackPopup != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("error", error);
                    mCallbackPopup.onLogEvent("san_pham_nhanh_update_loi", bundle);
                }
            }
        });
    }

    /**
     * Loads the server copy used as the baseline in actionSave. If this fails, mProductRoot keeps
     * its previous value, so the comparison runs against that older value.
     */
    private void getInfoProduct(String productId) {

        if (baseFragment != null) {
            baseFragment.showProgressDialog(true);
        }

        CreateOrderNewInteracter.newInstance(getContext()).detailProduct(productId, new GhtkCallback<Product>() {
            @Override
            public void onSuccess(Product data) {
                if (baseFragment != null) {
                    baseFragment.showProgressDialog(false);
                }
                mProductRoot = data;
            }

            @Override
            public void onFailure(String errString) {

                if (baseFragment != null) {
                    baseFragment.showProgressDialog(false);
                }

                if (baseFragment != null) {
                    baseFragment.showToast(errString);
                }
            }
        });
    }

    /**
     * Fills the form through updateProductEdit, then switches the title and the Save button label
     * to their edit-mode text.
     */
    private void showEditProduct(Product product) {
        updateProductEdit(product);
        textTitle.setText("Sửa thông tin sản phẩm");
        btnSave.setText("Cập nhật");
    }

    /**
     * Implemented by the host to receive created and updated products and analytics events, and to
     * show dialogs this view cannot show by itself.
     */
    public interface OnCallbackPopup {
        void onCreated(Product product);

        void onUpdated(Product product);

        void onLogEvent(String eventName, Bundle bundle);

        void onShowDialog(BaseDialogFragment2 dialog);
    }
}
