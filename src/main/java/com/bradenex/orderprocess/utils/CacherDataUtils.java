package com.bradenex.orderprocess.utils;

import com.bradenex.orderprocess.fragment.CreateOrderNew.object.CategoryObj;

import java.util.ArrayList;
import java.util.List;

/**
 * Data the create-order screens load once per run and share: the product categories.
 */
public class CacherDataUtils {
    private static final List<CategoryObj> categoryObjList = new ArrayList<>();

    /** The cached categories; empty until they were loaded. */
    public static List<CategoryObj> getListCategory() {
        return categoryObjList;
    }

    public static void setCategoryObjList(List<CategoryObj> categories) {
        categoryObjList.clear();
        if (categories != null) {
            categoryObjList.addAll(categories);
        }
    }
}
