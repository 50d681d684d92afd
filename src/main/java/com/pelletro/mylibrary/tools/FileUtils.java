package com.pelletro.mylibrary.tools;

import java.io.File;

public class FileUtils {
    /**
     * Deletes the file at path. A file that is not there is left alone.
     */
    public static void delete_File(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }
}
