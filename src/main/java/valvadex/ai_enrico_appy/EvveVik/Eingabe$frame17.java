/*
 * Compares a stored value with the bounds Eingabe.zinsbindungsdauerMinValue and
 * Eingabe.zinsbindungsdauerMaxValue, with one check for each side. lessThan and moreThan are
 * exposed as ModuleMethod objects without arguments, with selectors 29 and 30. The Kawa call path
 * goes through match0 to accept them and through apply0 to run them. eingabeWert is left for the
 * caller to set, as no code here assigns it.
 */
package valvadex.ai_enrico_appy.EvveVik;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Eingabe$frame17 extends ModuleBody {
    Object eingabeWert;
    final ModuleMethod lessThanMethod = new ModuleMethod(this, 29, null, 0);
    final ModuleMethod moreThanMethod = new ModuleMethod(this, 30, null, 0);

    /**
     * Numeric less-than against Eingabe.zinsbindungsdauerMinValue; a Package value is reported as
     * unbound instead of being compared.
     */
    Object lessThan() throws Throwable {
        // With the value first and zinsbindungsdauerMinValue second, the result is true only for a
        // value strictly below the minimum; the minimum itself passes.
        return runtime.callYailPrimitive(Scheme.numLss, LList.list2(this.eingabeWert instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Eingabe.wertVar), " is not bound in the current context"), "Unbound Variable") : this.eingabeWert, Eingabe.zinsbindungsdauerMinValue), Eingabe.zinsbindungsdauerLessThanTypes, "<");
    }

    /**
     * Numeric greater-than against Eingabe.zinsbindungsdauerMaxValue, checked for an unbound value
     * first.
     */
    Object moreThan() throws Throwable {
        return runtime.callYailPrimitive(Scheme.numGrt, LList.list2(this.eingabeWert instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Eingabe.wertVar), " is not bound in the current context"), "Unbound Variable") : this.eingabeWert, Eingabe.zinsbindungsdauerMaxValue), Eingabe.zinsbindungsdauerMoreThanTypes, ">");
    }

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 29:
            case 30:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * This switch dispatches on the same selectors that match0 accepted, so both switches must
     * list identical cases; a case added to only one of them would break the call.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 29:
                return lessThan();
            case 30:
                return moreThan();
            default:
                return super.apply0(moduleMethod);
        }
    }
}
