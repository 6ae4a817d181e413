/*
 * Bottom-sheet dialog with three choice views and a close view. Their click handlers are wired by
 * the generated binding once onCreateView inflates the layout. Each choice passes a fixed integer
 * code to the OnListenerBack set through set0nListenerBack and then dismisses the sheet. Callers
 * build it with instance(), attach the listener, then show it.
 */
package com.example.gchat.internalchat.View;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.gchat.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class PopupImageMore extends BottomSheetDialogFragment
{

    @OnClick(R.id.camera)
    void showCamera()
    {
        // With no listener attached the tap does nothing and the sheet stays open.
        if (onListenerBack != null)
        {
            // The camera view reports 1, gallry reports 2 and gallery_product reports 3, so a
            // listener switches on these codes.
            onListenerBack.onBackChanged(1);
            dismiss();
        }
    }

    @OnClick(R.id.gallry)
    void showGallery()
    {
        if (onListenerBack != null)
        {
            onListenerBack.onBackChanged(2);
            dismiss();
        }
    }

    @OnClick(R.id.gallery_product)
    void showGalleryProduct()
    {
        if (onListenerBack != null)
        {
            onListenerBack.onBackChanged(3);
            dismiss();
        }
    }

    @OnClick(R.id.close)
    void closeDialog()
    {
        dismiss();
    }

    public interface OnListenerBack
    {
        void onBackChanged(int type);
    }

    @Override
    public void onStart()
    {
        // Anchors the dialog window to the bottom edge of the screen.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        super.onStart();
    }

    public static PopupImageMore instance()
    {
        return new PopupImageMore();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.popup_camera, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    OnListenerBack onListenerBack;

    /**
     * Returns this so the call can be chained after instance().
     */
    public PopupImageMore set0nListenerBack(OnListenerBack onListenerBack)
    {
        this.onListenerBack = onListenerBack;
        return this;
    }


}
