package com.briravio.aipaint.paint.event;

/**
 * 已保存作品修改通知
 */
public class UpdateSavePaintEvent {
}
