// Stand-in for the data binding mapper that the card slider library (com.github.islamkhsh, not
// served by the registry) generates; the payment SDK's mapper lists it as a dependency. The
// library has no binding layouts, so it maps as the base adapters' mapper does: no layout, and
// only variable id 0 ("_all").
package com.github.islamkhsh;

public class DataBinderMapperImpl
        extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
