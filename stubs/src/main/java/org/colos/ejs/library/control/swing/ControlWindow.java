// Small stand-in for the simulation runtime's ControlWindow (org.colos.ejs.library.control.swing),
// which no registry here serves: shows the view's windows, holding them back while keepHidden is on.
package org.colos.ejs.library.control.swing;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.EjsControl;

public class ControlWindow {
  static private boolean keepHidden = false;
  static private final List<Window> waiting = new ArrayList<Window>();

  static public void setKeepHidden(boolean _hidden) {
    keepHidden = _hidden;
    if (_hidden) return;
    for (Window window : waiting) show(window);
    waiting.clear();
  }

  /** Shows the window on the default screen, when that screen exists, or later if windows are kept hidden */
  static public void show(Window _window) {
    if (keepHidden) {
      waiting.add(_window);
      return;
    }
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.getDefaultScreen();
    if (screen >= 0 && screen < screens.length) {
      Rectangle bounds = screens[screen].getDefaultConfiguration().getBounds();
      _window.setLocation(bounds.x, bounds.y);
    }
    _window.setVisible(true);
  }
}
