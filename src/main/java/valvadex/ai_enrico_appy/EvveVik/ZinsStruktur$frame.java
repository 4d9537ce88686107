/*
 * Kawa calls the screen's procedures through this frame. Each ModuleMethod made in ZinsStruktur's
 * constructor carries a selector number. The matchN for the call's argument count checks the
 * arguments and, if they fit, stores them in the CallContext with pc set to that count. The applyN
 * of the same count then runs the form method for that selector, either on $main or as a static
 * method of ZinsStruktur. A selector that a method does not handle falls through to ModuleBody's
 * version of the same method.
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
 * Routes Kawa procedure calls to the form by selector number, as DiagrammErgebnisse$frame does;
 * each selector's arity and argument checks live in matchN and its body in applyN of the same
 * arity.
 */
public class ZinsStruktur$frame extends ModuleBody {
    /**
     * Set by the ZinsStruktur constructor right after it creates this frame. Selectors that run
     * instance methods read it on every call, so they need the constructor to have finished. The
     * static bodies, such as selectors 25, 27 to 33, 37, 38, 40 and 41, never touch it.
     */
    ZinsStruktur $main;

    public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
        switch (moduleMethod.selector) {
            // add-to-components takes any four values unchecked; apply4 passes them on as they
            // are.
            case 17:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            // dispatchEvent (22) and dispatchGenericEvent (23) share the checks on the component
            // and the second argument. Only 22 needs its third argument to be a String; for 23 the
            // third is a flag of any type.
            case 22:
            case 23:
                if (!(arg1 instanceof Component)) {
                    // Each rejected position returns its own code, one higher per argument:
                    // -786431 for the first, -786430 for the second, -786429 for the third. This
                    // tells Kawa which argument failed.
                    return -786431;
                }
                callContext.value1 = arg1;
                if (!(arg2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = arg2;
                if (moduleMethod.selector == 22 && !(arg3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = arg3;
                // The fourth argument is not checked here. apply4's cast to Object[] is the only
                // test it gets.
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
        }
    }

    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (moduleMethod.selector) {
            case 17:
                this.$main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 22: {
                Component component;
                try {
                    // These casts repeat match4's checks so that a direct apply4 call still fails
                    // with a WrongType that names the procedure and the argument's position.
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
                // The Java boolean becomes a Boolean object so the caller gets a Scheme value
                // back.
                return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 23: {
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
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                }
                // Only Boolean.FALSE counts as false, as in Scheme. Null, zero or "" in arg3 all
                // reach dispatchGenericEvent as true.
                this.$main.dispatchGenericEvent(component, eventName, arg3 != Boolean.FALSE, args);
                return Values.empty;
            }
            default:
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }

    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        switch (moduleMethod.selector) {
            case 12:
                this.$main.addToFormEnvironment(symbol(arg1, "add-to-form-environment"), arg2);
                return Values.empty;
            case 13:
                // Selector 13 is the two-argument form of lookup-in-form-environment, where arg2
                // is the default for an unbound name. apply1 handles the one-argument form.
                return this.$main.lookupInFormEnvironment(symbol(arg1, "lookup-in-form-environment"), arg2);
            case 15:
                this.$main.addToGlobalVarEnvironment(symbol(arg1, "add-to-global-var-environment"), arg2);
                return Values.empty;
            case 16:
                this.$main.addToEvents(arg1, arg2);
                return Values.empty;
            case 18:
                this.$main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 24:
                // Returns whatever the form environment holds under the event's full name.
                // lookupInFormEnvironment supplies Boolean.FALSE when nothing is bound there.
                return this.$main.lookupHandler(arg1, arg2);
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    /**
     * A failed cast is always reported as argument 1 of the named procedure, because every caller
     * passes its first argument here.
     */
    private static Symbol symbol(Object arg, String procedureName) {
        try {
            return (Symbol) arg;
        } catch (ClassCastException e) {
            throw new WrongType(e, procedureName, 1, arg);
        }
    }

    /** Selectors 12, 13 and 15 reject a non-Symbol first argument before apply2 casts it. */
    public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 12:
            case 13:
            case 15:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                // fall through
            case 16:
            case 18:
            case 24:
                // Selectors 16, 18 and 24 accept any two values; their apply2 bodies take them
                // without a cast.
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, arg1, arg2, callContext);
        }
    }

    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        switch (moduleMethod.selector) {
            case 9:
                return this.$main.getSimpleName(arg1);
            case 10: {
                Bundle bundle;
                try {
                    // Only onCreate (10) casts its argument in apply1; a non-Bundle fails here as
                    // argument 1 of "onCreate".
                    bundle = (Bundle) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, arg1);
                }
                this.$main.onCreate(bundle);
                return Values.empty;
            }
            case 11:
                this.$main.androidLogForm(arg1);
                return Values.empty;
            case 13:
                // The one-argument lookup passes Boolean.FALSE as the default, so an unbound name
                // yields Boolean.FALSE and not an error.
                return this.$main.lookupInFormEnvironment(symbol(arg1, "lookup-in-form-environment"));
            case 14:
                return this.$main.isBoundInFormEnvironment(symbol(arg1, "is-bound-in-form-environment")) ? Boolean.TRUE : Boolean.FALSE;
            case 19:
                this.$main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 20:
                this.$main.sendError(arg1);
                return Values.empty;
            case 21:
                this.$main.processException(arg1);
                return Values.empty;
            case 32:
                // csvZeileEinfuegen is static, so selector 32 works without $main. It is the
                // procedure that the download handler applies to each CSV line.
                return ZinsStruktur.csvZeileEinfuegen(arg1);
            case 36:
                return this.$main.spnDatum$AfterSelecting(arg1);
            default:
                return super.apply1(moduleMethod, arg1);
        }
    }

    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 13:
            case 14:
                // Only the two environment queries need a Symbol; the other one-argument selectors
                // accept any value.
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                // fall through
            case 9:
            case 10:
            case 11:
            case 19:
            case 20:
            case 21:
            case 32:
            case 36:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, arg1, callContext);
        }
    }

    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 25:
                // Selectors 25, 27 to 31, 33, 37, 38, 40 and 41 are the static thunks queued or
                // bound in ZinsStruktur.run. The rest of the cases run event handlers and $define
                // on the form.
                return ZinsStruktur.nullValueBody();
            case 26:
                this.$main.$define();
                return Values.empty;
            case 27:
                return ZinsStruktur.zinsTabelleHtmlValue();
            case 28:
                return ZinsStruktur.laufzeitNamenValue();
            case 29:
                return ZinsStruktur.zeigeZinsTabelleRepl();
            case 30:
                return ZinsStruktur.zeigeZinsTabelle();
            case 31:
                return ZinsStruktur.zeigeZinsTabelleProcedure();
            case 33:
                return ZinsStruktur.screenPropertiesBody();
            case 34:
                return this.$main.ZinsStruktur$BackPressed();
            case 35:
                return this.$main.ZinsStruktur$Initialize();
            case 37:
                return ZinsStruktur.btnDiagrammBody();
            case 38:
                return ZinsStruktur.btnDiagrammBodyB();
            case 39:
                return this.$main.btnDiagramm$Click();
            case 40:
                return ZinsStruktur.btnImportBody();
            case 41:
                return ZinsStruktur.btnImportBodyB();
            case 42:
                return this.$main.btnImport$Click();
            case 43:
                return this.$main.myDownload$DownloadCompleted();
            default:
                return super.apply0(moduleMethod);
        }
    }

    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 33:
            case 34:
            case 35:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
                // A call without arguments has nothing to check or store, so only the procedure
                // and pc = 0 are recorded.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
