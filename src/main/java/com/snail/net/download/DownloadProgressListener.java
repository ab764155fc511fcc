package com.snail.net.download;

/**
 * 用于监控下载的进度
 */
public interface DownloadProgressListener {
    /**
     * 每接受到一定长度的数据块后，程序会调用该方法显示下载进度
     * @param size 文件大小
     */
    public void onDownloadSize(int size);
}
