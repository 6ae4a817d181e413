/*
 * Pairs an order tag with bill images and a not-delivered fee, and can build an independent copy
 * of itself. The tag is either given directly or found by its numeric id among the TagOrder
 * constants.
 */
package com.bradenex.orderprocess.neworderv3.model;

import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash;

import java.util.ArrayList;

public class TagModel {
    private TagOrder tagOrder;
    private ArrayList<ImagePackageCrash> imageBills;
    private String notDeliveredFee;

    public TagModel(int id) {
        imageBills = new ArrayList<>();
        // Scans the TagOrder values for the first matching id. An unknown id leaves tagOrder null;
        // for example, 24 matches no constant.
        for (int i = 0; i < TagOrder.values().length; i++) {
            if (TagOrder.values()[i].getId() == id) {
                tagOrder = TagOrder.values()[i];
                break;
            }
        }
    }

    public TagModel(TagOrder tagOrder) {
        imageBills = new ArrayList<>();
        this.tagOrder = tagOrder;
    }

    public TagOrder getTagOrder() {
        return tagOrder;
    }

    public void setTagOrder(TagOrder tagOrder) {
        this.tagOrder = tagOrder;
    }

    public ArrayList<ImagePackageCrash> getImageBills() {
        // Recreates the list if a setter stored null, so callers and cloneObj can iterate and add
        // without a null check.
        if (imageBills == null)
            imageBills = new ArrayList<>();

        return imageBills;
    }

    public void setImageBills(ArrayList<ImagePackageCrash> imageBills) {
        this.imageBills = imageBills;
    }

    public String getNotDeliveredFee() {
        return notDeliveredFee;
    }

    public void setNotDeliveredFee(String notDeliveredFee) {
        this.notDeliveredFee = notDeliveredFee;
    }

    public TagModel cloneObj() {
        TagModel tagModel = new TagModel(tagOrder);
        tagModel.setNotDeliveredFee(notDeliveredFee);

        // Copies each image into a new ImagePackageCrash so the clone's list can change on its
        // own. The image field itself is assigned, not copied.
        for (ImagePackageCrash ipc : getImageBills()) {
            ImagePackageCrash newImage = new ImagePackageCrash();
            newImage.setImageId(ipc.getImageId());
            newImage.image = ipc.image;
            newImage.setContent(ipc.getContent());

            tagModel.getImageBills().add(newImage);
        }

        return tagModel;
    }
}
