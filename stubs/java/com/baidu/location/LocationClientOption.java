/* Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: what a location request asks for. */
package com.baidu.location;

public class LocationClientOption {
    boolean isNeedAddress;

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }
}
