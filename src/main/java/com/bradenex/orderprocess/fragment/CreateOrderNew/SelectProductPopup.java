/*
 * Runs a dialog that creates a new product or edits an existing one, collecting a name, retail
 * price, weight and up to ten images, then validating and saving through CreateOrderNewInteracter.
 * newInstance stores the caller's callback and a Gson deep copy of the product in mProduct, which
 * the text watchers, pickers and image dialogs edit in place. Images live in two lists:
 * product_images holds uploaded URLs and product_images_path holds local file paths, which are
 * uploaded on save before the create or update request. setupViews runs bindUI. In edit mode it
 * fetches the server copy after 100 ms, and that copy replaces mProduct. When the
 * shared-preference shop flag is off, a suggestion panel is shown over a blurred snapshot of a
 * view, with a button that opens or installs another app package.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.common.LogUtilsOrder;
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
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.NumberUtils;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.UserGChatObj;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.StringUtils;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * Layout, sizing and dialog helpers (progress, alert, keyboard, child dialogs) are reached through
 * BaseDialogFragment2. Results reach the caller only through the OnCallbackPopup given to
 * newInstance.
 */
public class SelectProductPopup extends BaseDialogFragment2 {
    private static final String TAG = "SelectProductPopup";
    /**
     * The request code that onActivityResult matches to handle images returned by the picker.
     */
    public static final int CODE_PICK_PHOTO = 123;

    @BindView(R2.id.addImage)
    ImageView addImage;
    @BindView(R2.id.btn_add_photo)
    LinearLayout btnAddPhoto;

    @BindView(R2.id.rlImageView)
    View rlImageView;

    @BindView(R2.id.btnClearName)
    ImageView btnClearName;

    @BindView(R2.id.btn_select_weight)
    LinearLayout btnSelectWeight;

    @BindView(R2.id.errorProduct)
    GhtkTextView errorProduct;

    @BindView(R2.id.btnSave)
    GhtkButton btnSave;

    @BindView(R2.id.editName)
    GhtkEditText editName;

    @BindView(R2.id.editValueMonney)
    GhtkEditText editValueMonney;
    @BindView(R2.id.warning_view_tv)
    GhtkTextView warning_view_tv;
    @BindView(R2.id.text_weight)
    TextView textWeight;
    @BindView(R2.id.photo_product)
    ImageView photoProduct;
    @BindView(R2.id.count_image_tv)
    GhtkTextView count_image_tv;
    @BindView(R2.id.text_title)
    TextView textTitle;
    @BindView(R2.id.view_hide)
    View viewHide;
    @BindView(R2.id.view_blur)
    ImageView viewBlur;

    @BindView(R2.id.text_content_suggest_moshop)
    TextView textContentSuggestMoshop;

    @BindView(R2.id.text_setup)
    GhtkButton textSetup;

    @BindView(R2.id.view_title)
    View viewTitle;

    @BindView(R2.id.view_suggest_moshop)
    NestedScrollView viewSuggestMoshop;

    @BindView(R2.id.ll_main)
    LinearLayout llMain;

    /**
     * Returned to the base class by setWidth. It stays 0.95 unless newInstance or setWidthHeight
     * changes it, and newInstance sets it to 1 when the shop flag is off.
     */
    float width = 0.95f;

    /**
     * Returned by setHeight. It starts at 0, and newInstance sets it to 1 when the shop flag is
     * off.
     */
    float height = 0;

    /**
     * Working copy that every listener writes into. getInfoProduct reassigns the field, and the
     * watchers read the field on each call, so after a fetch they write into the fetched object.
     */
    Product mProduct = new Product();
    /**
     * The caller's own instance as passed to newInstance, kept apart from the deep copy edited
     * here.
     */
    Product mProductRoot = new Product();
    OnCallbackPopup mCallbackPopup;
    /**
     * Main-looper handler for the delayed keyboard, detail fetch, picker launch and blur capture.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Only read in edit mode: when true, the image picker opens right after the detail request is
     * sent.
     */
    boolean isActionSelectPhoto = false;

    /**
     * Debounce timer for checkExistedProduct. It is replaced on each call and cancelled in
     * onDestroy.
     */
    Timer timer = new Timer();

    @Override
    protected int getLayoutId() {
        return R.layout.select_product_popup_main;
    }

    @OnClick({R2.id.btn_add_photo})
    public void openAddImage() {
        // The limit is the number of free slots out of ten. For example, 3 uploaded URLs and 2
        // local paths give a limit of 5. Picked images come back to onActivityResult under
        // CODE_PICK_PHOTO.
        ImagePicker.create(this)
                .folderMode(false)
                .includeVideo(false)
                .limit(10 - (mProduct.product_images_path.size() + mProduct.product_images.size()))
                .showCamera(true)
                .theme(R.style.CustomImagePickerTheme)
                .start(CODE_PICK_PHOTO);
    }

    /**
     * Sets the values that setWidth and setHeight hand to the base class. Call it before the
     * dialog is laid out.
     */
    public void setWidthHeight(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * An empty product_id means the product has not been created on the server yet, so the create
     * path runs. Both branches call isValidated first, which also refreshes the red highlights and
     * the warning text.
     */
    @OnClick({R2.id.btnSave})
    public void actionSave() {
        if (mProduct.product_id.isEmpty()) {
            if (isValidated())
                saveAndCreateProduct(mProduct);
        } else {
            if (isValidated())
                saveAndUpdateProduct(mProduct);
        }
    }

    /**
     * Only changes the background colour. The button is not disabled here, so taps still reach
     * actionSave. The warning is hidden once the form is valid but never shown here; isValidated
     * and getInfoProduct show it.
     */
    private void updateBottomSubmit() {
        if (isValid()) {
            warning_view_tv.setVisibility(View.GONE);
            btnSave.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_3dp);
        } else {
            btnSave.setBackgroundResource(R.drawable.bg_gray_round_radius_3dp);
        }
    }

    /**
     * && binds tighter than ||, so the parenthesised clause needs at least one image in either
     * list. For example, name "A", weight 0.5 and one local path give true. The same name and
     * weight with both lists empty give false.
     */
    private boolean isValid() {

        return mProduct != null && !StringUtils.isEmpty(mProduct.full_name)
                && mProduct.weight > 0
                && (mProduct.product_images_path != null && mProduct.product_images_path.size() > 0
                || mProduct.product_images != null && mProduct.product_images.size() > 0)
                ;

    }

    /**
     * Allowing state loss lets the close button work even after the host state is saved. onDismiss
     * still reports mProduct to the callback.
     */
    @OnClick(R2.id.btn_close)
    public void actionClose() {
        dismissAllowingStateLoss();
    }

    public void setActionSelectPhoto(boolean actionSelectPhoto) {
        isActionSelectPhoto = actionSelectPhoto;
    }

    /**
     * The Gson round trip builds an independent Product, so edits in the dialog leave the caller's
     * object untouched until a create or update callback hands a product back. The callback is
     * stored in a field rather than in the argument bundle.
     */
    public static SelectProductPopup newInstance(Product product, OnCallbackPopup callbackPopup) {
        Bundle args = new Bundle();
        SelectProductPopup fragment = new SelectProductPopup();
        fragment.setArguments(args);
        fragment.mCallbackPopup = callbackPopup;
        fragment.mProductRoot = product;
        Gson gson = new Gson();
        fragment.mProduct = gson.fromJson(gson.toJson(product), Product.class);
        // With the shop flag off, both size values become 1 to make room for the suggestion panel.
        if (!SharedPrefGChat.isMoShop()) {
            fragment.setWidthHeight(1, 1);
        }
        return fragment;
    }

    @Override
    protected void setupViews(View view) {
        // The shop flag picks the layout. When it is on, the suggestion panel is hidden. When it
        // is off, the panel is shown and its button and blurred background are prepared.
        if (SharedPrefGChat.isMoShop()) {
            viewSuggestMoshop.setVisibility(View.GONE);
        } else {
            viewSuggestMoshop.setVisibility(View.VISIBLE);
            setupViewMoshop();
            llMain.setBackgroundColor(Color.WHITE);
            viewTitle.setBackgroundResource(R.color.gray_mini);
        }

        // Back presses and outside touches cannot dismiss the dialog. Only the close button or a
        // finished save ends it.
        setCancelable(false);
        // Edit mode. The title and button text change at once, and the detail request is sent
        // after a 100 ms delay. The optional picker limit is computed from mProduct as it is when
        // the runnable runs, before the detail response arrives.
        if (!mProduct.product_id.isEmpty()) {
            LogUtilsOrder.logFirebaseEvent("tao_dh_chi_tiet_sp_xem", new Bundle(), getContext());
            showEditProduct(mProduct);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getInfoProduct(mProduct.product_id);
                    if (isActionSelectPhoto)
                        ImagePicker.create(SelectProductPopup.this)
                                .folderMode(false)
                                .includeVideo(false)
                                .limit(10 - (mProduct.product_images_path.size() + mProduct.product_images.size()))
                                .showCamera(true)
                                .theme(R.style.CustomImagePickerTheme)
                                .start(CODE_PICK_PHOTO);
                }
            }, 100);
        } else {
            // For a new product, this plain weight text is overwritten a moment later by
            // updateProductEdit, called from bindUI, which adds the " kg" suffix.
            textWeight.setText(mProduct.weight == 0 ? "0" : mProduct.weight + "");
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showKeyboard(editName);
                }
            }, 100);
        }
        // Watchers and click listeners are attached here, after the edit or new-product branch has
        // run.
        bindUI();

    }

    /**
     * Builds the weight picker labels in 0.05 kg steps, 400 entries from 0.05 to 20.00. For
     * example, i = 1 gives 0.05 and i = 400 gives 20.0. Each value is formatted through
     * NumberUtils.format2Digit.
     */
    private String[] initWeight() {
        String[] result = new String[400];
        for (int i = 1; i <= 400; i++) {
            // Float multiplication can leave tiny rounding errors (i = 3 is not exactly 0.15). The
            // two-digit formatting produces the label that is shown.
            float gram = i * 0.05f;
            result[i - 1] = NumberUtils.format2Digit(gram);
        }
        return result;
    }


    /**
     * Opens the image management dialog with every image, uploaded URLs first and local paths
     * after. The dialog's returned list then rebuilds both lists, so removals and reordering made
     * there take effect.
     */
    void addImage() {
        List<ImagePackageCrash> listUrls = new ArrayList<>();
        for (String url : mProduct.product_images) {
            ImagePackageCrash imagePackageCrash = new ImagePackageCrash();
            // An image id marks an entry as an uploaded URL; the dialog callback sorts
            // entries back into the two lists by this id.
            imagePackageCrash.setImageId("1");
            imagePackageCrash.image = url;
            listUrls.add(imagePackageCrash);
        }
        // Local entries are created from the path alone and carry no image id, which is how the
        // callback sends them back to product_images_path.
        for (String path : mProduct.product_images_path) {
            listUrls.add(new ImagePackageCrash(path));
        }

        ShowDialogAddImage showDialogAddImage = ShowDialogAddImage.newInstance()
                .setListUrls(listUrls)
                .setType(1)
                .setOnActionListener(list -> {
                    // A null list leaves both lists untouched. Otherwise both are cleared before
                    // refilling, so any image missing from the returned list is dropped.
                    if (list != null) {
                        mProduct.product_images_path.clear();
                        mProduct.product_images.clear();
                        for (ImagePackageCrash image : list) {
                            if (!android.text.TextUtils.isEmpty(image.getImageId())) {
                                mProduct.product_images.add(image.image);
                            } else {
                                mProduct.product_images_path.add(image.image);
                            }
                        }
                        updateUIImageProduct();
                        updateBottomSubmit();
                    }
                });
        showDialogFragment(showDialogAddImage);
    }

    /**
     * Shows one thumbnail plus a "+n" badge for the rest. For example, 3 images show the first one
     * and "+2". The thumbnail prefers the first local path over the first uploaded URL. The add
     * button hides at exactly 10, matching the picker's ten-slot limit.
     */
    private void updateUIImageProduct() {
        if (mProduct == null) return;
        count_image_tv.setVisibility(View.GONE);
        int length = mProduct.product_images.size() + mProduct.product_images_path.size();
        if (length > 0) {
            photoProduct.setVisibility(View.VISIBLE);
            btnAddPhoto.setVisibility(View.VISIBLE);
            if (length > 1) {
                count_image_tv.setVisibility(View.VISIBLE);
                count_image_tv.setText(String.format("+%s", length - 1));
            }
            if (mProduct.product_images_path.size() > 0) {
                GlideHelper.loadUrl(mProduct.product_images_path.get(0), photoProduct);
            } else if (mProduct.product_images.size() > 0) {
                GlideHelper.loadUrl(mProduct.product_images.get(0), photoProduct);
            }
            if (length == 10) btnAddPhoto.setVisibility(View.GONE);
        } else {
            photoProduct.setVisibility(View.GONE);
            btnAddPhoto.setVisibility(View.VISIBLE);
        }
        // The image row is hidden only when both the thumbnail and the badge are gone, which
        // happens only when there are no images.
        if (photoProduct.getVisibility() == View.GONE && count_image_tv.getVisibility() == View.GONE)
            rlImageView.setVisibility(View.GONE);
        else rlImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Reassigns mProduct and pushes its values into the views. Each setText fires the watchers
     * from bindUI, which write the same name and price back into mProduct. The long cast drops the
     * fraction, so 150000.0 is shown as "150000".
     */
    void updateProductEdit(Product product) {
        mProduct = product;
        editName.setText(product.full_name);
        // Selecting the whole name lets the user's first keystroke replace it.
        editName.setSelection(0, mProduct.full_name.length());
        editValueMonney.setText((long) mProduct.retail_prices + "");
        textWeight.setText(String.format("%s kg", mProduct.weight == 0 ? "0" : mProduct.weight));

    }

    /**
     * Returns false at once when there is no context or the duplicate-name error is showing.
     * Otherwise it collects one line per missing field, turns those fields red, and returns true
     * only when nothing was collected. For example, a name with weight 0 and no images gives two
     * lines and the general warning text. If only images are missing, the image-specific warning
     * is used. The collected text is passed to showAlertDialog in every case.
     */
    private boolean isValidated() {
        if (getContext() == null
                || errorProduct.getVisibility() == View.VISIBLE) return false;
        StringBuilder builder = new StringBuilder();

        // Clears the red marks from an earlier attempt so fields that were fixed since then return
        // to normal colours.
        resetShowError();

        warning_view_tv.setText(R.string.thieu_thong_tin_can_cap_nhat);

        if (StringUtils.isEmpty(mProduct.full_name)) {
            if (!StringUtils.isEmpty(builder)) builder.append("\n");
            builder.append("Vui lòng nhập tên SP");
            editName.setHintTextColor(ContextCompat.getColor(getContext(), R.color.red));
        }

        if (mProduct.weight == 0) {
            if (!StringUtils.isEmpty(builder)) builder.append("\n");
            builder.append("Vui lòng chọn khối lượng SP");
            textWeight.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
        }

        // The image-specific warning replaces the general one only when images are the first and
        // only problem found.
        if (mProduct.product_images.isEmpty() && mProduct.product_images_path.isEmpty()) {
            if (!StringUtils.isEmpty(builder)) builder.append("\n");
            else {
                warning_view_tv.setText("!Thiếu ảnh, cần cập nhật");
            }
            builder.append("Vui lòng chọn ảnh SP");
        }
        warning_view_tv.setVisibility(StringUtils.isEmpty(builder) ? View.GONE : View.VISIBLE);
        showAlertDialog(builder.toString());
        return StringUtils.isEmpty(builder.toString());
    }


    private void resetShowError() {
        editName.setHintTextColor(ContextCompat.getColor(getContext(), R.color.colorGray));
        textWeight.setTextColor(ContextCompat.getColor(getContext(), R.color.black));

    }

    /**
     * Local paths are uploaded before creating. On success, both lists are cleared and
     * product_images is refilled with only the returned URLs. An empty upload result just hides
     * the progress without a message or a create request.
     */
    private void saveAndCreateProduct(Product product) {
        showProgressDialog(true);
        if (product.product_images_path.size() > 0) {
            CreateOrderNewInteracter.newInstance(getContext()).uploadImage(product.product_images_path, new GhtkCallback<List<UploadImageObj>>() {
                @Override
                public void onSuccess(List<UploadImageObj> data) {
                    if (data.size() > 0) {
                        product.product_images.clear();
                        product.product_images_path.clear();
                        for (UploadImageObj obj : data) {
                            product.product_images.add(obj.getUrl());
                        }
                        createProduct(product);

                    } else {
                        showProgressDialog(false);
                    }


                }

                @Override
                public void onFailure(String mess) {
                    showProgressDialog(false);
                    showAlertDialog(mess);
                }
            });
        } else {
            createProduct(product);
        }
    }

    /**
     * Unlike the create path, existing uploaded URLs are kept here; the new URLs are appended and
     * only the local paths are cleared. Without local paths the update request goes out directly.
     */
    private void saveAndUpdateProduct(Product product) {
        showProgressDialog(true);
        if (product.product_images_path.size() > 0) {
            CreateOrderNewInteracter.newInstance(getContext()).uploadImage(product.product_images_path, new GhtkCallback<List<UploadImageObj>>() {
                @Override
                public void onSuccess(List<UploadImageObj> data) {
                    if (data.size() > 0) {
                        product.product_images_path.clear();
                        for (UploadImageObj obj : data) {
                            product.product_images.add(obj.getUrl());
                        }
                        updateProduct(product);
                    } else {
                        showProgressDialog(false);
                    }


                }

                @Override
                public void onFailure(String mess) {
                    showProgressDialog(false);
                    showAlertDialog(mess);
                }
            });
        } else {
            updateProduct(product);
        }
    }

    /**
     * After creation, the returned id is stored and a detail request fetches the server's version
     * to hand to onCreated. If that request fails, the local product is handed over instead, and
     * the dialog is dismissed either way. The success event is logged as soon as the detail
     * request is sent, not when it returns.
     */
    private void createProduct(Product product) {
        CreateOrderNewInteracter.newInstance(getContext()).createProduct(product, new GhtkCallback<String>() {
            @Override
            public void onSuccess(String data) {
                product.product_id = data;
                CreateOrderNewInteracter.newInstance(getContext()).detailProduct(data, new GhtkCallback<Product>() {
                    @Override
                    public void onSuccess(Product item) {
                        showProgressDialog(false);
                        item.product_id = data;
                        if (mCallbackPopup != null) {
                            mCallbackPopup.onCreated(item);
                        }
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onFailure(String mess) {
                        showProgressDialog(false);
                        if (mCallbackPopup != null) mCallbackPopup.onCreated(product);
                        dismissAllowingStateLoss();
                    }
                });
                if (mCallbackPopup != null) {
                    mCallbackPopup.onLogEvent("san_pham_nhanh_tao_thanh_cong", new Bundle());
                }

            }

            @Override
            public void onFailure(String mess) {
                showProgressDialog(false);
                // An empty server message is replaced with a default text. The same text goes to
                // the alert and to the "error" key of the logged event.
                if (mess.isEmpty()) mess = "Lỗi tạo sản phẩm không thành công !!!";
                showAlertDialog(mess);
                if (mCallbackPopup != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("error", mess);
                    mCallbackPopup.onLogEvent("san_pham_nhanh_tao_loi", bundle);
                }
            }
        });
    }

    /**
     * On success the dialog is dismissed and the callback receives the local product, not a fresh
     * server copy, followed by a success event. On failure the dialog stays open so the user can
     * retry.
     */
    private void updateProduct(Product product) {
        CreateOrderNewInteracter.newInstance(getContext()).updatedProduct(product, new GhtkCallback<String>() {
            @Override
            public void onSuccess(String data) {
                showProgressDialog(false);
                dismissAllowingStateLoss();
                if (mCallbackPopup != null) {
                    mCallbackPopup.onUpdated(product);
                    mCallbackPopup.onLogEvent("san_pham_nhanh_update_thanh_cong", new Bundle());
                }
            }

            @Override
            public void onFailure(String mess) {
                showProgressDialog(false);
                if (mess.isEmpty()) mess = "Lỗi cập nhập sản phẩm không thành công !!!";

                showAlertDialog(mess);
                if (mCallbackPopup != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("error", mess);
                    mCallbackPopup.onLogEvent("san_pham_nhanh_update_loi", bundle);

                }

            }
        });
    }

    /**
     * Shows progress, then replaces mProduct with the server copy. If the copy is invalid, a
     * missing name or weight takes priority over missing images when choosing the warning text.
     * The images, fields and save button are then redrawn from the new object. On failure the
     * server message is shown and the copy made in newInstance stays in use.
     */
    private void getInfoProduct(String productId) {
        showProgressDialog(true);
        CreateOrderNewInteracter.newInstance(getContext()).detailProduct(productId, new GhtkCallback<Product>() {
            @Override
            public void onSuccess(Product data) {
                showProgressDialog(false);
                // The server copy replaces the working product, and the views are refreshed to
                // show its values.
                mProduct = data;

                if (!isValid()) {
                    if (mProduct.weight <= 0 || StringUtils.isEmpty(mProduct.full_name)) {
                        warning_view_tv.setText("!Thiếu thông tin, cần cập nhật");
                        warning_view_tv.setVisibility(View.VISIBLE);
                    } else if (mProduct.product_images.isEmpty() && mProduct.product_images_path.isEmpty()) {
                        warning_view_tv.setVisibility(View.VISIBLE);
                        warning_view_tv.setText("!Thiếu ảnh, cần cập nhật");
                    }
                }
                updateUIImageProduct();
                updateProductEdit(mProduct);
                updateBottomSubmit();
            }

            @Override
            public void onFailure(String mess) {
                showProgressDialog(false);
                showAlertDialog(mess);
            }
        });

    }

    /**
     * Wires the name watcher, the price watcher, the clear button, the thumbnail and the weight
     * picker, then fills the views from mProduct and sets the button colour.
     */
    private void bindUI() {
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit writes straight into mProduct. The clear button is shown only while
                // there is text, and the hint colour is reset so a red mark from validation goes
                // away once the user types.
                mProduct.full_name = s.toString();
                if (s.length() > 0) {
                    if (btnClearName.getVisibility() != View.VISIBLE)
                        btnClearName.setVisibility(View.VISIBLE);
                    editName.setHintTextColor(ContextCompat.getColor(editName.getContext(), R.color.colorGray));
                } else {
                    if (btnClearName.getVisibility() != View.GONE) btnClearName.setVisibility(View.GONE);
                }
                updateBottomSubmit();

            }
        });
        // Commas and dots are stripped before parsing, so "1.500.000" and "1,500,000" both become
        // 1500000. Above 20000000, a notice dialog opens, and its action rewrites the text to
        // exactly 20000000. That value is not above the cap, so the rewrite does not reopen the
        // notice.
        NumberTextWatcher numberTextWatcher = new NumberTextWatcher(editValueMonney, new NumberTextWatcher.NumberTextWatcherListener() {
            @Override
            public void numberOnTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void numberBeforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void numberAfterTextChanged(Editable s) {
                Log.e("After Text Change", s.toString());
                String number = s.toString().replace(",", "").replace(".", "");
                mProduct.retail_prices = Utils.parseDouble(number);
                if (Utils.parseLong(number) > 20000000) {
                    NotiPickMoneyOverDialogFragment notiPickMoneyOverDialogFragment = new NotiPickMoneyOverDialogFragment();
                    notiPickMoneyOverDialogFragment.setDialogCallBack(new IFDialogFragmentListener() {
                        @Override
                        public void onAction(int action, Object data) {
                            editValueMonney.setText("20000000");
                        }
                    });
                    showDialogFragment(notiPickMoneyOverDialogFragment);
                }

            }
        });
        editValueMonney.addTextChangedListener(numberTextWatcher);

        // The image row is drawn before updateProductEdit fills the text fields.
        updateUIImageProduct();
        btnClearName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editName.setText("");
            }
        });
        photoProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addImage();
            }
        });
        // Runs after the watchers are attached, so its setText calls fire them and write the same
        // values back into mProduct.
        updateProductEdit(mProduct);
        // Opens a picker over the initWeight labels, with bounds of 0.05 and 1000 and the current
        // weight passed as a string. A non-empty choice is parsed to a double, shown with " kg" in
        // black, and the picker closes. An empty choice changes nothing and leaves the picker
        // open.
        btnSelectWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerDialogV2 pickerDialog = new PickerDialogV2("Chọn khối lượng (kg)", initWeight());
                pickerDialog.setMinMax(0.05, 1000);
                pickerDialog.setmWeight(mProduct.weight + "");
                pickerDialog.setmOnchooseClickListener(new PickerDialogV2.OnchooseClickListener() {
                    @Override
                    public void onChooseClick(String data) {
                        if (!StringUtils.isEmpty(data)) {
                            mProduct.weight = Double.parseDouble(data);
                            textWeight.setText(data + " kg");
                            textWeight.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                            updateBottomSubmit();
                            pickerDialog.dissmisDialog();

                        }
                    }
                });
                showDialogFragment(pickerDialog);
            }
        });
        updateBottomSubmit();
    }

    /**
     * Debounces the duplicate-name check to one request 1000 ms after the last call. A cancelled
     * java.util.Timer cannot take new tasks, so a fresh Timer is created after each cancel. An
     * error response is treated as a duplicate, and the visible error then blocks isValidated.
     */
    private void checkExistedProduct(String productName) {
        timer.cancel();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                CreateOrderNewInteracter.newInstance(getContext()).checkExistedProduct(
                        productName
                        , new CallbackObj<Boolean>() {
                            @Override
                            public void onSuccess(Boolean isExist) {
                                showErrorProduct(isExist);

                            }

                            @Override
                            public void onError(String messageError) {
                                showErrorProduct(true);
                            }
                        });
            }
        }, 1000);
    }

    /**
     * The check runs on the timer thread, so the visibility change is posted to the UI thread.
     * Nothing happens once the activity is no longer a valid context.
     */
    private void showErrorProduct(Boolean isExist) {
        if (!ContextUtils.isValidContext(getActivity())) return;
        getActivity().runOnUiThread(() -> {
            if (isExist) {
                errorProduct.setVisibility(View.VISIBLE);
            } else {
                errorProduct.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Switches the title and the save button label to the edit wording.
     */
    private void showEditProduct(Product product) {
        textTitle.setText("Sửa sản phẩm");
        btnSave.setText("Cập nhật");
    }

    @Override
    protected float setWidth() {
        return width;
    }

    @Override
    protected float setHeight() {
        return height;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected void startPresent() {

    }

    /**
     * Reports the current mProduct on every dismissal, including the ones that follow a create or
     * update.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mCallbackPopup != null) mCallbackPopup.onDismiss(mProduct);

    }

    /**
     * Cancels any pending duplicate-name check so it cannot run after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Cancelled or failed picks are ignored. Picked files are appended as local paths, which are
     * uploaded only when the user saves.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // Picked paths are appended as local images to upload
            // on save.
            case CODE_PICK_PHOTO: {
                if (data != null) {
                    List<Image> listPick = ImagePicker.getImages(data);
                    if (listPick != null && listPick.size() > 0) {
                        for (Image image : listPick) {
                            mProduct.product_images_path.add(image.getPath());
                        }
                        updateUIImageProduct();
                        updateBottomSubmit();
                    }
                    break;
                }
            }
        }
    }

    /**
     * onCreated receives the server copy, or the local product if the detail request fails.
     * onUpdated receives the local product. onDismiss receives mProduct at dismissal, and
     * onLogEvent carries event names and extra data.
     */
    public interface OnCallbackPopup {
        void onCreated(Product product);

        void onUpdated(Product product);

        void onDismiss(Product product);

        void onLogEvent(String event, Bundle bundle);
    }

    /**
     * Schedules the blurred background, then sets up the button in one of three ways. If the
     * release package is installed, the button opens it through a logging OnSingleClickListener.
     * If only the ".dev" package is installed, a plain listener opens that one. If neither is
     * installed, the button opens the store page for the release package and logs an install
     * event. The shop ID is logged, or an empty string when no user is stored.
     */
    void setupViewMoshop() {
        drawBlur();
        UserGChatObj userGChatObj = SharedPrefGChat.getUserGChatObj();
        if (isPackageInstalled("com.bradenex.xproject")) {
            textSetup.setOnClickListener(new OnSingleClickListener(new ActionLogModel(userGChatObj != null ? userGChatObj.getmShopID() : "", "add_new_product", "tao_dh_chi_tiet_sp_xem", "Thêm sản phẩm")) {
                @Override
                public void onSingleClick(View v) {
                    launchApp("com.bradenex.xproject");
                }
            });
            textSetup.setText("Xem ngay");
            textContentSuggestMoshop.setText("Shop vui lòng mở ứng dụng ");
        } else {
            if (isPackageInstalled("com.bradenex.xproject.dev")) {
                textSetup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        launchApp("com.bradenex.xproject.dev");
                    }
                });
                textSetup.setText("Xem ngay");
                textContentSuggestMoshop.setText("Shop vui lòng mở ứng dụng ");

            } else {
                textSetup.setOnClickListener(new OnSingleClickListener(new ActionLogModel(userGChatObj != null ? userGChatObj.getmShopID() : "", "add_new_product", "tao_dh_chi_tiet_sp_cai_moshop", "Thêm sản phẩm")) {
                    @Override
                    public void onSingleClick(View v) {
                        if (!ContextUtils.isValidContext(getActivity())) return;
                        try {
                            // The market URI needs a store app to handle it. If starting it
                            // throws, for example because no activity handles the intent, the web
                            // store URL is opened instead.
                            getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.bradenex.xproject")));
                        } catch (Exception anfe) {
                            getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                                    + "com.bradenex.xproject")));
                        }
                        LogUtilsOrder.logFirebaseEvent("tao_dh_chi_tiet_sp_cai_moshop", new Bundle(), getContext());
                    }
                });
                textSetup.setText("Cài đặt ngay");
                textContentSuggestMoshop.setText("Shop vui lòng cài đặt ứng dụng ");
            }
        }
    }

    /**
     * A missing launch intent is turned into NameNotFoundException so a single catch covers both
     * failures and only logs them. The extras pass an action, the product id and, when a user is
     * stored, the shop code. FLAG_ACTIVITY_NEW_TASK starts the other app in its own task.
     */
    protected void launchApp(String packageName) {
        final PackageManager manager = getActivity().getPackageManager();
        try {
            Intent launchIntent = manager.getLaunchIntentForPackage(packageName);
            if (launchIntent == null) throw new PackageManager.NameNotFoundException(packageName);
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            launchIntent.putExtra("ACTION_SHOP", "SHOW_PRODUCT");
            launchIntent.putExtra("product_id", mProduct.product_id);
            UserGChatObj userGChatObj = SharedPrefGChat.getUserGChatObj();
            if (userGChatObj != null) {
                launchIntent.putExtra("shop_code", userGChatObj.getmShopCode());
            }
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(launchIntent);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("Launch", String.valueOf(e.getMessage()));
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, which maps to false.
     * A detached fragment also gives false.
     */
    private boolean isPackageInstalled(String packagename) {
        if (getActivity() == null) return false;
        PackageManager pm = getActivity().getPackageManager();
        try {
            pm.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size. The view must already be
     * laid out, because Bitmap.createBitmap rejects a zero width or height. White is painted first
     * when the view has no background, so transparent areas come out white rather than
     * transparent.
     */
    public static Bitmap loadBitmapFromView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        Drawable bg = v.getBackground();
        if (bg != null) {
            bg.draw(c);
        } else {
            c.drawColor(Color.WHITE);
        }
        v.draw(c);
        return b;
    }

    /**
     * Removing the pending runnable before reposting means repeated calls produce a single
     * capture, 500 ms after the last call.
     */
    void drawBlur() {
        mHandler.removeCallbacks(runnableDraw);
        mHandler.postDelayed(runnableDraw, 500);
    }

    /**
     * Snapshots the hidden source view and hands the bitmap to blurImage, which shows the blurred
     * result in viewBlur.
     */
    Runnable runnableDraw = new Runnable() {
        @Override
        public void run() {
            blurImage(loadBitmapFromView(viewHide));
        }
    };

    /**
     * Applies a RenderScript intrinsic blur with radius 18, inside the API's allowed range of up
     * to 25. Element.U8_4 matches the ARGB_8888 bitmap from loadBitmapFromView. The result is
     * copied back into the same bitmap, and every RenderScript object is destroyed before the
     * bitmap is shown. It returns early when the activity is gone.
     */
    @SuppressLint("NewApi")
    void blurImage(Bitmap loadBitmapFromView) {
        if (!ContextUtils.isValidContext(getActivity())) return;
        RenderScript rs = RenderScript.create(getActivity());

        Allocation overlayAlloc = Allocation.createFromBitmap(rs, loadBitmapFromView);
        Allocation outputAlloc = Allocation.createTyped(rs, overlayAlloc.getType());

        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(
                rs, Element.U8_4(rs)
        );

        blur.setRadius(18);
        blur.setInput(overlayAlloc);
        blur.forEach(outputAlloc);

        outputAlloc.copyTo(loadBitmapFromView);
        overlayAlloc.destroy();
        outputAlloc.destroy();
        blur.destroy();
        rs.destroy();
        viewBlur.setImageBitmap(loadBitmapFromView);
    }
}
