// Stand-in for the data-binding mapper of the maker's module com.rainy.mvvm.databinding: its layouts are not here.
package com.rainy.mvvm.databinding;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
