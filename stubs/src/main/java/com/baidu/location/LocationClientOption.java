// Stand-in for the Baidu location SDK (a device's position): the settings of a location request; see README.
package com.baidu.location;

/**
 * The stand-in has one position, already in Baidu coordinates, and reports it once: only
 * setIsNeedAddress changes what it reports.
 */
public class LocationClientOption {

    boolean isNeedAddress;

    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }
}
