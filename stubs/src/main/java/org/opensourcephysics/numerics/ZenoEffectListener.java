// Small stand-in for the physics library's ZenoEffectListener (org.opensourcephysics.numerics), which
// no registry here serves: told when events pile up at one instant.
package org.opensourcephysics.numerics;

public interface ZenoEffectListener {
  boolean zenoEffectAction(GeneralStateEvent _event, double[] _state);
}
