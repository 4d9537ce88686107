// Stand-in for Kawa 1.x gnu.expr.ModuleBody: a compiled module or closure frame. Its
// ModuleMethods are dispatched here by selector: matchK accepts (0) or refuses (a negative code)
// K arguments, applyK runs the body. An override handles its own selectors and hands the rest to
// these defaults, which refuse them.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
  /** Refusal codes: no procedure of that selector and arity, or argument N of the wrong type. */
  public static final int NO_MATCH = -1;
  public static final int NO_MATCH_BAD_TYPE = 0xfff40000;

  public int match0(ModuleMethod proc, CallContext ctx) {
    return matchN(proc, new Object[0], ctx);
  }

  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    return matchN(proc, new Object[] {arg1}, ctx);
  }

  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
    return matchN(proc, new Object[] {arg1, arg2}, ctx);
  }

  public int match3(ModuleMethod proc, Object arg1, Object arg2, Object arg3, CallContext ctx) {
    return matchN(proc, new Object[] {arg1, arg2, arg3}, ctx);
  }

  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    return matchN(proc, new Object[] {arg1, arg2, arg3, arg4}, ctx);
  }

  public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
    return NO_MATCH;
  }

  public Object apply0(ModuleMethod proc) throws Throwable {
    return applyN(proc, new Object[0]);
  }

  public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
    return applyN(proc, new Object[] {arg1});
  }

  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
    return applyN(proc, new Object[] {arg1, arg2});
  }

  public Object apply3(ModuleMethod proc, Object arg1, Object arg2, Object arg3) throws Throwable {
    return applyN(proc, new Object[] {arg1, arg2, arg3});
  }

  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    return applyN(proc, new Object[] {arg1, arg2, arg3, arg4});
  }

  public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
    throw new IllegalArgumentException(getClass().getName() + " has no procedure of selector "
        + proc.selector + " taking " + args.length + " arguments");
  }

  /** Gives the caller's consumer back to the context, then rethrows the body's failure, if any. */
  public static void runCleanup(CallContext ctx, Throwable failure, Consumer consumer) {
    ctx.consumer = consumer;
    // A checked failure leaves here unwrapped; Kawa wraps it in WrappedException.
    if (failure != null) {
      ModuleBody.<RuntimeException>sneakyThrow(failure);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void sneakyThrow(Throwable failure) throws T {
    throw (T) failure;
  }
}
