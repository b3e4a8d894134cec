/*
 * saveImgToLocal loads the URL as a bitmap with Glide and hands it to saveBitmapToLocal. That
 * method writes a JPEG under Pictures/AIPaint, asks the media scanner to index it and reports
 * success or failure with a toast.
 */
package com.briravio.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves a painting into the phone's pictures, where the gallery finds it, and tells the user.
 */
public class DownloadImgUtil {

    public static void saveImgToLocal(Context context, String url) {
        // The application context keeps the load from being tied to the calling screen, so it is
        // not cancelled when that screen closes.
        Context appContext = context.getApplicationContext();
        Glide.with(appContext).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                saveBitmapToLocal(appContext, resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ToastUtil.showToast("保存失败");
            }

            // Nothing needs releasing here, because the bitmap is used only inside
            // onResourceReady.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public static void saveBitmapToLocal(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            ToastUtil.showToast("保存失败");
            return;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "AIPaint");
        // The millisecond timestamp gives each save its own name, so saving twice produces two
        // files instead of overwriting one.
        File file = new File(dir, "aipaint_" + System.currentTimeMillis() + ".jpg");
        // An existing folder is used as it is; only a failed mkdirs stops the save.
        if (!dir.exists() && !dir.mkdirs()) {
            ToastUtil.showToast("保存失败");
            return;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps the JPEG as close to the painting as the format allows.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            ToastUtil.showToast("保存失败");
            return;
        }
        // The scan makes the gallery list the new file. No callback is passed, so the success
        // toast shows right away.
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
        ToastUtil.showToast("已保存到相册");
    }
}
