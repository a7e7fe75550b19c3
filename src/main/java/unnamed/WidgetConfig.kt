package unnamed

/**
 * 已添加到桌面的小组件编号（1-9），以 JSON 存于 SPUtils
 */
class WidgetConfig {
    /**
     * A set, so adding an id twice keeps one entry. It starts empty.
     */
    var widgetIds: MutableSet<Int> = mutableSetOf()
}
