/*
 * Declares an empty package-private final class with no members.
 */
package app.selmemex;

final class Holder {
}
