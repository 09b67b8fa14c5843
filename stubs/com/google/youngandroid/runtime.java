// Stand-in for the YAIL runtime module com.google.youngandroid.runtime: the primitives, and the
// property, method and environment calls that a screen makes, done on the current form. Values
// are coerced to the type that each call names: number, text or boolean.
package com.google.youngandroid;

import android.content.Intent;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.kawa.lispexpr.LispReader;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.ProcedureN;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import kawa.standard.Scheme;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class runtime extends ModuleBody implements Runnable {
  /** True while the live-testing host builds a screen; the host sets it. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The form that the calls below act on. */
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St;

  public static final Procedure get$Mnstart$Mnvalue = new ProcedureN("get-start-value") {
    @Override
    public Object applyN(Object[] args) {
      return form().startValue();
    }
  };

  public static final Procedure string$Mnreplace$Mnall = new ProcedureN("string-replace-all") {
    @Override
    public Object applyN(Object[] args) {
      return args[0].toString().replace(args[1].toString(), args[2].toString());
    }
  };

  /** Starts the app's screen of that name. */
  public static final Procedure open$Mnanother$Mnscreen = new ProcedureN("open-another-screen") {
    @Override
    public Object applyN(Object[] args) {
      Form form = form();
      form.startActivity(new Intent().setClassName(form, form.getPackageName() + "." + args[0]));
      return Values.empty;
    }
  };

  private static Form form() {
    return (Form) $Stthis$Mnform$St;
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static Object callYailPrimitive(Object primitive, Object args, Object types, String name) throws Throwable {
    // name is ignored here. In the YAIL runtime, a failed coercion raises an error that names this
    // operation; here the error from coerce names only the value and the type.
    return ((Procedure) primitive).applyN(coerceAll(args, types));
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
    return Invoke.invoke.applyN(coerceAll(args, types, lookupComponent(component), method.toString()));
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    return Invoke.invoke.apply3(lookupComponent(component), property.toString(), coerce(value, type));
  }

  public static Object sanitizeComponentData(Object data) {
    // The YAIL runtime also turns Java lists, arrays and maps from components into YAIL lists and
    // dictionaries; here only character sequences change, to String.
    return data instanceof CharSequence ? data.toString() : data;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object valueIfUnbound) throws Throwable {
    Environment globals = (Environment) SlotGet.field.apply2(form(), "global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : valueIfUnbound;
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
    form().addToGlobalVarEnvironment(name, value);
    return Values.empty;
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    form().addToFormEnvironment(name, value);
  }

  /**
   * Creates the component in its container, stores it in the form's field of that name, binds it
   * and runs its init thunk, FALSE when it has none.
   */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(type, lookupComponent(containerName));
    SlotSet.setField.apply3(form(), name, component);
    addToCurrentFormEnvironment((Symbol) name, component);
    return initThunk == Boolean.FALSE ? Values.empty : Scheme.applyToArgs.apply1(initThunk);
  }

  /**
   * The component bound to name in the current form's environment. The form's own name stands for
   * the form, which under the live-testing host is not bound yet while the screen is built.
   */
  private static Object lookupComponent(Object name) throws Throwable {
    Form form = form();
    boolean formName = name == SlotGet.field.apply2(form, "form$Mnname$Mnsymbol");
    return form.lookupInFormEnvironment((Symbol) name, formName ? form : Boolean.FALSE);
  }

  /** The values that follow head: each of args coerced to the type in the same place of types. */
  private static Object[] coerceAll(Object args, Object types, Object... head) {
    List<Object> values = new ArrayList<>(Arrays.asList(head));
    Iterator<?> type = ((LList) types).iterator();
    for (Object arg : (LList) args) {
      values.add(coerce(arg, type.next()));
    }
    return values.toArray();
  }

  private static Object coerce(Object value, Object type) {
    // Only number, text and boolean are known here. Any other type name, such as any or list,
    // which the YAIL runtime accepts, ends in the error below.
    switch (type.toString()) {
      case "number":
        Object number = value instanceof CharSequence ? LispReader.parseNumber((CharSequence) value, 10) : value;
        if (number instanceof Number) {
          return number;
        }
        break;
      case "text":
        if (value != null) {
          return value.toString();
        }
        break;
      case "boolean":
        if (value instanceof Boolean) {
          return value;
        }
        break;
    }
    throw new YailRuntimeError("The value " + value + " is not of type " + type, "Bad value");
  }
}
