/*
 * Calls a JSON REST backend with a bearer token and parses the replies into AuthUser and
 * CheckinItem. Every call goes through fetch, which throws IOException on a non-2xx status. No
 * state is kept, so the base URL and token are passed on each call.
 */
package com.lanvavex.dollcheckin

import android.content.Context
import java.io.IOException
import java.net.*
import java.util.Base64
import kotlinx.coroutines.*
import org.json.*

class DollApi {
    suspend fun me(apiBase: String, token: String) =
        JSONObject(fetch("GET", "$apiBase/me", token)).run { AuthUser(getLong("id"), getString("name")) }

    suspend fun listCheckins(apiBase: String, token: String) =
        JSONArray(fetch("GET", "$apiBase/checkins", token)).run { List(length()) { checkin(getJSONObject(it)) } }

    // The body lambda runs inside fetch's IO context, so the photo is read off the caller's
    // thread.
    suspend fun uploadCheckin(context: Context, apiBase: String, token: String, draft: UploadDraft) =
        checkin(JSONObject(fetch("POST", "$apiBase/checkins", token) {
            // The whole photo is held in memory, then sent Base64-encoded inside the JSON body.
            val photo = context.contentResolver.openInputStream(draft.photo)!!.use { it.readBytes() }
            JSONObject().put("note", draft.note).put("photo", Base64.getEncoder().encodeToString(photo))
        }))

    // Only IOException, including fetch's non-2xx one, becomes false; other exceptions propagate.
    suspend fun deleteCheckin(apiBase: String, token: String, id: Long) = try {
        fetch("DELETE", "$apiBase/checkins/$id", token)
        true
    } catch (e: IOException) {
        false
    }

    private fun checkin(json: JSONObject) = CheckinItem(json.getLong("id"), json.getString("note"))

    private suspend fun fetch(method: String, url: String, token: String, body: (() -> JSONObject)? = null) =
        withContext(Dispatchers.IO) {
            (URL(url).openConnection() as HttpURLConnection).run {
                requestMethod = method
                setRequestProperty("Authorization", "Bearer $token")
                doOutput = body != null
                if (body != null) outputStream.use { it.write(body().toString().toByteArray()) }
                // The body must already be written here, because reading responseCode completes
                // the request.
                if (responseCode !in 200..299) throw IOException("HTTP $responseCode")
                inputStream.reader().use { it.readText() }
            }
        }
}
