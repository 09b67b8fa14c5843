/*
 * Routes every call of a Screen3 procedure object back into Screen3 code. Each ModuleMethod
 * carries a selector number, and applyN switches on it to run either an instance method of $main
 * or a static body of Screen3, taking the arguments by position from the array. Calls whose target
 * returns nothing give Values.empty, so a caller always gets an object back. $main has to be set
 * before any instance selector is applied; the static bodies run without it.
 */
package valvadex.ai_wolf199245.MUSALetterario;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Screen3's module frame: each of Screen3's ModuleMethods hands its call back here, and its
 * selector names the method of $main that runs.
 */
public class Screen3$frame implements ModuleMethod.Frame {
  /**
   * The screen whose instance methods and event handlers the instance selectors run; left null,
   * any of those selectors throws a NullPointerException.
   */
  public Screen3 $main;

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    // The numbers here must be the ones the ModuleMethods were made with. The casts rely on
    // callers passing arguments of the right types, so a wrong type gives a ClassCastException
    // instead of a Scheme error.
    switch (method.selector) {
      case 1: $main.androidLogForm(args[0]); return Values.empty;
      case 2: $main.addToFormEnvironment((Symbol) args[0], args[1]); return Values.empty;
      // One selector serves both arities. With one argument the one-argument overload runs; with
      // two, args[1] is the value given back when the name is not bound.
      case 3: return args.length == 1 ? $main.lookupInFormEnvironment((Symbol) args[0])
          : $main.lookupInFormEnvironment((Symbol) args[0], args[1]);
      case 5: return $main.isBoundInFormEnvironment((Symbol) args[0]);
      case 6: $main.addToGlobalVarEnvironment((Symbol) args[0], args[1]); return Values.empty;
      case 7: $main.addToEvents(args[0], args[1]); return Values.empty;
      case 8: $main.addToComponents(args[0], args[1], args[2], args[3]); return Values.empty;
      case 9: $main.addToGlobalVars(args[0], args[1]); return Values.empty;
      case 10: $main.addToFormDoAfterCreation(args[0]); return Values.empty;
      case 11: $main.sendError(args[0]); return Values.empty;
      case 12: $main.processException(args[0]); return Values.empty;
      // dispatchEvent is called with its exact parameter types, so args[3] must already be an
      // Object[] and not a Scheme list.
      case 13: return $main.dispatchEvent((Component) args[0], (String) args[1], (String) args[2], (Object[]) args[3]);
      case 14: return $main.lookupHandler(args[0], args[1]);
      // Static bodies such as this one and the Init bodies below build values without touching
      // $main.
      case 15: return Screen3.nullValueBody();
      case 16: $main.$define(); return Values.empty;
      case 17: return Screen3.nameValueBody();
      case 18: return Screen3.screenPropertiesBody();
      case 19: return $main.Screen3$Initialize();
      case 20: return $main.Screen3$BackPressed();
      case 21: return Screen3.horizontalArrangementInitReplBody();
      case 22: return Screen3.horizontalArrangementInitBody();
      case 23: return Screen3.lblHiddenInitReplBody();
      case 24: return Screen3.lblHiddenInitBody();
      case 25: return Screen3.butPlayInitReplBody();
      case 26: return Screen3.butPlayInitBody();
      case 27: return $main.But_Play$Click();
      case 28: return Screen3.butStopInitReplBody();
      case 29: return Screen3.butStopInitBody();
      case 30: return $main.But_Stop$Click();
      case 31: return Screen3.butIndiceInitReplBody();
      case 32: return Screen3.butIndiceInitBody();
      case 33: return $main.But_Indice$Click();
      case 34: return Screen3.butMappaInitReplBody();
      case 35: return Screen3.butMappaInitBody();
      case 36: return $main.But_Mappa$Click();
      case 37: return Screen3.lblTitoloInitReplBody();
      case 38: return Screen3.lblTitoloInitBody();
      case 39: return Screen3.txtDescrizioneInitReplBody();
      case 40: return Screen3.txtDescrizioneInitBody();
      case 41: return Screen3.txtDescrizione2InitReplBody();
      case 42: return Screen3.txtDescrizione2InitBody();
      // Both GotText handlers get the read text as their only argument; the File component
      // delivers it as a String.
      case 43: return $main.File_Opere$GotText(args[0]);
      case 44: return Screen3.playerInitReplBody();
      case 45: return Screen3.playerInitBody();
      case 46: return $main.File_Opere2$GotText(args[0]);
      // Any selector that has no case here, including a number between the listed ones, ends in
      // this exception and never in a silent empty result.
      default: throw new IllegalArgumentException("Screen3 has no method with selector " + method.selector);
    }
  }
}
