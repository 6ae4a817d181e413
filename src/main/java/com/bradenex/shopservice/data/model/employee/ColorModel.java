/*
 * Builds the IColorDTO flags from a PackageColorModel whose getters can return null, turning each
 * missing value into false.
 */
package com.bradenex.shopservice.data.model.employee;

import com.bradenex.shopservice.data.model.employee.common.IColorDTO;

public class ColorModel extends IColorDTO {
    public ColorModel(PackageColorModel colorDTO) {
        // Each getter is compared with null before it is used, which avoids the
        // NullPointerException that unboxing a null Boolean would throw. For example, getIsRed()
        // returning null gives isRed = false, and returning TRUE gives true. Each getter is called
        // twice, once for the check and once for the value.
        this.isRed = colorDTO.getIsRed() != null ? colorDTO.getIsRed() : false;
        this.isBlue = colorDTO.getIsBlue() != null ? colorDTO.getIsBlue() : false;
        this.isPurple = colorDTO.getIsPurple() != null ? colorDTO.getIsPurple() : false;
        this.isSuperred = colorDTO.getIsSuperred() != null ? colorDTO.getIsSuperred() : false;
        this.isYellow = colorDTO.getIsYellow() != null ? colorDTO.getIsYellow() : false;
        this.isBadReport = colorDTO.getIsBadReport() != null ? colorDTO.getIsBadReport() : false;
        this.isGoodReport = colorDTO.getIsGoodReport() != null ? colorDTO.getIsGoodReport() : false;

    }

    public ColorModel() {
    }
}
