// Stand-in for Kawa 1.x gnu.expr.ModuleMethod: a procedure of a ModuleBody, named by its
// selector. numArgs is (max << 12) | min.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

/**
 * A refused argument count throws IllegalArgumentException in this stub, unlike Kawa, which
 * reports a wrong number of arguments with gnu.mapping.WrongArguments.
 */
public class ModuleMethod extends Procedure {
  public final ModuleBody module;
  public final int selector;
  public final int numArgs;
  private final Object name;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public String getName() {
    return name == null ? "lambda" + selector : name.toString();
  }

  @Override
  public Object apply0() throws Throwable {
    check(module.match0(this, CallContext.getInstance()), new Object[0]);
    return module.apply0(this);
  }

  @Override
  public Object apply1(Object arg1) throws Throwable {
    check(module.match1(this, arg1, CallContext.getInstance()), new Object[] {arg1});
    return module.apply1(this, arg1);
  }

  @Override
  public Object apply2(Object arg1, Object arg2) throws Throwable {
    check(module.match2(this, arg1, arg2, CallContext.getInstance()), new Object[] {arg1, arg2});
    return module.apply2(this, arg1, arg2);
  }

  @Override
  public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
    check(module.match3(this, arg1, arg2, arg3, CallContext.getInstance()), new Object[] {arg1, arg2, arg3});
    return module.apply3(this, arg1, arg2, arg3);
  }

  @Override
  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    check(module.match4(this, arg1, arg2, arg3, arg4, CallContext.getInstance()),
        new Object[] {arg1, arg2, arg3, arg4});
    return module.apply4(this, arg1, arg2, arg3, arg4);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    if (args.length <= 4) {
      return super.applyN(args);
    }
    check(module.matchN(this, args, CallContext.getInstance()), args);
    return module.applyN(this, args);
  }

  private void check(int code, Object[] args) {
    if (code == 0) {
      return;
    }
    if ((code & 0xffff0000) == ModuleBody.NO_MATCH_BAD_TYPE) {
      int index = code & 0xffff;
      throw new WrongType(null, getName(), index, index >= 1 && index <= args.length ? args[index - 1] : null);
    }
    throw new IllegalArgumentException(getName() + " (selector " + selector + " of "
        + module.getClass().getName() + ") does not take " + args.length + " arguments");
  }

  @Override
  public String toString() {
    return "#<procedure " + getName() + ">";
  }
}
