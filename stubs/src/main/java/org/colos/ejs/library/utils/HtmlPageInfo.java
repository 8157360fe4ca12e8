// Small stand-in for the simulation runtime's HtmlPageInfo (org.colos.ejs.library.utils), which no
// registry here serves: an HTML page of a model for one locale.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String link, title;

  public HtmlPageInfo(LocaleItem _localeItem, String _link, String _title) {
    localeItem = _localeItem;
    link = _link;
    title = _title;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
}
