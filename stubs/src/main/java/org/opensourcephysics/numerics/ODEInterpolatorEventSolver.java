// Small stand-in for the physics library's ODEInterpolatorEventSolver (org.opensourcephysics.numerics),
// which no registry here serves: it steps a fixed-step solver over each step in internal steps. The
// stand-in has no state events, so tolerances, interpolation and Zeno listeners play no part in it.
package org.opensourcephysics.numerics;

public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private double stepSize = 0.1, internalStepSize = 0.1;
  private int maximumInternalSteps = 10000;
  private int errorCode = 0;
  private String errorMessage = "";

  public ODEInterpolatorEventSolver(ODESolverInterpolator _solver) { solver = _solver; }

  public ODESolverInterpolator getSolver() { return solver; }

  /** The independent variable is the last entry of the state */
  public double getIndependentVariableValue() {
    double[] state = solver.getODE().getState();
    return state[state.length - 1];
  }

  public void initialize(double _stepSize) {
    setStepSize(_stepSize);
    setInternalStepSize(_stepSize);
    errorCode = 0;
  }

  public void reinitialize() { errorCode = 0; }
  public void userReinitialize() { errorCode = 0; }

  public void setStepSize(double _stepSize) { stepSize = _stepSize; }
  public void setInternalStepSize(double _stepSize) { internalStepSize = _stepSize; }
  public void setMaximumInternalSteps(int _steps) { maximumInternalSteps = _steps; }

  public void removeAllEvents() { }
  public void addZenoEffectListener(ZenoEffectListener _listener) { }
  public void setBestInterpolation(boolean _best) { }
  public void setEstimateFirstStep(boolean _estimate) { }
  public void setEnableExceptions(boolean _enable) { }
  public void setTolerances(double _absolute, double _relative) { }

  public int getErrorCode() { return errorCode; }
  public String getErrorMessage() { return errorMessage; }

  /** Advances the state by the step size, in internal steps, and returns the interval done */
  public double step() {
    errorCode = 0;
    double done = 0;
    for (int n = 0; Math.abs(stepSize - done) > 1.0e-9 * Math.abs(stepSize); n++) {
      if (n == maximumInternalSteps) {
        errorCode = 1;
        errorMessage = "The step could not be done in " + maximumInternalSteps + " internal steps";
        break;
      }
      double left = stepSize - done;
      solver.setStepSize(Math.abs(left) < Math.abs(internalStepSize) ? left : Math.copySign(internalStepSize, left));
      done += solver.internalStep();
    }
    return done;
  }

  /** Takes one internal step and returns it */
  public double maxStep() {
    errorCode = 0;
    solver.setStepSize(internalStepSize);
    return solver.internalStep();
  }
}
