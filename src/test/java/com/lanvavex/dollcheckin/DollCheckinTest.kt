/*
 * Runs DollApi end to end under Robolectric against a local Python stub server on port 8089. One
 * test uploads, lists and deletes in order; another checks feed key results.
 */
package com.lanvavex.dollcheckin

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class DollCheckinTest {
    @Test
    fun uploadRefreshDelete() = runBlocking {
        val api = DollApi()
        val apiBase = mutableStateOf("http://localhost:8089")
        val draft = mutableStateOf(UploadDraft(Uri.fromFile(File.createTempFile("doll", ".jpg")), "park"))
        val me = fetchMeForUpload(api, apiBase, "ann")
        val record = uploadCheckinWithToken(api, RuntimeEnvironment.getApplication(), apiBase, draft, "ann")
        // The list must hold only the new record, so the stub must start empty.
        assertEquals(AuthUser(me.id, "ann") to listOf(CheckinItem(record.id, "park")), refreshProfileAndRecords(api, apiBase, "ann"))
        assertEquals(me, fetchMeForDelete(api, apiBase, "ann"))
        // The second delete of the same id gets a non-2xx status and returns false.
        assertEquals(listOf(true, false), List(2) { deleteCheckinWithToken(api, record, apiBase, "ann") })
    }

    @Test
    fun feedKeys() {
        assertEquals(2L, FeedItemsKeyAt({ it }, listOf(1L, 2L))(1))
        assertNull(FeedItemsContentTypeAt(FeedItemsNullKey, listOf(1L))(0))
    }

    companion object {
        init {
            val server = ProcessBuilder("python3", "stubs/doll_server.py", "8089").inheritIO().start()
            Runtime.getRuntime().addShutdownHook(Thread(server::destroy))
            // Polls every 99 ms until the port accepts connections or the process exits.
            while (server.isAlive && runCatching { java.net.Socket("localhost", 8089).close() }.isFailure) Thread.sleep(99)
        }
    }
}
