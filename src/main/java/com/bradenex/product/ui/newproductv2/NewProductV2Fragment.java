/*
 * Drives a product form that edits the draft product held by the presenter and, when creating,
 * previews one child product for every combination of selected attribute values. Text watchers,
 * pickers and tag clicks write straight into mPresenter.getProduct(), then countBottom refreshes
 * the submit button and calls UpdateListPreviewProduct, which rebuilds the preview list only when
 * the selected attribute keys or the name have changed. Price, cost, weight, tag and name edits
 * reach the preview products through three 500 ms debounced handlers that end in
 * resetListPreviewProduct. Picked images are resized on Android Q and later, compressed, appended
 * to the product's image list and shown by bindImage. The presenter's type selects the layout, the
 * attribute adapter and the name of every logged event.
 */
package com.bradenex.product.ui.newproductv2;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.example.basemedia.ShowListImageActivity;
import com.example.basemedia.compressor.Compress;
import com.bradenex.base.viper.ProgressDialogFragment;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.product.R;
import com.bradenex.product.R2;
import com.bradenex.product.callback.OnItemSelectListener;
import com.bradenex.product.dialog.PickerDialogWeight;
import com.bradenex.product.model.product.AttrItem;
import com.bradenex.product.model.product.AttrObj;
import com.bradenex.product.model.product.ImageObj;
import com.bradenex.product.model.product.ProductObj;
import com.bradenex.product.ui.newproduct.NewProductPresenter;
import com.bradenex.product.ui.newproduct.ProgressDialogMessage;
import com.bradenex.product.ui.newproduct.adapter.ImageProductAdapter;
import com.bradenex.product.ui.newproduct.adapter.ListAttrAdapter;
import com.bradenex.product.ui.newproduct.adapter.ListAttrShowAdapter;
import com.bradenex.product.ui.newproduct.step2.adapter.ListCategoryAdapter;
import com.bradenex.product.ui.newproduct.step2.adapter.ListHubResponseAdapter;
import com.bradenex.product.ui.newproduct.step2.adapter.ListItemAdapter;
import com.bradenex.product.ui.newproduct.step2.adapter.ListProductStep2Adapter;
import com.bradenex.product.ui.newproduct.step2.adapter.ReasonNoteAdapter;
import com.bradenex.product.ui.newproduct.step2.dto.Category;
import com.bradenex.product.ui.newproduct.step2.dto.HubResponse;
import com.bradenex.product.ui.newproduct.step2.dto.ItemObj;
import com.bradenex.product.ui.newproduct.step2.dto.ProductResponse;
import com.bradenex.product.utils.GlideHelper;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.Autocomplete;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.RecyclerViewMaxHeight;
import com.bradenex.ui.views.SwitchButton;
import com.bradenex.ui.views.tags.GhtkTagView;
import com.bradenex.ui.views.tags.Tag;
import com.bradenex.utils.FileData;
import com.bradenex.utils.NumberUtils;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.RecyclerViewUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.ViewUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.kaopiz.kprogresshud.LoadingSpinView;

import gchat.ghtk.gservice.model.UriImage;
import gchat.ghtk.gservice.utils.Utils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * View side of the contract. It keeps little product data of its own beyond preview bookkeeping,
 * and reads and changes the product, feature list, tag map, hub lists and preview list through
 * mPresenter. initLayout and setupUI call mPresenter directly, so the presenter must be attached
 * before the layout is initialised.
 */
public class NewProductV2Fragment extends ViewFragment<NewProductV2Contract.Presenter> implements NewProductV2Contract.View {
    private ProgressDialogFragment mProgressHUD = null;
    /**
     * Request code handed to ImagePicker in onAddImages and showSelectedImage; onActivityResult
     * ignores any result whose request code differs from it.
     */
    private static int REQUEST_CODE_SUCCESS_IMAGE = 202;

    private ImageProductAdapter imageProductAdapter;
    private ListProductStep2Adapter mListPreviewProductAdapter;
    private ListAttrAdapter listAttrAdapter;
    private ListAttrShowAdapter listAttrShowAdapter;
    private ListItemAdapter listItemStationAdapter = null;

    /**
     * Number of child products the current selection will create, recomputed from scratch by
     * countBottom as the product of the selected-value counts; for example two colors and three
     * sizes give 6.
     */
    private int countNewProduct = 0;
    /**
     * Set only through updateEnabeCreateOrder. While it is false, countBottom keeps the submit
     * button gray with the plain label, and openStep2 shows a wait toast instead of submitting.
     */
    private boolean isEnableSubmit = false;
    /**
     * One entry per attribute combination: the display label, for example "(Color) Red - (Size)
     * M", and the map from attribute to chosen value. The recursive builders fill it, and the
     * preview builders read it by index together with listSKUAutoGen.
     */
    private ArrayList<Pair<String, HashMap<AttrObj, AttrItem>>> listProductPreviewAttrs = new ArrayList<>();
    /**
     * Generated SKUs, index-aligned with listProductPreviewAttrs because both lists are cleared
     * together and appended together, once at each leaf of the recursion or once for the
     * no-attribute case.
     */
    private ArrayList<String> listSKUAutoGen = new ArrayList<>();

    /**
     * Adapter for the reason-note chips. Its selected index is set from the product's
     * attributeProduct code, and a chip tap writes the chosen code back to the product.
     */
    private ReasonNoteAdapter mReasonNoteAdapter;

    /**
     * Main-looper handlers used as debouncers. Each update method removes its handler's pending
     * callbacks before posting, so a burst of keystrokes within 500 ms runs the preview update
     * once. onDestroyView clears all three.
     */
    private Handler mHandlerUpdateName = new Handler(Looper.getMainLooper());
    private Handler mHandlerUpdateInfo = new Handler(Looper.getMainLooper());
    private Handler mHandlerUpdateTags = new Handler(Looper.getMainLooper());


    @BindView(R2.id.submitBt2)
    GhtkButton submitBt2;
    @BindView(R2.id.submitBt)
    GhtkButton submitBt;
    @BindView(R2.id.addNewAttrLL)
    View addNewAttrLL;
    @BindView(R2.id.btnReview)
    View btnReview;
    @BindView(R2.id.viewReviewProduct)
    View viewReviewProduct;
    @BindView(R2.id.btnRemove)
    View btnRemove;
    @BindView(R2.id.ic_close2)
    View icClose2;
    @BindView(R2.id.ic_back_edit)
    ImageView icBackEdit;
    @BindView(R2.id.ic_back_new)
    ImageView icBackNew;
    @BindView(R2.id.et_name)
    GhtkEditText etName;
    @BindView(R2.id.ed_feedback)
    GhtkEditText edtFeedback;
    @BindView(R2.id.et_code)
    GhtkEditText etCode;
    @BindView(R2.id.et_weight)
    GhtkEditText etWeight;
    @BindView(R2.id.et_cost)
    GhtkEditText etCost;
    @BindView(R2.id.rt_price)
    GhtkEditText rtPrice;
    @BindView(R2.id.tagProduct)
    GhtkTagView tagProduct;
    @BindView(R2.id.ll_attr_header)
    LinearLayout mAttrHeaderLL;
    @BindView(R2.id.rv_image)
    RecyclerView rvImage;
    @BindView(R2.id.rv_list_attr)
    RecyclerView rvListAttr;
    @BindView(R2.id.add_new_attr)
    RelativeLayout addNewAttr;
    @BindView(R2.id.show_list_attrs)
    View showListAttrs;
    @BindView(R2.id.tv_add_newAttr)
    GhtkTextView tvAddNewAttr;
    @BindView(R2.id.mImageProductIV)
    ImageView mImageProductIV;
    @BindView(R2.id.mImageProductRV)
    RelativeLayout mImageProductRV;
    @BindView(R2.id.mCountProduct)
    GhtkTextView mCountProduct;
    @BindView(R2.id.mCategoryContentTV)
    GhtkTextView mCategoryContentTV;
    @BindView(R2.id.action_select_category_rl)
    RelativeLayout mActionSelectCategoryRL;
    @BindView(R2.id.loading_tag)
    LoadingSpinView loadingTag;
    @BindView(R2.id.loading_attr)
    LoadingSpinView loadingAttr;
    @BindView(R2.id.lv_product)
    RecyclerView mProductRV;
    @BindView(R2.id.mCountImageTV)
    GhtkTextView mCountImageTV;
    @BindView(R2.id.mNoteResonRV)
    RecyclerView mNoteResonRV;
    @BindView(R2.id.swb_follow_status)
    SwitchButton mSwitchButtonFollowStatus;
    @BindView(R2.id.rv_item_station)
    RecyclerView rvItemStation;
    @BindView(R2.id.ic_plus)
    ImageView ivPlus;
    @BindView(R2.id.ic_clear_name)
    ImageView ivClearName;
    @BindView(R2.id.ic_clear_code)
    ImageView ivClearCode;
    @BindView(R2.id.ic_clear_cost)
    ImageView ivClearCost;
    @BindView(R2.id.ic_clear_rt_price)
    ImageView ivClearRtPrice;
    @BindView(R2.id.tv_label)
    GhtkTextView tvLabel;
    @BindView(R2.id.mCountBigNumberProduct)
    GhtkTextView mCountBigNumberProduct;

    @BindView(R2.id.warning_view_tv)
    GhtkTextView warning_view_tv;

    /**
     * Last toast from showToast, kept so the next call can cancel it instead of queueing behind
     * it.
     */
    Toast toast;

    /**
     * Hub picker for the station list. It is kept so that opening a new one dismisses the old one
     * and a selection in initSelectHub can close it.
     */
    private EasyDialog mPickAddressDialog;
    /**
     * Separate hub picker for preview products. It is replaced on each open and dismissed by
     * initSelectHubPreviewProducts when a hub is selected.
     */
    private EasyDialog mPickAddressDialogPreviewProducts;

    /**
     * Category picker. It is dismissed before a new one is shown and when a category is selected
     * in initSelectCategory.
     */
    private EasyDialog mPickCategoryDialog;

    /**
     * Log-type codes passed to PickerDialogWeight.setTypeLogUser in getWeight: create mode uses
     * TAO_SP_LOG_USER, edit-in-detail uses TYPE_EDIT_IN_DETAIL, and every other mode uses
     * SUA_SP_LOG_USER.
     */
    public static final int TAO_SP_LOG_USER = 1;
    public static final int SUA_SP_LOG_USER = 11;
    public static final int TYPE_EDIT_IN_DETAIL = 12;

    public static NewProductV2Fragment getInstance() {
        return new NewProductV2Fragment();
    }

    @Override
    protected int getLayoutId() {
        // The presenter may still be null when the layout is requested. In that case, and for
        // every type except config step one, the default layout is used.
        if (mPresenter != null) {
            if (mPresenter.getType() == NewProductPresenter.TYPE_CONFIG_PRODUCT_STEP_ONE) {
                return R.layout.create_new_product_fragment_ui_2;
            }
        }

        return R.layout.create_new_product_fragment;
    }

    @OnClick(R2.id.ic_close2)
    void closeReview() {
        closeViewReviewProduct();
    }

    @OnClick(R2.id.btnReview)
    void showReview() {
        showViewReviewProduct();
    }

    @OnClick(R2.id.addImagBt)
    void onAddImages() {
        // Caps a product at 12 images. At 12 the tap does nothing at all, not even the log entry.
        if (mPresenter.getProduct().getImagePath().size() >= 12) {
            return;
        }
        // Each mode logs its own event name: one for create, one for edit-in-detail, and one
        // shared by every other mode.
        if (mPresenter.getType() == NewProductPresenter.TYPE_CREATE_NEW_PRODUCT) {
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_add_picture"), getView());
        } else if (mPresenter.getType() == NewProductPresenter.TYPE_EDIT_PRODUCT_IN_DETAIL) {
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_action_edit_add_picture"), getView());
        } else {
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_sku_detail_add_picture"), getView());
        }
        // The picker limit is the number of free slots, so with 9 images already attached the user
        // can pick at most 3.
        ImagePicker.create(this)
                .folderMode(true)
                .limit(12 - mPresenter.getProduct().getImagePath().size())
                .theme(R.style.CustomImagePickerTheme)
                .start(REQUEST_CODE_SUCCESS_IMAGE);
    }

    @OnClick(R2.id.mImageProductRV)
    void onAddImagesProduct() {
        mPresenter.showImageComboManager();
    }


    @OnClick(R2.id.action_select_category_rl)
    void showPopupSelectCategory() {
        // enableSelectCategory turns true only in setFirstCategory or initDefaultSettingCategory,
        // so taps made before the presenter supplies categories are ignored.
        if (enableSelectCategory) {

            if (mPresenter.getType() == NewProductPresenter.TYPE_CREATE_NEW_PRODUCT) {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_category_selecting"), getView());
            } else if (mPresenter.getType() == NewProductPresenter.TYPE_EDIT_PRODUCT_IN_DETAIL) {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_action_edit_category_selecting"), getView());
            } else {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_sku_detail_category_selecting"), getView());
            }

            // A fresh list view is inflated on every open from the presenter's current category
            // list, so newly loaded categories appear without extra refresh code.
            View view = initSelectCategory(mPresenter.getlistCategories());

            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Dismisses an earlier category dialog so two cannot stack.
            if (mPickCategoryDialog != null)
                mPickCategoryDialog.dismiss();
            mPickCategoryDialog = new EasyDialog(getViewContext()).setLayout(view)
                    .setGravity(EasyDialog.GRAVITY_BOTTOM).setTouchOutsideDismiss(true).
                            setMatchParent(false)
                    .setBackgroundColor(Color.WHITE).setMarginLeftAndRight((int) Device.convertDpToPixel(10F,
                    getContext()), (int) Device.convertDpToPixel(10F, getContext())).setAnimationScaleDown(true)
                    .setOutsideColor(Color.parseColor("#85000000"));
            // Positions the bottom-gravity dialog relative to the tapped category row.
            mPickCategoryDialog.setLocationByAttachedView(mActionSelectCategoryRL);
            mPickCategoryDialog.show();
        }

    }

    @Override
    public void initLayout() {
        // setupUI must run before setUpRvAttrs. setupUI calls setUpRyclerview, which creates
        // mListPreviewProductAdapter, and in create mode setUpRvAttrs attaches listeners to that
        // adapter, so the reverse order would throw a NullPointerException.
        super.initLayout();
        ViewUtils.setupUI(mRootView, getActivity());
        setupUI();
        // The tag spinner stays visible until the presenter delivers tags through updateTag.
        showLoadingTag(true);
        setUpRvAttrs();
        rvListAttr.setVisibility(View.VISIBLE);
        loadingAttr.setVisibility(View.GONE);
        viewReviewProduct.setVisibility(View.GONE);
        // The delete action is offered only when editing an existing product from its detail
        // screen.
        if (mPresenter.getType() == NewProductPresenter.TYPE_EDIT_PRODUCT_IN_DETAIL) {
            btnRemove.setVisibility(View.VISIBLE);
        } else {
            btnRemove.setVisibility(View.GONE);
        }

        // Deletion goes through a confirmation popup. Only its right button calls
        // clickRemoveProduct; both buttons dismiss the popup.
        btnRemove.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                PopupDefaultIOS ios = new PopupDefaultIOS();
                ios.setmTitle("Thông báo");
                ios.setContent("Bạn có chắc chắn muốn xóa sản phẩm này ?");
                ios.setOnClickButtonRight("Đồng ý", new PopupDefaultIOS.OnClickButton() {
                    @Override
                    public void onClick(DialogFragment dialog) {
                        mPresenter.clickRemoveProduct();
                        dialog.dismiss();
                    }
                });
                ios.setOnClickButtonLeft("Hủy", new PopupDefaultIOS.OnClickButton() {
                    @Override
                    public void onClick(DialogFragment dialog) {
                        dialog.dismiss();
                    }
                });
                showDialogFragment(ios);
            }
        });


    }

    @OnClick(6932)
    public void back() {
        // Logs the edit-back event in edit-in-detail mode and the cancel event in every other
        // mode, then leaves navigation to the presenter.
        if (mPresenter.getType() == NewProductPresenter.TYPE_EDIT_PRODUCT_IN_DETAIL) {
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_action_edit_back"), getView());
        } else {
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_cancel"), getView());
        }

        mPresenter.back();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int height = container.getHeight();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Chooses the attribute list by mode. Create mode gets the editable ListAttrAdapter plus
     * listeners on the preview adapter. Other modes get the read-only ListAttrShowAdapter, and
     * config step one also gets the warehouse station list.
     */
    private void setUpRvAttrs() {
        RecyclerViewUtils.setupVerticalRecyclerView(getViewContext(), rvListAttr);
        if (mPresenter.getType() == NewProductPresenter.TYPE_CREATE_NEW_PRODUCT) {
            listAttrAdapter = new ListAttrAdapter(mPresenter.getFeature());
            listAttrAdapter.setOnActionItemListener(new ListAttrAdapter.OnActionItemListener() {
                @Override
                public void searchAttr(String text, int pos, GhtkEditText edtName, AttrObj attrObj, Autocomplete autocomplete) {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_variant_selecting"), getView());
                    mPresenter.searchAttr(text, pos, edtName, attrObj, autocomplete);
                }

                @Override
                public void checkEnableAddNewAttr(int pos) {
                    // Recolors the add-attribute button after an edit at pos. It is gray when that
                    // attribute has no name, no values or no selected value, and also gray when
                    // there are three or more entries and the last one is already configured;
                    // otherwise it is green. Example: Color, Size and Material all configured
                    // gives gray.
                    AttrObj obj = mPresenter.getProduct().getFeatureDTOList().get(pos);
                    if (!checkEnableButtonAddNewAttr(obj)) {
                        addNewAttr.setBackgroundResource(R.drawable.round_border_gray_5dp_bg);
                        tvAddNewAttr.setTextColor(getResources().getColor(R.color.colorGray));
                        ivPlus.setImageResource(R.drawable.ic_add_grey_24dp);
                        return;
                    }
                    if (mPresenter.getProduct().getFeatureDTOList().size() >= 3 && mPresenter.getProduct().getFeatureDTOList().get(mPresenter.getProduct().getFeatureDTOList().size() - 1).isSelectedToConfig()) {
                        addNewAttr.setBackgroundResource(R.drawable.round_border_gray_5dp_bg);
                        tvAddNewAttr.setTextColor(getResources().getColor(R.color.colorGray));
                        ivPlus.setImageResource(R.drawable.ic_add_grey_24dp);
                        return;
                    }
                    addNewAttr.setBackgroundResource(R.drawable.round_border_green_10dp_bg);
                    tvAddNewAttr.setTextColor(getResources().getColor(R.color.colorAccent));
                    ivPlus.setImageResource(R.drawable.ic_add_24dp);
                }

                @Override
                public void updateCountBottom() {
                    countBottom();
                }

                @Override
                public void showAlertMessage(String msg) {
                    showAlertDialog(msg);
                }

                @Override
                public void onAddNewAttr(AttrObj attrObj) {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_variant_selected"), getView());
                    // Same coloring after a value is picked, but here the count rule grays the
                    // button only above three entries, the same limit addNewAttr enforces.
                    if (!checkEnableButtonAddNewAttr(attrObj)) {
                        addNewAttr.setBackgroundResource(R.drawable.round_border_gray_5dp_bg);
                        tvAddNewAttr.setTextColor(getResources().getColor(R.color.colorGray));
                        ivPlus.setImageResource(R.drawable.ic_add_grey_24dp);
                        return;
                    }
                    if (mPresenter.getProduct().getFeatureDTOList().size() > 3) {
                        addNewAttr.setBackgroundResource(R.drawable.round_border_gray_5dp_bg);
                        tvAddNewAttr.setTextColor(getResources().getColor(R.color.colorGray));
                        ivPlus.setImageResource(R.drawable.ic_add_grey_24dp);
                        return;
                    }
                    addNewAttr.setBackgroundResource(R.drawable.round_border_green_10dp_bg);
                    tvAddNewAttr.setTextColor(getResources().getColor(R.color.colorAccent));
                    ivPlus.setImageResource(R.drawable.ic_add_24dp);
                }

                @Override
                public void removeItem(int pos) {
                    // Both branches remove the entry at pos from the presenter's feature list and
                    // then call updateAddAttr, which re-marks configured rows, recolors the button
                    // and recounts.
                    if (mPresenter.getFeature().size() > 1) {
                        mPresenter.getFeature().remove(pos);
                        updateAddAttr();
                    } else {
                        mPresenter.getFeature().remove(pos);
                        updateAddAttr();
                    }
                }

                @Override
                public void removePostionSearch(int pos) {

                }
            });
            rvListAttr.setAdapter(listAttrAdapter);

            // The preview list is wired only in create mode. These callbacks log each action and
            // forward edits to the presenter.
            mListPreviewProductAdapter.setOnItemClickEventListener(new ListProductStep2Adapter.OnItemClickEventListener() {
                @Override
                public void editItem(ProductResponse response, int position) {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_creating_sku_detail"), getView());
                    mPresenter.editItem(response, position);
                }

                @Override
                public void selectQuantity() {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_creating_sku_add_stock"), getView());
                }

                @Override
                public void updateCountItem(int position) {

                }

                @Override
                public void showPickAddress(ProductResponse response, ItemObj item, int position, GhtkTextView tvHub) {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_creating_sku_warehouse"), getView());
                    // Hubs offered for one preview product come from the presenter, derived from
                    // that product's own hub items. The dialog opens only when at least one hub is
                    // available.
                    List<HubResponse> listHub = mPresenter.getListHubProductPreview(response.initHub());
                    if (listHub != null && listHub.size() > 0) {
                        bindListHubPreviewProduct(mPresenter.getListHubProductPreview(response.initHub()), item, tvHub);
                    }
                }

                @Override
                public void addNewItemHub(ProductResponse response, int position) {
                    // Adds an empty hub row to this preview product and redraws the whole list.
                    // Nothing happens when no hubs are available.
                    List<HubResponse> listHub = mPresenter.getListHubProductPreview(response.initHub());
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_creating_sku_warehouse_add_more"), getView());
                    if (listHub != null && listHub.size() > 0) {
                        ItemObj itemObj = new ItemObj();
                        response.initHub().add(itemObj);
                        if (mListPreviewProductAdapter != null) {
                            mListPreviewProductAdapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void showAlertMessage(String message) {

                }
            });

        } else {
            if (mPresenter.getType() == NewProductPresenter.TYPE_CONFIG_PRODUCT_STEP_ONE) {
                // Config step one shows the warehouse station list, built from the presenter's
                // station list. addNewItemHub appends a blank ItemObj to that presenter list and
                // then notifies the adapter.
                RecyclerViewUtils.setupVerticalRecyclerView(getViewContext(), rvItemStation);
                listItemStationAdapter = new ListItemAdapter(mPresenter.getListStation());
                // The presenter's maximum hub count limits how many station rows the adapter
                // offers.
                listItemStationAdapter.setMaxHub(mPresenter.getCountMaxHub());
                listItemStationAdapter.setOnItemClickListener(new ListItemAdapter.OnItemEventListener() {
                    @Override
                    public void showHub(ItemObj finalItem, int position, GhtkTextView productHubView) {
                        List<HubResponse> listHub = mPresenter.getListHub();

                        if (listHub != null && listHub.size() > 0) {
                            bindListHub(mPresenter.getListHub(), finalItem, productHubView);
                        }
                    }

                    @Override
                    public void addNewItemHub(int position) {
                        List<HubResponse> listHub = mPresenter.getListHub();
                        if (listHub != null && listHub.size() > 0) {
                            ItemObj itemObj = new ItemObj();
                            mPresenter.getListStation().add(itemObj);
                            if (listItemStationAdapter != null) {
                                listItemStationAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void showAlertError(String message) {
                        showAlertDialog(message);
                    }

                    @Override
                    public void selectQuantity() {

                    }
                });

                rvItemStation.setAdapter(listItemStationAdapter);
            }

            // Both non-create modes show the attributes read-only.
            listAttrShowAdapter = new ListAttrShowAdapter(mPresenter.getFeature());
            rvListAttr.setAdapter(listAttrShowAdapter);
        }
    }


    public void bindListHub(final List<HubResponse> hub, ItemObj itemObj, GhtkTextView productHubView) {
        // Builds the hub list view, then shows it in a centered dialog anchored to the tapped hub
        // text. An earlier hub dialog is dismissed first.
        View view = initSelectHub(hub, productHubView, itemObj);

        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (mPickAddressDialog != null)
            mPickAddressDialog.dismiss();
        mPickAddressDialog = new EasyDialog(getViewContext()).setLayout(view)
                .setGravity(Gravity.CENTER).setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setBackgroundColor(Color.WHITE).setMarginLeftAndRight((int) Device.convertDpToPixel(10F,
                        getContext()),
                        (int) Device.convertDpToPixel(10F, getContext())).setAnimationScaleDown(true)
                .setOutsideColor(Color.parseColor("#85000000"));
        mPickAddressDialog.setLocationByAttachedView(productHubView);
        mPickAddressDialog.show();
    }

    private View initSelectHub(List<HubResponse> listData, GhtkTextView productHubView, final ItemObj itemObj) {
        View view = LayoutInflater.from(getViewContext()).inflate(R.layout.p_fragment_dialog_choose_product, null);
        RecyclerViewMaxHeight recyclerView = view.findViewById(R.id.address_rv);
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), recyclerView);
        final ListHubResponseAdapter adapter = new ListHubResponseAdapter(listData);
        adapter.setHubOnItemSelectListener(new OnItemSelectListener<HubResponse>() {
            @Override
            public void onItemSelect(HubResponse item) {
                // Selecting a hub writes it into the row's ItemObj and its text view, then closes
                // mPickAddressDialog.
                itemObj.setHub(item);
                productHubView.setText(item.getName());
                if (mPickAddressDialog != null) {
                    mPickAddressDialog.dismiss();
                }
            }
        });
        recyclerView.setAdapter(adapter);
        return view;
    }

    /**
     * Same hub list as initSelectHub, but for preview products: it also logs the selection and
     * closes mPickAddressDialogPreviewProducts instead.
     */
    private View initSelectHubPreviewProducts(List<HubResponse> listData, GhtkTextView productHubView, final ItemObj itemObj) {

        View view = LayoutInflater.from(getViewContext()).inflate(R.layout.p_fragment_dialog_choose_product, null);

        RecyclerViewMaxHeight recyclerView = view.findViewById(R.id.address_rv);

        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), recyclerView);

        final ListHubResponseAdapter adapter = new ListHubResponseAdapter(listData);
        adapter.setHubOnItemSelectListener(new OnItemSelectListener<HubResponse>() {
            @Override
            public void onItemSelect(HubResponse item) {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_creating_sku_warehouse_select"), getView());
                itemObj.setHub(item);
                productHubView.setText(item.getName());
                if (mPickAddressDialogPreviewProducts != null) {
                    mPickAddressDialogPreviewProducts.dismiss();
                }
            }
        });
        recyclerView.setAdapter(adapter);
        return view;
    }

    private View initSelectCategory(ArrayList<Category> listData) {

        View view = LayoutInflater.from(getViewContext()).inflate(R.layout.p_fragment_dialog_choose_product, null);

        RecyclerViewMaxHeight recyclerView = view.findViewById(R.id.address_rv);

        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), recyclerView);

        final ListCategoryAdapter adapter = new ListCategoryAdapter(listData);
        adapter.setOnSelectCategory(new ListCategoryAdapter.OnSelectCategory() {
            @Override
            public void onSelect(Category cate) {

                if (mPresenter.getType() == NewProductPresenter.TYPE_CREATE_NEW_PRODUCT) {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_variant_category_selected"), getView());
                } else if (mPresenter.getType() == NewProductPresenter.TYPE_EDIT_PRODUCT_IN_DETAIL) {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_action_edit_category_selected"), getView());
                } else {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_sku_detail_category_selected"), getView());
                }
                // Choosing a category stores only its id on the product, shows its name and closes
                // the dialog.
                mPresenter.getProduct().setCategory(cate.getId());
                mCategoryContentTV.setText(cate.getName());
                if (mPickCategoryDialog != null) {
                    mPickCategoryDialog.dismiss();
                }
            }
        });
        recyclerView.setAdapter(adapter);
        return view;
    }

    /**
     * Becomes true once the first category or the default placeholder has been applied. It gates
     * showPopupSelectCategory and makes both initializers one-shot.
     */
    boolean enableSelectCategory = false;
    /**
     * Attribute keys seen at the last UpdateListPreviewProduct pass, each being the attribute id
     * followed by the value id; attribute 5 with value 12 gives "512".
     */
    HashSet<String> listKeyAtrr = new HashSet<>();
    /**
     * Product name at the last preview rebuild. A different typed name forces
     * UpdateListPreviewProduct to rebuild even when the keys are unchanged.
     */
    String currentProductName = "";

    @Override
    public void setFirstCategory(Category cate) {
        // Only the first of setFirstCategory and initDefaultSettingCategory to run takes effect;
        // later calls leave the user's choice alone.
        if (!enableSelectCategory) {
            enableSelectCategory = true;
            mPresenter.getProduct().setCategory(cate.getId());
            mCategoryContentTV.setText(cate.getName());
        }

    }

    @Override
    public void initDefaultSettingCategory() {
        // Category id 0 with the placeholder label stands for no chosen category.
        if (!enableSelectCategory) {
            enableSelectCategory = true;
            mPresenter.getProduct().setCategory(0);
            mCategoryContentTV.setText("Chọn danh mục");
        }
    }

    private boolean checkEnableButtonAddNewAttr(AttrObj obj) {
        // True only for a non-null attribute with a non-empty name and at least one selected
        // value. A null or empty value list returns false.
        if (obj != null) {
            if (StringUtils.isEmpty(obj.getName())) {
                return false;
            }
            if (obj.getValues() == null || obj.getValues().isEmpty()) {
                return false;
            }

            for (AttrItem valueAttr : obj.getValues()) {
                if (valueAttr.isSelected()) {
                    return true;
                }
            }

        }

        return false;
    }


    public void showLoadingTag(boolean loading) {
        // INVISIBLE rather than GONE keeps the spinner's space, so the tag area does not jump when
        // loading ends.
        if (loading) {
            loadingTag.setVisibility(View.VISIBLE);
        } else {
            loadingTag.setVisibility(View.INVISIBLE);
        }
    }

    private void setupUI() {
        // Weight is not typed in. The field only opens PickerDialogWeight through the click bound
        // to getWeight.
        etWeight.setFocusable(false);
        etWeight.setCursorVisible(false);
        setUpRyclerview();

        // The second submit button reuses openStep2, so both buttons apply the same enable and
        // validity checks.
        submitBt2.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openStep2();
            }
        });

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Writes the name into the product, refreshes the submit state and preview keys,
                // and schedules the debounced rename of the preview products.
                if (editable != null) {
                    mPresenter.getProduct().setName(editable.toString());
                    countBottom();
                    updateNamePreviewProducts();
                    // The clear icon shows only while the field has text and focus.
                    ivClearName.setVisibility((StringUtils.isEmpty(editable.toString()) || !etName.hasFocus()) ? View.INVISIBLE : View.VISIBLE);
                }

            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Handle cursor position
                Editable editable = etCode.getText();
                // Keeps the cursor at the end of the code on every change.
                if (editable != null) {
                    etCode.setSelection(editable.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    mPresenter.getProduct().setCode(editable.toString());
                    countBottom();
                    ivClearCode.setVisibility(StringUtils.isEmpty(editable.toString()) ? View.INVISIBLE : View.VISIBLE);
                }

            }
        });
        rtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence text, int i, int i1, int i2) {
                // Skips empty text and text that already equals the stored formatted price. This
                // is how the watcher ignores the value it has just written itself.
                if (text.length() == 0 || text.toString().equals(mPresenter.getProduct().getRtPrice())) {
                    return; // Exit early
                }

                // The listener is detached while the field is rewritten, so setText does not
                // re-enter this watcher; it is attached again afterwards.
                rtPrice.removeTextChangedListener(this);
                // Strips grouping commas and dots before reformatting. For example, "1,250" with a
                // typed "0" becomes "12500", which formatMoney groups again.
                String cleanString = text.toString().replaceAll("[,.]", "");

                if (cleanString.length() > 0) {
                    mPresenter.getProduct().setRtPrice(Utils.formatMoney(cleanString));
                } else {
                    mPresenter.getProduct().setRtPrice(Utils.formatMoney(cleanString));
                }

                // Update EditText and move cursor to end
                rtPrice.setText(mPresenter.getProduct().getRtPrice());
                rtPrice.setSelection(mPresenter.getProduct().getRtPrice().length());

                // Re-add the TextWatcher
                rtPrice.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    ivClearRtPrice.setVisibility(StringUtils.isEmpty(editable.toString()) ? View.INVISIBLE : View.VISIBLE);

                    countBottom();
                    if (editable.length() > 0) {
                        String rt = editable.toString().replace(",", "").replace(".", "");
                        try {
                            Long rt_price = Long.parseLong(rt);
                            // Caps the retail price at 20,000,000. For example, "25.000.000"
                            // parses to 25000000, so an alert is shown and both the field and the
                            // product are reset to the formatted cap, with the watcher detached
                            // meanwhile.
                            if (rt_price > 20000000) {
                                rtPrice.removeTextChangedListener(this);
                                showAlertDialog("Giá sản phẩm không được vượt quá 20.000.000đ");
                                String cleanString = "20000000".replaceAll("[,.]", "");
                                if (cleanString.length() > 0) {
                                    mPresenter.getProduct().setRtPrice(Utils.formatMoney(cleanString));
                                } else {
                                    mPresenter.getProduct().setRtPrice(cleanString);
                                }
                                rtPrice.setText(mPresenter.getProduct().getRtPrice());
                                rtPrice.setSelection(mPresenter.getProduct().getRtPrice().length());
                                rtPrice.addTextChangedListener(this);
                            }
                            // Only a successful parse schedules the debounced preview update. A
                            // parse failure, such as a digit string too long for a long, is
                            // printed and the update is skipped.
                            updateInfoPreviewProducts();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }

        });
        etCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence text, int i, int i1, int i2) {
                // Cost uses the same format-while-typing scheme as the retail price.
                if (text.length() == 0 || text.toString().equals(mPresenter.getProduct().getCost())) {
                    return; // Exit early
                }

                etCost.removeTextChangedListener(this);
                String cleanString = text.toString().replaceAll("[,.]", "");

                if (cleanString.length() > 0) {
                    mPresenter.getProduct().setCost(Utils.formatMoney(cleanString));
                } else {
                    // Reached when the text holds only commas or dots. The empty string is then
                    // stored unformatted.
                    mPresenter.getProduct().setCost(cleanString);
                }

                // Update EditText and move cursor to end
                etCost.setText(mPresenter.getProduct().getCost());
                etCost.setSelection(mPresenter.getProduct().getCost().length());

                // Re-add the TextWatcher
                etCost.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    ivClearCost.setVisibility((StringUtils.isEmpty(editable.toString()) || !etCost.hasFocus()) ? View.INVISIBLE : View.VISIBLE);

                    countBottom();
                    if (editable.length() > 0) {
                        String rt = editable.toString().replace(",", "").replace(".", "");
                        try {
                            Long rt_price = Long.parseLong(rt);
                            // The same 20,000,000 cap as the retail price, applied to cost.
                            if (rt_price > 20000000) {
                                etCost.removeTextChangedListener(this);
                                showAlertDialog("Giá sản phẩm không được vượt quá 20.000.000đ");
                                String cleanString = "20000000".replaceAll("[,.]", "");
                                if (cleanString.length() > 0) {
                                    mPresenter.getProduct().setCost(Utils.formatMoney(cleanString));
                                } else {
                                    mPresenter.getProduct().setCost(cleanString);
                                }
                                etCost.setText(mPresenter.getProduct().getCost());
                                etCost.setSelection(mPresenter.getProduct().getCost().length());
                                etCost.addTextChangedListener(this);
                            }
                            updateInfoPreviewProducts();
                        }catch (Exception e){
                          e.printStackTrace();
                        }

                    }
                }
            }

        });
        edtFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The description is stored on every change and does not affect the submit state
                // or the preview.
                mPresenter.getProduct().setDescription(editable.toString());
            }
        });
        tagProduct.setTypeSelectUI(2);
        tagProduct.setUpdateSelectTags(false);
        tagProduct.setUsingProgress(true);
        tagProduct.setListener(new GhtkTagView.OnTagClickListener() {
            @Override
            public void addNewTag(Tag tag) {
                // Logs by mode, then asks the presenter to create the tag; the created tag comes
                // back through updateNewTag.
                if (mPresenter.getType() == NewProductPresenter.TYPE_CREATE_NEW_PRODUCT) {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_add_tag"), getView());
                } else if (mPresenter.getType() == NewProductPresenter.TYPE_EDIT_PRODUCT_IN_DETAIL) {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_action_edit_add_tag"), getView());
                } else {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_sku_detail_add_tag"), getView());
                }
                mPresenter.addNewTag(tag.getName());
            }

            @Override
            public void onTagClick(Tag tag) {

                if (mPresenter.getType() == NewProductPresenter.TYPE_CREATE_NEW_PRODUCT) {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_select_tag"), getView());
                } else if (mPresenter.getType() == NewProductPresenter.TYPE_EDIT_PRODUCT_IN_DETAIL) {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_action_edit_select_tag"), getView());
                } else {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_sku_detail_select_tag"), getView());
                }
                // Special tags (isSpecial 1) are tracked by code in the product's special-tag
                // list, and ordinary tags by id in the presenter's tag map. The contains checks
                // keep selections free of duplicates, and deselecting removes the entry.
                if (tag.getIsSpecial() == 1) {
                    if (tag.isSelected()) {
                        if (!mPresenter.getProduct().getSpecialTag().getAttributeProducts().contains(tag.getCode()))
                            mPresenter.getProduct().getSpecialTag().getAttributeProducts().add(tag.getCode());

                    } else {
                        mPresenter.getProduct().getSpecialTag().getAttributeProducts().remove(tag.getCode());
                    }

                } else {
                    if (tag.isSelected()) {
                        if (!mPresenter.getListTagMap().containsKey(tag.getId())) {
                            mPresenter.getListTagMap().put(tag.getId(), tag);
                        }
                    } else {
                        mPresenter.getListTagMap().remove(tag.getId());
                    }

                }

                // Pushes the changed tag set into the preview products after the debounce.
                updateTagPreviewProducts();

            }

            @Override
            public void showAlert(String alert) {
                showAlertDialog(alert);
            }
        });

        // Clearing sets the text to empty, which runs the matching watcher and so updates the
        // product as well.
        ivClearName.setOnClickListener(v -> etName.setText(""));
        ivClearCode.setOnClickListener(v -> etCode.setText(""));
        ivClearCost.setOnClickListener(v -> etCost.setText(""));
        ivClearRtPrice.setOnClickListener(v -> rtPrice.setText(""));

        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The name's clear icon needs both focus and text; the code, cost and price icons
                // follow focus alone.
                ivClearName.setVisibility(hasFocus && !StringUtils.isEmpty(etName.getText().toString()) ? View.VISIBLE : View.INVISIBLE);
            }
        });
        etCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ivClearCode.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);

            }
        });
        etCost.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ivClearCost.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);

            }
        });
        rtPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ivClearRtPrice.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);

            }
        });


        mReasonNoteAdapter = new ReasonNoteAdapter();
        // Reason chips flow left to right and wrap onto new rows.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getViewContext());
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        mNoteResonRV.setLayoutManager(flexboxLayoutManager);

        // The initial chip comes from the product's code: DE_VO is index 0, CONG_KENH 1,
        // GIA_TRI_CAO 2, and anything else -1, meaning no chip selected.
        if (mPresenter.getProduct().getAttributeProduct().equals("DE_VO")) {
            mReasonNoteAdapter.setPosSelect(0);
        } else if (mPresenter.getProduct().getAttributeProduct().equals("CONG_KENH")) {
            mReasonNoteAdapter.setPosSelect(1);
        } else if (mPresenter.getProduct().getAttributeProduct().equals("GIA_TRI_CAO")) {
            mReasonNoteAdapter.setPosSelect(2);
        } else {
            mReasonNoteAdapter.setPosSelect(-1);
        }

        // Picking a chip stores its code on the product.
        mReasonNoteAdapter.setOnSelectReason(new ReasonNoteAdapter.OnSelectReason() {
            @Override
            public void onSelect(String code) {
                mPresenter.getProduct().setAttributeProduct(code);
            }
        });

        mNoteResonRV.setAdapter(mReasonNoteAdapter);

    }

    private void countBottom() {
        // Until submission is enabled, both buttons show the plain create label and the main one
        // stays gray.
        if (!isEnableSubmit) {
            submitBt.setBackgroundResource(R.drawable.bg_gray_nostroke_radius_5dp);
            submitBt.setText("Tạo SP");
            submitBt2.setText("Tạo SP");
        } else {
            // In create mode the count is the product of the selected-value counts over attributes
            // with a nonzero id; attributes with id 0 or no selection are skipped. Example: Color
            // id 3 with 2 selected, Size id 4 with 3 selected and a trailing blank row give 2 × 3
            // = 6 and the label "Tạo 6 SP".
            if (mPresenter.getType() == NewProductPresenter.TYPE_CREATE_NEW_PRODUCT) {
                countNewProduct = 0;
                for (int i = 0; i < mPresenter.getProduct().getFeatureDTOList().size(); i++) {
                    AttrObj obj = mPresenter.getProduct().getFeatureDTOList().get(i);
                    if (obj.getId() == 0) {
                        continue;
                    }
                    int countAttr = 0;
                    for (int j = 0; j < obj.getValues().size(); j++) {
                        if (obj.getValues().get(j).isSelected()) {
                            countAttr++;
                        }
                    }
                    if (countAttr == 0) {
                        continue;
                    }
                    if (countNewProduct == 0) {
                        countNewProduct = countAttr;
                    } else {
                        countNewProduct = countNewProduct * countAttr;
                    }
                }
                // A valid product with no selected values still counts as one product.
                if (mPresenter.getProduct().valid()) {
                    submitBt.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_3dp);
                    if (countNewProduct == 0) {
                        countNewProduct++;
                    }
                } else {
                    submitBt.setBackgroundResource(R.drawable.bg_gray_nostroke_radius_5dp);
                }
                // Zero is left only for an invalid product with no selections; the badge then
                // shows 0.
                if (countNewProduct == 0) {
                    mCountProduct.setVisibility(View.VISIBLE);
                    mCountBigNumberProduct.setVisibility(View.GONE);
                    submitBt.setText("Tạo SP");
                    submitBt2.setText("Tạo SP");
                    mCountProduct.setText("0");
                } else {
                    submitBt.setText(String.format("Tạo %s SP", countNewProduct));
                    submitBt2.setText(String.format("Tạo %s SP", countNewProduct));

                    if (countNewProduct > 0) {
                        btnReview.setVisibility(View.VISIBLE);
                    } else {
                        btnReview.setVisibility(View.GONE);
                    }
                    // Counts up to 99 use the small badge and larger ones use the wide badge; 4 ×
                    // 5 × 6 = 120 uses the wide one.
                    if (countNewProduct <= 99) {
                        mCountProduct.setVisibility(View.VISIBLE);
                        mCountBigNumberProduct.setVisibility(View.GONE);
                        mCountProduct.setText(String.valueOf(countNewProduct));
                    } else {
                        mCountProduct.setVisibility(View.GONE);
                        mCountBigNumberProduct.setVisibility(View.VISIBLE);
                        mCountBigNumberProduct.setText(String.valueOf(countNewProduct));
                    }

                }
            } else {
                // In edit modes only the button color reflects validity; the labels stay as
                // bindData set them.
                if (mPresenter.getProduct().valid()) {
                    submitBt.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_3dp);
                } else {
                    submitBt.setBackgroundResource(R.drawable.bg_gray_nostroke_radius_5dp);
                }
            }
        }
        // Runs on every path, so any change that triggers a recount also checks whether the
        // preview needs rebuilding.
        UpdateListPreviewProduct();
    }

    public void UpdateListPreviewProduct() {
        // Rebuilds only in create mode with a valid product; in any other state the review button
        // is hidden.
        if (mPresenter.getProduct().valid() && mPresenter.getType() == NewProductPresenter.TYPE_CREATE_NEW_PRODUCT) {
            // Keys combine the attribute id and the value id for each selected value of each
            // attribute with a nonzero id.
            HashSet<String> newKeys = new HashSet<>();
            for (int i = 0; i < mPresenter.getProduct().getFeatureDTOList().size(); i++) {
                AttrObj obj = mPresenter.getProduct().getFeatureDTOList().get(i);
                String key = String.valueOf(mPresenter.getProduct().getFeatureDTOList().get(i).getId());
                if (obj.getId() == 0) {
                    continue;
                }
                for (int j = 0; j < obj.getValues().size(); j++) {
                    if (obj.getValues().get(j).isSelected()) {
                        newKeys.add(key.concat(String.valueOf(obj.getValues().get(j).getIdValue())));
                    }
                }
            }

            // Rebuilds only when the key set or the typed name differs from the last pass, so
            // unrelated edits keep the existing preview rows and their per-row changes. A rebuild
            // also empties the presenter's product cache.
            if (!listKeyAtrr.equals(newKeys) || !currentProductName.equals(etName.getText().toString())) {
                mPresenter.getListCacheProduct().clear();
                listProductPreviewAttrs.clear();
                listSKUAutoGen.clear();
                if (newKeys.isEmpty()) {
                    // With no selected values, the preview is a single product with an empty label
                    // and a SKU generated from the name and one empty pair.
                    listProductPreviewAttrs.add(new Pair<String, HashMap<AttrObj, AttrItem>>("", new HashMap<>()));
                    ArrayList<Pair<String, String>> param = new ArrayList<>();
                    param.add(new Pair<String, String>("", ""));
                    listSKUAutoGen.add(Utils.getProductCode(mPresenter.getProduct().getName(), param));
                } else {
                    // Seeds the recursion with each selected value of the first attribute.
                    for (int i = 0; i < mPresenter.getProduct().getFeatureDTOList().get(0).getValues().size(); i++) {
                        AttrItem obj = mPresenter.getProduct().getFeatureDTOList().get(0).getValues().get(i);
                        if (obj.isSelected()) {
                            getAllAtrrNotRequireSelected(obj, "", 0, new HashMap<AttrObj, AttrItem>(), new ArrayList<Pair<String, String>>());
                        }
                    }
                }

                mPresenter.getListPreviewProduct().clear();
                int skuPos = 0;
                // Each combination becomes a ProductResponse built from the current product and
                // tags, and skuPos pairs it with the SKU at the same index.
                for (Pair<String, HashMap<AttrObj, AttrItem>> attr : listProductPreviewAttrs) {
                    ProductResponse response = new ProductResponse(mPresenter.getProduct(), mPresenter.getListTagMap().values());
                    response.setAttrsProduct(attr.first);
                    response.setValueAttr(attr.second);
                    response.setFullName(mPresenter.getProduct().getName());
                    response.setCategory(mPresenter.getProduct().getCategory());
                    if (skuPos < listSKUAutoGen.size()) {
                        response.setSku(listSKUAutoGen.get(skuPos));
                    }
                    mPresenter.getListPreviewProduct().add(response);
                    skuPos++;
                }
                // New rows default to the first known warehouse, if there is one.
                if (!mPresenter.getListWarehouse().isEmpty()) {
                    mListPreviewProductAdapter.setDefaultHub(mPresenter.getListWarehouse().get(0));
                }
                mListPreviewProductAdapter.notifyDataSetChanged();
                currentProductName = etName.getText().toString();
            }
            // The keys are saved on every valid pass, whether or not a rebuild happened, for the
            // next comparison.
            listKeyAtrr.clear();
            listKeyAtrr.addAll(newKeys);
            btnReview.setVisibility(View.VISIBLE);
        } else {
            btnReview.setVisibility(View.GONE);
        }
    }

    private void resetListPreviewProduct() {
        // Same build as UpdateListPreviewProduct but unconditional: it has no mode, validity or
        // change check and always clears the presenter's product cache. The debounced updates,
        // bindImage and updateNewTag call it after changing the product.
        HashSet<String> newKeys = new HashSet<>();
        for (int i = 0; i < mPresenter.getProduct().getFeatureDTOList().size(); i++) {
            AttrObj obj = mPresenter.getProduct().getFeatureDTOList().get(i);
            String key = String.valueOf(mPresenter.getProduct().getFeatureDTOList().get(i).getId());
            if (obj.getId() == 0) {
                continue;
            }
            for (int j = 0; j < obj.getValues().size(); j++) {
                if (obj.getValues().get(j).isSelected()) {
                    newKeys.add(key.concat(String.valueOf(obj.getValues().get(j).getIdValue())));
                }
            }
        }

        mPresenter.getListCacheProduct().clear();
        listProductPreviewAttrs.clear();
        listSKUAutoGen.clear();
        if (newKeys.isEmpty()) {
            listProductPreviewAttrs.add(new Pair<String, HashMap<AttrObj, AttrItem>>("", new HashMap<>()));
            ArrayList<Pair<String, String>> param = new ArrayList<>();
            param.add(new Pair<String, String>("", ""));
            listSKUAutoGen.add(Utils.getProductCode(mPresenter.getProduct().getName(), param));
        } else {
            for (int i = 0; i < mPresenter.getProduct().getFeatureDTOList().get(0).getValues().size(); i++) {
                AttrItem obj = mPresenter.getProduct().getFeatureDTOList().get(0).getValues().get(i);
                if (obj.isSelected()) {
                    getAllAtrrNotRequireSelected(obj, "", 0, new HashMap<AttrObj, AttrItem>(), new ArrayList<Pair<String, String>>());
                }
            }
        }

        mPresenter.getListPreviewProduct().clear();
        int skuPos = 0;
        for (Pair<String, HashMap<AttrObj, AttrItem>> attr : listProductPreviewAttrs) {
            ProductResponse response = new ProductResponse(mPresenter.getProduct(), mPresenter.getListTagMap().values());
            response.setAttrsProduct(attr.first);
            response.setValueAttr(attr.second);
            response.setFullName(mPresenter.getProduct().getName());
            response.setCategory(mPresenter.getProduct().getCategory());
            if (skuPos < listSKUAutoGen.size()) {
                response.setSku(listSKUAutoGen.get(skuPos));
            }
            mPresenter.getListPreviewProduct().add(response);
            skuPos++;
        }

        if (!mPresenter.getListWarehouse().isEmpty()) {
            mListPreviewProductAdapter.setDefaultHub(mPresenter.getListWarehouse().get(0));
        }
        mListPreviewProductAdapter.notifyDataSetChanged();
        currentProductName = etName.getText().toString();
    }

    @Override
    public void resetListChildProduct() {
        // Rebuild requested by the presenter. Attributes not marked selectedToConfig are left out
        // of both the keys and the getAllAtrr walk, and the product cache is kept.
        HashSet<String> newKeys = new HashSet<>();
        for (int i = 0; i < mPresenter.getProduct().getFeatureDTOList().size(); i++) {
            AttrObj obj = mPresenter.getProduct().getFeatureDTOList().get(i);
            String key = String.valueOf(mPresenter.getProduct().getFeatureDTOList().get(i).getId());
            if (obj.getId() == 0 || !obj.isSelectedToConfig()) {
                continue;
            }
            for (int j = 0; j < obj.getValues().size(); j++) {
                if (obj.getValues().get(j).isSelected()) {
                    newKeys.add(key.concat(String.valueOf(obj.getValues().get(j).getIdValue())));
                }
            }
        }
        listProductPreviewAttrs.clear();
        listSKUAutoGen.clear();
        // Falls back to a single product when nothing is selected or the first attribute is not
        // configured, because getAllAtrr can only start from the first attribute.
        if (newKeys.isEmpty() || !mPresenter.getProduct().getFeatureDTOList().get(0).isSelectedToConfig()) {
            listProductPreviewAttrs.add(new Pair<String, HashMap<AttrObj, AttrItem>>("", new HashMap<>()));
            ArrayList<Pair<String, String>> param = new ArrayList<>();
            param.add(new Pair<String, String>("", ""));
            listSKUAutoGen.add(Utils.getProductCode(mPresenter.getProduct().getName(), param));
        } else {
            for (int i = 0; i < mPresenter.getProduct().getFeatureDTOList().get(0).getValues().size(); i++) {
                AttrItem obj = mPresenter.getProduct().getFeatureDTOList().get(0).getValues().get(i);
                if (obj.isSelected()) {
                    getAllAtrr(obj, "", 0, new HashMap<AttrObj, AttrItem>(), new ArrayList<Pair<String, String>>());
                }
            }
        }

        mPresenter.getListPreviewProduct().clear();
        int skuPos = 0;
        for (Pair<String, HashMap<AttrObj, AttrItem>> attr : listProductPreviewAttrs) {
            ProductResponse response = new ProductResponse(mPresenter.getProduct(), mPresenter.getListTagMap().values());
            response.setAttrsProduct(attr.first);
            response.setFullName(mPresenter.getProduct().getName());
            response.setCategory(mPresenter.getProduct().getCategory());
            // Rows whose "name - label" key is in the presenter's cache are reused as cached, so
            // the edits made to them survive. For "Shirt" with the label "(Color) Red" the key is
            // "Shirt - (Color) Red". Only uncached rows get the new attribute map and the
            // generated SKU.
            if (mPresenter.getListCacheProduct().containsKey(response.getFullName().concat(" - ").concat(response.getAttrsProduct()))) {
                ProductResponse cachedProduct = mPresenter.getListCacheProduct().get(response.getFullName().concat(" - ").concat(response.getAttrsProduct()));
                mPresenter.getListPreviewProduct().add(cachedProduct);
            } else {
                response.setValueAttr(attr.second);
                if (skuPos < listSKUAutoGen.size()) {
                    response.setSku(listSKUAutoGen.get(skuPos));
                }
                mPresenter.getListPreviewProduct().add(response);
            }
            // skuPos also advances for cached rows, keeping every generated SKU aligned with its
            // combination.
            skuPos++;
        }
        // Records the name. Unlike the other builders, this one does not notify the preview
        // adapter or set a default hub.
        currentProductName = etName.getText().toString();
    }

    // Recursively builds every combination of selected attribute values, filling listProductPreviewAttrs and listSKUAutoGen.
    private void getAllAtrr(AttrItem mainAttr, String name, final int position, HashMap<AttrObj, AttrItem> features, ArrayList<Pair<String, String>> param) {
        // cout is the number of attributes; reaching position == cout completes one combination.
        int cout = mPresenter.getProduct().getFeatureDTOList().size();
        // Copies the map and the pair list on entry, so sibling branches extend their own copies
        // instead of sharing one.
        features = new HashMap<>(features);
        param = new ArrayList<>(param);
        // The first attribute's value opens the label as "(Name) Value"; deeper levels append " -
        // (Name) Value".
        if (position == 0) {
            AttrObj attrMain = mPresenter.getProduct().getFeatureDTOList().get(position);
            String in = "(".concat(attrMain.getName()).concat(") ").concat(mainAttr.getValue());
            param.add(new Pair<String, String>(attrMain.getName(), mainAttr.getValue()));
            features.put(attrMain, mainAttr);
            if (position + 1 < cout) {
                AttrObj attrSub = mPresenter.getProduct().getFeatureDTOList().get(position + 1);
                // If the next attribute is configured, the recursion branches once per selected
                // value. Otherwise a single step with a blank AttrItem carries on past it.
                if (attrSub.isSelectedToConfig()) {
                    for (int i = 0; i < attrSub.getValues().size(); i++) {
                        AttrItem obj = attrSub.getValues().get(i);
                        if (obj.isSelected()) {
                            // At the first level, branching also needs the first attribute to be
                            // configured; if it is not, this branch yields no combination.
                            if (attrMain.isSelectedToConfig()) {
                                getAllAtrr(obj, in, position + 1, features, param);
                            }
                        }
                    }
                } else {
                    getAllAtrr(new AttrItem(), in, position + 1, features, param);
                }
            } else {
                getAllAtrr(new AttrItem(), in, position + 1, features, param);
            }


        } else {
            // Between the first level and the end, a configured attribute adds its value to the
            // label, the map and the SKU pairs, then branches on the next attribute in the same
            // way as the first level.
            if (position > 0 && position < cout) {
                AttrObj attrMain = mPresenter.getProduct().getFeatureDTOList().get(position);
                if (attrMain.isSelectedToConfig()) {
                    String in = name.concat(" - (").concat(attrMain.getName()).concat(") ").concat(mainAttr.getValue());
                    param.add(new Pair<String, String>(attrMain.getName(), mainAttr.getValue()));
                    features.put(attrMain, mainAttr);
                    if (position + 1 < cout) {
                        AttrObj attrSub = mPresenter.getProduct().getFeatureDTOList().get(position + 1);
                        if (attrSub.isSelectedToConfig()) {
                            for (int i = 0; i < attrSub.getValues().size(); i++) {
                                AttrItem obj = attrSub.getValues().get(i);
                                if (obj.isSelected()) {
                                    getAllAtrr(obj, in, position + 1, features, param);
                                }
                            }
                        } else {
                            getAllAtrr(new AttrItem(), in, position + 1, features, param);
                        }
                    } else {
                        getAllAtrr(new AttrItem(), in, position + 1, features, param);
                    }
                } else {
                    // An unconfigured attribute passes the label, map and SKU pairs through
                    // unchanged.
                    getAllAtrr(new AttrItem(), name, position + 1, features, param);
                }
            } else {
                // Leaf: records the label and the map, and generates a SKU from the product name
                // and the collected name/value pairs, using one empty pair when none were
                // collected. Example: Color [Red, Blue] with Size [M] yields "(Color) Red - (Size)
                // M" and "(Color) Blue - (Size) M".
                listProductPreviewAttrs.add(new Pair<String, HashMap<AttrObj, AttrItem>>(name, features));
                if (param.size() <= 0) {
                    param.add(new Pair<String, String>("", ""));
                }
                listSKUAutoGen.add(Utils.getProductCode(mPresenter.getProduct().getName(), param));
            }
        }

    }

    private void getAllAtrrNotRequireSelected(AttrItem mainAttr, String name, final int position, HashMap<AttrObj, AttrItem> features, ArrayList<Pair<String, String>> param) {
        // Variant for the local preview that ignores selectedToConfig and branches on the selected
        // values of each next attribute. When the next attribute has no selected value, the rest
        // of the walk is handed to getAllAtrr with a blank value, and that method's
        // configured-only rules then apply.
        int cout = mPresenter.getProduct().getFeatureDTOList().size();
        features = new HashMap<>(features);
        param = new ArrayList<>(param);
        if (position == 0) {
            AttrObj attrMain = mPresenter.getProduct().getFeatureDTOList().get(position);
            String in = "(".concat(attrMain.getName()).concat(") ").concat(mainAttr.getValue());

            param.add(new Pair<String, String>(attrMain.getName(), mainAttr.getValue()));
            features.put(attrMain, mainAttr);
            if (position + 1 < cout) {
                AttrObj attrSub = mPresenter.getProduct().getFeatureDTOList().get(position + 1);
                // The next attribute has nothing selected, so the walk continues in getAllAtrr.
                if (checkEmtryAttr(attrSub.getValues())) {
                    getAllAtrr(new AttrItem(), in, position + 1, features, param);
                } else {
                    for (int i = 0; i < attrSub.getValues().size(); i++) {
                        AttrItem subAtrr = attrSub.getValues().get(i);
                        if (subAtrr.isSelected()) {
                            getAllAtrrNotRequireSelected(subAtrr, in, position + 1, features, param);
                        }
                    }
                }

            }else {
                // This was the last attribute; the blank step lands directly on the leaf branch.
                getAllAtrrNotRequireSelected(new AttrItem(), in, position + 1, features, param);
            }

        } else {
            if (position > 0 && position < cout) {
                AttrObj attrMain = mPresenter.getProduct().getFeatureDTOList().get(position);
                String in = name.concat(" - (").concat(attrMain.getName()).concat(") ").concat(mainAttr.getValue());
                param.add(new Pair<String, String>(attrMain.getName(), mainAttr.getValue()));
                features.put(attrMain, mainAttr);

                if (position + 1 < cout) {
                    AttrObj attrSub = mPresenter.getProduct().getFeatureDTOList().get(position + 1);
                    if (checkEmtryAttr(attrSub.getValues())) {
                        getAllAtrr(new AttrItem(), in, position + 1, features, param);
                    } else {
                        for (int i = 0; i < attrSub.getValues().size(); i++) {
                            AttrItem subAtrr = attrSub.getValues().get(i);
                            if (subAtrr.isSelected()) {
                                getAllAtrrNotRequireSelected(subAtrr, in, position + 1, features, param);
                            }
                        }
                    }

                }else {
                    getAllAtrrNotRequireSelected(new AttrItem(), in, position + 1, features, param);
                }
            } else {
                // Leaf, identical to the leaf in getAllAtrr.
                listProductPreviewAttrs.add(new Pair<String, HashMap<AttrObj, AttrItem>>(name, features));
                if (param.size() <= 0) {
                    param.add(new Pair<String, String>("", ""));
                }
                listSKUAutoGen.add(Utils.getProductCode(mPresenter.getProduct().getName(), param));
            }
        }

    }

    @OnClick(R2.id.show_list_attrs)
    public void showListAttrs() {
        // Logs the action, then the presenter opens the attribute manager.
        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_variant_managment"), getView());
        mPresenter.showListAttrs();
    }

    @OnClick(R2.id.et_weight)
    public void getWeight() {

        // The picker lists the 2000 weight values from initWeight.
        PickerDialogWeight pickerDialog = new PickerDialogWeight(getViewContext(), "Chọn khối lượng", initWeight());


        // The log type and event name follow the mode.
        if (mPresenter.getType() == NewProductPresenter.TYPE_CREATE_NEW_PRODUCT) {
            pickerDialog.setTypeLogUser(TAO_SP_LOG_USER);
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_weight_selecting"), getView());
        } else if (mPresenter.getType() == NewProductPresenter.TYPE_EDIT_PRODUCT_IN_DETAIL) {
            pickerDialog.setTypeLogUser(TYPE_EDIT_IN_DETAIL);
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_action_edit_weight_selecting"), getView());
        } else {
            pickerDialog.setTypeLogUser(SUA_SP_LOG_USER);
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_sku_detail_weight_selecting"), getView());
        }


        // A chosen weight goes to the field and the product, schedules the preview info update and
        // closes the picker.
        pickerDialog.setmOnchooseClickListener(new PickerDialogWeight.OnchooseClickListener() {
            @Override
            public void onChooseClick(String value) {
                etWeight.setText(value);
                mPresenter.getProduct().setWeight(value);
                updateInfoPreviewProducts();
                pickerDialog.dismiss();
            }

        });
        pickerDialog.setUsingAnimation(true);
        pickerDialog.show();
    }

    public String[] initWeight() {
        // Index i - 1 holds i * 0.1f passed through format1Digit, so the entries run from 0.1 at
        // index 0 up to about 200 at index 1999.
        String[] list = new String[2000];
        for (int i = 1; i <= 2000; i++) {
            list[i - 1] = NumberUtils.format1Digit(i * 0.1f);
        }
        return list;
    }

    @OnClick(R2.id.submitBt)
    public void openStep2() {
        // When submission is disabled, the tap only shows a wait toast.
        if (isEnableSubmit) {

            if (mPresenter.getType() == NewProductPresenter.TYPE_CREATE_NEW_PRODUCT) {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_confirm"), getView());
            } else if (mPresenter.getType() == NewProductPresenter.TYPE_EDIT_PRODUCT_IN_DETAIL) {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_action_edit_confirm"), getView());
            } else {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_sku_detail_confirm"), getView());
            }

            // A valid product is handed to the presenter to create the products.
            if (mPresenter.getProduct().valid()) {
                mPresenter.crateListProduct();
            } else {
                // For an invalid product, an empty name gets an alert and a red hint; otherwise
                // the hint goes back to gray and no alert is shown.
                if (mPresenter.getProduct().getName().isEmpty()) {
                    showAlertDialog("Vui lòng nhập tên sản phẩm");
                    etName.setHintTextColor(ContextCompat.getColor(getViewContext(), R.color.red));
                } else {
                    etName.setHintTextColor(ContextCompat.getColor(getViewContext(), R.color.order_text_gray));
                }
            }
        } else {
            showToast("Dữ liệu đang được tải,Vui lòng đợi!");
        }

    }

    private boolean checkSumitAttr(ArrayList<AttrObj> attributes) {
        // True when any attribute with a nonzero id is configured; rows with id 0 are ignored.
        for (AttrObj attr : attributes) {
            if (attr.getId() == 0) {
                continue;
            }
            if (attr.isSelectedToConfig()) {
                return true;
            }
        }
        return false;
    }


    @OnClick(R2.id.add_new_attr)
    public void addNewAttr() {

        // With an empty list, the first tap only logs and lets updateAddAttr add a blank row.
        if (!mPresenter.getProduct().getFeatureDTOList().isEmpty()) {
            // More than three entries are refused with an alert. Three attributes plus a trailing
            // blank row count as four.
            if (mPresenter.getProduct().getFeatureDTOList().size() > 3) {
                showAlertDialog("Chỉ hỗ trợ tối đa 3 đặc tính");
                return;
            }
            AttrObj attr = mPresenter.getProduct().getFeatureDTOList().get(mPresenter.getProduct().getFeatureDTOList().size() - 1);
            // A name changed away from its suggestion turns the row into a new attribute by
            // resetting its id to 0.
            if (!attr.getName().equals(attr.getNameHint())) {
                attr.setId(0);
            }
            if (StringUtils.isEmpty(attr.getName())) {
                showAlertDialog("Vui lòng nhập tên đặc tính");
                return;
            }
            if (attr.getValues() == null || attr.getValues().isEmpty()) {
                showAlertDialog("Vui lòng nhập giá trị đặc tính");
                return;
            }

            // The last row needs a name, at least one value and a selected value before anything
            // is saved.
            if (checkEmtryAttr(attr.getValues())) {
                showAlertDialog("Vui lòng nhập chọn trị đặc tính");
                return;
            }
            // For an existing attribute, values with idValue 0 send it to the presenter's
            // updateAttr; otherwise a blank row is appended for the next attribute.
            if (attr.getId() != 0) {
                if (checkNewValueAttr(attr.getValues())) {
                    mPresenter.updateAttr(attr);
                    return;
                }
                mPresenter.getProduct().getFeatureDTOList().add(new AttrObj());
                updateAddAttr();
                return;
            }
            // For a new attribute, unselected values are dropped before createNewAttr, so only the
            // chosen values are created.
            List<AttrItem> removeValues = new ArrayList<>();
            for (AttrItem value : attr.getValues()) {
                if (!value.isSelected()) {
                    removeValues.add(value);
                }
            }

            attr.getValues().removeAll(removeValues);

            mPresenter.createNewAttr(attr);
        } else {
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_variant_add_variant"), getView());
            updateAddAttr();
        }


    }

    private boolean checkNewValueAttr(List<AttrItem> values) {
        // True when any value has idValue 0.
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i).getIdValue() == 0) {
                return true;
            }
        }
        return false;
    }

    private boolean checkEmtryAttr(List<AttrItem> values) {
        // True for an empty list or when no value is selected.
        if (values.isEmpty()) {
            return true;
        }
        for (AttrItem value : values) {
            if (value.isSelected()) {
                return false;
            }
        }
        return true;
    }


    public void showToast(String message) {
        // No toast is shown once the fragment is destroyed or the context is unusable.
        if (isDestroy() || !Utils.isValidContextForExecute(getContext())) {
            return;
        }
        if (toast != null)
            toast.cancel();
        toast = Toast.makeText(getContext(), message, Toast.LENGTH_LONG);
        // The toast appears near the top, 150 px down and centered horizontally.
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 150);
        toast.show();
    }

    private void setUpRyclerview() {
        RecyclerViewUtils.setupHorizontalRecyclerView(getViewContext(), rvImage);
        // The image strip is built from the product's image list; removeImage deletes from that
        // list and redraws the strip.
        imageProductAdapter = new ImageProductAdapter(mPresenter.getProduct().getImagePath());
        imageProductAdapter.setOnActionItemListener(new ImageProductAdapter.OnActionItemListener() {
            @Override
            public void addImage() {
                // Opens the picker for the slots left under 12.
                showSelectedImage(null, mPresenter.getProduct().getImagePath().size());
            }

            @Override
            public void openImage(String url, int pos) {
                // Opens the full-screen viewer over every image path, starting at the tapped one.
                if (!mPresenter.getProduct().getImagePath().isEmpty()) {
                    ArrayList<String> urlStr = new ArrayList<>();
                    for (ImageObj image : mPresenter.getProduct().getImagePath()
                    ) {
                        urlStr.add(image.getGhtk_path());
                    }

                    Intent intent = new Intent(getViewContext(), ShowListImageActivity.class);
                    intent.putStringArrayListExtra("image_url", urlStr);
                    intent.putExtra("position", pos);

                    if (getViewContext() != null) {
                        getViewContext().startActivity(intent);
                    }

                }


            }

            @Override
            public void removeImage(int pos) {
                mPresenter.getProduct().getImagePath().remove(pos);
                imageProductAdapter.notifyDataSetChanged();
            }
        });
        rvImage.setAdapter(imageProductAdapter);

        RecyclerViewUtils.setupVerticalRecyclerView(getViewContext(), mProductRV);
        // Preview rows come from the presenter's preview list, with warehouse editing enabled.
        mListPreviewProductAdapter = new ListProductStep2Adapter(mPresenter.getListPreviewProduct()).setEnableConfigWarehouse(true);
        mListPreviewProductAdapter.setHideType(true);
        mProductRV.setAdapter(mListPreviewProductAdapter);
    }


    public void showSelectedImage(ArrayList<UriImage> images, int size) {
        // Same picker call as onAddImages but without the limit check or the log; size is the
        // current image count.
        ImagePicker.create(this)
                .folderMode(true)
                .limit(12 - size)
                .theme(R.style.CustomImagePickerTheme)
                .start(REQUEST_CODE_SUCCESS_IMAGE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the image request code are handled, and a null intent leaves an empty
        // list.
        if (requestCode == REQUEST_CODE_SUCCESS_IMAGE) {
            List<Image> images = new ArrayList<>();
            if (data != null) {
                images = ImagePicker.getImages(data);
            }

            if (images != null && images.size() > 0) {
                List<File> mFilesResizeList = new ArrayList<>();
                for (int i = 0; i < images.size(); i++) {
                    File mResiszImages;
                    // On Android Q and later each image is resized through FileData first; earlier
                    // versions use the picked path as it is.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        mResiszImages = FileData.instance(getViewContext()).resizeFile(images.get(i).getPath());
                    } else {
                        mResiszImages = new File(images.get(i).getPath());
                    }
                    mFilesResizeList.add(mResiszImages);
                }

                // One file goes to the single-file compressor and several go to the batch
                // compressor; none does nothing.
                if (mFilesResizeList.size() > 1) {
                    compressMultiRxJava(mFilesResizeList);
                } else if (mFilesResizeList.size() == 1) {
                    compressSingleRxJava(mFilesResizeList.get(0));
                }
            }
        }
    }


    private void compressSingleRxJava(File file) {
        if (file == null) {
            return;
        }
        // Each compressed file becomes an ImageObj on the product. bindImage is posted to the main
        // looper 400 ms later, so the UI work runs on the main thread. Errors are only printed.
        Compress.compress(getContext(), file)
                .asObservable()
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        ImageObj image = new ImageObj();
                        image.setGhtk_path(file.getPath());
                        mPresenter.getProduct().getImagePath().add(image);
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                bindImage();
                            }
                        }, 400);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    private void compressMultiRxJava(List<File> files) {
        if (files.isEmpty()) {
            return;
        }
        Compress.compress(getContext(), files)
                .asListObservable()
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> fileList) throws Exception {
                        // Appends in reverse, so files a, b, c are added as c, b, a; each image
                        // also keeps its file name.
                        for (int i = fileList.size(); i > 0; i--) {
                            ImageObj image = new ImageObj();
                            image.setGhtk_path(fileList.get(i - 1).getPath());
                            image.setName(fileList.get(i - 1).getName());
                            mPresenter.getProduct().getImagePath().add(image);
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                bindImage();
                            }
                        }, 400);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

    }

    @Override
    public void bindImage() {
        // Shows the first image as the cover, with a "+ N" badge for the rest; 4 images show "+
        // 3", and the badge is hidden for one image.
        int size = mPresenter.getProduct().getImagePath().size();
        if (size > 0) {
            mImageProductRV.setVisibility(View.VISIBLE);

            if (mPresenter.getProduct().getImagePath().size() > 0) {
                GlideHelper.loadUrl(mPresenter.getProduct().getImagePath().get(0).getGhtk_path(), mImageProductIV);
            } else {
                GlideHelper.loadUrl(mPresenter.getProduct().getImagePath().get(0).getGhtk_path(), mImageProductIV);
            }

            if (size == 1) {
                mCountImageTV.setVisibility(View.GONE);
            } else {
                mCountImageTV.setVisibility(View.VISIBLE);
                mCountImageTV.setText(String.format("+ %d", size - 1));
            }
            ArrayList<String> listImage = new ArrayList<>();
            for (ImageObj imageObj : mPresenter.getProduct().getImagePath()) {
                listImage.add(imageObj.getGhtk_path());
            }

            // Copies every image path into each preview row, then rebuilds the preview.
            for (ProductResponse p : mPresenter.getListPreviewProduct()) {
                p.getListImages().clear();
                p.getListImages().addAll(listImage);
            }
            resetListPreviewProduct();

        } else {
            // With no images the cover is hidden, the rows are emptied of images and the preview
            // is rebuilt.
            mImageProductRV.setVisibility(View.GONE);

            ArrayList<String> listImage = new ArrayList<>();
            for (ImageObj imageObj : mPresenter.getProduct().getImagePath()) {
                listImage.add(imageObj.getGhtk_path());
            }

            for (ProductResponse p : mPresenter.getListPreviewProduct()) {
                p.getListImages().clear();
                p.getListImages().addAll(listImage);
            }
            resetListPreviewProduct();
        }
    }


    private void updateInfoPreviewProducts() {
        // Debounced: cancels any pending run and fires 500 ms after the last edit.
        mHandlerUpdateInfo.removeCallbacksAndMessages(null);
        mHandlerUpdateInfo.postDelayed(() -> {
            for (ProductResponse p : mPresenter.getListPreviewProduct()) {
                try {
                    // Prices are parsed after stripping commas, dots and spaces, so "150,000"
                    // becomes 150000; empty or unparsable text gives 0.
                    p.setRetailPrices(Integer.parseInt(mPresenter.getProduct().getRtPrice().replaceAll("[,. ]", "")));
                } catch (NumberFormatException e) {
                    p.setRetailPrices(0);
                }
                try {
                    p.setCost(Integer.parseInt(mPresenter.getProduct().getCost().replaceAll("[,. ]", "")));
                } catch (NumberFormatException e) {
                    p.setCost(0);
                }
                // The weight string is copied as it is.
                p.setWeight(mPresenter.getProduct().getWeight());
            }
            resetListPreviewProduct();
        }, 500);

    }

    private void updateTagPreviewProducts() {
        // Debounced in the same way as the info update, on its own handler.
        mHandlerUpdateTags.removeCallbacksAndMessages(null);
        mHandlerUpdateTags.postDelayed(() -> {

            // Replaces each row's tags and special-tag codes with the product's current ones.
            for (ProductResponse p : mPresenter.getListPreviewProduct()) {
                p.getTags().clear();
                p.getTags().addAll(mPresenter.getListTagMap().values());
                p.getSpecialTag().getAttributeProducts().clear();
                p.getSpecialTag().getAttributeProducts().addAll(mPresenter.getProduct().getSpecialTag().getAttributeProducts());
            }
            resetListPreviewProduct();

        }, 500);

    }

    private void updateNamePreviewProducts() {
        // Debounced on its own handler, so renames do not cancel pending price or tag updates.
        mHandlerUpdateName.removeCallbacksAndMessages(null);
        mHandlerUpdateName.postDelayed(() -> {
            for (ProductResponse p : mPresenter.getListPreviewProduct()) {
                p.setFullName(mPresenter.getProduct().getName());
            }
            resetListPreviewProduct();
        }, 500);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // ADJUST_PAN makes the window pan to the focused field instead of resizing when the
        // keyboard opens.
        super.onActivityCreated(savedInstanceState);
        if ((getActivity() != null & getActivity().getWindow() != null)) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    @Override
    public void onDestroyView() {
        // Drops the pending debounced updates so none of them runs against the destroyed view.
        mHandlerUpdateName.removeCallbacksAndMessages(null);
        mHandlerUpdateInfo.removeCallbacksAndMessages(null);
        mHandlerUpdateTags.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void updateTag(List<Tag> tags) {
        // Hides the spinner; if the fragment is detached, the tags are dropped.
        showLoadingTag(false);
        if (getActivity() == null) {
            return;
        }
        // Applies the tags on the UI thread and makes the tag view visible.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tagProduct.setShowShortTag(false);
                tagProduct.setData(tags);
                tagProduct.setTextColor(getViewContext().getResources().getColor(R.color.colorBlack));
                tagProduct.show(1);
                tagProduct.setFontTagLabel(2);
                tagProduct.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void bindData(ProductObj product, int typeCreate) {
        // Recounts first, before the fields are filled; filling name, code, cost and price then
        // triggers their watchers.
        countBottom();
        etName.setText(product.getName());
        edtFeedback.setText(product.getDescription());
        etCode.setText(product.getCode());
        etWeight.setText(product.getWeight());
        // Cost and price are filled only outside create mode.
        if (mPresenter.getType() != NewProductPresenter.TYPE_CREATE_NEW_PRODUCT) {
            etCost.setText(Utils.formatMoney(product.getCost()));
            rtPrice.setText(Utils.formatMoney(product.getRtPrice()));
        }

        // For a typeCreate other than 1, the warning row shows only when the presenter's getFrom()
        // returns 123.
        if (typeCreate != 1) {
            if (mPresenter.getFrom() == 123) {
                warning_view_tv.setVisibility(View.VISIBLE);
            } else {
                warning_view_tv.setVisibility(View.GONE);
            }
        }

        // typeCreate 0 uses the create labels and shows the attribute controls; any other value
        // hides them and uses the edit labels.
        if (typeCreate == 0) {
            addNewAttrLL.setVisibility(View.VISIBLE);
            showListAttrs.setVisibility(View.VISIBLE);
            tvLabel.setText("Tạo sản phẩm");
            submitBt.setText("Tạo SP");
            submitBt2.setText("Tạo SP");

        } else {
            addNewAttrLL.setVisibility(View.GONE);
            showListAttrs.setVisibility(View.GONE);
            tvLabel.setText("Sửa sản phẩm");
            submitBt.setText("Xác nhận");

        }
        // Chip index from the code here: DE_VO is 0, GIA_TRI_CAO 1, CONG_KENH 2, and anything else
        // -1.
        if (product.getAttributeProduct().equals("DE_VO")) {
            mReasonNoteAdapter.setPosSelect(0);
        } else if (product.getAttributeProduct().equals("GIA_TRI_CAO")) {
            mReasonNoteAdapter.setPosSelect(1);
        } else if (product.getAttributeProduct().equals("CONG_KENH")) {
            mReasonNoteAdapter.setPosSelect(2);
        } else {
            mReasonNoteAdapter.setPosSelect(-1);
        }
        mReasonNoteAdapter.notifyDataSetChanged();

        // Outside create mode, the attribute header is hidden when the product has no attributes.
        if (mPresenter.getType() != NewProductPresenter.TYPE_CREATE_NEW_PRODUCT && mPresenter.getProduct().getFeatureDTOList().isEmpty()) {
            mAttrHeaderLL.setVisibility(View.GONE);
        } else {
            mAttrHeaderLL.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void updateAttr() {
        // After the presenter saves an attribute, every row is marked configured.
        for (int i = 0; i < mPresenter.getProduct().getFeatureDTOList().size(); i++) {
            mPresenter.getProduct().getFeatureDTOList().get(i).setSelectedToConfig(true);
        }

        // Three or more rows turn the add button gray.
        if (mPresenter.getProduct().getFeatureDTOList().size() >= 3) {
            addNewAttr.setBackgroundResource(R.drawable.round_border_gray_5dp_bg);
            tvAddNewAttr.setTextColor(getResources().getColor(R.color.colorGray));
            ivPlus.setImageResource(R.drawable.ic_add_grey_24dp);
        }

        // Only in create mode is a blank row appended for the next attribute.
        if (listAttrAdapter != null) {
            mPresenter.getProduct().getFeatureDTOList().add(new AttrObj());
            listAttrAdapter.notifyDataSetChanged();
        }
        countBottom();
    }


    @Override
    public void updateAddAttr() {
        // Rows with a name become configured; unnamed rows are left as they are.
        for (int i = 0; i < mPresenter.getProduct().getFeatureDTOList().size(); i++) {
            if (!mPresenter.getProduct().getFeatureDTOList().get(i).getName().isEmpty()) {
                mPresenter.getProduct().getFeatureDTOList().get(i).setSelectedToConfig(true);
            }
        }

        if (mPresenter.getProduct().getFeatureDTOList().size() >= 3) {
            addNewAttr.setBackgroundResource(R.drawable.round_border_gray_5dp_bg);
            tvAddNewAttr.setTextColor(getResources().getColor(R.color.colorGray));
            ivPlus.setImageResource(R.drawable.ic_add_grey_24dp);
        }

        // A blank row is added only to an empty list.
        if (listAttrAdapter != null) {
            if (mPresenter.getProduct().getFeatureDTOList().isEmpty()) {
                mPresenter.getProduct().getFeatureDTOList().add(new AttrObj());
            }
            listAttrAdapter.notifyDataSetChanged();
        }
        countBottom();
    }


    @Override
    public void updateSeach(final int pos, final ArrayList<AttrObj> arrayList, final GhtkEditText edtName, AttrObj attr, Autocomplete autocomplete) {
        // Search results are shown only if the name field still has focus; otherwise the popup is
        // closed.
        if (autocomplete != null) {
            if (edtName != null && edtName.isFocused()) {
                autocomplete.setList(arrayList);
                autocomplete.showPopup("");
            } else {
                autocomplete.dismissPopup();
            }
        }
    }

    @Override
    public void showProgressPopup(boolean show) {
        // Any existing progress dialog is closed first, with state loss allowed, so repeated calls
        // do not stack dialogs.
        if (mProgressHUD != null) {
            mProgressHUD.dismissAllowingStateLoss();
            mProgressHUD = null;
        }
        if (show) {
            mProgressHUD = new ProgressDialogFragment();
            showDialogFragment(mProgressHUD);
        }

    }

    @Override
    public void updateImageList() {
        // Skipped once the fragment is destroyed or detached.
        if (isDestroy() || getContext() == null) return;

        if (imageProductAdapter != null) {
            imageProductAdapter.setListImage(mPresenter.getProduct().getImagePath());
            // Reloads the strip from the product's images with a slide-in layout animation.
            rvImage.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getViewContext(), R.anim.animation_slide_left));
            rvImage.scheduleLayoutAnimation();
            imageProductAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showDialog(ProgressDialogMessage message) {
        showDialogFragment(message);
    }

    @Override
    public void updateListAttrEdit() {
        if (isDestroy() || getContext() == null) return;

        // listAttrShowAdapter exists only outside create mode, so in create mode this does
        // nothing.
        if (listAttrShowAdapter != null) {
            loadingAttr.setVisibility(View.GONE);
            rvListAttr.setVisibility(View.VISIBLE);
            listAttrShowAdapter.setData(mPresenter.getFeature());
            listAttrShowAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateNewTag(Tag tag) {
        // Marks the new tag as selected in the tag view and rebuilds the preview.
        tagProduct.addSelectedTag(tag.getName(), tag.getId());
        resetListPreviewProduct();
    }

    @Override
    public void updateEnabeCreateOrder(boolean isEnable) {
        // Stores the enable flag and redraws the submit state.
        isEnableSubmit = isEnable;
        countBottom();
    }

    public void bindListHubPreviewProduct(final List<HubResponse> hub, ItemObj itemObj, GhtkTextView productHubView) {
        // Hub picker for preview rows: top gravity, anchored to the tapped hub text, and replacing
        // any open one.
        View view = initSelectHubPreviewProducts(hub, productHubView, itemObj);

        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (mPickAddressDialogPreviewProducts != null)
            mPickAddressDialogPreviewProducts.dismiss();
        mPickAddressDialogPreviewProducts = new EasyDialog(getViewContext()).setLayout(view)
                .setGravity(EasyDialog.GRAVITY_TOP).setTouchOutsideDismiss(true).setMatchParent(false)
                .setBackgroundColor(Color.WHITE).setMarginLeftAndRight((int) Device.convertDpToPixel(10F,
                        getContext()),
                        (int) Device.convertDpToPixel(10F, getContext())).setAnimationScaleDown(true)
                .setOutsideColor(Color.parseColor("#85000000"));
        mPickAddressDialogPreviewProducts.setLocationByAttachedView(productHubView);
        mPickAddressDialogPreviewProducts.show();
    }

    @Override
    public void setMaxHubForAdapter(int maxHub) {
        // Ignored until the preview adapter exists.
        if (mListPreviewProductAdapter != null) {
            mListPreviewProductAdapter.setMaxHub(maxHub);
        }
    }

    @Override
    public void updateItemSave(int position) {
        // Redraws only the saved row.
        if (mListPreviewProductAdapter != null) {
            mListPreviewProductAdapter.notifyItemChanged(position);
        }
    }

    void showViewReviewProduct() {
        // The panel is made visible before the slide-in starts so the animation can be seen; at
        // the end it stays visible and the animation is cleared.
        viewReviewProduct.setVisibility(View.VISIBLE);
        Animation animList = AnimationUtils.loadAnimation(getContext(), R.anim.news_right_to_left);
        animList.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewReviewProduct.setVisibility(View.VISIBLE);
                viewReviewProduct.clearAnimation();

            }
        });
        viewReviewProduct.startAnimation(animList);
    }

    void closeViewReviewProduct() {
        // The panel becomes INVISIBLE only after the slide-out ends.
        Animation animList = AnimationUtils.loadAnimation(getContext(), R.anim.news_left_to_right);
        animList.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewReviewProduct.setVisibility(View.INVISIBLE);
                viewReviewProduct.clearAnimation();

            }
        });
        viewReviewProduct.startAnimation(animList);
    }

    public void onBackPressed() {
        // Back closes the review panel first; otherwise it finishes the host activity.
        if (viewReviewProduct.getVisibility() == View.VISIBLE) {
            closeViewReviewProduct();
        } else {
            getActivity().finish();
        }
    }
}
