/*
 * The chat input's attachment panel: collapsed, or expanded, with the detail it shows and the item
 * selected in it.
 */
package panel

data class PanelState(
    @JvmField val mode: PanelMode = PanelMode.COLLAPSED,
    @JvmField val detail: Any? = null,
    @JvmField val selection: Any? = null,
)

enum class PanelMode { COLLAPSED, EXPANDED }
