/*
 * Stand-in for AChartEngine's XYMultipleSeriesRenderer, written for this project (the library is
 * served by no registry here). Holds what GraphicalView draws around the series: the chart and
 * axis titles, the label text size, the text labels placed at x positions, and one
 * XYSeriesRenderer per series. The number of numeric x labels and the zoom-button flag are taken
 * and left unused: the charts turn numeric x labels off and this view has no zoom.
 */
package org.achartengine.renderer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class XYMultipleSeriesRenderer {
	private final List<XYSeriesRenderer> renderers = new ArrayList<XYSeriesRenderer>();
	private final Map<Double, String> xTextLabels = new TreeMap<Double, String>();
	private String chartTitle = "";
	private String xTitle = "";
	private String yTitle = "";
	private float labelsTextSize = 10;

	public void addSeriesRenderer(XYSeriesRenderer renderer) {
		renderers.add(renderer);
	}

	public int getSeriesRendererCount() {
		return renderers.size();
	}

	public XYSeriesRenderer getSeriesRendererAt(int index) {
		return renderers.get(index);
	}

	public void addXTextLabel(double x, String text) {
		xTextLabels.put(x, text);
	}

	/** The text labels by x position, in ascending x. */
	public Map<Double, String> getXTextLabels() {
		return xTextLabels;
	}

	public void setChartTitle(String title) {
		chartTitle = title;
	}

	public String getChartTitle() {
		return chartTitle;
	}

	public void setXTitle(String title) {
		xTitle = title;
	}

	public String getXTitle() {
		return xTitle;
	}

	public void setYTitle(String title) {
		yTitle = title;
	}

	public String getYTitle() {
		return yTitle;
	}

	public void setLabelsTextSize(float size) {
		labelsTextSize = size;
	}

	public float getLabelsTextSize() {
		return labelsTextSize;
	}

	/** The charts turn numeric x labels off (0): this view draws only the text labels. */
	public void setXLabels(int count) {
	}

	/** This view has no zoom, so there are no zoom buttons to show. */
	public void setZoomButtonsVisible(boolean visible) {
	}
}
