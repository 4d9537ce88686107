// Stand-in for Kawa 1.x gnu.expr.ModuleInfo: the module instances, by class name.
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
  private static final Map<String, Object> instances = new ConcurrentHashMap<>();

  public static void register(Object module) {
    instances.put(module.getClass().getName(), module);
  }

  /** The registered instance of the module class, or null. */
  public static Object find(String className) {
    return instances.get(className);
  }
}
