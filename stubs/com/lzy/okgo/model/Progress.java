/*
 * Stand-in for OkGo's download progress: the share of the file received, 0 to 1.
 */
package com.lzy.okgo.model;

public class Progress {
    public final float fraction;

    public Progress(float fraction) {
        this.fraction = fraction;
    }
}
