// Stand-in for Kawa 1.x gnu.kawa.functions.AddOp: the procedures + and -.
package gnu.kawa.functions;

import gnu.math.IntNum;
import gnu.mapping.Procedure;

public class AddOp extends Procedure {
  public static final AddOp $Pl = new AddOp('+');
  public static final AddOp $Mn = new AddOp('-');

  private final char op;

  private AddOp(char op) {
    this.op = op;
  }

  @Override
  public Object applyN(Object[] args) {
    if (op == '-' && args.length == 1) {
      return Arithmetic.combine(IntNum.make(0), args[0], '-');
    }
    if (op == '-') {
      Object result = args[0];
      for (int i = 1; i < args.length; i++) {
        result = Arithmetic.combine(result, args[i], '-');
      }
      return result;
    }
    return Arithmetic.fold(args, IntNum.make(0), '+');
  }
}
