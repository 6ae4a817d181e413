/*
 * Shows a channel's attachments in a RecyclerView and appends further pages from the channel
 * upload endpoint as the user scrolls to the end. newInstance hands over the initial list and the
 * channel id. onCreateView binds the views, reads the screen size and installs the scroll
 * listener. Paging depends on two flags. getListAttach sets both, and its callback clears
 * isLoading only when a full page arrived. The scroll listener calls loadMore only while isLoading
 * is false and isLoadMore is true. loadMore asks for 12 more items, using the created timestamp of
 * the last item as the cursor.
 */
package com.example.gchat.internalchat.DeatilConversation;

import android.Manifest;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.gchat.R;
import com.example.gchat.internalchat.DeatilConversation.Adapter.ListGalleryAdapter;
import com.example.gchat.internalchat.EComBaseDialogFragment;
import com.example.gchat.internalchat.internalchatmodels.Attachment;
import com.example.gchat.utils.Utils;
import com.bradenex.utils.PermissionUtils;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GalleryFragment extends EComBaseDialogFragment {
    /**
     * The request code sent along with the storage permission request in
     * isCheckPemisstionWriteData.
     */
    public static final int MY_PERMISSIONS_EXTERNAL_STORAGE = 5;

    /**
     * Created lazily by getBasController with the fragment's context at that moment.
     */
    BaseController baseControllerX;

    @BindView(R.id.list_attachment_rv)
    RecyclerView mListAttachmentRV;
    private String mChannelID;


    /**
     * Screen size in pixels. It is filled in only when onCreateView finds a WindowManager;
     * otherwise both values stay 0.
     */
    int height;
    int width;

    private ListGalleryAdapter mAdapter;

    /**
     * This is the same list object passed to newInstance, so items appended or cleared here also
     * change the caller's list.
     */
    private ArrayList<Attachment> listAttachMent = new ArrayList<>();


    /**
     * isLoading blocks further loads while a request is pending or after a short page. isLoadMore
     * stays false until the first request is made.
     */
    boolean isLoading = false;
    boolean isLoadMore = false;


    @OnClick(R.id.action_back_iv)
    void back(){
        // Dismissing while allowing state loss avoids an exception if this runs after the host has
        // saved its state.
        dismissAllowingStateLoss();
    }

    public BaseController getBasController() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(getContext());
        }
        return baseControllerX;
    }

    /**
     * The values go into fields only, not into arguments, so a fragment recreated by the system
     * starts without the list or the channel id.
     */
    public static GalleryFragment newInstance(ArrayList<Attachment> list, String mChannelID){
        GalleryFragment galleryFragment = new GalleryFragment();
        galleryFragment.listAttachMent = list;
        galleryFragment.mChannelID = mChannelID;
        return galleryFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.internal_gallery_fragment, container, false);
        ButterKnife.bind(this, view);

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = getActivity().getWindowManager();
        // initView, and with it the scroll listener, is installed only inside this check. Without
        // a WindowManager, scrolling never triggers a load.
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(dm);
            width = dm.widthPixels;
            height = dm.heightPixels;
            initView();
        }

        return view;
    }

    private void initView(){
        initScrollListener();
    }


    /**
     * limit is the page size. create is the created_ts cursor, and a value of 0 or less requests
     * the first page. For a first page, the callback replaces the list instead of appending to it.
     */
    private void getListAttach(final int limit, final long create){
        final String url = String.format("/api/channel/%s/upload", mChannelID);
        RequestParam requestParam = new RequestParam();

        if(create > 0){
            requestParam.addParam("created_ts", create);
        }

        requestParam.addParam("limit", limit);

        // Both flags are set before the request starts, so scroll events that arrive before the
        // reply cannot start a second request.
        isLoading = true;
        isLoadMore = true;


        getBasController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD,true,url , requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                // With create == 0 the old items are dropped first, so the first page replaces the
                // list rather than duplicating it.
                if(create == 0) listAttachMent.clear();
                JSONArray jsonArray = getJSONArrayFromJSON("data", result.jsonObject);
                // This list only counts how many items this page returned. Every parsed Attachment
                // is also appended to listAttachMent.
                ArrayList<Attachment> attachmentsLoadMore = new ArrayList<>();
                for (int i=0 ;i< jsonArray.length();i++){
                    JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                    Attachment attachment = new Attachment(jsonObject);
                    attachmentsLoadMore.add(attachment);
                    listAttachMent.add(attachment);
                }
                if(create == 0)
                    mAdapter.notifyDataSetChanged();
                else
                    mAdapter.notifyDataSetChanged();
                // Example: with limit 12, a reply of 5 items leaves isLoading true, and no further
                // page is requested. A reply of 12 sets it false, so the next time the user
                // reaches the bottom, another load starts.
                if (attachmentsLoadMore.size() < limit) {
                    isLoading = true;
                }else {
                    isLoading = false;
                }
            }

            @Override
            public void onFailure(String failure) {
                // On failure loading is re-enabled, so the next scroll to the bottom retries.
                isLoading = false;
            }
        });

    }

    private void initScrollListener() {
        // The layout manager must be a LinearLayoutManager or absent, or this cast throws. The
        // absent case is checked on every scroll.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mListAttachmentRV.getLayoutManager();
        mListAttachmentRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (!isLoading && isLoadMore) {
                    // Example: with 24 items, a last visible position of 23 triggers loadMore.
                    if (linearLayoutManager != null && linearLayoutManager.findLastVisibleItemPosition() == listAttachMent.size() - 1) {
                        //bottom of list!
                        loadMore();

                    }
                }
            }
        });
    }

    private void loadMore(){
        // The list must not be empty, or get(-1) throws. The created timestamp must parse as a
        // long, or parseLong throws NumberFormatException.
        final int index = listAttachMent.size() - 1;
        getListAttach(12, Long.parseLong(listAttachMent.get(index).getCreatedts()));
    }

    public boolean isCheckPemisstionWriteData() {
        // Returns true when the permission is already granted. Otherwise it requests the
        // permission and returns false, so the caller has to try again after the user answers.
        boolean check = Utils.selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, getContext());
        if (!check) {
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            PermissionUtils.needRequestPermissions(getActivity(), this, permissions, MY_PERMISSIONS_EXTERNAL_STORAGE);
            return false;
        } else {
            return true;
        }
    }

}
