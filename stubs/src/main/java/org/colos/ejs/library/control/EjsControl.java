// Small stand-in for the simulation runtime's EjsControl (org.colos.ejs.library.control), which no
// registry here serves: the base of a view, a table of its elements by name.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

public class EjsControl {
  static private int defaultScreen = 0;
  private final Map<String, Component> elements = new HashMap<String, Component>();

  static public void setDefaultScreen(int _screen) { defaultScreen = _screen; }
  static public int getDefaultScreen() { return defaultScreen; }

  public Component addElement(String _name, Component _element) {
    _element.setName(_name);
    elements.put(_name, _element);
    return _element;
  }

  public Component getComponent(String _name) { return elements.get(_name); }
}
