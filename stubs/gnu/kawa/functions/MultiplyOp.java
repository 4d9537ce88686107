// Stand-in for Kawa 1.x gnu.kawa.functions.MultiplyOp: the procedure *.
package gnu.kawa.functions;

import gnu.math.IntNum;
import gnu.mapping.Procedure;

public class MultiplyOp extends Procedure {
  public static final MultiplyOp $St = new MultiplyOp();

  @Override
  public Object applyN(Object[] args) {
    return Arithmetic.fold(args, IntNum.make(1), '*');
  }
}
