/*
 * Declares an empty abstract class visible only inside this package.
 */
package app.sequences;

abstract class SequenceOps {}
