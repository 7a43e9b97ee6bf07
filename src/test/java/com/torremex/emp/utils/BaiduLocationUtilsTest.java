/*
 * Creates a BaiduLocationUtils with a callback that records latitude, longitude and address as one
 * string, then checks what was reported. The tests supply a position through the emp.location
 * system properties and expect exactly one report, or none when no position is set.
 */
package com.torremex.emp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaiduLocationUtilsTest {

    private final List<String> reports = new ArrayList<>();

    private void locate() {
        new BaiduLocationUtils(RuntimeEnvironment.getApplication(), (latitude, longitude, location) ->
                reports.add(latitude + "," + longitude + "," + location.getAddrStr()));
        // Idling the main looper lets a result posted there reach the callback before assertions
        // run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void clearPosition() {
        System.clearProperty("emp.location.lat");
        System.clearProperty("emp.location.lng");
        System.clearProperty("emp.location.addr");
    }

    @Test
    public void reportsThePhonePositionAndAddress() {
        System.setProperty("emp.location.lat", "34.7466");
        System.setProperty("emp.location.lng", "113.6253");
        System.setProperty("emp.location.addr", "河南省郑州市金水区");

        locate();

        assertEquals(1, reports.size());
        // The numbers come back exactly as given, joined with the address.
        assertEquals("34.7466,113.6253,河南省郑州市金水区", reports.get(0));
    }

    @Test
    public void aFailedFixIsNotReported() {
        // With no properties set there is no fix, and the callback is never called.
        locate();

        assertTrue(reports.isEmpty());
    }
}
