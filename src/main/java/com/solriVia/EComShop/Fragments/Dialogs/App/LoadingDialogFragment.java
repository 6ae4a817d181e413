/*
 * Shows a loading box with a FadingCircle spinner in a fixed green and a message line, which falls
 * back to a default text when no message was set.
 */
package com.solriVia.EComShop.Fragments.Dialogs.App;

import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;

import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.R;
import com.bradenex.widget.spinkit.style.FadingCircle;
import com.bradenex.ui.views.GhtkTextView;

public class LoadingDialogFragment extends BaseDialogFragment {

    private String message = "";

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    protected void setupViews(View root) {
        ProgressBar progressBar = root.findViewById(R.id.layout_loading_progress_bar);
        // The FadingCircle replaces the ProgressBar's indeterminate drawable, so the layout's own
        // spinner look is not used.
        FadingCircle fadingCircle = new FadingCircle();
        fadingCircle.setColor(Color.parseColor("#00bf62"));
        progressBar.setIndeterminateDrawable(fadingCircle);
        GhtkTextView txtMessage = root.findViewById(R.id.layout_loading_progress_txt_message);
        // The default text is written back into message, so a view rebuilt later also shows it.
        // setMessage only has an effect if it is called before this runs.
        if (message.equals("")) message = "Đang xử lý";
        txtMessage.setText(message);
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_loading_progress;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.5f;
    }
}
