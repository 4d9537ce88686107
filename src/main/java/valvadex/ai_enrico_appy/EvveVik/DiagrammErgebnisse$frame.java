/*
 * Routes calls on the form's procedure objects to their Java bodies. Each ModuleMethod carries an
 * integer selector. The matchN methods check N arguments and stage them in a CallContext, and the
 * applyN methods switch on the same selector to cast those arguments and call either the
 * DiagrammErgebnisse instance in $main or static members of that class and its two helper frames.
 * A matchN result of 0 means the arguments, the procedure and pc have been stored; a negative
 * result rejects an argument; unknown selectors fall through to ModuleBody. A new procedure needs
 * matching cases in both the matchN and the applyN for its argument count, or it will reach the
 * superclass instead.
 */
package valvadex.ai_enrico_appy.EvveVik;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class DiagrammErgebnisse$frame extends ModuleBody {
    /**
     * Form instance that every instance-level case forwards to; nothing in this class assigns it,
     * so it has to be set before any such selector is applied, or the call fails with a
     * NullPointerException.
     */
    DiagrammErgebnisse $main;

    /**
     * Stages four-argument calls. Selector 14 accepts any values, while 19 and 20 test types left
     * to right and stop at the first mismatch, returning a code that rises by one with the
     * argument position (first -786431, fourth -786428).
     */
    public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 14:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                // pc records how many valueN slots were staged, so the later apply step hands them
                // to apply4.
                callContext.pc = 4;
                return 0;
            case 19:
                // A failed test returns before proc is set, though earlier valueN slots may
                // already hold values from this attempt.
                if (!(arg1 instanceof DiagrammErgebnisse)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                if (!(arg2 instanceof Component)) {
                    return -786430;
                }
                callContext.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = arg3;
                if (!(arg4 instanceof String)) {
                    return -786428;
                }
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 20:
                if (!(arg1 instanceof DiagrammErgebnisse)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                if (!(arg2 instanceof Component)) {
                    return -786430;
                }
                callContext.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = arg3;
                // The fourth argument of selector 20 has no type test here; apply4 checks it only
                // through its cast.
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
        }
    }

    /**
     * Runs four-argument calls. Each argument is cast to the type the target method takes, and a
     * failed cast is rethrown as WrongType with the procedure's runtime name and the 1-based
     * argument position; void targets answer Values.empty.
     */
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (moduleMethod.selector) {
            case 14:
                // Selector 14 passes all four values through without casts.
                this.$main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 19: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                String componentName;
                try {
                    componentName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                String eventName;
                try {
                    eventName = (String) arg3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // The primitive boolean is boxed to the shared Boolean constants rather than a
                // fresh object.
                return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 20: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                }
                String eventName;
                try {
                    eventName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                }
                // Anything other than Boolean.FALSE counts as true
                boolean notAlreadyHandled;
                try {
                    // The comparison is by identity, so null or a separately created Boolean
                    // holding false would both give true.
                    notAlreadyHandled = arg3 != Boolean.FALSE;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 3, arg3);
                }
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                }
                // Nothing is returned from this dispatch, so the procedure yields Values.empty.
                this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            }
            default:
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * Only selector 40 takes three arguments, and the values reach myChart$EntryClick unchanged
     * and uncast.
     */
    public Object apply3(ModuleMethod moduleMethod, Object value1, Object value2, Object value3) throws Throwable {
        if (moduleMethod.selector == 40) {
            return this.$main.myChart$EntryClick(value1, value2, value3);
        }
        return super.apply3(moduleMethod, value1, value2, value3);
    }

    /**
     * Stages three values for selector 40 with no type tests.
     */
    public int match3(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, CallContext callContext) {
        if (moduleMethod.selector == 40) {
            callContext.value1 = value1;
            callContext.value2 = value2;
            callContext.value3 = value3;
            callContext.proc = moduleMethod;
            callContext.pc = 3;
            return 0;
        }
        return super.match3(moduleMethod, value1, value2, value3, callContext);
    }

    /**
     * Runs two-argument calls. Selectors 8, 9 and 12 cast the first argument to Symbol, and the
     * other cases forward both values unchanged.
     */
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        switch (moduleMethod.selector) {
            case 8: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
                this.$main.addToFormEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 9: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                // Selector 9 also appears in apply1; this form passes arg2 as a second argument,
                // so the same procedure accepts one or two arguments.
                return this.$main.lookupInFormEnvironment(symbol, arg2);
            }
            case 12: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
                this.$main.addToGlobalVarEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 13:
                this.$main.addToEvents(arg1, arg2);
                return Values.empty;
            case 15:
                this.$main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 21:
                return this.$main.lookupHandler(arg1, arg2);
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    /**
     * Only selectors 8, 9 and 12 test their first argument, matching the Symbol casts in apply2;
     * the second argument is never tested.
     */
    public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 8:
            case 9:
            case 12:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 13:
                // Selectors 13, 15 and 21 stage both values with no type test.
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 15:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 21:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, arg1, arg2, callContext);
        }
    }

    /**
     * Runs one-argument calls. Most go to $main; 26 and 28 call static list-selection helpers in
     * the two helper frames and do not go through $main.
     */
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        switch (moduleMethod.selector) {
            case 5:
                return this.$main.getSimpleName(arg1);
            case 6: {
                Bundle bundle;
                try {
                    bundle = (Bundle) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, arg1);
                }
                this.$main.onCreate(bundle);
                return Values.empty;
            }
            case 7:
                this.$main.androidLogForm(arg1);
                return Values.empty;
            case 9: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                // One-argument counterpart of selector 9 in apply2.
                return this.$main.lookupInFormEnvironment(symbol);
            }
            case 11: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                }
                // Boxed to the shared Boolean constants, as in apply4.
                return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 16:
                this.$main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 17:
                this.$main.sendError(arg1);
                return Values.empty;
            case 18:
                this.$main.processException(arg1);
                return Values.empty;
            case 26:
                // Selectors 26 and 28 run the same list-item selection; the two helpers differ
                // only in the type descriptor constants they hand to the runtime.
                return DiagrammErgebnisse$frame0.selectRestschuldRepl(arg1);
            case 28:
                return DiagrammErgebnisse$frame1.selectRestschuld(arg1);
            default:
                return super.apply1(moduleMethod, arg1);
        }
    }

    /**
     * Stages one argument. Selectors 9 and 11 require a Symbol, 6 and 18 require a
     * DiagrammErgebnisse, and the remaining selectors accept any value.
     */
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 5:
            case 16:
            case 17:
            case 26:
            case 28:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 6:
                if (!(arg1 instanceof DiagrammErgebnisse)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 7:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 9:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 11:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 18:
                if (!(arg1 instanceof DiagrammErgebnisse)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, arg1, callContext);
        }
    }

    /**
     * Zero-argument dispatch: most selectors call static bodies on the form class, and the rest
     * call instance event handlers through $main.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 22:
                // Static bodies like this one do not go through $main.
                return DiagrammErgebnisse.nullValueBody();
            case 23:
                // Selector 23 runs $define on the instance and returns no value.
                this.$main.$define();
                return Values.empty;
            case 24:
                return DiagrammErgebnisse.screenTitleValue();
            case 25:
                return DiagrammErgebnisse.rechenTabelleValue();
            case 27:
                return DiagrammErgebnisse.drawDiagrammRepl();
            case 29:
                return DiagrammErgebnisse.drawDiagramm();
            case 30:
                return DiagrammErgebnisse.drawDiagrammProcedure();
            case 31:
                return DiagrammErgebnisse.screenPropertiesBody();
            case 32:
                // Selectors 32, 33 and 51 to 53 are instance handlers and depend on $main being
                // set.
                return this.$main.DiagrammErgebnisse$BackPressed();
            case 33:
                return this.$main.DiagrammErgebnisse$Initialize();
            case 34:
                return DiagrammErgebnisse.verticalArrangementBody();
            case 35:
                return DiagrammErgebnisse.verticalArrangementBodyB();
            case 36:
                return DiagrammErgebnisse.horizontalArrangement5Body();
            case 37:
                return DiagrammErgebnisse.horizontalArrangement5BodyB();
            case 38:
                return DiagrammErgebnisse.chartBody();
            case 39:
                return DiagrammErgebnisse.chartBodyB();
            case 41:
                return DiagrammErgebnisse.chartDataBody();
            case 42:
                return DiagrammErgebnisse.chartDataBodyB();
            case 43:
                return DiagrammErgebnisse.horizontalArrangement41Body();
            case 44:
                return DiagrammErgebnisse.horizontalArrangement41BodyB();
            case 45:
                return DiagrammErgebnisse.horizontalArrangement7Body();
            case 46:
                return DiagrammErgebnisse.horizontalArrangement7BodyB();
            case 47:
                return DiagrammErgebnisse.horizontalArrangement2Body();
            case 48:
                return DiagrammErgebnisse.horizontalArrangement2BodyB();
            case 49:
                return DiagrammErgebnisse.btnBackBody();
            case 50:
                return DiagrammErgebnisse.btnBackBodyB();
            case 51:
                return this.$main.btnBack$TouchDown();
            case 52:
                return this.$main.btnBack$TouchUp();
            case 53:
                return this.$main.btnBack$Click();
            case 54:
                return DiagrammErgebnisse.horizontalArrangement6Body();
            case 55:
                return DiagrammErgebnisse.horizontalArrangement6BodyB();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Zero-argument staging has no checks: both case groups only set proc and a pc of 0. The
     * selectors listed here are exactly those handled in apply0, so a new zero-argument body must
     * be added to both switches.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 22:
            case 23:
            case 24:
            case 25:
            case 27:
            case 29:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
