// Small stand-in for the simulation runtime's Simulation (org.colos.ejs.library), which no registry
// here serves: runs a model on a Swing timer and keeps its view up to date.
package org.colos.ejs.library;

import javax.swing.Timer;

public abstract class Simulation {
  static private String pathToLibrary = null;
  private Model model = null;
  private View view = null;
  private int stepsPerDisplay = 1;
  private boolean ended = false;
  // About 20 frames a second
  private final Timer timer = new Timer(50, e -> {
    for (int i = 0; i < stepsPerDisplay && !ended; i++) model._stepModel();
    update();
  });

  public void setModel(Model _model) { model = _model; }
  public Model getModel() { return model; }
  public void setView(View _view) { view = _view; }
  public View getView() { return view; }
  public void setStepsPerDisplay(int _steps) { stepsPerDisplay = _steps; }

  public void play() {
    if (!ended) timer.start();
    view.update();
  }

  public void pause() {
    timer.stop();
    view.update();
  }

  public boolean isPlaying() { return timer.isRunning(); }

  public void step() {
    if (ended) return;
    model._stepModel();
    update();
  }

  public void reset() {
    timer.stop();
    model._resetModel();
    model._initializeModel();
    update();
  }

  public void initialize() {
    model._initializeModel();
    update();
  }

  public void update() {
    model._updateModel();
    view.update();
  }

  public void onExit() {
    pause();
    model._freeMemory();
  }

  public void setEnded() {
    ended = true;
    timer.stop();
  }

  abstract public String getMainWindow();

  /** The stand-in reads no state files from the arguments. */
  public void processArguments(String[] _args) { }

  /** The stand-in has no connection to an external application to start. */
  public void initEmersion() { }

  static public void setPathToLibrary(String _path) { pathToLibrary = _path; }

  static public String getEjsString(String _key) {
    switch (_key) {
      case "ODEError.Continue": return "The ODE solver reported an error. Ignore further errors?";
      case "Error": return "Error";
      default: return _key;
    }
  }
}
