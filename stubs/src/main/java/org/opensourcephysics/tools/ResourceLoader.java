// Small stand-in for the physics library's ResourceLoader (org.opensourcephysics.tools), which no
// registry here serves: it keeps the paths where resources are searched.
package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  static private final List<String> searchPaths = new ArrayList<String>();
  static private final List<String> appletSearchPaths = new ArrayList<String>();

  static public void addSearchPath(String _path) {
    if (_path != null && !searchPaths.contains(_path)) searchPaths.add(_path);
  }

  static public void addAppletSearchPath(String _path) {
    if (_path != null && !appletSearchPaths.contains(_path)) appletSearchPaths.add(_path);
  }
}
