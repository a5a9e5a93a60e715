/*
 * Stand-in for AChartEngine's PointStyle, written for this project (the library is served by no
 * registry here). The charts only ask for circles, drawn by GraphicalView at each data point.
 */
package org.achartengine.chart;

public enum PointStyle {
	CIRCLE
}
