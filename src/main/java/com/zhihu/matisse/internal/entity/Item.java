/*
 * Holds one gallery entry and carries it between screens as a Parcelable. The public constructor
 * derives the content uri from the mime type and the id. The parcel constructor and writeToParcel
 * must keep the same field order for an Item to survive the round trip.
 */
package com.zhihu.matisse.internal.entity;

import android.content.ContentUris;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

/**
 * One image or video picked from the gallery, with its size in pixels. The uri starts as the media
 * store's uri of the id; callers that pick from elsewhere set their own.
 */
public class Item implements Parcelable {
    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel source) {
            return new Item(source);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };

    public final long id;
    public final String mimeType;
    public Uri uri;
    public final long size;
    public final long duration;
    public final int width;
    public final int height;

    public Item(long id, String mimeType, long size, long duration, int width, int height) {
        this.id = id;
        this.mimeType = mimeType;
        Uri contentUri;
        // Example: id 42 with "image/jpeg" gives the images media uri with 42 appended. A null
        // mime type, or one that is neither image nor video, falls through to the external files
        // uri.
        if (isImage()) {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (isVideo()) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else {
            contentUri = MediaStore.Files.getContentUri("external");
        }
        this.uri = ContentUris.withAppendedId(contentUri, id);
        this.size = size;
        this.duration = duration;
        this.width = width;
        this.height = height;
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, mimeType, uri, size, duration, width,
     * height. The uri is read as stored, not derived again, so a uri that a caller replaced is
     * kept.
     */
    private Item(Parcel source) {
        id = source.readLong();
        mimeType = source.readString();
        uri = source.readParcelable(Uri.class.getClassLoader());
        size = source.readLong();
        duration = source.readLong();
        width = source.readInt();
        height = source.readInt();
    }

    public boolean isImage() {
        // This is a prefix match, so "image/gif" counts as an image as well as a gif.
        return mimeType != null && mimeType.startsWith("image");
    }

    public boolean isGif() {
        // This is an exact match. A null mime type is neither an image, a gif nor a video.
        return mimeType != null && mimeType.equals("image/gif");
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(mimeType);
        dest.writeParcelable(uri, 0);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeInt(width);
        dest.writeInt(height);
    }
}
