/*
 * The test checks OpenLocalMapUtil's installed-app checks against Robolectric's package manager.
 * isGdMapInstalled is expected to be false until a PackageInfo with the matching package name is
 * installed through the shadow. Installing that package must not make isBaiduMapInstalled true.
 */
package com.torremex.emp.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OpenLocalMapUtilTest {

    @Test
    public void aMapAppCountsAsInstalledWhenThePackageManagerKnowsIt() {
        assertFalse(OpenLocalMapUtil.isGdMapInstalled());
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        assertTrue(OpenLocalMapUtil.isGdMapInstalled());
        assertFalse(OpenLocalMapUtil.isBaiduMapInstalled());
    }
}
