package com.briravio.aipaint.paint.event;

/**
 * 绘画中途退出
 */
public class QuitMidwayPaintEvent {
}
