/*
 * Holds one input value and tests it against two bounds kept as static fields of Eingabe: lessThan
 * checks whether it is below the lower one, and moreThan whether it is above the upper one. Both
 * are exposed as zero-argument ModuleMethod objects. When one is called, match0 accepts its
 * selector and apply0 routes the call to the Java method. No method here assigns eingabeWert, so
 * the caller must set it first.
 */
package valvadex.ai_enrico_appy.EvveVik;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Eingabe$frame12 extends ModuleBody {
    /**
     * Both checks read this field. While it is still null it is not a Package, so it goes straight
     * into the comparison.
     */
    Object eingabeWert;
    /**
     * The selector 19 is the key that match0 and apply0 switch on, and it must stay equal to their
     * case labels.
     */
    final ModuleMethod lessThanMethod = new ModuleMethod(this, 19, null, 0);
    final ModuleMethod moreThanMethod = new ModuleMethod(this, 20, null, 0);

    /**
     * Compares the stored value against Eingabe.zeroValue with numeric less-than; a Package value
     * is treated as an unbound variable and raises a runtime error instead.
     */
    Object lessThan() throws Throwable {
        return runtime.callYailPrimitive(Scheme.numLss, LList.list2(this.eingabeWert instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Eingabe.wertVar), " is not bound in the current context"), "Unbound Variable") : this.eingabeWert, Eingabe.zeroValue), Eingabe.kreditbetragLessThanTypes, "<");
    }

    /**
     * Compares the stored value against Eingabe.kreditbetragMaxValue with numeric greater-than,
     * reporting an unbound variable the same way as lessThan.
     */
    Object moreThan() throws Throwable {
        return runtime.callYailPrimitive(Scheme.numGrt, LList.list2(this.eingabeWert instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Eingabe.wertVar), " is not bound in the current context"), "Unbound Variable") : this.eingabeWert, Eingabe.kreditbetragMaxValue), Eingabe.kreditbetragMoreThanTypes, ">");
    }

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 19:
            case 20:
                // Recording the method and resetting pc to 0 reports a match, so the call context
                // can apply the method afterwards.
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
            case 19:
                return lessThan();
            case 20:
                return moreThan();
            default:
                return super.apply0(moduleMethod);
        }
    }
}
