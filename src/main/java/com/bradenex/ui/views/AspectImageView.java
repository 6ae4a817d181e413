/*
 * Sizes an image view so that width divided by height matches a ratio, taken from the aspect
 * attribute or 16:9 by default. onMeasure picks whichever side the parent constrains, width first,
 * derives the other side through calculate, and then forces both as exact sizes. Padding is
 * excluded from the ratio, so it applies to the content area only.
 */
package com.bradenex.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bradenex.ui.R;

/**
 * ImageView that maintain an aspect ratio.
 */
public class AspectImageView extends AppCompatImageView {

  private static final int HORIZONTAL = 0;
  private static final int VERTICAL = 1;
  public static final float DEFAULT_ASPECT = 16f / 9f;

  private float aspect = DEFAULT_ASPECT;

  public AspectImageView(Context context) {
    super(context);
  }

  public AspectImageView(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray a = context.obtainStyledAttributes(attrs, new int[] {
        R.attr.aspect
    });

    // Index 0 is the single entry of the attribute array above; when the attribute is not set, the
    // current default is kept.
    aspect = a.getFloat(0, aspect);

    a.recycle();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int measuredDimension;

    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);

    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);

    // AT_MOST is treated like EXACTLY, so the view takes the full offered width. Example: width
    // 1600, no padding, aspect 16/9 gives height round(1600 / 1.777...) = 900.
    if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
      measuredDimension = calculate(widthSize, aspect, HORIZONTAL);
      heightSize = measuredDimension;
    } else if (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST) {
      measuredDimension = calculate(heightSize, aspect, VERTICAL);
      widthSize = measuredDimension;
    } else {
      // With neither side constrained, whichever size is nonzero drives the other; if both are 0,
      // both stay 0.
      if (widthSize != 0) {
        heightSize = calculate(widthSize, aspect, HORIZONTAL);
      } else {
        if (heightSize != 0) {
          widthSize = calculate(heightSize, aspect, VERTICAL);
        }
      }
    }

    super.onMeasure(
        View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.EXACTLY)
    );
  }

  /**
   * The padding on the known side is removed, the ratio is applied to the content, and the padding
   * on the other side is added back. Example: width 1000, horizontal padding 40, vertical padding
   * 20, aspect 2 gives 960 / 2 = 480, plus 20 = 500.
   */
  private int calculate(int measuredDimension, float aspect, int direction) {
    int toReturn;
    int hPadding = getPaddingLeft() + getPaddingRight();
    int vPadding = getPaddingTop() + getPaddingBottom();

    if (direction == HORIZONTAL) {
      toReturn = Math.round((measuredDimension - hPadding) / aspect) + vPadding;
    } else {
      toReturn = Math.round((measuredDimension - vPadding) * aspect) + hPadding;
    }

    return toReturn;
  }

}
