/*
 * Abstract supertype of catalog entries; each subclass must report an integer position.
 */
package com.cyreza.domain.models.catalog;

public abstract class BaseDomainCategory {
    public static final int $stable = 0;

    public abstract int getPosition();
}
