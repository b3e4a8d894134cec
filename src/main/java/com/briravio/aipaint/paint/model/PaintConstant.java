/*
 * String key constants shared through an interface; each field is implicitly public static final.
 */
package com.briravio.aipaint.paint.model;

public interface PaintConstant {
    String KEY_NO_MORE_TIP_REDRAW = "no_more_tip_redraw";
    String KEY_NO_MORE_TIP_CLOSE = "no_more_tip_close";

    //是否为第一次进入画词界面
    String KEY_SHOW_FIRST_ENTER_PAGE = "key_show_first_enter_page";
}
