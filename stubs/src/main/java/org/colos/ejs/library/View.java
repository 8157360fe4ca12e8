// Small stand-in for the simulation runtime's View (org.colos.ejs.library), which no registry here
// serves: the view a simulation updates, with its elements by name.
package org.colos.ejs.library;

public interface View {
  java.awt.Component getComponent(String _name);
  void update();
}
