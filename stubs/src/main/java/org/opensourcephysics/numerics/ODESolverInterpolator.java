// Small stand-in for the physics library's ODESolverInterpolator (org.opensourcephysics.numerics),
// which no registry here serves: the base of a fixed-step solver that steps its ODE's state in place.
package org.opensourcephysics.numerics;

public abstract class ODESolverInterpolator {
  protected final ODE ode;
  protected double stepSize = 0.1;

  protected ODESolverInterpolator(ODE _ode) { ode = _ode; }

  public ODE getODE() { return ode; }
  public void setStepSize(double _stepSize) { stepSize = _stepSize; }
  public double getInternalStepSize() { return stepSize; }

  /** Takes one step of the step size on the ODE's state, in place, and returns it */
  abstract public double internalStep();
}
