/*
 * Key function that ignores its argument and returns null for every item.
 */
package com.lanvavex.dollcheckin

object FeedItemsNullKey : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}
