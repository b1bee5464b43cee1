package com.lemon.author

import com.blankj.utilcode.util.Utils
import com.umeng.analytics.MobclickAgent

/**
 * 通用的数据埋点工具类
 */
object AnalyticsHelper {

	/**
	 * 记录事件
	 * @param event 事件ID
	 */
	fun logEvent(event: String) {
		MobclickAgent.onEvent(Utils.getApp(), event)
	}

	/**
	 * 记录带参数的事件
	 * @param event 事件ID
	 * @param map 事件参数
	 */
	fun logEventWithMap(event: String, map: Map<String, String>) {
		MobclickAgent.onEvent(Utils.getApp(), event, map)
	}

	/**
	 * 记录带参数的事件（使用Pair形式）
	 * @param event 事件ID
	 * @param pairs 事件参数
	 */
	fun logEventWithPairs(event: String, vararg pairs: Pair<String, String>) {
		// Keeps pair order; a repeated key keeps its last value, and no pairs sends an empty map.
		val map = LinkedHashMap<String, String>()
		for (param in pairs) {
			map[param.first] = param.second
		}
		logEventWithMap(event, map)
	}
}
