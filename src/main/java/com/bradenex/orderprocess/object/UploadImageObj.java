package com.bradenex.orderprocess.object;

import gchat.ghtk.gservice.model.BaseObject;
import gchat.ghtk.gservice.model.FileUploadDTO;

import org.json.JSONObject;

/**
 * One uploaded image as the upload endpoints answer it: the address the order or product then
 * carries instead of the local file.
 */
public class UploadImageObj extends BaseObject {
    private String url = "";

    public UploadImageObj() {
    }

    public UploadImageObj(JSONObject obj) {
        super(obj);
        url = getStringFromJsonObj("url");
    }

    /** The same image from the shared upload utility's result. */
    public static UploadImageObj parseObj(FileUploadDTO dto) {
        UploadImageObj image = new UploadImageObj();
        if (dto != null && dto.getUrl() != null) {
            image.url = dto.getUrl();
        }
        return image;
    }

    public String getUrl() {
        return url;
    }
}
