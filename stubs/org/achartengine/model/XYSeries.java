/*
 * Stand-in for AChartEngine's XYSeries, written for this project (the library is served by no
 * registry here). A titled list of (x, y) points, kept in the order they are added.
 */
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

public class XYSeries {
	private final String title;
	private final List<double[]> points = new ArrayList<double[]>();

	public XYSeries(String title) {
		this.title = title;
	}

	public void add(double x, double y) {
		points.add(new double[] { x, y });
	}

	public String getTitle() {
		return title;
	}

	public int getItemCount() {
		return points.size();
	}

	public double getX(int index) {
		return points.get(index)[0];
	}

	public double getY(int index) {
		return points.get(index)[1];
	}
}
