/*
 * Pairs a download's total with its progress; both are set in the constructor and read through the
 * two getters.
 */
package com.manager.fileload;

/**
 * 下载文件加载实体类
 */
public class FileLoadingBean {
    long total;
    long progress;

    public long getProgress() {
        return progress;
    }

    public long getTotal() {
        return total;
    }

    public FileLoadingBean(long total, long progress){
        this.total=total;
        this.progress=progress;
    }
}
