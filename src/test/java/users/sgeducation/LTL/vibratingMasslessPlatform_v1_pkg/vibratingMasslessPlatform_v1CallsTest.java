/*
 * Calls the model's public methods directly on models built as main builds them: enabling pages,
 * choosing the ODE solver by class or name, the messages bad calls print, and locale fallback for
 * HTML pages. Every model opens its own frame, so each is kept in a list and disposed after the
 * test.
 */
package users.sgeducation.LTL.vibratingMasslessPlatform_v1_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JFrame;

import org.colos.ejs.library.utils.LocaleItem;
import org.opensourcephysics.numerics.rk.EulerRichardson;
import org.opensourcephysics.numerics.rk.RK4;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Jobs 10 to 12: the model's public calls, on a model built as main builds it */
class vibratingMasslessPlatform_v1CallsTest {
  private final java.util.List<vibratingMasslessPlatform_v1> models = new java.util.ArrayList<>();

  /**
   * k and yStart are set as fields, then the drag action applies yStart, which the tests expect to
   * place the platform there.
   */
  private vibratingMasslessPlatform_v1 start(double _k, double _yStart) {
    vibratingMasslessPlatform_v1 model = new vibratingMasslessPlatform_v1(new String[0]);
    models.add(model);
    model.k = _k;
    model.yStart = _yStart;
    model._method_for_verticalPositionSlider_dragaction();
    return model;
  }

  /** What the call prints on System.out and System.err */
  private static String printed(Runnable _call) {
    // Both streams go to one buffer and are restored in finally, so a failing call cannot leave
    // the console redirected for later tests.
    PrintStream out = System.out, err = System.err;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    System.setOut(new PrintStream(bytes, true));
    System.setErr(new PrintStream(bytes, true));
    try { _call.run(); }
    finally { System.setOut(out); System.setErr(err); }
    return bytes.toString();
  }

  @AfterEach void close() {
    for (vibratingMasslessPlatform_v1 model : models) ((JFrame) model._view.getComponent("drawingFrame")).dispose();
  }

  @Test void pagesCanBeDisabledAndResetEnablesThemAgain() {
    vibratingMasslessPlatform_v1 model = start(1000, 0.5);
    // With Init Page off the drag action no longer reinitializes, so yPlatform stays 0.5 though
    // yStart is now 2.
    model._setPageEnabled("Init Page", false);
    model.yStart = 2;
    model._method_for_verticalPositionSlider_dragaction();
    assertEquals(0.5, model.yPlatform);
    model._setPageEnabled("Evol Page", false);
    model._method_for_StepFwd_action();
    assertEquals(0, model.t);
    // With objects off and Evol Page on again, a step advances t by dt but N keeps its value, so N
    // is computed on the objects page.
    model._setPageEnabled("objects", false);
    model._setPageEnabled("Evol Page", true);
    double n = model.N;
    model._method_for_StepFwd_action();
    assertEquals(model.dt, model.t, 1e-12);
    assertEquals(n, model.N);
    assertTrue(printed(() -> model._setPageEnabled("Nope", true)).contains("_setPageEnabled() warning. Page not found: Nope"));
    // Reset turns every page back on: initialization uses yStart 2 and the next step changes N
    // again.
    model._method_for_resetButton_action();
    assertEquals(2, model.yPlatform);
    model._method_for_StepFwd_action();
    assertNotEquals(n, model.N);
  }

  @Test void solversAreChosenByClassOrName() {
    vibratingMasslessPlatform_v1 rk4 = start(1000, 0.5), euler = start(1000, 0.5);
    assertSame(euler._getODE("Evol Page").getEventSolver(), euler._getEventSolver("Evol Page"));
    assertEquals("org.opensourcephysics.numerics.rk.Euler", euler._setSolverClass("Evol Page", "Euler"));
    for (int i = 0; i < 10; i++) {
      rk4._method_for_StepFwd_action();
      euler._method_for_StepFwd_action();
    }
    // Both take the same dt, so after 10 steps the clocks agree while the positions differ by more
    // than 1e-3.
    assertEquals(rk4.t, euler.t, 1e-12);
    assertNotEquals(rk4.yPlatform, euler.yPlatform, 1e-3);
    euler._setSolverClass("Evol Page", RK4.class);
    assertTrue(euler._getEventSolver("Evol Page").getSolver() instanceof RK4);
    // Name lookup ignores case and spaces: " euler RICHARDSON" picks EulerRichardson.
    assertEquals("org.opensourcephysics.numerics.rk.EulerRichardson", euler._setSolverClass("Evol Page", " euler RICHARDSON"));
    assertTrue(euler._getEventSolver("Evol Page").getSolver() instanceof EulerRichardson);
    euler._method_for_StepFwd_action();
    // Eleven steps against ten on the other model: t differs by exactly one dt.
    assertEquals(rk4.t + rk4.dt, euler.t, 1e-12);
  }

  @Test void solverNameErrors() {
    vibratingMasslessPlatform_v1 model = start(0, 0);
    assertNull(model._getODE("Nope"));
    assertNull(model._getODE(null));
    assertNull(model._getEventSolver("Nope"));
    // Bad names print a message and return null, leaving the solver as it was.
    assertTrue(printed(() -> assertNull(model._setSolverClass("Evol Page", "leapfrog"))).contains("There is no solver with this name leapfrog"));
    assertTrue(printed(() -> assertNull(model._setSolverClass("Evol Page", (String) null))).contains("Null solver class name!"));
    assertTrue(printed(() -> assertNull(model._setSolverClass("Nope", "rk4"))).contains("There is no ODE with this name Nope"));
    assertTrue(printed(() -> model._setSolverClass("Nope", RK4.class)).contains("There is no ODE with this name Nope"));
    // Verlet resolves to a class name that cannot be loaded: the name is still returned, the
    // ClassNotFoundException trace is printed, and the model keeps RK4, the solver it started
    // with.
    String trace = printed(() -> assertEquals("org.opensourcephysics.numerics.symplectic.VelocityVerlet", model._setSolverClass("Evol Page", "Verlet")));
    assertTrue(trace.contains("ClassNotFoundException"));
    assertTrue(model._getEventSolver("Evol Page").getSolver() instanceof RK4);
  }

  @Test void htmlPagesFallBackToTheDefaultLocale() {
    vibratingMasslessPlatform_v1 model = start(0, 0);
    vibratingMasslessPlatform_v1._addHtmlPageInfo("intro", "_default_", "intro.html", "Intro");
    vibratingMasslessPlatform_v1._addHtmlPageInfo("intro", "es", "intro_es.html", "Intro");
    vibratingMasslessPlatform_v1._addHtmlPageInfo("other", "xx_Bogus", "other.html", "Other");
    LocaleItem es = LocaleItem.getLocaleItem("es");
    // A locale with its own entry gets it; fr and en have none and fall back to the _default_
    // entry.
    assertEquals(es, vibratingMasslessPlatform_v1._getHtmlPageClassInfo("intro", es).getLocaleItem());
    assertTrue(vibratingMasslessPlatform_v1._getHtmlPageClassInfo("intro", LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
    assertTrue(model._getHtmlPageInfo("intro", LocaleItem.getLocaleItem("en")).getLocaleItem().isDefaultItem());
    // other was registered only under xx_Bogus, which LocaleItem does not know, so neither es nor
    // a default entry is found.
    assertNull(model._getHtmlPageInfo("other", es));
    assertNull(vibratingMasslessPlatform_v1._getHtmlPageClassInfo("nope", es));
  }
}
