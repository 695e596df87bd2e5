/*
 * Deletes one check-in by its id, reading the current API base from state at call time.
 */
package com.lanvavex.dollcheckin

import androidx.compose.runtime.MutableState

internal suspend fun deleteCheckinWithToken(
    api: DollApi,
    record: CheckinItem,
    apiBase: MutableState<String>,
    token: String
): Boolean {
    return api.deleteCheckin(
        apiBase.value,
        token,
        record.id
    )
}
