// Small stand-in for the physics library's OSPRuntime (org.opensourcephysics.display), which no
// registry here serves: the tool flags, the look and feel and the launcher mode.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  static public boolean loadTranslatorTool = true;
  static public boolean loadVideoTool = true;
  static public boolean loadDataTool = true;
  static public boolean loadExportTool = true;
  static private boolean launcherMode = false;

  /** Sets Swing's look and feel: an installed one by its name, "SYSTEM", "CROSS_PLATFORM", or a class name */
  static public void setLookAndFeel(boolean _decorateWindows, String _name) {
    JFrame.setDefaultLookAndFeelDecorated(_decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(_decorateWindows);
    String className = _name;
    if ("SYSTEM".equals(_name)) className = UIManager.getSystemLookAndFeelClassName();
    else if ("CROSS_PLATFORM".equals(_name)) className = UIManager.getCrossPlatformLookAndFeelClassName();
    else for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(_name)) className = info.getClassName();
    }
    try { UIManager.setLookAndFeel(className); }
    catch (Exception exc) { System.err.println("Look and feel not found: " + _name); }
  }

  static public void setLauncherMode(boolean _launcher) { launcherMode = _launcher; }
  static public boolean isLauncherMode() { return launcherMode; }
}
