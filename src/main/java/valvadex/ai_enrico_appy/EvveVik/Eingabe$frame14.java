/*
 * Tests a stored input value against two Eingabe bounds: zeroValue for lessThan and hundredValue
 * for moreThan. The two checks are published as ModuleMethod fields with selectors 23 and 24. A
 * call first passes through match0, which accepts those selectors, and then through apply0, which
 * runs the matching method. eingabeWert must be assigned from outside before either check runs,
 * since nothing here writes it.
 */
package valvadex.ai_enrico_appy.EvveVik;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Eingabe$frame14 extends ModuleBody {
    Object eingabeWert;
    /**
     * Changing this selector means changing both switch statements as well, or calls fall through
     * to the superclass.
     */
    final ModuleMethod lessThanMethod = new ModuleMethod(this, 23, null, 0);
    final ModuleMethod moreThanMethod = new ModuleMethod(this, 24, null, 0);

    /**
     * Numeric less-than against Eingabe.zeroValue; a Package value is reported as an unbound
     * variable instead of being compared.
     */
    Object lessThan() throws Throwable {
        return runtime.callYailPrimitive(Scheme.numLss, LList.list2(this.eingabeWert instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Eingabe.wertVar), " is not bound in the current context"), "Unbound Variable") : this.eingabeWert, Eingabe.zeroValue), Eingabe.tilgungLessThanTypes, "<");
    }

    /**
     * Numeric greater-than against Eingabe.hundredValue, with the same unbound check before the
     * comparison.
     */
    Object moreThan() throws Throwable {
        // Operand order is value then bound, so numGrt answers true only when the value exceeds
        // the bound; a value equal to the bound gives false.
        return runtime.callYailPrimitive(Scheme.numGrt, LList.list2(this.eingabeWert instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Eingabe.wertVar), " is not bound in the current context"), "Unbound Variable") : this.eingabeWert, Eingabe.hundredValue), Eingabe.tilgungMoreThanTypes, ">");
    }

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 23:
            case 24:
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
            case 23:
                return lessThan();
            case 24:
                return moreThan();
            default:
                return super.apply0(moduleMethod);
        }
    }
}
