/*
 * Runs the screen for creating or editing sales combos, all held in the presenter's combo list,
 * which the combo RecyclerView adapter displays directly. User actions inside each combo row come
 * back through the adapter's action listener. The fragment then changes that shared list (or asks
 * the presenter to) and calls notifyItemChanged with a payload key so only the affected part of
 * the row rebinds. Three popups support the rows: a product-search popup, an image picker whose
 * target combo is kept in currentComboPosition between onAddImages and onActivityResult, and a
 * warehouse-choice dialog. The presenter calls back through the contract's view methods, which
 * mostly turn into adapter notifications.
 */
package com.bradenex.product.ui.complexproduct.complexproductfragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.product.R;
import com.bradenex.product.callback.OnItemSelectListener;
import com.bradenex.product.dialog.PopupConfirmActionGreenTextColorIOS;
import com.bradenex.product.model.EventNoti;
import com.bradenex.product.model.ImageDataProductInCombo;
import com.bradenex.product.model.ProductInComboDTO;
import com.bradenex.product.model.combo.ComboProductDTO;
import com.bradenex.product.model.product.ImageDTO;
import com.bradenex.product.model.product.ProductInSettingInStock;
import com.bradenex.product.model.product.WareHouseInComboDTO;
import com.bradenex.product.model.product.WarehouseInStockInfo;
import com.bradenex.product.ui.complexproduct.adapter.ComboAdapter;
import com.bradenex.product.ui.complexproduct.adapter.OptionProductAdapter;
import com.bradenex.product.ui.complexproduct.adapter.WarehouseInComboAdapter;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.Autocomplete;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.RecyclerViewMaxHeight;
import com.bradenex.ui.views.tags.Tag;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.KeyboardUtils;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.RecyclerViewUtils;
import com.bradenex.utils.dialog.ErrorMessageDialogCustomInfo.IFDialogCallBackListener;

import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;

public class ComboProductManagerFragment extends ViewFragment<ComboProductManagerContract.Presenter> implements ComboProductManagerContract.View {

    /**
     * Request code passed to the image picker in onAddImages and matched again in
     * onActivityResult; no other request is handled.
     */
    private static final int REQUEST_CODE_SUCCESS_IMAGE = 990;

    /**
     * Builds the fragment with no arguments; whether the screen creates or edits, and which combos
     * it shows, comes from mPresenter.getType() and mPresenter.getListCombo().
     */
    public static ComboProductManagerFragment getInstance(){
        return new ComboProductManagerFragment();
    }

    @BindView(R.id.list_combo_product_rv)
    RecyclerView mListComboProductRV;

    @BindView(R.id.title_tv)
    GhtkTextView mTitleTV;

    @BindView(R.id.count_pickOrder_tv)
    GhtkTextView mCountPickOrdersTV;

    /**
     * Logs the confirm action, then hands the whole combo list state to the presenter; the
     * fragment itself checks nothing before confirming.
     */
    @OnClick(R.id.action_confirm_combo_tv)
    void confirmCombo(){
        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "combo_create_confirm"), getView());
        mPresenter.confirmCombo();
    }

    @BindView(R.id.action_confirm_combo_tv)
    RelativeLayout mActionConfirmComboTV;

    @BindView(R.id.description_feature_tv)
    GhtkTextView mDescriptionFeatureTV;

    /**
     * Asks for the keyboard to hide first, then waits 200 ms on the main looper before logging and
     * calling the presenter's back, so the hide request runs before navigation.
     */
    @OnClick(R.id.back_iv)
    void actionBack(){
        hideKeyboard();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "combo_create_cancel"), getView());
                mPresenter.back();
            }
        }, 200);
    }

    /**
     * Built in setupViews over the presenter's own list instance, so every add or remove on
     * getListCombo() must be followed by the matching notify call here.
     */
    ComboAdapter mComboAdapter;
    /**
     * Shared popup showing mOptionProductAdapter; picking an entry adds that product to the combo
     * at the reported position and dismisses the popup.
     */
    PopupWindow mListProductPopup;
    OptionProductAdapter mOptionProductAdapter;
    RecyclerViewMaxHeight mListProductSearchRV;
    View listProductView;
    Handler mHandlerSearchProduct = new Handler(Looper.getMainLooper());
    /**
     * Debounce handler for combo-name edits; each edit clears its queue before posting again.
     */
    Handler mHandlerEditComboName = new Handler(Looper.getMainLooper());
    /**
     * Index of the combo that asked for images; -1 until onAddImages runs, and onActivityResult
     * ignores results while it is negative.
     */
    int currentComboPosition = -1;
    /**
     * Updated by the keyboard-visibility listener in setupViews; hideKeyboard and the list touch
     * handler only act while it is true.
     */
    boolean isVisibleKeyboard;

    /**
     * setupViews reads bound views and the presenter, so it must run after the base class
     * initialization.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        setupViews();
    }

    /**
     * ADJUST_PAN is set on the activity window before the view is created, so the soft keyboard
     * pans the window instead of resizing it, keeping row positions stable for the search-field
     * scrolling below.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Wires the whole screen in one pass: keyboard tracking, the title texts by type, the product
     * popup, the combo adapter and its listener, and the list touch handler. The adapter is
     * attached to the RecyclerView last.
     */
    private void setupViews(){
        KeyboardUtils.addKeyboardVisibilityListener(mRootView, new KeyboardUtils.OnKeyboardVisibiltyListener() {
            @Override
            public void onVisibilityChange(boolean isVisible) {
                isVisibleKeyboard = isVisible;
            }
        });
        // In create mode the feature description is shown. In any other type it is hidden and the
        // texts read as editing.
        if(mPresenter.getType() == ComboProductManagerPresenter.TYPE_CREATE){
            mTitleTV.setText("Tạo combo bán hàng");
            mCountPickOrdersTV.setText("Xác nhận tạo 1 combo");
            mDescriptionFeatureTV.setVisibility(View.VISIBLE);
        }else{
            mTitleTV.setText("Sửa combo bán hàng");
            mCountPickOrdersTV.setText("Xác nhận sửa combo");
            mDescriptionFeatureTV.setVisibility(View.GONE);
        }
        mListProductPopup = new PopupWindow(getViewContext());
        RecyclerViewUtils.setupVerticalRecyclerView(getViewContext(), mListComboProductRV);
        mComboAdapter = new ComboAdapter(mPresenter.getListCombo());
        mComboAdapter.setTypeAction(mPresenter.getType());
        mOptionProductAdapter = new OptionProductAdapter(new ArrayList<>());
        mOptionProductAdapter.setOnSelectItem(new OptionProductAdapter.OnSelectItem() {
            // position is the combo index. The product is appended, the combo's cost and weight
            // are updated through the DTO's own methods, and the product's images are copied in
            // before the single UPDATE_LIST_PRODUCT rebind.
            @Override
            public void onSelect(ProductInComboDTO con, int position) {
                mPresenter.getListCombo().get(position).getListProduct().add(con);
                // update cost
                mPresenter.getListCombo().get(position).updateCostAddProduct(con);
                // update weight
                mPresenter.getListCombo().get(position).updateWeightAddProduct(con);
                // add the product's images to the combo
                if(con.getImagesResponses() != null && con.getImagesResponses().size() > 0) {
                    // Each product image becomes an ImageDTO of type 1 in getListImageProduct.
                    // Images picked from the device go to getListImageCombo with type 2 instead,
                    // so the two sources stay apart.
                    for (ImageDataProductInCombo imageDataProductInCombo : con.getImagesResponses()) {
                        ImageDTO imageDTO = new ImageDTO();
                        imageDTO.setUrl(imageDataProductInCombo.getPath());
                        imageDTO.setType(1);
                        mPresenter.getListCombo().get(position).getListImageProduct().add(imageDTO);
                    }
                }

                mComboAdapter.notifyItemChanged(position, ComboAdapter.UPDATE_LIST_PRODUCT);
                mListProductPopup.dismiss();
            }
        });
        // The popup content is inflated without a parent because PopupWindow hosts it. It is sized
        // full width and wrapped to its content height.
        listProductView = LayoutInflater.from(getViewContext()).inflate(R.layout.p_list_search_product_layout, null);
        mListProductSearchRV = listProductView.findViewById(R.id.list_product_rv);
        RecyclerViewUtils.setupVerticalRecyclerView(getViewContext(), mListProductSearchRV);
        mListProductSearchRV.setAdapter(mOptionProductAdapter);
        mListProductPopup.setContentView(listProductView);
        mListProductPopup.setOutsideTouchable(true);
        // A non-focusable popup leaves key input with the search field underneath, so typing
        // continues while results are shown; a touch outside closes it.
        mListProductPopup.setFocusable(false);
        mListProductPopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mListProductPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mListProductPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mListProductPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mListProductPopup.setBackgroundDrawable(Utils.getDrawable(getViewContext(), R.drawable.ms__drop_down_shadow));
        mComboAdapter.setOnActionListener(new ComboAdapter.OnActionListener() {
            @Override
            public void onCreateNewCombo() {
                // A new combo starts with a copy of the presenter's current tag list. It is
                // appended at the end, then notified as inserted and changed with a fresh Object
                // payload so the new row is fully bound.
                ComboProductDTO comboProductDTO = new ComboProductDTO();
                comboProductDTO.getListTags().addAll(mPresenter.getTagList());
                int oldSize = mPresenter.getListCombo().size();
                mPresenter.getListCombo().add(comboProductDTO);
                mComboAdapter.notifyItemInserted(mPresenter.getListCombo().size() - 1);
                mComboAdapter.notifyItemChanged(mPresenter.getListCombo().size() - 1, new Object());
                // The remove control of row 0 depends on how many combos exist. Going from 1 to 2
                // combos refreshes row 0 with UPDATE_ACTION_REMOVE, and removal does the same when
                // the count drops back to 1.
                if(oldSize == 1){
                    mComboAdapter.notifyItemChanged(0, ComboAdapter.UPDATE_ACTION_REMOVE);
                }
                updateAcionBottom();
            }

            @Override
            public void onSearchProducts(View attachView, String keyword, int position, Autocomplete<ProductInComboDTO> searchComplete, GhtkEditText mSearchEt) {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "combo_create_input_search"), getView());
                mPresenter.searchProduct(keyword, new CallbackObj<ArrayList<ProductInComboDTO>>() {
                    @Override
                    public void onSuccess(ArrayList<ProductInComboDTO> result) {
                        mComboAdapter.notifyItemChanged(position, ComboAdapter.UPDATE_LOADING);

                        if(isDestroy() || mSearchEt == null || searchComplete == null) return;

                        // Empty results dismiss the autocomplete. Otherwise the list is replaced
                        // and the popup is shown only if the field still has focus.
                        if(result.size() > 0){
                            searchComplete.setList(result);
                            if(mSearchEt.isFocused()) {
                                // scroll the search field towards the middle of the screen
                                int[] location = new int[2];
                                mSearchEt.getLocationOnScreen(location);
                                // y is how far the field's top lies below the middle of the
                                // screen. For example, a field at 1500 px on a 2000 px screen
                                // gives 1500 - 1000 = 500, and the list scrolls 500 px. Zero or
                                // less means the field is already in the upper half, so there is
                                // no scroll.
                                int y = location[1] - (Utils.getScreenH(getViewContext())/2);
                                if(y > 0) {
                                    mListComboProductRV.smoothScrollBy(0, y);
                                }
                                // The popup is anchored 400 ms after the scroll starts.
                                // Destruction and focus are checked again because either can
                                // change during the wait.
                                mSearchEt.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(!isDestroy() && mSearchEt.isFocused()){
                                            searchComplete.updateAuthorView(attachView);
                                            searchComplete.showPopup("");
                                        }
                                    }
                                }, 400);
                            }
                        }else{
                            searchComplete.dismissPopup();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        mComboAdapter.notifyItemChanged(position, ComboAdapter.UPDATE_LOADING);
                    }
                });

            }

            @Override
            public void onAddImages(int positionCombo) {
                // A combo holds at most 12 picked images. At 12 nothing opens; otherwise the
                // picker limit is the remaining room, e.g. 9 images gives a limit of 3. The
                // position is stored first so the result can find its combo.
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "combo_create_add_picture"), getView());
                currentComboPosition = positionCombo;
                ComboProductDTO comboProductDTO = mPresenter.getListCombo().get(positionCombo);
                if(comboProductDTO.getListImageCombo().size() >= 12) return;
                ImagePicker.create(ComboProductManagerFragment.this)
                        .folderMode(true)
                        .limit(12-comboProductDTO.getListImageCombo().size())
                        .theme(R.style.CustomImagePickerTheme)
                        .start(REQUEST_CODE_SUCCESS_IMAGE);
            }

            @Override
            public void onSettingQuanlity(int position) {

            }

            @Override
            public void onSettingWeight(int position) {
                // Only logs; the weight itself is handled inside the adapter row.
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "combo_create_weight_selecting"), getView());
            }

            @Override
            public void onShowImageManager(int position) {
                mPresenter.showImageComboManager(position);
            }

            // Every edit cancels whatever this handler still holds and posts again. Only a name
            // left unchanged for 500 ms reaches the presenter, which saves a call per keystroke.
            @Override
            public void onEditComboName(int position, String name) {
                mHandlerEditComboName.removeCallbacksAndMessages(null);
                mHandlerEditComboName.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.onEditNameCombo(position, name);
                    }
                }, 500);
            }

            @Override
            public void showAutoCompleteSearh(LinearLayout mSearchViewLL, Autocomplete<ProductInComboDTO> searchComplete, ComboProductDTO dto, GhtkEditText mSearchEt) {
                if(searchComplete == null || mSearchEt == null || isDestroy()) return;
                int[] location = new int[2];
                mSearchEt.getLocationOnScreen(location);
                int y = location[1] - (Utils.getScreenH(getViewContext())/2);
                if(y > 0 ) {
                    mListComboProductRV.scrollBy(0, y);
                }

                if(searchComplete.isPopupShowing() == false && mSearchEt.isFocused()) {
                    mSearchEt.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(!isDestroy()){
                                if(!searchComplete.isPopupShowing() && mSearchEt.isFocused()){
                                    if(mPresenter.getListComboProductSearh() != null){
                                        searchComplete.setList(mPresenter.getListComboProductSearh());
                                        searchComplete.updateAuthorView(mSearchViewLL);
                                        searchComplete.showPopup("");
                                    }
                                }
                            }
                        }
                    }, 400);
                }
            }

            @Override
            public void onRemoveCombo(int position) {
                PopupConfirmActionGreenTextColorIOS popupDefaultIOS = PopupConfirmActionGreenTextColorIOS.newInstance();
                popupDefaultIOS.setContent("Bạn có chắc chắn muốn xóa combo bán hàng này không?");
                popupDefaultIOS.setmTitle("Thông báo");
                popupDefaultIOS.setColorActionLeft(ContextCompat.getColor(getViewContext(), R.color.red_90));
                popupDefaultIOS.setOnClickButtonLeft("Xóa", new PopupConfirmActionGreenTextColorIOS.OnClickButton() {
                    @Override
                    public void onClick(DialogFragment dlFragment) {
                        // The range change after notifyItemRemoved rebinds every later row,
                        // because each of them moved down one index and their callbacks report
                        // positions.
                        mPresenter.getListCombo().remove(position);
                        mComboAdapter.setEnableShowPopup(false);
                        mComboAdapter.notifyItemRemoved(position);
                        mComboAdapter.notifyItemRangeChanged(position, mComboAdapter.getItemCount());
                        if(mPresenter.getListCombo().size() == 1){
                            mComboAdapter.notifyItemChanged(0, ComboAdapter.UPDATE_ACTION_REMOVE);
                        }
                        popupDefaultIOS.dismiss();
                        updateAcionBottom();
                        // Keeps the adapter's popup switch off for one second after the removal,
                        // then turns it back on.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mComboAdapter.setEnableShowPopup(true);
                            }
                        }, 1000);

                    }
                });

                popupDefaultIOS.setOnClickButtonRight("Hủy", new PopupConfirmActionGreenTextColorIOS.OnClickButton() {
                    @Override
                    public void onClick(DialogFragment dlFragment) {
                        popupDefaultIOS.dismiss();
                    }
                });
                if(getActivity() != null){
                    showDialogFragment(popupDefaultIOS);
                }
            }

            @Override
            public void showAlert(String text) {
                showAlertDialog(text);
            }

            @Override
            public void showListHubDialog(int pos, int comboPos, View attachView) {
                // pos indexes the combo's warehouse stock rows and comboPos indexes the combo.
                // attachView anchors the dialog.
                showDialogFilterHub(pos, comboPos, attachView);

            }

            @Override
            public void onChangeListProduct(int position) {
                // The presenter reloads suggestions for that combo whenever its product list
                // changes.
                mPresenter.getListSuggestionCombo(position);
            }

            @Override
            public void hideKeyboardFragment() {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "combo_create_select_product"), getView());
                hideKeyboard();
            }

            @Override
            public void clearFocus(EditText mSearchEt) {
                // Runs only on API 28 and above. The catch covers requireNonNull throwing when
                // nothing has focus and requireActivity throwing when detached; the given field is
                // cleared after. On older versions nothing is cleared.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                    try {
                        Objects.requireNonNull(requireActivity().getCurrentFocus()).clearFocus();
                    }catch (Exception ignored){}
                    mSearchEt.clearFocus();
                }
            }

            @Override
            public void onAddNewTag(String newTag) {
                mPresenter.addNewTag(newTag);
            }

            @Override
            public void onRemoveProduct(int position) {

            }
        });
        // A touch while the keyboard is up hides it once, then touch handling stays off for 300
        // ms, so the many events of one gesture do not repeat the hide. Returning false lets the
        // RecyclerView still scroll and handle the touch.
        mListComboProductRV.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(enableTouchRcv) {
                    if (isVisibleKeyboard == true) {
                        hideKeyboard();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                            try {
                                Objects.requireNonNull(requireActivity().getCurrentFocus()).clearFocus();
                            }catch (Exception ignored){}
                        }
                        enableTouchRcv = false;
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                enableTouchRcv = true;
                            }
                        }, 300);
                    }
                }
                return false;
            }
        });
        mListComboProductRV.setAdapter(mComboAdapter);
    }

    /**
     * toggleSoftInput flips the keyboard's state, so calling it while the keyboard is hidden would
     * show it. The isVisibleKeyboard check makes it act only as a hide.
     */
    @Override
    public void hideKeyboard() {
        if (isVisibleKeyboard) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }
    /**
     * Guard flag for the list touch handler, cleared for 300 ms after each hide it triggers.
     */
    boolean enableTouchRcv = true;

    @Override
    protected int getLayoutId() {
        return R.layout.p_fragment_combo_product_manager;
    }

    @Override
    public void onDestroy() {
        // The presenter is told before the fragment finishes its own teardown.
        mPresenter.onDestroyView();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every chosen image becomes a type 2 ImageDTO whose location is the combo index, appended
        // to that combo's picked-image list. Only UPDATE_IMAGE is rebound. currentComboPosition
        // keeps its value afterwards.
        if(requestCode == REQUEST_CODE_SUCCESS_IMAGE){
            List<Image> images = ImagePicker.getImages(data);
            if(images != null && images.size() > 0 && currentComboPosition >= 0){
                ComboProductDTO comboProductDTO = mPresenter.getListCombo().get(currentComboPosition);
                for (Image image : images) {
                    ImageDTO dto = new ImageDTO();
                    dto.setUrl(image.getPath());
                    dto.setType(2);
                    dto.setLocation(currentComboPosition);
                    comboProductDTO.getListImageCombo().add(dto);
                }
                mComboAdapter.notifyItemChanged(currentComboPosition, ComboAdapter.UPDATE_IMAGE);
            }
        }
    }

    @Override
    public void bindListCombo() {
        // Full refresh, used when the presenter replaces or reloads the combo list.
        mComboAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateImagesCombo(int position) {
        mComboAdapter.notifyItemChanged(position, ComboAdapter.UPDATE_IMAGE);
    }

    @Override
    public void UpdateGhtkCode(int position, String code) {
        // The code is written into the combo before the UPDATE_GHTK_CODE rebind, so the row reads
        // the new value.
        mPresenter.getListCombo().get(position).setSku(code);
        mComboAdapter.notifyItemChanged(position, ComboAdapter.UPDATE_GHTK_CODE);
    }

    @Override
    public void onCreateComboSuccess() {
        // After the user presses OK, sets result code 884 on the hosting activity and finishes it.
        // The view context has to be that activity for the cast to work.
        DialogUtils.showErrorAlertOnlyTitle(getViewContext(), "Thông báo", "Tạo combo sản phẩm thành công", "OK", new IFDialogCallBackListener<String>() {
            @Override
            public void onDataResult(String object) {
                Intent intent = new Intent();
                ((Activity) getViewContext()).setResult(884, intent);
                ((Activity) getViewContext()).finish();
            }
        });
    }

    @Override
    public void onEditComboSuccess() {
        // The "update_combo" event goes out on the default EventBus before the dialog, so
        // subscribers hear of the edit even if the dialog is never confirmed. OK then finishes
        // with result code 882.
        EventBus.getDefault().post(new EventNoti("update_combo"));
        DialogUtils.showErrorAlertOnlyTitle(getViewContext(), "Thông báo", "Sửa combo sản phẩm thành công", "OK", new IFDialogCallBackListener<String>() {
            @Override
            public void onDataResult(String object) {
                Intent intent = new Intent();
                ((Activity) getViewContext()).setResult(882, intent);
                ((Activity) getViewContext()).finish();
            }
        });
    }

    @Override
    public void updateAcionBottom() {
        // The label carries the combo count, e.g. 3 combos gives "Xác nhận tạo 3 combo" on the
        // green background. An empty list shows the text without a count on gray. The same create
        // wording is used for both screen types.
        if(mPresenter.getListCombo().size() > 0){
            mCountPickOrdersTV.setText(String.format("Xác nhận tạo %d combo", mPresenter.getListCombo().size()));
            mActionConfirmComboTV.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_5dp);
        }else{
            mCountPickOrdersTV.setText("Xác nhận tạo combo");
            mActionConfirmComboTV.setBackgroundResource(R.drawable.bg_gray_dark_bottom_right_radius_5dp);
        }
    }

    @Override
    public void updateFirstWarehousePriority(int position) {
        mComboAdapter.notifyItemChanged(position, ComboAdapter.UPDATE_FIRST_WAREHOUSE_PRIORITY);
    }

    @Override
    public void updateALLWarehouse(int position) {
        mComboAdapter.notifyItemChanged(position, ComboAdapter.UPDATE_ALL_WAREHOUSE);
    }

    @Override
    public void disableActionWithWarehouse(boolean result, int position) {
        mComboAdapter.setDisableActionWithWarehouse(result, position);
    }

    @Override
    public void updateTag(ArrayList<Tag> tags) {
        // Rebinds every row; the tags argument is not read here because rows take tags from their
        // own combos.
        mComboAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateNewTag(Tag newTag) {
        // Every combo row gets UPDATE_ALL_TAG, since a new tag must appear in all of them.
        for (int i = 0; i < mPresenter.getListCombo().size(); i++) {
            mComboAdapter.notifyItemChanged(i, ComboAdapter.UPDATE_ALL_TAG);

        }
    }

    /**
     * Kept as a field so the selection listener built in initHubDialogView can dismiss it; each
     * call to showDialogFilterHub replaces it.
     */
    private EasyDialog mListHubDialog;

    /**
     * Anchors the warehouse list to the tapped view with a dimmed outside and 100 ms fades in and
     * out. An anchor lower than 350 dp from the top of the screen (1050 px at density 3) opens the
     * dialog above it; otherwise it opens below.
     */
    private void showDialogFilterHub(int pos, int comboPos, View view) {
        View hubDialogView = initHubDialogView(pos, comboPos);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        mListHubDialog = new EasyDialog(getViewContext())
                .setLayout(hubDialogView)
                .setLocationByAttachedView(view)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setBackgroundColor(Color.WHITE)
                .setOutsideColor(Color.parseColor("#85000000"))
                .setAnimationAlphaShow(100, 0.0f, 1.0f)
                .setAnimationAlphaDismiss(100, 1.0f, 0.0f);
        // place the dialog depending on where the anchor sits on screen
        if(location[1] > Device.convertDpToPixel(350, getViewContext())){
            mListHubDialog.setGravity(EasyDialog.GRAVITY_TOP);
        }else{
            mListHubDialog.setGravity(EasyDialog.GRAVITY_BOTTOM);
        }
        mListHubDialog.show();
    }

    /**
     * The list offered for one stock row holds every unselected warehouse plus the one this row
     * already uses. Warehouses taken by other rows are left out, so one warehouse serves at most
     * one row. For example, A is used by row 0, B by row 1 and C is free; opening row 0 offers A
     * and C.
     */
    private View initHubDialogView(int pos, int comboPos){
        View view = LayoutInflater.from(getViewContext()).inflate(R.layout.p_list_hub_custom, null);
        RecyclerView mListHubRV = view.findViewById(R.id.hub_rv);
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mListHubRV);
        ArrayList<WareHouseInComboDTO> newList = new ArrayList<>();

        for (WareHouseInComboDTO wareHouseInComboDTO : mPresenter.getListCombo().get(comboPos).getListWareHousesSort()) {
            if(!wareHouseInComboDTO.isSelected()){
                newList.add(wareHouseInComboDTO);
            }else{
                if(wareHouseInComboDTO.getId() == mPresenter.getListCombo().get(comboPos).getWarehouseInStockInfo().get(pos).getWarehouseId()){
                    newList.add(wareHouseInComboDTO);
                }
            }
        }

        WarehouseInComboAdapter mWarehouseInComboAdapter = new WarehouseInComboAdapter(newList);
        mWarehouseInComboAdapter.setCurrentSelectId(mPresenter.getListCombo().get(comboPos).getWarehouseInStockInfo().get(pos).getWarehouseId());
        mWarehouseInComboAdapter.setOnItemSelectListener(new OnItemSelectListener<WareHouseInComboDTO>() {
            @Override
            public void onItemSelect(WareHouseInComboDTO item) {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "combo_create_warehouse_select"), getView());
                int oldSelectedId = mPresenter.getListCombo().get(comboPos).getWarehouseInStockInfo().get(pos).getWarehouseId();
                // Picking the warehouse the row already has just marks it selected again.
                // Otherwise the old one is released in the sorted list and the row takes the new
                // id and name.
                if(oldSelectedId == item.getId()){
                    item.setSelected(true);
                }else{
                    for (WareHouseInComboDTO oldItem : mPresenter.getListCombo().get(comboPos).getListWareHousesSort()) {
                        if(oldItem.getId() == oldSelectedId){
                            oldItem.setSelected(false);
                        }
                    }

                    mPresenter.getListCombo().get(comboPos).getWarehouseInStockInfo().get(pos).setWarehouseId(item.getId());
                    mPresenter.getListCombo().get(comboPos).getWarehouseInStockInfo().get(pos).setWareHouseName(item.getWareHouseName());

                    // update again stock
                    if(mPresenter.getListCombo().get(comboPos).getListWarehouseForSearch().containsKey(String.valueOf(mPresenter.getListCombo().get(comboPos).getWarehouseInStockInfo().get(pos).getWarehouseId()))){
                        mPresenter.getListCombo().get(comboPos).getWarehouseInStockInfo().get(pos).setTotalAvai(item.getTotalAvai());
                        mPresenter.getListCombo().get(comboPos).getWarehouseInStockInfo().get(pos).setQuality(item.getTotalAvai());
                    }
                    // update ton kho sau khi search san pham
                    for (ProductInSettingInStock productInSettingInStock : mPresenter.getListCombo().get(comboPos).getWarehouseInStockInfo().get(pos).getListProduct()) {
                        // Per-product availability is copied only for products whose id appears as
                        // a string key in the chosen warehouse's product map. Other products keep
                        // their old values.
                        if(item.getListProduct().containsKey(String.valueOf(productInSettingInStock.getProductId()))){
                            productInSettingInStock.setAvaiInStock(item.getListProduct().get(String.valueOf(productInSettingInStock.getProductId())).getAvaiInStock());
                        }
                    }

                    // The payload list of UPDATE_WAREHOUSE_NAME followed by the row index lets the
                    // adapter rebind just that stock row of the combo. The dialog closes whether
                    // or not anything changed.
                    List<Object> newPayLoad = new ArrayList<>();
                    newPayLoad.add(ComboAdapter.UPDATE_WAREHOUSE_NAME);
                    newPayLoad.add(pos);
                    mComboAdapter.notifyItemChanged(comboPos, newPayLoad);

                }
                mListHubDialog.dismiss();
            }
        });

        mListHubRV.setAdapter(mWarehouseInComboAdapter);
        return view;
    }

}
