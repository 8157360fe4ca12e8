/*
 * Builds the platform model's window and keeps it in step with the model. Controls are registered
 * by name through addElement, which is how other code reaches them with getComponent. Buttons call
 * the model's action methods and sliders write yStart or k into it; update() copies model values
 * back into the controls and repaints. The drawing maps the model's world rectangle, xmin to xmax
 * and ymin to ymax, onto the panel's pixels.
 */
package users.sgeducation.LTL.vibratingMasslessPlatform_v1_pkg;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.WindowConstants;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.opensourcephysics.display.OSPRuntime;

public class vibratingMasslessPlatform_v1View extends EjsControl implements View {
  private vibratingMasslessPlatform_v1Simulation _simulation;
  vibratingMasslessPlatform_v1 _model;
  /**
   * True only inside update(), while setValue fires the change listeners; the slider listeners
   * then return at once, so a programmatic setValue neither writes a rounded value back into the
   * model nor starts another update.
   */
  private boolean _updating = false;
  private JPanel drawingPanel;
  private JButton playPauseButton;
  private JSlider verticalPositionSlider, springConstantSlider;
  private JLabel yStartLabel = new JLabel(), kLabel = new JLabel();

  public vibratingMasslessPlatform_v1View(vibratingMasslessPlatform_v1Simulation _sim, String _replaceName, Frame _replaceOwnerFrame) {
    _simulation = _sim;
    // The simulation must already hold the model, which is why its constructor calls setModel
    // before building this view.
    _model = (vibratingMasslessPlatform_v1) _sim.getModel();
    drawingPanel = (JPanel) addElement("drawingPanel", new DrawingPanel());
    playPauseButton = button("playPauseButton", "Play");
    playPauseButton.addActionListener(e -> {
      // Decides by whether the simulation's timer runs, not by the button's text.
      if (_simulation.isPlaying()) _model._method_for_playPauseButton_actionOff();
      else _model._method_for_playPauseButton_actionOn();
    });
    button("StepFwd", "Step").addActionListener(e -> _model._method_for_StepFwd_action());
    button("resetButton", "Reset").addActionListener(e -> _model._method_for_resetButton_action());
    JPanel buttons = new JPanel();
    buttons.add(playPauseButton);
    buttons.add(getComponent("StepFwd"));
    buttons.add(getComponent("resetButton"));
    verticalPositionSlider = slider("verticalPositionSlider", -200, 200);
    verticalPositionSlider.addChangeListener(e -> {
      if (_updating) return;
      // The slider counts tenths of a metre: -200 to 200 gives yStart -20.0 to 20.0 m, and a value
      // of 5 gives 0.5 m.
      _model.yStart = verticalPositionSlider.getValue() / 10.0;
      _model._method_for_verticalPositionSlider_dragaction();
    });
    springConstantSlider = slider("springConstantSlider", 0, 2000);
    springConstantSlider.addChangeListener(e -> {
      if (_updating) return;
      _model.k = springConstantSlider.getValue();
      // update() runs the model's update and then the view's, so the k label and the drawing
      // follow at once.
      _simulation.update();
    });
    JPanel controls = new JPanel(new GridLayout(0, 1));
    controls.add(buttons);
    controls.add(row(yStartLabel, verticalPositionSlider));
    controls.add(row(kLabel, springConstantSlider));
    JPanel content = new JPanel(new BorderLayout());
    content.add(drawingPanel, BorderLayout.CENTER);
    content.add(controls, BorderLayout.SOUTH);
    // Named drawingFrame, the content panel itself is registered under that name and, when the
    // owner is a JFrame, becomes its content pane; no frame or close handler of its own is made
    // then.
    if ("drawingFrame".equals(_replaceName)) {
      addElement("drawingFrame", content);
      if (_replaceOwnerFrame instanceof JFrame) {
        ((JFrame) _replaceOwnerFrame).setContentPane(content);
        _replaceOwnerFrame.validate();
      }
      return;
    }
    JFrame drawingFrame = (JFrame) addElement("drawingFrame", new JFrame("Vibrating massless platform"));
    drawingFrame.setContentPane(content);
    drawingFrame.setSize(vibratingMasslessPlatform_v1._getEjsAppletDimension());
    drawingFrame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    drawingFrame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        // Pauses the simulation and frees the model's memory; the JVM ends only outside launcher
        // mode.
        _simulation.onExit();
        if (!OSPRuntime.isLauncherMode()) System.exit(0);
      }
    });
    ControlWindow.show(drawingFrame);
  }

  private JButton button(String _name, String _text) {
    return (JButton) addElement(_name, new JButton(_text));
  }

  private JSlider slider(String _name, int _min, int _max) {
    return (JSlider) addElement(_name, new JSlider(_min, _max, 0));
  }

  private JPanel row(JLabel _label, JSlider _slider) {
    JPanel row = new JPanel(new BorderLayout());
    _label.setPreferredSize(new Dimension(130, 20));
    row.add(_label, BorderLayout.WEST);
    row.add(_slider, BorderLayout.CENTER);
    return row;
  }

  /** Brings the controls in line with the model and repaints the drawing */
  public void update() {
    _updating = true;
    playPauseButton.setText(_simulation.isPlaying() ? "Pause" : "Play");
    verticalPositionSlider.setEnabled(_model.adjust);
    // Inverse of the listener's scaling, rounded: yStart 0.5 gives 5.
    verticalPositionSlider.setValue((int) Math.round(_model.yStart * 10));
    yStartLabel.setText(String.format(" yStart = %.1f m", _model.yStart));
    springConstantSlider.setValue((int) Math.round(_model.k));
    kLabel.setText(String.format(" k = %.0f N/m", _model.k));
    _updating = false;
    drawingPanel.repaint();
  }

  /** The platform on its springs, the particle, the forces on it and the accelerations, in world coordinates */
  private class DrawingPanel extends JPanel {
    DrawingPanel() { setBackground(Color.WHITE); }

    private int px(double _x) { return (int) Math.round((_x - _model.xmin) / (_model.xmax - _model.xmin) * getWidth()); }
    /**
     * World y grows upward and pixel y downward: ymax maps to 0 and ymin to the height, so with
     * -50 and 50, y = 25 lands a quarter of the way down.
     */
    private int py(double _y) { return (int) Math.round((_model.ymax - _y) / (_model.ymax - _model.ymin) * getHeight()); }

    private void box(Graphics _g, double _x, double _y, double _sizeX, double _sizeY) {
      // Top-left corner is world (x - sizeX/2, y + sizeY/2); width and height are differences of
      // mapped edges, so rounding keeps the edges consistent.
      _g.fillRect(px(_x - _sizeX / 2), py(_y + _sizeY / 2), px(_x + _sizeX / 2) - px(_x - _sizeX / 2), py(_y - _sizeY / 2) - py(_y + _sizeY / 2));
    }

    /** A zigzag from y = -50 up, its ends on the spring's axis */
    private void spring(Graphics _g, double _x, double _sizeY) {
      int coils = 12;
      int[] x = new int[coils + 1], y = new int[coils + 1];
      for (int i = 0; i <= coils; i++) {
        // Interior points alternate half a size left (even i) and right (odd i) of the axis; the
        // two end points stay on it.
        x[i] = px(i == 0 || i == coils ? _x : _x + (i % 2 == 0 ? -1 : 1) * _model.size / 2);
        y[i] = py(-50 + _sizeY * i / coils);
      }
      _g.drawPolyline(x, y, coils + 1);
    }

    private void arrow(Graphics _g, double _x, double _y, double _sizeY) {
      // An upward arrow has y1 above y0 on screen, so the wings at y1 + 6 trail back toward the
      // tail; a downward one uses -6.
      int x = px(_x), y0 = py(_y), y1 = py(_y + _sizeY), head = _sizeY > 0 ? 6 : -6;
      _g.drawLine(x, y0, x, y1);
      if (_sizeY != 0) _g.drawPolyline(new int[] { x - 4, x, x + 4 }, new int[] { y1 + head, y1, y1 + head }, 3);
    }

    @Override protected void paintComponent(Graphics _g) {
      super.paintComponent(_g);
      double width = _model._method_for_platform_sizeX(), textX = width / 2 + 1;
      _g.setColor(Color.DARK_GRAY);
      // Springs go first so the platform covers their tops; they stand a third of the platform
      // width either side.
      spring(_g, -width / 3, _model._method_for_leftSpring_sizeY());
      spring(_g, width / 3, _model._method_for_rightSpring_sizeY());
      _g.setColor(Color.GRAY);
      box(_g, 0, _model.yPlatform, width, _model.size);
      _g.setColor(Color.RED);
      box(_g, 0, _model.yObj, _model.size, _model.size);
      _g.setColor(Color.BLUE);
      // Normal force one size left of the particle and gravity one size right, so the two arrows
      // sit apart.
      arrow(_g, -_model.size, _model._method_for_normalObj_y(), _model._method_for_normalObj_sizeY());
      _g.setColor(Color.MAGENTA);
      arrow(_g, _model.size, _model.yObj, _model._method_for_gArrow_sizeY());
      _g.drawString("g", px(1.5 * _model.size), py(_model._method_for_gText_y()));
      _g.setColor(Color.BLACK);
      _g.drawString("platform:", px(textX), py(_model._method_for_accelPlatformText_y()));
      _g.drawString(String.format("a = %.2f m/s²", _model.ayPlatform), px(textX), py(_model._method_for_accelPlatformText2_y()));
      _g.drawString(String.format("a = %.2f m/s²", _model.ayObj), px(2 * _model.size), py(_model._method_for_accelObjText_y()));
    }
  }
}
