/*
 * Carries the inputs for a liveness-detection request as public fields, with getters and setters.
 */
package com.didi.unifylogin.listener.pojo;

/**
 * 活体检测入参
 */
public class FaceParam {

    /**
     * Starts at 0 with the no-argument constructor; liveness starts false and both strings start
     * null.
     */
    public int mode;

    /**
     * 是否需要活体检测
     */
    public boolean liveness;
    public String token;
    public String scene;

    public FaceParam() {
    }

    public boolean isLiveness() {
        return liveness;
    }

    /**
     * Returns this so calls can be chained. setMode returns void, so it must be called outside
     * such a chain.
     */
    public FaceParam setLiveness(boolean liveness) {
        this.liveness = liveness;
        return this;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getToken() {
        return token;
    }

    public FaceParam setToken(String token) {
        this.token = token;
        return this;
    }

    public String getScene() {
        return scene;
    }

    public FaceParam setScene(String scene) {
        this.scene = scene;
        return this;
    }
}
