/*
 * Holds the seven color and report flags inherited from IColorDTO. They are filled either from
 * individual booleans or by copying each flag from a ColorChannelDTO.
 */
package com.bradenex.shopservice.data.model.employee;

import com.bradenex.shopservice.data.model.employee.common.IColorDTO;
import com.bradenex.shopservice.data.remote.response.employee.ColorChannelDTO;

public class ColorChannelModel extends IColorDTO {

    public ColorChannelModel() {
    }

    /**
     * The parameter order is badReport, blue, purple, red, goodReport, superred, yellow. Because
     * all seven are booleans, passing them in a different order compiles and silently sets the
     * wrong flags.
     */
    public ColorChannelModel(boolean isBadReport, boolean isBlue, boolean isPurple, boolean isRed, boolean isGoodReport, boolean isSuperred, boolean isYellow) {
        this.isBadReport = isBadReport;
        this.isBlue = isBlue;
        this.isPurple = isPurple;
        this.isRed = isRed;
        this.isGoodReport = isGoodReport;
        this.isSuperred = isSuperred;
        this.isYellow = isYellow;
    }

    /**
     * Copies each flag one to one from the DTO. A null argument throws NullPointerException.
     */
    public ColorChannelModel(ColorChannelDTO color) {
        this.isBadReport = color.isBadReport();
        this.isBlue = color.isBlue();
        this.isPurple = color.isPurple();
        this.isRed = color.isRed();
        this.isGoodReport = color.isGoodReport();
        this.isSuperred = color.isSuperred();
        this.isYellow = color.isYellow();
    }
}
