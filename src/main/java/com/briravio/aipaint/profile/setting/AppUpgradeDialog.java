/*
 * Shows an upgrade message passed in through fragment arguments and, once the user confirms,
 * downloads the APK and hands it to the system package installer. showDialog must set the
 * arguments before the dialog is shown, because loadData reads them and stores the download URL in
 * a field that startDownloadApk later uses. Download callbacks post their view updates through the
 * progress bar, so progress, errors and the install step all run on the UI thread. After the
 * installer intent is started, installApk dismisses the dialog.
 */
package com.briravio.aipaint.profile.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.briravio.aipaint.AIPaintApplication;
import com.briravio.aipaint.databinding.DialogAppUpgradeBinding;
import com.briravio.common.base.BaseDialogFragment;
import com.briravio.common.download.DownloadListener;
import com.briravio.common.download.DownloadManager;
import com.briravio.common.utils.FileUtil;
import com.briravio.common.utils.LogUtil;

import java.io.File;

/**
 * 应用升级弹窗
 */
public class AppUpgradeDialog extends BaseDialogFragment<DialogAppUpgradeBinding> {

    /**
     * Set by loadData from the arguments; it stays null if the dialog has no arguments.
     */
    private String downloadUrl;


    /**
     * The bundle keys must match those read in loadData; setCancelable(false) means only the
     * cancel button or a finished install closes the dialog.
     */
    public static void showDialog(FragmentManager fragmentManager, String downloadUrl , String upgradeMsg) {
        Bundle bundle = new Bundle();
        bundle.putString("downloadUrl", downloadUrl);
        bundle.putString("upgradeMsg", upgradeMsg);
        AppUpgradeDialog appUpgradeDialog = new AppUpgradeDialog();
        appUpgradeDialog.setArguments(bundle);
        appUpgradeDialog.canceledOnTouchOutside();
        appUpgradeDialog.setCancelable(false);
        appUpgradeDialog.show(fragmentManager, "");
    }

    @Override
    protected DialogAppUpgradeBinding getViewBinding() {
        return DialogAppUpgradeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initBinding() {
        initListener();
    }

    @Override
    public void loadData() {
        // With no arguments it returns early, leaving the message blank and downloadUrl null.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        downloadUrl = bundle.getString("downloadUrl");
        String upgradeMsg = bundle.getString("upgradeMsg");
        binding.tvUpgradeMsg.setText(upgradeMsg);
    }


    private void startDownloadApk(){
        // The name comes from the upgrade response held by the application, so a version name of
        // 2.1.0 gives AiPaint_2.1.0.apk.
        String fileName = "AiPaint_"+ AIPaintApplication.get().getAppUpgradeResp().getVersion_name() + ".apk";
        String filePath = FileUtil.getFilePath(requireContext(),fileName);
        // Each callback wraps its view changes in progressBar.post so they run on the UI thread,
        // whichever thread the download reports on.
        DownloadManager.INSTANCE.downloadFile(downloadUrl, filePath, 3, new DownloadListener(){

            @Override
            public void onStart() {
                binding.progressBar.post(() -> {
                    binding.progressBar.setProgress(0);
                    binding.tvProgress.setText("下载进度 0%");
                });
            }

            @Override
            public void onProgress(int progress) {
                binding.progressBar.post(() -> {
                    binding.progressBar.setProgress(progress);
                    binding.tvProgress.setText("下载进度 " + progress + "%");
                });
            }

            @Override
            public void onFinish(String filePath) {
                // The bar is forced to 100 before installing, and installApk runs inside the
                // posted runnable, so it starts on the UI thread.
                binding.progressBar.post(() -> {
                    binding.progressBar.setProgress(100);
                    binding.tvProgress.setText("下载进度 100%");
                    installApk(filePath);
                });
            }

            @Override
            public void onFail(String errMsg) {
                // On failure only the text changes: the bar keeps its last progress and the
                // message panel stays hidden.
                binding.progressBar.post(() -> binding.tvProgress.setText(errMsg));
            }

            @Override
            public void onFileExisted(String filePath) {
                // A file already at the target path is handled like a finished download, going
                // straight to install.
                binding.progressBar.post(() -> {
                    binding.progressBar.setProgress(100);
                    binding.tvProgress.setText("下载进度 100%");
                    installApk(filePath);
                });
            }
        });
    }

    private void initListener() {
        // Confirming swaps the message panel for the progress bar before the download starts.
        binding.tvOk.setOnClickListener(v -> {
            // 处理确认按钮点击事件
            binding.clUpgradeMsg.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
            // 执行下载逻辑
            startDownloadApk();
        });
        binding.tvCancel.setOnClickListener(v -> {
            // 处理取消按钮点击事件
            dismiss();
        });
    }

    @Override
    protected WindowManager.LayoutParams initLayoutParams() {
        // Returns null when the fragment is not attached to a context.
        if (getContext() == null) {
            return null;
        }
        return setCenter(0, 0);
    }



    /**
     * 安装apk
     */
    private void installApk(final String localPath) {
        File file = new File(localPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data;
        // From Android 7.0 the installer needs a content URI from the FileProvider, whose
        // authority must match the provider declared in the manifest, plus a read grant; older
        // versions accept a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //等于7.0及以上版本
            data = FileProvider.getUriForFile(requireActivity(), "com.briravio.aipaint.provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            LogUtil.d("installApk 7.0data:" + data);
        } else {
            //等于7.0以下版本
            data = Uri.fromFile(file);
            LogUtil.d("installApk data:" + data);
        }
        // The APK MIME type makes the system route the intent to the package installer.
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        startActivity(intent);
        dismiss();
    }
}
