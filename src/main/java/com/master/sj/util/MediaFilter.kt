package com.master.sj.util

import java.io.File

/** Keeps the files of a folder walk, not the folders. */
object MediaFilter : (File) -> Boolean {
    /**
     * Folders and other non-regular entries return false.
     */
    override fun invoke(file: File) = file.isFile
}
