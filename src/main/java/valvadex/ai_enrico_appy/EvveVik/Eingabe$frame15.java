/*
 * Checks one stored value against Eingabe.zeroValue from below and Eingabe.hundredValue from
 * above, the bounds used here with the marge type lists. lessThan and moreThan are reachable as
 * zero-argument ModuleMethod objects whose selectors, 25 and 26, are matched in match0 and
 * dispatched in apply0. Since eingabeWert is not set anywhere in this class, a caller must store
 * the value before calling either one.
 */
package valvadex.ai_enrico_appy.EvveVik;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Eingabe$frame15 extends ModuleBody {
    Object eingabeWert;
    final ModuleMethod lessThanMethod = new ModuleMethod(this, 25, null, 0);
    final ModuleMethod moreThanMethod = new ModuleMethod(this, 26, null, 0);

    /**
     * Numeric less-than against Eingabe.zeroValue; a Package value signals an unbound variable
     * error before any comparison runs.
     */
    Object lessThan() throws Throwable {
        // The value comes first and the bound second, so numLss is true only when the value is
        // strictly below the bound; a value equal to zeroValue yields false.
        return runtime.callYailPrimitive(Scheme.numLss, LList.list2(this.eingabeWert instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Eingabe.wertVar), " is not bound in the current context"), "Unbound Variable") : this.eingabeWert, Eingabe.zeroValue), Eingabe.margeLessThanTypes, "<");
    }

    /**
     * Numeric greater-than against Eingabe.hundredValue, using the same unbound-variable check.
     */
    Object moreThan() throws Throwable {
        return runtime.callYailPrimitive(Scheme.numGrt, LList.list2(this.eingabeWert instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Eingabe.wertVar), " is not bound in the current context"), "Unbound Variable") : this.eingabeWert, Eingabe.hundredValue), Eingabe.margeMoreThanTypes, ">");
    }

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 25:
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 25:
                return lessThan();
            case 26:
                return moreThan();
            default:
                // Any other selector goes to ModuleBody, which handles the methods this frame does
                // not define.
                return super.apply0(moduleMethod);
        }
    }
}
