package org.appcelerator.generated.js;

import org.appcelerator.generated.header;

/**
 * Compiled js/date.js, which the feed windows include: a script with an empty body, run as
 * header.js is.
 */
public class date extends header {
}
