// Stand-in for the second media engine copy's progressive media period under its short name: M
// is set once the period is released, r is the callback told when it wants to continue loading.
// Plain state; it loads and decodes nothing.
package com.google.android.exoplayer2.source;

public class m_2 implements q_2 {
    public boolean M;
    public q_2.a_2<m_2> r;
}
