/*
 * A mutable holder for a painting queue status: the total number of paintings, how many works are
 * not yet shown and how many are, and the queue wait time, each held as an int with a getter and a
 * setter.
 */
package com.briravio.aipaint.paint.bean;

public class MyWaitTimeBean {
    private int cnt;//绘画总数
    private int loading_cnt;//未显示作品数
    private int save_cnt;//已显示作品数
    private int time;//排队等待的时间

    public int getCnt() {
        return cnt;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public int getLoading_cnt() {
        return loading_cnt;
    }

    public void setLoading_cnt(int loading_cnt) {
        this.loading_cnt = loading_cnt;
    }

    public int getSave_cnt() {
        return save_cnt;
    }

    public void setSave_cnt(int save_cnt) {
        this.save_cnt = save_cnt;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
