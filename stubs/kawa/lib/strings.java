// Stand-in for Kawa 1.x kawa.lib.strings: string-append.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;
import gnu.mapping.CallContext;

public class strings extends ModuleBody {
  private static final strings module = new strings();
  public static final ModuleMethod string$Mnappend = new ModuleMethod(module, 1, "string-append", -4096);

  /** The texts of the arguments, joined. */
  public static FString stringAppend(Object... args) {
    StringBuilder joined = new StringBuilder();
    // Joins any argument's text in this stub, while Kawa's string-append accepts only strings.
    for (Object arg : args) {
      joined.append(arg);
    }
    return new FString(joined);
  }

  @Override
  public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
    return proc.selector == 1 ? 0 : super.matchN(proc, args, ctx);
  }

  @Override
  public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
    return proc.selector == 1 ? stringAppend(args) : super.applyN(proc, args);
  }
}
