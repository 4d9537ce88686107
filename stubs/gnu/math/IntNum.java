// Stand-in for Kawa 1.x gnu.math.IntNum: an exact whole number.
package gnu.math;

import java.math.BigInteger;

/**
 * Extends Number directly in this stub, unlike Kawa, where IntNum sits under RatNum.
 */
public class IntNum extends Number {
  private final BigInteger value;

  private IntNum(BigInteger value) {
    this.value = value;
  }

  public static IntNum make(long value) {
    // Always allocates a new object here, whereas Kawa's make returns shared instances for small
    // values.
    return new IntNum(BigInteger.valueOf(value));
  }

  public static IntNum make(BigInteger value) {
    return new IntNum(value);
  }

  /** From 32-bit words, the lowest first; the last word carries the sign. */
  public static IntNum make(int[] words) {
    BigInteger value = BigInteger.valueOf(words[words.length - 1]);
    for (int i = words.length - 2; i >= 0; i--) {
      value = value.shiftLeft(32).or(BigInteger.valueOf(words[i] & 0xFFFFFFFFL));
    }
    return new IntNum(value);
  }

  public BigInteger bigIntegerValue() {
    return value;
  }

  @Override
  public int intValue() {
    return value.intValue();
  }

  @Override
  public long longValue() {
    return value.longValue();
  }

  @Override
  public float floatValue() {
    return value.floatValue();
  }

  @Override
  public double doubleValue() {
    return value.doubleValue();
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof IntNum && ((IntNum) other).value.equals(value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return value.toString();
  }
}
