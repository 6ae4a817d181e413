/*
 * Displays a remote PDF price list in a WebView by loading it through an online document viewer
 * page, with a progress dialog covering the load. onCreateView enables JavaScript and file access,
 * shows the dialog, installs a client that hides it, then starts the load. The close button
 * finishes the hosting activity. Two static helpers read an InputStream fully into a byte array.
 */
package com.solriVia.EComShop.Fragments.Intro;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import com.solriVia.EComShop.Fragments.EComBaseFragment;
import com.solriVia.EComShop.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PDFViewFragment extends EComBaseFragment {
    private ImageButton btnClose;
    private WebView viewContent;
    private ProgressDialog mProgressDialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pdf_view, container, false);
        viewContent = (WebView)v.findViewById(R.id.fragment_pdf_view_content);
        viewContent.getSettings().setAllowFileAccess(true);
        viewContent.getSettings().setJavaScriptEnabled(true);
        // The dialog is shown before loading starts, and only onPageFinished hides it;
        // onPageStarted here just defers to the superclass.
        showProgressDialog(true);
        viewContent.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                showProgressDialog(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });

        viewContent.loadUrl("http://docs.google.com/gview?embedded=true&url=https://admin.shop.example/files/templates/price_list.pdf");
        btnClose = (ImageButton)v.findViewById(R.id.fragment_pdf_view_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        return v;
    }

    /**
     * Returns null for a null stream; otherwise it drains the stream to its end into memory and
     * leaves the input open for the caller.
     */
    public static byte[] readBytes(InputStream inputStream) throws IOException {
        if (inputStream == null){
            return null;
        }

        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        copyStream(inputStream, byteBuffer);
        // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the copied
        // bytes.
        byteBuffer.close();
        return byteBuffer.toByteArray();
    }
    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        int bufferSize = 1024;

        byte[] buffer = new byte[bufferSize];
        int len;
        // read may fill less than the buffer, so only len bytes are written: a 2500-byte stream
        // may arrive as 1024, 1024 and 452 bytes before -1 ends the loop.
        while((len = inputStream.read(buffer)) != -1){
            outputStream.write(buffer, 0, len);
        }       
    }
}
