/*
 * Shows a fullscreen sequence of guide pictures and moves forward one picture per tap. onCreate
 * switches the hosting activity to fullscreen and onDestroy switches it back. setupViews starts
 * with a notification picture; each tap on it advances imgPosition and loads the next entry of
 * guideImageList through Picasso. After the last of the six entries, a tap saves registration step
 * 6 and passes 6 to the callback, so setFragmentCallBackListener has to be called before then or
 * the tap does nothing.
 */
package com.bradenex.orderprocess.fragment.registeracc.fragment;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.fragment.registeracc.model.ShopRegisterModel;
import com.squareup.picasso.Picasso;

public class StepShowGuideImageFragment extends BaseFragmentV2 {

    /**
     * Six entries, indexes 0 to 5; the bound of 5 in the click handler depends on this length.
     */
    private int[] guideImageList = new int[] {R.drawable.guide_pkg_list, R.drawable.guide_create_pkg, R.drawable.guide_request, R.drawable.guide_rate, R.drawable.guide_chat, R.drawable.guide_shop};
    /**
     * Starts at -1 because the first picture shown is not in the list; the first tap makes it 0,
     * which is guide_pkg_list.
     */
    private int imgPosition = -1;

    private IFFragmentCallback callback;

    public void setFullscreen(Activity activity) {
        // Above API 10 fullscreen is set through system UI visibility flags on the decor view;
        // older versions fall back to the window's FLAG_FULLSCREEN.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            int flags;
            // On KitKat and later the navigation bar is hidden as well, with sticky immersive
            // mode; earlier versions hide only the status bar.
            if (isImmersiveAvailable())
                flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            else
                flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
            activity.getWindow().getDecorView().setSystemUiVisibility(flags);
        } else {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static boolean isImmersiveAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public void exitFullscreen(Activity activity) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            // Passing 0 clears every system UI visibility flag on the decor view, not only the
            // ones setFullscreen set.
            activity.getWindow().getDecorView().setSystemUiVisibility(0);
        } else {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullscreen(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        exitFullscreen(getActivity());
    }

    public void setFragmentCallBackListener(IFFragmentCallback cb){
        this.callback = cb;
    }

    private ShopRegisterModel shopModel;

    private ImageView imgContent;

    @Override
    protected int getLayout() {
        return R.layout.fragment_step_show_guide_image;
    }

    @Override
    protected void setupViews(View source) {
        shopModel = ShopRegisterModel.getInstance(getContext());

        imgContent = (ImageView) source.findViewById(R.id.fragment_step_show_guide_image_content);
        imgContent.setImageResource(R.drawable.guide_notification);

        imgContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trace: taps 1 to 6 move imgPosition from 0 to 5 and show each list entry; tap 7
                // makes it 6, which exceeds 5 and ends the guide. Later taps keep incrementing and
                // repeat the end action.
                imgPosition++;
                if (imgPosition > 5) {
                    // With no callback set, taps past the end do nothing at all, and the step is
                    // not saved either.
                    if (callback != null) {
                        if (shopModel != null) shopModel.saveRegisterStep(6);

                        callback.doAction(6);
                    }
                } else {
                    try {
                        // Clears the bitmap currently shown before Picasso loads the next
                        // picture into the same view.
                        BitmapDrawable bitmapDrawable = ((BitmapDrawable)imgContent.getDrawable());
                        imgContent.setImageDrawable(null);
                    } catch (Exception e) {
                        // the current drawable may not be a bitmap; the next image is loaded anyway
                    } finally {
                        // The load sits in finally, so the next picture is requested even when
                        // clearing the previous drawable threw.
                        Picasso.get().load(guideImageList[imgPosition]).into(imgContent);
                    }
                }
            }
        });
    }
}
