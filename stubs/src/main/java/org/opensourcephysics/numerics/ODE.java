// Small stand-in for the physics library's ODE (org.opensourcephysics.numerics), which no registry
// here serves: a system of ordinary differential equations on a state array.
package org.opensourcephysics.numerics;

public interface ODE {
  double[] getState();
  void getRate(double[] _state, double[] _rate);
}
