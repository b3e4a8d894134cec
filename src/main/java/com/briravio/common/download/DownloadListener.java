/*
 * Callbacks for one download: start, percentage progress, the final local path, a failure message
 * once retries run out, or a file already present.
 */
package com.briravio.common.download;

public interface DownloadListener {
    void onStart();
    /**
     * 1.需要runOnUiThread
     * 2.%单位
     */
    void onProgress(int currentProgress);
    void onFinish(String localFilePath);
    /**
     * 下载失败的回调，
     * 1.并不是每次失败都会执行，
     * 2.retryCount具体逻辑，具体可以追踪源码分析
     */
    void onFail(String errorInfo);

	// 如果已经缓存过一次了被调用
	void onFileExisted(String localFile);
}
