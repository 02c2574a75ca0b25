package org.appcelerator.generated;

/**
 * Compiled version.js, which the window scripts include: a script with an empty body, run as
 * header.js is.
 */
public class version extends header {
}
