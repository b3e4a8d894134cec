/*
 * Downloads a URL to a local path through its own Retrofit service. The body is streamed into a
 * sibling file named with a .downloading suffix, which is renamed to the requested path once the
 * stream ends. downloadFile enqueues the call, and the response callback runs on a single-thread
 * executor, where writeFileFromIS writes the body and reports percentage progress. Each attempt
 * gets an InnerListener holding the URL, path and remaining retry count. Failures go through it,
 * and it either restarts downloadFile with one retry fewer or, at zero, reports onFail.
 */
package com.briravio.common.download;

import android.util.Log;

import com.briravio.common.network.NetConstant;
import com.briravio.common.utils.FileUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit 实现文件下载
 */
public enum DownloadManager {

  /**
   * The single enum constant holds the lazily built download service shared by every download.
   */
  INSTANCE;

  private static final String TAG = DownloadManager.class.getSimpleName();

  private static final int S_BUFFER_SIZE = 8192;
  private static final String SUFFIX_DOWNLOADING = ".downloading";

  private DownloadService downloadService;

  /**
   * 文件下载
   *
   * @param downloadUrl 下载地址
   * @param filePath 文件保存路径
   * @param retryCount 重试次数
   * @param downloadListener 下载回调监听
   */
  public void downloadFile(String downloadUrl, final String filePath, final int retryCount, DownloadListener downloadListener) {
    // A path that already exists ends the request at once; onStart, onProgress and onFinish are
    // not called for it.
    if (FileUtil.isFileExisted(filePath)) {
        downloadListener.onFileExisted(filePath);
        Log.d(TAG, "DownloadManager==onFileExisted");
        return;
    }
	Log.d(TAG, "retryCount=" + retryCount + ", downloadUrl=" + downloadUrl);
    final InnerListener innerListener = new InnerListener(downloadUrl, filePath, retryCount, downloadListener);

    // The @Url argument is an absolute URL, so Retrofit uses it in place of the builder's base
    // URL.
    Call<ResponseBody> call = getDownloadService().download(downloadUrl);

    // 注意callback回调在子线程（不在主线程）
    call.enqueue(new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // 可以启动子线程后writeResponseToDisk(返回response)
        writeResponseToDisk(filePath, response, innerListener);
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A network failure uses up one retry just as a disk failure does.
        innerListener.doDownloadFailed("Network error～");
      }
    });
  }

  private void writeResponseToDisk(String filePath, Response<ResponseBody> response, InnerListener innerListener) {
    ResponseBody responseBody = response.body();
    // body空校验
    if (null == responseBody) {
      innerListener.doDownloadFailed("ResponseBody is Null!");
      return;
    }
    // 目标文件
    File target = getDownloadingFile(filePath);
    // contentLength is -1 when the server declares no length; writeFileFromIS then skips progress
    // reports.
    writeFileFromIS(target, responseBody.byteStream(), responseBody.contentLength(), innerListener);
  }

  // 写文件
  private void writeFileFromIS(File file, InputStream inputStream, long totalSize, InnerListener innerListener) {
	// onStart fires again on every retry attempt.
	innerListener.downloadListener.onStart();
    // A leftover .downloading file from an earlier attempt is kept, and FileOutputStream truncates
    // it, so each attempt starts from byte zero.
    if (!file.exists()) {
      if (file.getParentFile() != null && !file.getParentFile().exists()) {
        if (!file.getParentFile().mkdirs()) {
          // 创建文件失败
          innerListener.doDownloadFailed("mkdir Failed");
          return;
        }
      }
      try {
        if (!file.createNewFile()) {
          // 创建文件失败
          innerListener.doDownloadFailed("CreateNewFile Failed");
          return;
        }
      } catch (IOException e) {
        e.printStackTrace();
        innerListener.doDownloadFailed("CreateNewFile IOException");
        return;
      }
    }
    // 流
    OutputStream os = null;
    //临时进度
    long tmpProgress = -1;
    // 当前已读/写完成的 byte
    long currentLenCount = 0;
    try {
      os = new BufferedOutputStream(new FileOutputStream(file));
      // 读取下载流并写文件
      byte[] data = new byte[S_BUFFER_SIZE];
      int len;
      while ((len = inputStream.read(data, 0, S_BUFFER_SIZE)) != -1) {
        os.write(data, 0, len);
        // 当前已完成长度
        currentLenCount += len;
        // 记录当前进度    t临时进度
        int p = (int) ((currentLenCount * 100) / totalSize);
        // Without a declared length (-1) no percentage can be told, so none is reported.
        if (totalSize > 0 && p != tmpProgress) {
          tmpProgress = p;
          // 更新进度条
          innerListener.downloadListener.onProgress(p);
        }
      }
      // The buffered last chunk is written out before the file is renamed and handed over.
      os.flush();
      // 下载完成，文件改名
      innerListener.doDownloadFinished(file);

    } catch (IOException | InterruptedException e) {
      e.printStackTrace();
      innerListener.doDownloadFailed("IOException");
    } finally {
      // Both streams are closed whether the write succeeded or not; a close error is only printed.
      try {
        inputStream.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
      try {
        if (os != null) {
          os.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  // 获取下载中的临时文件
  private File getDownloadingFile(String filePath) {
    // Example: the path "/x/a.png" gives "/x/a.png.downloading".
    String fullName = filePath + SUFFIX_DOWNLOADING;
    return new File(fullName);
  }

  private File getDownloadedFile(String filePath) throws IOException {
    File originFile = new File(filePath);
    // 不包含后缀，则代表已经下载成功:
    if (!originFile.getName().contains(SUFFIX_DOWNLOADING)) {
      return new File(filePath);
    }
    // 去除.downloading
    String targetPath = filePath.substring(0, filePath.lastIndexOf("."));
    File targetFile = new File(targetPath);
    if (!originFile.renameTo(targetFile)) {
      throw new IOException("DownloadingFile rename failed");
    }
    return targetFile;
  }

  // 自定义的内部类监听
  private class InnerListener {
    /**
     * Counts down on each failure; the next attempt gets a fresh InnerListener with this reduced
     * value.
     */
    int retryCount;
    String downloadUrl;
    String filePath;
    DownloadListener downloadListener;

    public InnerListener(String downloadUrl, String filePath, int retryCount, DownloadListener downloadListener) {
      this.downloadUrl = downloadUrl;
      this.filePath = filePath;
      this.retryCount = retryCount;
      this.downloadListener = downloadListener;
    }

    /** 下载完成 */
    public void doDownloadFinished(File originFile) throws IOException, InterruptedException {
      File downloadedFile = getDownloadedFile(originFile.getAbsolutePath());
      downloadListener.onFinish(downloadedFile.getPath());
    }

    /** 下载失败 */
    public void doDownloadFailed(String errorInfo) {
      // 重试次数>0
      if (retryCount != 0) {
        retryCount--;
        downloadFile(downloadUrl, filePath, retryCount, downloadListener);
      } else {
        // 重试次数=0
        downloadListener.onFail(errorInfo);
      }
    }
  }
  // Retrofit
  public interface DownloadService {
    // @Streaming大文件需要加入这个判断，防止下载过程中写入到内存中
    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url);
  }
  // 创建Retrofit
  private Retrofit getRetrofit() {
    // This Retrofit has no converter and no custom client, so the interceptors configured in
    // RetrofitManager do not apply to downloads.
    return new Retrofit.Builder().baseUrl(NetConstant.AI_PAINT_APP_BASE_URL).callbackExecutor(Executors.newSingleThreadExecutor()).build();
  }
  private DownloadService getDownloadService() {
    if(downloadService==null){
       downloadService=getRetrofit().create(DownloadService.class);
    }
    return downloadService;
  }
}
