// Small stand-in for the physics library's RK4 (org.opensourcephysics.numerics.rk), which no registry
// here serves: the classic fourth-order Runge-Kutta step.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class RK4 extends ODESolverInterpolator {
  public RK4(ODE _ode) { super(_ode); }

  public double internalStep() {
    double[] state = ode.getState();
    int n = state.length;
    double[] k1 = new double[n], k2 = new double[n], k3 = new double[n], k4 = new double[n], tmp = new double[n];
    ode.getRate(state, k1);
    for (int i = 0; i < n; i++) tmp[i] = state[i] + stepSize / 2 * k1[i];
    ode.getRate(tmp, k2);
    for (int i = 0; i < n; i++) tmp[i] = state[i] + stepSize / 2 * k2[i];
    ode.getRate(tmp, k3);
    for (int i = 0; i < n; i++) tmp[i] = state[i] + stepSize * k3[i];
    ode.getRate(tmp, k4);
    for (int i = 0; i < n; i++) state[i] += stepSize / 6 * (k1[i] + 2 * k2[i] + 2 * k3[i] + k4[i]);
    return stepSize;
  }
}
