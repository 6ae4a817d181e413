/*
 * Hosts a copy-order flow in a dialog sized to a share of the screen. setPackageData loads the
 * list, and on view creation setupViews clears the child back stack and puts a CopyOrderFragment,
 * given its own copy of the list, in the dialog's frame. The child's push listener either
 * dismisses the dialog on a close request or stacks another fragment on the same frame. The list
 * survives recreation as JSON in the saved state, and onResume sets the final window size.
 */
package com.bradenex.orderprocess.fragment.ordermanager;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.interfaceGHTK.IFPushFragmentListener;
import com.bradenex.orderprocess.object.Package;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen/dialog where you can copy a package
 */

public class CopyPackageDialogFragment extends DialogFragment {

    /**
     * Shared by every getInstance call, so all callers get the same fragment and the same package
     * list.
     */
    private static CopyPackageDialogFragment INSTANCE;
    private WindowManager manager;
    private ArrayList<Package> pkgData = new ArrayList<>();
    private DisplayMetrics metrics;

    public static CopyPackageDialogFragment getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new CopyPackageDialogFragment();
        }
        return INSTANCE;
    }

    /**
     * Restoring pkgData has to come before setupViews, which serializes it for the child. The
     * title feature is requested before the view is returned and attached, because a window
     * accepts feature requests only before its content is set.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_copy_package, container, false);
        if (savedInstanceState != null) {
            pkgData = new Gson().fromJson(savedInstanceState.getString("pkgData"), new TypeToken<ArrayList<Package>>(){}.getType());
        }

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        metrics = new DisplayMetrics();
        manager = getActivity().getWindowManager();
        setupWindowDialog(view);
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    private float setHeight() {
        return 0.9F;
    }

    private float setWidth() {
        return 0.9F;
    }

    /**
     * Sets the root's minimum size from the display: on a 1080 by 1920 screen the 0.9 factors give
     * 972 by 1728 pixels. With no window manager the size is left to the layout.
     */
    private void setupWindowDialog(View root) {
        if (manager != null) {
            manager.getDefaultDisplay().getMetrics(metrics);
            root.setMinimumWidth((int) (metrics.widthPixels * setWidth()));
            root.setMinimumHeight((int) (metrics.heightPixels * setHeight()));
        }
    }

    /**
     * Copies the elements into the existing list rather than keeping the caller's list. Call it
     * before the view is created, because setupViews reads the list only then.
     */
    public void setPackageData(ArrayList<Package> value) {
        pkgData.clear();
        pkgData.addAll(value);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("pkgData", new Gson().toJson(pkgData));
    }

    /**
     * Popping with a null name and the inclusive flag empties the child back stack, so a rebuilt
     * view does not stack a second CopyOrderFragment on an old one. The JSON round trip gives the
     * child new Package objects, so its edits leave pkgData unchanged.
     */
    protected void setupViews() {
        FragmentManager childFM = getChildFragmentManager();
        childFM.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction transaction = childFM.beginTransaction();
        transaction.addToBackStack("Copy_A_Package");
        CopyOrderFragment fragment = new CopyOrderFragment();
        fragment.isCopyAPackage = true;
        String json = new Gson().toJson(pkgData);
        List<Package> packages = new Gson().fromJson(json, new TypeToken<List<Package>>(){}.getType());
        fragment.setmPackages(packages).setPushFragmentListener(new IFPushFragmentListener() {
            @Override
            public void pushView(Fragment fragment, String tag) {
                // A null fragment with the tag close is the child's request to end the flow. Every
                // other call adds the fragment to the frame under its tag, on the back stack, so
                // going back returns to the previous screen.
                if (tag.equals("close") && fragment == null) {
                    dismiss();
                } else {
                    FragmentManager childeFM = getChildFragmentManager();
                    FragmentTransaction childTransaction = childeFM.beginTransaction();
                    childTransaction.addToBackStack(tag);
                    childTransaction.add(R.id.fragment_dialog_copy_package_frame, fragment).commit();
                }
            }
        });
        transaction.add(R.id.fragment_dialog_copy_package_frame, fragment).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (manager != null) {
            manager.getDefaultDisplay().getMetrics(metrics);
            // Both factors are 0.9, so this first branch applies and the window gets the same 90
            // percent size as the root's minimum.
            if (setWidth() > 0 && setWidth() < 1 && setHeight() > 0 && setHeight() < 1) {
                window.setLayout((int) (metrics.widthPixels * setWidth()), (int) (metrics.heightPixels * setHeight()));
            } else if (setHeight() == 1 && setWidth() == 1) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            } else if (setWidth() > 0 && setWidth() < 1){
                window.setLayout((int) (metrics.widthPixels * setWidth()), WindowManager.LayoutParams.WRAP_CONTENT);
            } else if (setHeight() > 0 && setHeight() < 1){
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, (int) (metrics.heightPixels * setHeight()));
            } else {
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            window.setGravity(Gravity.CENTER);
        }
    }
}
