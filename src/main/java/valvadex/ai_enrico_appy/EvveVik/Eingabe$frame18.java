/*
 * Stores one input value and offers two checks on it: lessThan against Eingabe.zeroValue and
 * moreThan against Eingabe.hundredValue, each with its own vorlaufzeit type list. Both are
 * ModuleMethod fields that take no arguments, with selectors 31 and 32. match0 claims a call to
 * either one, and apply0 then runs it. The caller must set eingabeWert first, as this class never
 * assigns it.
 */
package valvadex.ai_enrico_appy.EvveVik;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Eingabe$frame18 extends ModuleBody {
    /**
     * Both checks read this field at call time, so a new value stored between calls is used by the
     * next check.
     */
    Object eingabeWert;
    final ModuleMethod lessThanMethod = new ModuleMethod(this, 31, null, 0);
    final ModuleMethod moreThanMethod = new ModuleMethod(this, 32, null, 0);

    /**
     * Numeric less-than against Eingabe.zeroValue; a Package value triggers the unbound-variable
     * error instead of a comparison.
     */
    Object lessThan() throws Throwable {
        return runtime.callYailPrimitive(Scheme.numLss, LList.list2(this.eingabeWert instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Eingabe.wertVar), " is not bound in the current context"), "Unbound Variable") : this.eingabeWert, Eingabe.zeroValue), Eingabe.vorlaufzeitLessThanTypes, "<");
    }

    /**
     * Numeric greater-than against Eingabe.hundredValue, with the same unbound-variable check.
     */
    Object moreThan() throws Throwable {
        // The value comes first and hundredValue second, so numGrt is true only for a value
        // strictly above the bound.
        return runtime.callYailPrimitive(Scheme.numGrt, LList.list2(this.eingabeWert instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Eingabe.wertVar), " is not bound in the current context"), "Unbound Variable") : this.eingabeWert, Eingabe.hundredValue), Eingabe.vorlaufzeitMoreThanTypes, ">");
    }

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 31:
            case 32:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * apply0 is reached for selectors 31 and 32 after match0 has recorded the method in the call
     * context.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 31:
                return lessThan();
            case 32:
                return moreThan();
            default:
                return super.apply0(moduleMethod);
        }
    }
}
