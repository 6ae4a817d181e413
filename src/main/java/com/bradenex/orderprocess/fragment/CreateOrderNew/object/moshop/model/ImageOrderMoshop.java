package com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model;

import com.bradenex.shopservice.data.remote.response.order.base.ImageOrderDTO;

import gchat.ghtk.gservice.model.FileUploadDTO;

/** shopservice's order image (id, url, name) as the MoShop order forms attach it. */
public class ImageOrderMoshop extends ImageOrderDTO {

    /** The same image from the shared upload utility's result. */
    public static ImageOrderMoshop parseObj(FileUploadDTO dto) {
        ImageOrderMoshop image = new ImageOrderMoshop();
        if (dto != null) {
            image.setImageId(dto.getImageId());
            image.setUrl(dto.getUrl());
            if (dto.getOriginName() != null) {
                image.setOriginName(dto.getOriginName());
            }
        }
        return image;
    }
}
