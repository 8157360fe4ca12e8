/*
 * Runs the applet under AppletHost inside a host frame and in none, and builds the model pane
 * inside a host frame; each check presses real controls found by name and reads the model's
 * fields.
 */
package users.sgeducation.LTL.vibratingMasslessPlatform_v1_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFrame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import host.AppletHost;

/** Jobs 8 and 9: the applet in a host, and the model pane in another program's window */
class vibratingMasslessPlatform_v1AppletTest {
  private final JFrame host = new JFrame();
  private final vibratingMasslessPlatform_v1Applet applet = new vibratingMasslessPlatform_v1Applet();

  private vibratingMasslessPlatform_v1 model() { return (vibratingMasslessPlatform_v1) applet._model; }

  /**
   * Depth-first search by component name; names come from addElement, and null means no match
   * anywhere below.
   */
  private static Component find(Container _in, String _name) {
    for (Component c : _in.getComponents()) {
      if (_name.equals(c.getName())) return c;
      Component found = c instanceof Container ? find((Container) c, _name) : null;
      if (found != null) return found;
    }
    return null;
  }

  @AfterEach void close() {
    host.dispose();
    // drawingFrame is a JFrame only when the applet opened its own window; inside the host it
    // names the content panel, which goes with the host.
    if (applet._view != null && applet._view.getComponent("drawingFrame") instanceof JFrame) ((JFrame) applet._view.getComponent("drawingFrame")).dispose();
  }

  @Test void appletInAFrameShowsTheSimulationThere() {
    applet.setStub(new AppletHost());
    host.add(applet);
    applet.init();
    Component content = applet._view.getComponent("drawingFrame");
    assertSame(host.getContentPane(), content);
    ((AbstractButton) find(host.getContentPane(), "StepFwd")).doClick();
    // One step from t = 0 advances time by exactly dt.
    assertEquals(model().dt, model().t, 1e-12);
  }

  @Test void appletWithoutAFrameOpensItsOwnWindow() {
    applet.setStub(new AppletHost());
    applet.init();
    Component window = applet._view.getComponent("drawingFrame");
    assertTrue(window instanceof JFrame && window.isShowing());
  }

  @Test void stopEndsTheSimulation() throws Exception {
    applet.setStub(new AppletHost());
    host.add(applet);
    applet.init();
    AbstractButton play = (AbstractButton) applet._view.getComponent("playPauseButton");
    play.doClick();
    // After stop the simulation is expected to stay ended: the play and step that follow must
    // neither restart the timer nor move t.
    applet.stop();
    assertFalse(applet._simulation.isPlaying());
    play.doClick();
    ((AbstractButton) applet._view.getComponent("StepFwd")).doClick();
    double t = model().t;
    // 150 ms spans several 50 ms ticks of the simulation's timer, so any step it ran would show in
    // t.
    Thread.sleep(150);
    assertFalse(applet._simulation.isPlaying());
    assertEquals(t, model().t);
  }

  @Test void modelPaneHoldsTheDrawingAndControlsAndRuns() throws Exception {
    JComponent pane = vibratingMasslessPlatform_v1.getModelPane(new String[0], host);
    Component drawing = find(pane, "drawingPanel");
    assertNotNull(drawing);
    // getModelPane returns only a component, so the model is reached through the drawing panel's
    // hidden reference to its enclosing view.
    java.lang.reflect.Field view = drawing.getClass().getDeclaredField("this$0");
    view.setAccessible(true);
    vibratingMasslessPlatform_v1 model = ((vibratingMasslessPlatform_v1View) view.get(drawing))._model;
    ((AbstractButton) find(pane, "StepFwd")).doClick();
    assertEquals(model.dt, model.t, 1e-12);
    assertNotNull(find(pane, "playPauseButton"));
    assertNotNull(find(pane, "verticalPositionSlider"));
  }
}
