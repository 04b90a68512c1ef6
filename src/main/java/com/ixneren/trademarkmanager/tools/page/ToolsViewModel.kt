/*
 * Adds nothing beyond MYBaseViewModel and serves as the tools page's view model.
 */
package com.ixneren.trademarkmanager.tools.page

import android.app.Application
import com.ixneren.trademarkmanager.ui.base.MYBaseViewModel

class ToolsViewModel(
    app: Application,
) : MYBaseViewModel(app)
