// Small stand-in for the simulation runtime's LocaleItem (org.colos.ejs.library.utils), which no
// registry here serves: a locale by its name, or the default item for "_default_".
package org.colos.ejs.library.utils;

import java.util.Locale;

public class LocaleItem {
  static private final String DEFAULT = "_default_";
  private final String name;

  private LocaleItem(String _name) { name = _name; }

  /** The item for "_default_" or for a locale name Java knows, such as "en" or "es_ES", else null */
  static public LocaleItem getLocaleItem(String _name) {
    if (DEFAULT.equals(_name)) return new LocaleItem(DEFAULT);
    for (Locale locale : Locale.getAvailableLocales()) {
      if (!locale.getLanguage().isEmpty() && locale.toString().equals(_name)) return new LocaleItem(_name);
    }
    return null;
  }

  public boolean isDefaultItem() { return DEFAULT.equals(name); }

  @Override public boolean equals(Object _other) {
    return _other instanceof LocaleItem && name.equals(((LocaleItem) _other).name);
  }

  @Override public int hashCode() { return name.hashCode(); }
}
