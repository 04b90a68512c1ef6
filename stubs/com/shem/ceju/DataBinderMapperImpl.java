// Stand-in for the data-binding mapper of the maker's module com.shem.ceju: its layouts are not here.
package com.shem.ceju;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
