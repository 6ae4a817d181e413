package com.bradenex.shopservice.data.remote.request.employee;

import com.bradenex.shopservice.data.model.employee.ByKpiConfigModel;
import com.google.gson.annotations.SerializedName;

/**
 * Lớp request cấu hình kpi
 */
public class ByKpiConfigRequest {
    @SerializedName("by_deal_package")
    private boolean byDealPackage = false;  // trạng thái click chọn check box cấu hình kpi gói gán hàng
    @SerializedName("by_success_package")
    private boolean bySuccessPackage = false;  // trạng thái click chọn check box cấu hình kpi gói thành công
    @SerializedName("by_return_package")
    private boolean byReturnPackage = false; // trạng thái click chọn check box cấu hình kpi gói hoàn
    /**
     * The levels start as non-null zero objects, so a request from the no-arg constructor sends
     * bonus 0 and number_package 0. Without them Gson would leave the key out.
     */
    @SerializedName("return_package_level")
    private PackageLevel returnPackageLevels = new PackageLevel(); // model Chứa thông tin config cấu hình kpi gói hoàn
    @SerializedName("success_package_level")
    private PackageLevel successPackageLevels = new PackageLevel(); // model chứa thông tin config cấu hình kpi gói thành công
    @SerializedName("deal_package_level")
    private PackageLevel dealPackageLevels = new PackageLevel(); // model chứa thông tin config cấu hình kpi gói gán hàng

    /**
     * Copies the flags and wraps each level in a new PackageLevel, so later edits to this request
     * do not touch the model's level objects. The model and all three of its levels must be
     * non-null.
     */
    public ByKpiConfigRequest(ByKpiConfigModel kpiConfigModel) {
        // lấy dữ liệu từ model sang request
        this.byDealPackage = kpiConfigModel.isByDealPackage();
        this.bySuccessPackage = kpiConfigModel.isBySuccessPackage();
        this.byReturnPackage = kpiConfigModel.isByReturnPackage();
        this.dealPackageLevels = new PackageLevel(kpiConfigModel.getDealPackageLevels());
        this.successPackageLevels = new PackageLevel(kpiConfigModel.getSuccessPackageLevels());
        this.returnPackageLevels = new PackageLevel((kpiConfigModel.getReturnPackageLevels()));

    }

    /**
     * Leaves all flags false and every level at zero.
     */
    public ByKpiConfigRequest() {
    }

    public boolean isByDealPackage() {
        return byDealPackage;
    }

    public void setByDealPackage(boolean byDealPackage) {
        this.byDealPackage = byDealPackage;
    }

    public boolean isBySuccessPackage() {
        return bySuccessPackage;
    }

    public void setBySuccessPackage(boolean bySuccessPackage) {
        this.bySuccessPackage = bySuccessPackage;
    }

    public PackageLevel getReturnPackageLevels() {
        return returnPackageLevels;
    }

    /**
     * The level setters accept null. Gson then leaves that level's key out of the JSON by default.
     */
    public void setReturnPackageLevels(PackageLevel returnPackageLevels) {
        this.returnPackageLevels = returnPackageLevels;
    }

    public PackageLevel getSuccessPackageLevels() {
        return successPackageLevels;
    }

    public void setSuccessPackageLevels(PackageLevel successPackageLevels) {
        this.successPackageLevels = successPackageLevels;
    }

    public PackageLevel getDealPackageLevels() {
        return dealPackageLevels;
    }

    public void setDealPackageLevels(PackageLevel dealPackageLevels) {
        this.dealPackageLevels = dealPackageLevels;
    }

    public boolean isByReturnPackage() {
        return byReturnPackage;
    }

    public void setByReturnPackage(boolean byReturnPackage) {
        this.byReturnPackage = byReturnPackage;
    }
}
