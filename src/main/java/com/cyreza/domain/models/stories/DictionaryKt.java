/*
 * Declares an empty final class with no members or behavior.
 */
package com.cyreza.domain.models.stories;

public final class DictionaryKt {
}
