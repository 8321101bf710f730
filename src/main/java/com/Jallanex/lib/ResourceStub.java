/*
 * Declares an empty final class holding no fields or methods.
 */
package com.Jallanex.lib;

public final class ResourceStub {
}
