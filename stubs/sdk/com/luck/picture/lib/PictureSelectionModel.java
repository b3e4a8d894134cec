// Replacement for PictureSelector 2.x (com.luck.picture.lib): the picker's options. The picking
// itself is handed on to the system's image picker; the result comes back to the activity's
// onActivityResult with the request code.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;

public class PictureSelectionModel {
    private final Activity activity;
    private final int chooseMode;
    private int maxSelectNum = 9;

    PictureSelectionModel(Activity activity, int chooseMode) {
        this.activity = activity;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** The system picker has one look only. */
    public PictureSelectionModel isWeChatStyle(boolean isWeChatStyle) {
        return this;
    }

    /** The system picker shows GIFs among the images anyway. */
    public PictureSelectionModel isGif(boolean isGif) {
        return this;
    }

    /** The system picker draws its own thumbnails. */
    public PictureSelectionModel loadImageEngine(ImageEngine imageEngine) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(PictureMimeType.mimeOf(chooseMode));
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
