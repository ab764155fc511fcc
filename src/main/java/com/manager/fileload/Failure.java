package com.manager.fileload;

/**
 * 下载失败
 */
public class Failure {
}
