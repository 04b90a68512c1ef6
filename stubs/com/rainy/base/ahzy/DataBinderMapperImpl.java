// Stand-in for the data-binding mapper of the maker's module com.rainy.base.ahzy: its layouts are not here.
package com.rainy.base.ahzy;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
