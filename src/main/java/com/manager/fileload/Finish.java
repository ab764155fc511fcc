package com.manager.fileload;

import java.io.File;

/**
 * 完成
 */
public class Finish {
    private File File;

    public File getFile() {
        return File;
    }

    public void setFile(File file) {
        File = file;
    }

    /**
     * Keeps the given file unchecked; a null file stays null until setFile replaces it.
     */
    public Finish(File file){
        File=file;
    }
}
