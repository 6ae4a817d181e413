/*
 * Dialog showing two image grids built from the presenter's ComboProductDTO. The first holds combo
 * images, which can be added and deleted in the config and merge modes; the second holds product
 * images and is view-only. Deletes from the adapter listener and images returned to
 * onActivityResult edit the DTO's combo list directly, then notify the adapter. onCreateView
 * records 90% of the screen width, and setupListsImages turns it into a per-item width. The modes
 * from getType and getTypeProduct pick the titles, their counts and the confirm label; tapping an
 * image opens the full-screen viewer.
 */
package com.bradenex.product.ui.complexproduct.ImgaesComboDialog;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.example.basemedia.ShowListImageActivity;
import com.bradenex.base.viper.ViewDialogFragment;
import com.bradenex.product.R;
import com.bradenex.product.R2;
import com.bradenex.product.model.combo.ComboProductDTO;
import com.bradenex.product.model.product.ImageDTO;
import com.bradenex.product.ui.complexproduct.adapter.ImageAdapter;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.StringUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ImageComboDialogFragment extends ViewDialogFragment<ImageComboDialogContract.Presenter> implements ImageComboDialogContract.View {

    @BindView(R2.id.tvTitleDialog)
    GhtkTextView mTitleTv;
    @BindView(R2.id.listImageCombo)
    RecyclerView mListImageComboRV;
    @BindView(R2.id.listImageProduct)
    RecyclerView mListImageProductRV;
    @BindView(R2.id.tvTitleComboImage)
    GhtkTextView mImageComboTitleTV;
    @BindView(R2.id.tvTitleProductImage)
    GhtkTextView mImageProductTitleTV;
    @BindView(R2.id.tvActionConfirm)
    GhtkTextView mActionConfirmTV;


   private ImageAdapter mImageComboAdapter;
   private ImageAdapter mImageProductAdapter;

    /**
     * Dialog width in pixels, set in onCreateView and used by setupListsImages to size each image
     * cell.
     */
    int heightWindown = 0;
    int widthWindown = 0;
    /**
     * Request code that links the picker launched in onAddNewImage to the case handled in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_SUCCESS_IMAGE = 990;

    public static ImageComboDialogFragment getInstance() {
        return new ImageComboDialogFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.p_fragment_image_add_dialog_v2;
    }

    /**
     * Closing is handed to the presenter through back() rather than dismissing here.
     */
    @OnClick(R2.id.imgisCloseDialog)
    void close() {
        mPresenter.back();
    }

    @OnClick(R2.id.tvActionConfirm)
    void confirm() {
        mPresenter.ConfirmImages();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DisplayMetrics dm = new DisplayMetrics();
        this.requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // set chiều rộng
        widthWindown = (int) (dm.widthPixels * 0.9);
        // widthWindown is set before the base class builds the view, so the width is already known
        // when the image cells are sized.
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void initLayout() {
        super.initLayout();
        // The dialog title switches to the product-image text in merge mode or when the item is a
        // product; otherwise the layout's own title stays.
        if (mPresenter.getType() == ImageComboDialogPresenter.TYPE_MERGE_PRODUCT || mPresenter.getTypeProduct() == ImageComboDialogPresenter.PRODUCT){
            mTitleTv.setText("Ảnh sản phẩm");
        }
        setupListsImages();

        // Combo title rules: config mode always shows it, even with zero images, with the wording
        // chosen by getTypeProduct; merge and show-only modes show it only when the combo list is
        // non-empty; any other mode hides it. The same block appears in onDeleteImage and
        // onActivityResult, so a change here has to be made there too.
        if (mPresenter.getType() == ImageComboDialogPresenter.TYPE_CONFIG ) {
            if (mPresenter.getTypeProduct() == ImageComboDialogPresenter.PRODUCT){
                mImageComboTitleTV.setText(String.format("Ảnh sản phẩm (%d)", mPresenter.getComboProductDTO().getListImageCombo().size()));
            }else {
                mImageComboTitleTV.setText(String.format("Ảnh combo (%d)", mPresenter.getComboProductDTO().getListImageCombo().size()));
            }
            mImageComboTitleTV.setVisibility(View.VISIBLE);
        }else if (mPresenter.getComboProductDTO().getListImageCombo().size() > 0  && mPresenter.getType() == ImageComboDialogPresenter.TYPE_MERGE_PRODUCT) {
            mImageComboTitleTV.setText(String.format("Ảnh sản phẩm (%d)", mPresenter.getComboProductDTO().getListImageCombo().size()));
            mImageComboTitleTV.setVisibility(View.VISIBLE);
        } else  if (mPresenter.getType() == ImageComboDialogPresenter.TYPE_ONLY_SHOW && mPresenter.getComboProductDTO().getListImageCombo().size() > 0) {
            mImageComboTitleTV.setText(String.format("Ảnh combo (%d)", mPresenter.getComboProductDTO().getListImageCombo().size()));
            mImageComboTitleTV.setVisibility(View.VISIBLE);
        } else {
            mImageComboTitleTV.setVisibility(View.GONE);
        }
        // The product-image title appears only when there is at least one product image, and shows
        // their count.
        if (mPresenter.getComboProductDTO().getListImageProduct().size() > 0) {
            mImageProductTitleTV.setText(String.format("Ảnh sản phẩm (%d)",mPresenter.getComboProductDTO().getListImageProduct().size()));
            mImageProductTitleTV.setVisibility(View.VISIBLE);
        }else {
            mImageProductTitleTV.setVisibility(View.GONE);
        }
        // Config and merge modes label the button as confirm, show-only mode as close, and any
        // other mode keeps the layout's text; the tap always goes to ConfirmImages.
        if (mPresenter.getType() == ImageComboDialogPresenter.TYPE_CONFIG) {
            mActionConfirmTV.setText("Xác nhận");
        } else if (mPresenter.getType() == ImageComboDialogPresenter.TYPE_ONLY_SHOW) {
            mActionConfirmTV.setText("Đóng");
        }else if (mPresenter.getType() == ImageComboDialogPresenter.TYPE_MERGE_PRODUCT){
            mActionConfirmTV.setText("Xác nhận");
        }
    }

    private void setupListsImages() {
        ComboProductDTO comboProductDTO = mPresenter.getComboProductDTO();
        // Each grid gets its own FlexboxLayoutManager because a RecyclerView layout manager can be
        // attached to only one RecyclerView; wrapping rows let images flow onto new lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getViewContext());
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        mListImageComboRV.setLayoutManager(flexboxLayoutManager);
        mListImageComboRV.setNestedScrollingEnabled(false);
        // list product image

        FlexboxLayoutManager flexboxLayoutManager1 = new FlexboxLayoutManager(getViewContext());
        flexboxLayoutManager1.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager1.setFlexDirection(FlexDirection.ROW);
        mListImageProductRV.setLayoutManager(flexboxLayoutManager1);
        mListImageProductRV.setNestedScrollingEnabled(false);

        mImageComboAdapter = new ImageAdapter(comboProductDTO.getListImageCombo());

        // 1: editable list, 2: view only
        if (mPresenter.getType() == ImageComboDialogPresenter.TYPE_CONFIG || mPresenter.getType() == ImageComboDialogPresenter.TYPE_MERGE_PRODUCT) {
            mImageComboAdapter.setAdapterType(1);
        } else {
            mImageComboAdapter.setAdapterType(2);
        }
        // The int cast applies to the difference and the division by 4 is integer division.
        // Example: a 1080 px screen gives widthWindown 972; if 70 dp converts to 210 px, (972 -
        // 210) / 4 = 190 px per image, a width shared by both grids.
        int widthNewItem = (int) (widthWindown - Device.convertDpToPixel(70,getViewContext()))/4;
        mImageComboAdapter.setImageWidth(widthNewItem);


        mImageComboAdapter.setOnActionListener(new ImageAdapter.OnActionListener() {
            @Override
            public void onAddNewImage() {
                // The picker limit is 13 minus the images already shown, so with 5 combo images up
                // to 8 more can be picked; the result returns under REQUEST_CODE_SUCCESS_IMAGE.
                ImagePicker.create(ImageComboDialogFragment.this)
                        .folderMode(true)
                        .limit(13 - mImageComboAdapter.getItemCount())
                        .theme(R.style.CustomImagePickerTheme)
                        .start(REQUEST_CODE_SUCCESS_IMAGE);
            }

            @Override
            public void onDeleteImage(int position) {
                // delete image in combo
                comboProductDTO.getListImageCombo().remove(position);
                // The DTO list is changed first so the adapter's count matches when notified. The
                // items after the removed one have shifted down, so they are rebound with payload
                // 10 instead of a full refresh.
                mImageComboAdapter.notifyItemRemoved(position);
                mImageComboAdapter.notifyItemRangeChanged(position, mImageComboAdapter.getItemCount() - position - 1, 10);

                // Reruns the initLayout title rules so the shown count matches the list after
                // removal.
                if (mPresenter.getType() == ImageComboDialogPresenter.TYPE_CONFIG) {
                    if (mPresenter.getTypeProduct() == ImageComboDialogPresenter.PRODUCT){
                        mImageComboTitleTV.setText(String.format("Ảnh sản phẩm (%d)", mPresenter.getComboProductDTO().getListImageCombo().size()));
                    }else {
                        mImageComboTitleTV.setText(String.format("Ảnh combo (%d)", mPresenter.getComboProductDTO().getListImageCombo().size()));
                    }
                    mImageComboTitleTV.setVisibility(View.VISIBLE);
                }else if (mPresenter.getComboProductDTO().getListImageCombo().size() > 0  && mPresenter.getType() == ImageComboDialogPresenter.TYPE_MERGE_PRODUCT) {
                    mImageComboTitleTV.setText(String.format("Ảnh sản phẩm (%d)", mPresenter.getComboProductDTO().getListImageCombo().size()));
                    mImageComboTitleTV.setVisibility(View.VISIBLE);
                } else  if (mPresenter.getType() == ImageComboDialogPresenter.TYPE_ONLY_SHOW && mPresenter.getComboProductDTO().getListImageCombo().size() > 0) {
                    mImageComboTitleTV.setText(String.format("Ảnh combo (%d)", mPresenter.getComboProductDTO().getListImageCombo().size()));
                    mImageComboTitleTV.setVisibility(View.VISIBLE);
                } else {
                    mImageComboTitleTV.setVisibility(View.GONE);
                }
            }

            @Override
            public void showFullScreen(int position) {
            showFullImage(position,comboProductDTO.getListImageCombo());
            }
        });


        mImageProductAdapter = new ImageAdapter(comboProductDTO.getListImageProduct());
        // The product grid is always view-only (type 2) whatever the mode, which is why its add
        // and delete handlers do nothing and only full-screen viewing responds.
        mImageProductAdapter.setAdapterType(2);
        mImageProductAdapter.setImageWidth(widthNewItem);
        mImageProductAdapter.setOnActionListener(new ImageAdapter.OnActionListener() {
            @Override
            public void onAddNewImage() {
            }

            @Override
            public void onDeleteImage(int positionDeleteImage) {

            }

            @Override
            public void showFullScreen(int positionShowFullScreen) {
                showFullImage(positionShowFullScreen,comboProductDTO.getListImageProduct());
            }
        });
    // Adapters are attached only after their type, width and listeners are set, so the first
    // binding already uses them.
    mListImageComboRV.setAdapter(mImageComboAdapter);
    mListImageProductRV.setAdapter(mImageProductAdapter);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_SUCCESS_IMAGE:
                List<Image> images = ImagePicker.getImages(data);
                // Picked images are added only when at least one came back and the presenter has a
                // current combo position of 0 or more; otherwise the combo list and titles stay
                // unchanged.
                if (images != null && images.size() > 0 && mPresenter.getCurrentComboPosition() >= 0) {
                    for (Image imagePicker : images) {
                        // Each pick becomes an ImageDTO holding the local file path as its url,
                        // type 2 and the current combo position as its location, appended to the
                        // end of the combo list.
                        ImageDTO img = new ImageDTO();
                        img.setUrl(imagePicker.getPath());
                        img.setType(2);
                        img.setLocation(mPresenter.getCurrentComboPosition());
                        mPresenter.getComboProductDTO().getListImageCombo().add(img);
                    }
                    // A full data-set refresh is used because several images can be appended at
                    // once.
                    mImageComboAdapter.notifyDataSetChanged();
                    // Update title
                    if (mPresenter.getType() == ImageComboDialogPresenter.TYPE_CONFIG) {
                        if (mPresenter.getTypeProduct() == ImageComboDialogPresenter.PRODUCT){
                            mImageComboTitleTV.setText(String.format("Ảnh sản phẩm (%d)", mPresenter.getComboProductDTO().getListImageCombo().size()));
                        }else {
                            mImageComboTitleTV.setText(String.format("Ảnh combo (%d)", mPresenter.getComboProductDTO().getListImageCombo().size()));
                        }
                        mImageComboTitleTV.setVisibility(View.VISIBLE);
                    }else if (mPresenter.getComboProductDTO().getListImageCombo().size() > 0  && mPresenter.getType() == ImageComboDialogPresenter.TYPE_MERGE_PRODUCT) {
                        mImageComboTitleTV.setText(String.format("Ảnh sản phẩm (%d)", mPresenter.getComboProductDTO().getListImageCombo().size()));
                        mImageComboTitleTV.setVisibility(View.VISIBLE);
                    } else  if (mPresenter.getType() == ImageComboDialogPresenter.TYPE_ONLY_SHOW && mPresenter.getComboProductDTO().getListImageCombo().size() > 0) {
                        mImageComboTitleTV.setText(String.format("Ảnh combo (%d)", mPresenter.getComboProductDTO().getListImageCombo().size()));
                        mImageComboTitleTV.setVisibility(View.VISIBLE);
                    } else {
                        mImageComboTitleTV.setVisibility(View.GONE);
                    }
                }
                break;


        }
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        // Uses the same 0.9 fraction that onCreateView applies to the screen width for
        // widthWindown.
        return 0.9f;
    }

    /**
     * Collects the non-empty URLs in list order and hands them, with the position unchanged, to
     * ShowListImageActivity; the activity starts only when a view context is available.
     */
    public void showFullImage(int position, ArrayList<ImageDTO> listImages) {
        Intent i = new Intent(getViewContext(), ShowListImageActivity.class);
        ArrayList<String> listurlImage = new ArrayList<>();
        for (ImageDTO img : listImages) {
            if (StringUtils.isEmpty(img.getUrl())) {
                continue;
            }
            listurlImage.add(img.getUrl());
        }
        i.putStringArrayListExtra("image_url", listurlImage);
        i.putExtra("position", position);
        if (getViewContext() != null) {
            getViewContext().startActivity(i);
        }

    }


}
