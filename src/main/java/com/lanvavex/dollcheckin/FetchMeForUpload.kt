/*
 * Looks up the token's user, reading the API base from state on each call.
 */
package com.lanvavex.dollcheckin

import androidx.compose.runtime.MutableState

internal suspend fun fetchMeForUpload(
    api: DollApi,
    apiBase: MutableState<String>,
    token: String
): AuthUser {
    return api.me(
        apiBase.value,
        token
    )
}
