// Stand-in for the data-binding mapper of the maker's module com.welsalia.wechatloginpay: its layouts are not here.
package com.welsalia.wechatloginpay;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
