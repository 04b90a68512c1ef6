/*
 * Starts Koin when the process's Application is created and keeps that Application in a static for
 * getInstance. appModule registers one view model factory per screen, each given the Application.
 * GuideViewModel also takes a nullable Bundle, which the caller supplies as a parameter when
 * resolving it.
 */
package com.ixneren.trademarkmanager.app

import android.app.Application
import android.os.Bundle
import com.ixneren.trademarkmanager.tools.glass.GlassViewModel
import com.ixneren.trademarkmanager.tools.page.ToolsViewModel
import com.ixneren.trademarkmanager.viewmodel.GuideViewModel
import com.ixneren.trademarkmanager.viewmodel.HomeViewModel
import com.ixneren.trademarkmanager.viewmodel.KnowledgeViewModel
import com.ixneren.trademarkmanager.viewmodel.MainViewModel
import com.ixneren.trademarkmanager.viewmodel.MineViewModel
import com.ixneren.trademarkmanager.viewmodel.PatentViewModel
import com.ixneren.trademarkmanager.viewmodel.QueryViewModel
import com.ixneren.trademarkmanager.viewmodel.TrademarkViewModel
import com.valsaria.wannianli.wannianliModule
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set before startKoin, so code run while Koin starts can already call getInstance;
        // calling it before onCreate throws, as the property is lateinit.
        instance = this
        startKoin {
            // Registers the Application so androidApplication() inside the module definitions
            // resolves to it.
            androidContext(this@MyApplication)
            modules(appModule, wannianliModule)
        }
    }

    companion object {
        private lateinit var instance: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = instance
    }
}

/** Every view model of the app; a fragment's arguments reach its view model as a parameter. */
val appModule = module {
    viewModel { MainViewModel(androidApplication()) }
    viewModel { HomeViewModel(androidApplication()) }
    // The Bundle is destructured from the parameters given at resolution, so callers must pass
    // one, even if null, when asking for this view model.
    viewModel { (arguments: Bundle?) -> GuideViewModel(androidApplication(), arguments) }
    viewModel { MineViewModel(androidApplication()) }
    viewModel { KnowledgeViewModel(androidApplication()) }
    viewModel { QueryViewModel(androidApplication()) }
    viewModel { PatentViewModel(androidApplication()) }
    viewModel { TrademarkViewModel(androidApplication()) }
    viewModel { ToolsViewModel(androidApplication()) }
    viewModel { GlassViewModel(androidApplication()) }
}
