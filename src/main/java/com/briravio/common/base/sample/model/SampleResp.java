/*
 * Carries the single name field that the reply holds.
 */
package com.briravio.common.base.sample.model;

/**
 * What banner/popUp returns.
 */
public class SampleResp {
    private String name;

    public String getName() {
        return name;
    }
}
