// Stand-in for the data-binding mapper of the maker's module com.welsalia.statistics: its layouts are not here.
package com.welsalia.statistics;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
