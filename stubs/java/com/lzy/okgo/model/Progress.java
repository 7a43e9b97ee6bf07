/* Stand-in for OkGo's Progress (com.lzy.okgo), which no registry serves: the share of a request body sent so far. */
package com.lzy.okgo.model;

/**
 * Only the fraction is carried; OkGo's Progress also reports sizes and speed.
 */
public class Progress {
    public float fraction;

    public Progress(float fraction) {
        this.fraction = fraction;
    }
}
