package com.valsaria.wannianli

import android.os.Bundle
import com.valsaria.wannianli.module.almanac.auspicious.more.AuspiciousDayMoreViewModel
import com.valsaria.wannianli.module.calendar.CalenderViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The calendar module's view models; the app loads this module when it starts Koin. */
val wannianliModule = module {
    viewModel { (arguments: Bundle?) -> AuspiciousDayMoreViewModel(androidApplication(), arguments) }
    viewModel { CalenderViewModel(androidApplication()) }
}
