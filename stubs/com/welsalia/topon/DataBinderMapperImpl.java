// Stand-in for the data-binding mapper of the maker's module com.welsalia.topon: its layouts are not here.
package com.welsalia.topon;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
