/*
 * Stand-in for AChartEngine's GraphicalView, written for this project (the library is served by no
 * registry here). A View that draws a line chart on a Canvas: the chart title, y axis labels from
 * 0 (or the lowest value) to the highest, the x text labels at their x positions, the axis titles,
 * each series as a line through its points in its renderer's colour and width, the points as
 * circles and, where the renderer asks for it, each point's value above it, and a legend of the
 * series titles.
 */
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.Map;

import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class GraphicalView extends View {
	private static final int BACKGROUND = Color.BLACK;
	private static final int TEXT = Color.WHITE;
	private static final int AXES = Color.LTGRAY;
	private static final int GRID = Color.DKGRAY;

	private final XYMultipleSeriesDataset dataset;
	private final XYMultipleSeriesRenderer renderer;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private double minX, maxX, minY, maxY;
	private float left, top, right, bottom, padX, padTop;

	public GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
		super(context);
		this.dataset = dataset;
		this.renderer = renderer;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float width = getWidth();
		float height = getHeight();
		float labelSize = renderer.getLabelsTextSize();
		float gap = labelSize / 2;
		canvas.drawColor(BACKGROUND);
		double yStep = findRange();

		// Chart title across the top.
		float titleBand = drawTitle(canvas, width, labelSize * 4 / 3, gap);

		// Left margin: the turned y title, then the widest y label.
		paint.setTextSize(labelSize);
		float yLabelWidth = 0;
		for (double y = minY; y <= maxY + yStep / 2; y += yStep) {
			yLabelWidth = Math.max(yLabelWidth, paint.measureText(format(y)));
		}
		left = gap + labelSize + gap + yLabelWidth + gap;
		right = width - labelSize;
		top = titleBand;
		padX = labelSize;
		padTop = maxValueTextSize() + gap;

		// Bottom bands: legend, x title, x labels (turned upright when they do not fit side by side).
		float legendBand = dataset.getSeriesCount() > 0 ? labelSize + gap : 0;
		float xTitleBand = labelSize + gap;
		Map<Double, String> labels = renderer.getXTextLabels();
		float spacing = Float.MAX_VALUE;
		Double previous = null;
		for (Double x : labels.keySet()) {
			if (previous != null) {
				spacing = Math.min(spacing, (float) ((x - previous) / (maxX - minX)) * (right - left - 2 * padX));
			}
			previous = x;
		}
		float xLabelSize = labelSize;
		float xLabelWidth = 0;
		paint.setTextSize(xLabelSize);
		for (String text : labels.values()) {
			xLabelWidth = Math.max(xLabelWidth, paint.measureText(text));
		}
		boolean upright = xLabelWidth + gap > spacing;
		if (upright) {
			xLabelSize = Math.min(labelSize, spacing * 0.9f);
			xLabelWidth = xLabelWidth * xLabelSize / labelSize;
		}
		float xLabelBand = gap + (upright ? xLabelWidth : xLabelSize) + gap;
		bottom = height - legendBand - xTitleBand - xLabelBand;

		// Grid, y labels and axes.
		paint.setStyle(Paint.Style.FILL);
		paint.setTextSize(labelSize);
		paint.setTextAlign(Paint.Align.RIGHT);
		for (double y = minY; y <= maxY + yStep / 2; y += yStep) {
			float py = py(y);
			paint.setColor(GRID);
			paint.setStrokeWidth(1);
			canvas.drawLine(left, py, right, py, paint);
			paint.setColor(TEXT);
			canvas.drawText(format(y), left - gap, py + labelSize / 3, paint);
		}
		paint.setColor(AXES);
		paint.setStrokeWidth(2);
		canvas.drawLine(left, top, left, bottom, paint);
		canvas.drawLine(left, bottom, right, bottom, paint);

		// X text labels under their x positions.
		paint.setTextSize(xLabelSize);
		for (Map.Entry<Double, String> label : labels.entrySet()) {
			float px = px(label.getKey());
			paint.setColor(AXES);
			canvas.drawLine(px, bottom, px, bottom + gap / 2, paint);
			paint.setColor(TEXT);
			if (upright) {
				canvas.save();
				canvas.rotate(-90, px, bottom + gap);
				paint.setTextAlign(Paint.Align.RIGHT);
				canvas.drawText(label.getValue(), px, bottom + gap + xLabelSize / 3, paint);
				canvas.restore();
			} else {
				paint.setTextAlign(Paint.Align.CENTER);
				canvas.drawText(label.getValue(), px, bottom + gap + xLabelSize, paint);
			}
		}

		// Axis titles: x under the labels, y turned along the left edge.
		paint.setColor(TEXT);
		paint.setTextAlign(Paint.Align.CENTER);
		fitText(renderer.getXTitle(), labelSize, right - left);
		canvas.drawText(renderer.getXTitle(), (left + right) / 2, bottom + xLabelBand + labelSize, paint);
		canvas.save();
		canvas.rotate(-90, gap + labelSize, (top + bottom) / 2);
		fitText(renderer.getYTitle(), labelSize, bottom - top);
		canvas.drawText(renderer.getYTitle(), gap + labelSize, (top + bottom) / 2, paint);
		canvas.restore();

		for (int i = 0; i < dataset.getSeriesCount() && i < renderer.getSeriesRendererCount(); i++) {
			drawSeries(canvas, dataset.getSeriesAt(i), renderer.getSeriesRendererAt(i));
		}
		drawLegend(canvas, width, height - legendBand, labelSize);
	}

	/** Sets the x and y ranges from the points and x labels; returns the step between y labels. */
	private double findRange() {
		minX = Double.MAX_VALUE;
		maxX = -Double.MAX_VALUE;
		minY = Double.MAX_VALUE;
		maxY = -Double.MAX_VALUE;
		for (int i = 0; i < dataset.getSeriesCount(); i++) {
			XYSeries series = dataset.getSeriesAt(i);
			for (int j = 0; j < series.getItemCount(); j++) {
				minX = Math.min(minX, series.getX(j));
				maxX = Math.max(maxX, series.getX(j));
				minY = Math.min(minY, series.getY(j));
				maxY = Math.max(maxY, series.getY(j));
			}
		}
		for (Double x : renderer.getXTextLabels().keySet()) {
			minX = Math.min(minX, x);
			maxX = Math.max(maxX, x);
		}
		if (minX >= maxX) {
			minX = minX > maxX ? 0 : minX - 1;
			maxX = minX + 2;
		}
		if (minY > maxY || minY >= 0) {
			minY = 0;
		}
		if (maxY <= minY) {
			maxY = minY + 1;
		}
		// A round step (1, 2 or 5 times a power of ten) giving about five y labels.
		double raw = (maxY - minY) / 5;
		double step = Math.pow(10, Math.floor(Math.log10(raw)));
		if (raw > 5 * step) {
			step *= 10;
		} else if (raw > 2 * step) {
			step *= 5;
		} else if (raw > step) {
			step *= 2;
		}
		if (step < 1) {
			step = 1;
		}
		minY = Math.floor(minY / step) * step;
		maxY = Math.ceil(maxY / step) * step;
		return step;
	}

	private float drawTitle(Canvas canvas, float width, float size, float gap) {
		String title = renderer.getChartTitle();
		paint.setColor(TEXT);
		paint.setStyle(Paint.Style.FILL);
		paint.setTextAlign(Paint.Align.CENTER);
		fitText(title, size, width - 2 * gap);
		canvas.drawText(title, width / 2, gap + paint.getTextSize(), paint);
		return gap + size + gap;
	}

	private void drawSeries(Canvas canvas, XYSeries series, XYSeriesRenderer seriesRenderer) {
		paint.setColor(seriesRenderer.getColor());
		paint.setStrokeWidth(seriesRenderer.getLineWidth());
		paint.setStyle(Paint.Style.STROKE);
		Path line = new Path();
		for (int i = 0; i < series.getItemCount(); i++) {
			if (i == 0) {
				line.moveTo(px(series.getX(i)), py(series.getY(i)));
			} else {
				line.lineTo(px(series.getX(i)), py(series.getY(i)));
			}
		}
		canvas.drawPath(line, paint);

		float radius = Math.max(3, seriesRenderer.getLineWidth());
		paint.setStrokeWidth(2);
		paint.setStyle(seriesRenderer.isFillPoints() ? Paint.Style.FILL : Paint.Style.STROKE);
		if (seriesRenderer.getPointStyle() == PointStyle.CIRCLE) {
			for (int i = 0; i < series.getItemCount(); i++) {
				canvas.drawCircle(px(series.getX(i)), py(series.getY(i)), radius, paint);
			}
		}
		if (seriesRenderer.isDisplayChartValues()) {
			paint.setStyle(Paint.Style.FILL);
			paint.setTextAlign(Paint.Align.CENTER);
			paint.setTextSize(seriesRenderer.getChartValuesTextSize());
			for (int i = 0; i < series.getItemCount(); i++) {
				canvas.drawText(format(series.getY(i)), px(series.getX(i)), py(series.getY(i)) - radius - 4, paint);
			}
		}
	}

	/** One colour swatch and title per series, centred on one line whose baseline is at y. */
	private void drawLegend(Canvas canvas, float width, float y, float size) {
		paint.setTextSize(size);
		paint.setTextAlign(Paint.Align.LEFT);
		paint.setStyle(Paint.Style.FILL);
		float total = 0;
		for (int i = 0; i < dataset.getSeriesCount(); i++) {
			total += 2 * size + paint.measureText(dataset.getSeriesAt(i).getTitle()) + size;
		}
		if (total > width) {
			size = size * width / total;
			paint.setTextSize(size);
			total = width;
		}
		float x = (width - total) / 2 + size / 2;
		for (int i = 0; i < dataset.getSeriesCount() && i < renderer.getSeriesRendererCount(); i++) {
			paint.setColor(renderer.getSeriesRendererAt(i).getColor());
			paint.setStrokeWidth(renderer.getSeriesRendererAt(i).getLineWidth());
			canvas.drawLine(x, y + size / 2, x + 1.5f * size, y + size / 2, paint);
			x += 2 * size;
			String title = dataset.getSeriesAt(i).getTitle();
			canvas.drawText(title, x, y + size * 0.85f, paint);
			x += paint.measureText(title) + size;
		}
	}

	private float maxValueTextSize() {
		float size = 0;
		for (int i = 0; i < renderer.getSeriesRendererCount(); i++) {
			XYSeriesRenderer seriesRenderer = renderer.getSeriesRendererAt(i);
			size = Math.max(size, Math.max(3, seriesRenderer.getLineWidth())
					+ (seriesRenderer.isDisplayChartValues() ? seriesRenderer.getChartValuesTextSize() : 0));
		}
		return size;
	}

	/** Sets the text size to size, or smaller so that text fits in width. */
	private void fitText(String text, float size, float width) {
		paint.setTextSize(size);
		float measured = paint.measureText(text);
		if (measured > width) {
			paint.setTextSize(size * width / measured);
		}
	}

	private float px(double x) {
		return left + padX + (float) ((x - minX) / (maxX - minX)) * (right - left - 2 * padX);
	}

	private float py(double y) {
		return bottom - (float) ((y - minY) / (maxY - minY)) * (bottom - top - padTop);
	}

	private static String format(double value) {
		return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
	}
}
