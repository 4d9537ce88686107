// Stand-in for Kawa 1.x gnu.kawa.reflect.Invoke: (make class container) creates an instance of the
// named class with the constructor that takes the container; also calls a method by name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Invoke extends Procedure {
  public static final Invoke make = new Invoke();

  @Override
  public Object applyN(Object[] args) throws Throwable {
    Class<?> type = Class.forName(args[0].toString());
    // Takes the first fitting constructor, in unspecified reflection order; Kawa chooses the most
    // specific.
    for (Constructor<?> constructor : type.getConstructors()) {
      if (accepts(constructor.getParameterTypes(), args, 1)) {
        return call(() -> constructor.newInstance(slice(args, 1)));
      }
    }
    throw new NoSuchMethodException("no constructor of " + type.getName() + " for " + (args.length - 1) + " arguments");
  }

  /** Calls the public method of that name whose parameters take the arguments. */
  public static Object invokeMethod(Object object, String name, Object[] args) throws Throwable {
    for (Method method : object.getClass().getMethods()) {
      if (method.getName().equals(name) && accepts(method.getParameterTypes(), args, 0)) {
        return call(() -> method.invoke(object, args));
      }
    }
    throw new NoSuchMethodException(object.getClass().getName() + "." + name);
  }

  private static boolean accepts(Class<?>[] types, Object[] args, int from) {
    if (types.length != args.length - from) {
      return false;
    }
    for (int i = 0; i < types.length; i++) {
      Object arg = args[i + from];
      if (arg != null && !types[i].isInstance(arg) && !types[i].isPrimitive()) {
        return false;
      }
    }
    return true;
  }

  private static Object[] slice(Object[] args, int from) {
    Object[] rest = new Object[args.length - from];
    System.arraycopy(args, from, rest, 0, rest.length);
    return rest;
  }

  private interface Call {
    Object run() throws Exception;
  }

  private static Object call(Call call) throws Throwable {
    try {
      return call.run();
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }
}
