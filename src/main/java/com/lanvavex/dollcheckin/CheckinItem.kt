/*
 * One check-in's server id and note text, parsed from check-in JSON.
 */
package com.lanvavex.dollcheckin

data class CheckinItem(val id: Long, val note: String)
