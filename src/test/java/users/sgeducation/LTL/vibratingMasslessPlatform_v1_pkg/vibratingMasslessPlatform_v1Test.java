/*
 * Drives the program as a user would, through controls looked up by name in the view: press clicks
 * a button and slide moves a slider, whose listener writes the model synchronously. Each test
 * builds its own model with empty arguments; close pauses it so the timer stops stepping, then
 * disposes its frame.
 */
package users.sgeducation.LTL.vibratingMasslessPlatform_v1_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.UIManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Jobs 1 to 7: the program as main builds it, driven through the view's own controls */
class vibratingMasslessPlatform_v1Test {
  private vibratingMasslessPlatform_v1 model;

  private vibratingMasslessPlatform_v1 start() {
    return model = new vibratingMasslessPlatform_v1(new String[0]);
  }

  private void press(String _name) { ((AbstractButton) model._view.getComponent(_name)).doClick(); }
  private void slide(String _name, int _value) { ((JSlider) model._view.getComponent(_name)).setValue(_value); }
  private void steps(int _n) { for (int i = 0; i < _n; i++) press("StepFwd"); }

  @AfterEach void close() {
    // model stays null in the test that starts through main, which closes its own window.
    if (model == null) return;
    model._pause();
    ((JFrame) model._view.getComponent("drawingFrame")).dispose();
  }

  @Test void mainOpensTheWindowWithItsOptions() throws Exception {
    // Launcher mode makes the view's close handler dispose the window without System.exit, which
    // would end the test run.
    System.setProperty("org.osp.launcher", "true");
    vibratingMasslessPlatform_v1.main(new String[] { "-_lookAndFeel", "Metal", "-_doNotDecorateWindows" });
    // The frame is found by the name drawingFrame that addElement gave it.
    Frame frame = Arrays.stream(Frame.getFrames()).filter(f -> f.isShowing() && "drawingFrame".equals(f.getName())).findFirst().orElseThrow();
    assertEquals("Metal", UIManager.getLookAndFeel().getName());
    assertFalse(JFrame.isDefaultLookAndFeelDecorated());
    frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
    assertFalse(frame.isDisplayable(), "in launcher mode closing disposes the window and the JVM goes on");
  }

  @Test void startDisplacementSliderMovesThePlatformWhileAdjusting() {
    start();
    JSlider slider = (JSlider) model._view.getComponent("verticalPositionSlider");
    // Slider value 5 is 0.5 m: while adjusting the platform moves there, and the particle sits one
    // size above it.
    slide("verticalPositionSlider", 5);
    assertEquals(0.5, model.yStart, 1e-12);
    assertEquals(0.5, model.yPlatform, 1e-12);
    assertEquals(0.5 + model.size, model.yObj, 1e-12);
    // Play clears adjust, which keeps the slider disabled even after pause; only reset enables it
    // again.
    press("playPauseButton");
    press("playPauseButton");
    assertFalse(slider.isEnabled());
    press("resetButton");
    assertTrue(slider.isEnabled());
  }

  @Test void springConstantSliderSetsKAndThePlatformMoves() {
    start();
    slide("verticalPositionSlider", 5);
    steps(2);
    assertEquals(0.5, model.yPlatform, 1e-12, "with k = 0 the platform never moves");
    slide("springConstantSlider", 1000);
    assertEquals(1000, model.k);
    steps(2);
    assertTrue(model.yPlatform < 0.5);
  }

  @Test void playRunsAndPauseStops() throws Exception {
    start();
    AbstractButton button = (AbstractButton) model._view.getComponent("playPauseButton");
    press("playPauseButton");
    assertTrue(model._simulation.isPlaying());
    assertFalse(model.adjust);
    assertEquals("Pause", button.getText());
    // Waits up to 40 × 50 ms = 2 s for the timer's first step.
    for (int i = 0; i < 40 && model.t == 0; i++) Thread.sleep(50);
    press("playPauseButton");
    assertEquals("Play", button.getText());
    double t = model.t;
    // 200 ms covers about four 50 ms timer ticks, so an unchanged t proves pause stopped it.
    Thread.sleep(200);
    assertTrue(t > 0);
    assertEquals(t, model.t);
  }

  @Test void stepAdvancesOneDtOfSimpleHarmonicMotion() {
    start();
    slide("springConstantSlider", 1000);
    slide("verticalPositionSlider", 5);
    // Twenty steps reaching t = 1 means dt = 0.05; the expected height is 0.5·cos(√10·t) at t = 1,
    // an oscillation at √10 rad/s from rest at 0.5 m.
    steps(20);
    assertEquals(1.0, model.t, 1e-9);
    assertEquals(0.5 * Math.cos(Math.sqrt(10)), model.yPlatform, 1e-4);
  }

  @Test void resetRestoresTheDeclaredValuesAndInitializes() {
    start();
    slide("springConstantSlider", 1000);
    slide("verticalPositionSlider", 5);
    press("playPauseButton");
    press("playPauseButton");
    steps(3);
    press("resetButton");
    assertEquals(0, model.t);
    assertTrue(model.adjust);
    assertEquals(0.5, model.yPlatform, 1e-12);
    assertEquals(0, model.vyPlatform);
    assertEquals(0.5 + model.size, model.yObj, 1e-12);
  }

  @Test void drawingShowsTheParticleOnThePlatform() {
    start();
    slide("verticalPositionSlider", 100);
    JComponent panel = (JComponent) model._view.getComponent("drawingPanel");
    int w = panel.getWidth(), h = panel.getHeight();
    BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
    panel.paint(image.getGraphics());
    // world (0, yObj) is the particle's centre; the platform spans x = -25 .. 25 at yPlatform; the axes span -50 .. 50
    int x = w / 2, yObj = (int) Math.round((50 - model.yObj) / 100 * h), yPlatform = (int) Math.round((50 - model.yPlatform) / 100 * h);
    // Red two pixels right of centre at the particle's height; gray w/8 left of centre, x = -12.5,
    // inside the platform; white a tenth of the height, 10 m, above the particle.
    assertEquals(0xFF0000, image.getRGB(x + 2, yObj) & 0xFFFFFF);
    assertEquals(0x808080, image.getRGB(x - w / 8, yPlatform) & 0xFFFFFF);
    assertEquals(0xFFFFFF, image.getRGB(x + 2, yObj - h / 10) & 0xFFFFFF);
  }

  @Test void particleRidesFliesAndLands() {
    start();
    slide("springConstantSlider", 1000);
    slide("verticalPositionSlider", 50);
    press("StepFwd");
    assertEquals(0, model.N, "at 5 m the platform falls faster than g: the particle flies");
    assertEquals(-model.g, model.ayObj, 1e-12);
    assertTrue(model.yObj - model.yPlatform > model.size + 0.001);
    // Steps at most 200 times, 10 s of model time, until contact returns.
    for (int i = 0; i < 200 && model.N == 0; i++) press("StepFwd");
    assertTrue(model.N > 0, "it lands again");
    // Once landed the particle sits exactly one size above the platform and moves with its
    // velocity.
    assertEquals(model.yPlatform + model.size, model.yObj, 1e-12);
    assertEquals(model.vyPlatform, model.vyObj);
    press("resetButton");
    slide("verticalPositionSlider", 5);
    double min = 10, max = 0;
    // 60 steps are 3 s, more than one period 2π/√10 ≈ 1.99 s, so both the lowest and the highest N
    // of the ride are seen.
    for (int i = 0; i < 60; i++) {
      press("StepFwd");
      min = Math.min(min, model.N);
      max = Math.max(max, model.N);
    }
    assertTrue(min > 0.47 && max < 1.49 && max - min > 0.9, "at 0.5 m it rides: N between 0.48 and 1.48 N");
  }
}
