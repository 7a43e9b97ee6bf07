package com.torremex.emp.model;

/**
 * class Desc : 进度统计
 */

public class ProgressStatistics {
}
