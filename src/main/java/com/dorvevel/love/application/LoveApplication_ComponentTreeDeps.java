/*
 * An empty final class with no members; it carries no state or behaviour at runtime.
 */
package com.dorvevel.love.application;

public final class LoveApplication_ComponentTreeDeps {
}
