// Small stand-in for the simulation runtime's Model (org.colos.ejs.library), which no registry here
// serves: the base of a model, whose play, pause, step, reset and initialize go to its simulation.
package org.colos.ejs.library;

import org.colos.ejs.library.utils.TranslatorUtil;

public abstract class Model {
  public String[] __theArguments = null;
  public LauncherApplet __theApplet = null;
  static public TranslatorUtil __translatorUtil = null;
  public boolean __shouldBreak = false;

  public Simulation getSimulation() { return _getSimulation(); }

  public void _play() { getSimulation().play(); }
  public void _pause() { getSimulation().pause(); }
  public void _step() { getSimulation().step(); }
  public void _reset() { getSimulation().reset(); }
  public void _initialize() { getSimulation().initialize(); }

  abstract public Simulation _getSimulation();
  abstract public View _getView();
  abstract public void _resetModel();
  abstract public void _initializeModel();
  abstract public void _stepModel();
  abstract public void _updateModel();
  abstract public void _freeMemory();
}
