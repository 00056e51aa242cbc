/*
 * Declares an empty package-private abstract class with no fields or methods.
 */
package app.text;

abstract class StringBase {}
