/*
 * Signed-in user's id and name, built from the me endpoint's JSON.
 */
package com.lanvavex.dollcheckin

data class AuthUser(val id: Long, val name: String)
