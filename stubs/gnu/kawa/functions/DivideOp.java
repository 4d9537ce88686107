// Stand-in for Kawa 1.x gnu.kawa.functions.DivideOp: the procedure modulo (the result takes the
// divisor's sign).
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class DivideOp extends Procedure {
  public static final DivideOp modulo = new DivideOp();

  @Override
  public Object apply2(Object dividend, Object divisor) {
    return Arithmetic.combine(dividend, divisor, '%');
  }
}
