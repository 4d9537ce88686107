// Stand-in for App Inventor's ChartTypeEnum: the kinds of chart, by the value the blocks give.
package com.google.appinventor.components.common;

public enum ChartTypeEnum {
  Line("0"),
  Scatter("1"),
  Area("2"),
  Bar("3"),
  Pie("4");

  private final String value;

  ChartTypeEnum(String value) {
    this.value = value;
  }

  public String toUnderlyingValue() {
    return value;
  }
}
