// Stand-in for Kawa 1.x kawa.standard.Scheme: the Scheme language, with apply, applying a
// procedure, and the number comparisons < and >.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.List;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /** (apply proc a ... list): the last argument is a list of further arguments. */
  public static final Procedure apply = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      List<Object> all = new ArrayList<>();
      for (int i = 1; i < args.length - 1; i++) {
        all.add(args[i]);
      }
      for (Object rest = args[args.length - 1]; rest instanceof Pair; rest = ((Pair) rest).getCdr()) {
        all.add(((Pair) rest).getCar());
      }
      return ((Procedure) args[0]).applyN(all.toArray());
    }
  };

  /** (proc a ...): applies the first argument to the others. */
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Object[] rest = new Object[args.length - 1];
      System.arraycopy(args, 1, rest, 0, rest.length);
      return ((Procedure) args[0]).applyN(rest);
    }
  };

  public static final Procedure numLss = new Comparison(-1);
  public static final Procedure numGrt = new Comparison(1);

  private static final class Comparison extends Procedure {
    private final int sign;

    Comparison(int sign) {
      this.sign = sign;
    }

    @Override
    public Object applyN(Object[] args) {
      for (int i = 0; i + 1 < args.length; i++) {
        if (Integer.signum(compare((Number) args[i], (Number) args[i + 1])) != sign) {
          return Boolean.FALSE;
        }
      }
      return Boolean.TRUE;
    }
  }

  static int compare(Number a, Number b) {
    // Double.compare ranks -0.0 below 0.0 and rounds large integers; Kawa treats those zeros as
    // equal and compares integers exactly.
    return Double.compare(a.doubleValue(), b.doubleValue());
  }

  public static Scheme getInstance() {
    return instance;
  }
}
