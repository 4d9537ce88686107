// Stand-in for Kawa 1.x kawa.lib.misc: symbols and promises.
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import kawa.lang.Promise;

public class misc {
  public static SimpleSymbol string$To$Symbol(CharSequence name) {
    return SimpleSymbol.valueOf(name.toString());
  }

  public static String symbol$To$String(Symbol symbol) {
    return symbol.getName();
  }

  /** The promise's value, computed once; any other value is its own value. */
  public static Object force(Object value) throws Throwable {
    return value instanceof Promise ? ((Promise) value).force() : value;
  }
}
