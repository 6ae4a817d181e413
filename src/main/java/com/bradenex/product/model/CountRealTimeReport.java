/*
 * Tracks nine real-time stock counters, each as a current value, a companion count and an increase
 * since the object was built. The constructor reads the values and counts from JSON and leaves
 * every increase at 0. Each later setData call with fresh JSON adds the difference between the new
 * value and the stored one to the increase, then overwrites the value and count. As long as only
 * setData changes them, the increase equals the latest value minus the value at construction. The
 * plain setters change these fields directly and so shift the baseline the next setData measures
 * from.
 */
package com.bradenex.product.model;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class CountRealTimeReport extends BaseObject {

    /**
     * Each metric keeps three fields: the value whose change is tracked, a count that is only
     * overwritten, and the running increase.
     */
    private int exportDelivery = 0;
    private int exportDeliveryCount = 0;
    /**
     * Starts at 0 and is changed only by setData or its setter; the constructor does not touch any
     * increase field.
     */
    private int exportDeliveryIncresed = 0;

    private int exportStation = 0;
    private int exportStationCount = 0;
    private int exportStationIncresed = 0;

    private int newEntry = 0;
    private int newEntryCount = 0;
    private int newEntryIncresed = 0;

    private int newProduct = 0;
    private int newProductCount = 0;
    private int newProductIncresed = 0;

    private int exportDraft = 0;
    private int exportDraftCount = 0;
    private int exportDraftIncresed = 0;

    private int importDraft = 0;
    private int importDraftCount = 0;
    private int importDraftIncresed = 0;

    private int transferStation = 0;
    private int transferStationCount = 0;
    private int transferStationIncresed = 0;

    private int returnImport = 0;
    private int returnImportCount = 0;
    private int returnImportIncresed = 0;

    private int inventory = 0;
    private int inventoryCount = 0;
    private int inventoryIncresed = 0;

    /**
     * Reads through getIntFromJsonObj after the super call, whereas setData reads its argument
     * through getIntFromJson. The constructor sets values and counts only, so the first setData
     * measures from these values.
     */
    public CountRealTimeReport(JSONObject json) {
        super(json);
        exportDelivery = getIntFromJsonObj("exportDelivery");
        exportDeliveryCount = getIntFromJsonObj("exportDeliveryCount");

        exportDraft = getIntFromJsonObj("exportDraft");
        exportDraftCount = getIntFromJsonObj("exportDraftCount");

        exportStation = getIntFromJsonObj("exportStation");
        exportStationCount = getIntFromJsonObj("exportStationCount");

        importDraft = getIntFromJsonObj("importDraft");
        importDraftCount = getIntFromJsonObj("importDraftCount");

        transferStation = getIntFromJsonObj("transferStation");
        transferStationCount = getIntFromJsonObj("transferStationCount");

        returnImport = getIntFromJsonObj("returnImport");
        returnImportCount = getIntFromJsonObj("returnImportCount");

        inventory = getIntFromJsonObj("inventory");
        inventoryCount = getIntFromJsonObj("inventoryCount");

        newEntry = getIntFromJsonObj("newEntry");
        newEntryCount = getIntFromJsonObj("newEntryCount");

        newProduct = getIntFromJsonObj("newProduct");
        newProductCount = getIntFromJsonObj("newProductCount");
    }

    /**
     * Worked example: built with exportDelivery 10, a setData with 13 gives an increase of 13 - 10
     * + 0 = 3, and a second with 12 gives 12 - 13 + 3 = 2, which is 12 - 10. A drop gives a
     * negative step, and the increase can end below 0.
     */
    public void setData(JSONObject jsonObject) {
        // The increase must be computed before the value is overwritten on the next line; if the
        // two lines were swapped, the difference would be 0 every time.
        exportDeliveryIncresed = getIntFromJson("exportDelivery", jsonObject) - exportDelivery + exportDeliveryIncresed;
        // Reads the same key again rather than reusing the first read; both reads see the same
        // argument, so the stored value equals the one the increase was measured against.
        exportDelivery = getIntFromJson("exportDelivery", jsonObject);
        // The count is replaced outright with no increase tracked for it.
        exportDeliveryCount = getIntFromJson("exportDeliveryCount", jsonObject);

        exportDraftIncresed = getIntFromJson("exportDraft", jsonObject) - exportDraft + exportDraftIncresed;
        exportDraft = getIntFromJson("exportDraft", jsonObject);
        exportDraftCount = getIntFromJson("exportDraftCount", jsonObject);

        exportStationIncresed = getIntFromJson("exportStation", jsonObject) - exportStation + exportStationIncresed;
        exportStation = getIntFromJson("exportStation", jsonObject);
        exportStationCount = getIntFromJson("exportStationCount", jsonObject);

        importDraftIncresed = getIntFromJson("importDraft", jsonObject) - importDraft + importDraftIncresed;
        importDraft = getIntFromJson("importDraft", jsonObject);
        importDraftCount = getIntFromJson("importDraftCount", jsonObject);

        transferStationIncresed = getIntFromJson("transferStation", jsonObject) - transferStation + transferStationIncresed;
        transferStation = getIntFromJson("transferStation", jsonObject);
        transferStationCount = getIntFromJson("transferStationCount", jsonObject);

        returnImportIncresed = getIntFromJson("returnImport", jsonObject) - returnImport + returnImportIncresed;
        returnImport = getIntFromJson("returnImport", jsonObject);
        returnImportCount = getIntFromJson("returnImportCount", jsonObject);

        inventoryIncresed = getIntFromJson("inventory", jsonObject) - inventory + inventoryIncresed;
        inventory = getIntFromJson("inventory", jsonObject);
        inventoryCount = getIntFromJson("inventoryCount", jsonObject);

        newEntryIncresed = getIntFromJson("newEntry", jsonObject) - newEntry + newEntryIncresed;
        newEntry = getIntFromJson("newEntry", jsonObject);
        newEntryCount = getIntFromJson("newEntryCount", jsonObject);

        // The same three steps repeat for each of the nine metrics, ending with newProduct; a
        // metric added later needs its own trio here and in the constructor.
        newProductIncresed = getIntFromJson("newProduct", jsonObject) - newProduct + newProductIncresed;
        newProduct = getIntFromJson("newProduct", jsonObject);
        newProductCount = getIntFromJson("newProductCount", jsonObject);
    }

    /**
     * Returns the value from the last constructor or setData call, not the increase;
     * getExportDeliveryIncresed gives the change.
     */
    public int getExportDelivery() {
        return exportDelivery;
    }

    /**
     * Changing the value here moves the baseline, so the next setData adds the difference from
     * this number rather than from the last JSON value.
     */
    public void setExportDelivery(int exportDelivery) {
        this.exportDelivery = exportDelivery;
    }

    /**
     * The count comes straight from the last JSON and carries no history.
     */
    public int getExportDeliveryCount() {
        return exportDeliveryCount;
    }

    public void setExportDeliveryCount(int exportDeliveryCount) {
        this.exportDeliveryCount = exportDeliveryCount;
    }

    public int getExportStation() {
        return exportStation;
    }

    public void setExportStation(int exportStation) {
        this.exportStation = exportStation;
    }

    public int getExportStationCount() {
        return exportStationCount;
    }

    public void setExportStationCount(int exportStationCount) {
        this.exportStationCount = exportStationCount;
    }

    public int getNewEntry() {
        return newEntry;
    }

    public void setNewEntry(int newEntry) {
        this.newEntry = newEntry;
    }

    public int getNewEntryCount() {
        return newEntryCount;
    }

    public void setNewEntryCount(int newEntryCount) {
        this.newEntryCount = newEntryCount;
    }

    public int getNewProduct() {
        return newProduct;
    }

    public void setNewProduct(int newProduct) {
        this.newProduct = newProduct;
    }

    public int getNewProductCount() {
        return newProductCount;
    }

    public void setNewProductCount(int newProductCount) {
        this.newProductCount = newProductCount;
    }

    public int getExportDraft() {
        return exportDraft;
    }

    public void setExportDraft(int exportDraft) {
        this.exportDraft = exportDraft;
    }

    public int getExportDraftCount() {
        return exportDraftCount;
    }

    public void setExportDraftCount(int exportDraftCount) {
        this.exportDraftCount = exportDraftCount;
    }

    public int getImportDraft() {
        return importDraft;
    }

    public void setImportDraft(int importDraft) {
        this.importDraft = importDraft;
    }

    public int getImportDraftCount() {
        return importDraftCount;
    }

    public void setImportDraftCount(int importDraftCount) {
        this.importDraftCount = importDraftCount;
    }

    public int getTransferStation() {
        return transferStation;
    }

    public void setTransferStation(int transferStation) {
        this.transferStation = transferStation;
    }

    public int getTransferStationCount() {
        return transferStationCount;
    }

    public void setTransferStationCount(int transferStationCount) {
        this.transferStationCount = transferStationCount;
    }

    public int getReturnImport() {
        return returnImport;
    }

    public void setReturnImport(int returnImport) {
        this.returnImport = returnImport;
    }

    public int getReturnImportCount() {
        return returnImportCount;
    }

    public void setReturnImportCount(int returnImportCount) {
        this.returnImportCount = returnImportCount;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public int getInventoryCount() {
        return inventoryCount;
    }

    public void setInventoryCount(int inventoryCount) {
        this.inventoryCount = inventoryCount;
    }

    public int getInventoryIncresed() {
        return inventoryIncresed;
    }

    /**
     * Setting an increase, for example to 0, restarts the accumulation; the next setData adds its
     * step onto the value set here.
     */
    public void setInventoryIncresed(int inventoryIncresed) {
        this.inventoryIncresed = inventoryIncresed;
    }

    public int getReturnImportIncresed() {
        return returnImportIncresed;
    }

    public void setReturnImportIncresed(int returnImportIncresed) {
        this.returnImportIncresed = returnImportIncresed;
    }

    public int getTransferStationIncresed() {
        return transferStationIncresed;
    }

    public void setTransferStationIncresed(int transferStationIncresed) {
        this.transferStationIncresed = transferStationIncresed;
    }

    public int getImportDraftIncresed() {
        return importDraftIncresed;
    }

    public void setImportDraftIncresed(int importDraftIncresed) {
        this.importDraftIncresed = importDraftIncresed;
    }

    public int getExportDraftIncresed() {
        return exportDraftIncresed;
    }

    public void setExportDraftIncresed(int exportDraftIncresed) {
        this.exportDraftIncresed = exportDraftIncresed;
    }

    public int getNewProductIncresed() {
        return newProductIncresed;
    }

    public void setNewProductIncresed(int newProductIncresed) {
        this.newProductIncresed = newProductIncresed;
    }

    /**
     * Equals the sum of all setData steps for exportDelivery, for example 2 after readings 10, 13
     * and 12.
     */
    public int getExportDeliveryIncresed() {
        return exportDeliveryIncresed;
    }

    public void setExportDeliveryIncresed(int exportDeliveryIncresed) {
        this.exportDeliveryIncresed = exportDeliveryIncresed;
    }

    public int getExportStationIncresed() {
        return exportStationIncresed;
    }

    public void setExportStationIncresed(int exportStationIncresed) {
        this.exportStationIncresed = exportStationIncresed;
    }

    public int getNewEntryIncresed() {
        return newEntryIncresed;
    }

    public void setNewEntryIncresed(int newEntryIncresed) {
        this.newEntryIncresed = newEntryIncresed;
    }
}
