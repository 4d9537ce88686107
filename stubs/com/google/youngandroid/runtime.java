// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime), the Kawa module
// that the compiled screens call: argument coercion by the blocks' type lists, list primitives
// with 1-based indexes, loops, numbers, colours, the globals and components of the current form,
// properties and methods of components by reflection, and switching screens.
package com.google.youngandroid;

import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.YailList;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class runtime extends ModuleBody implements Runnable {
  public static final runtime $instance = new runtime();

  public static Object $Stthe$Mnnull$Mnvalue$St = null;
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St = null;

  /** The extra of the Intent that carries a screen's start value, as JSON. */
  public static final String START_VALUE = "APP_INVENTOR_START";

  // numArgs is (max << 12) | min; -4096 takes any number.
  public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 1, "make-yail-list", -4096);
  public static final ModuleMethod make$Mncolor = new ModuleMethod($instance, 2, "make-color", 4097);
  public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 3, "yail-list-get-item", 8194);
  public static final ModuleMethod yail$Mnlist$Mnempty$Qu = new ModuleMethod($instance, 4, "yail-list-empty?", 4097);
  public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new ModuleMethod($instance, 5, "yail-list-add-to-list!", -4095);
  public static final ModuleMethod yail$Mnnot = new ModuleMethod($instance, 6, "yail-not", 4097);
  public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 7, "yail-equal?", 8194);
  public static final ModuleMethod yail$Mnfloor = new ModuleMethod($instance, 8, "yail-floor", 4097);
  public static final ModuleMethod yail$Mndivide = new ModuleMethod($instance, 9, "yail-divide", 8194);
  public static final ModuleMethod minl = new ModuleMethod($instance, 10, "minl", 4097);
  public static final ModuleMethod maxl = new ModuleMethod($instance, 11, "maxl", 4097);
  public static final ModuleMethod get$Mnproperty = new ModuleMethod($instance, 12, "get-property", 8194);
  public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 13, "open-another-screen", 4097);
  public static final ModuleMethod open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue =
      new ModuleMethod($instance, 14, "open-another-screen-with-start-value", 8194);
  public static final ModuleMethod get$Mnstart$Mnvalue = new ModuleMethod($instance, 15, "get-start-value", 0);
  public static final ModuleMethod close$Mnscreen = new ModuleMethod($instance, 16, "close-screen", 0);
  public static final ModuleMethod string$Mnsplit = new ModuleMethod($instance, 17, "string-split", 8194);

  private runtime() {
    ModuleInfo.register(this);
  }

  @Override
  public void run() {
  }

  @Override
  public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
    if (proc.module != this) {
      return super.matchN(proc, args, ctx);
    }
    int min = proc.numArgs & 0xfff;
    int max = proc.numArgs >> 12;
    if (args.length < min || (max >= 0 && args.length > max)) {
      return NO_MATCH;
    }
    ctx.proc = proc;
    ctx.pc = args.length;
    return 0;
  }

  @Override
  public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
    switch (proc.selector) {
      case 1:
        return YailList.makeList(LList.makeList(args, 0));
      case 2:
        return makeColor((YailList) args[0]);
      case 3:
        return getItem((YailList) args[0], args[1]);
      case 4:
        return ((YailList) args[0]).getCdr() == LList.Empty ? Boolean.TRUE : Boolean.FALSE;
      case 5: {
        List<Object> added = new ArrayList<>();
        for (int i = 1; i < args.length; i++) {
          added.add(args[i]);
        }
        ((YailList) args[0]).addAll(added);
        return Values.empty;
      }
      case 6:
        return args[0] == Boolean.FALSE ? Boolean.TRUE : Boolean.FALSE;
      case 7:
        return isYailEqual(args[0], args[1]) ? Boolean.TRUE : Boolean.FALSE;
      case 8:
        return IntNum.make(BigDecimal.valueOf(((Number) args[0]).doubleValue()).setScale(0, java.math.RoundingMode.FLOOR).toBigInteger());
      case 9:
        return divide((Number) args[0], (Number) args[1]);
      case 10:
      case 11:
        return extreme((YailList) args[0], proc.selector == 10 ? -1 : 1);
      case 12:
        return getProperty$1(args[0], args[1]);
      case 13:
        openScreen(args[0].toString(), null);
        return Values.empty;
      case 14:
        openScreen(args[0].toString(), args[1]);
        return Values.empty;
      case 15:
        return startValue();
      case 16:
        currentForm().finish();
        return Values.empty;
      case 17:
        // the pieces between the separators; empty pieces at the end are dropped
        return YailList.makeList(Arrays.asList(args[0].toString().split(Pattern.quote(args[1].toString()))));
      default:
        return super.applyN(proc, args);
    }
  }

  // ---- the current form, its globals and components

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  private static Form currentForm() {
    if ($Stthis$Mnform$St == null) {
      setThisForm();
    }
    return (Form) $Stthis$Mnform$St;
  }

  private static Environment environment(String field) {
    Form form = currentForm();
    try {
      return (Environment) form.getClass().getField(field).get(form);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(form.getClass().getName() + " has no " + field, e);
    }
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
    environment("global$Mnvar$Mnenvironment").put(name, value);
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
    return environment("global$Mnvar$Mnenvironment").get(name, defaultValue);
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    environment("form$Mnenvironment").put(name, value);
  }

  private static Object lookupComponent(Object component) {
    if (component instanceof Symbol) {
      Object found = environment("form$Mnenvironment").get((Symbol) component, null);
      if (found == null) {
        throw new YailRuntimeError("No component named " + component + " in this screen", "Unknown Component");
      }
      return found;
    }
    return component;
  }

  /** The REPL's way to add a component: created in its container at once, then its properties set. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(type, lookupComponent(containerName));
    SlotSet.set$Mnfield$Ex.apply3(currentForm(), name, component);
    addToCurrentFormEnvironment((Symbol) name, component);
    return initThunk == Boolean.FALSE ? Values.empty : ((Procedure) initThunk).apply0();
  }

  // ---- properties and methods of components

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    Object target = lookupComponent(component);
    Object coerced = coerceArg(value, type);
    if (coerced == NOT_COERCIBLE) {
      throw new YailRuntimeError("Property setter was expecting a " + type + " but got " + getDisplayRepresentation(value),
          "Bad property setter");
    }
    invoke(target, property.toString(), new Object[] {coerced});
    return Values.empty;
  }

  public static Object getProperty$1(Object component, Object property) throws Throwable {
    return sanitizeComponentData(invoke(lookupComponent(component), property.toString(), new Object[0]));
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
    Object[] coerced = coerceArgs(method.toString(), args, types);
    return sanitizeComponentData(invoke(lookupComponent(component), method.toString(), coerced));
  }

  /** Calls the public method of that name and arity, with each argument made the parameter's Java type. */
  private static Object invoke(Object target, String name, Object[] args) throws Throwable {
    for (Method method : target.getClass().getMethods()) {
      if (!method.getName().equals(name) || method.getParameterCount() != args.length) {
        continue;
      }
      Class<?>[] types = method.getParameterTypes();
      Object[] javaArgs = new Object[args.length];
      for (int i = 0; i < args.length; i++) {
        javaArgs[i] = toJava(args[i], types[i]);
      }
      try {
        return method.invoke(target, javaArgs);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
    }
    throw new YailRuntimeError(target.getClass().getSimpleName() + " has no " + name + " taking " + args.length
        + " arguments", "Invalid method");
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private static Object toJava(Object value, Class<?> type) {
    if (value == null) {
      return null;
    }
    if (type == int.class || type == Integer.class) {
      return ((Number) value).intValue();
    }
    if (type == long.class || type == Long.class) {
      return ((Number) value).longValue();
    }
    if (type == double.class || type == Double.class) {
      return ((Number) value).doubleValue();
    }
    if (type == float.class || type == Float.class) {
      return ((Number) value).floatValue();
    }
    if (type == boolean.class || type == Boolean.class) {
      return value;
    }
    if (type == String.class) {
      return value instanceof String ? value : getDisplayRepresentation(value);
    }
    if (type.isEnum() && !type.isInstance(value)) {
      return enumValue((Class) type, value);
    }
    if (value instanceof YailList && !type.isInstance(value)) {
      // As App Inventor's lists do, the Java list keeps the header at index 0, so item n is get(n).
      List<Object> items = new ArrayList<>();
      items.add(YailList.HEADER.toString());
      for (Object item : ((YailList) value).items()) {
        items.add(item instanceof YailList ? toJava(item, List.class) : javaNumber(item));
      }
      return items;
    }
    return type == Object.class ? javaNumber(value) : value;
  }

  private static Object javaNumber(Object value) {
    if (value instanceof IntNum) {
      long whole = ((IntNum) value).longValue();
      return whole == (int) whole ? (Object) (int) whole : (Object) whole;
    }
    return value instanceof DFloNum ? (Object) ((DFloNum) value).doubleValue() : value;
  }

  /** A component's Java value as a value of the blocks: numbers, lists, texts. */
  public static Object sanitizeComponentData(Object data) {
    if (data instanceof Boolean) {
      // Reflection boxes a boolean anew; the blocks test for the one Boolean.FALSE.
      return (Boolean) data ? Boolean.TRUE : Boolean.FALSE;
    }
    if (data instanceof Integer || data instanceof Long || data instanceof Short || data instanceof Byte) {
      return IntNum.make(((Number) data).longValue());
    }
    if (data instanceof BigInteger) {
      return IntNum.make((BigInteger) data);
    }
    if (data instanceof Double || data instanceof Float) {
      return DFloNum.make(((Number) data).doubleValue());
    }
    if (data instanceof Collection && !(data instanceof YailList)) {
      List<Object> items = new ArrayList<>();
      for (Object item : (Collection<?>) data) {
        items.add(sanitizeComponentData(item));
      }
      return YailList.makeList(items);
    }
    if (data instanceof Enum) {
      return data.toString();
    }
    return data;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private static Object enumValue(Class<? extends Enum> type, Object value) {
    String text = value instanceof Enum ? ((Enum) value).name() : getDisplayRepresentation(value);
    for (Enum constant : type.getEnumConstants()) {
      try {
        if (text.equals(type.getMethod("toUnderlyingValue").invoke(constant).toString())) {
          return constant;
        }
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
    return NOT_COERCIBLE;
  }

  // ---- coercion by the blocks' types

  private static final Object NOT_COERCIBLE = new Object();

  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object blockName) throws Throwable {
    Object[] coerced = coerceArgs(blockName.toString(), args, types);
    return ((Procedure) procedure).applyN(coerced);
  }

  private static Object[] coerceArgs(String blockName, Object args, Object types) {
    List<Object> values = new ArrayList<>();
    boolean failed = false;
    Object type = types;
    for (Object rest = args; rest instanceof Pair; rest = ((Pair) rest).getCdr()) {
      Object value = ((Pair) rest).getCar();
      Object coerced = type instanceof Pair ? coerceArg(value, ((Pair) type).getCar()) : value;
      failed |= coerced == NOT_COERCIBLE;
      values.add(coerced);
      if (type instanceof Pair) {
        type = ((Pair) type).getCdr();
      }
    }
    if (failed) {
      StringBuilder shown = new StringBuilder();
      for (Object rest = args; rest instanceof Pair; rest = ((Pair) rest).getCdr()) {
        shown.append(shown.length() == 0 ? "" : ", ").append(getDisplayRepresentation(((Pair) rest).getCar()));
      }
      throw new YailRuntimeError("The operation " + blockName + " cannot accept the arguments: [" + shown + "]",
          "Bad arguments to " + blockName);
    }
    return values.toArray();
  }

  private static Object coerceArg(Object value, Object type) {
    String name = type.toString();
    switch (name) {
      case "any":
        return value;
      case "number":
        return toNumber(value);
      case "text":
        return value == null ? NOT_COERCIBLE : value instanceof String ? value : getDisplayRepresentation(value);
      case "boolean":
        return value instanceof Boolean ? value : NOT_COERCIBLE;
      case "list":
        return value instanceof YailList ? value
            : value instanceof Collection ? sanitizeComponentData(value) : NOT_COERCIBLE;
      case "list-of-number": {
        if (!(value instanceof YailList)) {
          return NOT_COERCIBLE;
        }
        List<Object> numbers = new ArrayList<>();
        for (Object item : ((YailList) value).items()) {
          Object number = toNumber(item);
          if (number == NOT_COERCIBLE) {
            return NOT_COERCIBLE;
          }
          numbers.add(number);
        }
        return YailList.makeList(numbers);
      }
      case "component":
        return lookupComponent(value);
      default:
        try {
          Class<?> enumType = Class.forName(name);
          if (enumType.isEnum()) {
            @SuppressWarnings({"unchecked", "rawtypes"})
            Object constant = enumType.isInstance(value) ? value : enumValue((Class) enumType, value);
            return constant;
          }
        } catch (ClassNotFoundException e) {
          // not an enum type: the value passes as it is
        }
        return value;
    }
  }

  private static Object toNumber(Object value) {
    if (value instanceof IntNum || value instanceof DFloNum) {
      return value;
    }
    if (value instanceof Number) {
      return sanitizeComponentData(value);
    }
    if (value instanceof CharSequence) {
      String text = value.toString().trim();
      try {
        return IntNum.make(new BigInteger(text));
      } catch (NumberFormatException e) {
        try {
          return DFloNum.make(Double.parseDouble(text));
        } catch (NumberFormatException e2) {
          return NOT_COERCIBLE;
        }
      }
    }
    return NOT_COERCIBLE;
  }

  // ---- values of the blocks

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  /** How the blocks show a value: a text as it is, whole numbers without a decimal point, a list as JSON. */
  public static String getDisplayRepresentation(Object value) {
    // A null shows as an empty text in this stub, while App Inventor's runtime shows it as
    // *nothing*.
    if (value == null) {
      return "";
    }
    if (value instanceof Symbol || value instanceof CharSequence || value instanceof Boolean) {
      return value.toString();
    }
    if (value instanceof Number) {
      double number = ((Number) value).doubleValue();
      if (value instanceof IntNum || value instanceof Integer || value instanceof Long) {
        return value.toString();
      }
      return number == Math.rint(number) && Math.abs(number) < 1e15 ? Long.toString((long) number)
          : BigDecimal.valueOf(number).stripTrailingZeros().toPlainString();
    }
    // Lists always show as JSON here, whatever the screen's ShowListsAsJson says, unlike App
    // Inventor, which shows them as JSON only when that setting is on and as a parenthesised list
    // otherwise.
    if (value instanceof YailList) {
      StringBuilder json = new StringBuilder("[");
      for (Object item : ((YailList) value).items()) {
        json.append(json.length() == 1 ? "" : ",");
        json.append(item instanceof CharSequence ? JSONObject.quote(item.toString()) : getDisplayRepresentation(item));
      }
      return json.append(']').toString();
    }
    return value.toString();
  }

  private static Object getItem(YailList list, Object index) {
    int size = list.size();
    if (!(index instanceof Number) || ((Number) index).doubleValue() != Math.rint(((Number) index).doubleValue())) {
      throw new YailRuntimeError("Select list item: Attempt to get item number " + getDisplayRepresentation(index)
          + " of a list of length " + size, "Invalid list operation");
    }
    int i = ((Number) index).intValue();
    if (i < 1 || i > size) {
      throw new YailRuntimeError("Select list item: Attempt to get item number " + i + " of a list of length "
          + size + ": " + getDisplayRepresentation(list), "Invalid list operation");
    }
    return list.items().get(i - 1);
  }

  private static boolean isYailEqual(Object a, Object b) {
    Object x = toNumber(a);
    Object y = toNumber(b);
    if (x != NOT_COERCIBLE && y != NOT_COERCIBLE) {
      return ((Number) x).doubleValue() == ((Number) y).doubleValue();
    }
    if (a == null || b == null) {
      return a == b;
    }
    if (a instanceof CharSequence || b instanceof CharSequence) {
      return getDisplayRepresentation(a).equals(getDisplayRepresentation(b));
    }
    return a.equals(b);
  }

  private static Object divide(Number dividend, Number divisor) {
    // A zero divisor throws here and ends the running blocks, unlike App Inventor's divide, which
    // raises the screen's error event for the division by zero and still returns a value.
    if (divisor.doubleValue() == 0) {
      throw new YailRuntimeError("Trying to divide " + getDisplayRepresentation(dividend) + " by 0",
          "Divide by zero");
    }
    // Two whole numbers that divide evenly give an exact IntNum here, so 6 / 3 gives 2, while App
    // Inventor makes both numbers decimals before dividing and gives 2.0.
    if (dividend instanceof IntNum && divisor instanceof IntNum) {
      BigInteger[] quotient = ((IntNum) dividend).bigIntegerValue().divideAndRemainder(((IntNum) divisor).bigIntegerValue());
      if (quotient[1].signum() == 0) {
        return IntNum.make(quotient[0]);
      }
    }
    return DFloNum.make(dividend.doubleValue() / divisor.doubleValue());
  }

  private static Object extreme(YailList numbers, int sign) {
    Object best = null;
    for (Object number : numbers.items()) {
      if (best == null || Double.compare(((Number) number).doubleValue(), ((Number) best).doubleValue()) == sign) {
        best = number;
      }
    }
    if (best == null) {
      throw new YailRuntimeError((sign < 0 ? "min" : "max") + ": the list is empty", "Invalid list operation");
    }
    return best;
  }

  private static Object makeColor(YailList rgba) {
    List<Object> parts = rgba.items();
    long alpha = parts.size() > 3 ? ((Number) toNumber(parts.get(3))).longValue() : 255;
    long color = alpha & 0xff;
    for (int i = 0; i < 3; i++) {
      color = (color << 8) | (((Number) toNumber(parts.get(i))).longValue() & 0xff);
    }
    return IntNum.make(color);
  }

  // ---- loops

  public static Object yailForEach(Object procedure, Object list) throws Throwable {
    if (!(list instanceof YailList)) {
      throw new YailRuntimeError("The second argument to foreach is not a list: " + getDisplayRepresentation(list),
          "Bad list argument to foreach");
    }
    for (Object item : ((YailList) list).items()) {
      ((Procedure) procedure).apply1(item);
    }
    return Values.empty;
  }

  public static Object yailForRange(Object procedure, Object start, Object end, Object step) throws Throwable {
    Object from = toNumber(start);
    Object to = toNumber(end);
    Object by = toNumber(step);
    if (from == NOT_COERCIBLE || to == NOT_COERCIBLE || by == NOT_COERCIBLE) {
      throw new YailRuntimeError("For range: the start, end and step must be numbers: " + getDisplayRepresentation(start)
          + ", " + getDisplayRepresentation(end) + ", " + getDisplayRepresentation(step), "Bad arguments to for range");
    }
    double stepValue = ((Number) by).doubleValue();
    if (stepValue == 0) {
      return Values.empty;
    }
    double last = ((Number) to).doubleValue();
    for (Object i = from; stepValue > 0 ? ((Number) i).doubleValue() <= last : ((Number) i).doubleValue() >= last;
        i = gnu.kawa.functions.AddOp.$Pl.apply2(i, by)) {
      ((Procedure) procedure).apply1(i);
    }
    return Values.empty;
  }

  public static Object yailListMap(Object procedure, Object list) throws Throwable {
    if (!(list instanceof YailList)) {
      throw new YailRuntimeError("The second argument to map is not a list: " + getDisplayRepresentation(list),
          "Bad list argument to map");
    }
    List<Object> mapped = new ArrayList<>();
    for (Object item : ((YailList) list).items()) {
      mapped.add(((Procedure) procedure).apply1(item));
    }
    return YailList.makeList(mapped);
  }

  // ---- screens

  private static void openScreen(String screenName, Object startValue) throws Throwable {
    Form form = currentForm();
    Intent intent = new Intent();
    intent.setClassName(form, form.getClass().getPackage().getName() + "." + screenName);
    if (startValue != null) {
      intent.putExtra(START_VALUE, toJson(startValue));
    }
    // This stub uses a plain startActivity, while App Inventor starts the screen for a result, so
    // the calling screen hears when it closes, and reports a screen that is not found through the
    // error event instead of throwing.
    form.startActivity(intent);
  }

  /** The value as JSON: a list as an array, whose nested lists are arrays too. */
  private static String toJson(Object value) {
    Object json = jsonItem(value);
    return json instanceof String ? JSONObject.quote((String) json) : json.toString();
  }

  private static Object jsonItem(Object item) {
    if (item instanceof YailList) {
      JSONArray array = new JSONArray();
      for (Object element : ((YailList) item).items()) {
        array.put(jsonItem(element));
      }
      return array;
    }
    if (item instanceof IntNum) {
      return ((IntNum) item).longValue();
    }
    if (item instanceof DFloNum) {
      return ((DFloNum) item).doubleValue();
    }
    return item instanceof Boolean ? item : getDisplayRepresentation(item);
  }

  private static Object startValue() throws JSONException {
    String json = currentForm().getIntent().getStringExtra(START_VALUE);
    return json == null ? "" : fromJson(new JSONTokener(json).nextValue());
  }

  private static Object fromJson(Object value) {
    if (value instanceof JSONArray) {
      JSONArray array = (JSONArray) value;
      List<Object> items = new ArrayList<>();
      for (int i = 0; i < array.length(); i++) {
        items.add(fromJson(array.opt(i)));
      }
      return YailList.makeList(items);
    }
    // A JSON object is returned here as the JSONObject itself, unchanged by sanitizeComponentData,
    // while App Inventor decodes it into a value the blocks can use.
    return sanitizeComponentData(value);
  }
}
