// Stand-in for Kawa 1.x kawa.standard.require: finds the instance of a module by class name.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
  /** The module's registered instance, else its static $instance. */
  public static Object find(String className) {
    Object module = ModuleInfo.find(className);
    if (module != null) {
      return module;
    }
    try {
      return Class.forName(className).getField("$instance").get(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("no module " + className, e);
    }
  }
}
