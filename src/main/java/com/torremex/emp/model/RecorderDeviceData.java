/*
 * Pairs one recorder device with its cameras; the camera list starts empty rather than null.
 */
package com.torremex.emp.model;

import java.util.ArrayList;
import java.util.List;

public class RecorderDeviceData {
    public RecorderDevice device;
    public List<MonitorInfo> camera = new ArrayList<>();

}
