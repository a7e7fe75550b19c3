package unnamed

/**
 * 小组件教程页（WidgetCourseAct 的 WebView）注入的 JS 对象；页面未调用任何方法
 */
class JsBridge
