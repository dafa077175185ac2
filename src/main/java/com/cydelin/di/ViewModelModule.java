package com.cydelin.di;

/**
 * Empty: it declares no members or bindings.
 */
public abstract class ViewModelModule {

}
