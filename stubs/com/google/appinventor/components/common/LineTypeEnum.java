// Stand-in for App Inventor's LineTypeEnum: how a chart series joins its points, by the value the
// blocks give.
package com.google.appinventor.components.common;

public enum LineTypeEnum {
  Linear("0"),
  Curved("1"),
  Stepped("2");

  private final String value;

  LineTypeEnum(String value) {
    this.value = value;
  }

  public String toUnderlyingValue() {
    return value;
  }
}
