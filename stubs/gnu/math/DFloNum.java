// Stand-in for Kawa 1.x gnu.math.DFloNum: an inexact (double) number.
package gnu.math;

/**
 * Extends Number directly in this stub, unlike Kawa, where DFloNum sits under RealNum.
 */
public class DFloNum extends Number {
  private final double value;

  private DFloNum(double value) {
    this.value = value;
  }

  public static DFloNum make(double value) {
    return new DFloNum(value);
  }

  @Override
  public int intValue() {
    return (int) value;
  }

  @Override
  public long longValue() {
    return (long) value;
  }

  @Override
  public float floatValue() {
    return (float) value;
  }

  @Override
  public double doubleValue() {
    return value;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof DFloNum && Double.compare(((DFloNum) other).value, value) == 0;
  }

  @Override
  public int hashCode() {
    return Double.hashCode(value);
  }

  @Override
  public String toString() {
    return Double.toString(value);
  }
}
