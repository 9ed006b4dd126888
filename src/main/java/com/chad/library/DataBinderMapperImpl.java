package com.chad.library;

/**
 * The mapper that the data-binding compiler generates for a library without binding layouts: like
 * the data-binding adapters' own, every lookup misses, so the next mapper is asked.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
