/*
 * Holds one quick-reply template parsed from a JSONObject: flags, id, text, type, and three nested
 * lists of products, stickers and image or video attachments. The constructor reads the scalar
 * fields through BaseObject helpers. It builds each nested element into its own DTO in array
 * order, and PreviewLSFragment then concatenates those lists across templates.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.previewlive;

import com.bradenex.gbusiness.xproject.model.BaseObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TemplateDTO extends BaseObject {

    @SerializedName("enableFocus")
    private boolean enableFocus;
    @SerializedName("enableLink")
    private boolean enableLink;
    @SerializedName("id")
    private String id;
    @SerializedName("imageAndVideoAttachments")
    private List<String> imageAndVideoAttachments;
    @SerializedName("imageAndVideoPath")
    private List<AttachmentPreview> imageAndVideoPath;
    @SerializedName("imageStickerPath")
    private List<Sticker> imageStickerPath;
    @SerializedName("mentionsNames")
    private List<String> mentionsNames;
    @SerializedName("quickContent")
    private String quickContent;
    @SerializedName("quickType")
    private String quickType;
    @SerializedName("productList")
    private List<ProductPreviewDTO> productList;

    /**
     * Instacing some thing object member variable
     */
    {
        // The initializer block runs before the constructor body, so the nested lists exist before
        // the loops below add to them. The constructor never assigns imageAndVideoAttachments or
        // mentionsNames, so after it they stay empty.
        enableFocus = false;
        enableLink = false;
        id = "";
        imageAndVideoAttachments = new ArrayList<>();
        imageAndVideoPath = new ArrayList<>();
        imageStickerPath = new ArrayList<>();
        mentionsNames = new ArrayList<>();
        quickContent = "";
        quickType = "";
        productList = new ArrayList<>();
    }

    public TemplateDTO(JSONObject object) {
        super(object);
        enableFocus = getBooleanFromJsonObj("enableFocus");
        enableLink = getBooleanFromJsonObj("enableLink");
        id = getStringFromJsonObj("id");
        quickContent = getStringFromJsonObj("quickContent");
        quickType = getStringFromJsonObj("quickType");
        JSONArray productArray = getJsonArrayFromJsonObj("productList", object);
        // Each element becomes a ProductPreviewDTO that reads its own keys. An empty array leaves
        // productList empty, which is what the fragment checks before merging.
        if (productArray.length() > 0) {
            for (int j = 0; j < productArray.length(); j++) {
                productList.add(new ProductPreviewDTO(getJSONObjectInJSONArrayAtIndex(j, productArray)));
            }
        }
        // Stickers and attachments follow the same pattern and keep the JSON array order. The
        // fragment's displayed sticker is therefore the first one here in the first template that
        // has any.
        JSONArray stickerArray = getJsonArrayFromJsonObj("imageStickerPath", object);
        if (stickerArray.length() > 0) {
            for (int j = 0; j < stickerArray.length(); j++) {
                imageStickerPath.add(new Sticker(getJSONObjectInJSONArrayAtIndex(j, stickerArray)));
            }
        }
        JSONArray attachmentArray = getJsonArrayFromJsonObj("imageAndVideoPath", object);
        if (attachmentArray.length() > 0) {
            for (int j = 0; j < attachmentArray.length(); j++) {
                imageAndVideoPath.add(new AttachmentPreview(getJSONObjectInJSONArrayAtIndex(j, attachmentArray)));
            }
        }
    }

    public List<String> getImageAndVideoAttachments() {
        return imageAndVideoAttachments;
    }

    public String getQuickContent() {
        return quickContent;
    }

    public List<ProductPreviewDTO> getProductList() {
        return productList;
    }

    public List<Sticker> getImageStickerPath() {
        return imageStickerPath;
    }

    public List<AttachmentPreview> getImageAndVideoPath() {
        return imageAndVideoPath;
    }
}
