// Stand-in for the component library's YailRuntimeError: an error that a screen shows to the user
// under its error type.
package com.google.appinventor.components.runtime.errors;

/**
 * Unlike the library's class, this does not extend RuntimeError.
 */
public class YailRuntimeError extends RuntimeException {
  private final String errorType;

  public YailRuntimeError(String message, String errorType) {
    super(message);
    this.errorType = errorType;
  }

  public String getErrorType() {
    return errorType;
  }
}
