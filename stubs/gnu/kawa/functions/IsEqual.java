// Stand-in for Kawa 1.x gnu.kawa.functions.IsEqual: Scheme's equal?, strings by their text.
package gnu.kawa.functions;

import java.util.Objects;

public class IsEqual {
  /**
   * Lists compare by identity here; Kawa's equal? compares them element by element.
   */
  public static boolean apply(Object a, Object b) {
    if (a instanceof CharSequence && b instanceof CharSequence) {
      return a.toString().equals(b.toString());
    }
    return Objects.equals(a, b);
  }
}
