// Stand-in for Kawa 1.x gnu.mapping.Environment: named bindings of symbols to values.
package gnu.mapping;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An unbound symbol throws IllegalStateException in this stub, unlike Kawa, which throws
 * UnboundLocationException.
 */
public class Environment {
  private final String name;
  private final Map<Symbol, Object> bindings = new LinkedHashMap<>();

  private Environment(String name) {
    this.name = name;
  }

  public static Environment make(String name) {
    return new Environment(name);
  }

  public synchronized void put(Symbol symbol, Object value) {
    bindings.put(symbol, value);
  }

  public synchronized boolean isBound(Symbol symbol) {
    return bindings.containsKey(symbol);
  }

  /** The bound value; an unbound symbol is an error. */
  public synchronized Object get(Symbol symbol) {
    if (!bindings.containsKey(symbol)) {
      throw new IllegalStateException("unbound location " + symbol + " in " + name);
    }
    return bindings.get(symbol);
  }

  public synchronized Object get(Symbol symbol, Object defaultValue) {
    return bindings.containsKey(symbol) ? bindings.get(symbol) : defaultValue;
  }

  @Override
  public String toString() {
    return "#<environment " + name + ">";
  }
}
