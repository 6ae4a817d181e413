/*
 * Runs a dialog where the user reviews, deletes, previews and adds images, then hands the edited
 * list back. setListUrls copies the caller's list into listUrls, and setupViews builds an
 * ImageAdapter over that same list. Adapter callbacks edit the list, open a full-screen viewer, or
 * launch an image picker capped at the room left below ten, whose results onActivityResult
 * appends. Confirm passes listUrls to OnActionListener and dismisses, while close only dismisses.
 * setListUrls must come before setupViews, because the adapter keeps whichever list reference is
 * current at that moment.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.ImgaesComboDialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash;
import com.bradenex.orderprocess.fragment.ShowImageLogDialogFragment;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ShowDialogAddImage extends BaseDialogFragment2 {
    public static final int CODE_PICK_PHOTO = 123;
    OnActionListener onActionListener;
    @BindView(R.id.list_image_combo_rv)
    RecyclerView mListImageComboRV;
    @BindView(R.id.action_confirm_tv)
    GhtkTextView mActionConfirmTV;
    @BindView(R.id.title_tv)
    GhtkTextView title_tv;
    private ImageAdapter mImageProductAdapter;
    private int type = 0; // 0 - Ảnh đơn hàng; 1 - Ảnh sản phẩm
    int heightWindown = 0;
    int widthWindown = 0;

    /**
     * Working copy that the adapter callbacks edit in place and that submit returns. Because
     * setListUrls copies, the caller's own list is never touched.
     */
    private ArrayList<ImagePackageCrash> listUrls = new ArrayList<>();

    @OnClick(R.id.llClose)
    void close() {
        dismiss();
    }

    @OnClick(R.id.action_confirm_tv)
    public void submit() {
        if (onActionListener != null) {
            onActionListener.onSubmit(listUrls);
        }
        dismiss();
    }

    public static ShowDialogAddImage newInstance() {
        return new ShowDialogAddImage();
    }

    public ShowDialogAddImage setListUrls(List<ImagePackageCrash> listUrl) {
        try {
            // A round trip through JSON yields a new list of new ImagePackageCrash objects, so
            // later edits here do not alter the caller's items. If the conversion throws, listUrls
            // keeps its earlier value.
            this.listUrls = new Gson().fromJson(new Gson().toJson(listUrl),
                new TypeToken<ArrayList<ImagePackageCrash>>() {
                }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public ShowDialogAddImage setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image_add_dialog;
    }

    @Override
    protected void startPresent() {

    }

    @Override
    protected void setupViews(View view) {
        setupListsImages();
    }

    private void setupListsImages() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        mListImageComboRV.setLayoutManager(layoutManager);
        mListImageComboRV.setNestedScrollingEnabled(false);
        mImageProductAdapter = new ImageAdapter(listUrls);
        mImageProductAdapter.setOnActionListener(new ImageAdapter.OnActionListener() {
            @Override
            public void onDeleteImage(int position) {
                // Removing from listUrls also removes the item from the adapter, which holds the
                // same list. The full refresh rebinds every holder, so the captured positions
                // shift down.
                listUrls.remove(position);
                mImageProductAdapter.notifyDataSetChanged();
            }

            @Override
            public void showFullScreen(int pos) {
                if (listUrls.size() > 0) {

                    ArrayList<String> haveImagePackage = new ArrayList<>();
                    for (ImagePackageCrash imagePackage : listUrls) {
                        haveImagePackage.add(imagePackage.image);
                    }

                    // Passes every image string plus the tapped one as the starting image, falling
                    // back to the first image when pos is out of range. Nothing opens when the
                    // list is empty.
                    ShowImageLogDialogFragment fragment = ShowImageLogDialogFragment.newInstance(haveImagePackage, pos >= 0 && pos < listUrls.size() ? listUrls.get(pos).image : listUrls.get(0).image);
                    showDialogFragment(fragment);
                }
            }

            @Override
            public void onAddNewImage() {
                addImage();
            }
        });
        mListImageComboRV.setAdapter(mImageProductAdapter);
        // Only types 0 and 1 set a title; any other value leaves the layout's own title text.
        if (type == 0) {
            title_tv.setText("Ảnh đơn hàng");
        } else if (type == 1) {
            title_tv.setText("Ảnh sản phẩm");
        }
    }

    private void addImage() {
        // The pick is limited to the remaining room: 3 existing images allow 7 more. The add tile
        // that leads here only appears below ten images, so the limit is at least 1.
        ImagePicker.create(this)
                .folderMode(false)
                .includeVideo(false)
            .limit(10 - listUrls.size())
                .showCamera(true)
                .theme(R.style.CustomImagePickerTheme)
                .start(CODE_PICK_PHOTO);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results that are not OK return before the super call, so the base class never sees them.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == CODE_PICK_PHOTO) {
            if (data != null) {
                List<Image> images = ImagePicker.getImages(data);
                if (images != null && images.size() > 0) {
                    for (Image image : images) {
                        listUrls.add(new ImagePackageCrash(image.getPath()));
                    }
                    // The adapter exists only after setupViews. Items added before that still
                    // appear, because the adapter is later built over this same list.
                    if (mImageProductAdapter != null) {
                        mImageProductAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public ShowDialogAddImage setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
        return this;
    }

    private OnActionDismissListener onActionDismissListener;

    /** Called whenever the dialog's view goes away: after a submit and after a plain close. */
    public ShowDialogAddImage actionDismiss(OnActionDismissListener onActionDismissListener) {
        this.onActionDismissListener = onActionDismissListener;
        return this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (onActionDismissListener != null) {
            onActionDismissListener.onDismiss();
        }
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    public interface OnActionListener {
        void onSubmit(ArrayList<ImagePackageCrash> listUrls);
    }
}
