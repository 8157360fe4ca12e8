// Small stand-in for the physics library's EJSODE (org.opensourcephysics.numerics), which no registry
// here serves: an ODE of a model, with its solver.
package org.opensourcephysics.numerics;

public interface EJSODE extends ODE {
  void initializeSolver();
  ODEInterpolatorEventSolver getEventSolver();
  void setSolverClass(Class<?> _class);
  String setSolverClass(String _className);
}
