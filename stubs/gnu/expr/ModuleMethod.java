// Stand-in for gnu.expr.ModuleMethod, which Kawa 3.1.1 no longer has: a procedure that hands each
// call back to its module frame, where the selector names the body that runs.
package gnu.expr;

import gnu.mapping.ProcedureN;
import gnu.mapping.WrongArguments;

public class ModuleMethod extends ProcedureN {
  /** A module frame: it runs the body that a method's selector names. */
  public interface Frame {
    Object applyN(ModuleMethod method, Object[] args) throws Throwable;
  }

  /**
   * In Kawa this field is a ModuleBody; here it is any Frame, and no ModuleBody needs to stand
   * behind it.
   */
  public final Frame module;
  public final int selector;
  private final int numArgs;

  /** numArgs packs the argument counts as (max << 12) | min. */
  public ModuleMethod(Frame module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.numArgs = numArgs;
    setSymbol(name);
  }

  @Override
  public int numArgs() {
    return numArgs;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    if (args.length < (numArgs & 0xfff) || args.length > numArgs >> 12) {
      throw new WrongArguments(this, args.length);
    }
    return module.applyN(this, args);
  }
}
