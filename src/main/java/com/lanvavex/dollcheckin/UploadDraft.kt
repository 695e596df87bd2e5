/*
 * A pending upload: the photo's content Uri plus its note.
 */
package com.lanvavex.dollcheckin

import android.net.Uri

data class UploadDraft(val photo: Uri, val note: String)
