// Small stand-in for the physics library's GeneralStateEvent (org.opensourcephysics.numerics), which
// no registry here serves: an event on the state of an ODE.
package org.opensourcephysics.numerics;

public interface GeneralStateEvent {
}
