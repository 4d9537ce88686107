// Stand-in for App Inventor's ChartData2D: one series of (x, y) entries of a Chart, kept so that
// they can be read back.
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.common.LineTypeEnum;
import com.google.appinventor.components.runtime.util.YailList;
import java.util.ArrayList;
import java.util.List;

public class ChartData2D implements Component {
  private final List<double[]> entries = new ArrayList<>();
  private String label = "";
  private int color;
  private YailList colors;
  private LineTypeEnum lineType = LineTypeEnum.Linear;

  /**
   * The chart is ignored here; App Inventor's series attaches itself to it.
   */
  public ChartData2D(Chart chart) {
  }

  public void AddEntry(String x, String y) {
    entries.add(new double[] {Double.parseDouble(x), Double.parseDouble(y)});
  }

  /** The entries, each {x, y}, in the order they were added. */
  public List<double[]> getEntries() {
    return entries;
  }

  public void Label(String label) {
    this.label = label;
  }

  public String Label() {
    return label;
  }

  public void Color(int argb) {
    color = argb;
  }

  public void Colors(YailList colors) {
    this.colors = colors;
  }

  public void LineType(LineTypeEnum lineType) {
    this.lineType = lineType;
  }
}
