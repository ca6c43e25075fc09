/*
 * Fixes every m_2 constructor argument, so the factory can be made with no configuration. 8 * 250
 * is 2000.
 */
package app.http;

import app.media2.m_2;

import oj.t0_2;

public final class DefaultHttpSourceFactory extends m_2 {

    public DefaultHttpSourceFactory() {
        super(
            null, t0_2.h,
            8 * 250, f3.e_2.a, false
        );
    }

}
