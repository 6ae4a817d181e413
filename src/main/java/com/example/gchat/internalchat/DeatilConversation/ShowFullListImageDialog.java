/*
 * Full-screen dialog that pages through image URLs in a ViewPager, starting at a chosen position.
 * newInstance stores the list and the position both in fields and in the arguments bundle. When
 * initView finds the field list null, as after the system recreates the fragment, it reads both
 * values back from the arguments. The back click dismisses the dialog.
 */
package com.example.gchat.internalchat.DeatilConversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.gchat.R;
import com.example.gchat.internalchat.DeatilConversation.Adapter.ImageAdapterMess;
import com.example.gchat.internalchat.EComBaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class ShowFullListImageDialog extends EComBaseDialogFragment {
    public static final String ACTION_DOWNLOAD = "download_image";
    /**
     * Bundle keys under which newInstance saves the image list and the start position.
     */
    private static final String ARG_LIST_IMAGE = "arg_list_image";
    private static final String ARG_POS_IMAGE = "arg_pos_image";

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @OnClick(5686)
    void back(){
        dismissAllowingStateLoss();
    }

    private List<String> listImage;

    public interface onActionListener{
        void ActionListener(String action, Object obj);
    }

    private onActionListener mOnActionListener;

    /**
     * The page shown first. It defaults to 0 when neither newInstance nor the arguments supply a
     * position.
     */
    private int mPosImage = 0;


    /**
     * imageURLs is kept by reference; a copy is also stored in the arguments so it survives
     * recreation. pos picks the page shown first.
     */
    public static ShowFullListImageDialog newInstance(List<String> imageURLs ,int pos){
        ShowFullListImageDialog showFullListImageDialog = new ShowFullListImageDialog();
        showFullListImageDialog.listImage = imageURLs;
        showFullListImageDialog.mPosImage = pos;
        Bundle args = new Bundle();
        // The list is copied into an ArrayList because the Bundle stores that type. A null list
        // stays null.
        args.putStringArrayList(ARG_LIST_IMAGE, imageURLs == null ? null : new ArrayList<>(imageURLs));
        args.putInt(ARG_POS_IMAGE, pos);
        showFullListImageDialog.setArguments(args);
        return showFullListImageDialog;
    }

    public void setOnActionListener(onActionListener onActionListener){
        mOnActionListener = onActionListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.internal_dialog_fragment_show_image_message, container, false);
        ButterKnife.bind(this, view);

        initView();

        return view;
    }

    private void initView(){
        // The field list takes priority over the arguments. The position is reread only when the
        // list is, with 0 as the fallback if the key is absent.
        if (listImage == null && getArguments() != null) {
            listImage = getArguments().getStringArrayList(ARG_LIST_IMAGE);
            mPosImage = getArguments().getInt(ARG_POS_IMAGE, 0);
        }
        ImageAdapterMess adapter = new ImageAdapterMess(getContext(), listImage);
        viewPager.setAdapter(adapter);
        // The adapter is set before the position, so the requested page exists. ViewPager clamps
        // an out-of-range index to the nearest valid page.
        viewPager.setCurrentItem(mPosImage);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
