/*
 * Pairs a list of InspectionEntity records with a list of QualityTrackingStatics rows.
 */
package com.torremex.emp.model;

import java.util.List;

public class QualityTrackingData {
    public List<InspectionEntity> qualitySafeList;
    public List<QualityTrackingStatics> statics;
}
