// Stand-in for Kawa 1.x kawa.lib.lists: pairs and lists.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
  public static final Procedure car = new Part(0);
  public static final Procedure cdr = new Part(-1);
  public static final Procedure cadr = new Part(1);
  public static final Procedure caddr = new Part(2);
  public static final Procedure cadddr = new Part(3);

  /** Item n of the list (car, cadr, ...), or the rest after the first pair (cdr) for -1. */
  private static final class Part extends Procedure {
    private final int index;

    Part(int index) {
      this.index = index;
    }

    @Override
    public Object apply1(Object list) {
      if (index < 0) {
        return ((Pair) list).getCdr();
      }
      for (int i = 0; i < index; i++) {
        list = ((Pair) list).getCdr();
      }
      return ((Pair) list).getCar();
    }
  }

  public static Pair cons(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object rest = list; rest instanceof Pair; rest = ((Pair) rest).getCdr()) {
      reversed = new Pair(((Pair) rest).getCar(), reversed);
    }
    return reversed;
  }
}
