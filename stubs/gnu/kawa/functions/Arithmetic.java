// Part of the Kawa 1.x stand-in: number arithmetic that keeps whole numbers exact (IntNum) and
// gives a DFloNum as soon as one operand is inexact.
package gnu.kawa.functions;

import gnu.math.DFloNum;
import gnu.math.IntNum;
import java.math.BigInteger;

/**
 * Only whole-number types count as exact, so an exact rational operand is worked as a double and
 * gives a DFloNum, unlike Kawa, whose arithmetic keeps rationals exact.
 */
final class Arithmetic {
  private Arithmetic() {
  }

  static boolean isExact(Object x) {
    return x instanceof IntNum || x instanceof Integer || x instanceof Long || x instanceof Short
        || x instanceof Byte || x instanceof BigInteger;
  }

  static BigInteger exact(Object x) {
    if (x instanceof IntNum) {
      return ((IntNum) x).bigIntegerValue();
    }
    return x instanceof BigInteger ? (BigInteger) x : BigInteger.valueOf(((Number) x).longValue());
  }

  static double inexact(Object x) {
    return ((Number) x).doubleValue();
  }

  static Object fold(Object[] args, Object identity, char op) {
    Object result = identity;
    for (Object arg : args) {
      result = combine(result, arg, op);
    }
    return result;
  }

  static Object combine(Object a, Object b, char op) {
    if (isExact(a) && isExact(b)) {
      BigInteger x = exact(a);
      BigInteger y = exact(b);
      switch (op) {
        case '+': return IntNum.make(x.add(y));
        case '-': return IntNum.make(x.subtract(y));
        case '*': return IntNum.make(x.multiply(y));
        default: return IntNum.make(x.mod(y.abs()).add(y.signum() < 0 && x.mod(y.abs()).signum() != 0 ? y : BigInteger.ZERO));
      }
    }
    double x = inexact(a);
    double y = inexact(b);
    switch (op) {
      case '+': return DFloNum.make(x + y);
      case '-': return DFloNum.make(x - y);
      case '*': return DFloNum.make(x * y);
      default: return DFloNum.make(x - y * Math.floor(x / y));
    }
  }
}
