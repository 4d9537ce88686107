/*
 * Holds an input value and checks it against its own lower and upper bounds,
 * Eingabe.sicherheitenMinValue and Eingabe.sicherheitenMaxValue. The two checks are zero-argument
 * ModuleMethod fields. match0 accepts their selectors 27 and 28, and apply0 calls the Java method
 * that belongs to each. The class never writes eingabeWert, so whoever creates the frame must
 * store the value before a check is applied.
 */
package valvadex.ai_enrico_appy.EvveVik;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Eingabe$frame16 extends ModuleBody {
    Object eingabeWert;
    final ModuleMethod lessThanMethod = new ModuleMethod(this, 27, null, 0);
    final ModuleMethod moreThanMethod = new ModuleMethod(this, 28, null, 0);

    /**
     * Numeric less-than against Eingabe.sicherheitenMinValue, not zeroValue as in most frames; a
     * Package value raises the unbound-variable error.
     */
    Object lessThan() throws Throwable {
        return runtime.callYailPrimitive(Scheme.numLss, LList.list2(this.eingabeWert instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Eingabe.wertVar), " is not bound in the current context"), "Unbound Variable") : this.eingabeWert, Eingabe.sicherheitenMinValue), Eingabe.sicherheitenLessThanTypes, "<");
    }

    /**
     * Numeric greater-than against Eingabe.sicherheitenMaxValue, with the same unbound check.
     */
    Object moreThan() throws Throwable {
        // Only a value strictly above sicherheitenMaxValue makes this true; a value equal to the
        // maximum counts as in range.
        return runtime.callYailPrimitive(Scheme.numGrt, LList.list2(this.eingabeWert instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Eingabe.wertVar), " is not bound in the current context"), "Unbound Variable") : this.eingabeWert, Eingabe.sicherheitenMaxValue), Eingabe.sicherheitenMoreThanTypes, ">");
    }

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 27:
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                // Selectors other than 27 and 28 are passed to ModuleBody, whose own match0
                // decides the result.
                return super.match0(moduleMethod, callContext);
        }
    }

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 27:
                // Each case returns the comparison result unchanged, as whatever object
                // callYailPrimitive gave back.
                return lessThan();
            case 28:
                return moreThan();
            default:
                return super.apply0(moduleMethod);
        }
    }
}
