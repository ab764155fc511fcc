// Stand-in for the Baidu location SDK (a device's position): receives the position found; see README.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
