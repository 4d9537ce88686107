/*
 * Keeps an input value and checks it against Eingabe bounds: below zeroValue through lessThan, and
 * above hundredValue through moreThan. Each check is wrapped as a ModuleMethod with no arguments.
 * The Kawa call protocol reaches it by selector, first through match0 and then through apply0.
 * eingabeWert is never written in this class, so it must be set before a check is applied.
 */
package valvadex.ai_enrico_appy.EvveVik;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Eingabe$frame13 extends ModuleBody {
    Object eingabeWert;
    final ModuleMethod lessThanMethod = new ModuleMethod(this, 21, null, 0);
    final ModuleMethod moreThanMethod = new ModuleMethod(this, 22, null, 0);

    /**
     * Numeric less-than against Eingabe.zeroValue; a Package value stands for an unbound variable
     * and triggers the runtime error rather than a comparison.
     */
    Object lessThan() throws Throwable {
        // The operand list puts the stored value first and the bound second, so for a value of 7
        // and a bound of 10 numLss answers true.
        return runtime.callYailPrimitive(Scheme.numLss, LList.list2(this.eingabeWert instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Eingabe.wertVar), " is not bound in the current context"), "Unbound Variable") : this.eingabeWert, Eingabe.zeroValue), Eingabe.sollzinsLessThanTypes, "<");
    }

    /**
     * Numeric greater-than against Eingabe.hundredValue, with the same unbound-variable check as
     * lessThan.
     */
    Object moreThan() throws Throwable {
        return runtime.callYailPrimitive(Scheme.numGrt, LList.list2(this.eingabeWert instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Eingabe.wertVar), " is not bound in the current context"), "Unbound Variable") : this.eingabeWert, Eingabe.hundredValue), Eingabe.sollzinsMoreThanTypes, ">");
    }

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 21:
            // Both selectors share one match branch because each takes no arguments and needs only
            // the method and pc recorded.
            case 22:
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
            case 21:
                return lessThan();
            case 22:
                return moreThan();
            default:
                return super.apply0(moduleMethod);
        }
    }
}
