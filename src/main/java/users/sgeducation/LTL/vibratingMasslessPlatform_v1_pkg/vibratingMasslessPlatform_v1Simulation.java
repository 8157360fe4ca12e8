/*
 * Ties a model to its simulation and view: the model is set first because the view's constructor
 * reads it back, and reset() runs last because it updates the view, leaving the model initialized
 * and drawn.
 */
package users.sgeducation.LTL.vibratingMasslessPlatform_v1_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.Simulation;

public class vibratingMasslessPlatform_v1Simulation extends Simulation {

  public vibratingMasslessPlatform_v1Simulation(vibratingMasslessPlatform_v1 _model, String _replaceName, Frame _replaceOwnerFrame, URL _codebase, boolean _offedu) {
    setModel(_model);
    _model._simulation = this;
    _model._view = new vibratingMasslessPlatform_v1View(this, _replaceName, _replaceOwnerFrame);
    setView(_model._view);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    reset();
  }

  public String getMainWindow() { return "drawingFrame"; }

}
