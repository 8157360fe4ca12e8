// A plain stand-in for a browser's applet viewer, which none of these machines has: it loads an
// applet by its class name into a frame and does the host's part, nothing more.
package host;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class AppletHost implements AppletStub {

  /** Usage: AppletHost APPLET_CLASS_NAME */
  public static void main(String[] _args) throws Exception {
    Applet applet = (Applet) Class.forName(_args[0]).getDeclaredConstructor().newInstance();
    applet.setStub(new AppletHost());
    JFrame frame = new JFrame(_args[0]);
    frame.add(applet);
    frame.setSize(500, 422); // the size the applet's page gives it
    frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        applet.stop();
        applet.destroy();
      }
    });
    applet.init();
    applet.start();
    frame.setVisible(true);
  }

  /**
   * Always true here; a browser's stub reports false before start and after stop.
   */
  public boolean isActive() { return true; }

  /** The code base is the current folder */
  public URL getCodeBase() {
    try { return new File(".").getAbsoluteFile().toURI().toURL(); }
    catch (MalformedURLException exc) { throw new IllegalStateException(exc); }
  }

  public URL getDocumentBase() { return getCodeBase(); }
  public String getParameter(String _name) { return null; }
  public AppletContext getAppletContext() { return null; }
  public void appletResize(int _width, int _height) { }
}
