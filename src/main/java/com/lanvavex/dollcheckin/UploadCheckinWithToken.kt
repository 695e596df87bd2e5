/*
 * Uploads the draft held in state at call time as a check-in and returns the resulting record,
 * passing the Context through to the API.
 */
package com.lanvavex.dollcheckin

import android.content.Context

import androidx.compose.runtime.MutableState

internal suspend fun uploadCheckinWithToken(
    api: DollApi,
    context: Context,
    apiBase: MutableState<String>,
    draft: MutableState<UploadDraft>,
    token: String
): CheckinItem {
    return api.uploadCheckin(
        context,
        apiBase.value,
        token,
        draft.value
    )
}
