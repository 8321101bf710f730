/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.Jallanex.lib;

class ReservedHolder {
}
