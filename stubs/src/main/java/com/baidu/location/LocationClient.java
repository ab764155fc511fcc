// Stand-in for the Baidu location SDK (a device's position): reports the position in stubs/data/location.properties; see README.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * start() reads the device position from location.properties (keys latitude, longitude, address;
 * UTF-8) in the directory named by the system property stub.data, else stubs/data, and posts one
 * fix to every registered listener on the main thread. The address is given only when the option
 * asks for it. Without the file there is no fix. A fix goes only to the listeners still registered
 * when it arrives, and none after stop().
 */
public class LocationClient {

    private static final String TAG = "LocationClient";

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public void start() {
        started = true;
        final BDLocation location = readLocation(option.isNeedAddress);
        if (location == null) {
            return;
        }
        final List<BDLocationListener> targets = new ArrayList<>(listeners);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (BDLocationListener listener : targets) {
                    if (started && listeners.contains(listener)) {
                        listener.onReceiveLocation(location);
                    }
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    private static BDLocation readLocation(boolean withAddress) {
        File file = new File(System.getProperty("stub.data", "stubs/data"), "location.properties");
        Properties properties = new Properties();
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            properties.load(reader);
            double latitude = Double.parseDouble(properties.getProperty("latitude").trim());
            double longitude = Double.parseDouble(properties.getProperty("longitude").trim());
            String address = withAddress ? properties.getProperty("address") : null;
            return new BDLocation(latitude, longitude, address);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "No position: cannot read " + file.getAbsolutePath(), e);
            return null;
        }
    }
}
