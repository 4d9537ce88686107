// Stand-in for App Inventor's Chart. It keeps its type, labels, domain and range and its series
// so that they can be read back; it draws no curve (a chart renderer is not rebuilt here). A tap
// on a point is EntryClick.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.view.View;
import com.google.appinventor.components.common.ChartTypeEnum;
import com.google.appinventor.components.runtime.util.YailList;

public class Chart extends AndroidViewComponent implements ComponentContainer {
  private final View view;
  private ChartTypeEnum type = ChartTypeEnum.Line;
  private boolean gridEnabled;
  private YailList labels = YailList.makeList(java.util.Collections.emptyList());
  private final double[] domain = new double[2];
  private final double[] range = new double[2];

  public Chart(ComponentContainer container) {
    super(container);
    view = new View(container.$context());
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  @Override
  public Activity $context() {
    return form;
  }

  @Override
  public Form $form() {
    return form;
  }

  /** The series draw into the chart, not into a layout of their own. */
  @Override
  public void $add(AndroidViewComponent component) {
  }

  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  public void Description(String description) {
    view.setContentDescription(description);
  }

  public void Type(ChartTypeEnum type) {
    this.type = type;
  }

  public void GridEnabled(boolean enabled) {
    gridEnabled = enabled;
  }

  public void Labels(YailList labels) {
    this.labels = labels;
  }

  public YailList Labels() {
    return labels;
  }

  public void SetDomain(double minimum, double maximum) {
    domain[0] = minimum;
    domain[1] = maximum;
  }

  public void SetRange(double minimum, double maximum) {
    range[0] = minimum;
    range[1] = maximum;
  }

  /** The x axis, {minimum, maximum}. */
  public double[] getDomain() {
    return domain.clone();
  }

  /** The y axis, {minimum, maximum}. */
  public double[] getRange() {
    return range.clone();
  }

  /** A tap on the entry (x, y) of the series. */
  public void EntryClick(Component series, Object x, double y) {
    EventDispatcher.dispatchEvent(this, "EntryClick", series, x, y);
  }
}
