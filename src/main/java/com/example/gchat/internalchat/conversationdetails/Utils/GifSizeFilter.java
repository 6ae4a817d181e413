/*
 * Rejects GIFs in the Matisse picker that are too small in pixels or too large in bytes. It
 * returns the message to show, or null when the item is accepted.
 */
package com.example.gchat.internalchat.conversationdetails.Utils;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.zhihu.moshopmatisse.MimeType;
import com.zhihu.moshopmatisse.filter.Filter;
import com.zhihu.moshopmatisse.internal.entity.Item;

import java.io.InputStream;
import java.util.EnumSet;
import java.util.Set;

/** The picker's rule for GIFs: at least minWidth x minHeight pixels and at most maxSize bytes. */
public class GifSizeFilter extends Filter {
    private final int mMinWidth;
    private final int mMinHeight;
    private final int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        return EnumSet.of(MimeType.GIF);
    }

    @Override
    public String filter(Context context, Item item) {
        // Items that are not of the types in constraintTypes, which here is GIF only, pass without
        // a check.
        if (!needFiltering(context, item)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the image header is read, so outWidth and outHeight are filled in without decoding
        // any pixels.
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(item.getContentUri())) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            // If the file cannot be opened or read, the item is let through rather than rejected.
            return null;
        }
        // Example: with a minimum of 320x320, a 200x400 GIF fails on width. A stream that opens
        // but does not decode leaves outWidth at -1, so it also fails here.
        if (options.outWidth < mMinWidth || options.outHeight < mMinHeight || item.size > mMaxSize) {
            return "Ảnh GIF cần từ " + mMinWidth + "x" + mMinHeight + " và không quá " + (mMaxSize / K / K) + " MB";
        }
        return null;
    }
}
