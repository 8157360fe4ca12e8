// Small stand-in for the physics library's EulerRichardson (org.opensourcephysics.numerics.rk), which
// no registry here serves: the second-order midpoint step.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class EulerRichardson extends ODESolverInterpolator {
  public EulerRichardson(ODE _ode) { super(_ode); }

  public double internalStep() {
    double[] state = ode.getState(), rate = new double[state.length], mid = new double[state.length];
    ode.getRate(state, rate);
    for (int i = 0; i < state.length; i++) mid[i] = state[i] + stepSize / 2 * rate[i];
    ode.getRate(mid, rate);
    for (int i = 0; i < state.length; i++) state[i] += stepSize * rate[i];
    return stepSize;
  }
}
