/* Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: there is no phone position here, so start() reports on the main thread the position given in the system properties emp.location.lat, emp.location.lng and emp.location.addr (a TypeCriteriaException fix when they are missing). */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = locate();
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    /**
     * The radius is never set, so getRadius gives 0 for every fix, unlike the SDK, which reports
     * the fix's accuracy.
     */
    private BDLocation locate() {
        BDLocation location = new BDLocation();
        try {
            location.latitude = Double.parseDouble(System.getProperty("emp.location.lat"));
            location.longitude = Double.parseDouble(System.getProperty("emp.location.lng"));
            location.locType = BDLocation.TypeGpsLocation;
            location.addrStr = option.isNeedAddress ? System.getProperty("emp.location.addr") : null;
        } catch (NullPointerException | NumberFormatException e) {
            location = new BDLocation();
            location.locType = BDLocation.TypeCriteriaException;
        }
        return location;
    }
}
