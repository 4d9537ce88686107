// Stand-in for Kawa 1.x gnu.mapping.Procedure: something that can be applied to arguments.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/**
 * Properties stored by setProperty cannot be read back in this stub, unlike Kawa's Procedure,
 * which gives them through getProperty.
 */
public abstract class Procedure {
  private Map<Object, Object> properties;

  public Object apply0() throws Throwable {
    return applyN(new Object[0]);
  }

  public Object apply1(Object arg1) throws Throwable {
    return applyN(new Object[] {arg1});
  }

  public Object apply2(Object arg1, Object arg2) throws Throwable {
    return applyN(new Object[] {arg1, arg2});
  }

  public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
    return applyN(new Object[] {arg1, arg2, arg3});
  }

  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    return applyN(new Object[] {arg1, arg2, arg3, arg4});
  }

  /** Applies the procedure to any number of arguments; a procedure overrides this or applyK. */
  public Object applyN(Object[] args) throws Throwable {
    switch (args.length) {
      case 0: return apply0();
      case 1: return apply1(args[0]);
      case 2: return apply2(args[0], args[1]);
      case 3: return apply3(args[0], args[1], args[2]);
      case 4: return apply4(args[0], args[1], args[2], args[3]);
      default: throw new IllegalArgumentException(this + " does not take " + args.length + " arguments");
    }
  }

  public void setProperty(Object key, Object value) {
    if (properties == null) {
      properties = new HashMap<>();
    }
    properties.put(key, value);
  }
}
