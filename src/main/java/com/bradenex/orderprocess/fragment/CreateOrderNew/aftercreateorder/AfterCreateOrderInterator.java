/*
 * Backs the after-creation list with server calls, each answering only through its callback.
 * Orders are loaded with one detail request per id, and the results are merged once every request
 * has answered. Print data for a set of packages is fetched in one call and written into those
 * Package objects. Photos take two steps: the files are uploaded and turned into ImageOrderMoshop
 * objects, then image groups are posted to the image-save endpoint to attach them to packages.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.aftercreateorder;

import android.content.Context;

import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ImageUploadDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.ImageOrderMoshop;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFRawDataCallbackController;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.object.PackagePrintModel;

import gchat.ghtk.gservice.model.FileUploadDTO;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.utils.FileUploadUtils;
import gchat.ghtk.gservice.utils.ICallbackUploadFiles;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Loads the orders just created, fills in what printing needs, and attaches photos to them.
 */
public class AfterCreateOrderInterator extends BaseController {

    public AfterCreateOrderInterator(Context context) {
        super(context);
    }

    /**
     * Loads each order's detail. The orders come back in the order of ids; those whose detail
     * fails are left out, and only when every one fails is the last failure reported.
     */
    public void getListOrder(List<String> ids, GhtkCallback<List<Package>> callback) {
        // With no ids the loop below would send nothing and no callback would ever run, so an
        // empty list is returned at once.
        if (ids == null || ids.isEmpty()) {
            callback.onSuccess(new ArrayList<>());
            return;
        }
        // These are shared by all the requests' callbacks. found maps an id's position to its
        // package, pending counts the requests still open, and lastError keeps the latest failure
        // message. One-element arrays let the anonymous callbacks change the counter and message
        // they capture.
        Map<Integer, Package> found = new HashMap<>();
        int[] pending = {ids.size()};
        String[] lastError = {""};
        for (int i = 0; i < ids.size(); i++) {
            // The position of this id, so results go back in the order of ids whatever order the
            // answers arrive in.
            final int index = i;
            PackageController.instance(getContext()).getOrderDetail(ids.get(i), new IFRawDataCallbackController() {
                @Override
                public void onObjectReturn(Object obj) {
                    JSONObject data = (JSONObject) obj;
                    JSONObject pkg = data.optJSONObject("Package");
                    // An answer without a "Package" object counts as done but adds nothing and
                    // records no error.
                    if (pkg != null) found.put(index, new Package(pkg));
                    done();
                }

                @Override
                public void onObjectArrayReturn(ArrayList<Object> datas) {
                }

                @Override
                public void onFailure(String msg) {
                    lastError[0] = msg;
                    done();
                }

                private void done() {
                    // Earlier answers only count down; the last one to arrive delivers the result.
                    // With three ids, pending goes 3, 2, 1, 0 and the third answer builds the
                    // list.
                    if (--pending[0] > 0) return;
                    // A failure is reported only when nothing was found and some failure left a
                    // message. If every request failed with an empty message, an empty list
                    // arrives as success. With ids a, b and c where b fails, the result is a's
                    // package followed by c's.
                    if (found.isEmpty() && !lastError[0].isEmpty()) {
                        callback.onFailure(lastError[0]);
                        return;
                    }
                    List<Package> packages = new ArrayList<>();
                    for (int j = 0; j < ids.size(); j++) {
                        if (found.containsKey(j)) packages.add(found.get(j));
                    }
                    callback.onSuccess(packages);
                }
            });
        }
    }

    /**
     * Fills the packages with their print labels (receiver, shelf, region, ...), matched by order
     * code.
     */
    public void getInforToPrint(List<Package> packages, CallbackObj<Boolean> callback) {
        List<String> orders = new ArrayList<>();
        for (Package mPackage : packages) {
            // Packages with an empty order code are left out of the request.
            if (!mPackage.order.isEmpty()) orders.add(mPackage.order);
        }
        PackageController.instance(getContext()).getPackagesPrint(orders, new CallbackObj<Map<String, PackagePrintModel>>() {
            @Override
            public void onSuccess(Map<String, PackagePrintModel> dataMap) {
                for (Package mPackage : packages) {
                    PackagePrintModel printModel = dataMap.get(mPackage.order);
                    // The print data is written into the caller's own Package objects, and
                    // packages with no entry in the map stay as they were. The true passed on only
                    // signals completion.
                    if (printModel != null) printModel.mapToPackage(mPackage);
                }
                callback.onSuccess(true);
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
    }

    /**
     * Uploads the photos; the images come back in the order the upload utility returns them.
     */
    public void uploadImageForOrder(List<String> pathList, CallbackObj<ArrayList<ImageOrderMoshop>> callbackObj) {
        FileUploadUtils.INSTANCE.uploadFiles(pathList, getContext(), new ICallbackUploadFiles() {
            @Override
            public void onFinished(List<FileUploadDTO> fileUploads) {
                ArrayList<ImageOrderMoshop> images = new ArrayList<>();
                for (FileUploadDTO fileUploadDTO : fileUploads) {
                    // One image per uploaded file, in the order the upload results list them.
                    images.add(ImageOrderMoshop.parseObj(fileUploadDTO));
                }
                callbackObj.onSuccess(images);
            }

            @Override
            public void onError(String error) {
                callbackObj.onError(error);
            }
        });
    }

    /**
     * Attaches the uploaded images to their packages.
     */
    public void uploadUrlPhotoPkg(List<ImageUploadDTO> images, GhtkCallback<String> callback) {
        Map<String, Object> request = new HashMap<>();
        // The list goes under "images" in a POST body to the newer domain.
        request.put("images", images);
        doRequestWithBody(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.POST_METHOD, true,
                "api/v1/services/images/save", request, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        // A request that completes with success false is passed on as a failure,
                        // with the server's message.
                        if (result.success) {
                            callback.onSuccess(result.msg);
                        } else {
                            callback.onFailure(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.onFailure(msg);
                    }
                });
    }
}
