/*
 * Dispatches Kawa procedure calls for DiagrammZinsStuktur by selector and arity. The matchN method
 * for the call's arity tests the arguments, stores them in the CallContext and returns 0, or
 * returns a negative code for the first bad argument. The applyN method of the same arity then
 * casts the arguments again, turns a failed cast into WrongType, and forwards either to the form
 * in $main or to a static member of DiagrammZinsStuktur. Selectors the frame does not list fall
 * through to ModuleBody.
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

/**
 * Routes Kawa procedure calls to DiagrammZinsStuktur by the selector numbers its constructor gives
 * (3 to 51); each selector's arity and argument checks live in the matchN method and its body in
 * the applyN method of the same arity, so a selector added to one must be added to the other.
 */
public class DiagrammZinsStuktur$frame extends ModuleBody {
    /**
     * The form that every instance body is called on. It is assigned from outside this class, so
     * an apply case that uses it throws NullPointerException until then.
     */
    DiagrammZinsStuktur $main;

    /**
     * Selector 12 takes any four values. Selectors 17 and 18 test one argument at a time and store
     * each value as soon as it passes, so a failure returns before proc and pc are set.
     */
    public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 12:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                // pc holds the count of stored values, here 4, and a return of 0 reports a match.
                callContext.pc = 4;
                return 0;
            case 17:
                if (!(arg1 instanceof Component)) {
                    // The failure codes count up by argument position, from -786431 for the first
                    // to -786428 for the fourth, so the caller learns which argument had the wrong
                    // type.
                    return -786431;
                }
                callContext.value1 = arg1;
                if (!(arg2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = arg3;
                if (!(arg4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 18:
                if (!(arg1 instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                if (!(arg2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = arg2;
                // The flag is stored without a type test: anything but Boolean.FALSE counts as true.
                callContext.value3 = arg3;
                if (!(arg4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                // Selectors not listed here are left to the ModuleBody default.
                return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
        }
    }

    /**
     * Selector 12 hands all four values to addToComponents and returns Values.empty. Selector 17
     * returns the dispatch outcome as a Boolean.
     */
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (moduleMethod.selector) {
            case 12:
                this.$main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 17: {
                Component component;
                try {
                    // A cast failure becomes a WrongType that names dispatchEvent and the
                    // argument's position, 1 here and 4 below.
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // arg2 and arg3 are cast without a guard, because match4 has already tested them
                // as Strings. The Java boolean is boxed to Boolean.TRUE or Boolean.FALSE.
                return this.$main.dispatchEvent(component, (String) arg2, (String) arg3, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 18: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                }
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                }
                // dispatchGenericEvent gives no result, so the case answers Values.empty.
                this.$main.dispatchGenericEvent(component, (String) arg2, arg3 != Boolean.FALSE, args);
                return Values.empty;
            }
            default:
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * Selector 36, the chart's EntryClick handler, takes any three values without type tests.
     */
    public int match3(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, CallContext callContext) {
        if (moduleMethod.selector == 36) {
            callContext.value1 = value1;
            callContext.value2 = value2;
            callContext.value3 = value3;
            callContext.proc = moduleMethod;
            // pc is set to 3, the number of values stored.
            callContext.pc = 3;
            return 0;
        }
        return super.match3(moduleMethod, value1, value2, value3, callContext);
    }

    public Object apply3(ModuleMethod moduleMethod, Object value1, Object value2, Object value3) throws Throwable {
        if (moduleMethod.selector == 36) {
            // The handler's return value is passed back unchanged.
            return this.$main.myChart$EntryClick(value1, value2, value3);
        }
        return super.apply3(moduleMethod, value1, value2, value3);
    }

    /**
     * Selectors 6, 7 and 10 reject a non-Symbol first argument; selector 7 also takes one argument
     * (see match1), the second one being the default value.
     */
    public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 6:
            case 7:
            case 10:
                // Only the first argument is tested, since only it is cast to Symbol in apply2;
                // the second may be any value.
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            // Selectors 11, 13 and 19 accept any two values.
            case 11:
            case 13:
            case 19:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, arg1, arg2, callContext);
        }
    }

    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        switch (moduleMethod.selector) {
            case 6:
                // symbol() casts the first argument and names the Scheme procedure in the
                // WrongType it throws on failure.
                this.$main.addToFormEnvironment(symbol(arg1, "add-to-form-environment"), arg2);
                return Values.empty;
            case 7:
                // Selector 7 also appears in apply1. The number of arguments in the call decides
                // which overload of lookupInFormEnvironment runs.
                return this.$main.lookupInFormEnvironment(symbol(arg1, "lookup-in-form-environment"), arg2);
            case 10:
                this.$main.addToGlobalVarEnvironment(symbol(arg1, "add-to-global-var-environment"), arg2);
                return Values.empty;
            case 11:
                this.$main.addToEvents(arg1, arg2);
                return Values.empty;
            case 13:
                this.$main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 19:
                // The handler found is returned as is.
                return this.$main.lookupHandler(arg1, arg2);
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    /**
     * Each accepted case breaks to the shared tail below. A failed test returns before anything is
     * stored.
     */
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        switch (moduleMethod.selector) {
            // Bundle is tested because apply1 casts to it for onCreate.
            case 4:
                if (!(arg1 instanceof Bundle)) {
                    return -786431;
                }
                break;
            case 7:
            case 9:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                break;
            // These selectors accept any value.
            case 3:
            case 5:
            case 14:
            case 15:
            case 16:
                break;
            default:
                return super.match1(moduleMethod, arg1, callContext);
        }
        // This shared success path stores the value, records one argument and reports a match.
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }

    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        switch (moduleMethod.selector) {
            case 3:
                return this.$main.getSimpleName(arg1);
            case 4: {
                Bundle bundle;
                try {
                    bundle = (Bundle) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, arg1);
                }
                this.$main.onCreate(bundle);
                return Values.empty;
            }
            case 5:
                this.$main.androidLogForm(arg1);
                return Values.empty;
            case 7:
                // This is the one-argument form of the lookup; the two-argument form is in apply2.
                return this.$main.lookupInFormEnvironment(symbol(arg1, "lookup-in-form-environment"));
            case 9:
                // The result is boxed to Boolean.TRUE or Boolean.FALSE for the Scheme side.
                return this.$main.isBoundInFormEnvironment(symbol(arg1, "is-bound-in-form-environment"))
                    ? Boolean.TRUE : Boolean.FALSE;
            case 14:
                this.$main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 15:
                this.$main.sendError(arg1);
                return Values.empty;
            case 16:
                this.$main.processException(arg1);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, arg1);
        }
    }

    /**
     * Every zero-argument selector is accepted unconditionally.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        int selector = moduleMethod.selector;
        // Accepts 20 to 51 except 36, which is the three-argument selector matched in match3. For
        // example, selector 36 called with no arguments falls through to super.match0.
        if (selector >= 20 && selector <= 51 && selector != 36) {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        }
        return super.match0(moduleMethod, callContext);
    }

    /**
     * Zero-argument dispatch: the global-variable thunks, the procedures and the components'
     * property thunks are static members of the form class (each REPL twin one selector before its
     * compiled one), the event handlers are called on the form through $main.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 20:
                // Static members need no instance, so these cases do not touch $main. $define,
                // Initialize, BackPressed and the three button handlers do.
                return DiagrammZinsStuktur.nullValueInit();
            case 21:
                // $define has no result, so the case returns Values.empty.
                this.$main.$define();
                return Values.empty;
            case 22:
                return DiagrammZinsStuktur.screenTitelInit();
            case 23:
                return DiagrammZinsStuktur.laufzeitTextInit();
            case 24:
                return DiagrammZinsStuktur.drawDiagrammRepl();
            case 25:
                return DiagrammZinsStuktur.drawDiagramm();
            case 26:
                return DiagrammZinsStuktur.drawDiagrammInit();
            case 27:
                return DiagrammZinsStuktur.formPropertiesInit();
            case 28:
                // Event handlers run on the form instance and return whatever the handler returns.
                return this.$main.DiagrammZinsStuktur$Initialize();
            case 29:
                return this.$main.DiagrammZinsStuktur$BackPressed();
            case 30:
                return DiagrammZinsStuktur.verticalArrangement2InitRepl();
            case 31:
                return DiagrammZinsStuktur.verticalArrangement2Init();
            case 32:
                return DiagrammZinsStuktur.horizontalArrangement5InitRepl();
            case 33:
                return DiagrammZinsStuktur.horizontalArrangement5Init();
            case 34:
                return DiagrammZinsStuktur.myChartInitRepl();
            case 35:
                return DiagrammZinsStuktur.myChartInit();
            case 37:
                return DiagrammZinsStuktur.chartDataInitRepl();
            case 38:
                return DiagrammZinsStuktur.chartDataInit();
            case 39:
                return DiagrammZinsStuktur.horizontalArrangement41InitRepl();
            case 40:
                return DiagrammZinsStuktur.horizontalArrangement41Init();
            case 41:
                return DiagrammZinsStuktur.horizontalArrangement7InitRepl();
            case 42:
                return DiagrammZinsStuktur.horizontalArrangement7Init();
            case 43:
                return DiagrammZinsStuktur.horizontalArrangement2InitRepl();
            case 44:
                return DiagrammZinsStuktur.horizontalArrangement2Init();
            case 45:
                return DiagrammZinsStuktur.btnBackInitRepl();
            case 46:
                return DiagrammZinsStuktur.btnBackInit();
            case 47:
                return this.$main.btnBack$TouchDown();
            case 48:
                return this.$main.btnBack$TouchUp();
            case 49:
                return this.$main.btnBack$Click();
            case 50:
                return DiagrammZinsStuktur.horizontalArrangement6InitRepl();
            case 51:
                return DiagrammZinsStuktur.horizontalArrangement6Init();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Shared cast for the Symbol-taking selectors. A non-Symbol raises WrongType with the given
     * procedure name and argument position 1.
     */
    private static Symbol symbol(Object value, String procedure) {
        try {
            return (Symbol) value;
        } catch (ClassCastException e) {
            throw new WrongType(e, procedure, 1, value);
        }
    }
}
