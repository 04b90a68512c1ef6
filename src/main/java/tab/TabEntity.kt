package tab

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * One bottom tab: title, selected icon, unselected icon.
 */
class TabEntity(
    private val title: String,
    private val selectedIcon: Int,
    private val unselectedIcon: Int
) : CustomTabEntity {
    override fun getTabTitle() = title

    override fun getTabSelectedIcon() = selectedIcon

    override fun getTabUnselectedIcon() = unselectedIcon
}
