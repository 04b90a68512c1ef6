// Stand-in for the data-binding mapper of the maker's module com.welsalia.common: its layouts are not here.
package com.welsalia.common;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
