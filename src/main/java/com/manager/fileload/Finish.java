/*
 * Wraps a File for the finished state; the constructor sets it, and setFile can replace it.
 */
package com.manager.fileload;

import java.io.File;

/**
 * 完成
 */
public class Finish {
    private File file;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public Finish(File file){
        this.file=file;
    }
}
