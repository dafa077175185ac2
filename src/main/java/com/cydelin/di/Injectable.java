package com.cydelin.di;

/**
 * Marker interface for classes that can be injected.
 */
public interface Injectable {
}
