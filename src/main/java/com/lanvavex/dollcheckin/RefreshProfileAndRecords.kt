/*
 * Fetches the user, then that user's check-ins, one after the other, and returns both as a pair.
 */
package com.lanvavex.dollcheckin

import androidx.compose.runtime.MutableState

internal suspend fun refreshProfileAndRecords(
    api: DollApi,
    apiBase: MutableState<String>,
    token: String
): Pair<AuthUser, List<CheckinItem>> {
    val me = api.me(
        apiBase.value,
        token
    )
    // The base is read again here, so a change between the two requests applies to this one.
    val records = api.listCheckins(
        apiBase.value,
        token
    )
    return me to records
}
