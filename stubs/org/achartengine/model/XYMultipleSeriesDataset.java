/*
 * Stand-in for AChartEngine's XYMultipleSeriesDataset, written for this project (the library is
 * served by no registry here). Holds the series a chart draws; series i is drawn with renderer i.
 */
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

public class XYMultipleSeriesDataset {
	private final List<XYSeries> series = new ArrayList<XYSeries>();

	public void addSeries(XYSeries s) {
		series.add(s);
	}

	public int getSeriesCount() {
		return series.size();
	}

	public XYSeries getSeriesAt(int index) {
		return series.get(index);
	}
}
