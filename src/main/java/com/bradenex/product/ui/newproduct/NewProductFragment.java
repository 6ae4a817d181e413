package com.bradenex.product.ui.newproduct;

import android.annotation.SuppressLint;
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
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.example.basemedia.ShowListImageActivity;
import com.example.basemedia.compressor.Compress;
import com.bradenex.base.viper.ProgressDialogFragment;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.product.R;
import com.bradenex.product.R2;
import com.bradenex.product.callback.OnItemSelectListener;
import com.bradenex.product.dialog.PickerDialog;
import com.bradenex.product.model.product.AttrItem;
import com.bradenex.product.model.product.AttrObj;
import com.bradenex.product.model.product.ImageObj;
import com.bradenex.product.model.product.ProductObj;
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
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.RecyclerViewUtils;
import com.bradenex.utils.StringUtils;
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
import java.util.Iterator;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;

@SuppressLint("NonConstantResourceId")
public class NewProductFragment extends ViewFragment<NewProductContract.Presenter>
        implements NewProductContract.View {

    /**
     * Log-type code passed to PickerDialog.setTypeLogUser by getWeight when the mode is neither
     * create nor edit-in-detail.
     */
    public final static int SUA_SP_LOG_USER = 11;
    /**
     * Log-type code given to the weight picker in create mode.
     */
    public final static int TAO_SP_LOG_USER = 1;

    /**
     * Log-type code given to the weight picker in edit-in-detail mode.
     */
    public final static int TYPE_EDIT_IN_DETAIL = 12;

    /**
     * Request code for both image picker launches; onActivityResult only handles results carrying
     * this code.
     */
    private static int REQUEST_CODE_SUCCESS_IMAGE = 202;

    @BindView(R2.id.rv_image)
    RecyclerView rvImage;

    @BindView(R2.id.et_name)
    GhtkEditText etName;

    @BindView(R2.id.et_code)
    GhtkEditText etCode;
    /**
     * Made non-focusable in setupUI, so a tap reaches the getWeight click handler and the value
     * comes only from the picker.
     */
    @BindView(R2.id.et_weight)
    GhtkEditText etWeight;

    @BindView(R2.id.tv_cate_content)
    GhtkTextView mCategoryContentTV;

    @BindView(R2.id.et_cost)
    GhtkEditText etCost;

    @BindView(R2.id.rt_price)
    GhtkEditText rtPrice;

    @BindView(R2.id.ic_clear_name)
    ImageView ivClearName;

    @BindView(R2.id.ic_clear_code)
    ImageView ivClearCode;

    @BindView(R2.id.ic_clear_cost)
    ImageView ivClearCost;

    @BindView(R2.id.ic_clear_rt_price)
    ImageView ivClearRtPrice;

    @BindView(R2.id.add_attr)
    View addNewAttrLL;

    @BindView(R2.id.submit_btn)
    GhtkButton submitBt;

    /**
     * Shows the SKU count up to 99; countBottom switches to mCountBigNumberProduct for larger
     * counts.
     */
    @BindView(R2.id.count_product)
    GhtkTextView mCountProduct;

    @BindView(R2.id.count_big_number_product)
    GhtkTextView mCountBigNumberProduct;

    @BindView(R2.id.show_list_attr_ll)
    View showListAttrs;

    @BindView(R2.id.count_image_tv)
    GhtkTextView mCountImageTV;

    @BindView(R2.id.image_product_iv)
    ImageView mImageProductIV;

    @BindView(R2.id.image_product_rv)
    RelativeLayout mImageProductRV;

    /**
     * Shown by bindData only when the presenter's getFrom() returns 123 and the type is not 1.
     */
    @BindView(R2.id.warning_view_tv)
    GhtkTextView warning_view_tv;

    @BindView(R2.id.iv_plus)
    ImageView ivPlus;

    @BindView(R2.id.rv_list_attr)
    RecyclerView rvListAttr;

    @BindView(R2.id.loadingAttr)
    LoadingSpinView loadingAttr;

    @BindView(R2.id.tag_product)
    GhtkTagView tagProduct;

    @BindView(R2.id.mProductRV)
    RecyclerView mProductRV;

    @BindView(R2.id.mAttrHeaderLL)
    LinearLayout mAttrHeaderLL;

    @BindView(R2.id.tv_step_one)
    GhtkTextView tvLabel;

    /**
     * Back icon shown for type 0 in bindData; icBackEdit is shown for every other type.
     */
    @BindView(R2.id.ic_back)
    ImageView icBackNew;

    @BindView(R2.id.ic_delete)
    ImageView icBackEdit;

    @BindView(R2.id.add_new_attr)
    RelativeLayout addNewAttr;

    @BindView(R2.id.tv_add_new_attr)
    GhtkTextView tvAddNewAttr;

    @BindView(R2.id.loadingTag)
    LoadingSpinView loadingTag;

    @BindView(R2.id.action_select_category_rl)
    RelativeLayout mActionSelectCategoryRL;

    @BindView(R2.id.rv_item_station)
    RecyclerView rvItemStation;

    /**
     * Panel holding the preview SKU list; its height is recomputed each time the preview list is
     * rebuilt.
     */
    @BindView(R2.id.mPreviewProductsLL)
    LinearLayout mPreviewProductsLL;

    @BindView(R2.id.mSwitchButtonFollowStatus)
    SwitchButton mSwitchButtonFollowStatus;

    @BindView(R2.id.mNoteResonRV)
    RecyclerView mNoteResonRV;

    /**
     * Wraps the product's own image list, so removals made through the adapter callbacks change
     * the product directly.
     */
    private ImageProductAdapter imageProductAdapter;
    /**
     * Editable attribute list, created only in create mode; updateAttr and updateAddAttr append
     * rows only when it exists.
     */
    private ListAttrAdapter listAttrAdapter;
    private ListAttrShowAdapter listAttrShowAdapter;
    /**
     * Hub rows for config step one; stays null in every other mode.
     */
    private ListItemAdapter listItemStationAdapter = null;

    /**
     * Number of SKUs the submit button advertises, recomputed by countBottom from the selected
     * attribute values.
     */
    private int countNewProduct = 0;
    /**
     * Set by the presenter through updateEnabeCreateOrder; while false, submit shows a waiting
     * toast and the button stays grey.
     */
    private boolean isEnableSubmit = false;
    private ListProductStep2Adapter mListPreviewProductAdapter;

    /**
     * Open hub picker, kept so a new one can dismiss the old one and so a selection can close it.
     */
    private EasyDialog mPickAddressDialog;
    private EasyDialog mPickAddressDialogPreviewProducts;

    private EasyDialog mPickCategoryDialog;
    private ReasonNoteAdapter mReasonNoteAdapter;

    /**
     * One entry per value combination: a display label plus the chosen value for each attribute.
     * Index i matches index i of listSKUAutoGen.
     */
    private ArrayList<Pair<String, HashMap<AttrObj, AttrItem>>> listProductPreviewAttrs = new ArrayList<>();
    /**
     * Generated SKU codes, filled in step with listProductPreviewAttrs by the recursive walks.
     */
    private ArrayList<String> listSKUAutoGen = new ArrayList<>();

    /**
     * Each handler debounces one kind of preview update; each post first clears its own pending
     * work, and onDestroyView clears all three.
     */
    private Handler mHandlerUpdateName = new Handler(Looper.getMainLooper());
    private Handler mHandlerUpdateInfo = new Handler(Looper.getMainLooper());
    private Handler mHandlerUpdateTags = new Handler(Looper.getMainLooper());

    /**
     * Starts false and becomes true on the first setFirstCategory or initDefaultSettingCategory
     * call; until then, the category popup does nothing.
     */
    boolean enableSelectCategory = false;
    /**
     * Selection keys from the last UpdateListPreviewProduct call, used to skip rebuilding the
     * previews when neither the selection nor the name has changed.
     */
    HashSet<String> listKeyAtrr = new HashSet<>();

    /**
     * Product name at the last preview rebuild; the other half of the skip check in
     * UpdateListPreviewProduct.
     */
    String currentProductName = "";

    public NewProductFragment() {
        // Required empty public constructor
    }

    /**
     * Each call returns a new fragment; no arguments are attached.
     */
    public static NewProductFragment getInstance() {
        return new NewProductFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.p_fragment_new_product;
    }

    @SuppressLint("CheckResult")
    @OnClick(R2.id.add_images)
    void onAddImages() {
        // Caps a product at 12 images; the picker limit below is the remaining room, for example 5
        // existing images allow 7 more.
        if (mPresenter.getProduct().getImagePath().size() >= 12) {
            return;
        }
        // Picks the analytics event by mode: create, edit-in-detail, or any other mode (SKU
        // detail).
        if (mPresenter.getType() == NewProductPresenter.TYPE_CREATE_NEW_PRODUCT) {
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_add_picture"), getView());
        } else if (mPresenter.getType() == NewProductPresenter.TYPE_EDIT_PRODUCT_IN_DETAIL) {
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_action_edit_add_picture"), getView());
        } else {
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_sku_detail_add_picture"), getView());
        }
        // The picked images come back through onActivityResult under REQUEST_CODE_SUCCESS_IMAGE.
        ImagePicker.create(this)
                .folderMode(true)
                .limit((12 - mPresenter.getProduct().getImagePath().size()))
                .theme(R.style.CustomImagePickerTheme) //Theme
                .start(REQUEST_CODE_SUCCESS_IMAGE);
    }

    @OnClick(R2.id.image_product_rv)
    void onAddImagesProduct() {
        mPresenter.showImageComboManager();
    }

    @OnClick(R2.id.action_select_category_rl)
    void showPopupSelectCategory() {
        // Ignored until the presenter has set an initial category through setFirstCategory or
        // initDefaultSettingCategory.
        if (enableSelectCategory) {
            if (mPresenter.getType() == NewProductPresenter.TYPE_CREATE_NEW_PRODUCT) {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_category_selecting"), getView());
            } else if (mPresenter.getType() == NewProductPresenter.TYPE_EDIT_PRODUCT_IN_DETAIL) {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_action_edit_category_selecting"), getView());
            } else {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_sku_detail_category_selecting"), getView());
            }
            ArrayList<Category> listCategories = mPresenter.getlistCategories();
            View popupCategory = initSelectCategory(listCategories);
            popupCategory.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Only one category dialog is kept; any earlier one is closed before the field is
            // replaced.
            if (mPickCategoryDialog != null) {
                mPickCategoryDialog.dismiss();
            }
            mPickCategoryDialog = new EasyDialog(getViewContext())
                    .setLayout(popupCategory)
                    .setGravity(EasyDialog.GRAVITY_BOTTOM)
                    .setTouchOutsideDismiss(true)
                    .setMatchParent(false)
                    .setBackgroundColor(Color.WHITE)
                    .setMarginLeftAndRight(
                            (int) Device.convertDpToPixel(10, getContext()),
                            (int) Device.convertDpToPixel(10, getContext()))
                    .setAnimationScaleDown(true)
                    .setOutsideColor(Color.parseColor("#85000000"));
            // Anchors the bottom-gravity dialog to the category row.
            mPickCategoryDialog.setLocationByAttachedView(mActionSelectCategoryRL);
            mPickCategoryDialog.show();

        }
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Must come before setUpRvAttrs, because setupUI creates mListPreviewProductAdapter
        // through setUpRyclerview and setUpRvAttrs attaches listeners to it.
        setupUI();
        // The tag spinner stays visible until the presenter delivers tags through updateTag.
        showLoadingTag(true);
        setUpRvAttrs();
        rvListAttr.setVisibility(View.VISIBLE);
        loadingAttr.setVisibility(View.GONE);

    }

    @OnClick(6932)
    public void back() {
        // Only edit-in-detail logs the edit-back event; every other mode logs cancel.
        if (mPresenter.getType() == NewProductPresenter.TYPE_EDIT_PRODUCT_IN_DETAIL) {
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_action_edit_back"), getView());
        } else {
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_cancel"), getView());
        }
        mPresenter.back();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        int height = container.getHeight();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void setUpRvAttrs() {
        RecyclerViewUtils.setupVerticalRecyclerView(getViewContext(), rvListAttr);
        // Create mode gets the editable attribute list and the preview-list listeners; every other
        // mode gets the read-only ListAttrShowAdapter, and config step one also gets the hub rows.
        if (mPresenter.getType() == NewProductPresenter.TYPE_CREATE_NEW_PRODUCT) {
            listAttrAdapter = new ListAttrAdapter(mPresenter.getFeature());
            listAttrAdapter.setOnActionItemListener(new ListAttrAdapter.OnActionItemListener() {
                @Override
                public void removeItem(int postion) {

                }

                @Override
                public void onAddNewAttr(AttrObj item) {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_variant_selected"), getView());

                    // Greys the add-attribute button when the chosen attribute has no name or no
                    // selected value, or when the product already holds more than 3 attributes;
                    // otherwise it turns green.
                    if (!checkEnableButtonAddNewAttr(item)) {
                        addNewAttr.setBackgroundResource(R.drawable.round_border_gray_5dp_bg);
                        tvAddNewAttr.setTextColor(getResources().getColor(R.color.colorGray));
                        ivPlus.setImageResource(R.drawable.ic_add_grey_24dp);
                    } else {
                        if (mPresenter.getProduct().getFeatureDTOList().size() > 3) {
                            addNewAttr.setBackgroundResource(R.drawable.round_border_gray_5dp_bg);
                            tvAddNewAttr.setTextColor(getResources().getColor(R.color.colorGray));
                            ivPlus.setImageResource(R.drawable.ic_add_grey_24dp);
                        } else {
                            addNewAttr.setBackgroundResource(R.drawable.round_border_green_10dp_bg);
                            tvAddNewAttr.setTextColor(getResources().getColor(R.color.colorAccent));
                            ivPlus.setImageResource(R.drawable.ic_add_24dp);
                        }
                    }
                }

                @Override
                public void checkEnableAddNewAttr(int position) {
                    // Looks the attribute up by row position in the product's feature list, so the
                    // row index must match that list.
                    AttrObj item = mPresenter.getProduct().getFeatureDTOList().get(position);
                    if (!checkEnableButtonAddNewAttr(item)) {
                        addNewAttr.setBackgroundResource(R.drawable.round_border_gray_5dp_bg);
                        tvAddNewAttr.setTextColor(getResources().getColor(R.color.colorGray));
                        ivPlus.setImageResource(R.drawable.ic_add_grey_24dp);
                    } else {
                        // With 3 or more attributes and the last one already selected to config,
                        // no more may be added, so the button greys out.
                        if (mPresenter.getProduct().getFeatureDTOList().size() >= 3 && mPresenter.getProduct().getFeatureDTOList()
                                .get(mPresenter.getProduct().getFeatureDTOList().size() - 1)
                                .isSelectedToConfig())
                        {
                            addNewAttr.setBackgroundResource(R.drawable.round_border_gray_5dp_bg);
                            tvAddNewAttr.setTextColor(getResources().getColor(R.color.colorGray));
                            ivPlus.setImageResource(R.drawable.ic_add_grey_24dp);
                        } else {
                            addNewAttr.setBackgroundResource(R.drawable.round_border_green_10dp_bg);
                            tvAddNewAttr.setTextColor(getResources().getColor(R.color.colorAccent));
                            ivPlus.setImageResource(R.drawable.ic_add_24dp);
                        }
                    }
                }

                @Override
                public void removePostionSearch(int position) {

                }

                @Override
                public void updateCountBottom() {
                    countBottom();
                }

                @Override
                public void showAlertMessage(String msg) {
                    showAlertDialog(msg);
                }

                // The presenter filters the attributes and replies through updateSeach with the
                // same field references.
                @Override
                public void searchAttr(String newText, int position, GhtkEditText tvValueAttr, AttrObj attrObj, Autocomplete tvValueAttrSearch) {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_variant_selecting"), getView());
                    mPresenter.searchAttr(newText, position, tvValueAttr, attrObj, tvValueAttrSearch);
                }
            });

            rvListAttr.setAdapter(listAttrAdapter);
            mListPreviewProductAdapter.setOnItemClickEventListener(new ListProductStep2Adapter.OnItemClickEventListener() {
                @Override
                public void editItem(ProductResponse item, int position) {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_creating_sku_detail"), getView());
                    mPresenter.editItem(item, position);
                }

                @Override
                public void selectQuantity() {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_creating_sku_add_stock"), getView());
                }

                @Override
                public void addNewItemHub(ProductResponse item, int position) {
                    // A hub row is added to this preview product only when the presenter returns
                    // at least one hub for its current hub list.
                    List<HubResponse> listHub = mPresenter.getListHubProductPreview(item.initHub());
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_creating_sku_warehouse_add_more"), getView());
                    if (listHub != null && listHub.size() > 0) {
                        ItemObj itemObj = new ItemObj();
                        // The new ItemObj starts without a hub; the user fills it through
                        // showPickAddress.
                        item.initHub().add(itemObj);
                        if (mListPreviewProductAdapter != null) {
                            mListPreviewProductAdapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void showPickAddress(ProductResponse item, ItemObj itemObj, int position, GhtkTextView tvValueHub) {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_creating_sku_warehouse"), getView());
                    List<HubResponse> listHub = mPresenter.getListHubProductPreview(item.initHub());
                    // The picker opens only when the presenter has at least one hub to offer for
                    // this product.
                    if (listHub != null && listHub.size() > 0) {
                        bindListHubPreviewProduct(mPresenter.getListHubProductPreview(item.initHub()), itemObj, tvValueHub);
                    }
                }

                @Override
                public void showAlertMessage(String messageError) {

                }

                @Override
                public void updateCountItem(int position) {
                }
            });

        } else {
            // Config step one edits the product's own station list instead of per-preview hubs;
            // the adapter caps rows at the presenter's max hub count.
            if (mPresenter.getType() == NewProductPresenter.TYPE_CONFIG_PRODUCT_STEP_ONE) {
                RecyclerViewUtils.setupVerticalRecyclerView(getViewContext(), rvItemStation);
                listItemStationAdapter = new ListItemAdapter(mPresenter.getListStation());
                listItemStationAdapter.setMaxHub(mPresenter.getCountMaxHub());
                listItemStationAdapter.setOnItemClickListener(new ListItemAdapter.OnItemEventListener() {
                    @Override
                    public void addNewItemHub(int positionStation) {
                        List<HubResponse> listHub = mPresenter.getListHub();
                        if (listHub != null && listHub.size() > 0) {
                            ItemObj itemObj = new ItemObj();
                            // Adds an empty station row only when hubs exist; the new row has no
                            // hub until showHub picks one.
                            mPresenter.getListStation().add(itemObj);
                            if (listItemStationAdapter != null) {
                                listItemStationAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void selectQuantity() {

                    }

                    @Override
                    public void showAlertError(String msgError) {
                        showAlertDialog(msgError);

                    }

                    @Override
                    public void showHub(ItemObj itemObj, int positionStation, GhtkTextView tvHub) {
                        List<HubResponse> listHub = mPresenter.getListHub();
                        if (listHub != null && listHub.size() > 0) {
                            bindListHub(mPresenter.getListHub(), itemObj, tvHub);
                        }
                    }
                });

                rvItemStation.setAdapter(listItemStationAdapter);

            }

            // Non-create modes show attributes read-only; updateListAttrEdit refreshes this
            // adapter later.
            listAttrShowAdapter = new ListAttrShowAdapter(mPresenter.getFeature());
            rvListAttr.setAdapter(listAttrShowAdapter);
        }


    }

    /**
     * Builds the hub list, closes any hub dialog still open, and shows a centered dialog anchored
     * to the tapped field; selecting a hub closes it through initSelectHub's listener.
     */
    public void bindListHub(List<HubResponse> hubResponses, ItemObj itemObj, GhtkTextView tvHub) {
        View popupWindow = initSelectHub(hubResponses, tvHub, itemObj);
        popupWindow.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (mPickAddressDialog != null) {
            mPickAddressDialog.dismiss();
        }
        mPickAddressDialog = new EasyDialog(getViewContext())
                .setLayout(popupWindow)
                .setGravity(Gravity.CENTER)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setBackgroundColor(Color.WHITE)
                .setMarginLeftAndRight(
                        (int) Device.convertDpToPixel(10, getContext()),
                        (int) Device.convertDpToPixel(10, getContext()))
                .setAnimationScaleDown(true)
                .setOutsideColor(Color.parseColor("#85000000"));

        mPickAddressDialog.setLocationByAttachedView(tvHub);
        mPickAddressDialog.show();

    }

    /**
     * All three pickers inflate the same dialog layout and only swap the adapter. Here a selection
     * stores the hub on the row's ItemObj and shows its name.
     */
    private View initSelectHub(List<HubResponse> hubResponses, GhtkTextView tvHub, ItemObj itemObj) {
        View popupWindow = LayoutInflater.from(getViewContext()).inflate(R.layout.p_fragment_dialog_choose_product, null);
        RecyclerViewMaxHeight rvListHub = popupWindow.findViewById(R.id.address_rv);
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), rvListHub);
        ListHubResponseAdapter mAddressAdapter = new ListHubResponseAdapter(hubResponses);
        mAddressAdapter.setHubOnItemSelectListener(new OnItemSelectListener<HubResponse>() {
            @Override
            public void onItemSelect(HubResponse item) {
                itemObj.setHub(item);
                tvHub.setText(item.getName());
                if (mPickAddressDialog != null) {
                    mPickAddressDialog.dismiss();
                }
            }
        });
        rvListHub.setAdapter(mAddressAdapter);
        return popupWindow;
    }

    /**
     * Same as initSelectHub, but it also logs the selection and closes the preview-product dialog
     * instead of mPickAddressDialog.
     */
    private View initSelectHubPreviewProducts(List<HubResponse> hubResponses, GhtkTextView tvHub, ItemObj itemObj) {
        View popupWindow = LayoutInflater.from(getViewContext()).inflate(R.layout.p_fragment_dialog_choose_product, null);
        RecyclerViewMaxHeight rvListHub = popupWindow.findViewById(R.id.address_rv);
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), rvListHub);
        ListHubResponseAdapter mAddressAdapter = new ListHubResponseAdapter(hubResponses);
        mAddressAdapter.setHubOnItemSelectListener(new OnItemSelectListener<HubResponse>() {
            @Override
            public void onItemSelect(HubResponse item) {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_creating_sku_warehouse_select"), getView());
                itemObj.setHub(item);
                tvHub.setText(item.getName());
                if (mPickAddressDialogPreviewProducts != null) {
                    mPickAddressDialogPreviewProducts.dismiss();
                }
            }
        });
        rvListHub.setAdapter(mAddressAdapter);
        return popupWindow;
    }

    /**
     * Selecting a category stores its id on the product, shows its name, and closes the category
     * dialog.
     */
    private View initSelectCategory(ArrayList<Category> listCategories) {
        View popupWindow = LayoutInflater.from(getViewContext()).inflate(R.layout.p_fragment_dialog_choose_product, null);
        RecyclerViewMaxHeight rvListCategory = popupWindow.findViewById(R.id.address_rv);
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), rvListCategory);
        ListCategoryAdapter mAddressAdapter = new ListCategoryAdapter(listCategories);
        mAddressAdapter.setOnSelectCategory(new ListCategoryAdapter.OnSelectCategory() {
            @Override
            public void onSelect(Category category) {
                if (mPresenter.getType() == NewProductPresenter.TYPE_CREATE_NEW_PRODUCT) {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_variant_category_selected"), getView());
                } else if (mPresenter.getType() == NewProductPresenter.TYPE_EDIT_PRODUCT_IN_DETAIL) {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_action_edit_category_selected"), getView());
                } else {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_sku_detail_category_selected"), getView());
                }
                mPresenter.getProduct().setCategory(category.getId());
                mCategoryContentTV.setText(category.getName());
                if (mPickCategoryDialog != null) {
                    mPickCategoryDialog.dismiss();
                }
            }
        });
        rvListCategory.setAdapter(mAddressAdapter);
        return popupWindow;
    }

    @Override
    public void setFirstCategory(Category category) {
        // Only the first of setFirstCategory and initDefaultSettingCategory takes effect, so a
        // later call cannot overwrite a category the user has already picked.
        if (!enableSelectCategory) {
            enableSelectCategory = true;
            mPresenter.getProduct().setCategory(category.getId());
            mCategoryContentTV.setText(category.getName());
        }
    }

    @Override
    public void initDefaultSettingCategory() {
        if (!enableSelectCategory) {
            enableSelectCategory = true;
            // Category id 0 stands for no selection, paired with the placeholder label.
            mPresenter.getProduct().setCategory(0);
            mCategoryContentTV.setText("Chọn danh mục");
        }


    }

    private boolean checkEnableButtonAddNewAttr(AttrObj attr) {
        // Gives true only for a named attribute that has at least one selected value; null,
        // unnamed and valueless attributes all give false.
        if (attr == null || StringUtils.isEmpty(attr.getName()) || attr.getValues() == null || attr.getValues().isEmpty()) {
            return false;
        } else {
            for (AttrItem value : attr.getValues()) {
                if (value.isSelected()) {
                    return true;
                }
            }
            return false;
        }
    }

    public void showLoadingTag(boolean isShow) {
        // INVISIBLE rather than GONE keeps the spinner's space, so the tag row does not shift when
        // loading ends.
        loadingTag.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }


    private void setupUI() {
        etWeight.setFocusable(false);
        etWeight.setCursorVisible(false);
        setUpRyclerview();
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Name edits update the product at once, recount the submit button, and
                    // schedule the debounced name refresh of the previews.
                    mPresenter.getProduct().setName(s.toString());
                    countBottom();
                    updateNamePreviewProducts();
                    // The clear icon needs both non-empty text and focus; the focus listener below
                    // applies the same rule.
                    ivClearName.setVisibility((!StringUtils.isEmpty(s.toString()) && etName.hasFocus()) ? View.VISIBLE : View.INVISIBLE);
                }
            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the cursor at the end of the code on every change.
                Editable mEditable = etCode.getText();
                if (mEditable != null) {
                    int position = mEditable.length();
                    etCode.setSelection(position);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    mPresenter.getProduct().setCode(s.toString());
                    countBottom();
                    ivClearCode.setVisibility(StringUtils.isEmpty(s.toString()) ? View.INVISIBLE : View.VISIBLE);
                }
            }
        });

        rtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reformats the price as money on each keystroke. The listener is removed around
                // setText so its own update does not call it again. The equality check stops the
                // loop once the text already matches the stored formatted value; for example,
                // typing "15000" stores and shows Utils.formatMoney("15000"), with the cursor at
                // the end.
                if (s.length() != 0) {
                    if (!s.toString().equals(mPresenter.getProduct().getRtPrice())) {
                        rtPrice.removeTextChangedListener(this);
                        String cleanString = s.toString().replaceAll("[,.]", "");
                        if (cleanString.length() > 0) {
                            mPresenter.getProduct().setRtPrice(Utils.formatMoney(cleanString));
                        } else {
                            mPresenter.getProduct().setRtPrice(Utils.formatMoney(cleanString));
                        }
                        rtPrice.setText(mPresenter.getProduct().getRtPrice());
                        rtPrice.setSelection(mPresenter.getProduct().getRtPrice().length());
                        rtPrice.addTextChangedListener(this);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // After formatting, the digits are compared with the 20000000 cap; for example,
                // "25.000.000" parses to 25000000, which triggers the alert and is replaced by the
                // formatted 20000000.
                if (s != null) {
                    ivClearRtPrice.setVisibility((!StringUtils.isEmpty(s.toString()) && rtPrice.hasFocus()) ? View.VISIBLE : View.INVISIBLE);
                    countBottom();
                    if (s.length() > 0) {
                        String inputValue = s.toString().replace(",", "").replace(".", "");
                        // If parsing fails, the exception is only printed and the preview price
                        // update below is skipped for that edit.
                        try {
                            if (Long.parseLong(inputValue) > 20000000) {
                                rtPrice.removeTextChangedListener(this);
                                showAlertDialog("Giá sản phẩm không được vượt quá 20.000.000đ");
                                inputValue = "20000000";
                                String cleanString = inputValue.replaceAll("[,.]", "");
                                if (cleanString.length() > 0) {
                                    mPresenter.getProduct().setRtPrice(Utils.formatMoney(cleanString));
                                } else {
                                    mPresenter.getProduct().setRtPrice(cleanString);
                                }
                                rtPrice.setText(mPresenter.getProduct().getRtPrice());
                                rtPrice.setSelection(mPresenter.getProduct().getRtPrice().length());
                                rtPrice.addTextChangedListener(this);
                            }
                            updateInfoPreviewProducts();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        etCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Same reformatting scheme as the retail price, with the formatted cost stored on
                // the product.
                if (s.length() != 0) {
                    if (!s.toString().equals(mPresenter.getProduct().getCost())) {
                        etCost.removeTextChangedListener(this);
                        String cleanString = s.toString().replaceAll("[,.]", "");
                        if (cleanString.length() > 0) {
                            mPresenter.getProduct().setCost(Utils.formatMoney(cleanString));
                        } else {
                            mPresenter.getProduct().setCost(cleanString);
                        }
                        etCost.setText(mPresenter.getProduct().getCost());
                        etCost.setSelection(mPresenter.getProduct().getCost().length());
                        etCost.addTextChangedListener(this);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    ivClearCost.setVisibility((!StringUtils.isEmpty(s.toString()) && etCost.hasFocus()) ? View.VISIBLE : View.INVISIBLE);
                    countBottom();
                    if (s.length() > 0) {
                        // Cost has the same 20000000 cap, alert and clamp as the retail price.
                        String inputValue = s.toString().replace(",", "").replace(".", "");
                        try {
                            if (Long.parseLong(inputValue) > 20000000) {
                                etCost.removeTextChangedListener(this);
                                showAlertDialog("Giá sản phẩm không được vượt quá 20.000.000đ");
                                inputValue = "20000000";
                                String cleanString = inputValue.replaceAll("[,.]", "");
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
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });


        //tagProduct
        tagProduct.setTypeSelectUI(2);
        // Tag selection state here is kept by the click handler below, not by the tag view.
        tagProduct.setUpdateSelectTags(false);
        tagProduct.setUsingProgress(true);
        tagProduct.setListener(new GhtkTagView.OnTagClickListener() {
            @Override
            public void addNewTag(Tag tag) {
                if (mPresenter.getType() == NewProductPresenter.TYPE_CREATE_NEW_PRODUCT) {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_add_tag"), getView());
                } else if (mPresenter.getType() == NewProductPresenter.TYPE_EDIT_PRODUCT_IN_DETAIL) {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_action_edit_add_tag"), getView());
                } else {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_sku_detail_add_tag"), getView());
                }
                // The presenter creates the tag; the result returns through updateNewTag.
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
                // Tags with isSpecial 1 are tracked by code in the product's special-tag list,
                // with duplicates prevented; all other tags are kept in the presenter's map keyed
                // by id.
                if (tag.getIsSpecial() == 1) {
                    if (tag.isSelected()) {
                        if (!mPresenter.getProduct().getSpecialTag().getAttributeProducts().contains(tag.getCode())) {
                            mPresenter.getProduct().getSpecialTag().getAttributeProducts().add(tag.getCode());
                        }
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
                // Each change reschedules one debounced copy of the tags into the previews.
                updateTagPreviewProducts();
            }

            @Override
            public void showAlert(String msg) {
                showAlertDialog(msg);
            }
        });
        // Setting empty text runs the watchers above, so clearing the name or code also clears the
        // product's name or code.
        ivClearName.setOnClickListener(view -> etName.setText(""));
        ivClearCode.setOnClickListener(view -> etCode.setText(""));
        ivClearCost.setOnClickListener(view -> etCost.setText(""));
        ivClearRtPrice.setOnClickListener(view -> rtPrice.setText(""));



        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Unlike the other three fields, the name's clear icon also requires non-empty
                // text.
                ivClearName.setVisibility((b && !StringUtils.isEmpty(etName.getText().toString())) ? View.VISIBLE : View.INVISIBLE);
            }
        });

        etCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                ivClearCode.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
            }
        });

        etCost.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                ivClearCost.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
            }
        });

        rtPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                ivClearRtPrice.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
            }
        });

        // mNoteResonRV
        mReasonNoteAdapter = new ReasonNoteAdapter();
        // Reason chips wrap in rows like words on a line.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getViewContext());
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        mNoteResonRV.setLayoutManager(layoutManager);
        // Preselects the reason chip matching the product's attribute value; -1 selects none.
        if (mPresenter.getProduct().getAttributeProduct().equals("DE_VO")) {
            mReasonNoteAdapter.setPosSelect(0);
        } else if (mPresenter.getProduct().getAttributeProduct().equals("CONG_KENH")) {
            mReasonNoteAdapter.setPosSelect(1);
        } else  if (mPresenter.getProduct().getAttributeProduct().equals("GIA_TRI_CAO")) {
            mReasonNoteAdapter.setPosSelect(2);
        } else {
            mReasonNoteAdapter.setPosSelect(-1);
        }

        mReasonNoteAdapter.setOnSelectReason(new ReasonNoteAdapter.OnSelectReason() {
            @Override
            public void onSelect(String reason) {
                // The chip callback writes the reason code straight onto the product.
                mPresenter.getProduct().setAttributeProduct(reason);
            }
        });
        mNoteResonRV.setAdapter(mReasonNoteAdapter);
    }

    /**
     * Sets the submit button's color and label, then always refreshes the preview list through
     * UpdateListPreviewProduct.
     */
    private void countBottom() {
        if (!isEnableSubmit) {
            submitBt.setBackgroundResource(R.drawable.bg_gray_nostroke_radius_5dp);
            submitBt.setText("Tạo SKU");
        } else {
            if (mPresenter.getType() == NewProductPresenter.TYPE_CREATE_NEW_PRODUCT) {
                // In create mode, the SKU count is the product of the selected-value counts of
                // each attribute with a nonzero id; attributes with no selection are skipped. For
                // example, 2 colors and 3 sizes selected give 6 and the label "Tạo 6 SKU".
                countNewProduct = 0;
                for (int i = 0; i < mPresenter.getProduct().getFeatureDTOList().size(); i++) {
                    AttrObj item = mPresenter.getProduct().getFeatureDTOList().get(i);
                    if (item.getId() != 0) {
                        int count = 0;
                        for (int j = 0; j < item.getValues().size(); j++) {
                            if (item.getValues().get(j).isSelected())
                                count++;
                        }
                        if (count != 0) {
                            if (countNewProduct == 0) {
                                countNewProduct = count;
                            } else {
                                countNewProduct = countNewProduct * count;
                            }
                        }
                    }
                }
                if (mPresenter.getProduct().valid()) {
                    submitBt.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_3dp);
                    // A valid product with no variant selections still produces one SKU, so 0
                    // becomes 1.
                    if (countNewProduct == 0) {
                        countNewProduct = countNewProduct + 1;
                    }
                } else {
                    submitBt.setBackgroundResource(R.drawable.bg_gray_nostroke_radius_5dp);
                }

                // A count of 0 can only remain here when the product is invalid, so the label
                // falls back to the default.
                if (countNewProduct == 0) {
                    mCountProduct.setVisibility(View.VISIBLE);
                    mCountBigNumberProduct.setVisibility(View.GONE);
                    submitBt.setText("Tạo SKU");
                    mCountProduct.setText("0");
                } else {
                    submitBt.setText(String.format("Tạo %s SKU", countNewProduct));
                    // Only opens the preview panel; hiding it is left to UpdateListPreviewProduct.
                    if (mPreviewProductsLL.getVisibility() != View.VISIBLE) {
                        if (countNewProduct > 0) {
                            mPreviewProductsLL.setVisibility(View.VISIBLE);
                        }
                    }

                    // Counts up to 99 use the small counter and larger ones use
                    // mCountBigNumberProduct, for example 120 for 5×4×6.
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
                // Edit modes only show whether the product is valid; no count is computed.
                if (mPresenter.getProduct().valid()) {
                    submitBt.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_3dp);

                } else {
                    submitBt.setBackgroundResource(R.drawable.bg_gray_nostroke_radius_5dp);

                }

            }
        }
        UpdateListPreviewProduct();
    }

    @SuppressLint("SetTextI18n")
    public void UpdateListPreviewProduct() {
        // Previews exist only for a valid product in create mode; otherwise the panel is hidden.
        if (mPresenter.getProduct().valid() && mPresenter.getType() == NewProductPresenter.TYPE_CREATE_NEW_PRODUCT) {
            HashSet<String> key = new HashSet<>();
            for (int i = 0; i < mPresenter.getProduct().getFeatureDTOList().size(); i++) {
                AttrObj item = mPresenter.getProduct().getFeatureDTOList().get(i);
                // Each key is the attribute id followed by the value id as strings, for example
                // attribute 5 with value 12 gives "512".
                String attrId = String.valueOf(mPresenter.getProduct().getFeatureDTOList().get(i).getId());
                if (item.getId() != 0) {
                    for (int j = 0; j < item.getValues().size(); j++) {
                        if (item.getValues().get(j).isSelected())
                            key.add(attrId + item.getValues().get(j).getIdValue());
                    }
                }
            }
            // Rebuilds only when the selected keys or the name differ from the last rebuild; a
            // rebuild also empties the presenter's product cache.
            if (!listKeyAtrr.equals(key) || !currentProductName.equals(etName.getText().toString())) {
                mPresenter.getListCacheProduct().clear();
                listProductPreviewAttrs.clear();
                listSKUAutoGen.clear();
                // No selected values gives a single preview with an empty label, whose SKU is made
                // from the name and one empty translation pair.
                if (key.isEmpty()) {
                    listProductPreviewAttrs.add(new Pair<>("", new HashMap<>()));
                    ArrayList<Pair<String, String>> translations = new ArrayList<>();
                    translations.add(new Pair<>("", ""));

                    listSKUAutoGen.add(Utils.getProductCode(mPresenter.getProduct().getName(), translations));
                } else {
                    // Starts the recursive walk from each selected value of the first attribute;
                    // each finished path appends one label and one SKU.
                    for (int i = 0; i < mPresenter.getProduct().getFeatureDTOList().get(0).getValues().size(); i++) {
                        AttrItem item = mPresenter.getProduct().getFeatureDTOList().get(0).getValues().get(i);
                        if (item.isSelected()) {
                            getAllAtrrNotRequireSelected(item, "", 0, new HashMap<>(), new ArrayList<>());
                        }
                    }
                }
                mPresenter.getListPreviewProduct().clear();
                int position = 0;
                for (Pair<String, HashMap<AttrObj, AttrItem>> item : listProductPreviewAttrs) {
                    // Every preview is built fresh from the product and the current tags, and
                    // takes the SKU at its own index.
                    ProductResponse product = new ProductResponse(mPresenter.getProduct(), mPresenter.getListTagMap().values());
                    product.setAttrsProduct(item.first);
                    product.setValueAttr(item.second);
                    product.setFullName(mPresenter.getProduct().getName());
                    product.setCategory(mPresenter.getProduct().getCategory());
                    if (position < listSKUAutoGen.size()) {
                        product.setSku(listSKUAutoGen.get(position));
                    }
                    mPresenter.getListPreviewProduct().add(product);
                    position++;
                }
                // With several previews, the panel is 40% of the view height less 94 dp; for
                // example, a 2000 px view at 3× density gives (2000 − 282) × 0.4 = 687 px. If that
                // difference is not positive, it falls back to 40% of the full height. A single
                // preview uses a fixed 172 dp.
                if (mPresenter.getListPreviewProduct().size() > 1) {
                    int heightParam = 0;
                    heightParam = getView().getHeight() - (int) Device.convertDpToPixel(94, getViewContext());
                    if (heightParam > 0) {
                        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams)
                                mPreviewProductsLL.getLayoutParams();
                        relativeParams.height = (int) (heightParam * 0.4);
                        relativeParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        mPreviewProductsLL.setLayoutParams(relativeParams);
                    } else {
                        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams)
                                mPreviewProductsLL.getLayoutParams();
                        relativeParams.height = (int) (getView().getHeight() * 0.4);
                        relativeParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        mPreviewProductsLL.setLayoutParams(relativeParams);
                    }
                } else {
                    RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams)
                            mPreviewProductsLL.getLayoutParams();
                    relativeParams.height = (int) Device.convertDpToPixel(172, getViewContext());
                    relativeParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    mPreviewProductsLL.setLayoutParams(relativeParams);

                }

                // Each preview's default hub is the presenter's first warehouse, when one exists.
                if (!mPresenter.getListWarehouse().isEmpty()) {
                    mListPreviewProductAdapter.setDefaultHub(mPresenter.getListWarehouse().get(0));
                }
                mListPreviewProductAdapter.notifyDataSetChanged();

                currentProductName = etName.getText().toString();
            }
            // The stored key set is updated even when nothing was rebuilt.
            listKeyAtrr.clear();
            listKeyAtrr.addAll(key);
        } else {
            mPreviewProductsLL.setVisibility(View.GONE);
        }
    }

    /**
     * Same rebuild as UpdateListPreviewProduct, but with no validity, mode or change check. It
     * leaves the panel's visibility and listKeyAtrr alone. Used after image, price, cost, weight,
     * tag and name changes.
     */
    private void resetListPreviewProduct() {
        @SuppressLint("UseSparseArrays") HashSet<String> key = new HashSet<>();
        for (int i = 0; i < mPresenter.getProduct().getFeatureDTOList().size(); i++) {
            AttrObj item = mPresenter.getProduct().getFeatureDTOList().get(i);
            String attrId = String.valueOf(mPresenter.getProduct().getFeatureDTOList().get(i).getId());
            if (item.getId() != 0) {
                for (int j = 0; j < item.getValues().size(); j++) {
                    if (item.getValues().get(j).isSelected())
                        key.add(attrId + item.getValues().get(j).getIdValue());
                }
            }
        }
        mPresenter.getListCacheProduct().clear();
        listProductPreviewAttrs.clear();
        listSKUAutoGen.clear();
        if (key.isEmpty()) {
            listProductPreviewAttrs.add(new Pair<>("", new HashMap<>()));
            ArrayList<Pair<String, String>> translations = new ArrayList<>();
            translations.add(new Pair<>("", ""));
            listSKUAutoGen.add(Utils.getProductCode(mPresenter.getProduct().getName(), translations));
        } else {
            for (int i = 0; i < mPresenter.getProduct().getFeatureDTOList().get(0).getValues().size(); i++) {
                AttrItem item = mPresenter.getProduct().getFeatureDTOList().get(0).getValues().get(i);
                if (item.isSelected()) {
                    getAllAtrrNotRequireSelected(item, "", 0, new HashMap<>(), new ArrayList<>());
                }
            }

        }
        mPresenter.getListPreviewProduct().clear();
        int position = 0;
        for (Pair<String, HashMap<AttrObj, AttrItem>> item : listProductPreviewAttrs) {
            ProductResponse product = new ProductResponse(mPresenter.getProduct(), mPresenter.getListTagMap().values());
            product.setAttrsProduct(item.first);
            product.setValueAttr(item.second);
            product.setFullName(mPresenter.getProduct().getName());
            product.setCategory(mPresenter.getProduct().getCategory());
            if (position < listSKUAutoGen.size()) {
                product.setSku(listSKUAutoGen.get(position));
            }
            mPresenter.getListPreviewProduct().add(product);
            position++;
        }
        if (mPresenter.getListPreviewProduct().size() > 1) {
            int heightParam = getView().getHeight() - (int) Device.convertDpToPixel(94, getViewContext());
            if (heightParam > 0) {
                RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams)
                        mPreviewProductsLL.getLayoutParams();
                relativeParams.height = (int) (heightParam * 0.4);
                relativeParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mPreviewProductsLL.setLayoutParams(relativeParams);
            } else {
                RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams)
                        mPreviewProductsLL.getLayoutParams();
                relativeParams.height = (int) (getView().getHeight() * 0.4);
                relativeParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mPreviewProductsLL.setLayoutParams(relativeParams);
            }

        } else {
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams)
                    mPreviewProductsLL.getLayoutParams();
            relativeParams.height = (int) Device.convertDpToPixel(172, getViewContext());
            relativeParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mPreviewProductsLL.setLayoutParams(relativeParams);

        }

        if (!mPresenter.getListWarehouse().isEmpty()) {
            mListPreviewProductAdapter.setDefaultHub(mPresenter.getListWarehouse().get(0));
        }
        mListPreviewProductAdapter.notifyDataSetChanged();

        currentProductName = etName.getText().toString();
    }

    @Override
    public void resetListChildProduct() {
        // Unlike the other rebuilds, only attributes with a nonzero id that are selected to config
        // contribute keys, and the walk uses getAllAtrr.
        @SuppressLint("UseSparseArrays") HashSet<String> key = new HashSet<>();
        for (int i = 0; i < mPresenter.getProduct().getFeatureDTOList().size(); i++) {
            AttrObj item = mPresenter.getProduct().getFeatureDTOList().get(i);
            String attrId = String.valueOf(mPresenter.getProduct().getFeatureDTOList().get(i).getId());
            if (item.getId() != 0 && item.isSelectedToConfig()) {
                for (int j = 0; j < item.getValues().size(); j++) {
                    if (item.getValues().get(j).isSelected())
                        key.add(attrId + item.getValues().get(j).getIdValue());
                }
            }
        }
        listProductPreviewAttrs.clear();
        listSKUAutoGen.clear();
        // Combinations are walked only when the first attribute is itself selected to config;
        // otherwise a single preview is made from the name.
        if (!key.isEmpty() && mPresenter.getProduct().getFeatureDTOList().get(0).isSelectedToConfig()) {
            for (int i = 0; i < mPresenter.getProduct().getFeatureDTOList().get(0).getValues().size(); i++) {
                AttrItem item = mPresenter.getProduct().getFeatureDTOList().get(0).getValues().get(i);
                if (item.isSelected()) {
                    getAllAtrr(item, "", 0, new HashMap<>(), new ArrayList<>());
                }
            }
        } else {
            listProductPreviewAttrs.add(new Pair<>("", new HashMap<>()));
            ArrayList<Pair<String, String>> translations = new ArrayList<>();
            translations.add(new Pair<>("", ""));
            listSKUAutoGen.add(Utils.getProductCode(mPresenter.getProduct().getName(), translations));
        }
        mPresenter.getListPreviewProduct().clear();
        int position = 0;
        for (Pair<String, HashMap<AttrObj, AttrItem>> item : listProductPreviewAttrs) {
            ProductResponse newProduct = new ProductResponse(mPresenter.getProduct(), mPresenter.getListTagMap().values());
            newProduct.setAttrsProduct(item.first);
            newProduct.setFullName(mPresenter.getProduct().getName());
            newProduct.setCategory(mPresenter.getProduct().getCategory());
            // A preview whose "full name - label" key is already in the presenter's cache is
            // reused as is, so earlier edits to it survive. The cache is not cleared here.
            if (mPresenter.getListCacheProduct().containsKey(newProduct.getFullName().concat(" - ").concat(newProduct.getAttrsProduct()))) {
                ProductResponse product = mPresenter.getListCacheProduct().get(newProduct.getFullName().concat(" - ").concat(newProduct.getAttrsProduct()));
                mPresenter.getListPreviewProduct().add(product);
            } else {
                newProduct.setValueAttr(item.second);
                if (position < listSKUAutoGen.size()) {
                    newProduct.setSku(listSKUAutoGen.get(position));
                }
                mPresenter.getListPreviewProduct().add(newProduct);
            }

            // Advances for cached entries too, so SKU index i still matches combination i.
            position++;
        }
        currentProductName = etName.getText().toString();
    }

    /**
     * Builds every value combination depth-first along the product's feature list. position is the
     * attribute being visited, prefix is the label so far, and the map and list hold the chosen
     * values. When position passes the last attribute, the path is recorded. For example, Color
     * {Red, Blue} and Size {S} record "(Color) Red - (Size) S" and "(Color) Blue - (Size) S".
     */
    private void getAllAtrr(AttrItem item, String prefix, int position, HashMap<AttrObj, AttrItem> attrObjAttrItemHashMap, ArrayList<Pair<String, String>> listTranslations) {
        int size = mPresenter.getProduct().getFeatureDTOList().size();
        // Copies the map and the translation list on entry, so sibling branches never see each
        // other's choices.
        attrObjAttrItemHashMap = new HashMap<>(attrObjAttrItemHashMap);
        listTranslations = new ArrayList<>(listTranslations);
        if (position == 0) {
            AttrObj attr = mPresenter.getProduct().getFeatureDTOList().get(position);
            // The first attribute starts the label without the " - " separator.
            String newPrefix = "(".concat(attr.getName()).concat(") ").concat(item.getValue());
            listTranslations.add(new Pair<>(attr.getName(), item.getValue()));
            attrObjAttrItemHashMap.put(attr, item);
            int posNewItem = position + 1;
            if (posNewItem < size) {
                AttrObj attrNew = mPresenter.getProduct().getFeatureDTOList().get(posNewItem);
                if (attrNew.isSelectedToConfig()) {
                    for (int j = 0; j < attrNew.getValues().size(); j++) {
                        AttrItem itemNew = attrNew.getValues().get(j);
                        // The next attribute's values are only walked when both it and the first
                        // attribute are selected to config.
                        if (itemNew.isSelected() && attr.isSelectedToConfig()) {
                            getAllAtrr(itemNew, newPrefix, posNewItem, attrObjAttrItemHashMap, listTranslations);
                        }
                    }
                } else {
                    // When the next attribute is not selected to config, an empty item is passed
                    // and the middle branch below skips that attribute.
                    getAllAtrr(new AttrItem(), newPrefix, posNewItem, attrObjAttrItemHashMap, listTranslations);
                }
            } else {
                getAllAtrr(new AttrItem(), newPrefix, posNewItem, attrObjAttrItemHashMap, listTranslations);
            }

        } else {
            // Middle attributes that are selected to config append " - (Name) Value" and record
            // their choice.
            if (position > 0 && position < size) {
                AttrObj attr = mPresenter.getProduct().getFeatureDTOList().get(position);
                if (attr.isSelectedToConfig()) {
                    String newPrefix = prefix.concat(" - (").concat(attr.getName()).concat(") ").concat(item.getValue());
                    listTranslations.add(new Pair<>(attr.getName(), item.getValue()));
                    attrObjAttrItemHashMap.put(attr, item);
                    int posNewItem = position + 1;
                    if (posNewItem < size) {
                        AttrObj attrNew = mPresenter.getProduct().getFeatureDTOList().get(posNewItem);
                        if (attrNew.isSelectedToConfig()) {
                            for (int j = 0; j < attrNew.getValues().size(); j++) {
                                AttrItem itemNew = attrNew.getValues().get(j);
                                if (itemNew.isSelected()) {
                                    getAllAtrr(itemNew, newPrefix, posNewItem, attrObjAttrItemHashMap, listTranslations);
                                }
                            }
                        } else {
                            getAllAtrr(new AttrItem(), newPrefix, posNewItem, attrObjAttrItemHashMap, listTranslations);
                        }

                    } else {
                        getAllAtrr(new AttrItem(), newPrefix, posNewItem, attrObjAttrItemHashMap, listTranslations);
                    }
                } else {
                    // attribute not selected for configuration: skip to the next one
                    try {
                        // Skipped attributes add nothing to the label, map or translations; the
                        // walk moves on with the same prefix.
                        getAllAtrr(new AttrItem(), prefix, position + 1, attrObjAttrItemHashMap, listTranslations);
                    } finally {
                    }
                }

            } else {
                // At the end of a path, the label and the choices form one preview entry, and the
                // SKU comes from the name plus the (attribute, value) pairs; an empty pair list
                // becomes one ("", "") pair.
                Pair<String, HashMap<AttrObj, AttrItem>> pair = new Pair<>(prefix, attrObjAttrItemHashMap);
                listProductPreviewAttrs.add(pair);

                if (listTranslations.size() <= 0) {
                    listTranslations.add(new Pair<>("", ""));
                }
                listSKUAutoGen.add(Utils.getProductCode(mPresenter.getProduct().getName(), listTranslations));
            }

        }

    }

    /**
     * Same walk as getAllAtrr, but every attribute counts whether or not it is selected for
     * configuration. When the next attribute has no values or none selected, the walk hands over to
     * getAllAtrr with an empty item so that attribute contributes nothing.
     * UpdateListPreviewProduct and resetListPreviewProduct use this variant.
     */
    private void getAllAtrrNotRequireSelected(AttrItem item, String prefix, int position, HashMap<AttrObj, AttrItem> attrObjAttrItemHashMap, ArrayList<Pair<String, String>> listTranslations) {
        int size = mPresenter.getProduct().getFeatureDTOList().size();
        // Copies on entry for the same reason as getAllAtrr: each branch owns its own map and
        // list.
        attrObjAttrItemHashMap = new HashMap<>(attrObjAttrItemHashMap);
        listTranslations = new ArrayList<>(listTranslations);
        if (position == 0) {
            AttrObj attr = mPresenter.getProduct().getFeatureDTOList().get(position);
            String newPrefix = "(".concat(attr.getName()).concat(") ").concat(item.getValue());
            listTranslations.add(new Pair<>(attr.getName(), item.getValue()));
            attrObjAttrItemHashMap.put(attr, item);
            int posNewItem = position + 1;
            if (posNewItem < size) {
                AttrObj attrNew = mPresenter.getProduct().getFeatureDTOList().get(posNewItem);
                // checkEmtryAttr is true for an empty value list or one with no selected value, so
                // only an attribute with at least one selected value descends here.
                if (!checkEmtryAttr(attrNew.getValues())) {
                    for (int j = 0; j < attrNew.getValues().size(); j++) {
                        AttrItem itemNew = attrNew.getValues().get(j);
                        if (itemNew.isSelected()) {
                            getAllAtrrNotRequireSelected(itemNew, newPrefix, posNewItem, attrObjAttrItemHashMap, listTranslations);
                        }
                    }
                } else {
                    // After the hand-off, the rest of the path follows getAllAtrr's rules,
                    // including its isSelectedToConfig checks.
                    getAllAtrr(new AttrItem(), newPrefix, posNewItem, attrObjAttrItemHashMap, listTranslations);
                }
            } else {
                getAllAtrrNotRequireSelected(new AttrItem(), newPrefix, posNewItem, attrObjAttrItemHashMap, listTranslations);
            }

        } else {
            // Every middle attribute is recorded here, whether or not it is selected to config.
            if (position > 0 && position < size) {
                AttrObj attr = mPresenter.getProduct().getFeatureDTOList().get(position);
                String newPrefix = prefix.concat(" - (").concat(attr.getName()).concat(") ").concat(item.getValue());
                listTranslations.add(new Pair<>(attr.getName(), item.getValue()));
                attrObjAttrItemHashMap.put(attr, item);
                int posNewItem = position + 1;
                if (posNewItem < size) {
                    AttrObj attrNew = mPresenter.getProduct().getFeatureDTOList().get(posNewItem);
                    if (!checkEmtryAttr(attrNew.getValues())) {
                        for (int j = 0; j < attrNew.getValues().size(); j++) {
                            AttrItem itemNew = attrNew.getValues().get(j);
                            if (itemNew.isSelected()) {
                                getAllAtrrNotRequireSelected(itemNew, newPrefix, posNewItem, attrObjAttrItemHashMap, listTranslations);
                            }
                        }
                    } else {
                        getAllAtrr(new AttrItem(), newPrefix, posNewItem, attrObjAttrItemHashMap, listTranslations);
                    }

                } else {
                    getAllAtrrNotRequireSelected(new AttrItem(), newPrefix, posNewItem, attrObjAttrItemHashMap, listTranslations);
                }

            } else {
                // The end of a path records one label, map and SKU, in step with getAllAtrr's
                // leaf.
                Pair<String, HashMap<AttrObj, AttrItem>> pair = new Pair<>(prefix, attrObjAttrItemHashMap);
                listProductPreviewAttrs.add(pair);

                if (listTranslations.size() <= 0) {
                    listTranslations.add(new Pair<>("", ""));
                }
                listSKUAutoGen.add(Utils.getProductCode(mPresenter.getProduct().getName(), listTranslations));
            }

        }

    }

    @OnClick(R2.id.show_list_attr_ll)
    public void showListAttrs() {
        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_variant_managment"), getView());
        mPresenter.showListAttrs();
    }

    @OnClick(R2.id.et_weight)
    public void getWeight() {
        // Choosing a weight writes it to the field and the product, schedules the debounced
        // preview update, and closes the picker.
        PickerDialog pickerDialog = new PickerDialog(getViewContext(), "Chọn khối lượng", initWeight());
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
        pickerDialog.setmOnchooseClickListener(new PickerDialog.OnchooseClickListener() {
            @Override
            public void onChooseClick(String weight) {
                etWeight.setText(weight);
                mPresenter.getProduct().setWeight(weight);
                updateInfoPreviewProducts();
                pickerDialog.dismiss();
            }
        });
        pickerDialog.setUsingAnimation(true);
        pickerDialog.show();
    }

    private String[] initWeight() {
        // Builds 210 choices: indices 0–9 hold i/100 for i = 1..10 (0.01 to 0.1), and indices
        // 10–209 hold i/10 for i = 1..200 (0.1 to 20.0).
        String[] arr = new String[210];
        for (int i = 1; i <= 10; i++) {
            arr[i - 1] = String.valueOf(i / 100.0f);
        }

        for (int i = 1; i <= 200; i++) {
            arr[i + 9] = String.valueOf(i / 10.0f);
        }
        return arr;
    }

    @OnClick(R2.id.submit_btn)
    public void openStep2() {
        // Until the presenter enables submit, a tap only shows a waiting toast.
        if (isEnableSubmit) {
            if (mPresenter.getType() == NewProductPresenter.TYPE_CREATE_NEW_PRODUCT) {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_confirm"), getView());
            } else if (mPresenter.getType() == NewProductPresenter.TYPE_EDIT_PRODUCT_IN_DETAIL) {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_action_edit_confirm"), getView());
            } else {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_sku_detail_confirm"), getView());
            }
            // A valid product goes to the presenter to be created; otherwise only the name is
            // checked here, with an alert and a red hint when it is empty.
            if (mPresenter.getProduct().valid()) {
                mPresenter.crateListProduct();
            } else {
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

    /**
     * Gives true when any attribute with a nonzero id is selected to config.
     */
    private boolean checkSumitAttr(ArrayList<AttrObj> source) {
        for (AttrObj item : source) {
            if (item.getId() != 0 && item.isSelectedToConfig()) {
                return true;
            }
        }
        return false;
    }

    @OnClick(R2.id.add_new_attr)
    public void addNewAttr() {
        // With no attributes yet, the first empty attribute row is added locally through
        // updateAddAttr.
        if (mPresenter.getProduct().getFeatureDTOList().isEmpty()) {
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create_variant_add_variant"), getView());
            updateAddAttr();
        } else {
            if (mPresenter.getProduct().getFeatureDTOList().size() > 3) {
                showAlertDialog("Chỉ hỗ trợ tối đa 3 đặc tính");
            } else {
                // Checks the last, still-open attribute row before a new row is allowed.
                AttrObj item = mPresenter.getProduct().getFeatureDTOList().get(mPresenter.getProduct().getFeatureDTOList().size() - 1);
                // A name that no longer matches the hint resets the id to 0, so the row is sent as
                // a new attribute.
                if (!item.getName().equals(item.getNameHint()))
                    item.setId(0);
                if (StringUtils.isEmpty(item.getName())) {
                    showAlertDialog("Vui lòng nhập tên đặc tính");
                } else {
                    if (item.getValues() == null || item.getValues().isEmpty()) {
                        showAlertDialog("Vui lòng nhập giá trị đặc tính");
                    } else {
                        if (checkEmtryAttr(item.getValues())) {
                            showAlertDialog("Vui lòng nhập chọn trị đặc tính");
                        } else {
                            // For an existing attribute, any value with id 0 is new and goes to
                            // the presenter's updateAttr; otherwise the next row is added locally.
                            if (item.getId() != 0) {
                                if (checkNewValueAttr(item.getValues())) {
                                    mPresenter.updateAttr(item);
                                } else {
                                    updateAddAttr();
                                }
                            } else {
                                // For a new attribute, unselected values are removed first, so
                                // only the chosen values are sent to createNewAttr.
                                List<AttrItem> tmp = new ArrayList<>();
                                for (AttrItem value : item.getValues()) {
                                    if (!value.isSelected()) {
                                        tmp.add(value);
                                    }
                                }
                                item.getValues().removeAll(tmp);
                                mPresenter.createNewAttr(item);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Gives true when at least one value has id 0, which this file treats as not yet saved.
     */
    private boolean checkNewValueAttr(List<AttrItem> values) {
        boolean isAdd = false;
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i).getIdValue() == 0) {
                isAdd = true;
                break;
            }
        }
        return isAdd;
    }

    /**
     * Returns true when the list is empty or none of its values is selected.
     */
    private boolean checkEmtryAttr(List<AttrItem> values) {
        if (values.isEmpty()) {
            return true;
        }
        Iterator<AttrItem> iterator = values.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isSelected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Last toast shown, kept so the next one can cancel it instead of queueing behind it.
     */
    Toast toast;

    public void showToast(String content) {
        // Does nothing once the fragment is destroyed or its context is no longer valid; toasts
        // appear at the top, 150 px down.
        if (!isDestroy() && Utils.isValidContextForExecute(getContext())) {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(getContext(), content, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 150);
            toast.show();
        }
    }

    private void setUpRyclerview() {
        RecyclerViewUtils.setupHorizontalRecyclerView(getViewContext(), rvImage);
        // The adapter and the product share one image list, so the add, open and remove callbacks
        // act on the product's data directly.
        imageProductAdapter = new ImageProductAdapter(mPresenter.getProduct().getImagePath());
        imageProductAdapter.setOnActionItemListener(new ImageProductAdapter.OnActionItemListener() {
            @Override
            public void addImage() {
                // Opens the picker with room for 12 minus the current image count.
                showSelectedImage(null, mPresenter.getProduct().getImagePath().size());
            }

            @Override
            public void openImage(String link, int position) {
                if (!mPresenter.getProduct().getImagePath().isEmpty()) {

                    // The viewer receives every image path plus the index tapped, so it opens on
                    // that image.
                    ArrayList<String> lstImage = new ArrayList<>();
                    for (ImageObj item : mPresenter.getProduct().getImagePath()) {
                        lstImage.add(item.getGhtk_path());
                    }
                    Intent intent = new Intent(getViewContext(), ShowListImageActivity.class);
                    intent.putStringArrayListExtra("image_url", lstImage);
                    intent.putExtra("position", position);
                    if (getViewContext() != null)
                        getViewContext().startActivity(intent);
                }
            }

            @Override
            public void removeImage(int postion) {
                mPresenter.getProduct().getImagePath().remove(postion);
                imageProductAdapter.notifyDataSetChanged();
            }
        });
        rvImage.setAdapter(imageProductAdapter);

        RecyclerViewUtils.setupVerticalRecyclerView(getViewContext(), mProductRV);
        // Wraps the presenter's preview list; the rebuild methods refill that same list and then
        // notify this adapter.
        mListPreviewProductAdapter = new ListProductStep2Adapter(mPresenter.getListPreviewProduct()).setEnableConfigWarehouse(true);
        mProductRV.setAdapter(mListPreviewProductAdapter);

    }

    /**
     * Launches the picker with a limit of 12 minus sizeOrigin; picked images return through
     * onActivityResult.
     */
    public void showSelectedImage(ArrayList<UriImage> selectedImg, int sizeOrigin) {
        ImagePicker.create(this)
                .folderMode(true)
                .limit((12 - sizeOrigin))
                .theme(R.style.CustomImagePickerTheme) //Theme
                .start(REQUEST_CODE_SUCCESS_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing Intent leaves the list empty, so nothing is compressed.
        if (requestCode == REQUEST_CODE_SUCCESS_IMAGE) {
            List<Image> images = new ArrayList<>();
            if (data != null) {
                images = ImagePicker.getImages(data);
            }

            if (images != null && images.size() > 0) {
                List<File> listFile = new ArrayList<>();
                for (Image item : images) {
                    // On Android Q and later, each picked path goes through FileData.resizeFile
                    // first; earlier versions use the path as it is.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        File file = FileData.instance(getViewContext()).resizeFile(item.getPath());
                        listFile.add(file);
                    } else {
                        listFile.add(new File(item.getPath()));
                    }
                }
                // Several files go through list compression and a single file through single
                // compression; an empty list does neither.
                if (listFile.size() > 1) {
                    compressMultiRxJava(listFile);
                } else {
                    if (listFile.size() == 1) {
                        compressSingleRxJava(listFile.get(0));
                    }
                }
            }

        }
    }

    private void compressSingleRxJava(File file) {
        if (file == null) {
            return;
        }
        Compress.compress(getContext(), file).asObservable()
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        // The compressed file is appended to the product's images; the thumbnail
                        // refresh runs 400 ms later on the main looper.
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
                        // Errors are only printed, so a failed compression adds no image.
                        throwable.printStackTrace();
                    }
                });
    }

    private void compressMultiRxJava(List<File> lstFile) {
        if (lstFile.isEmpty()) {
            return;
        }
        Compress.compress(getContext(), lstFile)
                .asListObservable()
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) throws Exception {
                        // Walks the compressed files from last to first, so [a, b, c] is added as
                        // c, b, a.
                        for (int i = files.size(); i > 0; i--) {
                            ImageObj image = new ImageObj();
                            image.setGhtk_path(files.get(i - 1).getPath());
                            image.setName(files.get(i - 1).getName());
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

    @SuppressLint("SetTextI18n")
    @Override
    public void bindImage() {

        // With images, the first one becomes the cover and the badge shows the rest, for example 4
        // images show "+ 3". Without images, the cover is hidden.
        int sizeImage = mPresenter.getProduct().getImagePath().size();
        if (sizeImage > 0) {
            mImageProductRV.setVisibility(View.VISIBLE);
            if (mPresenter.getProduct().getImagePath().size() > 0) {
                GlideHelper.loadUrl(mPresenter.getProduct().getImagePath().get(0).getGhtk_path(), mImageProductIV);
            } else {
                GlideHelper.loadUrl(mPresenter.getProduct().getImagePath().get(0).getGhtk_path(), mImageProductIV);
            }

            if (sizeImage == 1) {
                mCountImageTV.setVisibility(View.GONE);
            } else {
                mCountImageTV.setVisibility(View.VISIBLE);
                mCountImageTV.setText(String.format("+ %d", sizeImage - 1));
            }
            ArrayList<String> lstImageString = new ArrayList<>();
            for (ImageObj item : mPresenter.getProduct().getImagePath()) {
                lstImageString.add(item.getGhtk_path());
            }
            // Both branches copy the current image paths into every preview and then rebuild the
            // previews.
            for (ProductResponse item : mPresenter.getListPreviewProduct()) {
                item.getListImages().clear();
                item.getListImages().addAll(lstImageString);
            }
            resetListPreviewProduct();
        } else {
            mImageProductRV.setVisibility(View.GONE);
            ArrayList<String> lstImageString = new ArrayList<>();
            for (ImageObj item : mPresenter.getProduct().getImagePath()) {
                lstImageString.add(item.getGhtk_path());
            }
            for (ProductResponse item : mPresenter.getListPreviewProduct()) {
                item.getListImages().clear();
                item.getListImages().addAll(lstImageString);
            }
            resetListPreviewProduct();
        }

    }

    private void updateInfoPreviewProducts() {
        // Drops any pending update, so only the last edit within 500 ms runs.
        mHandlerUpdateInfo.removeCallbacksAndMessages(null);
        mHandlerUpdateInfo.postDelayed(() -> {
            for (ProductResponse item : mPresenter.getListPreviewProduct()) {
                try {
                    // Strips commas, dots and spaces before parsing, for example "150,000" becomes
                    // 150000; empty or unparsable text is stored as 0.
                    item.setRetailPrices(Integer.parseInt(mPresenter.getProduct().getRtPrice().replaceAll("[,. ]", "")));
                } catch (NumberFormatException ex) {
                    item.setRetailPrices(0);
                }

                try {
                    item.setCost(Integer.parseInt(mPresenter.getProduct().getCost().replaceAll("[,. ]", "")));
                } catch (NumberFormatException ex) {
                    item.setCost(0);
                }
                item.setWeight(mPresenter.getProduct().getWeight());
            }
            resetListPreviewProduct();
        }, 500);
    }

    private void updateTagPreviewProducts() {
        // Copies the tag map and the special-tag codes into every preview after 500 ms without
        // further tag clicks.
        mHandlerUpdateTags.removeCallbacksAndMessages(null);
        mHandlerUpdateTags.postDelayed(() -> {
            for (ProductResponse item : mPresenter.getListPreviewProduct()) {
                item.getTags().clear();
                item.getTags().addAll(mPresenter.getListTagMap().values());
                item.getSpecialTag().getAttributeProducts().clear();
                item.getSpecialTag().getAttributeProducts().addAll(mPresenter.getProduct().getSpecialTag().getAttributeProducts());
            }
            resetListPreviewProduct();
        }, 500);
    }


    private void updateNamePreviewProducts() {
        // Renames every preview after 500 ms without further typing, then rebuilds.
        mHandlerUpdateName.removeCallbacksAndMessages(null);
        mHandlerUpdateName.postDelayed(() -> {
            for (ProductResponse item : mPresenter.getListPreviewProduct()) {
                item.setFullName(mPresenter.getProduct().getName());
            }
            resetListPreviewProduct();
        }, 500);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pan mode moves the window so the keyboard does not cover the focused field.
        if ((getActivity() != null) & (getActivity().getWindow() != null)) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    @Override
    public void onDestroyView() {
        // Pending debounced updates are cancelled so they cannot reach views that no longer exist.
        mHandlerUpdateName.removeCallbacksAndMessages(null);
        mHandlerUpdateInfo.removeCallbacksAndMessages(null);
        mHandlerUpdateTags.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void updateTag(List<Tag> tags) {
        // The spinner is hidden even when the fragment has no activity; the tags themselves are
        // applied on the UI thread.
        showLoadingTag(false);
        if (getActivity() == null) {
            return;
        }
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
    public void bindData(ProductObj o, int type) {
        // Runs before the fields are filled, so the button first shows the state from before this
        // bind; the watchers fired by setText below recount it.
        countBottom();
        etName.setText(o.getName());
        etCode.setText(o.getCode());
        etWeight.setText(o.getWeight());
        // Create mode leaves cost and price to the user; other modes show the stored values
        // formatted as money.
        if(mPresenter.getType() != NewProductPresenter.TYPE_CREATE_NEW_PRODUCT){
            etCost.setText(Utils.formatMoney(o.getCost()));
            rtPrice.setText(Utils.formatMoney(o.getRtPrice()));
        }

        if (type != 1) {
            if (mPresenter.getFrom() == 123) {
                warning_view_tv.setVisibility(View.VISIBLE);
            } else {
                warning_view_tv.setVisibility(View.GONE);
            }
        }
        // Type 0 shows the create layout, with attribute controls and the create labels; any other
        // type shows the edit layout without them.
        if (type == 0) {
            icBackNew.setVisibility(View.VISIBLE);
            icBackEdit.setVisibility(View.GONE);
            addNewAttrLL.setVisibility(View.VISIBLE);
            showListAttrs.setVisibility(View.VISIBLE);
            tvLabel.setText("Tạo sản phẩm");
            submitBt.setText("Tạo SKU");
        } else {
            icBackNew.setVisibility(View.GONE);
            icBackEdit.setVisibility(View.VISIBLE);
            addNewAttrLL.setVisibility(View.GONE);
            showListAttrs.setVisibility(View.GONE);
            tvLabel.setText("Sửa sản phẩm");
            submitBt.setText("Xác nhận");
        }

        // Reselects the reason chip from the bound product's attribute value; -1 clears the
        // selection.
        if (o.getAttributeProduct().equals("DE_VO")) {
            mReasonNoteAdapter.setPosSelect(0);
        } else if (o.getAttributeProduct().equals("GIA_TRI_CAO")) {
            mReasonNoteAdapter.setPosSelect(1);
        } else if (o.getAttributeProduct().equals("CONG_KENH")) {
            mReasonNoteAdapter.setPosSelect(2);
        } else {
            mReasonNoteAdapter.setPosSelect(-1);
        }
        mReasonNoteAdapter.notifyDataSetChanged();

        // The attribute header is hidden only outside create mode when the product has no
        // attributes.
        if (mPresenter.getType() != NewProductPresenter.TYPE_CREATE_NEW_PRODUCT && mPresenter.getProduct().getFeatureDTOList().isEmpty()) {
            mAttrHeaderLL.setVisibility(View.GONE);
        } else {
            mAttrHeaderLL.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateAttr() {

        // Marks every attribute as selected to config before a row is added.
        for (int i = 0; i < mPresenter.getProduct().getFeatureDTOList().size(); i++) {
            mPresenter.getProduct().getFeatureDTOList().get(i).setSelectedToConfig(true);
        }

        if (mPresenter.getProduct().getFeatureDTOList().size() >= 3) {
            addNewAttr.setBackgroundResource(R.drawable.round_border_gray_5dp_bg);
            tvAddNewAttr.setTextColor(getResources().getColor(R.color.colorGray));
            ivPlus.setImageResource(R.drawable.ic_add_grey_24dp);
        }
        if (listAttrAdapter != null) {
            // Appends a new empty row whenever the editable list exists, whatever the current
            // count.
            mPresenter.getProduct().getFeatureDTOList().add(new AttrObj());
            listAttrAdapter.notifyDataSetChanged();
        }
        countBottom();
    }

    @Override
    public void updateAddAttr() {
        for (int i = 0; i < mPresenter.getProduct().getFeatureDTOList().size(); i++) {
            mPresenter.getProduct().getFeatureDTOList().get(i).setSelectedToConfig(true);
        }
        if (mPresenter.getProduct().getFeatureDTOList().size() >= 3) {
            addNewAttr.setBackgroundResource(R.drawable.round_border_gray_5dp_bg);
            tvAddNewAttr.setTextColor(getResources().getColor(R.color.colorGray));
            ivPlus.setImageResource(R.drawable.ic_add_grey_24dp);
        }
        if (listAttrAdapter != null) {

            // Appends an empty row only while there are at most 2 attributes, for example 2
            // becomes 3, but 3 stays 3.
            if (mPresenter.getProduct().getFeatureDTOList().size() <= 2)
                mPresenter.getProduct().getFeatureDTOList().add(new AttrObj());
            listAttrAdapter.notifyDataSetChanged();
        }
        countBottom();

    }

    @Override
    public void updateSeach(int position, ArrayList<AttrObj> filteredList, GhtkEditText tvValueAttr, AttrObj attrObj, Autocomplete tvValueAttrSearch) {
        // Suggestions appear only while the value field still has focus; otherwise any open popup
        // is closed.
        if (tvValueAttrSearch != null) {
            if (tvValueAttr != null && tvValueAttr.isFocused()) {
                tvValueAttrSearch.setList(filteredList);
                tvValueAttrSearch.showPopup("");
            } else {
                tvValueAttrSearch.dismissPopup();
            }
        }
    }

    private ProgressDialogFragment mProgressHUD = null;

    @Override
    public void showProgressPopup(boolean show) {
        // Any shown progress dialog is closed first, so at most one exists; false just closes it.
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
        if (!isDestroy() && getContext() != null && imageProductAdapter != null) {
            // Replaces the adapter's list and replays the slide-left layout animation before
            // notifying.
            imageProductAdapter.setListImage(mPresenter.getProduct().getImagePath());
            LayoutAnimationController animationController = AnimationUtils.
                    loadLayoutAnimation(getViewContext(), R.anim.animation_slide_left);
            rvImage.setLayoutAnimation(animationController);
            rvImage.scheduleLayoutAnimation();
            imageProductAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showDialog(ProgressDialogMessage dialog) {
        showDialogFragment(dialog);
    }

    @Override
    public void updateListAttrEdit() {
        // Does nothing outside the read-only modes, where listAttrShowAdapter is null.
        if (!isDestroy() && getContext() != null && listAttrShowAdapter != null) {
            loadingAttr.setVisibility(View.GONE);
            rvListAttr.setVisibility(View.VISIBLE);
            listAttrShowAdapter.setData(mPresenter.getFeature());
            listAttrShowAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void updateNewTag(Tag tag) {
        // Shows the tag the presenter created as selected, then rebuilds the previews.
        tagProduct.addSelectedTag(tag.getName(), tag.getId());
        resetListPreviewProduct();
    }

    @Override
    public void updateEnabeCreateOrder(boolean isEnableSubmit) {
        // Stores the flag and recounts at once, so the button reflects it immediately.
        this.isEnableSubmit = isEnableSubmit;
        countBottom();
    }

    /**
     * Same flow as bindListHub, but with the preview-product dialog, top gravity and anchoring to
     * the preview's hub field.
     */
    public void bindListHubPreviewProduct(List<HubResponse> hubResponses, ItemObj itemObj, GhtkTextView tvValueHub) {
        View popupWindow = initSelectHubPreviewProducts(hubResponses, tvValueHub, itemObj);
        popupWindow.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (mPickAddressDialogPreviewProducts != null) {
            mPickAddressDialogPreviewProducts.dismiss();
        }
        mPickAddressDialogPreviewProducts = new EasyDialog(getViewContext())
                .setLayout(popupWindow)
                .setGravity(EasyDialog.GRAVITY_TOP)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setBackgroundColor(Color.WHITE)
                .setMarginLeftAndRight(
                        (int) Device.convertDpToPixel(10, getContext()),
                        (int) Device.convertDpToPixel(10, getContext()))
                .setAnimationScaleDown(true)
                .setOutsideColor(Color.parseColor("#85000000"));

        mPickAddressDialogPreviewProducts.setLocationByAttachedView(tvValueHub);
        mPickAddressDialogPreviewProducts.show();
    }

    @Override
    public void setMaxHubForAdapter(int maxHub) {
        if (mListPreviewProductAdapter != null) {
            // Forwards the presenter's hub limit to the preview list, when it exists.
            mListPreviewProductAdapter.setMaxHub(maxHub);
        }
    }

    @Override
    public void updateItemSave(int position) {
        if (mListPreviewProductAdapter != null) {
            // Redraws only the preview row that was saved.
            mListPreviewProductAdapter.notifyItemChanged(position);
        }
    }

}
