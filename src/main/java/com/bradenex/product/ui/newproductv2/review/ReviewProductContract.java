/*
 * Declares an interactor whose six methods have the same names, parameter types and callback types
 * as their counterparts in NewProductV2Contract.Interactor, so one Java method can satisfy both
 * interfaces. Each call returns void and answers through its CallbackObj. The uploadImage
 * overloads start either from a list of ImageObj or from one file path, and both deliver an
 * ArrayList of ImageObj.
 */
package com.bradenex.product.ui.newproductv2.review;

import com.bradenex.product.model.product.AttrObj;
import com.bradenex.product.model.product.CreateProductStepOneResponse;
import com.bradenex.product.model.product.ImageObj;
import com.bradenex.product.model.product.ProductObj;
import com.bradenex.product.ui.newproduct.step2.dto.CreateProductRequest;
import gchat.ghtk.gservice.service.CallbackObj;
import java.util.ArrayList;

/** The screen's view, presenter and interactor, as their classes implement and call them. */
public interface ReviewProductContract {
    interface View {
    }

    interface Presenter {
    }

    interface Interactor {
        void crateListProduct(ProductObj productObj, CallbackObj<Integer> callback);
        void updateAttr(AttrObj requestObj, CallbackObj<String> callback);
        void uploadImage(ArrayList<ImageObj> listImageOders, CallbackObj<ArrayList<ImageObj>> callback);
        void uploadImage(String path, CallbackObj<ArrayList<ImageObj>> callback);
        void updateProduct(ProductObj productObj, long id, CallbackObj<String> callbackObj);
        void createProduct(ArrayList<CreateProductRequest> list, CallbackObj<CreateProductStepOneResponse> callbackObj);
    }
}
