// Small stand-in for the simulation runtime's TranslatorUtil (org.colos.ejs.library.utils), which no
// registry here serves: the translator tool is turned off, so it translates nothing.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
