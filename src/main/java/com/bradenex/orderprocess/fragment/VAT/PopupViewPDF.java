/*
 * Full-screen dialog that renders every page of a PDF file to bitmaps and lets the user swipe
 * through them in a ViewPager, with a "current/total" page counter. newInstance stores the file
 * and title both in fields and in the arguments. setupViews restores them from the arguments if
 * the fields are empty, opens the file read-only with PdfRenderer and renders each page. initView
 * then attaches the pager adapter and page listener before the renderer is closed. If the file
 * cannot be opened, the pager is empty and the counter is blank.
 */
package com.bradenex.orderprocess.fragment.VAT;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PopupViewPDF extends BaseDialogFragment2 {
  private static final String TAG = "PopupViewPDF";
  @BindView(R.id.textTitle)
  TextView textTitle;
  @BindView(R.id.textPage)
  TextView textPage;
  @BindView(R.id.viewPager)
  ViewPager viewPager;
  @BindView(R.id.listPage)
  LinearLayout listPage;

  @OnClick(R.id.btnClose)
  void actionClose() {
    dismiss();
  }

  @Override protected float setWidth() {
    return 1;
  }

  @Override protected float setHeight() {
    return 1;
  }

  @Override protected void startPresent() {

  }

  @Override protected boolean needTranslationAnimation() {
    return false;
  }

  File mFile;
  String mTitle;

  /**
   * The file and title are held in fields and also kept in arguments so a recreated dialog can
   * restore them. The title must be non-null because setupViews calls isEmpty on it.
   */
  public static PopupViewPDF newInstance(String title, File imgFile) {

    Bundle args = new Bundle();
    args.putString("title", title);
    args.putSerializable("file", imgFile);

    PopupViewPDF fragment = new PopupViewPDF();
    fragment.setArguments(args);
    fragment.mFile = imgFile;
    fragment.mTitle = title;
    return fragment;
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_show_view_pdf;
  }

  @Override protected void setupViews(View view) {

    // Fields are null after the dialog is recreated, so both values come back from the arguments;
    // the title is restored only when the file is missing too.
    if (mFile == null && getArguments() != null) {
      mTitle = getArguments().getString("title");
      mFile = (File) getArguments().getSerializable("file");
    }
    // An empty title is replaced by the fallback text "PDF".
    if (mTitle.isEmpty()) {
      mTitle = "PDF";
    }
    textTitle.setText(mTitle);
    PdfRenderer mPdfRenderer = null;
    ParcelFileDescriptor pfd = null;
    try {
      // If opening succeeds, the descriptor belongs to the PdfRenderer and is closed with it; only
      // the failure path closes pfd here.
      pfd = ParcelFileDescriptor.open(mFile, ParcelFileDescriptor.MODE_READ_ONLY);
      mPdfRenderer = new PdfRenderer(pfd);
    } catch (IOException e) {
      e.printStackTrace();
      if (pfd != null) {
        try {
          pfd.close();
        } catch (IOException ignored) {
        }
      }
    }

    // The file could not be opened: show an empty pager instead of crashing
    if (mPdfRenderer != null) {
      final int pageCount = mPdfRenderer.getPageCount();
      for (int i = 0; i < pageCount; i++) {
        PdfRenderer.Page page = mPdfRenderer.openPage(i);
        // Bitmaps use the page's own size at 4 bytes per pixel, and all pages stay in memory. For
        // example, a 595 by 842 page takes about 2 MB.
        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        listImage.add(bitmap);
        // PdfRenderer allows only one open page at a time, so each page is closed before the next
        // openPage.
        page.close();

      }
    }

    // Runs after rendering, so the adapter receives the complete page list, and before the
    // renderer is closed.
    initView();
    if (mPdfRenderer != null) {
      mPdfRenderer.close();
    }
  }

  /**
   * Rendered pages in document order, shared with FileImageAdapter and used for the page counter.
   */
  List<Bitmap> listImage = new ArrayList<>();

  /**
   * Converts the zero-based pager position to one-based text; position 2 of 5 pages shows "3/5",
   * and no pages shows an empty string.
   */
  private void updatePage(int position) {
    if(listImage.size()>0){
      String strPage = position + 1 + "/" + listImage.size();
      textPage.setText(strPage);
    }
    else{
      textPage.setText("");
    }

  }

  private void initView() {
    FileImageAdapter imageAdapter = new FileImageAdapter(getContext(), listImage);
    viewPager.setAdapter(imageAdapter);
    if(listImage.size()>0){
      viewPager.setCurrentItem(0);
    }

    updatePage(0);
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override public void onPageSelected(int position) {
        updatePage(position);
      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    });
  }

  /**
   * Inflates one page view with a zoomable image that shrinks only pages larger than the view,
   * with zoom limited to between 1 and 2.
   */
  public View getViewOrder(Bitmap bitmap) {
    View imageChat = LayoutInflater.from(getContext()).inflate(R.layout.item_view_pdf, null, false);

    ImageViewTouch img = imageChat.findViewById(R.id.image_iv);
    img.setDisplayType(ImageViewTouchBase.DisplayType.FIT_IF_BIGGER);
    img.setImageBitmap(bitmap, img.getDisplayMatrix(), 1, 2f);
    return imageChat;
  }
}
