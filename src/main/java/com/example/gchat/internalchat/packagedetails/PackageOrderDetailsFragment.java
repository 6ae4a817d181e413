/*
 * Shows a package order's details in a dialog and lets the user reveal masked pick and delivery
 * data and browse the order's images. The presenter delivers a PackageOrderDetailsDTO through
 * bindData, which stores it and fills the ButterKnife-bound views; the click handlers read that
 * stored DTO, so they do nothing until bindData has run. Revealing an address reports an action
 * code to the presenter, closing goes through the presenter's back, and tapping the image area
 * opens a full-screen gallery whose download action first checks storage permission.
 */
package com.example.gchat.internalchat.packagedetails;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.gchat.R;
import com.example.gchat.internalchat.EComBaseDialogFragment;
import com.example.gchat.internalchat.DeatilConversation.ShowFullListImageDialog;
import com.example.gchat.internalchat.packagedetails.dto.PackageOrderDetailsDTO;
import com.bradenex.DownLoadService.DownLoadService;
import com.bradenex.base.viper.ViewDialogFragment;
import com.bradenex.utils.PermissionUtils;
import com.bradenex.utils.StringUtils;

import gcall.ghtk.vn.GlideHelper;

import gchat.ghtk.gservice.utils.Utils;

import java.net.URL;
import java.util.ArrayList;

/**
 * The view half of PackageOrderDetailsContract; mPresenter is inherited from ViewDialogFragment.
 */
public class PackageOrderDetailsFragment extends ViewDialogFragment<PackageOrderDetailsContract.Presenter> implements PackageOrderDetailsContract.View {

    @BindView(R.id.package_order_name_tv)
    TextView mPackageOrderNameTv;
    @BindView(R.id.package_order_tv)
    TextView mPackageOrderTv;
    @BindView(R.id.pick_address_tv)
    TextView mPickAddressTv;
    @BindView(R.id.customer_infor_tv)
    TextView mCustomerInforTv;
    @BindView(R.id.product_name_tv)
    TextView mProductNameTv;
    @BindView(R.id.deliver_address_tv)
    TextView mDeliverAddressTv;
    @BindView(R.id.route_des_tv)
    TextView mRouteDesTv;
    @BindView(R.id.package_order_iv)
    ImageView mPackageOrderIv;
    @BindView(R.id.image_count_tv)
    TextView mImageCountTv;
    @BindView(R.id.image_container_rl)
    View mImageContainerRl;

    @BindView(R.id.deliver_infor_ll)
    View mDeliverInforLl;
    @BindView(R.id.pick_infor_ll)
    View mPickInforLl;

    @BindView(R.id.show_more_pick_info_iv)
    View mShowMorePickInforIv;
    @BindView(R.id.show_more_deliver_info_iv)
    View mShowMoreDeliverInforIv;
    /**
     * Set only by bindData and null before the first bind, which every click handler except close
     * checks.
     */
    private PackageOrderDetailsDTO mPackageOrderDetailsDTO;

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected float setHeight() {
        return 0;
    }
    
    @OnClick(R.id.show_more_pick_info_iv)
    void showPickInfor() {
        if (mPackageOrderDetailsDTO == null) return;
        
        // Replaces the "***" mask set in bindData with the real first pick address, e.g. first "A"
        // and last "B" give "A, B"; the button is then hidden so the reveal happens once per bind.
        mPickAddressTv.setText(mPackageOrderDetailsDTO.getPickFirstAddress().concat(", ").concat(mPackageOrderDetailsDTO.getPickLastAddress()));
        mShowMorePickInforIv.setVisibility(View.GONE);
        
        // Action code 0 marks the pick reveal; showDeliverInfor sends 1.
        mPresenter.pushViewInforAction(0);
    }
    
    @OnClick(R.id.show_more_deliver_info_iv)
    void showDeliverInfor() {
        if (mPackageOrderDetailsDTO == null) return;
        
        mShowMoreDeliverInforIv.setVisibility(View.GONE);
        // Swaps the secured address shown by bindData for the full customer address.
        mDeliverAddressTv.setText(mPackageOrderDetailsDTO.getCustomerAddress());
        mPresenter.pushViewInforAction(1);
    }

    @OnClick(R.id.close_iv)
    void closePopup() {
        // Dismissal goes through the presenter rather than closing the dialog directly.
        mPresenter.back();
    }

    public static PackageOrderDetailsFragment getInstance() {
        return new PackageOrderDetailsFragment();
    }

    @Override
    public void initLayout() {
        super.initLayout();

        if (getDialog() == null) return;
        // Taps outside the dialog no longer close it; the dialog may be null before it is created,
        // hence the check above.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_package_order_details;
    }
    protected boolean isScreenDestroy() {
        // True when the host activity is missing, destroyed or finishing, or this fragment is
        // detached or being removed; bindData then skips every view update.
        return getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing() || isDetached() || isRemoving();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(PackageOrderDetailsDTO packageOrderDetailsDTO) {
        if (isScreenDestroy()) {
            return;
        }
        
        // Stored before the views are filled so the reveal and image handlers read this DTO.
        mPackageOrderDetailsDTO = packageOrderDetailsDTO;

        // A null image list leaves the container's visibility unchanged, an empty list hides it,
        // and n images show "(n)", e.g. "(3)".
        if (packageOrderDetailsDTO.getImages() != null) {
            if (packageOrderDetailsDTO.getImages().size() > 0) {
                mImageCountTv.setText("(".concat(String.valueOf(packageOrderDetailsDTO.getImages().size())).concat(")"));
                mImageContainerRl.setVisibility(View.VISIBLE);
            }
            else
                mImageContainerRl.setVisibility(View.GONE);
        }
        
        mPackageOrderNameTv.setText(packageOrderDetailsDTO.getAlias());
        mPackageOrderTv.setText("ĐH ".concat(packageOrderDetailsDTO.getOrder()));
        // The pick section shows only when the first pick address is non-empty.
        if (!StringUtils.isEmpty(mPackageOrderDetailsDTO.getPickFirstAddress()))
            mPickInforLl.setVisibility(View.VISIBLE);
        else
            mPickInforLl.setVisibility(View.GONE);
        // The first pick address stays masked as "***" until showPickInfor replaces it; the last
        // part is shown as is.
        mPickAddressTv.setText("***".concat(", ").concat(mPackageOrderDetailsDTO.getPickLastAddress()));
        // Uses the secured phone variant; no handler here reveals the full phone number.
        mCustomerInforTv.setText(packageOrderDetailsDTO.getCustomerFullname().concat(" / ").concat(packageOrderDetailsDTO.getSecurityCustomerTelV2()));
        mDeliverAddressTv.setText(packageOrderDetailsDTO.getSecurityCustomerAddress());
        
        // The delivery section hides only when both customer address parts are empty; one
        // non-empty part keeps it visible.
        if (StringUtils.isEmpty(mPackageOrderDetailsDTO.getCustomerFirstAddress()) && StringUtils.isEmpty(mPackageOrderDetailsDTO.getCustomerLastAddress()))
            mDeliverInforLl.setVisibility(View.GONE);
        else
            mDeliverInforLl.setVisibility(View.VISIBLE);

        // Only the first product's name is shown; a null or empty list gives empty text.
        mProductNameTv.setText(packageOrderDetailsDTO.getProducts() != null && !packageOrderDetailsDTO.getProducts().isEmpty() ? packageOrderDetailsDTO.getProducts().get(0).getProductName() : "");
        // Builds "Lấy: <pick> / Giao: <deliver>" and colors both labels black through
        // Utils.changeColorOfString, which is handed the spannable to change.
        String txt = "Lấy: ".concat(packageOrderDetailsDTO.getPickCartAlias()).concat(" / Giao: ").concat(packageOrderDetailsDTO.getDeliverCartAlias());
        Spannable wordToSpan = new SpannableString(txt);
        Utils.changeColorOfString(txt, "Lấy:", wordToSpan, Color.parseColor("#000000"));
        Utils.changeColorOfString(txt, "Giao:", wordToSpan, Color.parseColor("#000000"));
        mRouteDesTv.setText(wordToSpan);

        // The first image path becomes the thumbnail; with no images an empty path is passed to
        // GlideHelper.
        GlideHelper.loadThumbnailUrl(packageOrderDetailsDTO.getImages() != null && !packageOrderDetailsDTO.getImages().isEmpty() ? packageOrderDetailsDTO.getImages().get(0).getFilePath() : "", mPackageOrderIv);
    }
    /**
     * Returns true only when write-storage permission is already granted; otherwise it requests it
     * with request code 5 and returns false, so the caller skips its action on that call.
     */
    public  boolean isCheckPemisstionWriteData(){

        if (PermissionUtils.selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, getContext()))
            return true;
        else {

            String permissions[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            PermissionUtils.needRequestPermissions(getActivity(), this, permissions, 5);

        }
        return false;
    }
    @OnClick(R.id.image_container_rl)
    void showImage() {
        if (mPackageOrderDetailsDTO == null) return;

        // Collects every image path in list order; the gallery opens at index 0.
        ArrayList<String> photoUrls = new ArrayList<>();
        for (int i = 0; i < mPackageOrderDetailsDTO.getImages().size(); i++) {
            photoUrls.add(mPackageOrderDetailsDTO.getImages().get(i).getFilePath());
        }
        ShowFullListImageDialog fragment = ShowFullListImageDialog.newInstance(photoUrls, 0);
        // Only the "download_image" action is handled; its data is cast to the image URL string,
        // and other actions are ignored.
        fragment.setOnActionListener((action, data) -> {
            switch (action) {
                case "download_image" :
                    String urlImage = (String)data;
                    if(isCheckPemisstionWriteData()){

                                    // A new DownLoadService is created for each download and run
                                    // with the URL built by internalchat Utils.stringToURL.
                                    DownLoadService mDownLoadService = new DownLoadService(getContext(), urlImage);
                                    URL url = com.example.gchat.internalchat.Utils.stringToURL(urlImage);
                                    mDownLoadService.execute(url);
                    }
                    break;

            }
        });
        showFullScreenFragment(fragment);
    }

    /**
     * Shows the dialog full screen on the activity, as EComBaseDialogFragment does for its own.
     */
    private void showFullScreenFragment(EComBaseDialogFragment dialogFragment) {
        // The style is set before the transaction adds the dialog, since DialogFragment applies
        // its style when it is created.
        dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogAppTheme);
        if (getActivity() != null) {
            // The transaction runs on the UI thread and uses the dialog's class string as tag, so
            // every gallery dialog shares one tag.
            getActivity().runOnUiThread(() -> {
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.add(dialogFragment, dialogFragment.getClass().toString());
                // commitAllowingStateLoss avoids an exception when the activity state was already
                // saved, at the cost of the add being lost on restore.
                ft.commitAllowingStateLoss();
            });
        }
    }
}
