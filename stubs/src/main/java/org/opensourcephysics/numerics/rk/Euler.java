// Small stand-in for the physics library's Euler (org.opensourcephysics.numerics.rk), which no registry
// here serves: the first-order Euler step.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class Euler extends ODESolverInterpolator {
  public Euler(ODE _ode) { super(_ode); }

  public double internalStep() {
    double[] state = ode.getState(), rate = new double[state.length];
    ode.getRate(state, rate);
    for (int i = 0; i < state.length; i++) state[i] += stepSize * rate[i];
    return stepSize;
  }
}
