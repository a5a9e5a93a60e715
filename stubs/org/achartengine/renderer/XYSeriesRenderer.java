/*
 * Stand-in for AChartEngine's XYSeriesRenderer, written for this project (the library is served by
 * no registry here). Holds how GraphicalView draws one series: line colour and width, point style,
 * and whether each point's value is written beside it.
 */
package org.achartengine.renderer;

import android.graphics.Color;

import org.achartengine.chart.PointStyle;

public class XYSeriesRenderer {
	private int color = Color.BLUE;
	private PointStyle pointStyle;
	private boolean fillPoints;
	private float chartValuesTextSize = 10;
	private float lineWidth = 1;
	private boolean displayChartValues;

	public void setColor(int color) {
		this.color = color;
	}

	public int getColor() {
		return color;
	}

	public void setPointStyle(PointStyle pointStyle) {
		this.pointStyle = pointStyle;
	}

	public PointStyle getPointStyle() {
		return pointStyle;
	}

	public void setFillPoints(boolean fillPoints) {
		this.fillPoints = fillPoints;
	}

	public boolean isFillPoints() {
		return fillPoints;
	}

	public void setChartValuesTextSize(float size) {
		chartValuesTextSize = size;
	}

	public float getChartValuesTextSize() {
		return chartValuesTextSize;
	}

	public void setLineWidth(float width) {
		lineWidth = width;
	}

	public float getLineWidth() {
		return lineWidth;
	}

	public void setDisplayChartValues(boolean display) {
		displayChartValues = display;
	}

	public boolean isDisplayChartValues() {
		return displayChartValues;
	}
}
