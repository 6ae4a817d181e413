/*
 * Shows a small dialog with one informational message and a close button that dismisses it. In the
 * message, one character is replaced by a scaled coin icon and a stretch of text is set in bold.
 */
package com.bradenex.orderprocess.fragment.ggold;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.databinding.FragmentDialogTakeFreeShipBinding;
import com.bradenex.orderprocess.fragment.ggold.utils.CenteredImageSpan;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class TakeFreeShipDialogFragment extends BaseDialogFragment2 {

  FragmentDialogTakeFreeShipBinding binding;
  private Bitmap bmCoint = null;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_dialog_take_free_ship;
  }

  @Override
  protected void startPresent() {

  }

  @Override
  protected float setWidth() {
    return 0.8f;
  }

  @Override
  protected float setHeight() {
    return 0f;
  }

  @Override
  protected boolean needTranslationAnimation() {
    return false;
  }

  @Override
  protected void setupViews(View view) {
    binding = FragmentDialogTakeFreeShipBinding.bind(view);
    SpannableStringBuilder ssb = new SpannableStringBuilder("Tính năng đang được hoàn thiện. " +
        "Hãy tích lũy thật nhiều $ và chuẩn bị nhận MÃ FREESHIP nhé!");
    // Replace the "$" with the coin icon and make the code name bold
    ssb.setSpan(new CenteredImageSpan(requireContext(), getBitmapCoin()), 56, 57, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    // Both spans use character offsets into the literal above, so any change to the message text
    // must move the 56–57 and 75–86 ranges with it.
    ssb.setSpan(
        new StyleSpan(Typeface.BOLD), 75, 86,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    binding.txtContent.setText(ssb, TextView.BufferType.SPANNABLE);

    binding.btnClose.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        // Dismisses even after the host's state has been saved, where a plain dismiss would throw.
        dismissAllowingStateLoss();
      }
    });

  }

  private Bitmap getBitmapCoin() {
    // The scaled icon is built once for each dialog instance and reused on later calls.
    if (bmCoint == null) {
      int width = (int) getContext().getResources().getDimension(R.dimen.dp_17);
      int height = (int) getContext().getResources().getDimension(R.dimen.dp_14);
      Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ggold);
      // The icon is scaled to the dp_17 by dp_14 dimensions without filtering; the full-size
      // decoded bitmap serves only as the source.
      bmCoint = Bitmap.createScaledBitmap(bitmap, width, height, false);
    }
    return bmCoint;
  }
}
