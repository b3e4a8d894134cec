/*
 * A mutable holder for four int counts: cnt, loading_cnt, time and save_cnt. The field names match
 * MyWaitTimeBean, whose comments describe them as total paintings, works not yet shown, works
 * shown and queue wait time.
 */
package com.briravio.aipaint.paint.bean;

public class MyLoadBean {
    private int cnt;
    private int loading_cnt;
    private int time;
    private int save_cnt;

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

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getSave_cnt() {
        return save_cnt;
    }

    public void setSave_cnt(int save_cnt) {
        this.save_cnt = save_cnt;
    }
}
