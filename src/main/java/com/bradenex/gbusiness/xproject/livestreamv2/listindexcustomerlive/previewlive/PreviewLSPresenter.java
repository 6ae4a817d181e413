/*
 * Supplies fixed sample data for the preview screen: three products and two URLs. Each getter
 * clears its list before refilling it, so repeated calls return the same list object with the same
 * entries instead of a growing one.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.previewlive;

import com.bradenex.gbusiness.xproject.model.ProductDTO;

import java.util.ArrayList;
import java.util.List;

public class PreviewLSPresenter implements PreviewLSContact.Presenter {
    List<ProductDTO> list = new ArrayList<>();
    List<String> listUrl = new ArrayList<>();

    @Override
    public List<ProductDTO> getListProduct() {
        // Clearing keeps the count at three. A caller still holding the list from an earlier call
        // sees it reset in place.
        if (!list.isEmpty()) {
            list.clear();
        }
        list.add(new ProductDTO("Sản phẩm 1", 3243454, 21));
        list.add(new ProductDTO("Sản phẩm 2", 7569857, 12));
        list.add(new ProductDTO("Sản phẩm 3", 4234661, 9));
        return list;
    }

    @Override
    public List<String> getListUrl() {
        if (!listUrl.isEmpty()) {
            listUrl.clear();
        }
        listUrl.add("https://www.facebook.com/100424898812028/photos/a.100429792144872/111926900995161/");
        listUrl.add("https://www.google.com/search?q=%E1%BA%A3nh+g%C3%A1i+%C4%91%E1%BA%B9p&rlz=1C1GCEU_viVN930VN930&sxsrf=AOaemvJDHPWtWkan13Yiybkcq9CDnT_gVw:1631157089858&source=lnms&tbm=isch&sa=X&ved=2ahUKEwiqiKfX9fDyAhVBA94KHcogC0kQ_AUoAXoECAEQAw&biw=2133&bih=1076");
        return listUrl;
    }
}
