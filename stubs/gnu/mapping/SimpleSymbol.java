// Stand-in for Kawa 1.x gnu.mapping.SimpleSymbol: a symbol interned by its name.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
  private static final ConcurrentHashMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  /** The one symbol of this name. */
  public static SimpleSymbol valueOf(String name) {
    return interned.computeIfAbsent(name, SimpleSymbol::new);
  }

  public Object readResolve() {
    SimpleSymbol known = interned.putIfAbsent(name, this);
    return known == null ? this : known;
  }
}
