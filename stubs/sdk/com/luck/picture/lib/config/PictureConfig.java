// Replacement for PictureSelector 2.x (com.luck.picture.lib), not served with this API here.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
}
