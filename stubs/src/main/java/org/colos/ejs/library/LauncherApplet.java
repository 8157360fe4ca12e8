// Small stand-in for the simulation runtime's LauncherApplet (org.colos.ejs.library), which no
// registry here serves: the applet base that holds a model, its simulation and its view.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Frame;

public class LauncherApplet extends javax.swing.JApplet {
  public Model _model = null;
  public Simulation _simulation = null;
  public View _view = null;

  /** The frame that holds the applet, or null while it is in none */
  public Frame getParentFrame() {
    for (Component c = getParent(); c != null; c = c.getParent()) {
      if (c instanceof Frame) return (Frame) c;
    }
    return null;
  }
}
